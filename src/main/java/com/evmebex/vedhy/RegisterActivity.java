/*
 * Registers a user account and then registers the device for push messages. The signup button runs
 * a CustomAsyncTask that sends email, name, phone, password and device id through Model. On a
 * "success" response the returned data is kept in rdata and doGcmTask passes its email and the
 * stored registration key to ServerUtilities. While the activity exists, a broadcast receiver
 * shows each incoming message as a toast.
 */
package com.evmebex.vedhy;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.evmebex.VO.RegisterDataVO;
import com.evmebex.VO.RegisterVO;
import com.evmebex.model.Model;
import com.evmebex.util.ServerUtilities;
import com.evmebex.util.WakeLocker;
import com.evmebex.utilities.ConstValue;

public class RegisterActivity extends ActionBarActivity {
	private EditText editEmail, editPassword, editName, editPhone;
	private Button btnSignup;
	String deviceid;
	/**
	 * Set only after a successful registration; doGcmTask reads it, so it must be assigned before
	 * that call.
	 */
	RegisterDataVO rdata;
	protected RDC app;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_register);
		app = (RDC) getApplication();

		editName = (EditText) findViewById(R.id.editText_user_name);
		editEmail = (EditText) findViewById(R.id.editText_user_email);
		editPassword = (EditText) findViewById(R.id.editTextuser_password);
		editPhone = (EditText) findViewById(R.id.editText_user_mobile);
		btnSignup = (Button) findViewById(R.id.btnSignup);

		TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
		deviceid = telephonyManager.getDeviceId();

		btnSignup.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				doregisterTask();
			}
		});
		// Paired with unregisterReceiver in onDestroy; Android reports a leaked receiver if the
		// activity is destroyed while it is still registered.
		registerReceiver(mHandleMessageReceiver, new IntentFilter(DISPLAY_MESSAGE_ACTION));
	}

	@Override
	protected void onDestroy() {
		unregisterReceiver(mHandleMessageReceiver);
		super.onDestroy();
	}

	private void doregisterTask() {
		new CustomAsyncTask(this, new CustomAsyncTask.AsyncListner() {
			RegisterVO rvo = null;

			@Override
			public void OnPreExec() {

			}

			@Override
			public void OnBackgroundTaskCompleted() {
				if (rvo != null) {
					// getResponce must not be null, since equals is called on it; any value other
					// than "success" shows the error toast.
					if (rvo.getResponce().equals("success")) {
						RegisterDataVO robj = rvo.getRdata();
						System.out.println("Rdata is" + robj.getId());
						System.out.println("Rdata is" + robj.toString());
						rdata = robj;
						// Chained here so the push registration runs only after rdata holds the
						// server's user data.
						doGcmTask();

					} else {
						Toast.makeText(RegisterActivity.this,
								"Server side error", Toast.LENGTH_SHORT).show();
					}
				} else {
					System.out.println("data null");
				}
			}

			@Override
			public void DoBackgroundTask(String[] url) {
				Model m = new Model();

				rvo = m.registerForDocApp(editEmail.getText().toString(), editName.getText().toString(),
						editPhone.getText().toString(), editPassword.getText().toString(), deviceid);

			}
		}).execute("");

	}

	private void doGcmTask()

	{
		new CustomAsyncTask(this, new CustomAsyncTask.AsyncListner() {
			@Override
			public void OnPreExec() {
			}

			@Override
			public void OnBackgroundTaskCompleted() {
			}

			@Override
			public void DoBackgroundTask(String[] url) {
				// Uses the key stored under "REGISTRATION_KEY"; RDC returns an empty string if
				// none is saved.
				ServerUtilities.register(RegisterActivity.this, rdata.getEmail(),
						app.getFromPrefs("REGISTRATION_KEY"));
			}
		}).execute("");
	}

	// Create a broadcast receiver to get message and show on screen
	private final BroadcastReceiver mHandleMessageReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			// The intent must carry extras; the text is read from the "message" key.
			String newMessage = intent.getExtras().getString("message");
			// Holds a wake lock while the toast is posted and releases it right after.
			WakeLocker.acquire(getApplicationContext());
			Toast.makeText(getApplicationContext(),
					"New Message: " + newMessage, Toast.LENGTH_LONG).show();
			// Releasing wake lock
			WakeLocker.release();
		}
	};
	/**
	 * Sender id for GCM registration, read from ConstValue.
	 */
	public static final String SENDER_ID = ConstValue.GCM_SENDER_ID;
	/**
	 * Intent used to display a message in the screen.
	 */
	public static final String DISPLAY_MESSAGE_ACTION = "com.rajasthandiagnosticcanter.DISPLAY_MESSAGE";
}
