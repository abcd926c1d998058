/*
 * Binds the five views of one app-list row to the fields of an AppListAdapter.AppListHolder by
 * resource id. Each lookup is a required one, so a row layout missing any of these ids makes
 * ButterKnife throw while binding instead of leaving a field null.
 */
package com.obdetro.masterbooster.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltazo.loser.master.booster.R;

public class AppListAdapter$AppListHolder_ViewBinding implements Unbinder {
	@UiThread
	public AppListAdapter$AppListHolder_ViewBinding(AppListAdapter.AppListHolder target, View source) {
		target.item_icon = Utils.findRequiredViewAsType(source, R.id.item_logo, "field 'item_icon'", ImageView.class);
		target.item_app_name = Utils.findRequiredViewAsType(source, R.id.item_app, "field 'item_app_name'", TextView.class);
		target.item_install_date = Utils.findRequiredViewAsType(source, R.id.item_install, "field 'item_install_date'", TextView.class);
		// item_open and item_uninstall stay plain Views because the adapter only sets a tag and a
		// click listener on them.
		target.item_open = Utils.findRequiredView(source, R.id.item_start, "field 'item_open'");
		target.item_uninstall = Utils.findRequiredView(source, R.id.item_del, "field 'item_uninstall'");
	}

	/**
	 * The constructor keeps no reference to the target or the views, so there is nothing here to
	 * clear.
	 */
	@Override
	public void unbind() {
	}
}
