/*
 * Main dashboard showing battery, temperature, memory and free storage, plus a health score drawn
 * on a dashed circular ring, with a button that runs a clean of external storage. A clean runs on
 * a shared thread pool and scans for junk and APK files. It collects empty folders and temp files,
 * then deletes the junk files, empty folders and temp files and saves the finish time. Progress
 * reaches the UI thread through messageHandler. refreshStats reads the saved time, and it reruns
 * on each resume and after each clean.
 */
package com.obdetro.masterbooster.activity;

import android.app.ActivityManager;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityOptionsCompat;

import com.soltazo.loser.master.booster.R;
import com.soltazo.ting.ThreadPools;
import com.obdetro.masterbooster.PrefKeys;
import com.obdetro.masterbooster.model.Settings;
import com.obdetro.masterbooster.util.FileUtils;
import com.obdetro.masterbooster.util.SettingsStore;
import com.github.glomadrian.dashedcircularprogress.DashedCircularProgress;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;

public class PhoneInfoActivity extends BaseActivity
{

// what: 0 = scan started, 1 = scan finished, 2 = obj holds the path being scanned
private final Handler messageHandler = new Handler()
{

	@Override
	public void handleMessage(Message message)
	{

		super.handleMessage(message);
		// Message 0 shows the scanning panel and disables the clean button. Message 1 swaps the
		// panels back, re-enables the button and refreshes the stats.
		int what = message.what;
		if (what != 0)
		{
			if (what != 1)
			{
				if (what == 2) try
				{
					String name = (String) message.obj;
					PhoneInfoActivity.this.del_status.setText(name);
				}
				catch (Exception unused)
				{
				}
			}
			else
			{
				PhoneInfoActivity.this.findViewById(R.id.LinearLayout1).setVisibility(View.INVISIBLE);
				PhoneInfoActivity.this.findViewById(R.id.FrameLayout1).setVisibility(View.VISIBLE);
				PhoneInfoActivity.this.findViewById(R.id.TextView3).setEnabled(true);
				PhoneInfoActivity.this.refreshStats();
			}
		}
		else
		{
			PhoneInfoActivity.this.findViewById(R.id.LinearLayout1).setVisibility(View.VISIBLE);
			PhoneInfoActivity.this.findViewById(R.id.FrameLayout1).setVisibility(View.INVISIBLE);
			PhoneInfoActivity.this.findViewById(R.id.TextView3).setEnabled(false);
		}
	}
};

TextView del_status;

TextView score_format;

Future scanFuture;
long lastBackPressTime;

TextView menu_battery;

TextView menu_battery_temp;

TextView menu_memory;

TextView menu_space;

DashedCircularProgress dashedCircularProgress;

private final void startScan()
{

	try
	{
		// An earlier clean is cancelled with interruption before a new one is submitted; a running
		// scan notices this at its next sleep in the progress callback.
		if (this.scanFuture != null) this.scanFuture.cancel(true);
		this.scanFuture = ThreadPools.executor.submit(new Runnable()
		{

			@Override
			public void run()
			{

				PhoneInfoActivity.this.messageHandler.sendEmptyMessage(0);
				try
				{
					List<File> junkFiles = new ArrayList<>();
					ArrayList<File> apkFiles = new ArrayList<>();
					List<File> emptyFolders = new ArrayList<>();
					List<File> tempFiles = new ArrayList<>();
					FileUtils.scanFiles(context, Environment.getExternalStorageDirectory(), junkFiles, apkFiles, file ->
					{
						// Dropping any undelivered path message first keeps at most one pending,
						// so the label shows the latest path instead of lagging behind.
						PhoneInfoActivity.this.messageHandler.removeMessages(2);
						Message message = Message.obtain(PhoneInfoActivity.this.messageHandler);
						message.what = 2;
						message.obj = file.getAbsolutePath();
						message.sendToTarget();
						try
						{
							Thread.sleep(5);
						}
						catch (Exception interrupted)
						{
							// A cancelled clean stops here, before anything is deleted.
							Thread.currentThread().interrupt();
							throw new RuntimeException(interrupted);
						}
					});
					FileUtils.collectEmptyFolders(context, emptyFolders);
					FileUtils.collectTempFiles(tempFiles);
					// Taking from the front until empty deletes each collected entry once; the
					// boolean result of delete is not checked.
					while (junkFiles.size() > 0)
					{
						junkFiles.remove(0).delete();
					}
					while (emptyFolders.size() > 0)
					{
						emptyFolders.remove(0).delete();
					}
					while (tempFiles.size() > 0)
					{
						tempFiles.remove(0).delete();
					}
				}
				catch (Exception unused2)
				{
				}
				// These run even when the scan threw, so the UI always leaves the scanning state,
				// unless the clean was cancelled.
				if (Thread.currentThread().isInterrupted()) return;
				ContentValues contentValues = new ContentValues();
				contentValues.put(PrefKeys.LAST_CLEAN_TIME, System.currentTimeMillis());
				SettingsStore.save(contentValues);
				PhoneInfoActivity.this.messageHandler.sendEmptyMessage(1);
			}
		});
	}
	catch (Exception ignored)
	{
	}
}


private final void refreshStats()
{

	try
	{
		Settings settings = SettingsStore.load();
		int[] batteryInfo = FileUtils.getBatteryInfo(this.context);
		this.menu_battery.setText(this.getString(R.string.txt14, batteryInfo[0] + "%"));
		// The second battery figure is scaled by 0.1 before formatting, so 312 becomes 31.2.
		this.menu_battery_temp.setText(this.getString(R.string.txt38, FileUtils.formatTemperature(batteryInfo[1] * 0.1f)));
		long[] memoryInfo = FileUtils.getMemoryInfo(this.context);
		this.menu_memory.setText(this.getString(R.string.txt39, FileUtils.formatSize(memoryInfo[0])));
		float storageFree = FileUtils.getStorageFree();
		float storageTotal = FileUtils.getStorageTotal();
		this.menu_space.setText(this.getString(R.string.txt15, FileUtils.formatStorage(storageFree)));
		long minutesSinceClean = (System.currentTimeMillis() - settings.getLastCleanTime()) / 1000 / 60;
		// Freshness steps down with the minutes since the last clean: under 10 gives 1.0, 17 falls
		// in the under-20 band and gives 0.96, and 60 or more gives 0.41.
		float freshness = minutesSinceClean < 10 ? 1.0f : minutesSinceClean < 15 ? 0.99f : minutesSinceClean < 20 ? 0.96f : minutesSinceClean < 25 ? 0.91f : minutesSinceClean < 30 ? 0.86f : minutesSinceClean < 35 ? 0.81f : minutesSinceClean < 60 ? 0.51f : 0.41f;
		ActivityManager activityManager = (ActivityManager) this.getSystemService(ACTIVITY_SERVICE);
		ActivityManager.MemoryInfo memoryInfo1 = new ActivityManager.MemoryInfo();
		activityManager.getMemoryInfo(memoryInfo1);
		// Score weighs time since the last clean most, then storage, RAM and memory figures
		float score = (freshness * 0.8f + storageFree * 0.1f / storageTotal + memoryInfo1.availMem * 0.05f / memoryInfo1.totalMem + memoryInfo[0] * 0.05f / memoryInfo[1]) * 100;
		// With freshness 0.96, storage half free, 40% RAM available and a 0.5 memoryInfo ratio,
		// the score is (0.768 + 0.05 + 0.02 + 0.025) * 100 = 86.3.
		this.dashedCircularProgress.reset();
		this.dashedCircularProgress.setValue(score);
	}
	catch (Exception ignored)
	{
	}
}


@Override
public void onClick(View view)
{

	super.onClick(view);
	// Built on every click but used only by the two screen-opening cases, with the clicked view as
	// the shared element.
	ActivityOptionsCompat activityOptionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(this, view, this.getString(R.string.transation_tag));
	Intent intent;
	switch (view.getId())
	{
		case R.id.TextView3:
			this.startScan();
			break;
		case R.id.TextView5:
			intent = new Intent(this.context, JunkAppActivity.class);
			this.startActivityForResult(intent, 0, activityOptionsCompat.toBundle());
			this.needsRestart = true;
			break;
		case R.id.TextView4:
			intent = new Intent(this.context, CleanActivity.class);
			this.startActivityForResult(intent, 0, activityOptionsCompat.toBundle());
			this.needsRestart = true;
			break;
		default:
			break;
	}
}


@Override
int getLayoutId()
{

	return R.layout.activity_main;
}


@Override
protected void onCreate(@Nullable Bundle savedInstanceState)
{

	super.onCreate(savedInstanceState);
	this.dashedCircularProgress.setInterpolator(new AccelerateDecelerateInterpolator());
	// Each reported ring value is truncated to an int for the score text, so 86.3 shows as 86.
	this.dashedCircularProgress.setOnValueChangeListener(value -> score_format.setText(this.getString(R.string.txt25, (int) value)));
}


@Override
protected void onDestroy()
{

	super.onDestroy();
	try
	{
		if (this.scanFuture != null) this.scanFuture.cancel(true);
	}
	catch (Exception unused)
	{
	}
}

@Override
public boolean onKeyDown(int keyCode, KeyEvent event)
{

	// Back needs two presses within 1500 ms to close the screen; the first press only records the
	// time and shows a toast, and repeats from a held key are ignored.
	if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0)
	{
		if (System.currentTimeMillis() - lastBackPressTime < 1500)
			finish();
		else
		{
			lastBackPressTime = System.currentTimeMillis();
			FileUtils.showToast(R.string.txt29);
		}
		return true;
	}
	else
	{
		return super.onKeyDown(keyCode, event);
	}
}

@Override
protected void onResume()
{

	super.onResume();
	this.refreshStats();
}

@Override
protected void onStart()
{

	super.onStart();
	// The permission check runs on every start, so permissions revoked while the screen was hidden
	// are requested again.
	this.reqPermissions();
}
}
