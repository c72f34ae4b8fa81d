/*
 * Lists the download queue held by the DownloadManager singleton through a QueueListAdaptor. When
 * it creates its view, it checks whether that queue is empty. If so, the title shows the text for
 * no files in the queue; otherwise the title is hidden. It also reports a screen view to Google
 * Analytics.
 */
package com.zalleria.downloadmanager.fragments;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.ListFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.analytics.tracking.android.GoogleAnalytics;
import com.google.analytics.tracking.android.MapBuilder;
import com.google.analytics.tracking.android.Tracker;
import com.zalleria.downloadmanager.R;
import com.zalleria.downloadmanager.adapter.QueueListAdaptor;
import com.zalleria.downloadmanager.utilities.DownloadManager;

/**
 * Queued File List Fragment
 */

public class QueueListFragment extends ListFragment {

	/** Loading Layout file */
	ListView list;
	LayoutInflater inflater;
	QueueListAdaptor adapter;
	int mCurCheckPosition;
	Uri uri;	
	
	/**Google analytics*/
	private GoogleAnalytics mGaInstance;
	public Tracker track;
	
	/** Loading Queue fragment*/	
	public static Fragment newInstance() {
		return new QueueListFragment();
	}
	
	
	/** Loading Layout file and loading queued list to the adaptor*/	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
	
		// Inflated without attaching, because the fragment framework adds the returned view
		// itself.
		View view=inflater.inflate(R.layout.list_downloading, container,false);		
		TextView screentitle=view.findViewById(R.id.screenTitle);		
		// This message is shown only when the queue is empty.
		String filelist=getResources().getString(R.string.nofilelst_Inqueue);
		
		/**to check queued list is available*/ 
		if(DownloadManager.getInstance().mDownloadList.size()==0){
			
			/**no files are queued*/			
			screentitle.setText(filelist);
		}
		else
		{
			/**files are queued*/			
			screentitle.setVisibility(View.GONE);
		}
		
		/**Google analytics*/
		mGaInstance = GoogleAnalytics.getInstance(getActivity().getApplicationContext());
		track = mGaInstance.getTracker("UA-XXXXXXXX-X");
				
		track.set("&cd", "Queue Screen");
		
		track.send(MapBuilder.createAppView().build());
		
		this.inflater=inflater;
		// A new adapter is built each time the view is created, using the application context.
		adapter = new QueueListAdaptor(inflater, getActivity().getApplicationContext());
		setListAdapter(adapter);
		
		return view;
	}
	
	
}
