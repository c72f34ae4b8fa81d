/*
 * Stand-in for the Google Analytics v3 SDK's tracker: it keeps what is set on it and logs each
 * hit sent to it through android.util.Log instead of sending it over the network.
 */
package com.google.analytics.tracking.android;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class Tracker {

	private final String trackingId;

	private final Map<String, String> fields = new HashMap<String, String>();

	Tracker(String trackingId) {
		this.trackingId = trackingId;
	}

	public void set(String key, String value) {
		fields.put(key, value);
	}

	/** Logs the hit's type and screen name; the hit's own fields win over those set */
	public void send(Map<String, String> hit) {
		Map<String, String> all = new HashMap<String, String>(fields);
		all.putAll(hit);
		Log.i("GoogleAnalytics", trackingId + " " + all.get("&t") + ": " + all.get("&cd"));
	}
}
