/*
 * Tests the junk-file path under Robolectric. The main screen's TextView4 opens CleanActivity,
 * whose scan hands its results to JunkFileActivity. That screen lists the files and opens one on a
 * row click. It deletes a file only after the dialog is confirmed, and shows tips when the list is
 * empty.
 */
package com.obdetro.masterbooster.activity;

import static com.obdetro.masterbooster.activity.PhoneInfoActivityTest.click;
import static com.obdetro.masterbooster.activity.PhoneInfoActivityTest.create;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import com.soltazo.loser.master.booster.R;
import com.soltazo.ting.AdKeys;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class JunkFileActivityTest {

	@Test
	public void deepCleanListsJunkAndApkFiles() throws Exception {
		// Files are made under the shadow external storage: two junk files, one .apk and one plain
		// file.
		File root = Environment.getExternalStorageDirectory();
		File log = create(root, "a.log");
		File cached = create(new File(root, "app/cache"), "b.dat");
		File apk = create(root, "c.apk");
		create(root, "plain.txt");

		PhoneInfoActivity main = Robolectric.setupActivity(PhoneInfoActivity.class);
		click(main.findViewById(R.id.TextView4));
		Intent cleanIntent = shadowOf(main).getNextStartedActivity();
		CleanActivity clean = Robolectric.buildActivity(CleanActivity.class, cleanIntent).setup().get();
		// Waits for the scan, then runs the main-thread post that starts JunkFileActivity.
		clean.scanFuture.get();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(clean.isFinishing());

		Intent listIntent = shadowOf(clean).getNextStartedActivity();
		assertEquals(JunkFileActivity.class.getName(), listIntent.getComponent().getClassName());
		ArrayList<?> files = (ArrayList<?>) listIntent.getSerializableExtra(AdKeys.JUNK_FILE_LIST);
		// plain.txt is left out. The two junk files may come in any order, and the .apk is last
		// because apk files are appended after the junk.
		assertEquals(3, files.size());
		assertTrue(files.containsAll(Arrays.asList(log, cached)));
		assertEquals(apk, files.get(2));

		JunkFileActivity list = Robolectric.buildActivity(JunkFileActivity.class, listIntent).setup().get();
		assertEquals(3, list.adapter.getItemCount());
		// tips stays hidden while the list has rows.
		assertEquals(View.GONE, list.findViewById(R.id.tips).getVisibility());
	}

	@Test
	public void clearAsksBeforeDeleting() throws Exception {
		File file = create(Environment.getExternalStorageDirectory(), "a.log");
		Intent intent = new Intent().putExtra(AdKeys.JUNK_FILE_LIST, new ArrayList<>(Arrays.asList(file)));
		JunkFileActivity activity = Robolectric.buildActivity(JunkFileActivity.class, intent).setup().get();
		View row = activity.recyclerView.findViewHolderForAdapterPosition(0).itemView;
		row.performClick();
		// A row click opens the file with ACTION_VIEW.
		Intent view = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		// A content URI with a read grant, since Android 7 refuses to hand on a file URI
		assertEquals("content", view.getData().getScheme());
		assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

		View clear = row.findViewById(R.id.item_clear);

		clear.performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		// Cancel closes the dialog and leaves both the file and its row in place.
		click(dialog.findViewById(R.id.cancel));
		assertFalse(dialog.isShowing());
		assertTrue(file.exists());
		assertEquals(1, activity.adapter.getItemCount());

		clear.performClick();
		// Confirm deletes the file from disk and its row from the adapter.
		click(dialog.findViewById(R.id.confirm));
		assertFalse(file.exists());
		assertEquals(0, activity.adapter.getItemCount());
	}

	@Test
	public void emptyListShowsTipsAndPreviousGoesBack() {
		// Without the extra the list is empty, so tips shows.
		JunkFileActivity activity = Robolectric.setupActivity(JunkFileActivity.class);
		assertEquals(View.VISIBLE, activity.findViewById(R.id.tips).getVisibility());
		// previous finishes the activity.
		click(activity.findViewById(R.id.previous));
		assertTrue(activity.isFinishing());
	}
}
