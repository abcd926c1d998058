/*
 * Publishes the running Application through a static field that onCreate sets.
 */
package com.obdetro.masterbooster;

import android.app.Application;
import android.content.Context;

/**
 * The application. Its context is kept for the static helpers, which have no context of their own.
 */
public class App extends Application {
	public static Context context;

	@Override
	public void onCreate() {
		super.onCreate();
		// Stays null until onCreate runs, so static helpers must not be called before then.
		context = this;
	}
}
