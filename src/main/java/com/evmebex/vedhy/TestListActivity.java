/*
 * Reads the report list from the ALL_TEST extra and shows it through DownloadReportAdapter. On a
 * tap, it lets the adapter show its options for that report's path. While a download runs, the
 * adapter asks for a managed dialog with its progress_bar_type id, and onCreateDialog builds that
 * dialog here.
 */
package com.evmebex.vedhy;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.evmebex.VO.Report;
import com.evmebex.adapter.DownloadReportAdapter;

import java.util.ArrayList;

/**
 * One test's report files; tapping a file offers to send or download it.
 */
public class TestListActivity extends ActionBarActivity {

	private ArrayList<Report> arrReport;
	private DownloadReportAdapter reportAdapter;

	@SuppressWarnings("unchecked")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_test_list);
		setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
		getSupportActionBar().setTitle("Vaidya");
		getSupportActionBar().setLogo(R.drawable.ic_launcher);
		// The cast is unchecked, so the list's element type is not verified at this point.
		arrReport = (ArrayList<Report>) getIntent().getSerializableExtra("ALL_TEST");
		reportAdapter = new DownloadReportAdapter(this, arrReport);
		ListView reportList = (ListView) findViewById(R.id.listView1);
		reportList.setAdapter(reportAdapter);
		reportList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The adapter and this listener share arrReport, so position picks the report of
				// the tapped row.
				reportAdapter.showReportOptionsDialog(arrReport.get(position).getPath(), position);
			}
		});
	}

	/**
	 * The progress dialog that DownloadReportAdapter shows while a report downloads.
	 */
	@Override
	protected Dialog onCreateDialog(int id) {
		if (id == DownloadReportAdapter.progress_bar_type) {
			ProgressDialog pDialog = new ProgressDialog(this);
			pDialog.setMessage("Downloading report...");
			// The dialog cannot be cancelled, so the user cannot dismiss it while the download
			// runs. Other dialog ids go to the default handling.
			pDialog.setCancelable(false);
			return pDialog;
		}
		return super.onCreateDialog(id);
	}
}
