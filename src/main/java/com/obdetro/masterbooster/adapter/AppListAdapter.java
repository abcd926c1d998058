/*
 * Shows installed-app entries (AppInfo) in a RecyclerView and lets each row open or uninstall its
 * app. onCreateViewHolder inflates the item1 row layout, and AppListHolder gets its views through
 * ButterKnife. onBindViewHolder then fills the icon, name and install date from the item at that
 * position. Both action views carry the package name as their tag and use this adapter as their
 * click listener, so onClick reads the package back from the clicked view and picks the FileUtils
 * action by view id.
 */
package com.obdetro.masterbooster.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.soltazo.loser.master.booster.R;
import com.soltazo.ting.BaseListAdapter;
import com.obdetro.masterbooster.bean.AppInfo;
import com.obdetro.masterbooster.util.FileUtils;

public class AppListAdapter extends BaseListAdapter<AppInfo, AppListAdapter.AppListHolder> {
	public AppListAdapter(Context context) {
		super(context);

	}
	@Override
	public void onBindViewHolder(@NonNull AppListHolder holder, int position) {
		AppInfo itemBean = getItem(position);
		holder.item_icon.setImageDrawable(itemBean.getIcon());
		holder.item_app_name.setText(itemBean.getAppName());
		holder.item_install_date.setText(itemBean.getInstallDate());

		// onClick reads this tag back. Rebinding a recycled holder overwrites it, so a reused row
		// acts on the app it currently shows.
		holder.item_open.setTag(itemBean.getPackageName());
		holder.item_open.setOnClickListener(this);
		holder.item_uninstall.setTag(itemBean.getPackageName());
		holder.item_uninstall.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// The base adapter's click handling runs first for every click, before the id switch.
		super.onClick(v);
		// An exception from reading the tag or from either FileUtils action is caught here, so it
		// does not propagate out of the click handler.
		try {
			String packageName = (String) v.getTag();
			switch (v.getId()) {
				default:
					break;
				case R.id.item_del:
					FileUtils.uninstallApp(context, packageName);
					break;
				case R.id.item_start:
					FileUtils.openApp(context, packageName);
					break;
			}

		} catch (Exception ignored){}
	}

	@NonNull
	@Override
	public AppListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		return new AppListHolder(inflater.inflate(R.layout.item1, parent, false));
	}

	/**
	 * When ButterKnife.bind runs in the constructor, the generated AppListHolder_ViewBinding fills
	 * these fields.
	 */
	static class AppListHolder extends RecyclerView.ViewHolder {
		ImageView item_icon;
		TextView item_app_name;
		TextView item_install_date;
		View item_open;
		View item_uninstall;

		public AppListHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}
}
