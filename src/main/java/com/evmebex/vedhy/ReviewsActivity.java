package com.evmebex.vedhy;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.Toolbar;

/**
 * A clinic's reviews; its caller hands it nothing, so it shows only its toolbar.
 */
public class ReviewsActivity extends ActionBarActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_reviews);
		setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
		getSupportActionBar().setTitle("Vaidya");
		getSupportActionBar().setLogo(R.drawable.ic_launcher);
	}
}
