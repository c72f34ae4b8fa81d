package com.zalleria.downloadmanager.utilities;

import java.util.ArrayList;
import java.util.List;

/**
 * Download manager main core: holds the queued download URLs
 */
public class DownloadManager {

	private static DownloadManager instance;

	/** Queued download URLs */
	public List<String> mDownloadList = new ArrayList<String>();

	/**
	 * The instance is made once per process. The lock keeps concurrent first calls from making
	 * two.
	 */
	public static synchronized DownloadManager getInstance() {
		if (instance == null) {
			instance = new DownloadManager();
		}
		return instance;
	}
}
