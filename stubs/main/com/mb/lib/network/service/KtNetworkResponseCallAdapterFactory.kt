// Stand-in part of the host app's network library (not served): lets a Retrofit suspend method return
// KtNetworkResponse<T>; written from the plug-in's callers.
package com.mb.lib.network.service

import com.mb.lib.network.response.KtNetworkResponse
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Retrofit 2.9 handles `suspend fun x(): KtNetworkResponse<T>` by asking for an adapter of
 * Call<KtNetworkResponse<T>>. This one reads the body as T and wraps it: a 2xx answer gives
 * Success(body), a non-2xx answer Error(HttpException), a failed call Error(cause).
 */
internal class KtNetworkResponseCallAdapterFactory : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType) return null
        val callType = getParameterUpperBound(0, returnType)
        if (getRawType(callType) != KtNetworkResponse::class.java || callType !is ParameterizedType) return null
        return Adapter(getParameterUpperBound(0, callType))
    }

    private class Adapter(private val bodyType: Type) : CallAdapter<Any?, Call<KtNetworkResponse<Any?>>> {
        override fun responseType(): Type = bodyType

        override fun adapt(call: Call<Any?>): Call<KtNetworkResponse<Any?>> = KtCall(call)
    }

    private class KtCall(private val delegate: Call<Any?>) : Call<KtNetworkResponse<Any?>> {
        override fun enqueue(callback: Callback<KtNetworkResponse<Any?>>) {
            delegate.enqueue(object : Callback<Any?> {
                override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
                    callback.onResponse(this@KtCall, Response.success(wrap(response)))
                }

                override fun onFailure(call: Call<Any?>, t: Throwable) {
                    callback.onResponse(this@KtCall, Response.success(KtNetworkResponse.Error(t)))
                }
            })
        }

        override fun execute(): Response<KtNetworkResponse<Any?>> {
            val result = try {
                wrap(delegate.execute())
            } catch (e: Exception) {
                KtNetworkResponse.Error(e)
            }
            return Response.success(result)
        }

        private fun wrap(response: Response<Any?>): KtNetworkResponse<Any?> =
            if (response.isSuccessful) KtNetworkResponse.Success(response.body())
            else KtNetworkResponse.Error(HttpException(response))

        override fun clone(): Call<KtNetworkResponse<Any?>> = KtCall(delegate.clone())
        override fun isExecuted(): Boolean = delegate.isExecuted
        override fun cancel() = delegate.cancel()
        override fun isCanceled(): Boolean = delegate.isCanceled
        override fun request(): Request = delegate.request()
        override fun timeout(): Timeout = delegate.timeout()
    }
}
