/*
 * Walks the patient side of the app against the stub server. The path covers login by mobile
 * number, the dashboard's list of tests, one test's report files, and the send and download
 * choices for a report. The helpers chain like those in DoctorsTest, each opening the activity
 * that the previous tap started. await runs the main looper while background work finishes. The
 * expected names and counts come from the stub server's data for the registered test number.
 */
package com.evmebex.vedhy;

import static com.evmebex.vedhy.AppStartTest.await;
import static com.evmebex.vedhy.AppStartTest.launch;
import static com.evmebex.vedhy.AppStartTest.loaded;
import static com.evmebex.vedhy.AppStartTest.open;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.evmebex.VO.Report;
import com.evmebex.helper.UrlFactory;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class PatientTest {

	static LoginActivity login(String mobile) throws Exception {
		LoginActivity login = launch();
		((EditText) login.findViewById(R.id.et_mobile)).setText(mobile);
		// The click starts the login, so callers must await its outcome before they check toasts
		// or started activities.
		login.findViewById(R.id.btn_login).performClick();
		return login;
	}

	static String text(View parent, int id) {
		return ((TextView) parent.findViewById(id)).getText().toString();
	}

	/** Logs in as Asha Verma and opens her dashboard, with its list of tests loaded. */
	static ListView dashboard() throws Exception {
		LoginActivity login = login("9876543210");
		// LoginActivity finishes itself once it has started the dashboard, so isFinishing marks
		// the end of the asynchronous login.
		await(login::isFinishing);
		return (ListView) loaded((ListView) open(login, DesboardActivity.class).findViewById(R.id.listTest));
	}

	/** Opens her Lipid Profile's report files and taps the first, which shows the report dialog. */
	static TestListActivity reportFiles() throws Exception {
		ListView tests = dashboard();
		tests.performItemClick(null, 1, 1);
		TestListActivity files = open((DesboardActivity) tests.getContext(), TestListActivity.class);
		ListView list = (ListView) files.findViewById(R.id.listView1);
		assertEquals("lipid_report.html", text(list.getAdapter().getView(0, null, list), R.id.tvReport));
		assertEquals("lipid_followup.html", text(list.getAdapter().getView(1, null, list), R.id.tvReport));
		// Tapping the first file makes the adapter show its options dialog, which pick then
		// answers.
		list.performItemClick(null, 0, 0);
		return files;
	}

	/** Picks the item of the report dialog on screen. */
	static void pick(int item) {
		// The items are 0 for sending to a doctor, 1 for sending to a friend and 2 for
		// downloading, in the order that aTestsReportFilesOfferToSendOrDownload checks.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
	}

	@Test
	public void loginKeepsThePatientAndOpensTheDashboard() throws Exception {
		LoginActivity login = login("9876543210");
		await(login::isFinishing);
		assertEquals(DesboardActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
		assertEquals(1, login.app.getIntFromPrefs("User_id"));
		assertEquals("Asha Verma", login.app.getFromPrefs("patientName"));
	}

	@Test
	public void loginTellsWhyItFails() throws Exception {
		login("");
		// The toast for an empty number is already there right after the click, so this check
		// needs no await.
		assertEquals("please enter mobile number", ShadowToast.getTextOfLatestToast());
		login("1112223334");
		await(() -> "mobile number not registered".equals(ShadowToast.getTextOfLatestToast()));
		String server = UrlFactory.BASEURL;
		// Nothing listens on port 1 of the loopback address, so the request fails to connect and
		// the app must show its server error toast. The finally block puts the stub server's
		// address back for the tests that follow in this JVM.
		UrlFactory.BASEURL = "http://127.0.0.1:1/api";
		try {
			login("9876543210");
			await(() -> "Server side Error".equals(ShadowToast.getTextOfLatestToast()));
		} finally {
			UrlFactory.BASEURL = server;
		}
	}

	@Test
	public void dashboardListsThePatientsTests() throws Exception {
		ListView tests = dashboard();
		assertEquals(2, tests.getAdapter().getCount());
		View row = tests.getAdapter().getView(1, null, tests);
		assertEquals("Lipid Profile", text(row, R.id.tvTestName));
		assertEquals("Asha Verma", text(row, R.id.tvPatientName));
		DesboardActivity board = (DesboardActivity) tests.getContext();
		assertEquals(View.GONE, board.findViewById(R.id.id_displayText).getVisibility());
		Fragment home = board.getSupportFragmentManager().findFragmentById(R.id.container);
		// Detaching and then attaching rebuilds the fragment's view. The list found afterwards
		// must be the same ListView object.
		board.getSupportFragmentManager().beginTransaction().detach(home).commitNow();
		board.getSupportFragmentManager().beginTransaction().attach(home).commitNow();
		assertEquals(tests, board.findViewById(R.id.listTest));
		// HomeFragment sits outside the back stack, so the back key finishes the dashboard.
		board.onBackPressed();
		assertTrue(board.isFinishing());

		((RDC) board.getApplication()).clearPrefs();
		// With the saved patient cleared, a fresh dashboard has no reports. It must show the
		// display text and the no-report toast.
		board = Robolectric.buildActivity(DesboardActivity.class).setup().get();
		assertEquals(View.VISIBLE, board.findViewById(R.id.id_displayText).getVisibility());
		assertEquals("Sorry You Don't Have Any Report Thank You..!!!!", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void aTestsReportFilesOfferToSendOrDownload() throws Exception {
		reportFiles();
		assertArrayEquals(new CharSequence[] { "Send report to doctor", "Send report to a friend", "Download report" },
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems());
	}

	@Test
	public void downloadOpensTheReportAndKeepsItForNextTime() throws Exception {
		TestListActivity files = reportFiles();
		String url = UrlFactory.BASEURL.replace("/api", "/files/lipid_report.html");
		pick(2);
		// The download runs in the background, so the test waits until some activity has been
		// started.
		await(() -> shadowOf(files).peekNextStartedActivity() != null);
		ViewReportActivity report = open(files, ViewReportActivity.class);
		assertEquals(url, shadowOf((WebView) report.findViewById(R.id.webView1)).getLastLoadedUrl());
		// The downloaded copy is kept in external storage, under the file name prefixed with RDC.
		assertTrue(new File(Environment.getExternalStorageDirectory(), "RDClipid_report.html").isFile());

		((ListView) files.findViewById(R.id.listView1)).performItemClick(null, 0, 0);
		// A second download of the same report starts ViewReportActivity at once, with no await
		// needed, and Report_url is still the server URL.
		pick(2);
		assertEquals(url, shadowOf(files).getNextStartedActivity().getStringExtra("Report_url"));
	}

	@Test
	public void aFailedDownloadOpensNothing() throws Exception {
		ArrayList<Report> missing = new ArrayList<>();
		// A single report whose path points at a file the stub server does not have.
		missing.add(new Report(new JSONObject().put("path", UrlFactory.BASEURL + "/missing.html")));
		AppStartTest.stub();
		TestListActivity files = Robolectric.buildActivity(TestListActivity.class,
				new Intent().putExtra("ALL_TEST", missing)).setup().get();
		((ListView) files.findViewById(R.id.listView1)).performItemClick(null, 0, 0);
		pick(2);
		// The progress dialog closes once the download fails, and no ViewReportActivity may
		// follow.
		await(() -> !ShadowDialog.getLatestDialog().isShowing());
		assertNull(shadowOf(files).getNextStartedActivity());
	}

	@Test
	public void sendOffersTheReportLink() throws Exception {
		TestListActivity files = reportFiles();
		String url = UrlFactory.BASEURL.replace("/api", "/files/lipid_report.html");
		// Item 0 wraps an ACTION_SEND intent, with the report URL as its text, in a chooser titled
		// with the item's label.
		pick(0);
		Intent chooser = shadowOf(files).getNextStartedActivity();
		assertEquals("Send report to doctor", chooser.getStringExtra(Intent.EXTRA_TITLE));
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals(url, send.getStringExtra(Intent.EXTRA_TEXT));

		((ListView) files.findViewById(R.id.listView1)).performItemClick(null, 0, 0);
		// The list is tapped again because picking an item closes the dialog. Item 1 gives the
		// same link, this time with the friend title.
		pick(1);
		chooser = shadowOf(files).getNextStartedActivity();
		assertEquals("Send report to a friend", chooser.getStringExtra(Intent.EXTRA_TITLE));
		assertEquals(url, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
	}
}
