// Stand-in for the host app's network service factory (not served); written from the plug-in's callers.
package com.mb.lib.network.service

import com.google.gson.Gson
import com.mb.lib.network.backend.LocalBackend
import okhttp3.Dispatcher
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.ResponseBody
import okio.Buffer
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.Executors

/**
 * Builds real Retrofit services. Nothing goes on the network: an OkHttp interceptor hands each
 * request (URL path + body text) to [handler] and turns its [Answer] into the HTTP response.
 */
class MBNetwork {

    /** Answers one request in-process: path such as "/nav-data-web/nav/getNavConfigureInfo", body JSON ("" when none). */
    fun interface Handler {
        fun handle(path: String, json: String): Answer
    }

    /** HTTP status code and JSON body text. */
    data class Answer(val code: Int, val json: String)

    private val retrofit: Retrofit by lazy {
        val client = OkHttpClient.Builder()
            .dispatcher(Dispatcher(Executors.newCachedThreadPool { r ->
                Thread(r, "MBNetwork").apply { isDaemon = true }
            }))
            .addInterceptor(LocalInterceptor)
            .build()
        Retrofit.Builder()
            .baseUrl(BASE_URL)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .addCallAdapterFactory(KtNetworkResponseCallAdapterFactory())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }

    fun <T> getService(service: Class<T>): T = retrofit.create(service)

    private object LocalInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
            val request = chain.request()
            val body = request.body()?.let { b -> Buffer().also { b.writeTo(it) }.readUtf8() } ?: ""
            val answer = handler.handle(request.url().encodedPath(), body)
            return okhttp3.Response.Builder()
                .request(request)
                .protocol(Protocol.HTTP_1_1)
                .code(answer.code)
                .message(if (answer.code in 200..299) "OK" else "Error")
                .body(ResponseBody.create(JSON, answer.json))
                .build()
        }
    }

    companion object {
        const val BASE_URL = "http://localhost/"
        private val JSON: MediaType = MediaType.get("application/json; charset=utf-8")

        /** Answer to a path the backend does not know: HTTP 404 and "{}". */
        @JvmField
        val NOT_FOUND = Handler { _, _ -> Answer(404, "{}") }

        /** The in-process backend every MBNetwork uses; read per request, so it can be swapped at any time. */
        @JvmStatic
        @Volatile
        var handler: Handler = LocalBackend
    }
}
