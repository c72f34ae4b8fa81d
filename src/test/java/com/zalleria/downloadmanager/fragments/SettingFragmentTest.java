/*
 * Checks the settings page: it shows the stored speed, concurrency and retry values, accepts
 * in-range entries by storing and showing them, refuses out-of-range or empty ones with a toast
 * while keeping the stored value, and its about item starts the tour screen, whose pages each show
 * an image.
 */
package com.zalleria.downloadmanager.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalleria.downloadmanager.Launch;
import com.zalleria.downloadmanager.R;
import com.zalleria.downloadmanager.activities.ActivityMain;
import com.zalleria.downloadmanager.activities.ActivityTour;
import com.zalleria.downloadmanager.database.SharedPrefsHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingFragmentTest {

	Context context = RuntimeEnvironment.getApplication();
	SharedPrefsHelper helper = new SharedPrefsHelper();
	ActivityMain activity;
	SettingFragment settings;

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(ActivityMain.class).setup().get();
		settings = (SettingFragment) Launch.page(activity, 2);
	}

	/** Taps the shown value, types the text and presses Done */
	static void enter(TextView value, EditText editor, String text) {
		// A down touch, with times, position and meta state all zero, is the tap on the shown
		// value; Done is then sent straight to the editor through onEditorAction.
		value.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
		editor.setText(text);
		editor.onEditorAction(EditorInfo.IME_ACTION_DONE);
	}

	@Test
	public void showsTheStoredValues() {
		// These match SharedPrefsHelper's defaults, since each test starts with fresh preferences.
		assertEquals("2", settings.txt_speed.getText().toString());
		assertEquals("4", settings.txt_condownload.getText().toString());
		assertEquals("0", settings.txt_autoretry.getText().toString());
	}

	@Test
	public void storesAndShowsValuesInRange() {
		enter(settings.txt_speed, settings.edt_togglespeed, "3");
		enter(settings.txt_autoretry, settings.edt_autoRetry, "6");
		assertEquals(3, helper.getDownloadSpeed(context));
		assertEquals("3", settings.txt_speed.getText().toString());
		assertEquals(6, helper.getAutoRetry(context));
		assertEquals("6", settings.txt_autoretry.getText().toString());
	}

	@Test
	public void refusesValuesOutOfRange() {
		enter(settings.txt_speed, settings.edt_togglespeed, "5");
		// getTextOfLatestToast reads only the most recent toast, so each check must follow its own
		// entry.
		assertEquals(context.getString(R.string.alert_maxSpeed), ShadowToast.getTextOfLatestToast());
		// A refused entry leaves the stored value as it was.
		assertEquals(2, helper.getDownloadSpeed(context));

		// 0 is below the concurrency minimum, so the default of 4 must survive.
		enter(settings.txt_condownload, settings.edt_concurDownload, "0");
		assertEquals(context.getString(R.string.alert_minDownload), ShadowToast.getTextOfLatestToast());
		assertEquals(4, helper.getConcurrentDownload(context));
	}

	@Test
	public void refusesEmptyInput() {
		// Empty speed and concurrency entries are refused with their minimum alerts.
		enter(settings.txt_speed, settings.edt_togglespeed, "");
		assertEquals(context.getString(R.string.alert_minSpeed), ShadowToast.getTextOfLatestToast());
		enter(settings.txt_condownload, settings.edt_concurDownload, "");
		assertEquals(context.getString(R.string.alert_minDownload), ShadowToast.getTextOfLatestToast());
		enter(settings.txt_autoretry, settings.edt_autoRetry, "");
		// An empty retry entry brings no checked toast; the editor stays open and the shown value
		// keeps its default.
		assertEquals(View.VISIBLE, settings.edt_autoRetry.getVisibility());
		assertEquals("0", settings.txt_autoretry.getText().toString());
	}

	@Test
	public void aboutOpensTheTour() {
		// The about item's click starts the tour screen; the next started intent is then used to
		// build it.
		settings.tv_about_downloadMgr.performClick();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(ActivityTour.class.getName(), intent.getComponent().getClassName());

		ActivityTour tour = Robolectric.buildActivity(ActivityTour.class, intent).setup().get();
		// ActivityTour shares the main layout, so Launch.page can turn its pager too.
		assertEquals(3, ((ViewPager) tour.findViewById(R.id.pager)).getAdapter().getCount());
		for (int page = 0; page < 3; page++) {
			assertNotNull(((ImageView) Launch.page(tour, page).getView().findViewById(R.id.image)).getDrawable());
		}
	}
}
