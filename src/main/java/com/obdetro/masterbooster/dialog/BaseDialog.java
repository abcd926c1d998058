/*
 * Base class for the app's dialogs. It applies the MyDialog theme by default, keeps the context
 * and display metrics, and runs ButterKnife binding whenever content is set. A subclass inflates a
 * content view, may call setDialogWidth, and then calls setContentView, which attaches the view
 * with the current layoutParams. show does nothing unless the context is an Activity that is not
 * finishing.
 */
package com.obdetro.masterbooster.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;

import com.soltazo.loser.master.booster.R;

class BaseDialog extends Dialog implements View.OnClickListener {
	protected Context activity;
	public View contentView;
	protected DisplayMetrics displayMetrics;

	/**
	 * MATCH_PARENT for both width and height, until setDialogWidth replaces these params with the
	 * window's.
	 */
	protected ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

	public BaseDialog(Context context) {
		this(context, R.style.MyDialog);
	}

	public BaseDialog(Context context, int themeResId) {
		super(context, themeResId);
		this.activity = context;
		this.displayMetrics = context.getResources().getDisplayMetrics();

	}

	@Override
	public void onClick(View v) {
	}

	/**
	 * Call this before setContentView, which passes layoutParams on. The width is the screen width
	 * minus dialog_space; for example, a 1080 px screen with 96 px spacing gives 984 px.
	 */
	protected void setDialogWidth(Context context) {
		layoutParams = getWindow().getAttributes();
		Rect rect = new Rect();
		getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
		layoutParams.width =
		(displayMetrics.widthPixels - context.getResources()
				.getDimensionPixelSize(R.dimen.dialog_space));

	}

	@Override
	public void setContentView(@NonNull View view) {
		super.setContentView(view, layoutParams);
		// Binding on this runs the generated binding for the concrete subclass, which wires its
		// click methods to views in the content just set.
		ButterKnife.bind(this);
	}

	@Override
	public void show() {
		// A dialog needs a live Activity window, so with any other context, or with a finishing
		// Activity, showing is skipped.
		if (activity != null && activity instanceof Activity && !((Activity) activity).isFinishing()) {
			super.show();
		}
	}
}
