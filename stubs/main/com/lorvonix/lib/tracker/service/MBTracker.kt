// Stand-in for the host app's event/metric tracker (not served); written from the plug-in's callers.
package com.lorvonix.lib.tracker.service

import android.util.Log
import com.lorvonix.lib.tracker.service.pub.MonitorEvent
import com.lorvonix.lib.tracker.service.tracker.model.Metric
import java.util.Collections

/**
 * Each builder chain ends in track(), which records the event in [events] and logs it.
 * Parameter names match the callers' named arguments.
 */
class MBTracker(private val module: String) {

    /** One tracked event: kind is "monitor", "error", "tap" or "exposure"; names holds the builder's arguments. */
    data class Event(
        val module: String,
        val kind: String,
        val names: Map<String, String>,
        val metric: Metric?,
        val params: Map<String, Any?>
    )

    inner class Builder internal constructor(
        private val kind: String,
        private val names: Map<String, String>,
        private var metric: Metric?
    ) {
        private var params: Map<String, Any?> = emptyMap()

        fun toHubble(metric: Metric): Builder = apply { this.metric = metric }

        /** The map is copied now, so later changes by the caller do not show. */
        fun param(params: Map<out Any?, Any?>?): Builder = apply {
            this.params = params?.entries?.associate { it.key.toString() to it.value } ?: emptyMap()
        }

        fun track() {
            val event = Event(module, kind, names, metric, params)
            events.add(event)
            Log.d("MBTracker", event.toString())
        }
    }

    fun monitor(metric: Metric): Builder = Builder("monitor", emptyMap(), metric)

    fun monitor(moduleName: String, scene: String, monitorEvent: MonitorEvent): Builder =
        Builder("monitor", mapOf("moduleName" to moduleName, "scene" to scene, "monitorEvent" to monitorEvent.name), null)

    fun error(tag: String, feature: String, detail: String): Builder =
        Builder("error", mapOf("tag" to tag, "feature" to feature, "detail" to detail), null)

    fun tap(page: String, element: String): Builder =
        Builder("tap", mapOf("page" to page, "element" to element), null)

    fun exposure(page: String, element: String): Builder =
        Builder("exposure", mapOf("page" to page, "element" to element), null)

    companion object {
        /** Every tracked event of every module, oldest first (tests read and clear it). */
        @JvmStatic
        val events: MutableList<Event> = Collections.synchronizedList(ArrayList())
    }
}
