/*
 * Lists the queued URLs as plain text rows, backed by the DownloadManager singleton's list as it
 * stands when the adaptor is built.
 */
package com.zalleria.downloadmanager.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ArrayAdapter;

import com.zalleria.downloadmanager.utilities.DownloadManager;

/**
 * Queued download list: one row for each queued URL
 */
public class QueueListAdaptor extends ArrayAdapter<String> {

	public QueueListAdaptor(LayoutInflater inflater, Context context) {
		super(context, android.R.layout.simple_list_item_1, DownloadManager.getInstance().mDownloadList);
	}
}
