/*
 * Turns a Retrofit Call's two-method Callback into one lambda that takes a Result. Each outcome
 * first logs the request URL, then logs the response body or the error text, then passes the call
 * with it on as Success or Failure.
 */
package com.lanterel.acresquare.core.ext

import com.lanterel.acresquare.core.logger.LanterelLogger
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

inline fun <reified T> Call<T>.enqueue(
    crossinline result: (com.lanterel.acresquare.core.models.Result<T>) -> Unit
) {
    this.enqueue(
        object : Callback<T> {
            // Retrofit also lands here for non-2xx HTTP statuses, so Success only means that a
            // response arrived.
            override fun onResponse(call: Call<T>, response: Response<T>) {
                LanterelLogger.logInfo("URL:-", call.request().url.toString())
                LanterelLogger.logInfo("Data:-", "${response.body()}")
                result(com.lanterel.acresquare.core.models.Result.Success(call, response))
            }

            override fun onFailure(call: Call<T>, error: Throwable) {
                LanterelLogger.logInfo("URL:-", call.request().url.toString())
                LanterelLogger.logInfo("Error:-", error.localizedMessage ?: error.toString())
                result(com.lanterel.acresquare.core.models.Result.Failure(call, error))
            }
        }
    )
}
