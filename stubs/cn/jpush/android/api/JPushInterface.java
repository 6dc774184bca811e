// Stand-in for the push SDK, which no registry serves and whose push server is not here: it names
// the broadcasts and extras JpushReceiver reads, and logs init, resume and pause.
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

public class JPushInterface {
	public static final String ACTION_REGISTRATION_ID = "cn.jpush.android.api.REGISTRATION_ID";
	public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.api.MESSAGE_RECEIVED";
	public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.api.NOTIFICATION_RECEIVED";
	public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.api.NOTIFICATION_OPENED";
	public static final String EXTRA_REGISTRATION_ID = "registration_id";
	public static final String EXTRA_MESSAGE = "message";
	public static final String EXTRA_NOTIFICATION_ID = "notification_id";
	public static final String EXTRA_CONNECTION_CHANGE = "connection_change";
	private static final String TAG = "JPushInterface";
	private static boolean debugMode;

	public static void setDebugMode(boolean debug) {
		debugMode = debug;
	}

	public static void init(Context context) {
		log("init " + context.getPackageName());
	}

	public static void onResume(Context context) {
		log("resume " + context.getClass().getSimpleName());
	}

	public static void onPause(Context context) {
		log("pause " + context.getClass().getSimpleName());
	}

	private static void log(String message) {
		if (debugMode)
			Log.d(TAG, message);
	}
}
