/*
 * Holds the row id under which SettingsStore saves and loads the last clean time.
 */
package com.obdetro.masterbooster;

/**
 * Keys of the values that SettingsStore keeps.
 */
public class PrefKeys {
	public static final String LAST_CLEAN_TIME = "last_clean_time";
}
