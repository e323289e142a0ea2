/*
 * Wraps a nullable NavConfigureInfoModel as the content of a BaseResponse.
 */
package com.lorvonix.map.mapsdk.api.rsp

import com.mb.lib.network.response.BaseResponse

data class NavConfigureInfoResponse(
    var content: NavConfigureInfoModel? = null
) : BaseResponse()
