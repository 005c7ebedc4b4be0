/*
 * Robolectric tests of NavigationAdapter. They cover how a row shows its level's title and the
 * check marker, including when the same row view is reused for another entry. They check how a
 * logo-enabled entry fills its logo strip from the cached NAVIGATION-<table> file and the team
 * PNGs. They also cover hasCupItem and NavigationType.fromKey. Each test gets a fresh adapter from
 * the instance fields. The logo test sets Push_Table and writes its cache files itself instead of
 * depending on earlier state.
 */
package com.renretia.apps.footballplus.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renretia.apps.footballplus.R;
import com.renretia.apps.footballplus.helpers.GlobalsToOverride;
import com.renretia.apps.footballplus.navigation.NavigationAdapter.NavigationType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
public class NavigationAdapterTest {
	
	private final Context _context = RuntimeEnvironment.getApplication();
	private final NavigationAdapter _adapter = new NavigationAdapter(_context);
	
	private void addGroup(String ligaTag, boolean showTeamLogos) {
		// This builds the same shape of entry as the activity's groups: level 2, EndspielHandler,
		// with the group letter as the liga tag.
		_adapter.addItem(new NavigationItem("Group " + ligaTag, 2, NavigationType.LIGA, "EndspielHandler", "", 0, 0, "", 6, ligaTag, showTeamLogos));
	}
	
	private static int marker(View row) {
		return row.findViewById(R.id.viewNavigation).getVisibility();
	}
	
	private static LinearLayout logos(View row) {
		return row.findViewById(R.id.llLogos);
	}
	
	@Test
	public void rowsShowTheTitleOfTheirLevelAndTheMarkerOfTheCheckedOneAlone() {
		_adapter.addItem(new NavigationItem("Superliga", 1, NavigationType.LIGA, "SuperligaHandler", "", 0, 0, "", 0, ""));
		addGroup("A", false);
		// Position 1 is the group entry.
		_adapter.setChecked(1, true);
		
		View group = _adapter.getView(1, null, null);
		assertEquals(View.GONE, group.findViewById(R.id.title_level_1).getVisibility());
		// Level-2 titles get three spaces and a dash in front, so "Group A" shows as "   - Group
		// A".
		assertEquals("   - Group A", ((TextView) group.findViewById(R.id.title_level_2)).getText().toString());
		assertEquals(View.VISIBLE, marker(group));
		
		// the recycled row of the group, bound to the level-1 entry
		View liga = _adapter.getView(0, group, null);
		// Passing the group row back as convertView checks that binding resets the level-2 title
		// and the visible marker it carried.
		assertEquals(View.GONE, liga.findViewById(R.id.title_level_2).getVisibility());
		assertEquals("Superliga", ((TextView) liga.findViewById(R.id.title_level_1)).getText().toString());
		// An unchecked row hides its marker as INVISIBLE, not GONE.
		assertEquals(View.INVISIBLE, marker(liga));
		
		_adapter.resetCheck();
		// After resetCheck, the entry checked before no longer shows its marker.
		assertEquals(View.INVISIBLE, marker(_adapter.getView(1, null, null)));
	}
	
	@Test
	public void anEntryWithLogosShowsTheCachedOrPlaceholderLogoOfEachTeamOfItsGroup() throws Exception {
		GlobalsToOverride.Push_Table = "Endspiel";
		// Only the third group has teams: one with a cached logo, one with an empty idTeam and one
		// whose logo is not cached. Tag C selects this group, since A, B and C are indexes 0, 1
		// and 2. Tag G would be index 6, past the three groups.
		Files.write(new File(_context.getCacheDir(), "NAVIGATION-Endspiel").toPath(), ("{\"groups\":[{\"items\":[]},{\"items\":[]},{\"items\":["
				+ "{\"idTeam\":\"1\",\"teamLogoGuid\":\"cached\"},{\"idTeam\":\"\",\"teamLogoGuid\":\"noId\"},{\"idTeam\":\"3\",\"teamLogoGuid\":\"notCached\"}]}]}").getBytes());
		// The placeholder PNG is copied as cached.png, so the first team's drawable comes from a
		// decoded bitmap and not from the placeholder resource id.
		Files.copy(Paths.get("src/main/res/drawable/team_logo_placeholder.png"), new File(_context.getCacheDir(), "cached.png").toPath());
		addGroup("C", true);
		addGroup("G", true);
		addGroup("C", false);
		
		View row = _adapter.getView(0, null, null);
		LinearLayout logos = logos(row);
		// There are two logos, not three, because the team with an empty idTeam gets none.
		assertEquals(2, logos.getChildCount());
		assertNotEquals(R.drawable.team_logo_placeholder, shadowOf(((ImageView) logos.getChildAt(0)).getDrawable()).getCreatedFromResId());
		assertEquals(R.drawable.team_logo_placeholder, shadowOf(((ImageView) logos.getChildAt(1)).getDrawable()).getCreatedFromResId());
		
		// a tag that matches no group, and an entry built without logos, clear the recycled row
		assertEquals(0, logos(_adapter.getView(1, row, null)).getChildCount());
		assertEquals(0, logos(_adapter.getView(2, null, null)).getChildCount());
		
		// Without the navigation file, even the logo-enabled entry shows no logos.
		new File(_context.getCacheDir(), "NAVIGATION-Endspiel").delete();
		assertEquals(0, logos(_adapter.getView(0, null, null)).getChildCount());
	}
	
	@Test
	public void hasCupItemOnlyWithACupEntry() {
		addGroup("A", false);
		assertFalse(_adapter.hasCupItem());
		// A CUP_TWO entry counts as a cup item.
		_adapter.addItem(new NavigationItem("Pokal", 1, NavigationType.CUP_TWO, "CupHandler", "", 0, 0, "", 0, ""));
		assertTrue(_adapter.hasCupItem());
	}
	
	@Test
	public void fromKeyMatchesTheIntValue() {
		// 26 is UECL_LIVE's int value. 3 matches no type, so the result is null.
		assertEquals(NavigationType.UECL_LIVE, NavigationType.fromKey(26));
		assertNull(NavigationType.fromKey(3));
	}
}
