/*
 * Sends requests to the native bridge service as maps keyed by module, business, method and
 * params, with module always "app". Storage builds saveInMemory and getInMemory requests under
 * business "storage", and Message builds sendEvent under business "container". Each call looks up
 * the bridge through getBridgeService at call time and passes the context, the map and the
 * callback to its invoke. Results arrive only through the OnInvokeListener.
 */
package com.lorvonix.map.mapsdk.util

import android.content.Context
import com.mb.lib.bridge.service.OnInvokeListener

@Suppress("unused")
class BridgeApp {
    companion object {

        private const val MODULE_APP = "app"

    }

    /**
     * 存储
     */
    class Storage {
        companion object {
            // 业务代码
            private const val BUSINESS_STORAGE = "storage"

            // 内存存储使用的 key
            const val MB_TN_DRIVE_REPORT_UPLOADED = "MBTNDriveReportUploaded"

            /**
             * 存储到内存
             * @param key 存储到内存的key
             * @param value 存储到内存的value具体内容
             * @param callback 执行结果回调
             */
            @JvmStatic
            @JvmOverloads
            fun saveInMemory(
                context: Context,
                key: String,
                value: String,
                callback:OnInvokeListener= object :OnInvokeListener{
                    // A default no-op listener lets callers leave out the callback; @JvmOverloads
                    // also gives Java callers an overload without it.
                    override fun onResult(success: Boolean, map: MutableMap<String, String>?) {

                    }

                }
            ) {
                // The value travels under the params key "text", the same name as the ResData
                // field.
                val bridgeRequest: Map<String, Any> =
                    mapOf(
                        Pair("module", MODULE_APP),
                        Pair("business", BUSINESS_STORAGE),
                        Pair("method", "saveInMemory"),
                        Pair(
                            "params", hashMapOf(
                                Pair("key", key),
                                Pair("text", value)
                            )
                        )
                    )
                // If getBridgeService returns null, the safe call skips invoke, so nothing is sent
                // and the callback is never called.
                getBridgeService()?.invoke(context, bridgeRequest, callback)
            }

            /**
             * 获取key在内存中对应的值
             * @param key 存储到内存的key
             * @param callback 执行结果回调
             */
            @JvmStatic
            @JvmOverloads
            fun getInMemory(
                context: Context,
                key: String,
                callback: OnInvokeListener = object :OnInvokeListener{
                    // Same no-op default as in saveInMemory, so a caller that omits it gets no
                    // result back.
                    override fun onResult(success: Boolean, map: MutableMap<String, String>?) {

                    }
                },
            ) {
                val bridgeRequest: Map<String, Any> =
                    mapOf(
                        Pair("module", MODULE_APP),
                        Pair("business", BUSINESS_STORAGE),
                        Pair("method", "getInMemory"),
                        Pair(
                            "params", hashMapOf(
                                Pair("key", key),
                            )
                        )
                    )

                getBridgeService()?.invoke(context, bridgeRequest, callback)
            }
        }

        /**
         * Fields of a getInMemory-style reply: a numeric code defaulting to 0, a nested text
         * payload and a reason string, all nullable.
         */
        data class GetInMemoryRes(
            var code: Int? = 0,
            var data: ResData? = null,
            var reason: String? = null
        )

        data class ResData(
            var text: String? = null
        )
    }

    class Message {
        companion object {
            // 业务代码
            private const val BUSINESS_CONTAINER = "container"


            // Event Name
            const val K_NOTIFICATION_NAME_MBMAPVIEW_AMOUNT_DIDUPDATE =
                "kNotificatioNameMBMapViewAmountDidUpdate"


            @JvmStatic
            @JvmOverloads
            fun sendEvent(
                context: Context,
                eventName: String,
                containerType: String? = null,
                data: Any? = null,
                callback:OnInvokeListener=object :OnInvokeListener{
                    override fun onResult(success: Boolean, map: MutableMap<String, String>?) {

                    }

                }
            ) {
                val bridgeRequest: Map<String, Any> =
                    mapOf(
                        Pair("module", MODULE_APP),
                        Pair("business", BUSINESS_CONTAINER),
                        Pair("method", "sendEvent"),
                        Pair(
                            "params",
                            hashMapOf(
                                Pair("eventName", eventName),
                                Pair("containerType", containerType),
                                Pair("data", data)
                            )
                        )
                    )
                // As with storage calls, a null bridge service drops the event without calling the
                // callback.
                getBridgeService()?.invoke(context, bridgeRequest, callback)
            }
        }


    }
}
