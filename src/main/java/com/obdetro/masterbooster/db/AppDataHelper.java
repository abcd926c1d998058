/*
 * Opens the SQLite database "my_data" at version 1 with a single table, my_table. The table has a
 * text primary key id and one integer column whose name comes from AppConstants.columnName.
 */
package com.obdetro.masterbooster.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.Nullable;

import com.obdetro.masterbooster.AppConstants;

public class AppDataHelper extends SQLiteOpenHelper {
	public AppDataHelper(@Nullable Context context) {
		super(context, "my_data", null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("create table if not exists my_table (id text primary key," +
				AppConstants.columnName+" integer)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// On any version increase the table is dropped and recreated empty, so stored rows do not
		// survive an upgrade.
		db.execSQL("drop table if exists my_table");
		onCreate(db);
	}
}
