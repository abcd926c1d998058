/*
 * Holds the single callback that a confirm dialog calls, passing the dialog itself and the user's
 * choice.
 */
package com.obdetro.masterbooster.dialog.listener;

import android.app.Dialog;

/**
 * Told whether the user confirmed (true) or cancelled (false) a dialog.
 */
public interface ConfirmCallback {
	void onResult(Dialog dialog, boolean isDel);
}
