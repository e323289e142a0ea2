/*
 * AspectJ aspect that reports executions of deprecated code. It matches methods and constructors
 * annotated with DeprecatedTracker, and also those declared inside a DeprecatedTracker class
 * unless they carry DeprecatedUnTracker. Before each match, autoTrackDeprecated turns the join
 * point into a short "Class.member" name, sends it as a page-view event and shows a developer
 * toast. The companion keeps the single aspect instance, created during static initialization and
 * returned by aspectOf.
 */
package com.solnorix.phantom.plugin.ymm.map.aspect

import com.tencent.matrix.trace.core.AppMethodBeat
import com.lorvonix.map.mapsdk.tracker.TrackerUtil
import com.lorvonix.map.mapsdk.util.ToastUtil

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.NoAspectBoundException
import org.aspectj.lang.annotation.Aspect
import org.aspectj.lang.annotation.Before
import org.aspectj.lang.annotation.Pointcut

@Aspect
class AspectDeprecatedTracker {
    /**
     * Matches annotated constructors directly or, through constructorInsideAnnotatedType, the
     * constructors of annotated classes.
     */
    @Pointcut(
            "execution(@com.lorvonix.map.mapsdk.tracker.DeprecatedTracker *.new(..))" +
                    " || constructorInsideAnnotatedType()"
    )
    fun constructor() {
    }

    /**
     * Synthetic constructors are excluded so only constructors declared in source are reported.
     * The opt-out is matched in constructor form, as excludeAnnotated matches methods only.
     */
    @Pointcut(
            "execution(!synthetic *.new(..)) && withinAnnotatedClass()" +
                    " && execution(!@com.lorvonix.map.mapsdk.tracker.DeprecatedUnTracker *.new(..))"
    )
    fun constructorInsideAnnotatedType() {
    }

    /**
     * Matches methods without DeprecatedUnTracker; it is referenced only by
     * methodInsideAnnotatedType.
     */
    @Pointcut("execution(!@com.lorvonix.map.mapsdk.tracker.DeprecatedUnTracker * *(..))")
    fun excludeAnnotated() {
    }

    @Pointcut(
            "execution(@com.lorvonix.map.mapsdk.tracker.DeprecatedTracker * *(..))" +
                    " || methodInsideAnnotatedType()"
    )
    fun method() {
    }

    /**
     * Synthetic methods are left out, and the class-level match is limited to methods not opted
     * out.
     */
    @Pointcut(
            "execution(!synthetic * *(..)) && withinAnnotatedClass()" +
                    " && excludeAnnotated()"
    )
    fun methodInsideAnnotatedType() {
    }

    /**
     * Matches join points whose code lies lexically inside a type annotated with
     * DeprecatedTracker.
     */
    @Pointcut("within(@com.lorvonix.map.mapsdk.tracker.DeprecatedTracker *)")
    fun withinAnnotatedClass() {
    }

    @Before("method() || constructor()")
    fun autoTrackDeprecated(joinPoint: JoinPoint) {
        AppMethodBeat.i(950047)
        try {
            val tracked = format(joinPoint)
            TrackerUtil.trackerPV("DeprecatedTracker", tracked)
            ToastUtil.toastDev4Biz("调用了废弃函数 : [${tracked}]")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        AppMethodBeat.o(950047)
    }

    /**
     * Example: "execution(void com.a.Foo.bar(int))" loses its prefix and one closing paren to give
     * "void com.a.Foo.bar(int)". Splitting on dots and joining the last two parts gives
     * "Foo.bar(int)". A string with no dot makes index -1 throw, so the name is "".
     */
    private fun format(joinPoint: JoinPoint): String {
        AppMethodBeat.i(950049)
        val name = try {
            val className =
                    joinPoint.toString().removePrefix("execution(").removeSuffix(")").split(".")
            val length = className.size
            className[length - 2] + "." + className[length - 1]
        } catch (e: Throwable) {
            e.printStackTrace()
            ""
        }
        AppMethodBeat.o(950049)
        return name
    }

    companion object {

        /**
         * Written by the static initializer; aspectOf reads it.
         */
        @JvmField
        var `ajc$perSingletonInstance`: AspectDeprecatedTracker? = null

        private var `ajc$initFailureCause`: Throwable? = null

        /**
         * A failure while creating the instance is kept as the cause that aspectOf reports, rather
         * than failing class initialization.
         */
        init {
            try {
                `ajc$postClinit`()
            } catch (missed: Throwable) {
                `ajc$initFailureCause` = missed
            }
        }

        private fun `ajc$postClinit`() {
            `ajc$perSingletonInstance` = AspectDeprecatedTracker()
        }

        @JvmStatic
        fun aspectOf(): AspectDeprecatedTracker {
            return `ajc$perSingletonInstance` ?: throw NoAspectBoundException(
                    "com.solnorix.phantom.plugin.ymm.map.aspect.AspectDeprecatedTracker",
                    `ajc$initFailureCause`
            )
        }

        @JvmStatic
        fun hasAspect(): Boolean {
            return `ajc$perSingletonInstance` != null
        }
    }
}
