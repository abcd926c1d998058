/*
 * Lists the installed apps that lack the system flag. A scan runs on the shared executor and reads
 * every installed package, building an AppInfo for each user app. While the radar shows, it posts
 * each app's icon and name to the main thread. When the loop ends it swaps in a new
 * AppListAdapter, shows the count and enables TextView2 again. Only one scan is kept in
 * scanFuture, and starting another or destroying the activity cancels it.
 */
package com.obdetro.masterbooster.activity;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.soltazo.loser.master.booster.R;
import com.soltazo.ting.ThreadPools;
import com.obdetro.masterbooster.adapter.AppListAdapter;
import com.obdetro.masterbooster.bean.AppInfo;
import com.obdetro.masterbooster.util.FileUtils;
import com.kongqw.radarscanviewlibrary.RadarScanView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;

/**
 * Scans the installed user apps and lists them, each with open and uninstall buttons.
 */
public class JunkAppActivity extends BaseActivity
{

RadarScanView radarScanView;

ImageView score_progress;

TextView score_txt;

ImageView app_icon;

View TextView2;

TextView TextView3;

RecyclerView recyclerView;

Future scanFuture;

@Override
int getLayoutId()
{

	return R.layout.activity_junk_app;
}

@Override
protected void onCreate(@Nullable Bundle savedInstanceState)
{

	super.onCreate(savedInstanceState);
	this.recyclerView.setLayoutManager(new LinearLayoutManager(this.context));
	// An empty adapter holds the list until the first scan replaces it.
	this.recyclerView.setAdapter(new AppListAdapter(this.context));
	this.startScan();
}

@Override
public void onClick(View view)
{

	super.onClick(view);
	if (view.getId() == R.id.TextView2) this.startScan();
}

// The radar shows and TextView2 is disabled until the scan has filled the list.
private void startScan()
{

	// A rescan cancels any scan still running before starting its own.
	if (this.scanFuture != null) this.scanFuture.cancel(true);
	this.TextView2.setEnabled(false);
	this.radarScanView.setVisibility(View.VISIBLE);
	this.scanFuture = ThreadPools.executor.submit(() ->
	{
		PackageManager packageManager = this.getPackageManager();
		List<AppInfo> apps = new ArrayList<>();
		for (PackageInfo packageInfo : packageManager.getInstalledPackages(0))
		{
			ApplicationInfo applicationInfo = packageInfo.applicationInfo;
			// Packages carrying FLAG_SYSTEM are skipped, and this app itself is counted.
			if ((applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) continue;
			AppInfo appInfo = new AppInfo();
			appInfo.setPackageName(packageInfo.packageName);
			appInfo.setAppName(applicationInfo.loadLabel(packageManager));
			appInfo.setIcon(applicationInfo.loadIcon(packageManager));
			appInfo.setInstallDate(FileUtils.formatDate(packageInfo.firstInstallTime, null));
			apps.add(appInfo);
			this.runOnUiThread(() ->
			{
				this.app_icon.setImageDrawable(appInfo.getIcon());
				this.TextView3.setText(appInfo.getAppName());
			});
		}
		this.runOnUiThread(() ->
		{
			// A fresh adapter is used rather than addItems on the old one, so a rescan never
			// doubles the rows.
			AppListAdapter adapter = new AppListAdapter(this.context);
			adapter.addItems(apps);
			this.recyclerView.setAdapter(adapter);
			// Shows the number of apps, for example "3" for two installed apps plus this one.
			this.score_txt.setText(String.valueOf(apps.size()));
			this.radarScanView.setVisibility(View.GONE);
			this.TextView2.setEnabled(true);
		});
	});
}

@Override
protected void onDestroy()
{

	super.onDestroy();
	if (this.scanFuture != null) this.scanFuture.cancel(true);
}
}
