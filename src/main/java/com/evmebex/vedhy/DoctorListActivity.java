/*
 * Lists the doctors in one category. onCreate reads the category id from the "CATID" extra and
 * starts a CustomAsyncTask. Its DoBackgroundTask fetches the list through Model into doctorsVo,
 * and OnBackgroundTaskCompleted builds a DoctorListAdapter from that result. Tapping a row opens
 * DoctorDetailsActivity with the row position and the whole DoctorsListVO, so the details screen
 * indexes into the same list.
 */
package com.evmebex.vedhy;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.evmebex.VO.DoctorListVO;
import com.evmebex.VO.DoctorsListVO;
import com.evmebex.adapter.DoctorListAdapter;
import com.evmebex.model.Model;

import java.util.ArrayList;

public class DoctorListActivity extends ActionBarActivity{
	
	private ListView docList;
	private DoctorListAdapter dListAdapter;
	private ArrayList<DoctorListVO> doctorListVo;
	/**
	 * Written by DoBackgroundTask and read by the completion callback and the click listener. It
	 * stays null until the fetch returns a result.
	 */
	private DoctorsListVO doctorsVo;
	private String docCatogoryId;
	private Toolbar toolbar;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_doctor_list);
		docList=(ListView)findViewById(R.id.listView1);
		docCatogoryId=getIntent().getStringExtra("CATID");
		toolbar=setDrawerAndToolbar();
		doDoctorListTask();
		
		docList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				Intent doctorDetailsIntent=new Intent(DoctorListActivity.this,DoctorDetailsActivity.class);
				doctorDetailsIntent.putExtra("position", position);
				// Sends the whole object rather than one doctor. A tap made before the fetch
				// completes sends null, and the details screen then skips filling its views.
				doctorDetailsIntent.putExtra("AllData", doctorsVo);
				
				startActivity(doctorDetailsIntent);
			}
		});
	}
	
	private void doDoctorListTask(){
		new CustomAsyncTask(this, new CustomAsyncTask.AsyncListner() {
			
			@Override
			public void OnPreExec() {
				
			}
			@Override
			public void OnBackgroundTaskCompleted() {
				// A null result leaves the ListView without an adapter, so the list stays empty.
				if(doctorsVo!=null)
				{
					doctorListVo=doctorsVo.getArrDoctor();
					dListAdapter=new DoctorListAdapter(DoctorListActivity.this ,doctorListVo);
					System.out.println("Doctors ListVO data"+doctorsVo);
					docList.setAdapter(dListAdapter);
				}
				else
				{
					System.out.println("Doctors ListVO data null");
				}
			}
			@Override
			public void DoBackgroundTask(String[] url) {
				Model m=new Model();
				// Only the category id is sent; the other three arguments are empty strings.
				doctorsVo=m.getDoctorList("",docCatogoryId,"","");
			}
		}).execute("");
	}
	
	public Toolbar setDrawerAndToolbar() {
		Toolbar appbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(appbar);
		// setting title to the toolbar
		getSupportActionBar().setTitle(setActionBarTitle());
		// setting icon to the toolbar actionbar
		getSupportActionBar().setLogo(R.drawable.ic_launcher);
		return appbar;
	}
	
	protected String setActionBarTitle() {

		return "Vaidya";
	}
	
}
