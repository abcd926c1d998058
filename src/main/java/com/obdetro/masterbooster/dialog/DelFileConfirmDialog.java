/*
 * A confirmation dialog that cannot be cancelled and reports the user's choice to a single
 * ConfirmCallback. The generated binding sends both buttons to onClick, which passes true for
 * confirm and false for cancel and then dismisses the dialog.
 */
package com.obdetro.masterbooster.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.soltazo.loser.master.booster.R;
import com.obdetro.masterbooster.dialog.listener.ConfirmCallback;

public class DelFileConfirmDialog extends BaseDialog {
	ConfirmCallback listener;

	public DelFileConfirmDialog(Context context) {
		super(context);
		contentView = LayoutInflater.from(context).inflate(R.layout.dialog_del_file_confirm, null);
		// This must run before setContentView so the narrowed width is in the params used there.
		setDialogWidth(context);
		// Back presses and outside touches do not close it, so the dialog ends only through its
		// buttons.
		setCancelable(false);
		setContentView(contentView);
	}

	public void setListener(ConfirmCallback listener) {
		this.listener = listener;
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
			default:
				break;
			case R.id.confirm:
				if (listener != null) {
					listener.onResult(this, true);
				}
				break;
			case R.id.cancel:
				if (listener != null) {
					listener.onResult(this, false);
				}
				break;
		}
		// The dialog is dismissed after the callback runs, so the listener sees it still showing.
		dismiss();
	}
}
