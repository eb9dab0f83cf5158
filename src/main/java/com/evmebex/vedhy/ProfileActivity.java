/*
 * Holds a profile form with name, email, phone, city and zip fields. onCreate checks the fields in
 * a fixed order right after inflating the layout. The first empty one shows a toast and stops the
 * checks; when all pass it runs doProfileTask.
 */
package com.evmebex.vedhy;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.widget.EditText;
import android.widget.Toast;

public class ProfileActivity extends ActionBarActivity{
	
	private EditText editName,editEmail,editPhone,editCity,editZip;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_profile);
		
		editName=(EditText)findViewById(R.id.editName);
		editEmail=(EditText)findViewById(R.id.editEmail);
		editPhone=(EditText)findViewById(R.id.editPhone);
		editCity=(EditText)findViewById(R.id.editCity);
		editZip=(EditText)findViewById(R.id.editZip);
		
		// Runs once during onCreate against the text the layout gives each field. Email is not
		// checked.
		if(editName.getText().toString().equals("")){
			Toast.makeText(ProfileActivity.this, "Please enter name", Toast.LENGTH_SHORT).show();
		}else if(editPhone.getText().toString().equals("")){
			Toast.makeText(ProfileActivity.this, "Please enter phone", Toast.LENGTH_SHORT).show();
		}else if(editCity.getText().toString().equals("")){
			Toast.makeText(ProfileActivity.this, "Please enter city", Toast.LENGTH_SHORT).show();
		}else if(editZip.getText().toString().equals("")){
			Toast.makeText(ProfileActivity.this, "Please enter Zip code", Toast.LENGTH_SHORT).show();
		}else{
			doProfileTask();
		}
		
	}
	
	private void doProfileTask(){
		// Starts a CustomAsyncTask whose three callbacks have empty bodies.
		new CustomAsyncTask(this, new CustomAsyncTask.AsyncListner() {
			
			@Override
			public void OnPreExec() {
				
			}
			
			@Override
			public void OnBackgroundTaskCompleted() {
				
			}
			
			@Override
			public void DoBackgroundTask(String[] url) {
				
			}
		}).execute("");
	}

}
