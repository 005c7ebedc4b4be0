/*
 * A tab fragment that the league pager adapter returns, with no members of its own.
 */
package com.renretia.apps.footballplus.fragments;

import androidx.fragment.app.Fragment;

public class GroupsFragment extends Fragment {
}
