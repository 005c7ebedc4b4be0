/*
 * Holds the match-type enum, which maps league to 1 and cup to 2.
 */
package com.renretia.apps.footballplus.helpers;

public class NotificationFavorites {
	
	public enum MATCH_TYPE {
		LIGA(1),
		CUP(2);
		
		private final int _intValue;
		
		MATCH_TYPE(int intValue) {
			_intValue = intValue;
		}
		
		public int getIntValue() {
			return _intValue;
		}
	}
}
