/*
 * Checks SharedPrefsHelper's stored settings: their defaults and round trips, how the URL slots
 * are read back, the truncated pause progress and the running long total.
 */
package com.zalleria.downloadmanager.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SharedPrefsHelperTest {

	Context context = RuntimeEnvironment.getApplication();
	SharedPrefsHelper helper = new SharedPrefsHelper();

	@Test
	public void settingsDefaultThenRoundTrip() {
		// Robolectric gives each test fresh preferences, so these reads see the defaults, not
		// values left by other tests.
		assertEquals(2, helper.getDownloadSpeed(context));
		assertEquals(4, helper.getConcurrentDownload(context));
		assertEquals(0, helper.getAutoRetry(context));
		assertEquals(-2, helper.getDownloadFileState(context));
		assertTrue(helper.isFirstLaunch(context));

		helper.setDownloadSpeed(context, 3);
		helper.setConcurrentDownload(context, 7);
		helper.setAutoRetry(context, 5);
		helper.setDownloadFileState(context, 1);
		helper.setIsFirstLaunch(context, false);
		assertEquals(3, helper.getDownloadSpeed(context));
		assertEquals(7, helper.getConcurrentDownload(context));
		assertEquals(5, helper.getAutoRetry(context));
		assertEquals(1, helper.getDownloadFileState(context));
		assertFalse(helper.isFirstLaunch(context));
	}

	@Test
	public void urlArraySkipsClearedSlotsWithinMax() {
		SharedPrefsHelper.storeURL(context, 0, "http://a/1");
		SharedPrefsHelper.storeURL(context, 1, "http://a/2");
		SharedPrefsHelper.storeURL(context, 2, "http://a/3");
		SharedPrefsHelper.storeURL(context, 3, "http://a/4");
		// With the default maximum no slot is read, so four stored URLs still give an empty array.
		assertTrue(SharedPrefsHelper.getURLArray(context).isEmpty());

		helper.setMaxDownloadFile(context, 3);
		SharedPrefsHelper.clearURL(context, 1);
		assertEquals("", SharedPrefsHelper.getURL(context, 1));
		assertEquals("http://a/3", SharedPrefsHelper.getURL(context, 2));
		// With a maximum of 3 only slots 0 to 2 are read; the cleared slot 1 reads back empty and
		// is skipped, and slot 3 is left out, giving the first and third URLs.
		assertEquals(Arrays.asList("http://a/1", "http://a/3"), SharedPrefsHelper.getURLArray(context));
	}

	@Test
	public void pauseProgressReadsBackTruncated() {
		helper.setPauseFileProgress(context, 99.9f);
		// 99.9 is cut to 99, not rounded to 100.
		assertEquals(99, helper.getPauseProgress(context));
	}

	@Test
	public void addLongStartsFromZero() {
		SharedPrefsHelper.addLong(context, "bytes", 5);
		SharedPrefsHelper.addLong(context, "bytes", 7);
		// A missing key counts as 0, so the total runs 0 + 5 = 5, then 5 + 7 = 12.
		assertEquals(12, SharedPrefsHelper.getLong(context, "bytes"));
	}
}
