/*
 * Wires a JunkAppActivity's view fields to views in its layout by id. It sends clicks on TextView2
 * and on the previous button to the activity's onClick, which tells them apart by view id. Each
 * lookup is required, so a missing id or a view of the wrong type fails during binding instead of
 * leaving a null field.
 */
package com.obdetro.masterbooster.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soltazo.loser.master.booster.R;
import com.kongqw.radarscanviewlibrary.RadarScanView;

/**
 * Field names come from the activity and differ from the ids. For example, score_progress is
 * R.id.ImageView2 and score_txt is R.id.TextView1.
 */
public class JunkAppActivity_ViewBinding implements Unbinder
{

@UiThread
public JunkAppActivity_ViewBinding(JunkAppActivity target, View source)
{

	target.radarScanView = Utils.findRequiredViewAsType(source, R.id.RadarScanView, "field 'radarScanView'", RadarScanView.class);
	target.score_progress = Utils.findRequiredViewAsType(source, R.id.ImageView2, "field 'score_progress'", ImageView.class);
	target.score_txt = Utils.findRequiredViewAsType(source, R.id.TextView1, "field 'score_txt'", TextView.class);
	target.app_icon = Utils.findRequiredViewAsType(source, R.id.ImageView1, "field 'app_icon'", ImageView.class);
	// TextView2 is kept as a plain View and is the only stored field that also gets a click
	// listener.
	target.TextView2 = Utils.findRequiredView(source, R.id.TextView2, "field 'TextView2' and method 'onClick'");
	target.TextView2.setOnClickListener(new DebouncingOnClickListener()
	{
		@Override
		public void doClick(View clickedView)
		{

			target.onClick(clickedView);
		}
	});
	target.TextView3 = Utils.findRequiredViewAsType(source, R.id.TextView3, "field 'TextView3'", TextView.class);
	target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
	// The previous button is not stored; it only forwards clicks to onClick, where BaseActivity
	// treats them as back.
	Utils.findRequiredView(source, R.id.previous, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener()
	{
		@Override
		public void doClick(View clickedView)
		{

			target.onClick(clickedView);
		}
	});
}


@Override
public void unbind()
{

}
}
