/*
 * Binds JunkFileActivity's RecyclerView field and routes previous-button clicks to its onClick,
 * where the base class treats them as back.
 */
package com.obdetro.masterbooster.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soltazo.loser.master.booster.R;

public class JunkFileActivity_ViewBinding implements Unbinder
{

@UiThread
public JunkFileActivity_ViewBinding(JunkFileActivity target, View source)
{

	target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
	// The debouncing listener lets a rapid double tap reach onClick only once.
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
