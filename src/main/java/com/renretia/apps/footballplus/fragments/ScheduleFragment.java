/*
 * A tab fragment returned for the schedule tab, with no members of its own.
 */
package com.renretia.apps.footballplus.fragments;

import androidx.fragment.app.Fragment;

public class ScheduleFragment extends Fragment {
}
