// Stand-in for the analytics SDK, which no registry serves: it keeps each page, resume and pause
// record in FileCache and, with no server to send to, logs and drops them when sending.
package com.dralafen;

import android.content.Context;
import android.util.Log;

import java.io.File;

public class AnalyticsAgent {
	private static final String TAG = "AnalyticsAgent";
	private static Context appContext;
	private static FileCache cache;
	private static boolean debugMode;
	private static boolean channelEnabled;

	public static void setChannelEnabled(boolean enabled) {
		channelEnabled = enabled;
	}

	public static void setDebugMode(boolean debug) {
		debugMode = debug;
	}

	/**
	 * Sends what is cached: each record is logged and dropped.
	 */
	public static void applySendStrategy(Context context) {
		cache(context).processFiles(new FileProcessor() {
			public void onStart(File cacheDir) {
				Log.i(TAG, "sending records from " + cacheDir);
			}

			public boolean handle(File file) throws Exception {
				Log.i(TAG, "sent " + new String(java.nio.file.Files.readAllBytes(file.toPath()), "UTF-8"));
				return true;
			}

			public void onFinish(File cacheDir) {
				Log.i(TAG, "records sent");
			}
		});
	}

	public static void onPageStart(String page) {
		record("page_start", page);
	}

	public static void onPageEnd(String page) {
		record("page_end", page);
	}

	public static void onResume(Context context) {
		cache(context);
		record("resume", context.getClass().getSimpleName());
	}

	public static void onPause(Context context) {
		cache(context);
		record("pause", context.getClass().getSimpleName());
	}

	/**
	 * The cache of the running application; a new application gets its own.
	 */
	private static FileCache cache(Context context) {
		if (context.getApplicationContext() != appContext) {
			appContext = context.getApplicationContext();
			cache = new FileCache(appContext);
		}
		return cache;
	}

	/**
	 * Records are kept only once a context has given the cache its folder.
	 */
	private static void record(String event, String page) {
		if (cache == null)
			return;
		String line = event + "," + page + "," + System.currentTimeMillis() + (channelEnabled ? ",channel" : "");
		if (debugMode)
			Log.d(TAG, line);
		cache.saveBytes(line.getBytes());
	}
}
