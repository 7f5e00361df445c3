#!/usr/bin/env python3
"""Writes the Apollo Kotlin 3 ("compat" models) classes of data/queries, data/fragment and
data/type from src/main/graphql (schema.graphqls plus the operation and fragment documents).

Apollo's own Gradle plugin is not used by this Maven build, so this script does its part: the
operation classes with their Data models, OPERATION_ID (sha256 of the document), OPERATION_DOCUMENT
and OPERATION_NAME; the _ResponseAdapter and _VariablesAdapter objects; the compiled selections;
the fragment classes with their Impl_ResponseAdapter; and the schema types with their adapters.

Usage: python3 tools/apollo_codegen.py OUT_DIR [--overwrite]
Files are written under OUT_DIR/com/selrano/descarga/data/... and their paths printed; a file that
already exists in src/main/java is skipped unless --overwrite is given (the first commit holds
some of them, written by hand-merged pieces, so never regenerate those). To refresh the generated
ones after a change in src/main/graphql, delete them from src/main/java (the paths the previous run
printed), run into an empty OUT_DIR and copy OUT_DIR/com over src/main/java.
Documents follow Apollo's addTypename="ifFragments": __typename is added to every selection set
that holds a fragment. A "# kotlinNames Op: graphqlName=kotlinName" line renames a variable's
Kotlin property where a caller uses another name than the shared fragments' variable.
"""
import hashlib
import os
import re
import sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
GQL_DIR = os.path.join(ROOT, "src", "main", "graphql")
SRC = os.path.join(ROOT, "src", "main", "java")
PKG = "com.selrano.descarga.data"

BUILTIN_SCALARS = {"String": "GraphQLString", "Int": "GraphQLInt", "Float": "GraphQLFloat",
                   "Boolean": "GraphQLBoolean", "ID": "GraphQLID"}
KOTLIN_KEYWORDS = {"as", "break", "class", "continue", "do", "else", "false", "for", "fun", "if",
                   "in", "interface", "is", "null", "object", "package", "return", "super", "this",
                   "throw", "true", "try", "typealias", "typeof", "val", "var", "when", "while"}


def kname(n):
    return "`%s`" % n if n in KOTLIN_KEYWORDS else n


# ------------------------------------------------------------------------------------------------
# Lexer / parser (just the GraphQL this project uses)
# ------------------------------------------------------------------------------------------------
TOKEN = re.compile(r'\s+|#[^\n]*|(\.\.\.|[{}()\[\]:=!$@|&,]|"(?:[^"\\]|\\.)*"|-?\d+(?:\.\d+)?|[_A-Za-z][_0-9A-Za-z]*)')


def tokenize(text):
    out = []
    pos = 0
    while pos < len(text):
        m = TOKEN.match(text, pos)
        if not m:
            raise SyntaxError("bad char at %d: %r" % (pos, text[pos:pos + 20]))
        if m.group(1) and m.group(1) != ",":
            out.append(m.group(1))
        pos = m.end()
    return out


class P:
    def __init__(self, toks):
        self.t = toks
        self.i = 0

    def peek(self, k=0):
        return self.t[self.i + k] if self.i + k < len(self.t) else None

    def next(self):
        v = self.t[self.i]
        self.i += 1
        return v

    def expect(self, v):
        n = self.next()
        if n != v:
            raise SyntaxError("expected %s got %s near %s" % (v, n, self.t[self.i - 5:self.i + 5]))
        return n

    def eof(self):
        return self.i >= len(self.t)


class TypeRef:
    def __init__(self, kind, of=None, name=None):
        self.kind = kind  # NAMED, LIST, NONNULL
        self.of = of
        self.name = name

    def named(self):
        return self.name if self.kind == "NAMED" else self.of.named()

    def nullable(self):
        return self.kind != "NONNULL"

    def unwrap_nn(self):
        return self.of if self.kind == "NONNULL" else self

    def __str__(self):
        if self.kind == "NAMED":
            return self.name
        if self.kind == "LIST":
            return "[%s]" % self.of
        return "%s!" % self.of


def parse_type(p):
    if p.peek() == "[":
        p.next()
        t = TypeRef("LIST", of=parse_type(p))
        p.expect("]")
    else:
        t = TypeRef("NAMED", name=p.next())
    if p.peek() == "!":
        p.next()
        t = TypeRef("NONNULL", of=t)
    return t


class Schema:
    def __init__(self):
        self.types = {}  # name -> dict(kind, fields{name: TypeRef}, members, values, inputs)

    def kind(self, name):
        if name in BUILTIN_SCALARS:
            return "SCALAR"
        return self.types[name]["kind"]

    def field_type(self, parent, fname):
        if fname == "__typename":
            return TypeRef("NONNULL", of=TypeRef("NAMED", name="String"))
        t = self.types[parent]
        if fname not in t["fields"]:
            raise KeyError("%s.%s not in schema" % (parent, fname))
        return t["fields"][fname]

    def possible_types(self, name):
        t = self.types[name]
        if t["kind"] == "OBJECT":
            return [name]
        if t["kind"] == "UNION":
            return list(t["members"])
        raise ValueError(name)


def parse_schema(text):
    s = Schema()
    p = P(tokenize(text))
    while not p.eof():
        w = p.next()
        if w == "schema":
            p.expect("{")
            while p.next() != "}":
                pass
        elif w == "scalar":
            s.types[p.next()] = {"kind": "SCALAR"}
        elif w in ("type", "input", "interface"):
            name = p.next()
            while p.peek() != "{":
                p.next()
            p.expect("{")
            fields = {}
            args = {}
            while p.peek() != "}":
                fname = p.next()
                fargs = {}
                if p.peek() == "(":
                    p.next()
                    while p.peek() != ")":
                        an = p.next()
                        p.expect(":")
                        fargs[an] = parse_type(p)
                    p.expect(")")
                p.expect(":")
                fields[fname] = parse_type(p)
                args[fname] = fargs
            p.expect("}")
            s.types[name] = {"kind": {"type": "OBJECT", "input": "INPUT", "interface": "INTERFACE"}[w],
                             "fields": fields, "args": args}
        elif w == "union":
            name = p.next()
            p.expect("=")
            members = [p.next()]
            while p.peek() == "|":
                p.next()
                members.append(p.next())
            s.types[name] = {"kind": "UNION", "members": members}
        elif w == "enum":
            name = p.next()
            p.expect("{")
            vals = []
            while p.peek() != "}":
                vals.append(p.next())
            p.expect("}")
            s.types[name] = {"kind": "ENUM", "values": vals}
        else:
            raise SyntaxError("unexpected %s" % w)
    return s


# Executable documents ----------------------------------------------------------------------------
class Field:
    def __init__(self, alias, name, args, sels):
        self.alias, self.name, self.args, self.sels = alias, name, args, sels

    @property
    def rname(self):
        return self.alias or self.name


class Spread:
    def __init__(self, name):
        self.name = name


class Inline:
    def __init__(self, cond, sels):
        self.cond, self.sels = cond, sels


class Operation:
    def __init__(self, kind, name, variables, sels, kotlin_names):
        self.kind, self.name, self.variables, self.sels = kind, name, variables, sels
        self.kotlin_names = kotlin_names


class FragmentDef:
    def __init__(self, name, cond, sels):
        self.name, self.cond, self.sels = name, cond, sels


def parse_value(p):
    t = p.next()
    if t == "$":
        return ("var", p.next())
    if t == "{":
        obj = []
        while p.peek() != "}":
            k = p.next()
            p.expect(":")
            obj.append((k, parse_value(p)))
        p.expect("}")
        return ("obj", obj)
    if t == "[":
        lst = []
        while p.peek() != "]":
            lst.append(parse_value(p))
        p.expect("]")
        return ("list", lst)
    if t.startswith('"'):
        return ("str", t[1:-1])
    if re.match(r"-?\d+$", t):
        return ("int", int(t))
    if t in ("true", "false"):
        return ("bool", t == "true")
    if t == "null":
        return ("null", None)
    return ("enum", t)


def parse_sels(p):
    p.expect("{")
    sels = []
    while p.peek() != "}":
        if p.peek() == "...":
            p.next()
            if p.peek() == "on":
                p.next()
                cond = p.next()
                sels.append(Inline(cond, parse_sels(p)))
            else:
                sels.append(Spread(p.next()))
            continue
        n = p.next()
        alias = None
        if p.peek() == ":":
            p.next()
            alias, n = n, p.next()
        args = []
        if p.peek() == "(":
            p.next()
            while p.peek() != ")":
                an = p.next()
                p.expect(":")
                args.append((an, parse_value(p)))
            p.expect(")")
        sub = parse_sels(p) if p.peek() == "{" else None
        sels.append(Field(alias, n, args, sub))
    p.expect("}")
    return sels


def parse_exec(text, ops, frags):
    kotlin_names = {}
    for m in re.finditer(r"#\s*kotlinNames\s+(\w+):\s*([^\n]*)", text):
        kotlin_names[m.group(1)] = dict(x.split("=") for x in m.group(2).split())
    p = P(tokenize(text))
    while not p.eof():
        w = p.next()
        if w == "fragment":
            name = p.next()
            p.expect("on")
            cond = p.next()
            frags[name] = FragmentDef(name, cond, parse_sels(p))
        elif w in ("query", "mutation"):
            name = p.next()
            variables = []
            if p.peek() == "(":
                p.next()
                while p.peek() != ")":
                    p.expect("$")
                    vn = p.next()
                    p.expect(":")
                    variables.append((vn, parse_type(p)))
                p.expect(")")
            ops[name] = Operation(w, name, variables, parse_sels(p), kotlin_names.get(name, {}))
        else:
            raise SyntaxError("unexpected %s" % w)


# ------------------------------------------------------------------------------------------------
# Printing documents the way Apollo sends them
# ------------------------------------------------------------------------------------------------
def has_fragments(sels):
    return any(isinstance(s, (Spread, Inline)) for s in sels)


def with_typename(sels, root=False):
    if root or not has_fragments(sels):
        return sels
    if any(isinstance(s, Field) and s.name == "__typename" and not s.alias for s in sels):
        return sels
    return [Field(None, "__typename", [], None)] + sels


def print_value(v):
    k, x = v
    if k == "var":
        return "$" + x
    if k == "obj":
        return "{ " + ", ".join("%s: %s" % (a, print_value(b)) for a, b in x) + " }"
    if k == "list":
        return "[" + ", ".join(print_value(b) for b in x) + "]"
    if k == "str":
        return '"%s"' % x
    if k == "bool":
        return "true" if x else "false"
    if k == "null":
        return "null"
    return str(x)


def print_sels(sels, root=False):
    parts = []
    for s in with_typename(sels, root):
        if isinstance(s, Field):
            t = (s.alias + ": " if s.alias else "") + s.name
            if s.args:
                t += "(" + ", ".join("%s: %s" % (a, print_value(v)) for a, v in s.args) + ")"
            if s.sels is not None:
                t += " " + print_sels(s.sels)
            parts.append(t)
        elif isinstance(s, Spread):
            parts.append("..." + s.name)
        else:
            parts.append("... on %s %s" % (s.cond, print_sels(s.sels)))
    return "{ " + " ".join(parts) + " }"


def used_fragments(sels, frags, acc):
    for s in sels:
        if isinstance(s, Spread):
            if s.name not in acc:
                used_fragments(frags[s.name].sels, frags, acc)
                acc.append(s.name)
        elif isinstance(s, (Field, Inline)) and s.sels:
            used_fragments(s.sels, frags, acc)
    return acc


def print_fragment(f):
    return "fragment %s on %s %s" % (f.name, f.cond, print_sels(f.sels))


def print_operation(op, frags):
    head = "%s %s" % (op.kind, op.name)
    if op.variables:
        head += "(" + ", ".join("$%s: %s" % (n, t) for n, t in op.variables) + ")"
    text = head + " " + print_sels(op.sels, root=True)
    for fn in used_fragments(op.sels, frags, []):
        text += "  " + print_fragment(frags[fn])
    return text


# ------------------------------------------------------------------------------------------------
# Models (Apollo "compat" codegen: nested models flattened into the operation/fragment class,
# fragment spreads under `fragments`, inline fragments as `asX`)
# ------------------------------------------------------------------------------------------------
def singular(n):
    if n.endswith("ies"):
        return n[:-3] + "y"
    if n.endswith("ss"):
        return n
    if n.endswith("s"):
        return n[:-1]
    return n


def cap(n):
    return n[0].upper() + n[1:]


def decap(n):
    return n[0].lower() + n[1:]


class Model:
    def __init__(self, name, gtype):
        self.name = name
        self.gtype = gtype
        self.fields = []  # (rname, TypeRef, child Model|None)
        self.inlines = []  # (prop, cond, Model)
        self.fragments = []  # (fragName, nullable)
        self.typename = False


class Builder:
    def __init__(self, schema, frags, reserved):
        self.schema = schema
        self.frags = frags
        self.used = set(reserved)
        self.models = []

    def unique(self, base):
        n = base
        i = 1
        while n in self.used:
            n = "%s%d" % (base, i)
            i += 1
        self.used.add(n)
        return n

    def build(self, name, gtype, sels, root=False, register=True):
        m = Model(name, gtype)
        if register:
            self.models.append(m)
        sels = with_typename(sels, root)
        # merge fields by response name, keep first-seen order
        order = []
        merged = {}
        for s in sels:
            if isinstance(s, Field):
                if s.rname in merged:
                    f = merged[s.rname]
                    if s.sels:
                        f.sels = (f.sels or []) + s.sels
                else:
                    merged[s.rname] = Field(s.alias, s.name, s.args, list(s.sels) if s.sels else None)
                    order.append(("f", s.rname))
            elif isinstance(s, Spread):
                order.append(("s", s.name))
            else:
                order.append(("i", s))
        for kind, x in order:
            if kind == "f":
                f = merged[x]
                t = self.schema.field_type(gtype, f.name)
                if f.name == "__typename":
                    m.typename = True
                child = None
                if f.sels is not None:
                    base = cap(f.rname)
                    if t.unwrap_nn().kind == "LIST":
                        base = singular(base)
                    child = self.build(self.unique(base), t.named(), f.sels)
                m.fields.append((f.rname, t, child))
            elif kind == "s":
                if any(fn == x for fn, _ in m.fragments):
                    continue
                fd = self.frags[x]
                nullable = not (fd.cond == gtype)
                m.fragments.append((x, nullable))
            else:
                inl = x
                cname = self.unique("As" + inl.cond)
                child = self.build(cname, inl.cond, inl.sels)
                m.inlines.append((decap(cname), inl.cond, child))
        return m


# ------------------------------------------------------------------------------------------------
# Kotlin emission helpers
# ------------------------------------------------------------------------------------------------
class Imports:
    def __init__(self, pkg):
        self.pkg = pkg
        self.s = set()

    def add(self, fq):
        self.s.add(fq)

    def render(self):
        out = []
        for i in sorted(self.s):
            if i.rsplit(".", 1)[0] == self.pkg:
                continue
            out.append("import " + i)
        return "\n".join(out)


class Ctx:
    """Where the models of one container (operation or fragment) live."""

    def __init__(self, schema, container_fq, adapter_obj):
        self.schema = schema
        self.container_fq = container_fq  # e.g. com...queries.UpNextQuery
        self.adapter_obj = adapter_obj


def scalar_kotlin(name):
    return {"String": "String", "ID": "String", "Int": "Int", "Float": "Double", "Boolean": "Boolean",
            "JSON": "Any", "DateTime": "Date"}[name]


def leaf_kotlin(schema, name, imp):
    k = schema.kind(name)
    if k == "ENUM":
        imp.add("%s.type.%s" % (PKG, name))
        return name
    if name == "DateTime":
        imp.add("java.util.Date")
    return scalar_kotlin(name)


def kotlin_type(schema, t, child_name, imp):
    if t.kind == "NONNULL":
        return _kt(schema, t.of, child_name, imp)
    return _kt(schema, t, child_name, imp) + "?"


def _kt(schema, t, child_name, imp):
    # t is the type without its outer NONNULL
    if t.kind == "LIST":
        inner = t.of
        s = _kt(schema, inner.of, child_name, imp) if inner.kind == "NONNULL" else _kt(schema, inner, child_name, imp) + "?"
        return "List<%s>" % s
    if child_name:
        return child_name
    return leaf_kotlin(schema, t.name, imp)


def leaf_adapter(schema, name, nullable, imp):
    k = schema.kind(name)
    if k == "ENUM":
        imp.add("%s.type.adapter.%s_ResponseAdapter" % (PKG, name))
        a = "%s_ResponseAdapter" % name
        if nullable:
            imp.add("com.apollographql.apollo3.api.nullable")
            a += ".nullable()"
        return a
    if name == "DateTime":
        imp.add("%s.type.DateTime" % PKG)
        imp.add("java.util.Date")
        a = "customScalarAdapters.responseAdapterFor<Date>(DateTime.type)"
        if nullable:
            imp.add("com.apollographql.apollo3.api.nullable")
            a += ".nullable()"
        return a
    base = {"String": "String", "ID": "String", "Int": "Int", "Float": "Double", "Boolean": "Boolean",
            "JSON": "Any"}[name]
    a = ("Nullable%sAdapter" if nullable else "%sAdapter") % base
    imp.add("com.apollographql.apollo3.api." + a)
    return a


def adapter_expr(schema, t, child, imp, buffered=False):
    """Adapter expression for a response field of type t."""
    nullable = t.nullable()
    inner = t.unwrap_nn()
    if inner.kind == "LIST":
        imp.add("com.apollographql.apollo3.api.list")
        a = adapter_expr(schema, inner.of, child, imp, buffered) + ".list()"
    elif child is not None:
        imp.add("com.apollographql.apollo3.api.obj")
        a = "%s.obj(%s)" % (child.name, "true" if buffered else "")
        if nullable:
            imp.add("com.apollographql.apollo3.api.nullable")
            a += ".nullable()"
        return a
    else:
        return leaf_adapter(schema, inner.name, nullable, imp)
    if nullable:
        imp.add("com.apollographql.apollo3.api.nullable")
        a += ".nullable()"
    return a


def needs_buffer(m):
    return bool(m.fragments or m.inlines)


# Models ------------------------------------------------------------------------------------------
def frag_class_fq(fn):
    return "%s.fragment.%s" % (PKG, cap(fn))


def emit_model_class(schema, m, imp, indent, base=None):
    pad = " " * indent
    props = []
    for rname, t, child in m.fields:
        props.append("%s    val %s: %s," % (pad, kname(rname), kotlin_type(schema, t, child.name if child else None, imp)))
    for prop, cond, child in m.inlines:
        props.append("%s    val %s: %s?," % (pad, prop, child.name))
    if m.fragments:
        props.append("%s    val fragments: Fragments," % pad)
    head = "%sdata class %s(\n%s\n%s)" % (pad, m.name, "\n".join(props), pad)
    if base:
        head += " : " + base
    if m.fragments:
        fl = []
        for fn, nullable in m.fragments:
            imp.add(frag_class_fq(fn))
            fl.append("%s        val %s: %s%s," % (pad, fn, cap(fn), "?" if nullable else ""))
        head += " {\n%s    data class Fragments(\n%s\n%s    )\n%s}" % (pad, "\n".join(fl), pad, pad)
    return head


# Adapters ----------------------------------------------------------------------------------------
def emit_model_adapter(schema, m, model_ref, imp, indent, obj_name=None, private=False):
    """model_ref: Kotlin reference to the model class (e.g. UpNextQuery.Edge)."""
    pad = " " * indent
    obj_name = obj_name or m.name
    imp.add("com.apollographql.apollo3.api.Adapter")
    imp.add("com.apollographql.apollo3.api.CustomScalarAdapters")
    imp.add("com.apollographql.apollo3.api.json.JsonReader")
    imp.add("com.apollographql.apollo3.api.json.JsonWriter")
    L = []
    L.append("%s%sobject %s : Adapter<%s> {" % (pad, "private " if private else "", obj_name, model_ref))
    names = ", ".join('"%s"' % r for r, _, _ in m.fields)
    L.append("%s    val RESPONSE_NAMES: List<String> = listOf(%s)" % (pad, names))
    L.append("")
    L.append("%s    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): %s {" % (pad, model_ref))
    prefix = model_ref.rsplit(".", 1)[0]
    for rname, t, child in m.fields:
        ktype = kotlin_type(schema, t, ("%s.%s" % (prefix_of(model_ref), child.name)) if child else None, imp)
        if not ktype.endswith("?"):
            ktype += "?"
        L.append("%s        var _%s: %s = null" % (pad, rname, ktype))
    if m.fields:
        L.append("")
        L.append("%s        while (true) {" % pad)
        L.append("%s            when (reader.selectName(RESPONSE_NAMES)) {" % pad)
        for i, (rname, t, child) in enumerate(m.fields):
            a = adapter_expr(schema, t, child, imp, buffered=child is not None and needs_buffer(child))
            L.append("%s                %d -> _%s = %s.fromJson(reader, customScalarAdapters)" % (pad, i, rname, a))
        L.append("%s                else -> break" % pad)
        L.append("%s            }" % pad)
        L.append("%s        }" % pad)
    for prop, cond, child in m.inlines:
        imp.add("com.apollographql.apollo3.api.possibleTypes")
        imp.add("com.apollographql.apollo3.api.evaluate")
        pts = ", ".join('"%s"' % x for x in schema.possible_types(cond))
        L.append("")
        L.append("%s        var _%s: %s.%s? = null" % (pad, prop, prefix_of(model_ref), child.name))
        L.append("%s        if (possibleTypes(%s).evaluate(customScalarAdapters.adapterContext.variables(), _%s, customScalarAdapters.adapterContext, null)) {"
                 % (pad, pts, "__typename"))
        L.append("%s            reader.rewind()" % pad)
        L.append("%s            _%s = %s.fromJson(reader, customScalarAdapters)" % (pad, prop, child.name))
        L.append("%s        }" % pad)
    if m.fragments:
        L.append("")
        L.append("%s        reader.rewind()" % pad)
        L.append("%s        val _fragments = Fragments.fromJson(reader, customScalarAdapters)" % pad)
    L.append("")
    L.append("%s        return %s(" % (pad, model_ref))
    args = []
    for rname, t, child in m.fields:
        args.append("%s            %s = _%s%s" % (pad, kname(rname), rname, "" if t.nullable() else "!!"))
    for prop, cond, child in m.inlines:
        args.append("%s            %s = _%s" % (pad, prop, prop))
    if m.fragments:
        args.append("%s            fragments = _fragments" % pad)
    L.append(",\n".join(args))
    L.append("%s        )" % pad)
    L.append("%s    }" % pad)
    L.append("")
    L.append("%s    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: %s) {" % (pad, model_ref))
    for rname, t, child in m.fields:
        a = adapter_expr(schema, t, child, imp, buffered=child is not None and needs_buffer(child))
        L.append('%s        writer.name("%s")' % (pad, rname))
        L.append("%s        %s.toJson(writer, customScalarAdapters, value.%s)" % (pad, a, kname(rname)))
    for prop, cond, child in m.inlines:
        L.append("%s        if (value.%s != null) {" % (pad, prop))
        L.append("%s            %s.toJson(writer, customScalarAdapters, value.%s)" % (pad, child.name, prop))
        L.append("%s        }" % pad)
    if m.fragments:
        L.append("%s        Fragments.toJson(writer, customScalarAdapters, value.fragments)" % pad)
    L.append("%s    }" % pad)
    if m.fragments:
        L.append("")
        L.extend(emit_fragments_adapter(schema, m, model_ref + ".Fragments", imp, indent + 4))
    L.append("%s}" % pad)
    return "\n".join(L)


def prefix_of(model_ref):
    # Models are flattened: every nested model lives directly in the container class.
    return CONTAINER_STACK[-1]


CONTAINER_STACK = []


def emit_fragments_adapter(schema, m, ref, imp, indent):
    pad = " " * indent
    L = ["%sprivate object Fragments : Adapter<%s> {" % (pad, ref)]
    L.append("%s    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): %s {" % (pad, ref))
    conditional = any(n for _, n in m.fragments)
    if conditional:
        imp.add("com.apollographql.apollo3.api.json.readTypename")
        imp.add("com.apollographql.apollo3.api.possibleTypes")
        imp.add("com.apollographql.apollo3.api.evaluate")
        L.append("%s        reader.rewind()" % pad)
        L.append("%s        val __typename = reader.readTypename()" % pad)
    for fn, nullable in m.fragments:
        fa = "%sImpl_ResponseAdapter.%s" % (cap(fn), cap(fn))
        imp.add("%s.fragment.%sImpl_ResponseAdapter" % (PKG, cap(fn)))
        if nullable:
            pts = ", ".join('"%s"' % x for x in schema.possible_types(FRAGS[fn].cond))
            L.append("%s        var _%s: %s? = null" % (pad, fn, frag_class_fq(fn)))
            L.append("%s        if (possibleTypes(%s).evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {" % (pad, pts))
            L.append("%s            reader.rewind()" % pad)
            L.append("%s            _%s = %s.fromJson(reader, customScalarAdapters)" % (pad, fn, fa))
            L.append("%s        }" % pad)
        else:
            L.append("%s        reader.rewind()" % pad)
            L.append("%s        val _%s = %s.fromJson(reader, customScalarAdapters)" % (pad, fn, fa))
    L.append("")
    L.append("%s        return %s(" % (pad, ref))
    L.append(",\n".join("%s            %s = _%s" % (pad, fn, fn) for fn, _ in m.fragments))
    L.append("%s        )" % pad)
    L.append("%s    }" % pad)
    L.append("")
    L.append("%s    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: %s) {" % (pad, ref))
    for fn, nullable in m.fragments:
        fa = "%sImpl_ResponseAdapter.%s" % (cap(fn), cap(fn))
        if nullable:
            L.append("%s        if (value.%s != null) {" % (pad, fn))
            L.append("%s            %s.toJson(writer, customScalarAdapters, value.%s)" % (pad, fa, fn))
            L.append("%s        }" % pad)
        else:
            L.append("%s        %s.toJson(writer, customScalarAdapters, value.%s)" % (pad, fa, fn))
    L.append("%s    }" % pad)
    L.append("%s}" % pad)
    return L


# Selections --------------------------------------------------------------------------------------
def compiled_type(schema, t, imp):
    if t.kind == "NONNULL":
        imp.add("com.apollographql.apollo3.api.notNull")
        return compiled_type(schema, t.of, imp) + ".notNull()"
    if t.kind == "LIST":
        imp.add("com.apollographql.apollo3.api.list")
        return compiled_type(schema, t.of, imp) + ".list()"
    n = BUILTIN_SCALARS.get(t.name, t.name)
    imp.add("%s.type.%s" % (PKG, n))
    return n + ".type"


def compiled_value(v, imp):
    k, x = v
    if k == "var":
        imp.add("com.apollographql.apollo3.api.CompiledVariable")
        return 'CompiledVariable("%s")' % x
    if k == "obj":
        return "mapOf(" + ", ".join('"%s" to %s' % (a, compiled_value(b, imp)) for a, b in x) + ")"
    if k == "list":
        return "listOf(" + ", ".join(compiled_value(b, imp) for b in x) + ")"
    if k in ("str", "enum"):
        return '"%s"' % x
    if k == "bool":
        return "true" if x else "false"
    if k == "null":
        return "null"
    return str(x)


class SelEmitter:
    def __init__(self, schema, frags, imp):
        self.schema = schema
        self.frags = frags
        self.imp = imp
        self.defs = []
        self.used = set()

    def uniq(self, n):
        b = n
        i = 1
        while n in self.used:
            n = "%s%d" % (b, i)
            i += 1
        self.used.add(n)
        return n

    def emit(self, gtype, sels, varname, root=False):
        imp = self.imp
        imp.add("com.apollographql.apollo3.api.CompiledSelection")
        items = []
        for s in with_typename(sels, root):
            if isinstance(s, Field):
                imp.add("com.apollographql.apollo3.api.CompiledField")
                t = self.schema.field_type(gtype, s.name)
                e = 'CompiledField.Builder(\n         name = "%s",\n         type = %s\n      )' % (s.name, compiled_type(self.schema, t, imp))
                if s.alias:
                    e += '.alias("%s")' % s.alias
                if s.args:
                    imp.add("com.apollographql.apollo3.api.CompiledArgument")
                    e += ".arguments(listOf(%s))" % ", ".join(
                        'CompiledArgument.Builder("%s", %s).build()' % (a, compiled_value(v, imp)) for a, v in s.args)
                if s.sels is not None:
                    sub = self.uniq("__" + s.rname)
                    self.emit(t.named(), s.sels, sub)
                    e += ".selections(%s)" % sub
                items.append(e + ".build()")
            elif isinstance(s, Spread):
                imp.add("com.apollographql.apollo3.api.CompiledFragment")
                fd = self.frags[s.name]
                imp.add("%s.fragment.selections.%sSelections" % (PKG, s.name))
                pts = ", ".join('"%s"' % x for x in self.schema.possible_types(fd.cond))
                items.append('CompiledFragment.Builder(\n         typeCondition = "%s",\n         possibleTypes = listOf(%s)\n      ).selections(%sSelections.__root).build()'
                             % (fd.cond, pts, s.name))
            else:
                imp.add("com.apollographql.apollo3.api.CompiledFragment")
                sub = self.uniq("__on" + s.cond)
                self.emit(s.cond, s.sels, sub)
                pts = ", ".join('"%s"' % x for x in self.schema.possible_types(s.cond))
                items.append('CompiledFragment.Builder(\n         typeCondition = "%s",\n         possibleTypes = listOf(%s)\n      ).selections(%s).build()'
                             % (s.cond, pts, sub))
        vis = "val" if varname == "__root" else "private val"
        self.defs.append("   %s %s: List<CompiledSelection> = listOf(\n      %s\n   )" % (vis, varname, ",\n      ".join(items)))


# ------------------------------------------------------------------------------------------------
# Files
# ------------------------------------------------------------------------------------------------
def write(out, pkg, name, body, imp, overwrite, written):
    rel = os.path.join(*pkg.split(".")) + os.sep + name + ".kt"
    if not overwrite and os.path.exists(os.path.join(SRC, rel)):
        return
    path = os.path.join(out, rel)
    os.makedirs(os.path.dirname(path), exist_ok=True)
    imports = imp.render()
    text = "package %s\n\n%s%s\n" % (pkg, imports + "\n\n" if imports else "", body.rstrip())
    with open(path, "w") as f:
        f.write(text)
    written.append(rel)


def var_kotlin(schema, t, imp):
    """Kotlin type of an operation variable / input field."""
    if t.kind == "NONNULL":
        return _var_kt(schema, t.of, imp)
    imp.add("com.apollographql.apollo3.api.Optional")
    return "Optional<%s?>" % _var_kt(schema, t, imp)


def _var_kt(schema, t, imp):
    if t.kind == "LIST":
        inner = t.of
        return "List<%s>" % (_var_kt(schema, inner.of, imp) if inner.kind == "NONNULL" else _var_kt(schema, inner, imp) + "?")
    k = schema.kind(t.name)
    if k == "INPUT" or k == "ENUM":
        imp.add("%s.type.%s" % (PKG, t.name))
        return t.name
    return leaf_kotlin(schema, t.name, imp)


def var_adapter(schema, t, imp):
    nullable = t.nullable()
    inner = t.unwrap_nn()
    if inner.kind == "LIST":
        imp.add("com.apollographql.apollo3.api.list")
        a = var_adapter(schema, inner.of, imp) + ".list()"
    else:
        k = schema.kind(inner.name)
        if k == "INPUT":
            imp.add("%s.type.adapter.%s_InputAdapter" % (PKG, inner.name))
            imp.add("com.apollographql.apollo3.api.obj")
            a = "%s_InputAdapter.obj()" % inner.name
        else:
            return leaf_adapter(schema, inner.name, nullable, imp)
    if nullable:
        imp.add("com.apollographql.apollo3.api.nullable")
        a += ".nullable()"
    return a


def write_value_fields(schema, fields, imp, pad, valname="value"):
    """Lines writing the fields (name, TypeRef, kotlinName) of a variables/input object."""
    L = []
    for gname, t, kn in fields:
        a = var_adapter(schema, t, imp)
        if t.nullable():
            imp.add("com.apollographql.apollo3.api.Optional")
        if t.nullable():
            imp.add("com.apollographql.apollo3.api.present")
            L.append("%sif (%s.%s is Optional.Present) {" % (pad, valname, kname(kn)))
            L.append('%s    writer.name("%s")' % (pad, gname))
            L.append("%s    %s.present().toJson(writer, customScalarAdapters, %s.%s)" % (pad, a, valname, kname(kn)))
            L.append("%s}" % pad)
        else:
            L.append('%swriter.name("%s")' % (pad, gname))
            L.append("%s%s.toJson(writer, customScalarAdapters, %s.%s)" % (pad, a, valname, kname(kn)))
    return L


def gen_operation(schema, frags, op, out, overwrite, written):
    root = "Mutation" if op.kind == "mutation" else "Query"
    cls = op.name if op.name.endswith(root) else op.name + root
    pkg = PKG + ".queries"
    fq = pkg + "." + cls
    doc = print_operation(op, frags)
    op_id = hashlib.sha256(doc.encode()).hexdigest()
    CONTAINER_STACK.append(cls)
    b = Builder(schema, frags, {"Data", cls})
    data = b.build("Data", root, op.sels, root=True)
    knames = [(n, t, op.kotlin_names.get(n, n)) for n, t in op.variables]

    # --- operation class ---
    imp = Imports(pkg)
    for x in ["Adapter", "CompiledField", "CustomScalarAdapters", root, "json.JsonWriter", "obj"]:
        imp.add("com.apollographql.apollo3.api." + x)
    imp.add("%s.queries.adapter.%s_ResponseAdapter" % (PKG, cls))
    imp.add("%s.queries.selections.%sSelections" % (PKG, cls))
    L = []
    if knames:
        imp.add("%s.queries.adapter.%s_VariablesAdapter" % (PKG, cls))
        params = []
        for n, t, kn in knames:
            kt = var_kotlin(schema, t, imp)
            params.append("    val %s: %s%s," % (kname(kn), kt, " = Optional.Absent" if t.nullable() else ""))
        L.append("data class %s(\n%s\n) : %s<%s.Data> {" % (cls, "\n".join(params), root, cls))
    else:
        L.append("class %s : %s<%s.Data> {" % (cls, root, cls))
        L.append("    override fun equals(other: Any?): Boolean {")
        L.append("        return other != null && other::class == this::class")
        L.append("    }")
        L.append("")
        L.append("    override fun hashCode(): Int {")
        L.append("        return this::class.hashCode()")
        L.append("    }")
        L.append("")
    L.append("    override fun id(): String = OPERATION_ID")
    L.append("")
    L.append("    override fun document(): String = OPERATION_DOCUMENT")
    L.append("")
    L.append("    override fun name(): String = OPERATION_NAME")
    L.append("")
    if knames:
        L.append("    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {")
        L.append("        %s_VariablesAdapter.toJson(writer, customScalarAdapters, this)" % cls)
        L.append("    }")
    else:
        L.append("    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {")
        L.append("        // This operation doesn't have any variable")
        L.append("    }")
    L.append("")
    L.append("    override fun adapter(): Adapter<Data> = %s_ResponseAdapter.Data.obj()" % cls)
    L.append("")
    L.append("    override fun rootField(): CompiledField = CompiledField.Builder(")
    L.append('        name = "data",')
    L.append("        type = %s.type.%s.type" % (PKG, root))
    L.append("    ).selections(selections = %sSelections.__root).build()" % cls)
    for m in b.models:
        L.append("")
        L.append(emit_model_class(schema, m, imp, 4, base=root + ".Data" if m is data else None))
    L.append("")
    L.append("    companion object {")
    L.append('        const val OPERATION_ID: String = "%s"' % op_id)
    L.append("")
    L.append("        val OPERATION_DOCUMENT: String")
    L.append('            get() = "%s"' % doc.replace("$", "\\$"))
    L.append("")
    L.append('        const val OPERATION_NAME: String = "%s"' % op.name)
    L.append("    }")
    L.append("}")
    write(out, pkg, cls, "\n".join(L), imp, overwrite, written)

    # --- response adapter ---
    apkg = PKG + ".queries.adapter"
    imp = Imports(apkg)
    imp.add(fq)
    L = ["object %s_ResponseAdapter {" % cls]
    for m in b.models:
        L.append(emit_model_adapter(schema, m, "%s.%s" % (cls, m.name), imp, 4))
        L.append("")
    L[-1] = "}"
    write(out, apkg, cls + "_ResponseAdapter", "\n".join(L), imp, overwrite, written)

    # --- variables adapter ---
    if knames:
        imp = Imports(apkg)
        imp.add(fq)
        for x in ["Adapter", "CustomScalarAdapters", "json.JsonReader", "json.JsonWriter"]:
            imp.add("com.apollographql.apollo3.api." + x)
        L = ["object %s_VariablesAdapter : Adapter<%s> {" % (cls, cls)]
        L.append("    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): %s {" % cls)
        L.append('        throw IllegalStateException("Input type used in output position")')
        L.append("    }")
        L.append("")
        L.append("    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: %s) {" % cls)
        L.extend(write_value_fields(schema, knames, imp, "        "))
        L.append("    }")
        L.append("}")
        write(out, apkg, cls + "_VariablesAdapter", "\n".join(L), imp, overwrite, written)

    # --- selections ---
    spkg = PKG + ".queries.selections"
    imp = Imports(spkg)
    se = SelEmitter(schema, frags, imp)
    se.used.add("__root")
    se.emit(root, op.sels, "__root", root=True)
    body = "object %sSelections {\n%s\n}" % (cls, "\n\n".join(se.defs))
    write(out, spkg, cls + "Selections", body, imp, overwrite, written)
    CONTAINER_STACK.pop()
    return doc


def gen_fragment(schema, frags, fd, out, overwrite, written):
    cls = cap(fd.name)
    pkg = PKG + ".fragment"
    CONTAINER_STACK.append(pkg + "." + cls)
    b = Builder(schema, frags, {cls, "Fragments"})
    root = b.build(cls, fd.cond, fd.sels, register=False)

    imp = Imports(pkg)
    imp.add("com.apollographql.apollo3.api.Fragment")
    body = emit_model_class(schema, root, imp, 0, base="Fragment.Data")
    nested = [emit_model_class(schema, m, imp, 4) for m in b.models]
    if root.fragments:
        # root-level spreads are not used in this project's documents
        raise ValueError("root spread in " + fd.name)
    if nested:
        body = body + " {\n" + "\n\n".join(nested) + "\n}"
    write(out, pkg, cls, body, imp, overwrite, written)

    imp = Imports(pkg)
    L = ["object %sImpl_ResponseAdapter {" % cls]
    L.append(emit_model_adapter(schema, root, "%s.%s" % (pkg, cls), imp, 4, obj_name=cls))
    for m in b.models:
        L.append("")
        L.append(emit_model_adapter(schema, m, "%s.%s.%s" % (pkg, cls, m.name), imp, 4))
    L.append("}")
    write(out, pkg, cls + "Impl_ResponseAdapter", "\n".join(L), imp, overwrite, written)

    spkg = PKG + ".fragment.selections"
    imp = Imports(spkg)
    se = SelEmitter(schema, frags, imp)
    se.used.add("__root")
    se.emit(fd.cond, fd.sels, "__root", root=True)
    write(out, spkg, fd.name + "Selections", "object %sSelections {\n%s\n}" % (fd.name, "\n\n".join(se.defs)), imp, overwrite, written)
    CONTAINER_STACK.pop()


def gen_types(schema, names, out, overwrite, written):
    tpkg = PKG + ".type"
    apkg = PKG + ".type.adapter"
    for n in sorted(names):
        if n in BUILTIN_SCALARS:
            imp = Imports(tpkg)
            imp.add("com.apollographql.apollo3.api.CustomScalarType")
            kt = {"String": "kotlin.String", "ID": "kotlin.String", "Int": "kotlin.Int", "Float": "kotlin.Double",
                  "Boolean": "kotlin.Boolean"}[n]
            body = ("class %s {\n    companion object {\n        val type: CustomScalarType = CustomScalarType(\"%s\", \"%s\")\n    }\n}"
                    % (BUILTIN_SCALARS[n], n, kt))
            write(out, tpkg, BUILTIN_SCALARS[n], body, imp, overwrite, written)
            continue
        t = schema.types[n]
        k = t["kind"]
        imp = Imports(tpkg)
        if k == "SCALAR":
            imp.add("com.apollographql.apollo3.api.CustomScalarType")
            kt = {"DateTime": "java.util.Date", "JSON": "kotlin.Any"}[n]
            body = ("class %s {\n    companion object {\n        val type: CustomScalarType = CustomScalarType(\"%s\", \"%s\")\n    }\n}" % (n, n, kt))
        elif k == "OBJECT":
            imp.add("com.apollographql.apollo3.api.ObjectType")
            body = ("class %s {\n    companion object {\n        val type: ObjectType = ObjectType.Builder(name = \"%s\").build()\n    }\n}" % (n, n))
        elif k == "UNION":
            imp.add("com.apollographql.apollo3.api.UnionType")
            body = ("class %s {\n    companion object {\n        val type: UnionType = UnionType(\"%s\", %s)\n    }\n}"
                    % (n, n, ", ".join("%s.type" % mm for mm in t["members"])))
        elif k == "ENUM":
            imp.add("com.apollographql.apollo3.api.EnumType")
            vals = t["values"]
            body = "enum class %s(\n    val rawValue: String,\n) {\n" % n
            body += "".join('    %s("%s"),\n' % (v, v) for v in vals)
            body += ("    /**\n     * Auto generated constant for unknown enum values\n     */\n    UNKNOWN__(\"UNKNOWN__\");\n\n"
                     "    companion object {\n        val type: EnumType = EnumType(\"%s\", listOf(%s))\n\n"
                     "        fun safeValueOf(rawValue: String): %s = values().find { it.rawValue == rawValue } ?: UNKNOWN__\n\n"
                     "        fun knownValues(): Array<%s> = arrayOf(%s)\n    }\n}"
                     % (n, ", ".join('"%s"' % v for v in vals), n, n, ", ".join(vals)))
            aimp = Imports(apkg)
            for x in ["Adapter", "CustomScalarAdapters", "json.JsonReader", "json.JsonWriter"]:
                aimp.add("com.apollographql.apollo3.api." + x)
            aimp.add("%s.type.%s" % (PKG, n))
            abody = ("object %s_ResponseAdapter : Adapter<%s> {\n"
                     "    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): %s {\n"
                     "        val rawValue = reader.nextString()!!\n"
                     "        return %s.safeValueOf(rawValue)\n    }\n\n"
                     "    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: %s) {\n"
                     "        writer.value(value.rawValue)\n    }\n}" % (n, n, n, n, n))
            write(out, apkg, n + "_ResponseAdapter", abody, aimp, overwrite, written)
        elif k == "INPUT":
            fields = [(fname, ft, fname) for fname, ft in t["fields"].items()]
            props = []
            for fname, ft, _ in fields:
                kt = var_kotlin(schema, ft, imp)
                props.append("    val %s: %s%s," % (kname(fname), kt, " = Optional.Absent" if ft.nullable() else ""))
            body = "data class %s(\n%s\n)" % (n, "\n".join(props))
            aimp = Imports(apkg)
            for x in ["Adapter", "CustomScalarAdapters", "json.JsonReader", "json.JsonWriter", "Optional"]:
                aimp.add("com.apollographql.apollo3.api." + x)
            aimp.add("%s.type.%s" % (PKG, n))
            AL = ["object %s_InputAdapter : Adapter<%s> {" % (n, n)]
            AL.append("    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): %s {" % n)
            AL.append('        throw IllegalStateException("Input type used in output position")')
            AL.append("    }")
            AL.append("")
            AL.append("    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: %s) {" % n)
            AL.extend(write_value_fields(schema, fields, aimp, "        "))
            AL.append("    }")
            AL.append("}")
            write(out, apkg, n + "_InputAdapter", "\n".join(AL), aimp, overwrite, written)
        else:
            raise ValueError(k)
        write(out, tpkg, n, body, imp, overwrite, written)


def type_names_of_selections(schema, frags, sels, gtype, acc):
    for s in sels:
        if isinstance(s, Field):
            t = schema.field_type(gtype, s.name)
            acc.add(t.named())
            if s.sels:
                type_names_of_selections(schema, frags, s.sels, t.named(), acc)
        elif isinstance(s, Inline):
            acc.add(s.cond)
            type_names_of_selections(schema, frags, s.sels, s.cond, acc)
        if has_fragments(s.sels if isinstance(s, (Field, Inline)) and s.sels else []):
            acc.add("String")
    if has_fragments(sels):
        acc.add("String")


FRAGS = {}


def main():
    args = sys.argv[1:]
    out = args[0]
    overwrite = "--overwrite" in args
    schema = parse_schema(open(os.path.join(GQL_DIR, "schema.graphqls")).read())
    ops, frags = {}, {}
    for fn in sorted(os.listdir(GQL_DIR)):
        if fn.endswith(".graphql"):
            parse_exec(open(os.path.join(GQL_DIR, fn)).read(), ops, frags)
    FRAGS.update(frags)
    written = []
    types = {"Query"}
    for op in ops.values():
        gen_operation(schema, frags, op, out, overwrite, written)
        root = "Mutation" if op.kind == "mutation" else "Query"
        types.add(root)
        type_names_of_selections(schema, frags, op.sels, root, types)
        for n, t in op.variables:
            types.add(t.named())
    for fd in frags.values():
        gen_fragment(schema, frags, fd, out, overwrite, written)
        type_names_of_selections(schema, frags, fd.sels, fd.cond, types)
        types.add(fd.cond)
    # unions pull in their members, inputs their field types
    for n in list(types):
        if n in schema.types and schema.types[n]["kind"] == "UNION":
            types.update(schema.types[n]["members"])
    for n in list(types):
        if n in schema.types and schema.types[n]["kind"] == "INPUT":
            types.update(ft.named() for ft in schema.types[n]["fields"].values())
    gen_types(schema, types, out, overwrite, written)
    for w in written:
        print(w)


if __name__ == "__main__":
    main()
