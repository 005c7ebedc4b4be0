/*
 * A tab fragment returned for the live and cup-live tabs, with no members of its own.
 */
package com.renretia.apps.footballplus.fragments;

import androidx.fragment.app.Fragment;

public class LiveFragment extends Fragment {
}
