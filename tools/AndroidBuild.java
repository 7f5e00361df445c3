/*
 * The Android steps of the Maven build, which the Android Gradle plugin would otherwise take.
 * JDK only; run by exec-maven-plugin in generate-sources as
 *   java tools/AndroidBuild.java <basedir> <target> <runtime-aars.txt> <test-aars.txt>
 *        <namespace> <extra R packages, comma-separated> <application id> <framework-res.apk>
 *
 * 1. Puts each AAR's classes.jar (and libs/*.jar) into target/classes (test-only AARs into
 *    target/test-classes), keeping META-INF/*.kotlin_module.
 * 2. Stages src/main/res for aapt v1 (AAPT2-only forms rewritten), merges the manifest with the
 *    AARs' manifests, links resources.ap_ with Debian's aapt and writes the R classes from R.txt:
 *    the whole table for the app's packages, each AAR's own symbols for its package.
 * 3. Writes Robolectric's com/android/tools/test_config.properties (and the tests' tmp dir).
 * 4. Writes the view-binding classes for layouts whose binding the sources do not hold.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

/**
 * All the steps share the static fields below, so main must set them before anything else runs.
 * stageResources also fills navigationGraphs, which writeRClasses reads later.
 */
public class AndroidBuild {
  static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
  /** Framework attributes newer than the API 29 framework-res that aapt links against. */
  static final Map<String, Integer> NEWER_ANDROID_ATTRS = Map.of("lStar", 0x01010647);

  /**
   * Every output and input path is resolved against these two absolute paths. Any step called
   * before main assigns them fails on a null path.
   */
  static Path base, target;
  /** The navigation graphs, staged as xml/ for aapt v1 but still read as R.navigation. */
  static final Set<String> navigationGraphs = new TreeSet<>();
  static String namespace, applicationId, frameworkRes;
  /** The other packages whose code reads the app's R and bindings (comma-separated argument). */
  static List<String> extraPackages;

  /**
   * key is the AAR file name without ".aar" and names both the unpack directory under target/aar
   * and the marker file in the classes directory. pkg is the package attribute of the AAR's
   * manifest, or null when there is none; a null pkg makes the AAR skip name expansion and R
   * generation.
   */
  record Aar(String key, Path dir, String pkg) {}

  /**
   * The order below carries data between steps. Staging and AAR patching fill removedAttrs, which
   * writeRClasses uses to put the attributes back. Patching must run before link, because aapt
   * reads the patched res folders. Staging also records the navigation graphs that writeRClasses
   * turns into R.navigation.
   */
  public static void main(String[] args) throws Exception {
    base = Paths.get(args[0]).toAbsolutePath();
    target = Paths.get(args[1]).toAbsolutePath();
    namespace = args[4];
    // Each comma-separated name becomes a package that gets the full app R class and is searched
    // for view-binding uses.
    extraPackages = List.of(args[5].split(","));
    applicationId = args[6];
    frameworkRes = args[7];
    List<Path> runtime = readList(Paths.get(args[2]));
    List<Path> test = readList(Paths.get(args[3]));
    // An AAR on both lists counts only as runtime, so it is unpacked once, into target/classes.
    // readList returns an ArrayList, which lets this removal run without an exception.
    test.removeAll(runtime);

    List<Aar> aars = new ArrayList<>();
    // Runtime AARs come first in aars. That order later decides which AAR's manifest entries win
    // duplicates, and it is the order of the -S folders passed to aapt.
    for (Path p : runtime) aars.add(unpack(p, target.resolve("classes")));
    for (Path p : test) aars.add(unpack(p, target.resolve("test-classes")));

    // Maps a styleable name to the framework attribute names stripped from it, for example
    // {Foo=[lStar]}.
    Map<String, Set<String>> removedAttrs = new HashMap<>();
    Path staged = stageResources(base.resolve("src/main/res"), target.resolve("res-staged"), removedAttrs);
    for (Aar aar : aars) patchAarResources(aar.dir.resolve("res"), removedAttrs);
    Path manifest = mergeManifest(aars);
    Path symbols = link(staged, manifest, aars);
    writeRClasses(symbols, aars, removedAttrs);
    writeTestConfig(manifest);
    writeViewBindings(staged);
  }

  /**
   * A missing file or blank text gives an empty list. Otherwise the entries are split on the
   * platform path separator, so "a.aar:b.aar" on Unix gives two paths, each trimmed.
   */
  static List<Path> readList(Path file) throws IOException {
    if (!Files.exists(file)) return new ArrayList<>();
    String text = Files.readString(file).trim();
    List<Path> out = new ArrayList<>();
    if (text.isEmpty()) return out;
    for (String s : text.split(File.pathSeparator)) out.add(Paths.get(s.trim()));
    return out;
  }

  // ---------------------------------------------------------------- 1. AAR classes

  static Aar unpack(Path aarFile, Path classesDir) throws IOException {
    // For example, "core.aar" gives the key "core". Only a trailing ".aar" is removed.
    String key = aarFile.getFileName().toString().replaceAll("\\.aar$", "");
    Path dir = target.resolve("aar").resolve(key);
    Path stamp = dir.resolve(".unpacked");
    // The AAR is unpacked again unless both markers exist: the stamp in its unpack directory and
    // the ".aar-<key>" file in classesDir. Cleaning only target/classes therefore redoes the copy.
    // Both markers are written last, so a run that stops midway repeats the whole step.
    if (!Files.exists(stamp) || !Files.exists(classesDir.resolve(".aar-" + key))) {
      deleteTree(dir);
      unzip(aarFile, dir, name -> true);
      List<Path> jars = new ArrayList<>();
      if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
      Path libs = dir.resolve("libs");
      if (Files.isDirectory(libs)) {
        try (Stream<Path> s = Files.list(libs)) {
          // The libs jars are sorted by path and come after classes.jar. When two jars hold the
          // same entry, the later one replaces it (REPLACE_EXISTING in unzip), so the result does
          // not depend on directory listing order.
          s.filter(p -> p.toString().endsWith(".jar")).sorted().forEach(jars::add);
        }
      }
      for (Path jar : jars) {
        // All META-INF entries other than *.kotlin_module files are dropped, along with
        // module-info.class. This keeps each jar's manifest and signature files out of the shared
        // classes directory, where they would overwrite one another.
        unzip(jar, classesDir, name -> !name.equals("module-info.class")
            && (!name.startsWith("META-INF/") || name.endsWith(".kotlin_module")));
      }
      // Needed when the AAR has no jars, because then unzip never created classesDir and the
      // marker could not be written.
      Files.createDirectories(classesDir);
      Files.writeString(classesDir.resolve(".aar-" + key), "");
      Files.writeString(stamp, "");
    }
    String pkg = null;
    Path m = dir.resolve("AndroidManifest.xml");
    if (Files.exists(m)) {
      // The manifest is read as raw text. The first package="..." attribute found is used, without
      // parsing the XML.
      Matcher matcher = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(m));
      if (matcher.find()) pkg = matcher.group(1);
    }
    return new Aar(key, dir, pkg);
  }

  interface NameFilter { boolean accept(String name); }

  /**
   * Directory entries are skipped, since each file's parent directories are created on demand. A
   * file already present is overwritten by the later archive.
   */
  static void unzip(Path zip, Path into, NameFilter filter) throws IOException {
    try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
      for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
        if (e.isDirectory() || !filter.accept(e.getName())) continue;
        Path out = into.resolve(e.getName()).normalize();
        // An entry name such as "../x.class" normalizes to a path outside into, so it fails this
        // check and is not written.
        if (!out.startsWith(into)) continue;
        Files.createDirectories(out.getParent());
        Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  /**
   * Sorting in reverse puts each path after its children (a prefix sorts first), so every
   * directory is already empty when it is deleted. A missing directory is a no-op.
   */
  static void deleteTree(Path dir) throws IOException {
    if (!Files.exists(dir)) return;
    try (Stream<Path> s = Files.walk(dir)) {
      for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
    }
  }

  // ---------------------------------------------------------------- 2. resources

  static final Pattern NEWER_ATTR = Pattern.compile(
      "\\s*<attr name=\"android:(" + String.join("|", NEWER_ANDROID_ATTRS.keySet()) + ")\"\\s*/>");

  /** Copies res/ for aapt v1: navigation graphs as xml/, ids as items, forward @id as @+id. */
  static Path stageResources(Path res, Path staged, Map<String, Set<String>> removedAttrs)
      throws IOException {
    // The staged tree is rebuilt from empty on every run, so a resource deleted from src/main/res
    // does not linger. When res is missing, the empty directory is still returned and aapt still
    // gets a valid -S folder.
    deleteTree(staged);
    Files.createDirectories(staged);
    if (!Files.isDirectory(res)) return staged;
    try (Stream<Path> s = Files.walk(res)) {
      for (Path p : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
        Path rel = res.relativize(p);
        String folder = rel.getName(0).toString();
        // Qualifiers are kept: "navigation-v21" becomes "xml-v21". The graph is recorded by file
        // name, so nav_main.xml adds "nav_main".
        if (folder.startsWith("navigation")) {
          folder = folder.replaceFirst("^navigation", "xml");
          navigationGraphs.add(rel.getFileName().toString().replaceAll("\\.xml$", ""));
        }
        // subpath(1, ...) drops the original folder component, and the possibly renamed folder
        // takes its place.
        Path out = staged.resolve(folder).resolve(rel.subpath(1, rel.getNameCount()));
        Files.createDirectories(out.getParent());
        if (!p.toString().endsWith(".xml")) {
          Files.copy(p, out, StandardCopyOption.REPLACE_EXISTING);
          continue;
        }
        String text = Files.readString(p);
        // References must follow the folder rename, because there is no navigation resource type
        // once the graphs sit under xml/.
        text = text.replace("@navigation/", "@xml/");
        if (folder.startsWith("values")) {
          text = fixValues(text, removedAttrs);
        } else {
          // Outside values folders, every attribute that references @id/ becomes @+id/. An id that
          // is referenced before any element declares it is then still created by aapt v1.
          text = text.replaceAll("=\"@id/", "=\"@+id/");
        }
        Files.writeString(out, text);
      }
    }
    return staged;
  }

  /** Patches an AAR's res once; what it removed is kept beside it for later builds. */
  static void patchAarResources(Path res, Map<String, Set<String>> removedAttrs) throws IOException {
    // The .removed-attrs record sits beside res. Once it exists, res is taken as already patched
    // and only the record is read. Patching a second time would find nothing to remove, so the
    // record is the only place the removed attributes are kept. It is written even when empty, and
    // it vanishes whenever unpack deletes the directory.
    if (!Files.isDirectory(res)) return;
    Path record = res.resolveSibling(".removed-attrs");
    if (Files.exists(record)) {
      for (String line : Files.readAllLines(record)) {
        String[] parts = line.split(" ");
        // Each line holds "<styleable> <attr>". A line that does not split into exactly two parts
        // is ignored.
        if (parts.length == 2) removedAttrs.computeIfAbsent(parts[0], k -> new TreeSet<>()).add(parts[1]);
      }
      return;
    }
    Map<String, Set<String>> removedHere = new TreeMap<>();
    try (Stream<Path> s = Files.walk(res)) {
      for (Path p : s.filter(f -> f.toString().endsWith(".xml")).collect(Collectors.toList())) {
        String text = Files.readString(p);
        // The folder name decides the rewrite: values* folders get fixValues, and layouts and
        // other XML get the forward-id rewrite.
        String patched = p.getParent().getFileName().toString().startsWith("values")
            ? fixValues(text, removedHere) : text.replaceAll("=\"@id/", "=\"@+id/");
        // Only files that the rewrite changed are written back.
        if (!patched.equals(text)) Files.writeString(p, patched);
      }
    }
    StringBuilder lines = new StringBuilder();
    removedHere.forEach((styleable, attrs) -> attrs.forEach(a -> {
      lines.append(styleable).append(' ').append(a).append('\n');
      removedAttrs.computeIfAbsent(styleable, k -> new TreeSet<>()).add(a);
    }));
    Files.writeString(record, lines.toString());
  }

  /** Rewrites values for aapt v1: ids as items, unitless dimens as floats, no format on framework attributes. */
  static String fixValues(String text, Map<String, Set<String>> removedAttrs) {
    // For example, <id name="title"/> becomes <item type="id" name="title"/>.
    text = text.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
    // Only bare numbers match, such as <dimen name="ratio">1.5</dimen>, which becomes a float
    // item. A value with a unit, such as 16dp, does not match and stays as it is.
    text = text.replaceAll("<dimen name=\"([^\"]+)\">(-?[0-9.]+)</dimen>",
        "<item name=\"$1\" type=\"dimen\" format=\"float\">$2</item>");
    // The format attribute is removed from android: attribute declarations. This line handles
    // format written before name, and the next line handles it written after name.
    text = text.replaceAll("<attr\\s+format=\"[^\"]*\"\\s+(name=\"android:[^\"]+\")", "<attr $1");
    text = text.replaceAll("(<attr\\s+name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1");
    return removeNewerAttrs(text, removedAttrs);
  }

  /** Drops framework attributes that API 29 lacks from styleables, noting where they stood. */
  static String removeNewerAttrs(String text, Map<String, Set<String>> removedAttrs) {
    // DOTALL lets a styleable body span lines, and the lazy .*? stops at the first closing tag.
    // Group 1 is the styleable name and group 2 its body.
    Matcher styleables = Pattern.compile("<declare-styleable name=\"([^\"]+)\"[^>]*>(.*?)</declare-styleable>",
        Pattern.DOTALL).matcher(text);
    StringBuilder out = new StringBuilder();
    while (styleables.find()) {
      // Every newer attribute in the body is recorded under the styleable's name before the same
      // pattern erases it from the styleable text.
      Matcher attr = NEWER_ATTR.matcher(styleables.group(2));
      while (attr.find()) {
        removedAttrs.computeIfAbsent(styleables.group(1), k -> new TreeSet<>()).add(attr.group(1));
      }
      // quoteReplacement keeps any $ or backslash in the styleable text literal. Text between
      // styleables is copied unchanged by appendReplacement and appendTail.
      styleables.appendReplacement(out, Matcher.quoteReplacement(
          styleables.group().replaceAll(NEWER_ATTR.pattern(), "")));
    }
    styleables.appendTail(out);
    return out.toString();
  }

  /**
   * Namespace awareness is needed because the attributes are later read with getAttributeNS and
   * ANDROID_NS.
   */
  static Document parse(Path file) throws Exception {
    DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
    f.setNamespaceAware(true);
    return f.newDocumentBuilder().parse(file.toFile());
  }

  /** The app's manifest with package, uses-sdk and each AAR's application parts merged in. */
  static Path mergeManifest(List<Aar> aars) throws Exception {
    Path src = base.resolve("src/main/AndroidManifest.xml");
    Document doc;
    if (Files.exists(src)) {
      doc = parse(src);
    } else {
      // Without a source manifest, a bare manifest with an empty application is built, so the
      // merge and aapt still have a root and an application element.
      doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
      doc.appendChild(doc.createElement("manifest")).appendChild(doc.createElement("application"));
    }
    Element root = doc.getDocumentElement();
    root.setAttribute("xmlns:android", ANDROID_NS);
    // The package is always replaced by the application id, which aapt and Robolectric then read
    // from the merged manifest.
    root.setAttribute("package", applicationId);
    stripTools(root);
    // A uses-sdk element is added only when the app declares none. It goes first under the root.
    if (root.getElementsByTagName("uses-sdk").getLength() == 0) {
      Element sdk = doc.createElement("uses-sdk");
      sdk.setAttributeNS(ANDROID_NS, "android:minSdkVersion", "21");
      sdk.setAttributeNS(ANDROID_NS, "android:targetSdkVersion", "34");
      root.insertBefore(sdk, root.getFirstChild());
    }
    Element app = (Element) root.getElementsByTagName("application").item(0);
    // Relative component names such as ".Main" are qualified with the app namespace.
    expandNames(app, namespace);
    // seen holds the app's component names, plus "perm:" keys made of the tag and the name for
    // each top-level element, such as "perm:uses-permissionandroid.permission.INTERNET". The
    // prefix keeps permission keys apart from component names. Pre-filling seen means the app's
    // own entries win over any AAR's.
    Set<String> seen = new HashSet<>();
    for (Element e : children(app)) seen.add(e.getAttributeNS(ANDROID_NS, "name"));
    for (Element e : children(root)) {
      seen.add("perm:" + e.getTagName() + e.getAttributeNS(ANDROID_NS, "name"));
    }
    Element startup = null;
    for (Aar aar : aars) {
      Path m = aar.dir.resolve("AndroidManifest.xml");
      if (!Files.exists(m)) continue;
      Element other = parse(m).getDocumentElement();
      for (Element e : children(other)) {
        // The placeholder is filled in before the duplicate check. The same
        // "${applicationId}.permission.X" from two AARs then produces one key and is copied once.
        String name = e.getAttributeNS(ANDROID_NS, "name").replace("${applicationId}", applicationId);
        if ((e.getTagName().equals("uses-permission") || e.getTagName().equals("permission"))
            && seen.add("perm:" + e.getTagName() + name)) {
          Element copy = (Element) doc.importNode(e, true);
          copy.setAttributeNS(ANDROID_NS, "android:name", name);
          stripTools(copy);
          // Copied permissions are inserted before application, so they stay ahead of it among the
          // root's children.
          root.insertBefore(copy, app);
        }
      }
      Element otherApp = (Element) other.getElementsByTagName("application").item(0);
      if (otherApp == null) continue;
      // An AAR's relative names are expanded with the AAR's own package, not the app's.
      expandNames(otherApp, aar.pkg);
      for (Element e : children(otherApp)) {
        Element copy = (Element) doc.importNode(e, true);
        stripTools(copy);
        replacePlaceholders(copy);
        String name = copy.getAttributeNS(ANDROID_NS, "name");
        // The first InitializationProvider copy is kept. Every later copy gives only its child
        // elements (its meta-data entries) to the first, so one provider lists the initializers of
        // all AARs.
        if (name.equals("androidx.startup.InitializationProvider")) {
          if (startup == null) {
            startup = copy;
            app.appendChild(copy);
          } else {
            for (Element meta : children(copy)) startup.appendChild(meta);
          }
        } else if (seen.add(name)) {
          app.appendChild(copy);
        }
      }
    }
    Path out = target.resolve("android/AndroidManifest.xml");
    Files.createDirectories(out.getParent());
    var t = TransformerFactory.newInstance().newTransformer();
    t.setOutputProperty(OutputKeys.INDENT, "yes");
    t.transform(new DOMSource(doc), new StreamResult(out.toFile()));
    return out;
  }

  static List<Element> children(Element e) {
    List<Element> out = new ArrayList<>();
    for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
      if (n instanceof Element) out.add((Element) n);
    }
    return out;
  }

  static void stripTools(Element e) {
    NamedNodeMap attrs = e.getAttributes();
    // Removal shrinks the NamedNodeMap. Walking backwards keeps the remaining indexes valid,
    // whereas walking forwards would skip the attribute that follows each removed one.
    for (int i = attrs.getLength() - 1; i >= 0; i--) {
      Attr a = (Attr) attrs.item(i);
      // Both attributes in the tools namespace and the xmlns:tools declaration itself are removed,
      // the declaration being matched by its name.
      if ("http://schemas.android.com/tools".equals(a.getNamespaceURI())
          || a.getName().equals("xmlns:tools")) {
        e.removeAttributeNode(a);
      }
    }
    for (Element c : children(e)) stripTools(c);
  }

  static void replacePlaceholders(Element e) {
    NamedNodeMap attrs = e.getAttributes();
    // Setting a value does not change the attribute count, so a forward walk works here.
    for (int i = 0; i < attrs.getLength(); i++) {
      Attr a = (Attr) attrs.item(i);
      if (a.getValue().contains("${applicationId}")) {
        a.setValue(a.getValue().replace("${applicationId}", applicationId));
      }
    }
    for (Element c : children(e)) replacePlaceholders(c);
  }

  static void expandNames(Element app, String pkg) {
    // application itself is added to the list, so its own android:name (such as ".App") is
    // expanded too. A null pkg leaves every name unchanged.
    List<Element> named = new ArrayList<>(children(app));
    named.add(app);
    for (Element e : named) {
      String name = e.getAttributeNS(ANDROID_NS, "name");
      if (name.startsWith(".") && pkg != null) e.setAttributeNS(ANDROID_NS, "android:name", pkg + name);
    }
  }

  static Path link(Path staged, Path manifest, List<Aar> aars) throws Exception {
    Path out = target.resolve("android");
    Path gen = out.resolve("aapt-gen");
    Files.createDirectories(gen);
    // aapt v1 links the manifest, the framework-res APK and every res folder into resources.ap_.
    // --output-text-symbols writes R.txt into the android directory, which is the path returned.
    List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
        "--no-version-vectors", "--no-crunch", "-M", manifest.toString(), "-I", frameworkRes,
        "-J", gen.toString(), "--custom-package", namespace,
        "-F", out.resolve("resources.ap_").toString(), "--output-text-symbols", out.toString()));
    cmd.add("-S");
    cmd.add(staged.toString());
    for (Aar aar : aars) {
      if (Files.isDirectory(aar.dir.resolve("res"))) {
        cmd.add("-S");
        cmd.add(aar.dir.resolve("res").toString());
      }
    }
    // aapt's output goes straight to the build log. A non-zero exit stops the build, and the
    // message includes the full command.
    Process p = new ProcessBuilder(cmd).inheritIO().start();
    if (p.waitFor() != 0) throw new IllegalStateException("aapt failed: " + String.join(" ", cmd));
    return out.resolve("R.txt");
  }

  // ---------------------------------------------------------------- R classes

  /** One line of R.txt: type, name and value as written ("0x7f01..." or "{ a, b }"). */
  record Sym(String javaType, String type, String name, String value) {}

  /**
   * A line reads like "int[] styleable Foo { 0x7f010001, 0x7f010002 }". The split limit of 4 keeps
   * the whole array text in parts[3]. Types are sorted by name, and names keep their order in the
   * file. A line with fewer than four parts is skipped, and a repeated name replaces the earlier
   * entry.
   */
  static Map<String, Map<String, Sym>> readSymbols(Path rTxt) throws IOException {
    Map<String, Map<String, Sym>> table = new TreeMap<>();
    for (String line : Files.readAllLines(rTxt)) {
      String[] parts = line.trim().split(" ", 4);
      if (parts.length < 4) continue;
      table.computeIfAbsent(parts[1], k -> new LinkedHashMap<>())
          .put(parts[2], new Sym(parts[0], parts[1], parts[2], parts[3]));
    }
    return table;
  }

  /** Puts the framework attributes aapt could not link back into their styleables. */
  static void restoreNewerAttrs(Map<String, Map<String, Sym>> table, Map<String, Set<String>> removed) {
    // Example: Foo = { 0x7f010001, 0x7f010002 }, Foo_a = 0 and Foo_b = 1, with {Foo=[lStar]}
    // removed. lStar's id from NEWER_ANDROID_ATTRS is smaller than both app ids, so after the
    // unsigned sort Foo_android_lStar becomes 0, Foo_a 1 and Foo_b 2.
    Map<String, Sym> styleables = table.get("styleable");
    if (styleables == null) return;
    for (Map.Entry<String, Set<String>> entry : removed.entrySet()) {
      String name = entry.getKey();
      Sym array = styleables.get(name);
      if (array == null) continue;
      List<Integer> ids = parseArray(array.value);
      Map<String, Integer> children = new LinkedHashMap<>();
      for (Sym s : styleables.values()) {
        // An int entry belongs to the styleable Foo when its name starts with "Foo_", unless a
        // longer styleable name also prefixes it. "Foo_Bar_x" therefore belongs to the styleable
        // Foo_Bar, not to Foo.
        if (s.javaType.equals("int") && s.name.startsWith(name + "_")
            && styleables.values().stream().noneMatch(o -> o.javaType.equals("int[]")
                && o.name.length() > name.length() && s.name.startsWith(o.name + "_"))) {
          // Each child index is turned into the attribute id it points at, so it can be found
          // again once the array is re-sorted. An index beyond the array is dropped.
          int index = Integer.parseInt(s.value);
          if (index < ids.size()) children.put(s.name, ids.get(index));
        }
      }
      for (String attr : entry.getValue()) {
        ids.add(NEWER_ANDROID_ATTRS.get(attr));
        children.put(name + "_android_" + attr, NEWER_ANDROID_ATTRS.get(attr));
      }
      // distinct keeps an attribute that is already present from appearing twice. Each child's new
      // index is its id's position in this sorted list.
      List<Integer> sorted = ids.stream().distinct().sorted(Integer::compareUnsigned).collect(Collectors.toList());
      styleables.put(name, new Sym("int[]", "styleable", name, formatArray(sorted)));
      for (Map.Entry<String, Integer> c : children.entrySet()) {
        styleables.put(c.getKey(), new Sym("int", "styleable", c.getKey(),
            String.valueOf(sorted.indexOf(c.getValue()))));
      }
    }
  }

  /**
   * Braces and commas are stripped, and Integer.decode reads the 0x prefix. "{ }" gives an empty
   * list.
   */
  static List<Integer> parseArray(String value) {
    List<Integer> ids = new ArrayList<>();
    for (String s : value.replace("{", "").replace("}", "").split(",")) {
      s = s.trim();
      if (!s.isEmpty()) ids.add(Integer.decode(s));
    }
    return ids;
  }

  static String formatArray(List<Integer> ids) {
    // Gives text such as "{ 0x7f010001, 0x7f010002 }", each id padded to eight hex digits.
    return ids.stream().map(i -> String.format("0x%08x", i)).collect(Collectors.joining(", ", "{ ", " }"));
  }

  static void writeRClasses(Path rTxt, List<Aar> aars, Map<String, Set<String>> removed)
      throws IOException {
    Map<String, Map<String, Sym>> table = readSymbols(rTxt);
    restoreNewerAttrs(table, removed);
    Map<String, Sym> xml = table.getOrDefault("xml", Map.of());
    // aapt saw the graphs only as xml resources. Each graph recorded during staging also gets an
    // R.navigation entry with the same id, and a graph missing from the xml table is skipped.
    for (String graph : navigationGraphs) {
      Sym s = xml.get(graph);
      if (s != null) table.computeIfAbsent("navigation", k -> new LinkedHashMap<>()).put(graph, new Sym(s.javaType, "navigation", graph, s.value));
    }
    Path out = target.resolve("generated-sources/r");
    deleteTree(out);
    // The app namespace and each extra package get every symbol, as final fields.
    writeR(out, namespace, table, null, true);
    for (String extra : extraPackages) writeR(out, extra, table, null, true);
    // Each AAR package gets only the names declared in its own R.txt, merged across AARs that
    // share a package. The values come from the linked table, so they match the ids in
    // resources.ap_. The fields are not final.
    Map<String, Map<String, Set<String>>> wanted = new TreeMap<>();
    for (Aar aar : aars) {
      Path own = aar.dir.resolve("R.txt");
      if (aar.pkg == null || !Files.exists(own)) continue;
      Map<String, Set<String>> names = wanted.computeIfAbsent(aar.pkg, k -> new TreeMap<>());
      for (Map.Entry<String, Map<String, Sym>> type : readSymbols(own).entrySet()) {
        names.computeIfAbsent(type.getKey(), k -> new LinkedHashSet<>()).addAll(type.getValue().keySet());
      }
    }
    for (Map.Entry<String, Map<String, Set<String>>> e : wanted.entrySet()) {
      // Packages that already got the full class above are skipped.
      if (e.getKey().equals(namespace) || extraPackages.contains(e.getKey())) continue;
      writeR(out, e.getKey(), table, e.getValue(), false);
    }
  }

  static void writeR(Path out, String pkg, Map<String, Map<String, Sym>> table,
      Map<String, Set<String>> only, boolean isFinal) throws IOException {
    StringBuilder sb = new StringBuilder();
    sb.append("/* Written by tools/AndroidBuild.java from aapt's R.txt. */\n");
    sb.append("package ").append(pkg).append(";\n\npublic final class R {\n");
    String mod = isFinal ? "public static final " : "public static ";
    for (Map.Entry<String, Map<String, Sym>> type : table.entrySet()) {
      // A null only means every name of the table. Otherwise a type that the filter lacks is left
      // out, and so is a name the linked table does not hold.
      Set<String> names = only == null ? type.getValue().keySet() : only.get(type.getKey());
      if (names == null || names.isEmpty()) continue;
      sb.append("  public static final class ").append(type.getKey()).append(" {\n");
      for (String name : names) {
        Sym s = type.getValue().get(name);
        if (s == null) continue;
        // The array text is re-braced as a Java initializer. "{ 0x1, 0x2 }" stays "{ 0x1, 0x2 }",
        // and an empty array becomes "{  }".
        String value = s.javaType.equals("int[]") ? "{ " + s.value.replaceAll("[{}]", "").trim() + " }" : s.value;
        sb.append("    ").append(mod).append(s.javaType).append(' ').append(name)
            .append(" = ").append(value).append(";\n");
      }
      sb.append("  }\n");
    }
    sb.append("}\n");
    Path file = out.resolve(pkg.replace('.', '/')).resolve("R.java");
    Files.createDirectories(file.getParent());
    Files.writeString(file, sb.toString());
  }

  // ---------------------------------------------------------------- 3. Robolectric

  static void writeTestConfig(Path manifest) throws IOException {
    Files.createDirectories(target.resolve("tmp")); // java.io.tmpdir of the tests
    // The properties file lands on the test classpath. It points the tests at the merged manifest,
    // the resources.ap_ that aapt linked, and the package of the R class.
    Path file = target.resolve("test-classes/com/android/tools/test_config.properties");
    Files.createDirectories(file.getParent());
    Files.writeString(file, "android_merged_manifest=" + manifest + "\n"
        + "android_resource_apk=" + target.resolve("android/resources.ap_") + "\n"
        + "android_custom_package=" + namespace + "\n");
  }

  // ---------------------------------------------------------------- 4. view binding

  static final Map<String, String> FRAMEWORK_VIEWS = Map.of(
      "View", "android.view.View", "ViewStub", "android.view.ViewStub",
      "SurfaceView", "android.view.SurfaceView", "TextureView", "android.view.TextureView",
      "WebView", "android.webkit.WebView");

  /**
   * A null type marks the root view's own field, which takes the root's type. includeBinding is
   * the included layout's name for an <include>, and null otherwise. id is the name from the
   * layout, with an "android:" prefix for framework ids.
   */
  record Field(String name, String type, String id, String includeBinding) {}

  static void writeViewBindings(Path staged) throws Exception {
    Path out = target.resolve("generated-sources/viewbinding");
    // Bindings are rebuilt from empty each run. sources is the text of every .kt and .java file
    // joined together, and it is searched only as plain text.
    deleteTree(out);
    Path layouts = staged.resolve("layout");
    if (!Files.isDirectory(layouts)) return;
    Path java = base.resolve("src/main/java");
    String sources = readAllSources(java);
    // An included layout's binding is also written in each package whose binding includes it.
    Map<String, List<String>> includers = new HashMap<>();
    try (Stream<Path> s = Files.list(layouts)) {
      for (Path layout : s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList())) {
        String includer = camel(layout.getFileName().toString().replaceAll("\\.xml$", ""), true) + "Binding";
        // For each layout="@layout/x" in layout L, LBinding is added to includers under x.
        Matcher m = Pattern.compile("layout=\"@layout/([A-Za-z0-9_]+)\"").matcher(Files.readString(layout));
        while (m.find()) includers.computeIfAbsent(m.group(1), k -> new ArrayList<>()).add(includer);
      }
    }
    try (Stream<Path> s = Files.list(layouts)) {
      for (Path layout : s.filter(p -> p.toString().endsWith(".xml")).sorted().collect(Collectors.toList())) {
        String name = layout.getFileName().toString().replaceAll("\\.xml$", "");
        String cls = camel(name, true) + "Binding";
        // A layout is skipped when any of the packages already holds a source file for its binding
        // class.
        if (Stream.concat(Stream.of(namespace), extraPackages.stream())
            .anyMatch(pkg -> Files.exists(java.resolve(pkg.replace('.', '/') + "/databinding/" + cls + ".java")))) {
          continue;
        }
        Element root = parse(layout).getDocumentElement();
        // A root that carries tools:viewBindingIgnore="true" gets no binding.
        if ("true".equals(root.getAttributeNS("http://schemas.android.com/tools", "viewBindingIgnore"))) continue;
        List<String> packages = new ArrayList<>();
        // A package gets the binding if one of three things holds. The sources name
        // pkg.databinding.Cls, or they name the qualified binding of a layout that includes this
        // one, or a source in pkg/databinding mentions Cls with a space on each side. When no
        // package matches, the binding goes to the app namespace alone.
        for (String pkg : Stream.concat(Stream.of(namespace), extraPackages.stream()).collect(Collectors.toList())) {
          // A binding of that package that includes this layout names the class unqualified.
          if (sources.contains(pkg + ".databinding." + cls) || includers.getOrDefault(name, List.of()).stream()
              .anyMatch(includer -> sources.contains(pkg + ".databinding." + includer))
              || readAllSources(java.resolve(pkg.replace('.', '/') + "/databinding")).contains(" " + cls + " ")) packages.add(pkg);
        }
        if (packages.isEmpty()) packages.add(namespace);
        for (String pkg : packages) {
          Path file = out.resolve(pkg.replace('.', '/') + "/databinding/" + cls + ".java");
          Files.createDirectories(file.getParent());
          Files.writeString(file, binding(pkg, cls, name, root));
        }
      }
    }
  }

  /**
   * A missing directory gives an empty string, so the search calls above may name a package folder
   * that does not exist.
   */
  static String readAllSources(Path java) throws IOException {
    StringBuilder sb = new StringBuilder();
    if (!Files.isDirectory(java)) return "";
    try (Stream<Path> s = Files.walk(java)) {
      for (Path p : s.filter(f -> f.toString().endsWith(".kt") || f.toString().endsWith(".java"))
          .collect(Collectors.toList())) {
        sb.append(Files.readString(p)).append('\n');
      }
    }
    return sb.toString();
  }

  /**
   * An underscore is dropped and capitalizes the next character: "activity_main" gives
   * "ActivityMain" with upper set and "activityMain" without it. Other characters keep their case.
   */
  static String camel(String s, boolean upper) {
    StringBuilder sb = new StringBuilder();
    boolean up = upper;
    for (char c : s.toCharArray()) {
      if (c == '_') {
        up = true;
      } else {
        sb.append(up ? Character.toUpperCase(c) : c);
        up = false;
      }
    }
    return sb.toString();
  }

  /**
   * A <view> element takes its class attribute. A dotted tag is used as it is, a name in
   * FRAMEWORK_VIEWS maps to its package, and any other name is taken as android.widget, so
   * TextView becomes android.widget.TextView.
   */
  static String viewType(Element e) {
    String tag = e.getTagName();
    if (tag.equals("view")) tag = e.getAttribute("class");
    if (tag.contains(".")) return tag;
    if (FRAMEWORK_VIEWS.containsKey(tag)) return FRAMEWORK_VIEWS.get(tag);
    return "android.widget." + tag;
  }

  static String idName(Element e) {
    String id = e.getAttributeNS(ANDROID_NS, "id");
    if (id.isEmpty()) return null;
    return id.replaceFirst("^@\\+?id/", "").replaceFirst("^@android:id/", "android:");
  }

  /**
   * Fields are collected depth-first in document order, which is also the order of the constructor
   * parameters. requestFocus, tag and fragment elements are skipped along with everything under
   * them. An <include> is never descended into: with an id it becomes a field of the included
   * binding's type, and without one it adds nothing.
   */
  static void collect(Element e, List<Field> fields, boolean isRoot) {
    String tag = e.getTagName();
    if (tag.equals("requestFocus") || tag.equals("tag") || tag.equals("fragment")) return;
    String id = idName(e);
    if (tag.equals("include")) {
      if (id != null) {
        String layout = e.getAttribute("layout").replaceFirst("^@layout/", "");
        fields.add(new Field(camel(id.replaceFirst("^android:", ""), false), camel(layout, true) + "Binding", id, layout));
      }
      return;
    }
    // A merge root gets no field. A root with an id gets a field whose type is left null, so it
    // receives the root view itself.
    if (id != null && !tag.equals("merge")) {
      fields.add(new Field(camel(id.replaceFirst("^android:", ""), false), isRoot ? null : viewType(e), id, null));
    }
    for (Element c : children(e)) collect(c, fields, false);
  }

  /**
   * For a merge layout the root type is View. Its inflate requires a parent, inflates into that
   * parent and binds the parent. Other layouts inflate detached, add the view to the parent only
   * when asked, and then bind it.
   */
  static String binding(String pkg, String cls, String layout, Element root) {
    boolean merge = root.getTagName().equals("merge");
    String rootType = merge ? "android.view.View" : viewType(root);
    List<Field> fields = new ArrayList<>();
    collect(root, fields, true);
    StringBuilder sb = new StringBuilder();
    sb.append("/* Written by tools/AndroidBuild.java from res/layout/").append(layout).append(".xml. */\n");
    sb.append("package ").append(pkg).append(".databinding;\n\n");
    sb.append("import android.view.LayoutInflater;\nimport android.view.View;\nimport android.view.ViewGroup;\n");
    sb.append("import androidx.annotation.NonNull;\nimport androidx.annotation.Nullable;\n");
    sb.append("import androidx.viewbinding.ViewBinding;\nimport androidx.viewbinding.ViewBindings;\n");
    sb.append("import ").append(namespace).append(".R;\n\n");
    sb.append("public final class ").append(cls).append(" implements ViewBinding {\n");
    sb.append("  @NonNull\n  private final ").append(rootType).append(" rootView;\n\n");
    for (Field f : fields) {
      sb.append("  @NonNull\n  public final ").append(f.type == null ? rootType : f.type).append(' ')
          .append(f.name).append(";\n\n");
    }
    sb.append("  private ").append(cls).append("(@NonNull ").append(rootType).append(" rootView");
    for (Field f : fields) sb.append(", @NonNull ").append(f.type == null ? rootType : f.type).append(' ').append(f.name);
    sb.append(") {\n    this.rootView = rootView;\n");
    for (Field f : fields) sb.append("    this.").append(f.name).append(" = ").append(f.name).append(";\n");
    sb.append("  }\n\n");
    sb.append("  @Override\n  @NonNull\n  public ").append(rootType).append(" getRoot() {\n    return rootView;\n  }\n\n");
    if (merge) {
      sb.append("  @NonNull\n  public static ").append(cls)
          .append(" inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {\n")
          .append("    if (parent == null) {\n      throw new NullPointerException(\"parent\");\n    }\n")
          .append("    inflater.inflate(R.layout.").append(layout).append(", parent);\n")
          .append("    return bind(parent);\n  }\n\n");
    } else {
      sb.append("  @NonNull\n  public static ").append(cls).append(" inflate(@NonNull LayoutInflater inflater) {\n")
          .append("    return inflate(inflater, null, false);\n  }\n\n");
      sb.append("  @NonNull\n  public static ").append(cls)
          .append(" inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {\n")
          .append("    View root = inflater.inflate(R.layout.").append(layout).append(", parent, false);\n")
          .append("    if (attachToParent) {\n      parent.addView(root);\n    }\n    return bind(root);\n  }\n\n");
    }
    sb.append("  @NonNull\n  public static ").append(cls).append(" bind(@NonNull View rootView) {\n");
    // The root field is excluded because bind receives it directly. Every other field is found by
    // id inside a labeled block. On a null, the code breaks out with id still holding the id that
    // failed, and after the block that id's resource name goes into the exception message.
    List<Field> lookedUp = fields.stream().filter(f -> f.type != null).collect(Collectors.toList());
    if (!lookedUp.isEmpty()) {
      sb.append("    int id;\n    missingId: {\n");
      for (Field f : lookedUp) {
        // "android:list" becomes android.R.id.list, since substring(8) strips the eight characters
        // of "android:". Any other id goes through the app's R.id.
        sb.append("      id = ").append(f.id.startsWith("android:") ? "android.R.id." + f.id.substring(8) : "R.id." + f.id).append(";\n");
        // An include's view is found first and then wrapped by calling the included binding's bind
        // on it.
        if (f.includeBinding != null) {
          sb.append("      View ").append(f.name).append("View = ViewBindings.findChildViewById(rootView, id);\n")
              .append("      if (").append(f.name).append("View == null) {\n        break missingId;\n      }\n")
              .append("      ").append(f.type).append(' ').append(f.name).append(" = ").append(f.type)
              .append(".bind(").append(f.name).append("View);\n\n");
        } else {
          sb.append("      ").append(f.type).append(' ').append(f.name)
              .append(" = ViewBindings.findChildViewById(rootView, id);\n")
              .append("      if (").append(f.name).append(" == null) {\n        break missingId;\n      }\n\n");
        }
      }
      sb.append(construct(cls, rootType, fields, "      "));
      sb.append("    }\n    String missingId = rootView.getResources().getResourceName(id);\n")
          .append("    throw new NullPointerException(\"Missing required view with ID: \".concat(missingId));\n");
    } else {
      // With no lookups there is no labeled block, so a null rootView is rejected explicitly.
      sb.append("    if (rootView == null) {\n      throw new NullPointerException(\"rootView\");\n    }\n");
      sb.append(construct(cls, rootType, fields, "    "));
    }
    sb.append("  }\n}\n");
    return sb.toString();
  }

  /**
   * Arguments follow the same field order as the constructor. Each root field gets rootView cast
   * to the root type, and every other field gets the local variable that bind declared under the
   * same name. For example, fields root and title give "new XBinding((LinearLayout) rootView,
   * (LinearLayout) rootView, title)".
   */
  static String construct(String cls, String rootType, List<Field> fields, String indent) {
    StringBuilder sb = new StringBuilder(indent).append("return new ").append(cls).append("((")
        .append(rootType).append(") rootView");
    for (Field f : fields) {
      sb.append(", ").append(f.type == null ? "(" + rootType + ") rootView" : f.name);
    }
    return sb.append(");\n").toString();
  }
}
