/*
 * Signs a patient in by mobile number. The login button rejects an empty field, then runs a
 * CustomAsyncTask that calls Model.loginTask. On success the result is stored in the RDC
 * preferences and the dashboard opens. The continue button goes straight to the doctor category
 * screen. Both paths finish this activity, so Back does not return to it.
 */
package com.evmebex.vedhy;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.evmebex.VO.LoginVo;
import com.evmebex.model.Model;

public class LoginActivity extends ActionBarActivity {
	Button loginButton;
	protected RDC app;
	Button btn_doc_continue;
	private EditText et_mobile;
	private String deviceid;
	private String regID;
	private Activity act;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login);
		// The cast requires the application class to be RDC; the preference helpers used here live
		// there.
		app = (RDC) getApplication();
		loginButton = (Button) findViewById(R.id.btn_login);
		btn_doc_continue = (Button) findViewById(R.id.btn_doc_continue);
		et_mobile = (EditText) findViewById(R.id.et_mobile);

		TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
		deviceid = telephonyManager.getDeviceId();

		System.out.println("GCM key" + app.getFromPrefs("REGISTRATION_KEY"));
		// Reads the GCM registration key saved under "REGISTRATION_KEY"; RDC returns an empty
		// string when none is stored.
		regID = app.getFromPrefs("REGISTRATION_KEY");
		

		loginButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Only a fully empty field is rejected; the number is not otherwise checked before
				// it is sent.
				if (et_mobile.getText().toString().equals("")) {
					Toast.makeText(LoginActivity.this,
							"please enter mobile number", Toast.LENGTH_SHORT)
							.show();

				} else{
					doLoginTask(et_mobile.getText().toString());
				}
			}
		});
		btn_doc_continue.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent continueInten = new Intent(LoginActivity.this,
						DoctorCatogoryActivity.class);
				startActivity(continueInten);
				finish();
			}
		});
	}

	protected void doLoginTask(final String number) {
		new CustomAsyncTask(this, new CustomAsyncTask.AsyncListner() {
			// Set by DoBackgroundTask and read by OnBackgroundTaskCompleted. Each call to
			// doLoginTask gets its own listener and so its own field.
			LoginVo loginVo = null;

			@Override
			public void OnPreExec() {
			}

			@Override
			public void OnBackgroundTaskCompleted() {
				Intent desboard = new Intent(LoginActivity.this,
						DesboardActivity.class);
				// Without braces, the first else belongs to the isSucces check and the second to
				// the null check. A null result means "Server side Error" and an unsuccessful one
				// means "mobile number not registered".
				if (loginVo != null)
					if (loginVo.isSucces()) {
						// Saves the id as an int under "User_id" and the name as a string under
						// "patientName"; it must be read back with the matching typed RDC getter.
						app.saveIntIntoPrefs("User_id", loginVo.getId());
						app.saveIntoPrefs("patientName", loginVo.getName());

						startActivity(desboard);
						finish();
					} else {
						Toast.makeText(LoginActivity.this,
								"mobile number not registered",
								Toast.LENGTH_SHORT).show();
					}
				else {
					Toast.makeText(LoginActivity.this, "Server side Error",
							Toast.LENGTH_SHORT).show();
				}
			}

			@Override
			public void DoBackgroundTask(String[] url) {

				Model model = new Model();
				loginVo = model.loginTask(number);
			}
		}).execute("");

	}

}
