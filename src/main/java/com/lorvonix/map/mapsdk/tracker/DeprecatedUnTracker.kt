package com.lorvonix.map.mapsdk.tracker

/**
 * Opt-out marker for the deprecated-call aspect: members carrying it are not reported even inside a
 * class marked DeprecatedTracker. Kept at runtime so the pointcut can match it.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.CONSTRUCTOR)
annotation class DeprecatedUnTracker
