/*
 * Performs HTTP calls through OkHttp and file downloads through URLConnection. Each execute call
 * first checks connectivity with isOnline, then builds a client from a static builder tuned by
 * configureClient; getHeaders supplies header values built from the stored auth token. One execute
 * overload packs the status code and parsed body into a map that getData, isSuccessful,
 * isBadRequest and isForbidden read, while the other returns the parsed object or null.
 * Unknown-host and timeout errors post a delayed toast to the main thread, and other IO errors are
 * only logged.
 */
package com.lanterel.acresquare.core.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.ParameterizedType;
import com.lanterel.acresquare.R;
import com.lanterel.acresquare.core.logger.LanterelLogger;
import com.lanterel.acresquare.core.utils.PreferenceManager;
import com.lanterel.acresquare.core.utils.Utils;
import com.lanterel.acresquare.ui.home.notifications.view.IFileDownloadStatus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLConnection;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

@SuppressWarnings("unused")
public class RestService {

    private static final String TAG = "RestService";
    private static final String KEY_USER_AGENT = "user-agent";
    private static final String KEY_HEADER_TOKEN = "X-Auth-TOKEN";
    private static final String KEY_HEADER_MOBILE_APK_VERSION = "mobileApkVersion";
    private static final String KEY_SOURCE = "X-Source";

    /**
     * Used as the connect, read and write timeout for long calls and as the read timeout in
     * downloadFile; short calls use 30 s.
     */
    private static final int TIMEOUT_IN_SECONDS = 180;
    private static final MediaType MEDIA_JSON = MediaType.parse("application/json; charset=utf-8");
    private static final MediaType MEDIA_IMAGE = MediaType.parse("image/png");
    public static final MediaType MEDIA_IMAGE1 = MediaType.parse("multipart/form-data");

    /**
     * Map keys: the parsed body is stored under HTTP_RESPONSE only for a successful response,
     * while HTTP_RESPONSE_CODE holds the status whenever any response arrives.
     */
    private static final String HTTP_RESPONSE = "http-response";
    private static final String HTTP_RESPONSE_CODE = "http-status";
    private static final int HTTP_RESPONSE_OK = 200;
    private static final int HTTP_RESPONSE_BAD_REQUEST = 400;
    private static final int HTTP_RESPONSE_FORBIDDEN = 403;

    /**
     * Static and shared by all instances. configureClient rewrites its timeouts and retry flag
     * before each build, so every client reflects only the flag of the call that built it.
     */
    private static OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
    /**
     * Shared header builder. Values set once stay in every later build, except the token header,
     * which is removed once the token turns empty.
     */
    private static Headers.Builder headersBuilder = new Headers.Builder();

    protected Context context;

    public RestService(Context context) {
        this.context = context;
    }

    public RestService(Context context, String endPoint, int method, boolean isInstantPush, String token) {
        this.context = context;
    }

    protected static OkHttpClient configureClient(boolean isShortLiveServiceCall) {
        // Example: a short call gets 30 s for connect, read and write, with no retry on connection
        // failure; any other call gets 180 s and retries.
        int timeout = isShortLiveServiceCall ? 30 : TIMEOUT_IN_SECONDS;

        httpClientBuilder.readTimeout(timeout, TimeUnit.SECONDS);
        httpClientBuilder.writeTimeout(timeout, TimeUnit.SECONDS);
        httpClientBuilder.connectTimeout(timeout, TimeUnit.SECONDS);
        httpClientBuilder.retryOnConnectionFailure(!isShortLiveServiceCall);
        return httpClientBuilder.build();
    }

    public Context getContext() {
        return context;
    }

    public boolean isOnline() {
        LanterelLogger.logDebug(TAG, "isOnline");
        ConnectivityManager connMgr = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when no network is active, which counts as offline.
        boolean isOnline = networkInfo != null && networkInfo.isConnected();
        //For emulator purpose
        String model = Build.MODEL;
        if (model.equals("google_sdk")) {
            isOnline = true;
        }
        return isOnline;
    }

    protected Headers getHeaders() {
        // The token is read from preferences on every call, so a newly stored or cleared token
        // takes effect at once.
        String tokenValue = PreferenceManager.getAuthToken(context);
        // Headers are only set when a token exists; otherwise the token header is removed and
        // any other headers set earlier are returned.
        if (tokenValue != null && !tokenValue.isEmpty()) {
            headersBuilder.set(KEY_HEADER_TOKEN, tokenValue);
            headersBuilder.set(KEY_HEADER_MOBILE_APK_VERSION,
                    Utils.getAppVersionNameString(context));
            headersBuilder.set(KEY_SOURCE, "AcreSquare");
            headersBuilder.set(KEY_USER_AGENT, "Mobile");
        } else {
            headersBuilder.removeAll(KEY_HEADER_TOKEN);
        }
        return headersBuilder.build();
    }

    /**
     * Returns an empty map when offline or on an IO error, which the status helpers read as status
     * -1. Example: a 404 reply gives a map holding only http-status 404, so getData returns null
     * and isSuccessful returns false.
     */
    protected HashMap<String, Object> execute(final Request request, ParameterizedType type, boolean isShortLiveServiceCall) {

        HashMap<String, Object> responseMap = new HashMap<>();
        try {
            if (isOnline()) {
                OkHttpClient client = configureClient(isShortLiveServiceCall);
                Response response = client.newCall(request).execute();
                if (response.isSuccessful()) {
                    Object responseObject;
                    // With no type, the body is kept as a trimmed string instead of being parsed
                    // by LoganSquare.
                    if (type != null) {
                        InputStream inputStream = response.body().byteStream();
                        responseObject = LoganSquare.parse(inputStream, type);
                    } else {
                        responseObject = response.body().string().trim();
                    }

                    responseMap.put(HTTP_RESPONSE, responseObject);
                }
                responseMap.put(HTTP_RESPONSE_CODE, response.code());
            }
        } catch (UnknownHostException | SocketTimeoutException e) {
            LanterelLogger.logException(TAG, e);
            // The toast is posted 2 s later through the main-looper handler, so it can be raised
            // from any thread.
            uiMessageHandler.sendEmptyMessageDelayed(0, 2000);
        } catch (IOException e) {
            LanterelLogger.logException(TAG, e);
        }

        return responseMap;
    }

    /**
     * Returns the parsed object, or a List when isList is set, only for a successful response.
     * Being offline, a non-success status and an IO error all give null, so callers can't tell
     * them apart.
     */
    protected Object execute(final Request request, Class tClass, boolean isList, boolean isShortLiveServiceCall) {

        try {
            if (isOnline()) {

                OkHttpClient client = configureClient(isShortLiveServiceCall);
                Response response = client.newCall(request).execute();
                if (response.isSuccessful()) {
                    InputStream inputStream = response.body().byteStream();
                    if (isList) {
                        return LoganSquare.parseList(inputStream, tClass);
                    } else {
                        return LoganSquare.parse(inputStream, tClass);
                    }
                }
            }
        } catch (UnknownHostException | SocketTimeoutException e) {
            uiMessageHandler.sendEmptyMessageDelayed(0, 2000);
            LanterelLogger.logException(TAG, e);
        } catch (IOException e) {
            LanterelLogger.logException(TAG, e);
        }
        return null;
    }


    /**
     * Built when the instance is created, before the constructor sets context, but context is read
     * only when a message arrives. Any message shows the same toast.
     */
    private Handler uiMessageHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (context != null) {
                Toast.makeText(context, R.string.msg_internetNotWorking, Toast.LENGTH_SHORT).show();
            }
        }
    };

    public Object getData(final HashMap<String, Object> responseMap) {
        return responseMap.get(HTTP_RESPONSE);
    }

    public boolean isSuccessful(final HashMap<String, Object> responseMap) {
        // An empty map means no response, giving -1 and false. Only exactly 200 counts, so a 201
        // with a stored body still returns false.
        int statusCode = (!responseMap.isEmpty()) ? Integer.parseInt(responseMap.get(HTTP_RESPONSE_CODE).toString()) : -1;
        return !responseMap.isEmpty() && statusCode == HTTP_RESPONSE_OK;
    }

    /**
     * Same pattern as isSuccessful, matching 400 only.
     */
    public boolean isBadRequest(final HashMap<String, Object> responseMap) {
        int statusCode = (!responseMap.isEmpty()) ? Integer.parseInt(responseMap.get(HTTP_RESPONSE_CODE).toString()) : -1;
        return !responseMap.isEmpty() && statusCode == HTTP_RESPONSE_BAD_REQUEST;
    }

    /**
     * Same pattern, matching 403 only.
     */
    public boolean isForbidden(final HashMap<String, Object> responseMap) {
        int statusCode = (!responseMap.isEmpty()) ? Integer.parseInt(responseMap.get(HTTP_RESPONSE_CODE).toString()) : -1;
        return !responseMap.isEmpty() && statusCode == HTTP_RESPONSE_FORBIDDEN;
    }

    /**
     * Synchronized on the instance, so only one download per RestService runs at a time. Writes
     * the content at serverPath to filePartialPath/file and returns the bytes written. It returns
     * 0 on any exception, even after some bytes were already saved.
     */
    public synchronized long downloadFile(final String serverPath, final String file, final String filePartialPath,
                                          IFileDownloadStatus iFileDownloadStatus) {
        long lenghtOfFile = 0;
        InputStream input = null;
        FileOutputStream output = null;
        try {
            File path = new File(filePartialPath);
            path.mkdirs();
            String mFilePath = path + "/" + file;
            // The output file is created or truncated before connecting, so it exists even when
            // the connection then fails.
            output = new FileOutputStream(mFilePath);
            URL url = new URL(serverPath);
            URLConnection conection = url.openConnection();
            // The connect timeout is 30 s; a stalled read times out after TIMEOUT_IN_SECONDS.
            conection.setConnectTimeout(30000);
            conection.setReadTimeout(TIMEOUT_IN_SECONDS * 1000);
            input = conection.getInputStream();
            int count;
            byte data[] = new byte[1024];
            long total = 0;
            // read returns -1 at end of stream, which ends the loop; each chunk of up to 1024
            // bytes is written as soon as it is read.
            while ((count = input.read(data)) > 0) {
                total += count;
                output.write(data, 0, count);
            }
            output.flush();

            // the number of bytes written is returned whether or not it matches the reported content length
            lenghtOfFile = total;
        } catch (Exception e) {
            LanterelLogger.logException(TAG, e);
        } finally {
            // Both streams are closed here after success or failure, output first.
            Utils.close(output);
            Utils.close(input);
        }

        return lenghtOfFile;
    }


}
