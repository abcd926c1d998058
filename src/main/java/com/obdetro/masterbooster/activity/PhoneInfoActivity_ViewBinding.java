/*
 * Binds PhoneInfoActivity's ring, score label, four stat labels and status label to views by id.
 * Clicks on TextView3, TextView4 and TextView5 go to the activity's onClick, which picks by id
 * between starting a clean and opening the clean or junk-app screen. Each lookup is required and
 * fails if the id is missing from the layout or has the wrong type.
 */
package com.obdetro.masterbooster.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soltazo.loser.master.booster.R;
import com.github.glomadrian.dashedcircularprogress.DashedCircularProgress;

public class PhoneInfoActivity_ViewBinding implements Unbinder
{

@UiThread
public PhoneInfoActivity_ViewBinding(PhoneInfoActivity target, View source)
{

	target.dashedCircularProgress = Utils.findRequiredViewAsType(source, R.id.dashedCircularProgress, "field 'dashedCircularProgress'", DashedCircularProgress.class);
	// Field names differ from ids here: score_format is TextView1 and del_status is TextView2, so
	// these calls are the place to match fields to layout views.
	target.score_format = Utils.findRequiredViewAsType(source, R.id.TextView1, "field 'score_format'", TextView.class);
	target.menu_battery = Utils.findRequiredViewAsType(source, R.id.TextView6, "field 'menu_battery'", TextView.class);
	target.menu_battery_temp = Utils.findRequiredViewAsType(source, R.id.TextView7, "field 'menu_battery_temp'", TextView.class);
	target.menu_memory = Utils.findRequiredViewAsType(source, R.id.TextView9, "field 'menu_memory'", TextView.class);
	target.menu_space = Utils.findRequiredViewAsType(source, R.id.TextView8, "field 'menu_space'", TextView.class);
	target.del_status = Utils.findRequiredViewAsType(source, R.id.TextView2, "field 'del_status'", TextView.class);
	// TextView3 is the clean button that the activity's message handler disables and re-enables.
	Utils.findRequiredView(source, R.id.TextView3, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener()
	{
		@Override
		public void doClick(View clickedView)
		{

			target.onClick(clickedView);
		}
	});
	Utils.findRequiredView(source, R.id.TextView4, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener()
	{
		@Override
		public void doClick(View clickedView)
		{

			target.onClick(clickedView);
		}
	});
	Utils.findRequiredView(source, R.id.TextView5, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener()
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
