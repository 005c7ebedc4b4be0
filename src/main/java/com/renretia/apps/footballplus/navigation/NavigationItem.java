/*
 * Holds the data for one navigation row: the constructors store each argument, and the getters
 * return them unchanged, since there are no setters. NavigationAdapter reads the title, level,
 * type, liga tag, groups count and logo flag from these objects.
 */
package com.renretia.apps.footballplus.navigation;

import com.renretia.apps.footballplus.navigation.NavigationAdapter.NavigationType;

public class NavigationItem {
	
	private String _title;
	private int _level;
	private NavigationType _navigationType;
    private String _handler;
    private String _myCheck;
    private int _matchesPerRound;
    private int _roundCount;
    private String _tournamentPrefix;
    private int _groupsCount;
    private String _ligaTag;
    private boolean _showTeamLogos;
	
	/**
	 * This shorter form always sets the logo flag to false, so NavigationAdapter never draws a
	 * logo strip for such items.
	 */
	public NavigationItem(String title, int level, NavigationType navigationType, String handler, String myCheck, int matchesPerRound, int roundCount, String tournamentPrefix, int groupsCount, String ligaTag) {
		_title = title;
		_level = level;
		_navigationType = navigationType;
		_handler = handler;
		_myCheck = myCheck;
		_matchesPerRound = matchesPerRound;
		_roundCount = roundCount;
		_tournamentPrefix = tournamentPrefix;
		_groupsCount = groupsCount;
		_ligaTag = ligaTag;
		_showTeamLogos = false;
	}
	
	/**
	 * Delegates every other field to the shorter constructor, then overwrites the logo flag, so
	 * the order of these two steps matters.
	 */
	public NavigationItem(String title, int level, NavigationType navigationType, String handler, String myCheck, int matchesPerRound, int roundCount, String tournamentPrefix, int groupsCount, String ligaTag, boolean showTeamLogos) {
		this(title, level, navigationType, handler, myCheck, matchesPerRound, roundCount, tournamentPrefix, groupsCount, ligaTag);
		_showTeamLogos = showTeamLogos;
	}
	
	public String getTitle() {
		return _title;
	}
	
	/**
	 * A level of 1 is drawn as a top entry; any other value is drawn indented with a dash prefix.
	 */
	public int getLevel() {
		return _level;
	}

	public NavigationType getNavigationType() {
		return _navigationType;
	}

	public String getHandler() {
		return _handler;
	}

	public String getMyCheck() {
		return _myCheck;
	}
	
	public int getMatchesPerRound() {
		return _matchesPerRound;
	}
	
	public int getRoundCount() {
		return _roundCount;
	}

	public String getTournamentPrefix() {
		return _tournamentPrefix;
	}

	public int getGroupsCount() {
		return _groupsCount;
	}

	public String getLigaTag() {
		return _ligaTag;
	}

	public boolean showTeamLogos() {
		return _showTeamLogos;
	}
	
}
