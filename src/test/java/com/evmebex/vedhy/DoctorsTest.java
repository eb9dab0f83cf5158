/*
 * Walks the doctor side of the app against the stub server. The path runs from the login screen's
 * continue button to the category grid, one category's doctors, a doctor's details, and a clinic's
 * map and reviews. Each helper builds on the one before it: it taps an item, then builds the
 * activity from the intent that the tap started. loaded runs the main looper until the
 * asynchronous load has set the list's adapter. The expected texts and counts come from the stub
 * server's data.
 */
package com.evmebex.vedhy;

import static com.evmebex.vedhy.AppStartTest.launch;
import static com.evmebex.vedhy.AppStartTest.loaded;
import static com.evmebex.vedhy.AppStartTest.open;
import static com.evmebex.vedhy.PatientTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DoctorsTest {

	/** From the login screen's continue button, the categories. */
	static AdapterView<?> categories() throws Exception {
		LoginActivity login = launch();
		login.findViewById(R.id.btn_doc_continue).performClick();
		return loaded((AdapterView<?>) open(login, DoctorCatogoryActivity.class).findViewById(R.id.gridView1));
	}

	/** Cardiology's doctors. */
	static AdapterView<?> doctors() throws Exception {
		AdapterView<?> categories = categories();
		// performItemClick with a null view calls the listener for position 0, the first category,
		// whose doctors the later helpers use. The grid's getContext is the activity that owns it.
		categories.performItemClick(null, 0, 0);
		DoctorListActivity list = open((DoctorCatogoryActivity) categories.getContext(), DoctorListActivity.class);
		return loaded((AdapterView<?>) list.findViewById(R.id.listView1));
	}

	/** The first Cardiology doctor's details. */
	static DoctorDetailsActivity details() throws Exception {
		AdapterView<?> doctors = doctors();
		doctors.performItemClick(null, 0, 0);
		return open((DoctorListActivity) doctors.getContext(), DoctorDetailsActivity.class);
	}

	/** The first clinic's row on the details screen. */
	static View clinic(DoctorDetailsActivity details) {
		return ((LinearLayout) details.findViewById(R.id.list_clinics)).getChildAt(0);
	}

	@Test
	public void categoriesOpenTheirDoctors() throws Exception {
		AdapterView<?> categories = categories();
		assertEquals(3, categories.getAdapter().getCount());
		assertEquals("Dermatology", text(categories.getAdapter().getView(1, null, categories), R.id.textView1));
		// Tapping the second cell must start DoctorListActivity with that category's id, "2", as
		// its CATID extra.
		categories.performItemClick(null, 1, 1);
		assertEquals("2", shadowOf((DoctorCatogoryActivity) categories.getContext()).getNextStartedActivity()
				.getStringExtra("CATID"));
	}

	@Test
	public void aCategoryListsItsDoctors() throws Exception {
		AdapterView<?> doctors = doctors();
		assertEquals(3, doctors.getAdapter().getCount());
		View row = doctors.getAdapter().getView(1, null, doctors);
		assertEquals("Dr. Anil Gupta", text(row, R.id.textView1));
		assertEquals("7 Lake Road, Ajmer", text(row, R.id.textAddress));
		assertEquals(1, ((LinearLayout) row.findViewById(R.id.imagegallery)).getChildCount());
		assertEquals("Ajmer", text(row, R.id.textLocation));
		assertEquals("8 Yr exp.", text(row, R.id.textExp));
		assertEquals("Rs 500", text(row, R.id.TextFee));
		assertEquals(4f, ((RatingBar) row.findViewById(R.id.ratingBar1)).getRating(), 0);

		// Passing the previous row as the view to reuse checks that the adapter overwrites every
		// field. The third doctor has no address and no photos, so the address must be empty and
		// the gallery must be emptied. Neither may keep the second doctor's values.
		View recycled = doctors.getAdapter().getView(2, row, doctors);
		assertEquals("Dr. Sunil Jain", text(recycled, R.id.textView1));
		assertEquals("", text(recycled, R.id.textAddress));
		assertEquals(0, ((LinearLayout) recycled.findViewById(R.id.imagegallery)).getChildCount());
	}

	@Test
	public void aDoctorsDetailsShowEachClinic() throws Exception {
		DoctorDetailsActivity details = details();
		View screen = details.getWindow().getDecorView();
		assertEquals("Dr. Kavita Rao", text(screen, R.id.textDrName));
		assertEquals("MBBS, MD", text(screen, R.id.textDrDegree));
		assertEquals("Cardiologist", text(screen, R.id.textDrSpeciality));
		assertEquals("Senior Consultant", text(screen, R.id.textDrDesc));
		assertEquals("600", text(screen, R.id.textDrFee));
		assertEquals("14 Years", text(screen, R.id.textDrExp));
		assertEquals(4.5f, ((RatingBar) details.findViewById(R.id.ratingBar1)).getRating(), 0);
		// Each clinic gets its own row in list_clinics. The first row's photos, two of them here,
		// fill its layoutPhotos.
		assertEquals(2, ((LinearLayout) details.findViewById(R.id.list_clinics)).getChildCount());
		View clinic = clinic(details);
		assertEquals("Heart Care Clinic", text(clinic, R.id.textClinicName));
		assertEquals("12 Station Road, Jaipur", text(clinic, R.id.textClinicAddress));
		assertEquals("Malviya Nagar", text(clinic, R.id.textClinicLocation));
		assertEquals(2, ((LinearLayout) clinic.findViewById(R.id.layoutPhotos)).getChildCount());
		clinic.findViewById(R.id.buttonBook).performClick();
		assertEquals("We are working on it", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void aClinicsLocationShowsItOnAMap() throws Exception {
		DoctorDetailsActivity details = details();
		clinic(details).findViewById(R.id.buttonLocation).performClick();
		// The location button must start MapActivity with the clinic's name, address and
		// coordinates. The loaded map URL shows that the coordinates arrive as text.
		MapActivity map = open(details, MapActivity.class);
		View screen = map.getWindow().getDecorView();
		assertEquals("Heart Care Clinic", text(screen, R.id.textClinicName));
		assertEquals("12 Station Road, Jaipur", text(screen, R.id.textClinicAddress));
		assertEquals("https://maps.google.com/maps?q=26.8530,75.8047&z=15",
				shadowOf((WebView) map.findViewById(R.id.webView1)).getLastLoadedUrl());
	}

	@Test
	public void aClinicsReviewsOpen() throws Exception {
		DoctorDetailsActivity details = details();
		clinic(details).findViewById(R.id.buttonReview).performClick();
		// ReviewsActivity gets no extras, so the test only checks that it opens with its toolbar
		// title.
		assertEquals("Vaidya", open(details, ReviewsActivity.class).getSupportActionBar().getTitle());
	}
}
