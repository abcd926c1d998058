/*
 * Static helpers that the screens call. Recursive walks sort storage files into junk and .apk
 * lists, collect empty folders and gather the app's own cache files. Other helpers read battery,
 * RAM and storage figures, format sizes, dates and temperatures, and open another app's launch or
 * uninstall screen. They keep no state, and results go into lists the caller owns. Helpers without
 * a context parameter need App.context to be set.
 */
package com.obdetro.masterbooster.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.Environment;
import android.os.StatFs;
import android.widget.Toast;

import com.obdetro.masterbooster.App;
import com.obdetro.masterbooster.callback.FileConsumer;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Static helpers for files, device figures, formatting and other apps.
 */
public class FileUtils {
	/**
	 * A binary gigabyte, 1073741824 bytes, kept as a float for the storage figures.
	 */
	private static final float GB = 1024f * 1024f * 1024f;

	/**
	 * Walks dir and hands every file to consumer. Junk files (.log, .tmp, .bak, or anything inside
	 * a cache or .thumbnails folder) go to junk, .apk files to other.
	 */
	public static void scanFiles(Context context, File dir, List<File> junk, List<File> other, FileConsumer consumer) {
		scan(dir, false, junk, other, consumer);
	}

	private static void scan(File dir, boolean inCache, List<File> junk, List<File> other, FileConsumer consumer) {
		// listFiles gives null for a folder that cannot be read or is not a folder, which ends
		// that branch quietly.
		File[] files = dir.listFiles();
		if (files == null) {
			return;
		}
		for (File file : files) {
			// Lower-casing with Locale.ROOT makes A.LOG and a.log match alike under any device
			// locale.
			String name = file.getName().toLowerCase(Locale.ROOT);
			if (file.isDirectory()) {
				// inCache passes down the tree, so root/app/cache/sub/c.dat is junk whatever its
				// extension.
				scan(file, inCache || name.equals("cache") || name.equals(".thumbnails"), junk, other, consumer);
				continue;
			}
			consumer.accept(file);
			// The cache test comes before the .apk test, so a cached .apk lands in junk, not
			// other. Files that match neither are only handed to consumer.
			if (inCache || name.endsWith(".log") || name.endsWith(".tmp") || name.endsWith(".bak")) {
				junk.add(file);
			} else if (isApk(file)) {
				other.add(file);
			}
		}
	}

	// Adds the empty folders under external storage
	public static void collectEmptyFolders(Context context, List<File> list) {
		collectEmptyFolders(Environment.getExternalStorageDirectory(), list);
	}

	private static void collectEmptyFolders(File dir, List<File> list) {
		File[] files = dir.listFiles();
		if (files == null) {
			return;
		}
		for (File file : files) {
			// list() is null for a plain file, so only folders are added or walked. A folder that
			// holds only empty folders is not itself added.
			String[] names = file.list();
			if (names != null && names.length == 0) {
				list.add(file);
			} else if (names != null) {
				collectEmptyFolders(file, list);
			}
		}
	}

	// Adds every file in the app's cache folders
	public static void collectTempFiles(List<File> list) {
		// getExternalCacheDir can be null when external storage is unavailable, hence the null
		// check.
		for (File dir : new File[]{App.context.getCacheDir(), App.context.getExternalCacheDir()}) {
			if (dir != null) {
				// With inCache true every file goes to junk, so passing list twice fills a single
				// list.
				scan(dir, true, list, list, file -> {
				});
			}
		}
	}

	/**
	 * Returns {level in percent, temperature in tenths of a degree} from the sticky battery
	 * broadcast.
	 */
	public static int[] getBatteryInfo(Context context) {
		// A null receiver only reads the last sticky ACTION_BATTERY_CHANGED intent and registers
		// nothing.
		Intent intent = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
		if (intent == null) {
			return new int[]{0, 0};
		}
		int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
		// Example: level 45 with scale 100 gives 45, and level 45 with scale 200 gives 22 by
		// integer division. A scale of 0 or below counts as 100.
		int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0) * 100 / (scale > 0 ? scale : 100);
		return new int[]{level, intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0)};
	}

	public static String formatTemperature(float celsius) {
		return String.format(Locale.getDefault(), "%.1f\u00b0C", celsius);
	}

	// Returns {available RAM, total RAM} in bytes
	public static long[] getMemoryInfo(Context context) {
		ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
		((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(info);
		return new long[]{info.availMem, info.totalMem};
	}

	public static String formatSize(long size) {
		// Example: 1023 gives "1023 B", 1536 gives "1.50 KB" and 400 MiB gives "400.00 MB". Sizes
		// past 1024 GB stay in GB.
		if (size < 1024) {
			return size + " B";
		}
		String[] units = {"KB", "MB", "GB"};
		double value = size / 1024.0;
		int unit = 0;
		while (value >= 1024 && unit < units.length - 1) {
			value /= 1024;
			unit++;
		}
		return String.format(Locale.getDefault(), "%.2f %s", value, units[unit]);
	}

	// Free external storage in GB
	public static float getStorageFree() {
		// Dividing bytes by GB means 2097152 free blocks of 4096 bytes read as 8.0.
		return new StatFs(Environment.getExternalStorageDirectory().getPath()).getAvailableBytes() / GB;
	}

	// Total external storage in GB
	public static float getStorageTotal() {
		return new StatFs(Environment.getExternalStorageDirectory().getPath()).getTotalBytes() / GB;
	}

	public static String formatStorage(float gb) {
		return String.format(Locale.getDefault(), "%.2f GB", gb);
	}

	public static void showToast(int resId) {
		Toast.makeText(App.context, resId, Toast.LENGTH_SHORT).show();
	}

	public static long getFileSize(File file) {
		return file.length();
	}

	// A null pattern formats as yyyy-MM-dd HH:mm
	public static String formatDate(long time, String pattern) {
		// A new SimpleDateFormat is made on each call, so no formatter is shared between threads.
		return new SimpleDateFormat(pattern == null ? "yyyy-MM-dd HH:mm" : pattern, Locale.getDefault()).format(new Date(time));
	}

	public static boolean isImage(File file) {
		String name = file.getName().toLowerCase(Locale.ROOT);
		return name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png") || name.endsWith(".gif")
				|| name.endsWith(".webp") || name.endsWith(".bmp");
	}

	public static boolean isApk(File file) {
		return file.getName().toLowerCase(Locale.ROOT).endsWith(".apk");
	}

	// Starts the app's launch intent; a package without one is left alone
	public static void openApp(Context context, String packageName) {
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
		if (intent != null) {
			context.startActivity(intent);
		}
	}

	// Asks the system to uninstall the package
	public static void uninstallApp(Context context, String packageName) {
		context.startActivity(new Intent(Intent.ACTION_DELETE, Uri.parse("package:" + packageName)));
	}
}
