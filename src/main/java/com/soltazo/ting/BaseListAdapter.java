/*
 * Keeps the rows' items in one list that the adapter owns. getItemCount and getItem read that
 * list, and callers change it through addItems and removeItem.
 */
package com.soltazo.ting;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter over a list of items. It is the click listener of its rows' views;
 * subclasses call onClick through super first.
 */
public abstract class BaseListAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH>
		implements View.OnClickListener {
	protected Context context;
	protected LayoutInflater inflater;
	protected List<T> items = new ArrayList<>();

	public BaseListAdapter(Context context) {
		this.context = context;
		this.inflater = LayoutInflater.from(context);
	}

	/**
	 * A position outside 0 to getItemCount()-1 throws from List.get.
	 */
	public T getItem(int position) {
		return items.get(position);
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	// A null list adds nothing
	public void addItems(List<T> list) {
		if (list != null) {
			items.addAll(list);
		}
	}

	public void removeItem(T item) {
		// Removes only the first equal item; an item not in the list changes nothing.
		items.remove(item);
	}

	@Override
	public void onClick(View v) {
	}
}
