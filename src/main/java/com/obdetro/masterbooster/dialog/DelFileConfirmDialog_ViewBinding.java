/*
 * Wires the dialog's confirm and cancel views to DelFileConfirmDialog.onClick. Each uses
 * ButterKnife's DebouncingOnClickListener, which drops a second click that arrives before the main
 * thread has finished handling the first, so a fast double tap reports a result only once.
 */
package com.obdetro.masterbooster.dialog;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soltazo.loser.master.booster.R;

public class DelFileConfirmDialog_ViewBinding implements Unbinder {
	@UiThread
	public DelFileConfirmDialog_ViewBinding(DelFileConfirmDialog target, View source) {
		View view;
		// Both views are required, so a layout missing either id throws here.
		view = Utils.findRequiredView(source, R.id.confirm, "method 'onClick'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.cancel, "method 'onClick'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
	}

	@Override
	public void unbind() {
	}
}
