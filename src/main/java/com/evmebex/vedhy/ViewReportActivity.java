/*
 * Sets up the toolbar and loads the URL from the Report_url extra into a WebView. The WebView
 * keeps its default settings, so JavaScript stays off. In PatientTest, that URL is the report's
 * address on the server.
 */
package com.evmebex.vedhy;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.Toolbar;
import android.webkit.WebView;

/**
 * Shows the report at the "Report_url" extra.
 */
public class ViewReportActivity extends ActionBarActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_view_report);
		setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
		getSupportActionBar().setTitle("Vaidya");
		getSupportActionBar().setLogo(R.drawable.ic_launcher);
		WebView webView1 = (WebView) findViewById(R.id.webView1);
		webView1.loadUrl(getIntent().getStringExtra("Report_url"));
	}
}
