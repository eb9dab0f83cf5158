/*
 * Operations a host activity offers to fragments for adding, stacking, popping and selecting
 * BaseFragment screens.
 */
package com.evmebex.interfaces;

import com.evmebex.fragments.BaseFragment;

public interface HostActivityInterface {
	void addFragment(BaseFragment fragment,
			boolean addToBackStack);
	
	void addMultipleFragments(BaseFragment[] fragments);
	
	void popBackStack();
	
	void popBackStackTillTag(String tag);
	
	void setSelectedFragment(BaseFragment fragment);
}
