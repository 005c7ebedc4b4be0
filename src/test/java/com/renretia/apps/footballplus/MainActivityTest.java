/*
 * Starts MainActivity under Robolectric and checks the nine drawer rows and the Superliga tabs
 * with their arguments. It then clicks row 5 and checks that only that row's marker shows. Row 5
 * is Group C (rows 3, 4 and 5 are A, B and C), so the pager now holds the EndspielHandler tabs
 * with tag C.
 */
package com.renretia.apps.footballplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.renretia.apps.footballplus.fragments.GroupsFragment;
import com.renretia.apps.footballplus.fragments.StandingFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	
	/**
	 * Asks the adapter for the fragment at a position. A state adapter returns the existing one or
	 * creates it through getItem.
	 */
	private static Fragment tab(ViewPager viewPager, int position) {
		return (Fragment) viewPager.getAdapter().instantiateItem(viewPager, position);
	}
	
	@Test
	public void startsWithTheMenuAndTheSuperligaTabsAndAClickChoosesAnotherLeague() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		ListView navigationList = activity.findViewById(R.id.navigationList);
		ViewPager viewPager = activity.findViewById(R.id.viewPager);
		
		// There are nine rows: two leagues, the Endspiel header and six groups.
		assertEquals(9, navigationList.getChildCount());
		assertEquals("Superliga", ((TextView) navigationList.getChildAt(0).findViewById(R.id.title_level_1)).getText().toString());
		assertEquals("Standings", viewPager.getAdapter().getPageTitle(1));
		assertTrue(tab(viewPager, 1) instanceof GroupsFragment);
		// 121 is the package that SuperligaHandler gives its standings tab.
		assertEquals("121", tab(viewPager, 1).getArguments().getString("PACKAGE_ID"));
		
		navigationList.performItemClick(navigationList.getChildAt(5), 5, 5);
		// Drains pending main-looper work so the list and the pager reflect the click before the
		// checks.
		shadowOf(Looper.getMainLooper()).idle();
		for(int i = 0; i < navigationList.getChildCount(); i++) {
			assertEquals(i == 5 ? View.VISIBLE : View.INVISIBLE, navigationList.getChildAt(i).findViewById(R.id.viewNavigation).getVisibility());
		}
		// Tab 1 changes class because the handler is now EndspielHandler.
		assertTrue(tab(viewPager, 1) instanceof StandingFragment);
		assertEquals("C", tab(viewPager, 0).getArguments().getString("LIGA_TAG"));
	}
}
