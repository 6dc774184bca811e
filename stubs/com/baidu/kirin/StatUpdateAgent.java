// Stand-in for the statistics SDK's update agent (no registry serves the SDK): test mode is only
// logged.
package com.baidu.kirin;

import android.util.Log;

public class StatUpdateAgent {
	public static void setTestMode() {
		Log.d("StatUpdateAgent", "test mode");
	}
}
