/*
 * Builds the drawer's nine entries and binds them to the list: two leagues, the Endspiel header
 * and groups A to F. Each selection checks its row. For league-type entries it also sets the
 * shared Globals.CurrentHandler, then gives the ViewPager a new four-tab league adapter with the
 * entry's liga tag. The handler is set before the adapter because the adapter reads it when it
 * creates each tab's fragment.
 */
package com.renretia.apps.footballplus;

import android.os.Bundle;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.renretia.apps.footballplus.helpers.Globals;
import com.renretia.apps.footballplus.navigation.NavigationAdapter;
import com.renretia.apps.footballplus.navigation.NavigationAdapter.NavigationType;
import com.renretia.apps.footballplus.navigation.NavigationItem;
import com.renretia.apps.footballplus.navigation.ViewPagerAdapterLiga;
import com.renretia.apps.footballplus.sliding.ViewPagerItem;

import java.util.Arrays;

/**
 * The app's start: the navigation drawer list and the league pager of the entry chosen in it.
 */
public class MainActivity extends FragmentActivity {
	
	private NavigationAdapter _navigationAdapter;
	private ViewPager _viewPager;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		_viewPager = findViewById(R.id.viewPager);
		
		_navigationAdapter = new NavigationAdapter(this);
		_navigationAdapter.addItem(new NavigationItem("Superliga", 1, NavigationType.LIGA, "SuperligaHandler", "", 0, 0, "", 0, ""));
		_navigationAdapter.addItem(new NavigationItem("NordicBet Liga", 1, NavigationType.LIGA, "NordicBetHandler", "", 0, 0, "", 0, ""));
		// A NONE entry only moves the check mark. The pager and the handler keep the previous
		// league.
		_navigationAdapter.addItem(new NavigationItem("Endspiel", 1, NavigationType.NONE, "", "", 0, 0, "", 0, ""));
		for(String ligaTag : new String[] {"A", "B", "C", "D", "E", "F"}) {
			// These are level-2 entries with the logo flag set. Each group letter is the liga tag
			// that reaches the tabs as LIGA_TAG.
			_navigationAdapter.addItem(new NavigationItem("Group " + ligaTag, 2, NavigationType.LIGA, "EndspielHandler", "", 0, 0, "", 6, ligaTag, true));
		}
		
		ListView navigationList = findViewById(R.id.navigationList);
		navigationList.setAdapter(_navigationAdapter);
		navigationList.setOnItemClickListener((parent, view, position, id) -> selectItem(position));
		// Selecting entry 0 at start means the pager already shows the Superliga tabs before any
		// click.
		selectItem(0);
	}
	
	private void selectItem(int position) {
		// Clearing every check first leaves exactly one row's marker visible.
		_navigationAdapter.resetCheck();
		_navigationAdapter.setChecked(position, true);
		
		NavigationItem item = _navigationAdapter.getItem(position);
		if(item.getNavigationType() == NavigationType.LIGA) {
			Globals.CurrentHandler = item.getHandler();
			_viewPager.setAdapter(new ViewPagerAdapterLiga(getSupportFragmentManager(), Arrays.asList(new ViewPagerItem("Live"), new ViewPagerItem("Standings"), new ViewPagerItem("Schedule"), new ViewPagerItem("Cup live")), item.getLigaTag()));
		}
	}
}
