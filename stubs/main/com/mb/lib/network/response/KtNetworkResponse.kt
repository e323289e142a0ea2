// Stand-in for the host app's suspend network result (not served); written from the plug-in's callers.
package com.mb.lib.network.response

/**
 * Result of a suspend Retrofit call: the parsed body, or the failure (HttpException, IOException,
 * parse error).
 */
sealed class KtNetworkResponse<out T> {
    data class Success<T>(val data: T) : KtNetworkResponse<T>()

    data class Error(val error: Throwable) : KtNetworkResponse<Nothing>()
}
