/*
 * Shows the tour as a swipeable pager, reusing the main screen's layout, with one TourFragment
 * page for each entry of IMAGES.
 */
package com.zalleria.downloadmanager.activities;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.zalleria.downloadmanager.R;
import com.zalleria.downloadmanager.fragments.TourFragment;

/**
 * Tour screen: one page for each tour image
 */
public class ActivityTour extends FragmentActivity {

	/**
	 * Sets both the page count and each page's image, so adding a drawable here adds a page; the
	 * position indexes this array directly.
	 */
	static final int[] IMAGES = { R.drawable.tour1, R.drawable.tour2, R.drawable.tour3 };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.a_main);
		ViewPager pager = findViewById(R.id.pager);
		pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {

			@Override
			public int getCount() {
				return IMAGES.length;
			}

			@Override
			public Fragment getItem(int position) {
				return TourFragment.newInstance(IMAGES[position]);
			}
		});
	}
}
