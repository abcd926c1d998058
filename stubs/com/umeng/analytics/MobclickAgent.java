// Stand-in for the analytics service's MobclickAgent: it takes the calls and reports nothing.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {
	/**
	 * Umeng's onResume starts session tracking; here the context is ignored.
	 */
	public static void onResume(Context context) {
	}

	public static void onPause(Context context) {
	}
}
