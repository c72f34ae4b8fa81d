package com.zalleria.downloadmanager.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.ListFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.google.analytics.tracking.android.GoogleAnalytics;
import com.google.analytics.tracking.android.MapBuilder;
import com.google.analytics.tracking.android.Tracker;
import com.zalleria.downloadmanager.R;
import com.zalleria.downloadmanager.adapter.MemoryListAdaptor;
import com.zalleria.downloadmanager.utilities.Utilities;

import java.io.File;
import java.util.List;

/**
 * Fragment of download List
 */

public class MemoryListFragment extends ListFragment {

	/**loading Layout files*/
	ListView list;
	LayoutInflater inflater;
	
	/** Download manager main core adaptor */
	public static MemoryListAdaptor adapter;
	
	/**Google analytics*/
	private GoogleAnalytics mGaInstance;
	public Tracker track;
	
	/**
     * Refreshing the List adaptor while it is updated from outside
     */
	  public static void refreshAdapter(List<File> myfiles){
		 if(adapter!=null)
		 {
			 adapter.updateAdaptor(myfiles);
		 }

	  }
	/**
	 * Loading Files fragment
	 */
	public static Fragment newInstance() {
		return new MemoryListFragment();
	}
	
	/**
	 * Loading Layout files
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
	
		View view=inflater.inflate(R.layout.list_memory, container,false);
		
		/** Initializing the Google Analytics*/
		mGaInstance = GoogleAnalytics.getInstance(getActivity().getApplicationContext());
		track = mGaInstance.getTracker("UA-XXXXXXXX-X");		
		track.set("&cd", "Files Screen");		
		track.send(MapBuilder.createAppView().build());
		
		this.inflater=inflater;

		return view;
	}

	/**
	 * Initializing the file list storing in main adaptor class
	 */
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
			// The adapter is kept in a static field so refreshAdapter can reach it; a newer
			// fragment instance replaces it.
			adapter = new MemoryListAdaptor(inflater, getActivity());
			setListAdapter(adapter);
		
	}
		
	/**
	 * List Item Click Process handled here
	 */
	@Override
    public void onListItemClick(ListView l, View v, int position, long id) {

		// Directories are ignored on click; only files are opened.
		File selectFile = adapter.getItem(position);
		

		/** Checking the File is directory or not*/		
		if(!selectFile.isDirectory())
		{				
			String type = Utilities.getMimeType(Uri.fromFile(selectFile).toString());
			
			// Unknown extensions fall back to a wildcard type so the system chooser can still
			// offer any viewer.
			if(type ==null){
				type = "*/*";
			}
	    	
	    	Intent intent = new Intent(Intent.ACTION_VIEW);	    	
	    	intent.setDataAndType(Uri.fromFile(selectFile),type);	    	
	    	// The viewer does not stay on the back stack after the user leaves it.
	    	intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);    	
	    	startActivity(intent);
		}
		
    }
	

}
