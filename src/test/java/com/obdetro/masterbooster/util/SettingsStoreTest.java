/*
 * Checks SettingsStore against a fresh Robolectric database. load gives 0 before any save, and of
 * two saves of the same key the later value wins.
 */
package com.obdetro.masterbooster.util;

import static org.junit.Assert.assertEquals;

import android.content.ContentValues;

import com.obdetro.masterbooster.PrefKeys;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsStoreTest {

	@Test
	public void neverCleanedReadsZeroAndALaterCleanReplacesTheTime() {
		assertEquals(0, SettingsStore.load().getLastCleanTime());
		for (long time : new long[]{1000, 2000}) {
			ContentValues values = new ContentValues();
			values.put(PrefKeys.LAST_CLEAN_TIME, time);
			SettingsStore.save(values);
		}
		assertEquals(2000, SettingsStore.load().getLastCleanTime());
	}
}
