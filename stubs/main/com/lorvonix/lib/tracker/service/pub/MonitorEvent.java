// Stand-in for the host app's tracker monitor level (not served); written from the plug-in's callers.
package com.lorvonix.lib.tracker.service.pub;

public enum MonitorEvent {
    INFO
}
