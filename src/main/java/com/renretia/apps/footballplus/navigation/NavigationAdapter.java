/*
 * Builds the rows of a navigation list from NavigationItem objects, showing each title at one of
 * two indent levels and a marker on rows whose positions are in the checked set. For the
 * "Endspiel" and "America" values of GlobalsToOverride.Push_Table, each row can also show a strip
 * of team logos taken from a cached JSON file. Callers fill the adapter with addItem, then mark
 * rows with setChecked or clear them with resetCheck. Both of those call notifyDataSetChanged, so
 * getView redraws every visible row from the current items and checked set.
 */
package com.renretia.apps.footballplus.navigation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.renretia.apps.footballplus.R;
import com.renretia.apps.footballplus.helpers.Globals;
import com.renretia.apps.footballplus.helpers.GlobalsToOverride;
import com.renretia.apps.footballplus.helpers.Team;
import com.renretia.apps.footballplus.models.TournamentNavigation;

import java.lang.reflect.Type;
import java.util.HashSet;

public class NavigationAdapter extends ArrayAdapter<NavigationItem> {
	
    /**
     * Each screen kind carries a fixed integer key that is separate from its ordinal, so
     * reordering the constants does not change the keys.
     */
    public enum NavigationType {
    	NONE(0),
    	LIGA(1), 
    	STAT_HIGHSCORE(2),
    	CL_LIVE(4), 
    	EL_LIVE(5), 
    	UECL_LIVE(26), 
    	CL_GROUPS(6), 
    	EL_GROUPS(7),
    	UECL_GROUPS(27),
    	CL_KNOCKOUT(8), 
    	EL_KNOCKOUT(9),
    	SETTINGS(10), 
    	CUP(11),
    	CUP_TWO(16), 
    	CUP_WITH_GROUPS(17), 
    	TWITTER(18), 
    	LIVE_WITH_GROUP(19), 
    	INTERNATIONAL(20), 
    	INTERNATIONAL_LIVE(21), 
    	TOP_SCORER(22), 
    	LIGA_EXTENTED(23), 
    	ONLY_LIVE(24), 
    	DASHBOARD(25);
    	
    	private final int _intValue;
    	
    	NavigationType(int intValue) {
    		_intValue = intValue;
    	}
        
    	public int getIntValue() {
            return _intValue;
        }
        
        /**
         * Scans every constant in a linear search; keys with no constant, such as 3 or 12 to 15,
         * return null, so callers must handle null.
         */
        public static NavigationType fromKey(int key) {
            for(NavigationType type : NavigationType.values()) {
                if(type.getIntValue() == key) {
                    return type;
                }
            }
            
            return null;
        }
    }
	
	/**
	 * Holds list positions, not item identities, so a marker stays at the same index if items are
	 * inserted or removed before it.
	 */
	private final HashSet<Integer> checkedItems = new HashSet<Integer>();
	/**
	 * Pixel sizes are read once here and reused for every logo ImageView built in getView.
	 */
	private final int _teamLogoSize;
	private final int _elementPadding;
	
    public NavigationAdapter(Context context) {
        super(context, 0);
        _teamLogoSize = context.getResources().getDimensionPixelSize(R.dimen.teamLogoSize);
        _elementPadding = context.getResources().getDimensionPixelSize(R.dimen.elementPadding);
    }

    public void addItem(NavigationItem item) {
        add(item);
    }
    
    /**
     * Returns on the first item of type CUP, CUP_TWO or CUP_WITH_GROUPS; any exception during the
     * scan, such as a null item, is swallowed and the result is false.
     */
    public boolean hasCupItem() {
    	
    	try{
    		for (int i = 0; i < getCount(); i++) {
    			if(getItem(i).getNavigationType() == NavigationType.CUP ||  getItem(i).getNavigationType() == NavigationType.CUP_WITH_GROUPS || getItem(i).getNavigationType() == NavigationType.CUP_TWO) {
    				return true;
    			}
    		}
    		
        } catch (Exception error) {
        }
    	
    	return false;
    }
    
    /**
     * Adding a position that is already checked, or removing one that is not, leaves the set
     * unchanged, but the list is still refreshed.
     */
    public void setChecked(int position, boolean check) {
    	if(check) {
    		checkedItems.add(position);
    	} else {
    		checkedItems.remove(position);
    	}
    	notifyDataSetChanged();
	}
    
    public void resetCheck() {
    	if(checkedItems != null) {
    		checkedItems.clear();
    	}
    	
    	notifyDataSetChanged();
    }
    
    public String getDashboardName(Context context, String handler) {
		return "";
    }
    
    /**
     * Recycles convertView when one is given, rebinds every part of the row, and logs any
     * exception. In that case the row returned may be only partly bound, or null if inflating
     * failed.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
    	
    	NavigationItem item = null;
    	View view = convertView;
    	
    	try {
        	item = getItem(position);
        	if (view == null) {
	            // Inflating with a null parent means the row's layout parameters come from the
	            // ListView rather than from the layout's root.
	            view = LayoutInflater.from(getContext()).inflate(R.layout.navigation_item, null);
	        }
			
        	View viewNavigation = view.findViewById(R.id.viewNavigation);
        	LinearLayout colorLinear = view.findViewById(R.id.ns_menu_row);
        	TextView lbl_tabTitle1 = view.findViewById(R.id.title_level_1);
        	TextView lbl_tabTitle2 = view.findViewById(R.id.title_level_2);
        	
        	// Level 1 uses the first title view and any other level uses the second; the chosen
        	// view is placed in a fresh ViewHolder so that the title binding below writes to the
        	// visible one.
        	if(item.getLevel() == 1) {
        		lbl_tabTitle1.setVisibility(View.VISIBLE);
        		lbl_tabTitle2.setVisibility(View.GONE);
        		
        		view.setTag(new ViewHolder(lbl_tabTitle1, colorLinear, viewNavigation));
        		
        	} else {
        		lbl_tabTitle1.setVisibility(View.GONE);
        		lbl_tabTitle2.setVisibility(View.VISIBLE);
        		
        		view.setTag(new ViewHolder(lbl_tabTitle2, colorLinear, viewNavigation));
        	}

	        if(GlobalsToOverride.Push_Table.equals("Endspiel") || GlobalsToOverride.Push_Table.equals("America")) {
	        	LinearLayout llLogos = view.findViewById(R.id.llLogos);

	    		String navigation = "";

	        	if(GlobalsToOverride.Push_Table.equals("America") || GlobalsToOverride.Push_Table.equals("Endspiel")) {
	    			// The cache key is "NAVIGATION-" followed by the Push_Table value, for example
	    			// "NAVIGATION-America".
	    			navigation = Globals.readFromCacheFile(getContext(), "NAVIGATION-" + GlobalsToOverride.Push_Table);
	        	} else {
	        		navigation = Globals.readFromCacheFile(getContext(), "NAVIGATION-" + Globals.getKeyForWorldApp(""));
	        	}
				
				int index = -1;
				Gson gson = new Gson();
				Type returnType = new TypeToken<TournamentNavigation>() {}.getType();
				// If the cached text does not parse to an object, groups is null and the logo
				// strip is left empty.
				TournamentNavigation groups = gson.fromJson(navigation, returnType);
				
				// The item's liga tag picks the group index, and unmatched tags leave index at -1,
				// which blocks the logo strip. For example, under "America" tag "C" gives index 2,
				// and under "Endspiel" tag "F" gives index 5.
				if(item.showTeamLogos()) {
	
					if(GlobalsToOverride.Push_Table.equals("WNAmerica")) {
						
						switch (item.getLigaTag()) {
						case "1A":
							index = 0;
							break;
						case "1B":
							index = 1;
							break;
						case "1C":
							index = 2;
							break;
						case "1D":
							index = 3;
							break;
						case "1E":
							index = 4;
							break;
						case "1F":
							index = 5;
							break;
						default:
							break;
						}
	
					} else if(GlobalsToOverride.Push_Table.equals("WEurope")) {
						
						switch (item.getLigaTag()) {
						case "1A":
							index = 0;
							break;
						case "1B":
							index = 1;
							break;
						case "1C":
							index = 2;
							break;
						case "1D":
							index = 3;
							break;
						case "1E":
							index = 4;
							break;
						case "1F":
							index = 5;
							break;
						case "1G":
							index = 6;
							break;
						case "1H":
							index = 7;
							break;
						case "1I":
							index = 8;
							break;
						case "1J":
							index = 9;
							break;
						default:
							break;
						}
	
					} else if(GlobalsToOverride.Push_Table.equals("WAsia")) {
						
						switch (item.getLigaTag()) {
						case "2A":
							index = 0;
							break;
						case "2B":
							index = 1;
							break;
						case "2C":
							index = 2;
							break;
						case "2D":
							index = 3;
							break;
						case "2E":
							index = 4;
							break;
						case "2F":
							index = 5;
							break;
						case "2G":
							index = 6;
							break;
						case "2H":
							index = 7;
							break;
						case "2I":
							index = 8;
							break;
						case "3A":
							index = 9;
							break;
						case "3B":
							index = 10;
							break;
						case "3C":
							index = 11;
							break;
						case "4A":
							index = 12;
							break;
						case "4B":
							index = 13;
							break;
						default:
							break;
						}
	
					} else if(GlobalsToOverride.Push_Table.equals("WOceania")) {
						
						switch (item.getLigaTag()) {
						case "1A":
							index = 0;
							break;
						case "2A":
							index = 1;
							break;
						case "2B":
							index = 2;
							break;
						case "3A":
							index = 3;
							break;
						case "3B":
							index = 4;
							break;
						default:
							break;
						}
	
					} else if(GlobalsToOverride.Push_Table.equals("WAfrica")) {
						
						switch (item.getLigaTag()) {
						case "1A":
							index = 0;
							break;
						case "1B":
							index = 1;
							break;
						case "1C":
							index = 2;
							break;
						case "1D":
							index = 3;
							break;
						case "1E":
							index = 4;
							break;
						case "1F":
							index = 5;
							break;
						case "1G":
							index = 6;
							break;
						case "1H":
							index = 7;
							break;
						case "1I":
							index = 8;
							break;
						default:
							break;
						}
	
					} else if(GlobalsToOverride.Push_Table.equals("WSAmerica")) {
	
					} else if(GlobalsToOverride.Push_Table.equals("WFinals")) {
						
						switch (item.getLigaTag()) {
						case "A":
							index = 0;
							break;
						case "B":
							index = 1;
							break;
						case "C":
							index = 2;
							break;
						case "D":
							index = 3;
							break;
						case "E":
							index = 4;
							break;
						case "F":
							index = 5;
							break;
						case "G":
							index = 6;
							break;
						case "H":
							index = 7;
							break;
						default:
							break;
						}
						
					} else if(GlobalsToOverride.Push_Table.equals("America")) {
						
						switch (item.getLigaTag()) {
						case "A":
							index = 0;
							break;
						case "B":
							index = 1;
							break;
						case "C":
							index = 2;
							break;
						case "D":
							index = 3;
							break;
						default:
							break;
						}
							
					} else if(GlobalsToOverride.Push_Table.equals("Endspiel")) {
						
						switch (item.getLigaTag()) {
						case "A":
							index = 0;
							break;
						case "B":
							index = 1;
							break;
						case "C":
							index = 2;
							break;
						case "D":
							index = 3;
							break;
						case "E":
							index = 4;
							break;
						case "F":
							index = 5;
							break;
						default:
							break;
						}
							
					}
				}
	
				
				// Clearing first is needed because a recycled row still holds the logos of
				// whatever item it showed before.
				llLogos.removeAllViews();
				// Logos are drawn only when parsing succeeded, a tag matched, the item has groups,
				// and the cached list has an entry at that index. For example, index 2 needs at
				// least 3 groups.
				if(llLogos.getChildCount() == 0 && groups != null && index > -1 && item.getGroupsCount() > 0 && groups.getGroups() != null && groups.getGroups().size() > index) {
					
					for(int i = 0; i < groups.getGroups().get(index).getItems().size(); i++) {
						// only teams with an id get a logo
						if(!groups.getGroups().get(index).getItems().get(i).getIdTeam().isEmpty()) {
							// Each logo is a square of _teamLogoSize pixels with _elementPadding
							// pixels of right margin, so logos sit side by side in the strip.
							ImageView imageView = new ImageView(getContext());
							LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(_teamLogoSize, _teamLogoSize);
							layoutParams.setMargins(0, 0, _elementPadding, 0);
							imageView.setLayoutParams(layoutParams);
							
							Team.setTeamLogo(getContext(), imageView, groups.getGroups().get(index).getItems().get(i).getTeamLogoGuid());
							
							llLogos.addView(imageView);
						}
					}
				}
	        }
		        
	        // The holder is read back from the tag set above, and titles of level 2 or deeper get
	        // a "   - " prefix to mark them as sub-entries.
	        ViewHolder holder = null;
	        Object tag = view.getTag();
	        if (tag instanceof ViewHolder) {
	            holder = (ViewHolder) tag;
	        }
	
	        if (holder != null) {
	            if (holder.title != null) {
	            	if(item.getLevel() == 1) {
	            		holder.title.setText(item.getTitle());
	            	} else {
	            		holder.title.setText("   - " + item.getTitle());
	            	}
	            }
	        }

        	// The marker is reset to invisible first because a recycled row may still show the
        	// marker of a checked position.
        	viewNavigation.setVisibility(View.INVISIBLE);
        	if(checkedItems.contains(position)) {
        		viewNavigation.setVisibility(View.VISIBLE);
        	}
        	
        	view.setBackgroundResource(R.drawable.seletor_item_navigation);
    	
        } catch(Exception e) {
			Globals.log(e);
		}
        
        return view;
    }

    @Override
    public boolean isEnabled(int position) {
        return true;
       
    }

    /**
     * Every row reports type 1, which must stay below getViewTypeCount, so all rows share one
     * recycling pool.
     */
    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    /**
     * Groups the views found for one row; getView stores a new one in the row's tag on each call
     * and reads its title back.
     */
    public static class ViewHolder {
        public final TextView title;
        public final LinearLayout colorLinear;
        public final View viewNavigation;

        public ViewHolder(TextView title, LinearLayout colorLinear, View viewNavigation) {
            this.title = title;
            this.colorLinear = colorLinear;
            this.viewNavigation = viewNavigation;
        }
    }
}
