package com.lorvonix.map.mapsdk.tracker

/**
 * Marks a member whose calls are counted by the PV aspect (AspectPV): a PV before the call, or,
 * with cost set, the elapsed nanoseconds after it. Kept at runtime so reflection can read it.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.CONSTRUCTOR, AnnotationTarget.CLASS)
annotation class TrackerPV(val content: String, val cost: Boolean = false)
