/*
 * Extends the shared file-row binding with the item_clear view. The parent constructor binds the
 * name, size, date and type views first, and this one is added after.
 */
package com.obdetro.masterbooster.adapter;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.soltazo.loser.master.booster.R;

public class DepthFileListAdapter$DepthFileListHolder_ViewBinding extends ViewFileListAdapter$ViewFileListHolder_ViewBinding {
	@UiThread
	public DepthFileListAdapter$DepthFileListHolder_ViewBinding(DepthFileListAdapter.DepthFileListHolder target, View source) {
		super(target, source);
		target.item_clear = Utils.findRequiredView(source, R.id.item_clear, "field 'item_clear'");
	}
}
