/*
 * Wraps a Retrofit call's outcome: Success keeps the Response, Failure keeps the thrown error, and
 * both keep the Call.
 */
package com.lanterel.acresquare.core.models

import retrofit2.Call
import retrofit2.Response

sealed class Result<T> {
    data class Success<T>(val call: Call<T>, val response: Response<T>) : Result<T>()
    data class Failure<T>(val call: Call<T>, val error: Throwable) : Result<T>()
}
