package com.evmebex.fragments;

import android.support.v4.app.Fragment;

import com.evmebex.interfaces.HostActivityInterface;

/**
 * A screen hosted by a HostActivityInterface; the shown one becomes the host's selected fragment,
 * which gets the back key first.
 */
public abstract class BaseFragment extends Fragment {

	public abstract String getTagText();

	/**
	 * @return true when the fragment handled the back key itself
	 */
	public abstract boolean onBackPressed();

	@Override
	public void onStart() {
		super.onStart();
		((HostActivityInterface) getActivity()).setSelectedFragment(this);
	}
}
