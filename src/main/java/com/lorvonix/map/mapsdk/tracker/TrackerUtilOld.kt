/*
 * Static entry points for Java callers, all forwarding to TrackerUtil. Plain PVs go to trackerPV,
 * while auto PV and cost events go to trackerHubble under the auto_pv and auto_cost types.
 * TrackerCostAsync captures System.nanoTime when it is created, so the measured span runs from
 * trackerCostTimeAsync to end.
 */
package com.lorvonix.map.mapsdk.tracker

/**
 * The older Java-style PV calls, reported through TrackerUtil.
 */
object TrackerUtilOld {

    @JvmStatic
    fun trackerAutoPV(content: String) {
        TrackerUtil.trackerHubble("auto_pv", content)
    }

    /**
     * @param cost elapsed time in nanoseconds
     */
    @JvmStatic
    fun trackerAutoCostTime(content: String, cost: Long) {
        // Nanoseconds are sent as a Double without unit conversion. For example, 1500000 ns goes
        // out as 1500000.0.
        TrackerUtil.trackerHubble("auto_cost", content, cost.toDouble())
    }

    @JvmStatic
    fun trackerPV(content: String) {
        TrackerUtil.trackerPV(content)
    }

    @JvmStatic
    fun trackerPVSuccess(eventType: String) {
        TrackerUtil.trackerPVSuccess(eventType, null)
    }

    @JvmStatic
    fun trackerPVFailure(eventType: String, content: String, extra: MutableMap<String, String>?) {
        TrackerUtil.trackerPVFailure(eventType, content, extra)
    }

    /**
     * Starts a timer now; end() reports the nanoseconds since then as an auto cost.
     */
    @JvmStatic
    fun trackerCostTimeAsync(): TrackerCostAsync {
        return TrackerCostAsync()
    }

    class TrackerCostAsync {
        private val startTime = System.nanoTime()

        fun end(content: String) {
            trackerAutoCostTime(content, System.nanoTime() - startTime)
        }
    }
}
