/*
 * Shows three download settings read through SharedPrefsHelper: speed, concurrent downloads and
 * auto retry. The user can edit each one in place. Touching a value's TextView hides it and shows
 * an empty EditText. An editor action then parses the text. A valid number is saved to preferences
 * and shown in the TextView, and the editor is hidden again; a rejected one shows a toast and
 * clears the editor. Speed must be 1 to 4 and concurrent downloads 1 to 1000, while auto retry
 * takes any integer. The screen also reports a view to Google Analytics and opens ActivityTour
 * from the about text.
 */
package com.zalleria.downloadmanager.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.analytics.tracking.android.GoogleAnalytics;
import com.google.analytics.tracking.android.MapBuilder;
import com.google.analytics.tracking.android.Tracker;
import com.zalleria.downloadmanager.R;
import com.zalleria.downloadmanager.activities.ActivityTour;
import com.zalleria.downloadmanager.database.SharedPrefsHelper;

/**
 * Setting Fragment Process 
 */

public class SettingFragment extends Fragment{

	/** loading Layout files */
	
	private View view;
	LayoutInflater mInflater;
	
	/**
	 * Editors for the three settings; each stays hidden until its matching TextView is touched.
	 */
	EditText edt_togglespeed, edt_concurDownload, edt_autoRetry;
	/**
	 * Display views for the three saved values, swapped with the editors above.
	 */
	TextView txt_speed, txt_condownload, txt_autoretry;
	TextView tv_about_downloadMgr;
	View emptyAdView,llRemoveAds;
	
	/**
	 * Placeholders only; onCreateView replaces them with the stored values.
	 */
	int no_speed=1,no_concurrent=1,no_autoretry=0;
	boolean isEnabled = true;
	
	/**Store the setting value*/
	SharedPrefsHelper helper=new SharedPrefsHelper();
	
	/**Google analytics*/
	private GoogleAnalytics mGaInstance;
	public Tracker track;
	
	/**Loading download manager settings fragment*/
	public static Fragment newInstance() {
		return new SettingFragment();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	/** Loading Layout file and loading of setting value to the respective text view*/
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		mInflater = inflater;
		// Inflated without attaching, since the fragment framework adds the returned view to the
		// container.
		view = inflater.inflate(R.layout.f_setting, container, false);
		
		/**Google analytics*/
		mGaInstance = GoogleAnalytics.getInstance(getActivity().getApplicationContext());
		track = mGaInstance.getTracker("UA-XXXXXXXX-X");		
		track.set("&cd", "Settings Screen");		
		track.send(MapBuilder.createAppView().build());
		
		tv_about_downloadMgr=view.findViewById(R.id.tv_about_downloadMgr);
		edt_togglespeed=view.findViewById(R.id.edt_speed);
		edt_concurDownload=view.findViewById(R.id.edt_download);
		edt_autoRetry=view.findViewById(R.id.edt_autoRetry);
	
	
		txt_speed=view.findViewById(R.id.txt_speed);
		txt_condownload=view.findViewById(R.id.txt_download);
		txt_autoretry=view.findViewById(R.id.txt_autoretry);
	
		
		// Unset values come back as the helper's defaults: speed 2, concurrent downloads 4, auto
		// retry 0.
		no_speed=helper.getDownloadSpeed(getActivity().getApplicationContext());
		no_concurrent=helper.getConcurrentDownload(getActivity().getApplicationContext());
		no_autoretry=helper.getAutoRetry(getActivity().getApplicationContext());
				
		txt_speed.setText(String.valueOf(no_speed));
		txt_condownload.setText(String.valueOf(no_concurrent));
		txt_autoretry.setText(String.valueOf(no_autoretry));
			

		
		/**Initial load of setting process(Download speed, concurrent download, auto retry)*/
		txt_speed.setOnTouchListener(new View.OnTouchListener() {
			
			public boolean onTouch(View v, MotionEvent event) {
				
				// INVISIBLE keeps the TextView's space in the layout while the editor is shown.
				txt_speed.setVisibility(View.INVISIBLE);
				edt_togglespeed.setText("");
				edt_togglespeed.setVisibility(View.VISIBLE);
				edt_togglespeed.setFocusable(true);	
				// Returning false leaves the touch unconsumed, so normal touch handling still
				// runs.
				return false;
			}
		});
		
		txt_condownload.setOnTouchListener(new View.OnTouchListener() {
			
			public boolean onTouch(View v, MotionEvent event) {
				
				txt_condownload.setVisibility(View.INVISIBLE);
				edt_concurDownload.setText("");
				edt_concurDownload.setVisibility(View.VISIBLE);
				edt_concurDownload.setFocusable(true);					
				return false;
			}
		});
		
		txt_autoretry.setOnTouchListener(new View.OnTouchListener() {
			
			public boolean onTouch(View v, MotionEvent event) {
				
				txt_autoretry.setVisibility(View.INVISIBLE);
				edt_autoRetry.setText("");
				edt_autoRetry.setVisibility(View.VISIBLE);
				edt_autoRetry.setFocusable(true);			
				return false;
			}
		});
		
		/**Edit the setting process(Download speed, concurrent download, auto retry)*/	
				
		edt_togglespeed.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

				// Speed is accepted from 1 to 4: for example, 5 shows the maximum toast, 0 or
				// letters show the minimum toast, and 3 is saved and displayed.
				String setSpeed=edt_togglespeed.getText().toString();
				// Empty or non-numeric input counts as 0 and is refused below.
				int no_maxspeed;
				try { no_maxspeed=Integer.parseInt(setSpeed); } catch(NumberFormatException e) { no_maxspeed=0; }
				
				if(no_maxspeed>4)
				{
					Toast.makeText(getActivity().getApplicationContext(),getResources().getString(R.string.alert_maxSpeed), Toast.LENGTH_LONG).show();
					edt_togglespeed.setText("");
					edt_togglespeed.setFocusable(true);
				}
				else if(no_maxspeed<=0)
				{
					Toast.makeText(getActivity().getApplicationContext(),getResources().getString(R.string.alert_minSpeed), Toast.LENGTH_LONG).show();
					edt_togglespeed.setText("");
					edt_togglespeed.setFocusable(true);
				}
				else
				{
					// Swaps the editor back out for the display view before saving the value.
					edt_togglespeed.setVisibility(View.GONE);
					txt_speed.setVisibility(View.VISIBLE);
					helper.setDownloadSpeed(getActivity().getApplicationContext(), no_maxspeed);
					txt_speed.setText(String.valueOf(no_maxspeed));
				}
				// Returning false lets the default editor action handling run as well.
				return false;
			}
		});
		
		edt_concurDownload.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				
				// For example, 1001 is refused with the maximum toast, an empty field gets the
				// minimum toast, and 8 is saved.
				String setdownload=edt_concurDownload.getText().toString();
				int no_download;
				try { no_download=Integer.parseInt(setdownload); } catch(NumberFormatException e) { no_download=0; }
				
				// The accepted range is 1 to 1000.
				if(no_download>1000)
				{
					Toast.makeText(getActivity().getApplicationContext(),getResources().getString(R.string.alert_maxDownload), Toast.LENGTH_LONG).show();
					edt_concurDownload.setText("");
					edt_concurDownload.setFocusable(true);
				}
				else	if(no_download<=0)
				{
					Toast.makeText(getActivity().getApplicationContext(),getResources().getString(R.string.alert_minDownload), Toast.LENGTH_LONG).show();
					edt_concurDownload.setText("");
					edt_concurDownload.setFocusable(true);
				}
				else
				{
					edt_concurDownload.setVisibility(View.GONE);
					txt_condownload.setVisibility(View.VISIBLE);
					helper.setConcurrentDownload(getActivity().getApplicationContext(), no_download);
					txt_condownload.setText(String.valueOf(no_download));
				}
				
				return false;
			}
		});
		
		edt_autoRetry.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				
				String setautoretry=edt_autoRetry.getText().toString();
				// Unlike the other two fields, any parsed integer is stored, including zero and
				// negatives; empty or non-numeric input leaves the editor open.
				int no_maxAutoRetry;
				try { no_maxAutoRetry=Integer.parseInt(setautoretry); } catch(NumberFormatException e) { edt_autoRetry.setText(""); return false; }
				// Only reached when parsing succeeded.
				edt_autoRetry.setVisibility(View.GONE);
				txt_autoretry.setVisibility(View.VISIBLE);
				helper.setAutoRetry(getActivity().getApplicationContext(),no_maxAutoRetry);
				txt_autoretry.setText(String.valueOf(no_maxAutoRetry));
				
				return false;
			}
		});
	
		tv_about_downloadMgr.setOnClickListener(new View.OnClickListener() {
			
			/** About download manager process (opens the tour screen)*/
			
			public void onClick(View v) {
								
				// Built with the application context; the tour opens as a separate activity.
				Intent intent=new Intent(getActivity().getApplicationContext(),ActivityTour.class);
				startActivity(intent);					
		}
	});		
		
		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		
	}

}
