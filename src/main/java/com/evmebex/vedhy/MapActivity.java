/*
 * Shows the clinic name and address from the CLNICNAME and CLINICADDRESS extras. It also loads a
 * Google Maps page for the LATITUDE and LONGITUDE extras in a WebView, with JavaScript turned on
 * for that page.
 */
package com.evmebex.vedhy;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.Toolbar;
import android.webkit.WebView;
import android.widget.TextView;

/**
 * A clinic's name and address, and a web map of its coordinates.
 */
public class MapActivity extends ActionBarActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_map);
		setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
		getSupportActionBar().setTitle("Vaidya");
		getSupportActionBar().setLogo(R.drawable.ic_launcher);
		Intent intent = getIntent();
		((TextView) findViewById(R.id.textClinicName)).setText(intent.getStringExtra("CLNICNAME"));
		((TextView) findViewById(R.id.textClinicAddress)).setText(intent.getStringExtra("CLINICADDRESS"));
		WebView map = (WebView) findViewById(R.id.webView1);
		map.getSettings().setJavaScriptEnabled(true);
		// Latitude and longitude are joined by a comma, with zoom 15. For example, 26.8530 and
		// 75.8047 give maps?q=26.8530,75.8047&z=15. A missing extra appears as the text null.
		map.loadUrl("https://maps.google.com/maps?q=" + intent.getStringExtra("LATITUDE") + ","
				+ intent.getStringExtra("LONGITUDE") + "&z=15");
	}
}
