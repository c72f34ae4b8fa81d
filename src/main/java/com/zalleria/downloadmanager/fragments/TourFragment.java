/*
 * Shows one tour image whose drawable resource id arrives in the fragment's arguments and survives
 * recreation through the saved instance state.
 */
package com.zalleria.downloadmanager.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zalleria.downloadmanager.R;

/**
 * Loading Tour Fragment
 */
public class TourFragment extends Fragment {
	
	/** Bundle key holding the drawable resource id*/
	private static final String KEY_CONTENT = "TourFragment:Content";
	/**
	 * Drawable resource id to show; 0 leaves the image view as it was inflated.
	 */
	private int mContent=0;
	

	/** Loading Tour Fragment*/
	public static TourFragment newInstance(int drawable) {
		TourFragment fragment = new TourFragment();
		
		Bundle args=new Bundle();
		args.putInt(KEY_CONTENT, drawable);
		fragment.setArguments(args);
		
		return fragment;
	}


	/** Restores the drawable id from saved state or arguments*/
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Saved state takes priority; otherwise the id comes from the arguments set by
		// newInstance.
		if ((savedInstanceState != null)	&& savedInstanceState.containsKey(KEY_CONTENT)) {
			mContent = savedInstanceState.getInt(KEY_CONTENT);
		}
		else
		{
			mContent = getArguments().getInt(KEY_CONTENT);
		}
	}
	
	/** Loading Layout files*/
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {		
		
		View vw=inflater.inflate(R.layout.f_tour, null);
		
		ImageView image=vw.findViewById(R.id.image);
		// Only positive ids are loaded, so 0 means no image.
		if(mContent>0){
			image.setImageDrawable(getResources().getDrawable(mContent));
		}
		
		return vw;
	}
	
	/** Saves the drawable id*/
	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Saved under the same key that onCreate checks, so a recreated fragment shows the same
		// image.
		outState.putInt(KEY_CONTENT, mContent);
	}
}
