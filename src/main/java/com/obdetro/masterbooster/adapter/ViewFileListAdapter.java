/*
 * Lists files in a RecyclerView and opens a tapped file in an external viewer. Each bound row
 * shows the file name, a size and date formatted by FileUtils, and an icon chosen by file kind.
 * Image files load into the icon through Glide, while APKs and other files get fixed drawables.
 * The whole row is tagged with its File and uses this adapter as its click listener. onClick turns
 * that File into a content URI through a FileProvider and starts an ACTION_VIEW intent.
 */
package com.obdetro.masterbooster.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.soltazo.loser.master.booster.R;
import com.soltazo.ting.BaseListAdapter;
import com.obdetro.masterbooster.util.FileUtils;

import java.io.File;

public class ViewFileListAdapter extends BaseListAdapter<File, ViewFileListAdapter.ViewFileListHolder> {
	public ViewFileListAdapter(Context context) {
		super(context);

	}
	@Override
	public void onBindViewHolder(@NonNull ViewFileListHolder holder, int position) {
		File item = getItem(position);
		holder.item_name.setText(item.getName());
		holder.item_size.setText(FileUtils.formatSize(FileUtils.getFileSize(item)));
		holder.item_date.setText(FileUtils.formatDate(item.lastModified(), null));
		// Image files show their own content as the icon, and Glide loads it asynchronously. The
		// other two branches set a packaged drawable.
		if (FileUtils.isImage(item)) {
			Glide.with(context).load(item).into(holder.item_type);
		} else if (FileUtils.isApk(item)) {
			holder.item_type.setImageResource(R.drawable.app_file_icon);
		} else {
			holder.item_type.setImageResource(R.drawable.cache_menu);
		}
		holder.itemView.setTag(item);
		holder.itemView.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		try {
			// The tag is the File set on the row view in onBindViewHolder.
			File file = (File) v.getTag();
			Intent intent = new Intent();
			intent.setAction(Intent.ACTION_VIEW);
			intent.setDataAndType(FileProvider.getUriForFile(context, context.getPackageName() + ".files", file), "*/*");
			// Without this flag, the receiving app could not read the content URI.
			intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
			context.startActivity(intent);
		} catch (Exception ignored){}
	}

	@NonNull
	@Override
	public ViewFileListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		return new ViewFileListHolder(inflater.inflate(R.layout.item3, parent, false));
	}

	/**
	 * Base holder that DepthFileListHolder extends. ButterKnife.bind fills its fields through the
	 * generated binding.
	 */
	public static class ViewFileListHolder extends RecyclerView.ViewHolder {
		ImageView item_type;
		TextView item_name;
		TextView item_size;
		TextView item_date;
		public ViewFileListHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}
}
