/*
 * Stores the download manager's settings and state as key-value pairs in one private
 * SharedPreferences file named by DownloadMgr. Each setter opens that file, writes one key through
 * an Editor and commits it. Each getter reads the same key back, with a fixed default when nothing
 * has been stored. The static helpers add generic string and long access plus numbered URL slots.
 * The number of slots comes from the FileCount key written by setMaxDownloadFile, so getURLArray
 * depends on that count being set.
 */
package com.zalleria.downloadmanager.database;

import android.content.Context;
import android.content.SharedPreferences;

import com.zalleria.downloadmanager.utilities.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class SharedPrefsHelper { 

	/**
	 * Name of the preferences file every method here opens; it is static so the static helpers can
	 * reach it.
	 */
	static String DownloadMgr = "DownloadManager";
	String LastApplication = "LastApplication";

	
	/*
	 Setting Store for getting & initialising value based on putstr 
	 
	 
	 
	*/
	
	

	public void setDownloadSpeed(Context mContext,int noSpeed) {

		SharedPreferences locPref = mContext
				.getSharedPreferences(DownloadMgr, Context.MODE_PRIVATE);

		SharedPreferences.Editor editor = locPref.edit();
		// The key string must match the one read in getDownloadSpeed; commit writes the change
		// before returning.
		editor.putInt("setDownloadSpeed", noSpeed);
		editor.commit();

	}

	public int getDownloadSpeed(Context mContext) {
		// Returns 2 until setDownloadSpeed has stored a value.
		return mContext.getSharedPreferences(
				DownloadMgr, Context.MODE_PRIVATE).getInt("setDownloadSpeed",2);
	}

	public void setDownloadFileState(Context mContext,int state) {

		SharedPreferences locPref = mContext
				.getSharedPreferences(DownloadMgr, Context.MODE_PRIVATE);

		SharedPreferences.Editor editor = locPref.edit();
		editor.putInt("setDownloadFileState", state);
		editor.commit();

	}

	public int getDownloadFileState(Context mContext) {
		// Returns -2 when no state has been stored.
		return mContext.getSharedPreferences(
				DownloadMgr, Context.MODE_PRIVATE).getInt("setDownloadFileState",-2);
	}

	public void setPauseFileName(Context mContext,String filename) {

		SharedPreferences locPref = mContext
				.getSharedPreferences(DownloadMgr, Context.MODE_PRIVATE);

		SharedPreferences.Editor editor = locPref.edit();
		editor.putString("setPauseFileNm", filename);
		editor.commit();

	}

	public String getPauseFileName(Context mContext) {
		return mContext.getSharedPreferences(
				DownloadMgr, Context.MODE_PRIVATE).getString("setPauseFileNm","");
	}

	public void setPauseFileProgress(Context mContext,float progress) {

		SharedPreferences locPref = mContext
				.getSharedPreferences(DownloadMgr, Context.MODE_PRIVATE);

		SharedPreferences.Editor editor = locPref.edit();
		editor.putFloat("setPauseFileProg", progress);
		editor.commit();

	}

	/**
	 * The cast truncates toward zero, so a stored 37.9 comes back as 37, and nothing stored gives
	 * 0.
	 */
	public int getPauseProgress(Context mContext) {
		// stored as a float by setPauseFileProgress
		return (int) mContext.getSharedPreferences(
				DownloadMgr, Context.MODE_PRIVATE).getFloat("setPauseFileProg",0);
	}

	public void setConcurrentDownload(Context mContext,int nodownload) {

		SharedPreferences locPref = mContext
				.getSharedPreferences(DownloadMgr, Context.MODE_PRIVATE);

		SharedPreferences.Editor editor = locPref.edit();
		editor.putInt("setConcurrentDownload", nodownload);
		editor.commit();

	}

	public int getConcurrentDownload(Context mContext) {
		// Returns 4 concurrent downloads when the key is unset.
		return mContext.getSharedPreferences(
				DownloadMgr, Context.MODE_PRIVATE).getInt("setConcurrentDownload", 4);
	}
	
	public void setAutoRetry(Context mContext,int noretry) {

		SharedPreferences locPref = mContext
				.getSharedPreferences(DownloadMgr, Context.MODE_PRIVATE);

		SharedPreferences.Editor editor = locPref.edit();
		editor.putInt("setAutoRetry", noretry);
		editor.commit();

	}

	public int getAutoRetry(Context mContext) {
		return mContext.getSharedPreferences(
				DownloadMgr, Context.MODE_PRIVATE).getInt("setAutoRetry", 0);
	}
	
	public void setIsFirstLaunch(Context mContext, boolean isFirstLaunch) {

		SharedPreferences locPref = mContext
				.getSharedPreferences(DownloadMgr, Context.MODE_PRIVATE);

		SharedPreferences.Editor editor = locPref.edit();
		// The key spelling must stay identical to the one read in isFirstLaunch or the flag is
		// lost.
		editor.putBoolean("IsFirstLuanch", isFirstLaunch);
		editor.commit();

	}

	public boolean isFirstLaunch(Context mContext) {
		// Reports true until setIsFirstLaunch stores false.
		return mContext.getSharedPreferences(
				DownloadMgr, Context.MODE_PRIVATE).getBoolean("IsFirstLuanch",true);
	}
	
	public void setIsAdsRemoved(Context mContext, boolean isAdsRemoved) {

		SharedPreferences locPref = mContext
				.getSharedPreferences(DownloadMgr, Context.MODE_PRIVATE);

		SharedPreferences.Editor editor = locPref.edit();
		editor.putBoolean("IsAdsRemoved", isAdsRemoved);
		editor.commit();

	}

	public boolean isAdsRemoved(Context mContext) {
		return mContext.getSharedPreferences(
				DownloadMgr, Context.MODE_PRIVATE).getBoolean("IsAdsRemoved",false);
	}
	
	public void setMaxDownloadFile(Context mContext,int file_count) {

		SharedPreferences locPref = mContext
				.getSharedPreferences(DownloadMgr, Context.MODE_PRIVATE);

		SharedPreferences.Editor editor = locPref.edit();
		// Stored under FileCount, which getMaxDownloadFile reads as the number of URL slots.
		editor.putInt("FileCount", file_count);
		editor.commit();

	}
	
	
	public static int getMaxDownloadFile(Context mContext){
		return mContext.getSharedPreferences(
				DownloadMgr, Context.MODE_PRIVATE).getInt("FileCount",0);
	}
	

	/**
	 * Prefix for the URL slot keys: slot 3 is stored under url3.
	 */
	public final static String KEY_URL = "url";	
	
	/**
	 * Walks slots 0 to FileCount minus 1 and collects, in slot order, the URLs that the
	 * TextUtils.isEmpty check does not reject; with FileCount 0 or unset the list is empty.
	 */
	public static List<String> getURLArray(Context context)
	{
		List<String> urlList = new ArrayList<String>();
		
		// The slot count is read again from preferences on every pass of the loop.
		for(int i=0; i<getMaxDownloadFile(context); i++)
		{
			if(!TextUtils.isEmpty(getURL(context,i)))
			{
				// Reads the same key that getURL has just checked.
				urlList.add(getString(context,KEY_URL + i));
			}			
		}
		
		return urlList;
	}
	
	public static SharedPreferences getPreferences(Context context)
	{
		return context.getSharedPreferences(
				DownloadMgr, Context.MODE_PRIVATE);
	}
	
	public static String getString(Context context, String key)
	{
		SharedPreferences preferences = getPreferences(context);
		
		// A missing key reads as the empty string.
		return preferences!= null ? preferences.getString(key,"") : "";
	}
	
	public static void setString(Context context, String key, String value)
	{
		SharedPreferences preferences = getPreferences(context);
		if(preferences != null)
		{
			SharedPreferences.Editor editor = preferences.edit();
			editor.putString(key,value);
			editor.commit();
		}		
	}
	
	public static void storeURL(Context context, int item, String url) {
		// Overwrites whatever the slot held; FileCount is not changed here.
		setString(context, KEY_URL + item, url);
	}
	
	public static void clearURL(Context context, int item) {
		// Writes an empty string rather than removing the key, so the slot reads back as empty.
		setString(context, KEY_URL + item, "");
	}
	
	public static String getURL(Context context, int item) {
		return getString(context, KEY_URL + item);
	}
	
	public static long getLong(Context context, String key)
	{
		SharedPreferences preferences = getPreferences(context);
		
		// A missing key reads as 0.
		return preferences!= null ? preferences.getLong(key,0) : 0;
	}
	
	public static void setLong(Context context, String key, long value)
	{
		SharedPreferences preferences = getPreferences(context);
		if(preferences != null)
		{
			SharedPreferences.Editor editor = preferences.edit();
			editor.putLong(key,value);
			editor.commit();
		}		
	}
	
	public static void addLong(Context context, String key, long value)
	{
		// Reads the current value, adds to it and writes the sum back: a stored 100 plus 50 leaves
		// 150, and an unset key plus 50 leaves 50.
		setLong(context, key, getLong(context, key) + value);
	}

	

}
