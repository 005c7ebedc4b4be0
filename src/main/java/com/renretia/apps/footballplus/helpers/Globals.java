package com.renretia.apps.footballplus.helpers;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * App-wide state and helpers that the screens share.
 */
public class Globals {
	
	private static final String TAG = "FootballPlus";
	
	/**
	 * The handler of the entry shown. Empty until one is chosen, never null.
	 */
	public static String CurrentHandler = "";
	
	public enum GAME_TYPE {
		LIGA(1),
		CUP(2);
		
		private final int _intValue;
		
		GAME_TYPE(int intValue) {
			_intValue = intValue;
		}
		
		public int getIntValue() {
			return _intValue;
		}
	}
	
	/**
	 * Returns the text of the file in the app's cache directory, or "" when it is missing or can't
	 * be read.
	 */
	public static String readFromCacheFile(Context context, String name) {
		try {
			return new String(Files.readAllBytes(new File(context.getCacheDir(), name).toPath()), StandardCharsets.UTF_8);
		} catch (Exception error) {
			return "";
		}
	}
	
	public static String getKeyForWorldApp(String key) {
		return GlobalsToOverride.Push_Table + key;
	}
	
	public static void log(Exception error) {
		Log.e(TAG, "Error", error);
	}
}
