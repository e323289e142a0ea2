/*
 * Records page views and run times for code marked with the TrackerPV annotation, working as an
 * AspectJ aspect. The pointcuts match constructors and methods that carry TrackerPV, plus every
 * non-synthetic constructor and method inside a TrackerPV-annotated type, and a single around
 * advice handles them all. The advice reads the member's own annotation. With cost off and
 * non-empty content, it reports a page view before running the member. With cost on, it times the
 * call and reports the elapsed nanoseconds afterwards. One instance is created in the static
 * initialiser and served by aspectOf.
 */
package com.solnorix.phantom.plugin.ymm.map.aspect;

import android.text.TextUtils;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.lorvonix.map.mapsdk.tracker.TrackerPV;
import com.lorvonix.map.mapsdk.tracker.TrackerUtilOld;

import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
import org.aspectj.lang.reflect.ConstructorSignature;
import org.aspectj.lang.reflect.MethodSignature;

/**
 * 切面统计
 */
@Aspect
public class AspectPV {

    public static AspectPV ajc$perSingletonInstance;

    private static Throwable ajc$initFailureCause;

    static {
        try {
            ajc$postClinit();
        } catch (Throwable missed) {
            // A failure is kept instead of thrown, so class loading succeeds. aspectOf later
            // throws NoAspectBoundException carrying this cause.
            ajc$initFailureCause = missed;
        }
    }

    private static void ajc$postClinit() {
        ajc$perSingletonInstance = new AspectPV();
    }

    public static AspectPV aspectOf() {
        if (ajc$perSingletonInstance == null) {
            throw new NoAspectBoundException("com.solnorix.phantom.plugin.ymm.map.aspect.AspectPV", ajc$initFailureCause);
        }
        return ajc$perSingletonInstance;
    }

    @Pointcut("execution(!synthetic *.new(..)) && withinAnnotatedClass()")
    public void constructorInsideAnnotatedType() {
    }

    @Pointcut("execution(@com.lorvonix.map.mapsdk.tracker.TrackerPV *.new(..)) || constructorInsideAnnotatedType()")
    public void constructor() {
    }

    @Pointcut("execution(@com.lorvonix.map.mapsdk.tracker.TrackerPV * *(..)) || methodInsideAnnotatedType()")
    public void method() {
    }

    @Pointcut("within(@com.lorvonix.map.mapsdk.tracker.TrackerPV *)")
    public void withinAnnotatedClass() {
    }

    @Pointcut("execution(!synthetic * *(..)) && withinAnnotatedClass()")
    public void methodInsideAnnotatedType() {
    }

    @Around("method() || constructor()")
    public Object autoCostTome(ProceedingJoinPoint joinPoint) throws Throwable {
        AppMethodBeat.i(950056);
        Signature signature = joinPoint.getSignature();
        // Constructors carry a ConstructorSignature. Only the member's own annotation is read.
        // Members matched only through an annotated type run untracked.
        TrackerPV trackerPV = (signature instanceof ConstructorSignature
                ? ((ConstructorSignature) signature).getConstructor()
                : ((MethodSignature) signature).getMethod()).getAnnotation(TrackerPV.class);
        String mappingPv = null;
        boolean isExecuteTime = false;
        if (trackerPV != null) {
            mappingPv = trackerPV.content();
            isExecuteTime = trackerPV.cost();
        }
        // The page view is sent before proceed, so it is recorded even if the member then throws.
        if (!isExecuteTime && !TextUtils.isEmpty(mappingPv)) {
            TrackerUtilOld.trackerAutoPV(mappingPv);
        }
        long startTime = System.nanoTime();
        Object object = joinPoint.proceed();
        // If proceed throws, this step is skipped and no time is reported. For example, content
        // "x" with cost on and a call lasting 2 ms reports 2,000,000 ns.
        if (isExecuteTime && mappingPv.length() > 0) {
            long endTime = System.nanoTime();
            TrackerUtilOld.trackerAutoCostTime(mappingPv, endTime - startTime);
        }
        AppMethodBeat.o(950056);
        return object;
    }
}
