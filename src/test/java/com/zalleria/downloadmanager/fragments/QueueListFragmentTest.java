/*
 * Checks the queue page: it lists the stored URLs in slot order without the cleared ones and hides
 * its title, and with nothing stored it shows no rows and a message in the title.
 */
package com.zalleria.downloadmanager.fragments;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.zalleria.downloadmanager.Launch;
import com.zalleria.downloadmanager.R;
import com.zalleria.downloadmanager.activities.ActivityMain;
import com.zalleria.downloadmanager.database.SharedPrefsHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class QueueListFragmentTest {

	Context context = RuntimeEnvironment.getApplication();

	/**
	 * Builds a fresh ActivityMain on each call, so URLs must be stored before this, as the
	 * activity loads them in onCreate.
	 */
	QueueListFragment queue() {
		return (QueueListFragment) Launch.page(Robolectric.buildActivity(ActivityMain.class).setup().get(), 0);
	}

	/**
	 * The rows and the title are TextViews, so the cast holds.
	 */
	static String text(View view) {
		return ((TextView) view).getText().toString();
	}

	@Test
	public void listsStoredUrlsAndHidesTitle() {
		// A maximum of 3 makes slots 0 to 2 readable; slot 1 is cleared, so two rows remain.
		new SharedPrefsHelper().setMaxDownloadFile(context, 3);
		SharedPrefsHelper.storeURL(context, 0, "http://a/1");
		SharedPrefsHelper.storeURL(context, 1, "http://a/2");
		SharedPrefsHelper.clearURL(context, 1);
		SharedPrefsHelper.storeURL(context, 2, "http://a/3");

		QueueListFragment queue = queue();
		assertEquals(2, queue.getListAdapter().getCount());
		assertEquals("http://a/1", text(queue.getListAdapter().getView(0, null, queue.getListView())));
		assertEquals("http://a/3", text(queue.getListAdapter().getView(1, null, queue.getListView())));
		assertEquals(View.GONE, queue.getView().findViewById(R.id.screenTitle).getVisibility());
	}

	@Test
	public void saysWhenNoneAreQueued() {
		QueueListFragment queue = queue();
		assertEquals(0, queue.getListAdapter().getCount());
		assertEquals(context.getString(R.string.nofilelst_Inqueue), text(queue.getView().findViewById(R.id.screenTitle)));
	}
}
