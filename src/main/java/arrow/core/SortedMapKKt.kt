/*
 * Wraps sorted maps, an optional key-value tuple and entry lists as SortedMapK, and adds lookup,
 * single-key update and left and right folds. Folds thread one accumulator map through the
 * entries.
 */
package arrow.core

import arrow.Kind
import arrow.typeclasses.Applicative
import java.util.SortedMap

fun <A: Comparable<A>, B> SortedMap<A, B>.k(): SortedMapK<A, B> = SortedMapK(this)

fun <A: Comparable<A>, B> Option<Tuple2<A, B>>.k(): SortedMapK<A, B> =
    when (this) {
        // None gives an empty map. Some gives a one-entry map keyed by the tuple's a.
        None -> sortedMapOf<A, B>().k()
        is Some ->
            sortedMapOf(Pair(t.a, t.b)).k()
    }

fun <K : Comparable<K>, V, G> Kind<Kind<ForSortedMapK, K>, Kind<G, V>>.sequence(GA: Applicative<G>): Kind<G, SortedMapK<K, V>> = this@sequence.fix().traverse(GA, ::identity)

/**
 * toMap keeps the last value for a repeated key, so (2,x),(1,y),(2,z) gives {1=y, 2=z}.
 */
fun <A : Comparable<A>, B> List<Map.Entry<A, B>>.k(): SortedMapK<A, B> = this@k.map { Pair(it.key, it.value) }.toMap().toSortedMap().k()

fun <A, B> SortedMap<A, B>.getOption(k: A): Option<B> = Option.fromNullable<B>(this@getOption.get(k))

fun <A: Comparable<A>, B> SortedMapK<A, B>.updated(k: A, value: B): SortedMapK<A, B> {
    val sortedMutableMap = this.toSortedMap()
    sortedMutableMap[k] = value
    return sortedMutableMap.k()
}

/**
 * The fold starts from b and visits entries in ascending key order. An empty receiver returns b.
 */
fun <A, B, C> SortedMap<A, B>.foldLeft(b: SortedMap<A, C>, f: (SortedMap<A, C>, Map.Entry<A, B>) -> SortedMap<A, C>): SortedMap<A, C> {
    var result = b
    for (it in this) {
        result = f(result, it)
    }
    return result
}

/**
 * f is called with the entry first and the accumulator second. The swapping lambda adapts it to
 * fold's (accumulator, entry) order.
 */
fun <A: Comparable<A>, B, C> SortedMap<A, B>.foldRight(b: SortedMap<A, C>, f: (Map.Entry<A, B>, SortedMap<A, C>) -> SortedMap<A, C>): SortedMap<A, C> =
    this@foldRight
        .entries.reversed()
        .fold(b) { x, y -> f(y, x) }
