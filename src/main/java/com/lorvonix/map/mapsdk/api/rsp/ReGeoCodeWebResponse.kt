/*
 * Sets the reverse geocode reply's business object type to ReGeoCodeWeb.
 */
package com.lorvonix.map.mapsdk.api.rsp

import com.mb.lib.network.response.BizObjResponse

class ReGeoCodeWebResponse : BizObjResponse<ReGeoCodeWeb>()
