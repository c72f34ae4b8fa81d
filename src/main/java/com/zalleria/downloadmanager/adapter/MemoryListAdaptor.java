package com.zalleria.downloadmanager.adapter;

import android.app.Activity;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Downloaded files list: one row for each file of the Downloads folder
 */
public class MemoryListAdaptor extends ArrayAdapter<File> {

	public MemoryListAdaptor(LayoutInflater inflater, Activity activity) {
		// Starts from an adapter-owned ArrayList so clear and addAll work. A fixed-size list would
		// make them throw. simple_list_item_1 has a TextView root, which getView casts.
		super(activity, android.R.layout.simple_list_item_1, new ArrayList<File>());
		File[] files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).listFiles();
		// listFiles gives null when the folder is missing
		if (files != null) {
			// Folders are listed too, in no set order.
			addAll(Arrays.asList(files));
		}
	}

	/** Replaces the listed files and refreshes the rows */
	public void updateAdaptor(List<File> myfiles) {
		clear();
		// ArrayAdapter notifies the list by default, so the rows redraw.
		addAll(myfiles);
	}

	/** Each row shows the file name */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TextView row = (TextView) super.getView(position, convertView, parent);
		row.setText(getItem(position).getName());
		return row;
	}
}
