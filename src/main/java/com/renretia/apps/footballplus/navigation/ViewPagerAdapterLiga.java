/*
 * Creates the four pages of a league pager, with a new Fragment built for each position: league
 * live matches at 0, standings or groups at 1, schedule at 2 and cup live matches at 3. The liga
 * tag given at construction is passed to the live and schedule pages. Globals.CurrentHandler
 * decides the page type and package ids when it equals "SuperligaHandler" or "NordicBetHandler".
 * Any position outside 0 to 3 returns null.
 */
package com.renretia.apps.footballplus.navigation;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.renretia.apps.footballplus.fragments.GroupsFragment;
import com.renretia.apps.footballplus.fragments.LiveFragment;
import com.renretia.apps.footballplus.fragments.ScheduleFragment;
import com.renretia.apps.footballplus.fragments.StandingFragment;
import com.renretia.apps.footballplus.helpers.Globals;
import com.renretia.apps.footballplus.helpers.NotificationFavorites;
import com.renretia.apps.footballplus.sliding.ViewPagerItem;

import java.util.List;

public class ViewPagerAdapterLiga extends ViewPagerAdapterBase {
	
	private String _ligaTag;
	
	public ViewPagerAdapterLiga(FragmentManager fragmentManager, List<ViewPagerItem> viewPagerItems, String ligaTag) {
		super(fragmentManager, viewPagerItems);
		_ligaTag = ligaTag;
	}
	
	@Override
	public Fragment getItem(int position) {
		
		Fragment fragment = null;
		
		// The live page gets package "122" under the two named handlers and "2" under any other
		// handler, with league match and game types.
		if(position == 0) {
			fragment = new LiveFragment();
			Bundle args = new Bundle();
			args.putInt("MATCH_TYPE", NotificationFavorites.MATCH_TYPE.LIGA.getIntValue());
	    	if(Globals.CurrentHandler.equals("SuperligaHandler") || Globals.CurrentHandler.equals("NordicBetHandler")) {
				args.putString("PACKAGE_ID", "122");
	    	} else {
	    		args.putString("PACKAGE_ID", "2");
	    	}
			args.putInt("GAME_TYPE", Globals.GAME_TYPE.LIGA.getIntValue());
			args.putBoolean("SHOW_BOTTOM_MARGIN", false);
			args.putString("LIGA_TAG", _ligaTag);
			fragment.setArguments(args);
		} else if(position == 1) {
	    	// Under the two named handlers this page shows groups for package "121"; otherwise it
	    	// is a StandingFragment with no arguments.
	    	if(Globals.CurrentHandler.equals("SuperligaHandler") || Globals.CurrentHandler.equals("NordicBetHandler")) {
				fragment = new GroupsFragment();
				Bundle args = new Bundle();
				args.putString("PACKAGE_ID", "121");
				fragment.setArguments(args);
	    	} else {
	    		fragment = new StandingFragment();
	    	}
		} else if(position == 2) {
			fragment = new ScheduleFragment();
			Bundle args = new Bundle();
    		args.putString("LIGA_TAG", _ligaTag);
	    	// A package id is added only for the two named handlers, so under other handlers the
	    	// schedule page receives just the liga tag.
	    	if(Globals.CurrentHandler.equals("SuperligaHandler") || Globals.CurrentHandler.equals("NordicBetHandler")) {
	    		args.putString("PACKAGE_ID", "123");
	    	}
			fragment.setArguments(args);
		} else if(position == 3) {
			// The cup live page always uses package "73" with cup match and game types, whatever
			// handler is current.
			fragment = new LiveFragment();
			Bundle args = new Bundle();
			args.putInt("MATCH_TYPE", NotificationFavorites.MATCH_TYPE.CUP.getIntValue());
			args.putString("PACKAGE_ID", "73");
			args.putInt("GAME_TYPE", Globals.GAME_TYPE.CUP.getIntValue());
			args.putBoolean("SHOW_BOTTOM_MARGIN", false);
			args.putString("LIGA_TAG", _ligaTag);
			fragment.setArguments(args);
		}
		
		return fragment;
	}
}
