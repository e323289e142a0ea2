/*
 * Holds the two optional strings that RouterNav.jumpStartNav appends to the start-navigation Uri.
 */
package com.lorvonix.map.mapsdk.router.bean.nav.req

/**
 * Query parameters of the host's start-navigation page.
 */
class ReqStartNav {
    var source: String? = null
    var _resume: String? = null
}
