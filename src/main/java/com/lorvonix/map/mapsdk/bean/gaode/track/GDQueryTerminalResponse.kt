package com.lorvonix.map.mapsdk.bean.gaode.track

/**
 * 查询终端id响应类（按终端标识查询终端id）
 */
data class GDQueryTerminalResponse(
        var terminalId: Long,
        var isTerminalExist: Boolean
)
