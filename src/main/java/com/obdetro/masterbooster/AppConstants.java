/*
 * Names the column that SettingsStore writes each value into and reads it back from.
 */
package com.obdetro.masterbooster;

public class AppConstants {
	// The value column of my_table, beside its id column
	public static final String columnName = "value";
}
