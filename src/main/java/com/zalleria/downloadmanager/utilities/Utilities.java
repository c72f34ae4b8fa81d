package com.zalleria.downloadmanager.utilities;

import android.webkit.MimeTypeMap;

/**
 * Common helpers
 */
public class Utilities {

	/** MIME type of the URL's file extension, or null when the extension is unknown */
	public static String getMimeType(String url) {
		// The type comes from the extension alone. File contents are never read.
		String extension = MimeTypeMap.getFileExtensionFromUrl(url);
		return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
	}
}
