/*
 * Builds the main three-page screen: it loads the stored download URLs into the shared
 * DownloadManager queue, then inflates the pager layout and gives the pager an adapter that
 * creates the queue, files and settings pages by position.
 */
package com.zalleria.downloadmanager.activities;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.zalleria.downloadmanager.R;
import com.zalleria.downloadmanager.database.SharedPrefsHelper;
import com.zalleria.downloadmanager.fragments.MemoryListFragment;
import com.zalleria.downloadmanager.fragments.QueueListFragment;
import com.zalleria.downloadmanager.fragments.SettingFragment;
import com.zalleria.downloadmanager.utilities.DownloadManager;

/**
 * Main screen: the queue, files and settings pages
 */
public class ActivityMain extends FragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		/** Queue the stored URLs before the pages are created */
		DownloadManager.getInstance().mDownloadList = SharedPrefsHelper.getURLArray(this);

		// The assignment above replaces the singleton's list rather than adding to it, so each new
		// activity starts from exactly the stored URLs.
		setContentView(R.layout.a_main);
		ViewPager pager = findViewById(R.id.pager);
		pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {

			@Override
			public int getCount() {
				return 3;
			}

			@Override
			public Fragment getItem(int position) {
				switch (position) {
				case 0:
					return QueueListFragment.newInstance();
				case 1:
					return MemoryListFragment.newInstance();
				// getCount caps positions at 3, so default is reached only for position 2, the
				// settings page.
				default:
					return SettingFragment.newInstance();
				}
			}
		});
	}
}
