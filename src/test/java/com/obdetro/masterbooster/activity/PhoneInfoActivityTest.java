/*
 * Tests the main screen and the splash under Robolectric, faking the platform wherever values are
 * read. The fakes are a sticky battery broadcast, shadow memory info, shadow StatFs stats and
 * files under shadow external storage. The shared helpers text, click and create are also used by
 * the other activity tests. Timed steps are driven by idling the main looper for set durations.
 * Background work is awaited on the activity's scanFuture before idling.
 */
package com.obdetro.masterbooster.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Environment;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.obdetro.masterbooster.util.SettingsStore;
import com.soltazo.ting.AdLoader;
import com.soltazo.loser.master.booster.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class PhoneInfoActivityTest {

	static String text(PhoneInfoActivity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	// ButterKnife's click listeners stay disabled until the main looper runs, so each click idles it
	static void click(View view) {
		view.performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	static File create(File dir, String name) throws Exception {
		dir.mkdirs();
		File file = new File(dir, name);
		// createNewFile is false when the file already exists, which fails this assertion.
		assertTrue(file.createNewFile());
		return file;
	}

	@Test
	public void splashOpensMainScreenAfter1500Ms() {
		SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
		// Nothing is started at 1400 ms; the next 100 ms reach 1500 ms, and the main screen is
		// started.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1400));
		assertNull(shadowOf(splash).getNextStartedActivity());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(PhoneInfoActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.isFinishing());

		// What a user then sees: each visible text of the main screen
		PhoneInfoActivity main = Robolectric.buildActivity(PhoneInfoActivity.class, next).setup().get();
		// The shown texts are only printed, not asserted.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		printShownTexts(main.getWindow().getDecorView());
	}

	static void printShownTexts(View view) {
		// Recurses into every ViewGroup child, printing only TextViews that are shown.
		if (view instanceof TextView && view.isShown()) System.out.println(((TextView) view).getText());
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printShownTexts(((ViewGroup) view).getChildAt(i));
	}

	@Test
	public void showsFiguresAndScore() {
		Context context = RuntimeEnvironment.getApplication();
		// getBatteryInfo reads this sticky broadcast: 45 * 100 / 100 gives 45%, and 312 tenths
		// give 31.2 degrees.
		context.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 45)
				.putExtra(BatteryManager.EXTRA_SCALE, 100).putExtra(BatteryManager.EXTRA_TEMPERATURE, 312));
		ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
		// 400L << 20 is 400 MiB, which formatSize renders as 400.00 MB.
		memoryInfo.availMem = 400L << 20;
		memoryInfo.totalMem = 1000L << 20;
		shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memoryInfo);
		// 4096-byte blocks: 16 GB in all, 8 GB free
		ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 4 << 20, 2 << 20, 2 << 20);

		PhoneInfoActivity activity = Robolectric.setupActivity(PhoneInfoActivity.class);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

		assertEquals("Battery: 45%", text(activity, R.id.TextView6));
		assertEquals("Temperature: 31.2\u00b0C", text(activity, R.id.TextView7));
		assertEquals("Free storage: 8.00 GB", text(activity, R.id.TextView8));
		assertEquals("Free memory: 400.00 MB", text(activity, R.id.TextView9));
		// Never cleaned: (0.41 * 0.8 + 0.5 * 0.1 + 0.4 * 0.05 + 0.4 * 0.05) * 100 = 41.8
		assertEquals("41", text(activity, R.id.TextView1));
	}

	@Test
	public void cleanDeletesJunkAndRecordsTime() throws Exception {
		File root = Environment.getExternalStorageDirectory();
		File log = create(root, "a.log");
		File tmp = create(new File(root, "x"), "b.tmp");
		// A file two levels under a cache folder still counts as junk.
		File cached = create(new File(root, "app/cache/sub"), "c.dat");
		File empty = new File(root, "empty");
		// An empty folder for collectEmptyFolders to find.
		assertTrue(empty.mkdirs());
		// A file in the app's own cache folder, reached by collectTempFiles.
		File appCache = create(RuntimeEnvironment.getApplication().getCacheDir(), "d.dat");
		File plain = create(root, "keep.txt");
		File apk = create(root, "keep.apk");
		PhoneInfoActivity activity = Robolectric.setupActivity(PhoneInfoActivity.class);
		long before = System.currentTimeMillis();

		// TextView3 starts the clean on the background executor; the test waits on scanFuture and
		// then idles the main looper.
		click(activity.findViewById(R.id.TextView3));
		activity.scanFuture.get();
		shadowOf(Looper.getMainLooper()).idle();

		// Every junk file, the empty folder and the app cache file are gone, while the plain file
		// and the .apk stay.
		for (File gone : Arrays.asList(log, tmp, cached, empty, appCache)) assertFalse(gone.getPath(), gone.exists());
		assertTrue(plain.exists());
		assertTrue(apk.exists());
		// The clean saves its time through SettingsStore, at or after before.
		assertTrue(SettingsStore.load().getLastCleanTime() >= before);
		// TextView3 is enabled again once the clean finishes.
		assertTrue(activity.findViewById(R.id.TextView3).isEnabled());
	}

	@Test
	public void backTwiceExitsAndOnceToasts() {
		PhoneInfoActivity activity = Robolectric.setupActivity(PhoneInfoActivity.class);
		KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
		// The first back only shows a toast; the second finishes the activity.
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
		assertFalse(activity.isFinishing());
		assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast());
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void asksForStoragePermissionsOnlyWhileMissing() {
		PhoneInfoActivity activity = Robolectric.setupActivity(PhoneInfoActivity.class);
		assertTrue(Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions)
				.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE));

		// Once the permissions are granted, a new main screen asks for none.
		shadowOf(activity.getApplication()).grantPermissions(activity.permissions);
		PhoneInfoActivity granted = Robolectric.setupActivity(PhoneInfoActivity.class);
		assertNull(shadowOf(granted).getLastRequestedPermission());
	}

	@Test
	public void returningFromAppsScreenReloadsAdOnce() {
		ActivityController<PhoneInfoActivity> controller = Robolectric.buildActivity(PhoneInfoActivity.class).setup();
		PhoneInfoActivity activity = controller.get();
		click(activity.findViewById(R.id.TextView5));
		assertEquals(JunkAppActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		// Returning from the apps screen creates an AdLoader in task, and a second return keeps
		// the same one.
		controller.pause().stop().restart().resume();
		AdLoader loader = activity.task;
		assertNotNull(loader);

		controller.pause().stop().restart().resume();
		assertSame(loader, activity.task);
	}
}
