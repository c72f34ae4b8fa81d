/*
 * Checks that the main screen's pager has three pages holding the queue, files and settings
 * fragments, in that order.
 */
package com.zalleria.downloadmanager.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;

import com.zalleria.downloadmanager.Launch;
import com.zalleria.downloadmanager.R;
import com.zalleria.downloadmanager.fragments.MemoryListFragment;
import com.zalleria.downloadmanager.fragments.QueueListFragment;
import com.zalleria.downloadmanager.fragments.SettingFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityMainTest {

	@Test
	public void pagerHoldsQueueFilesAndSettingsInOrder() {
		ActivityMain activity = Robolectric.buildActivity(ActivityMain.class).setup().get();
		assertEquals(3, ((ViewPager) activity.findViewById(R.id.pager)).getAdapter().getCount());
		// Launch.page turns the pager, runs the main looper so the page is attached, then finds it
		// by the tag FragmentPagerAdapter gives each position, so each check sees the fragment
		// shown there.
		assertTrue(Launch.page(activity, 0) instanceof QueueListFragment);
		assertTrue(Launch.page(activity, 1) instanceof MemoryListFragment);
		assertTrue(Launch.page(activity, 2) instanceof SettingFragment);
	}
}
