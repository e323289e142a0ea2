/*
 * Builds a mbmap scheme Uri for a page of the host and fires it as an ACTION_VIEW intent. The
 * nested RouterNav holds the host and path of the start-navigation page along with its jump
 * function. SCHEME is shared by every nested router.
 */
package com.lorvonix.map.mapsdk.router

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.lorvonix.map.mapsdk.router.bean.nav.req.ReqStartNav
import com.lorvonix.map.mapsdk.util.ext.appendExt
import com.lorvonix.map.mapsdk.util.log.LogUtil

/**
 * Pages of the host opened through scheme Uris.
 */
object RouterUtil {

    private const val SCHEME = "mbmap"

    object RouterNav {

        private const val HOST_NAV = "nav"
        private const val PATH_START_NAV = "/startNav"

        /**
         * Opens the host's start-navigation page with the request as query parameters. A context
         * that is not an Activity starts it in a new task; a missing page is only logged.
         */
        @JvmStatic
        fun jumpStartNav(context: Context?, req: ReqStartNav?) {
            // A null context returns before anything is built. A null req still opens the page,
            // with both parameters handed to appendExt as null.
            context ?: return
            val uri = Uri.Builder()
                .scheme(SCHEME)
                .authority(HOST_NAV)
                .path(PATH_START_NAV)
                .apply {
                    appendExt("source", req?.source)
                    appendExt("_resume", req?._resume)
                }
                .build()
            val intent = Intent(Intent.ACTION_VIEW, uri)
            if (context !is Activity) {
                // A start from a context that is not an Activity needs a new task, and Android may
                // throw if this flag is missing.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            try {
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                LogUtil.logePush("jumpStartNav failed: $uri, ${e.message}", "RouterNav")
            }
        }
    }
}
