package com.evmebex.interfaces;

import com.evmebex.fragments.BaseFragment;

public abstract interface HostActivityInterface {
	public abstract void addFragment(BaseFragment paramBaseFragment,
			boolean paramBoolean);
	
	public abstract void addMultipleFragments(BaseFragment[] paramArrayOfBaseFragment);
	
	public abstract void popBackStack();
	
	public abstract void popBackStackTillTag(String paramString);
	
	public abstract void setSelectedFragment(BaseFragment paramBaseFragment);
}
