/*
 * One shared cached pool that starts threads as scans need them and reuses idle ones.
 */
package com.soltazo.ting;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The executor that runs scans off the main thread.
 */
public class ThreadPools {
	public static final ExecutorService executor = Executors.newCachedThreadPool();
}
