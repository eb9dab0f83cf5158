package com.evmebex.vedhy;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.evmebex.helper.UrlFactory;
import com.evmebex.stub.StubApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

/**
 * The app's start: the stub API server on 127.0.0.1, then LoginActivity as the launcher opens it,
 * printing what its screen shows. Run it with: mvn -B test -Dtest=AppStartTest
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

	private static StubApiServer stub;

	/** Starts the stub once and points UrlFactory.BASEURL at it before the app's first call. */
	static StubApiServer stub() throws IOException {
		if (stub == null) {
			stub = StubApiServer.start(Paths.get("stubs"), 0);
			UrlFactory.BASEURL = stub.baseUrl();
		}
		return stub;
	}

	static LoginActivity launch() throws IOException {
		stub();
		Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.evmebex.vedhy");
		return Robolectric.buildActivity(LoginActivity.class, launcher).setup().get();
	}

	/** Builds the activity that from started last, checking that it is of the given type. */
	static <T extends Activity> T open(Activity from, Class<T> type) {
		Intent started = shadowOf(from).getNextStartedActivity();
		assertEquals(type.getName(), started.getComponent().getClassName());
		return Robolectric.buildActivity(type, started).setup().get();
	}

	/** Runs the main looper until done holds, for ten seconds at most. */
	static void await(BooleanSupplier done) throws InterruptedException {
		long deadline = System.currentTimeMillis() + 10000;
		while (!done.getAsBoolean()) {
			if (System.currentTimeMillis() > deadline) {
				throw new AssertionError("timed out");
			}
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(20);
		}
	}

	/** Runs the main looper until the list's adapter is set, and returns the list. */
	static AdapterView<?> loaded(AdapterView<?> list) throws InterruptedException {
		await(() -> list.getAdapter() != null);
		return list;
	}

	/** Each text, field and button on screen, one a line: its id, its kind and what it says. */
	static String screen(View view) {
		if (view instanceof ViewGroup) {
			StringBuilder lines = new StringBuilder();
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				lines.append(screen(((ViewGroup) view).getChildAt(i)));
			}
			return lines.toString();
		}
		if (!(view instanceof TextView) || view.getId() == View.NO_ID) {
			return "";
		}
		TextView text = (TextView) view;
		return view.getResources().getResourceEntryName(view.getId()) + " " + view.getClass().getSimpleName()
				+ ": " + (text.getText().length() > 0 ? text.getText() : "[" + text.getHint() + "]") + "\n";
	}

	@Test
	public void startShowsTheLoginScreen() throws IOException {
		LoginActivity login = launch();
		String shown = screen(login.findViewById(android.R.id.content));
		System.out.println("Stub API server at " + UrlFactory.BASEURL + "\nLoginActivity shows:\n" + shown);
		assertEquals("et_mobile AppCompatEditText: [Mobile number]\n"
				+ "btn_login AppCompatButton: Login\n"
				+ "btn_doc_continue AppCompatButton: Continue to doctors\n", shown);
	}
}
