/*
 * Drives JunkAppActivity under Robolectric, with packages put into the shadow package manager.
 * Each test installs apps and waits for the scan future. It then runs the main looper, so the
 * posted UI updates land before the list is read. One test reaches the screen through the main
 * screen's button and checks the listing, the count, opening and uninstalling. The other checks
 * that a rescan picks up a newly installed app without duplicating rows.
 */
package com.obdetro.masterbooster.activity;

import static com.obdetro.masterbooster.activity.PhoneInfoActivityTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.obdetro.masterbooster.adapter.AppListAdapter;
import com.soltazo.loser.master.booster.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class JunkAppActivityTest {
	final ShadowPackageManager packageManager = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());

	/**
	 * nonLocalizedLabel makes loadLabel return the package name, which the row's item_app text
	 * then shows.
	 */
	void install(String packageName, int flags) {
		PackageInfo info = new PackageInfo();
		info.packageName = packageName;
		info.applicationInfo = new ApplicationInfo();
		info.applicationInfo.packageName = packageName;
		info.applicationInfo.nonLocalizedLabel = packageName;
		info.applicationInfo.flags = flags;
		packageManager.installPackage(info);
	}

	JunkAppActivity scanned(JunkAppActivity activity) throws Exception {
		// Blocks until the worker ends, then idles the main looper to run its runOnUiThread posts.
		activity.scanFuture.get();
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	static List<String> names(JunkAppActivity activity) {
		AppListAdapter adapter = (AppListAdapter) activity.recyclerView.getAdapter();
		List<String> names = new ArrayList<>();
		for (int i = 0; i < adapter.getItemCount(); i++) names.add(adapter.getItem(i).getPackageName());
		// The names are sorted because installed packages come in no fixed order.
		Collections.sort(names);
		return names;
	}

	static View row(JunkAppActivity activity, String packageName) {
		AppListAdapter adapter = (AppListAdapter) activity.recyclerView.getAdapter();
		// Positions are walked until the package matches; an absent package runs past the end and
		// throws.
		int position = 0;
		while (!adapter.getItem(position).getPackageName().equals(packageName)) position++;
		return activity.recyclerView.findViewHolderForAdapterPosition(position).itemView;
	}

	@Test
	public void listsUserAppsToOpenAndUninstall() throws Exception {
		install("com.example.first", 0);
		install("com.example.second", 0);
		install("com.example.system", ApplicationInfo.FLAG_SYSTEM);
		ComponentName launcher = new ComponentName("com.example.first", "com.example.first.Main");
		// A MAIN/LAUNCHER filter gives com.example.first a launch intent, while com.example.second
		// gets none.
		packageManager.addActivityIfNotPresent(launcher);
		IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
		filter.addCategory(Intent.CATEGORY_LAUNCHER);
		packageManager.addIntentFilterForActivity(launcher, filter);

		PhoneInfoActivity main = Robolectric.setupActivity(PhoneInfoActivity.class);
		// TextView5 on the main screen starts JunkAppActivity, and that intent is reused here.
		click(main.findViewById(R.id.TextView5));
		Intent intent = shadowOf(main).getNextStartedActivity();
		shadowOf(main).clearNextStartedActivities();
		JunkAppActivity activity = scanned(Robolectric.buildActivity(JunkAppActivity.class, intent).setup().get());

		// The cleaner itself is a user app too
		assertEquals(Arrays.asList("com.example.first", "com.example.second", activity.getPackageName()), names(activity));
		// score_txt holds the same count as text.
		assertEquals("3", activity.score_txt.getText().toString());
		assertEquals("com.example.first", ((TextView) row(activity, "com.example.first").findViewById(R.id.item_app)).getText().toString());

		row(activity, "com.example.first").findViewById(R.id.item_start).performClick();
		assertEquals(launcher, shadowOf(activity).getNextStartedActivity().getComponent());
		row(activity, "com.example.second").findViewById(R.id.item_start).performClick();
		// With no launcher activity, openApp starts nothing.
		assertNull(shadowOf(activity).getNextStartedActivity());
		row(activity, "com.example.first").findViewById(R.id.item_del).performClick();
		Intent uninstall = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_DELETE, uninstall.getAction());
		assertEquals("package:com.example.first", uninstall.getDataString());
	}

	@Test
	public void scanAgainFindsNewApp() throws Exception {
		install("com.example.first", 0);
		JunkAppActivity activity = scanned(Robolectric.setupActivity(JunkAppActivity.class));
		assertEquals(Arrays.asList("com.example.first", activity.getPackageName()), names(activity));

		install("com.example.second", 0);
		// TextView2 starts a new scan, and the list is rebuilt rather than added to.
		click(activity.findViewById(R.id.TextView2));
		assertEquals(Arrays.asList("com.example.first", "com.example.second", activity.getPackageName()), names(scanned(activity)));
	}
}
