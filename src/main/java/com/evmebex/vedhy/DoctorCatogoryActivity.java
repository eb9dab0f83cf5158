/*
 * Loads the doctor categories through Model on a background thread and shows them in a grid. A tap
 * starts DoctorListActivity with the tapped category's id as the CATID extra. The background step
 * writes depCatsVo, and the main-thread steps that follow read it.
 */
package com.evmebex.vedhy;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.evmebex.VO.DepCatsVo;
import com.evmebex.adapter.DepCatListAdapter;
import com.evmebex.model.Model;

/**
 * The doctor categories; tapping one lists that category's doctors.
 */
public class DoctorCatogoryActivity extends ActionBarActivity {

	private GridView catGrid;
	private DepCatsVo depCatsVo;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_doctor_catogory);
		setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
		getSupportActionBar().setTitle("Vaidya");
		getSupportActionBar().setLogo(R.drawable.ic_launcher);
		catGrid = (GridView) findViewById(R.id.gridView1);
		doDoctorCatTask();

		catGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent doctorListIntent = new Intent(DoctorCatogoryActivity.this, DoctorListActivity.class);
				// The grid's adapter is built from this same list, so a cell's position is its
				// index in the list.
				doctorListIntent.putExtra("CATID", depCatsVo.getListCat().get(position).getId());
				startActivity(doctorListIntent);
			}
		});
	}

	private void doDoctorCatTask() {
		new CustomAsyncTask(this, new CustomAsyncTask.AsyncListner() {

			@Override
			public void OnPreExec() {
			}

			@Override
			public void OnBackgroundTaskCompleted() {
				// A null result leaves the grid without an adapter. The grid then shows no cells,
				// and the click listener is never reached.
				if (depCatsVo != null) {
					catGrid.setAdapter(new DepCatListAdapter(DoctorCatogoryActivity.this, depCatsVo.getListCat()));
				}
			}

			@Override
			public void DoBackgroundTask(String[] url) {
				depCatsVo = new Model().doctorCatTask();
			}
		}).execute("");
	}
}
