/*
 * A plain holder that SettingsStore.load fills; lastCleanTime stays 0 when no clean was stored.
 */
package com.obdetro.masterbooster.model;

/**
 * The stored values, as SettingsStore.load reads them.
 */
public class Settings {
	long lastCleanTime;

	public long getLastCleanTime() {
		return lastCleanTime;
	}

	public void setLastCleanTime(long lastCleanTime) {
		this.lastCleanTime = lastCleanTime;
	}
}
