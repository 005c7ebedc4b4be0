package com.renretia.apps.footballplus.navigation;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.renretia.apps.footballplus.sliding.ViewPagerItem;

import java.util.List;

/**
 * One tab per ViewPagerItem. A state adapter, so a new adapter on the same ViewPager creates its own
 * fragments instead of getting back those of the one before.
 */
public abstract class ViewPagerAdapterBase extends FragmentStatePagerAdapter {
	
	private List<ViewPagerItem> _viewPagerItems;
	
	public ViewPagerAdapterBase(FragmentManager fragmentManager, List<ViewPagerItem> viewPagerItems) {
		super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
		_viewPagerItems = viewPagerItems;
	}
	
	@Override
	public int getCount() {
		return _viewPagerItems.size();
	}
	
	@Override
	public CharSequence getPageTitle(int position) {
		return _viewPagerItems.get(position).getTitle();
	}
}
