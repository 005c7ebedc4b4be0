package com.renretia.apps.footballplus.sliding;

/**
 * One tab of a pager.
 */
public class ViewPagerItem {
	
	private String _title;
	
	public ViewPagerItem(String title) {
		_title = title;
	}
	
	public String getTitle() {
		return _title;
	}
}
