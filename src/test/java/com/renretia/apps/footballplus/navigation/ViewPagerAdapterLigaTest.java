/*
 * Checks which fragment and arguments ViewPagerAdapterLiga's getItem returns for each of the four
 * tabs. It does this under two values of Globals.CurrentHandler set on the same adapter, which
 * shows that the handler is read on each call and not at construction. The tab helper turns a
 * fragment into its class name plus its sorted arguments, so the expected strings compare in a
 * fixed key order.
 */
package com.renretia.apps.footballplus.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.renretia.apps.footballplus.MainActivity;
import com.renretia.apps.footballplus.helpers.Globals;
import com.renretia.apps.footballplus.sliding.ViewPagerItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.TreeMap;

@RunWith(RobolectricTestRunner.class)
public class ViewPagerAdapterLigaTest {
	
	/** The fragment's class and its arguments, sorted by key. */
	private static String tab(Fragment fragment) {
		// The TreeMap sorts the keys so that the Bundle's key set prints in a stable order. A
		// fragment without arguments prints as "{}".
		TreeMap<String, Object> arguments = new TreeMap<>();
		Bundle bundle = fragment.getArguments();
		if(bundle != null) {
			for(String key : bundle.keySet()) {
				arguments.put(key, bundle.get(key));
			}
		}
		return fragment.getClass().getSimpleName() + arguments;
	}
	
	@Test
	public void fourTabsWithTheArgumentsOfTheHandler() {
		// The activity only supplies a fragment manager, and "B" is the liga tag every tab that
		// takes one receives.
		ViewPagerAdapterLiga adapter = new ViewPagerAdapterLiga(Robolectric.buildActivity(MainActivity.class).setup().get().getSupportFragmentManager(),
				Arrays.asList(new ViewPagerItem("Live"), new ViewPagerItem("Standings"), new ViewPagerItem("Schedule"), new ViewPagerItem("Cup live")), "B");
		
		Globals.CurrentHandler = "SuperligaHandler";
		assertEquals("LiveFragment{GAME_TYPE=1, LIGA_TAG=B, MATCH_TYPE=1, PACKAGE_ID=122, SHOW_BOTTOM_MARGIN=false}", tab(adapter.getItem(0)));
		assertEquals("GroupsFragment{PACKAGE_ID=121}", tab(adapter.getItem(1)));
		assertEquals("ScheduleFragment{LIGA_TAG=B, PACKAGE_ID=123}", tab(adapter.getItem(2)));
		// The cup-live tab is a LiveFragment with game and match type 2 and package 73.
		assertEquals("LiveFragment{GAME_TYPE=2, LIGA_TAG=B, MATCH_TYPE=2, PACKAGE_ID=73, SHOW_BOTTOM_MARGIN=false}", tab(adapter.getItem(3)));
		
		Globals.CurrentHandler = "EndspielHandler";
		assertEquals("LiveFragment{GAME_TYPE=1, LIGA_TAG=B, MATCH_TYPE=1, PACKAGE_ID=2, SHOW_BOTTOM_MARGIN=false}", tab(adapter.getItem(0)));
		// Under EndspielHandler, the standings tab is a StandingFragment with no arguments, and
		// the schedule tab loses its PACKAGE_ID.
		assertEquals("StandingFragment{}", tab(adapter.getItem(1)));
		assertEquals("ScheduleFragment{LIGA_TAG=B}", tab(adapter.getItem(2)));
		// The cup-live tab is the same under both handlers.
		assertEquals("LiveFragment{GAME_TYPE=2, LIGA_TAG=B, MATCH_TYPE=2, PACKAGE_ID=73, SHOW_BOTTOM_MARGIN=false}", tab(adapter.getItem(3)));
		assertEquals(4, adapter.getCount());
		// A position past the four tabs gives null rather than an exception.
		assertNull(adapter.getItem(4));
	}
}
