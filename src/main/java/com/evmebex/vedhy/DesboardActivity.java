/*
 * Sets up the toolbar and puts a HomeFragment in the container, outside the back stack. Fragments
 * call back through HostActivityInterface to replace the shown fragment, push several fragments,
 * or pop the back stack. Each fragment records itself as the selected one in its onStart. The back
 * key goes to that fragment first and falls through to the normal back handling only when the
 * fragment returns false.
 */
package com.evmebex.vedhy;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.Toolbar;

import com.evmebex.fragments.BaseFragment;
import com.evmebex.fragments.HomeFragment;
import com.evmebex.interfaces.HostActivityInterface;

/**
 * The logged-in patient's dashboard: hosts the app's fragments, starting with the list of tests.
 */
public class DesboardActivity extends ActionBarActivity implements HostActivityInterface {

	private BaseFragment selectedFragment;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_desboard);
		setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
		getSupportActionBar().setTitle("Vaidya");
		getSupportActionBar().setLogo(R.drawable.ic_launcher);
		addFragment(new HomeFragment(), false);
	}

	/**
	 * Shows the fragment in place of the current one; with addToBackStack, back returns to it.
	 */
	@Override
	public void addFragment(BaseFragment fragment, boolean addToBackStack) {
		FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
		ft.replace(R.id.container, fragment, fragment.getTagText());
		if (addToBackStack) {
			ft.addToBackStack(fragment.getTagText());
		}
		ft.commit();
	}

	@Override
	public void addMultipleFragments(BaseFragment[] fragments) {
		for (BaseFragment fragment : fragments) {
			// Each fragment replaces the one before it and gets its own back stack entry, so only
			// the last one is shown and back unwinds them in reverse order.
			addFragment(fragment, true);
		}
	}

	@Override
	public void popBackStack() {
		getSupportFragmentManager().popBackStack();
	}

	@Override
	public void popBackStackTillTag(String tag) {
		// With flag 0, this pops every entry above the newest entry named tag and leaves that
		// entry shown.
		getSupportFragmentManager().popBackStack(tag, 0);
	}

	@Override
	public void setSelectedFragment(BaseFragment fragment) {
		selectedFragment = fragment;
	}

	@Override
	public void onBackPressed() {
		if (selectedFragment == null || !selectedFragment.onBackPressed()) {
			super.onBackPressed();
		}
	}
}
