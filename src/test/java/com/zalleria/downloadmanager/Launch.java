package com.zalleria.downloadmanager;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.zalleria.downloadmanager.activities.ActivityMain;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: plays the device's part, starting ActivityMain as the launcher would and printing
 * what each of its pages shows. It asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

	@Test
	public void start() {
		// setup() runs create, start and resume, so the pager and its adapter exist.
		ActivityMain activity = Robolectric.buildActivity(ActivityMain.class).setup().get();
		ViewPager pager = (ViewPager) activity.findViewById(R.id.pager);
		for (int i = 0; i < pager.getAdapter().getCount(); i++) {
			System.out.println("== page " + (i + 1));
			print(page(activity, i).getView());
		}
	}

	/** Turns the activity's pager to the page and returns that page's fragment */
	public static Fragment page(FragmentActivity activity, int page) {
		((ViewPager) activity.findViewById(R.id.pager)).setCurrentItem(page);
		// Runs the fragment transactions that the page change queued. Without this the page may
		// not be added yet, and the tag lookup returns null.
		shadowOf(Looper.getMainLooper()).idle();
		// This is FragmentPagerAdapter's tag format. It changes if the pager id or adapter type
		// changes.
		return activity.getSupportFragmentManager()
				.findFragmentByTag("android:switcher:" + R.id.pager + ":" + page);
	}

	/** Prints the visible text views and list rows below the view */
	static void print(View view) {
		// Hidden views and all their children are skipped, such as a gone screen title.
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		// ListView is a ViewGroup, so it must be checked first. Rows come from the adapter, so
		// every row prints, not only laid-out children.
		if (view instanceof ListView) {
			ListAdapter adapter = ((ListView) view).getAdapter();
			for (int i = 0; i < adapter.getCount(); i++) {
				print(adapter.getView(i, null, (ListView) view));
			}
		} else if (view instanceof TextView) {
			System.out.println(((TextView) view).getText());
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
