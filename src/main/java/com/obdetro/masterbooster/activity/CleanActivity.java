/*
 * As soon as it is created, this screen walks external storage on the shared executor. When the
 * walk ends, it starts JunkFileActivity on the main thread with every file found and finishes
 * itself.
 */
package com.obdetro.masterbooster.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;

import androidx.annotation.Nullable;

import com.soltazo.ting.AdKeys;
import com.soltazo.ting.ThreadPools;
import com.obdetro.masterbooster.util.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.Future;

/**
 * Scans external storage, then opens JunkFileActivity with the junk files and .apk files found.
 */
public class CleanActivity extends BaseActivity
{

Future scanFuture;

@Override
int getLayoutId()
{

	return 0;
}

@Override
protected void onCreate(@Nullable Bundle savedInstanceState)
{

	super.onCreate(savedInstanceState);
	this.scanFuture = ThreadPools.executor.submit(() ->
	{
		ArrayList<File> files = new ArrayList<>();
		ArrayList<File> apkFiles = new ArrayList<>();
		// The per-file consumer does nothing; only the two lists are used.
		FileUtils.scanFiles(this.context, Environment.getExternalStorageDirectory(), files, apkFiles, file ->
		{
		});
		// Junk files first, then .apk files
		files.addAll(apkFiles);
		this.runOnUiThread(() ->
		{
			// An ArrayList of File travels as a Serializable extra.
			this.startActivity(new Intent(this.context, JunkFileActivity.class).putExtra(AdKeys.JUNK_FILE_LIST, files));
			this.finish();
		});
	});
}

@Override
protected void onDestroy()
{

	super.onDestroy();
	// cancel(true) drops a scan that has not started yet and interrupts one that is running.
	if (this.scanFuture != null) this.scanFuture.cancel(true);
}
}
