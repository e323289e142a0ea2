/*
 * Drops null elements, then maps the rest. In the Array versions the transform may return null,
 * and those nulls stay in the result.
 */
package com.lorvonix.map.mapsdk.util.ext

import kotlin.collections.filterNotNull

inline fun <T : Any, R> Iterable<T?>.filterAndMap(transform: (T) -> R): List<R> {
    return this.filterNotNull().map(transform)
}

inline fun <T : Any, R : Any> Array<T?>.filterAndMap(transform: (T) -> R?): List<R?> {
    return this.filterNotNull().map(transform)
}

inline fun <reified R, T : Any> Array<T?>.filterAndMapArray(transform: (T) -> R?): Array<R?> {
    return this.filterNotNull().map(transform).toTypedArray()
}
