/*
 * Holds one installed app as AppListAdapter shows it: package name, display name, install-date
 * text, an icon drawable and an icon path, and a selection flag. The adapter reads only the icon,
 * name, install date and package name.
 */
package com.obdetro.masterbooster.bean;

import android.graphics.drawable.Drawable;

import java.io.Serializable;

public class AppInfo implements Serializable {
	/**
	 * iconPath is stored separately from icon; the list row is drawn from icon alone.
	 */
	String iconPath;
	String packageName;
	CharSequence appName;
	CharSequence installDate;
	Drawable icon;
	/**
	 * The flag is false until setSelected is called.
	 */
	boolean selected;

	public CharSequence getAppName() {
		return appName;
	}

	public void setSize(long dataSize) {
	}

	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}

	public Drawable getIcon() {
		return icon;
	}

	public CharSequence getInstallDate() {
		return installDate;
	}

	public String getIconPath() {
		return iconPath;
	}

	public String getPackageName() {
		return packageName;
	}

	public boolean isSelected() {
		return selected;
	}

	public void setAppName(CharSequence appName) {
		this.appName = appName;
	}

	public void setInstallDate(CharSequence installDate) {
		this.installDate = installDate;
	}

	public void setIconPath(String iconPath) {
		this.iconPath = iconPath;
	}

	public void setDataPath(String dataPath) {
	}

	public void setIcon(Drawable icon) {
		this.icon = icon;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}
}
