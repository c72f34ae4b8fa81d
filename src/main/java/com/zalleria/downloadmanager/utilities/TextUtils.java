package com.zalleria.downloadmanager.utilities;

/**
 * String helpers
 */
public class TextUtils {

	/** True for a null or zero-length string */
	public static boolean isEmpty(CharSequence str) {
		// The null check runs first, so length() is never called on null.
		return str == null || str.length() == 0;
	}
}
