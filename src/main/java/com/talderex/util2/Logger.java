/*
 * Wraps android.util.Log with a fixed tag and writes every message at error level.
 */
package com.talderex.util2;

import android.util.Log;

public class Logger {
	String tag;
	public Logger(String tag){
		this.tag=tag;
	}
	public void log(String msg){
		Log.e(tag,msg);
	}
}
