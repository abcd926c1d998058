/*
 * Binds the four shared file-row views (type icon, name, size and date) into a
 * ViewFileListAdapter.ViewFileListHolder by id. Each view is required, so a missing id throws
 * during binding. DepthFileListHolder_ViewBinding subclasses this class to add its extra view.
 */
package com.obdetro.masterbooster.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltazo.loser.master.booster.R;

public class ViewFileListAdapter$ViewFileListHolder_ViewBinding implements Unbinder {
	@UiThread
	public ViewFileListAdapter$ViewFileListHolder_ViewBinding(ViewFileListAdapter.ViewFileListHolder target, View source) {
		target.item_type = Utils.findRequiredViewAsType(source, R.id.item_type, "field 'item_type'", ImageView.class);
		target.item_name = Utils.findRequiredViewAsType(source, R.id.item_name, "field 'item_name'", TextView.class);
		target.item_size = Utils.findRequiredViewAsType(source, R.id.item_size, "field 'item_size'", TextView.class);
		target.item_date = Utils.findRequiredViewAsType(source, R.id.item_date, "field 'item_date'", TextView.class);
	}

	/**
	 * No view or target reference is kept, so unbinding has nothing to release.
	 */
	@Override
	public void unbind() {
	}
}
