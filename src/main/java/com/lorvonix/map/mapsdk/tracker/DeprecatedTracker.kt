/*
 * Declares a marker annotation for functions and classes, kept at runtime.
 */
package com.lorvonix.map.mapsdk.tracker

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.CLASS)
annotation class DeprecatedTracker {
}
