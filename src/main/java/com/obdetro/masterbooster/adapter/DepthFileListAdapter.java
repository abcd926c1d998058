/*
 * A file list whose rows keep the inherited open-on-tap behaviour and add a clear button that
 * deletes the file after the user confirms. It reuses ViewFileListAdapter's binding and adds the
 * item_clear tag and listener. It inflates item2 rows held by DepthFileListHolder. One
 * DelFileConfirmDialog is created on first use and then reused. Each clear click replaces the
 * dialog's listener with one that captures that row's file.
 */
package com.obdetro.masterbooster.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;

import com.soltazo.loser.master.booster.R;
import com.obdetro.masterbooster.dialog.DelFileConfirmDialog;

import java.io.File;

public class DepthFileListAdapter extends ViewFileListAdapter {
	DelFileConfirmDialog confirmDialog;

	public DepthFileListAdapter(Context context) {
		super(context);
	}

	@Override
	public void onBindViewHolder(@NonNull ViewFileListHolder holder, int position) {
		super.onBindViewHolder(holder, position);
		File item = getItem(position);
		// The cast holds because this adapter's onCreateViewHolder only creates
		// DepthFileListHolder instances.
		DepthFileListHolder depthFileHolder = (DepthFileListHolder) holder;
		depthFileHolder.item_clear.setTag(item);
		depthFileHolder.item_clear.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		try {
			if (v.getId() == R.id.item_clear) {
				File file = (File) v.getTag();
				if (confirmDialog == null) {
					confirmDialog = new DelFileConfirmDialog(context);
				}
				// The listener is replaced on every clear click, so the dialog's result applies
				// only to the file from the latest click.
				confirmDialog.setListener((dialog, isDel) -> {
					// The list changes only when the user confirms and File.delete returns true.
					// If the delete fails, the row stays.
					if (isDel && file.delete()) {
						// Once the file is deleted, the item is dropped from the list and the
						// whole list is redrawn.
						removeItem(file);
						notifyDataSetChanged();
					}
				});
				confirmDialog.show();
			} else {
				// Any other click, such as on the row itself, goes to the parent, which opens the
				// file in a viewer.
				super.onClick(v);
			}
		} catch (Exception ignored){}
	}

	@NonNull
	@Override
	public DepthFileListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		return new DepthFileListHolder(inflater.inflate(R.layout.item2, parent, false));

	}

	static class DepthFileListHolder extends ViewFileListHolder {
		View item_clear;
		public DepthFileListHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}
}
