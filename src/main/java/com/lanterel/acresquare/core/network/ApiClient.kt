/*
 * Builds Retrofit service proxies for three groups of calls: the main API, password reset and the
 * auth server. Each create function builds a fresh OkHttpClient. That client has 180-second
 * timeouts, a header-level logging interceptor, and an interceptor that reads the stored token,
 * device id, app version and user language on every request and sets them as headers. The client
 * goes to a getter that builds its Retrofit only once and caches it in one of three fields. After
 * that, the first client and base URL of each group stay in use. The shared httpClient field is
 * overwritten by every create call.
 */
package com.lanterel.acresquare.core.network

import android.content.Context
import com.lanterel.acresquare.R
import com.lanterel.acresquare.core.app.App
import com.lanterel.acresquare.core.logger.LanterelLogger
import com.lanterel.acresquare.core.utils.PreferenceManager
import com.lanterel.acresquare.core.utils.Utils
import com.lanterel.acresquare.ui.base.activity.BaseAppCompatActivity
import com.github.aurae.retrofit2.LoganSquareConverterFactory
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory
import java.util.concurrent.TimeUnit

object ApiClient {
    private const val TAG = "ApiClient"
    private const val KEY_HEADER_MOBILE_APK_VERSION = "mobileApkVersion"
    private const val KEY_SOURCE = "X-Source"
    private const val KEY_HEADER_OTP_TOKEN = "X-OTP-Token"
    private const val SOURCE = "Acresquare"
    private const val KEY_HEADER_TOKEN = "X-Auth-TOKEN"
    /**
     * Seconds, applied separately to connect, read and write, so one exchange can run longer than
     * 180 seconds in total.
     */
    private const val TIMEOUT = 180
    private const val KEY_ACCEPT_ENCODING = "Accept-Encoding"
    private const val ACCEPT_ENCODING = "gzip"
    private const val KEY_CONTENT_ENCODING = "Content-Encoding"
    private const val KEY_DEVICE_ID = "X-Device-Id"
    /**
     * Replaced by a new client on each create call; the cached Retrofit instances keep whichever
     * client they were first built with.
     */
    private var httpClient: OkHttpClient = OkHttpClient()
    private const val USER_AGENT = "Mobile"
    private const val KEY_USER_AGENT = "user-agent"
    private const val KEY_USER_PREFERRED_LANGUAGE_CODE = "preferredLanguageCode"
    private val fileUploadType = "ISSUE_MAPPER"


    /**
     * Set lazily by getClient, getClientAuth and getClientResetPassword respectively, and never
     * cleared in this object.
     */
    private var retrofit: Retrofit? = null
    private var retrofitAuth: Retrofit? = null
    private var retrofitResetPassword: Retrofit? = null
    /**
     * Returns a proxy for serviceClass on base_url. The interceptor captures isOtpTokenRequired,
     * which fixes how the stored token is sent for every request through the client that
     * interceptor belongs to.
     */
    fun <S> createService(
        serviceClass: Class<S>,
        context: Context,
        isOtpTokenRequired: Boolean = false
    ): S {
        LanterelLogger.logDebug(TAG, "createService" + serviceClass.toString())
        val headerAuthorizationInterceptor = object : Interceptor {
            override fun intercept(chain: Interceptor.Chain): Response {
                // Read per request rather than when the client is built, so a token saved after
                // createService still reaches later requests.
                val inflightAuthToken = PreferenceManager.getAuthToken(context)
                val deviceId: String = BaseAppCompatActivity.getDeviceId(context)
                var authorizedHeaders: Headers
                val original = chain.request()
                // Casting assumes the application class is App. When user_2 is null, the language
                // header carries the text "null", because toString on a null value returns that
                // string.
                val user = (context.applicationContext as App).user_2
                // set replaces any header of the same name already on the request, so these values
                // override headers declared by the service interface.
                val requestHeaders = original.headers.newBuilder()
                    .set(KEY_HEADER_MOBILE_APK_VERSION, Utils.getAppVersionName(context).toString())
                    .set(KEY_SOURCE, SOURCE)
                    .set(KEY_USER_AGENT, USER_AGENT)
                    .set(KEY_USER_PREFERRED_LANGUAGE_CODE, user?.preferredLanguageCode.toString())
                    .set(KEY_DEVICE_ID, deviceId)
                    .build()

                // Used as is when no token is stored, so the request then carries no token header
                // of either kind.
                authorizedHeaders = requestHeaders

                if (inflightAuthToken != null) {
                    // Each branch starts again from original.headers, so a later branch replaces
                    // the earlier result instead of adding to it.
                    authorizedHeaders = original.headers.newBuilder().set(KEY_HEADER_TOKEN, inflightAuthToken)
                        .set(KEY_HEADER_MOBILE_APK_VERSION, Utils.getAppVersionName(context).toString())
                        .set(KEY_SOURCE, SOURCE)
                        .set(KEY_USER_AGENT, USER_AGENT)
                        .set(
                            KEY_USER_PREFERRED_LANGUAGE_CODE,
                            user?.preferredLanguageCode.toString()
                        )
                        .set(KEY_DEVICE_ID, deviceId)
                        .build()
                }
                // With OTP required, the stored token goes out as the OTP token instead of the auth token
                if (inflightAuthToken != null && isOtpTokenRequired) {
                    // Starting over from original.headers drops the X-Auth-TOKEN set above. The
                    // three branches therefore end with no token, the auth token, or the OTP
                    // token.
                    authorizedHeaders = original.headers.newBuilder()
                        .set(
                            KEY_HEADER_MOBILE_APK_VERSION,
                            Utils.getAppVersionName(context).toString()
                        )
                        .set(KEY_SOURCE, SOURCE)
                        .set(KEY_USER_AGENT, USER_AGENT)
                        .set(
                            KEY_USER_PREFERRED_LANGUAGE_CODE,
                            user?.preferredLanguageCode.toString()
                        )
                        .set(KEY_HEADER_OTP_TOKEN, inflightAuthToken)
                        .set(KEY_DEVICE_ID, deviceId)
                        .build()
                }
                // Only the headers are swapped; method, URL and body of the original request are
                // kept.
                return chain.proceed(original.newBuilder().headers(authorizedHeaders).build())
            }
        }

        val logging = HttpLoggingInterceptor()
        // HEADERS logs request and response lines with their headers, but no bodies.
        logging.level = HttpLoggingInterceptor.Level.HEADERS
        // This redaction only masks the token headers in the log output. With HEADERS level, all
        // other headers are still logged.
        logging.redactHeader(KEY_HEADER_TOKEN)
        logging.redactHeader(KEY_HEADER_OTP_TOKEN)
        // Application interceptors run in the order added, so logging sees each request before
        // headerAuthorizationInterceptor sets its headers.
        httpClient =
            OkHttpClient().newBuilder().connectTimeout(TIMEOUT.toLong(), TimeUnit.SECONDS)
                .readTimeout(TIMEOUT.toLong(), TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT.toLong(), TimeUnit.SECONDS)
                .addInterceptor(logging)
                .addInterceptor(headerAuthorizationInterceptor).build()
        // On calls after the first, the proxy comes from the cached Retrofit and its original
        // client, not from the httpClient just built.
        val retorfitOkHttpClient = getClient(context, httpClient) ?: throw NullPointerException()
        return retorfitOkHttpClient.create(serviceClass)
    }


    /**
     * Like createService, but a stored token is always sent as X-OTP-Token and never as
     * X-Auth-TOKEN. Proxies come from the separate retrofitResetPassword cache.
     */
    fun <S> createServiceResetPassword(serviceClass: Class<S>, context: Context): S {
        LanterelLogger.logDebug(TAG, "createServiceResetPassword" + serviceClass.toString())
        val headerAuthorizationInterceptor = object : Interceptor {
            override fun intercept(chain: Interceptor.Chain): Response {
                val inflightAuthToken = PreferenceManager.getAuthToken(context)
                var authorizedHeaders: Headers
                val original = chain.request()
                val user = (context.applicationContext as App).user_2
                val deviceId: String = BaseAppCompatActivity.getDeviceId(context)
                val requestHeaders =
                    original.headers.newBuilder()
                        .set(KEY_HEADER_MOBILE_APK_VERSION, Utils.getAppVersionName(context).toString())
                        .set(KEY_SOURCE, SOURCE)
                        .set(KEY_USER_AGENT, USER_AGENT)
                        .set(KEY_USER_PREFERRED_LANGUAGE_CODE, user?.preferredLanguageCode.toString())
                        .set(KEY_DEVICE_ID, deviceId)
                        .build()

                authorizedHeaders = requestHeaders
                // A stored token always goes out as the OTP token here, whereas createService
                // makes that depend on isOtpTokenRequired.
                if (inflightAuthToken != null) {
                    authorizedHeaders =
                        original.headers.newBuilder()
                            .set(KEY_HEADER_MOBILE_APK_VERSION, Utils.getAppVersionName(context).toString())
                            .set(KEY_SOURCE, SOURCE)
                            .set(KEY_USER_AGENT, USER_AGENT)
                            .set(
                                KEY_USER_PREFERRED_LANGUAGE_CODE,
                                user?.preferredLanguageCode.toString()
                            )
                            .set(KEY_HEADER_OTP_TOKEN, inflightAuthToken)
                            .set(KEY_DEVICE_ID, deviceId)
                            .build()
                }
                return chain.proceed(original.newBuilder().headers(authorizedHeaders).build())
            }
        }

        val logging = HttpLoggingInterceptor()
        logging.level = HttpLoggingInterceptor.Level.HEADERS
        logging.redactHeader(KEY_HEADER_TOKEN)
        logging.redactHeader(KEY_HEADER_OTP_TOKEN)
        // Same timeouts and interceptor order as createService, so the same logging order applies.
        httpClient =
            OkHttpClient().newBuilder().connectTimeout(TIMEOUT.toLong(), TimeUnit.SECONDS)
                .readTimeout(TIMEOUT.toLong(), TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT.toLong(), TimeUnit.SECONDS)
                .addInterceptor(logging)
                .addInterceptor(headerAuthorizationInterceptor).build()
        val retorfitOkHttpClient =
            getClientResetPassword(context, httpClient) ?: throw NullPointerException()
        return retorfitOkHttpClient.create(serviceClass)
    }

    /**
     * The limit of two concurrent requests is set on the passed client's dispatcher on every call,
     * before the cache check. The Retrofit itself is built once, reading base_url from resources
     * at that moment.
     */
    private fun getClient(context: Context, client: OkHttpClient): Retrofit? {
        LanterelLogger.logDebug(TAG, "getClient")
        client.dispatcher.maxRequests = 2
        // Not synchronized: two threads arriving while retrofit is null can each build an
        // instance, and the last assignment wins.
        if (retrofit == null) {
            retrofit = Retrofit.Builder()
                .baseUrl(context.getString(R.string.base_url))
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(LoganSquareConverterFactory.create())
                .client(client)
                .build()
        }
        return retrofit
    }

    /**
     * Same pattern as getClient with its own cache field, so reset-password proxies never share
     * the Retrofit used by createService.
     */
    private fun getClientResetPassword(context: Context, client: OkHttpClient): Retrofit? {
        LanterelLogger.logDebug(TAG, "getClientResetPassword")
        client.dispatcher.maxRequests = 2
        if (retrofitResetPassword == null) {
            retrofitResetPassword = Retrofit.Builder()
                .baseUrl(context.getString(R.string.base_url))
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(LoganSquareConverterFactory.create())
                .client(client)
                .build()
        }
        return retrofitResetPassword
    }


    /**
     * Builds proxies on auth_base_url. A request made with no stored token passes through
     * untouched, without the version, source, device or language headers the other two groups
     * always add.
     */
    fun <S> createServiceAuth(serviceClass: Class<S>, context: Context): S {
        LanterelLogger.logDebug(TAG, "createServiceAuth" + serviceClass.toString())
        val headerAuthorizationInterceptor = object : Interceptor {
            override fun intercept(chain: Interceptor.Chain): Response {
                var request = chain.request()
                // Token creation requests go out without the extra headers
                if (request.url.pathSegments[0] == "createToken") {
                    return chain.proceed(request)
                }
                // Device id, token and user are read only after the createToken check, so token
                // creation never touches them.
                val deviceId: String = BaseAppCompatActivity.getDeviceId(context)
                val inflightAuthToken = PreferenceManager.getAuthToken(context)
                val user = (context.applicationContext as App).user_2
                if (inflightAuthToken != null) {

                    val requestHeaders =
                        request.headers.newBuilder()
                            .set(KEY_HEADER_MOBILE_APK_VERSION, Utils.getAppVersionName(context).toString())
                            .set(KEY_SOURCE, SOURCE)
                            .set(KEY_USER_AGENT, USER_AGENT)
                            .set(KEY_USER_PREFERRED_LANGUAGE_CODE, user?.preferredLanguageCode.toString())
                            .set(KEY_HEADER_TOKEN, inflightAuthToken)
                            .set(KEY_DEVICE_ID, deviceId)
                            .build()
                    // The request is replaced only when a token exists, so the version and device
                    // headers travel together with X-Auth-TOKEN or not at all.
                    request = request.newBuilder().headers(requestHeaders).build()

                }
                return chain.proceed(request)
            }
        }

        val logging = HttpLoggingInterceptor()
        logging.level = HttpLoggingInterceptor.Level.HEADERS
        logging.redactHeader(KEY_HEADER_TOKEN)
        logging.redactHeader(KEY_HEADER_OTP_TOKEN)
        httpClient =
            OkHttpClient().newBuilder().connectTimeout(TIMEOUT.toLong(), TimeUnit.SECONDS)
                .readTimeout(TIMEOUT.toLong(), TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT.toLong(), TimeUnit.SECONDS)
                .addInterceptor(logging)
                .addInterceptor(headerAuthorizationInterceptor).build()
        // Like createService, the proxy comes from retrofitAuth, which keeps the client it was
        // first built with.
        val retrofitOkHttpClient = getClientAuth(context, httpClient) ?: throw NullPointerException()
        return retrofitOkHttpClient.create(serviceClass)
    }

    /**
     * Uses auth_base_url and the retrofitAuth cache; otherwise it follows getClient, including the
     * dispatcher limit set before the cache check.
     */
    private fun getClientAuth(context: Context, client: OkHttpClient): Retrofit? {
        LanterelLogger.logDebug(TAG, "getClientAuth")
        client.dispatcher.maxRequests = 2
        if (retrofitAuth == null) {
            retrofitAuth = Retrofit.Builder()
                .baseUrl(context.getString(R.string.auth_base_url))
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(LoganSquareConverterFactory.create())
                .client(client)
                .build()
        }
        return retrofitAuth
    }
}
