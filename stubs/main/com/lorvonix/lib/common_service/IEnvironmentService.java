// Stand-in for the host app's environment service interface (not served); written from the plug-in's callers.
package com.lorvonix.lib.common_service;

public interface IEnvironmentService {
    boolean isReleaseEnv();

    /** For example "dev", "qa" or "release". */
    String getCurrentEnv();
}
