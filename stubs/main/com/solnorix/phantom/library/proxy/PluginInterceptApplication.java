// Stand-in for the plug-in loader's Application base class (not served); written from the plug-in's callers.
package com.solnorix.phantom.library.proxy;

import android.app.Application;

/**
 * Base class of the plug-in's Application. Adds nothing to android.app.Application.
 */
public class PluginInterceptApplication extends Application {
}
