/*
 * Sends every GET request through one shared AsyncHttpClient, whose timeout is set once in the
 * static initializer.
 */
package com.talderex.util2;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;

public class HttpHelper {
    private static AsyncHttpClient client = new AsyncHttpClient();

    static {
        // The timeout is in milliseconds: 10 * 1000 is ten seconds.
        client.setTimeout(10 * 1000);
    }

    public static void fetch(String url, AsyncHttpResponseHandler handler) {
        client.get(url, handler);
    }
}
