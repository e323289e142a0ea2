package com.lorvonix.map.mapsdk.bean.gaode.track

/**
 * 查询终端id请求类（按终端标识查询终端id）
 */
data class GDQueryTerminalRequest(
        /**
         * 服务id
         */
        var serviceId: Long = 0,

        /**
         * 终端名称
         */
        var terminalName: String? = null
)
