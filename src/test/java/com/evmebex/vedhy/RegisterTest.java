/*
 * Robolectric tests of registration. The first test drives signUp against the server from
 * AppStartTest.stub(): push registration, then login with the same phone, then a second sign-up
 * with that phone. The second test sends the display-message broadcast before and after destroy
 * and checks which toasts appear.
 */
package com.evmebex.vedhy;

import static com.evmebex.vedhy.AppStartTest.await;
import static com.evmebex.vedhy.PatientTest.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.evmebex.stub.StubApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

	/**
	 * Returns as soon as the click is made, so callers must poll for any server result themselves.
	 */
	static RegisterActivity signUp(String email, String phone) {
		RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
		((EditText) register.findViewById(R.id.editText_user_name)).setText("Neha Jain");
		((EditText) register.findViewById(R.id.editText_user_email)).setText(email);
		((EditText) register.findViewById(R.id.editTextuser_password)).setText("secret");
		((EditText) register.findViewById(R.id.editText_user_mobile)).setText(phone);
		register.findViewById(R.id.btnSignup).performClick();
		return register;
	}

	@Test
	public void registeredPhoneLogsIn() throws Exception {
		StubApiServer stub = AppStartTest.stub();
		RegisterActivity register = signUp("neha+reports@example.com", "9888877777");
		// Entries read "email regId"; matching the email plus a space checks only the email,
		// whatever id follows.
		await(() -> stub.pushRegistrations.contains("neha+reports@example.com "));
		assertEquals("neha+reports@example.com", register.rdata.getEmail());

		LoginActivity login = login("9888877777");
		// The name is read from preferences only once the login screen is finishing.
		await(login::isFinishing);
		assertEquals("Neha Jain", login.app.getFromPrefs("patientName"));

		// Same phone with a new email: register.php refuses a known phone, which the app must show
		// as the server-error toast.
		signUp("other@example.com", "9888877777");
		await(() -> "Server side error".equals(ShadowToast.getTextOfLatestToast()));
	}

	@Test
	public void pushedMessageShowsWhileRegisterScreenLives() {
		ActivityController<RegisterActivity> screen = Robolectric.buildActivity(RegisterActivity.class).setup();
		RegisterActivity register = screen.get();
		register.sendBroadcast(new Intent(RegisterActivity.DISPLAY_MESSAGE_ACTION).putExtra("message", "Report ready"));
		// Idling the main looper delivers the broadcast before the toast and wake lock are
		// checked.
		shadowOf(register.getMainLooper()).idle();
		assertEquals("New Message: Report ready", ShadowToast.getTextOfLatestToast());
		assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());

		// After destroy the receiver must no longer react, so "Later" never shows while the
		// earlier toast stays recorded.
		screen.destroy();
		register.sendBroadcast(new Intent(RegisterActivity.DISPLAY_MESSAGE_ACTION).putExtra("message", "Later"));
		shadowOf(register.getMainLooper()).idle();
		assertTrue(ShadowToast.showedToast("New Message: Report ready"));
		assertFalse(ShadowToast.showedToast("New Message: Later"));
	}
}
