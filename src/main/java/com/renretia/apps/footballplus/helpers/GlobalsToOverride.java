package com.renretia.apps.footballplus.helpers;

/**
 * Values that each build of the app overrides.
 */
public class GlobalsToOverride {
	
	/**
	 * The table that this build shows.
	 */
	public static String Push_Table = "Endspiel";
}
