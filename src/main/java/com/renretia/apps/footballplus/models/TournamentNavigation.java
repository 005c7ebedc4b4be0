package com.renretia.apps.footballplus.models;

import java.util.List;

/**
 * The cached "NAVIGATION-<table>" file, as Gson reads it: the groups of a tournament and their teams.
 */
public class TournamentNavigation {
	
	private List<Group> groups;
	
	public List<Group> getGroups() {
		return groups;
	}
	
	public static class Group {
		
		private List<Item> items;
		
		public List<Item> getItems() {
			return items;
		}
	}
	
	public static class Item {
		
		private String idTeam;
		private String teamLogoGuid;
		
		public String getIdTeam() {
			return idTeam;
		}
		
		public String getTeamLogoGuid() {
			return teamLogoGuid;
		}
	}
}
