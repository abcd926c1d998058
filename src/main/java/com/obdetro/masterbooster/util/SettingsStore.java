/*
 * Saves and loads the stored values through AppDataHelper, opening and closing the database on
 * every call. Nothing stays open between calls, and App.context must be set first.
 */
package com.obdetro.masterbooster.util;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.obdetro.masterbooster.App;
import com.obdetro.masterbooster.AppConstants;
import com.obdetro.masterbooster.PrefKeys;
import com.obdetro.masterbooster.db.AppDataHelper;
import com.obdetro.masterbooster.model.Settings;

/**
 * Keeps settings in my_table of the my_data database, one row a key: id is the key and the value
 * column holds its value.
 */
public class SettingsStore {

	/**
	 * Writes each key of values as its own row, replacing the row the key had before.
	 */
	public static void save(ContentValues values) {
		try (AppDataHelper helper = new AppDataHelper(App.context)) {
			SQLiteDatabase db = helper.getWritableDatabase();
			// An empty values saves nothing but still opens the database.
			for (String key : values.keySet()) {
				ContentValues row = new ContentValues();
				row.put("id", key);
				row.put(AppConstants.columnName, values.getAsLong(key));
				// CONFLICT_REPLACE swaps out the existing row for a key, so saving 1000 and then
				// 2000 reads back 2000.
				db.insertWithOnConflict("my_table", null, row, SQLiteDatabase.CONFLICT_REPLACE);
			}
		}
	}

	/**
	 * Reads the stored values; a key never saved reads as 0.
	 */
	public static Settings load() {
		Settings settings = new Settings();
		// The cursor and the helper close in reverse order when the block ends.
		try (AppDataHelper helper = new AppDataHelper(App.context);
			 Cursor cursor = helper.getReadableDatabase().query("my_table", new String[]{AppConstants.columnName},
					 "id = ?", new String[]{PrefKeys.LAST_CLEAN_TIME}, null, null, null)) {
			if (cursor.moveToFirst()) {
				settings.setLastCleanTime(cursor.getLong(0));
			}
		}
		return settings;
	}
}
