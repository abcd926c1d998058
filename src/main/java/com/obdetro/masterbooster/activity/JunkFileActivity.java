/*
 * Lists the files passed in the intent extras under the junk-file key in a RecyclerView, and shows
 * the tips view only when that list is empty.
 */
package com.obdetro.masterbooster.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.soltazo.loser.master.booster.R;
import com.soltazo.ting.AdKeys;
import com.obdetro.masterbooster.adapter.DepthFileListAdapter;

import java.util.ArrayList;

public class JunkFileActivity extends BaseActivity
{

RecyclerView recyclerView;
DepthFileListAdapter adapter;


@Override
public void onClick(View view)
{

	super.onClick(view);
}


@Override
int getLayoutId()
{

	return R.layout.activity_junk_file;
}


@Override
protected void onCreate(@Nullable Bundle savedInstanceState)
{

	super.onCreate(savedInstanceState);
	this.recyclerView.setLayoutManager(new LinearLayoutManager(this.context));
	// The adapter is attached before the list is read, so the RecyclerView has an adapter even
	// before items are added.
	this.recyclerView.setAdapter(this.adapter = new DepthFileListAdapter(this.context));
	ArrayList list = (ArrayList) this.extras.getSerializable(AdKeys.JUNK_FILE_LIST);
	adapter.addItems(list);
	adapter.notifyDataSetChanged();
}


@Override
protected void onResume()
{

	super.onResume();
	// Checked in onResume, which runs after onCreate, so the count already includes the items
	// added there.
	if (this.adapter.getItemCount() <= 0)
	{
		findViewById(R.id.tips).setVisibility(View.VISIBLE);
	}
	else
	{
		findViewById(R.id.tips).setVisibility(View.GONE);
	}
}
}
