/*
 * Checks the downloaded files page: it lists every entry of the Downloads folder, a tapped file
 * opens in a viewer chosen by its MIME type, a folder opens nothing, and refreshAdapter swaps in a
 * new list.
 */
package com.zalleria.downloadmanager.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.zalleria.downloadmanager.Launch;
import com.zalleria.downloadmanager.activities.ActivityMain;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class MemoryListFragmentTest {

	File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
	ActivityMain activity;
	MemoryListFragment files;

	@Before
	public void setUp() throws Exception {
		// The entries are made before the activity is built, since the adaptor reads the folder
		// when it is constructed.
		new File(downloads, "folder").mkdirs();
		new File(downloads, "report.pdf").createNewFile();
		new File(downloads, "notes.zzq").createNewFile();
		activity = Robolectric.buildActivity(ActivityMain.class).setup().get();
		files = (MemoryListFragment) Launch.page(activity, 1);
	}

	/** The names that the rows show */
	Set<String> rows() {
		// A set, because listFiles gives no fixed order.
		Set<String> names = new HashSet<String>();
		ListAdapter adapter = files.getListAdapter();
		for (int i = 0; i < adapter.getCount(); i++) {
			names.add(((TextView) adapter.getView(i, null, files.getListView())).getText().toString());
		}
		return names;
	}

	/** Taps the named file's row and gives the intent it started, or null */
	Intent tap(String name) {
		for (int i = 0; i < files.getListAdapter().getCount(); i++) {
			if (((File) files.getListAdapter().getItem(i)).getName().equals(name)) {
				// A null view with position and id both i is enough to fire the list's item click
				// listener.
				files.getListView().performItemClick(null, i, i);
			}
		}
		// getNextStartedActivity removes the intent it returns, so each tap sees only its own
		// intent, and a tap that starts nothing gives null.
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void listsTheDownloadsFolder() {
		assertEquals(new HashSet<String>(Arrays.asList("folder", "report.pdf", "notes.zzq")), rows());
	}

	@Test
	public void tapOpensFilesByTypeAndSkipsFolders() {
		Intent pdf = tap("report.pdf");
		assertEquals(Intent.ACTION_VIEW, pdf.getAction());
		assertEquals(Uri.fromFile(new File(downloads, "report.pdf")), pdf.getData());
		assertEquals("application/pdf", pdf.getType());
		assertEquals("*/*", tap("notes.zzq").getType());
		assertNull(tap("folder"));
	}

	@Test
	public void refreshAdapterReplacesTheRows() {
		// The file need not exist: rows show only the names of the files passed in.
		MemoryListFragment.refreshAdapter(Arrays.asList(new File(downloads, "new.txt")));
		assertEquals(new HashSet<String>(Arrays.asList("new.txt")), rows());
	}
}
