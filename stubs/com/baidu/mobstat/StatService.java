// Stand-in for the statistics SDK, which no registry serves: it accepts the calls and logs the
// events; nothing is sent.
package com.baidu.mobstat;

import android.content.Context;
import android.util.Log;

public class StatService {
	private static final String TAG = "StatService";
	private static boolean on = true;

	public static void setAppChannel(Context context, String channel, boolean withManifest) {
		Log.d(TAG, "channel " + channel);
	}

	public static void setSessionTimeOut(int seconds) {
	}

	/**
	 * A flags value of 0 turns the statistics off.
	 */
	public static void setOn(Context context, int flags) {
		on = flags != 0;
	}

	public static void setLogSenderDelayed(int seconds) {
	}

	public static void setSendLogStrategy(Context context, SendStrategyEnum strategy, int interval, boolean wifiOnly) {
		Log.d(TAG, "strategy " + strategy + " every " + interval);
	}

	public static void setDebugOn(boolean debug) {
	}

	/**
	 * page is an activity or a fragment.
	 */
	public static void onResume(Object page) {
		log("resume " + page.getClass().getSimpleName());
	}

	public static void onPause(Object page) {
		log("pause " + page.getClass().getSimpleName());
	}

	public static void onEvent(Context context, String eventId, String label, int count) {
		log("event " + eventId + " " + label + " " + count);
	}

	private static void log(String message) {
		if (on)
			Log.i(TAG, message);
	}
}
