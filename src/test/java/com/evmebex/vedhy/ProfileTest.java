/*
 * Robolectric tests of the profile screen: one starts ProfileActivity and checks the latest toast,
 * the other gives PatientReqListAdapter one request built from JSON and checks the name shown in
 * its first row.
 */
package com.evmebex.vedhy;

import static com.evmebex.vedhy.PatientTest.text;
import static org.junit.Assert.assertEquals;

import android.widget.ListView;

import com.evmebex.VO.PatienetRequest;
import com.evmebex.adapter.PatientReqListAdapter;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

	@Test
	public void emptyProfileAsksForTheName() {
		// setup() runs the activity through create, start and resume, so a toast raised in any of
		// those steps counts as the latest one.
		Robolectric.buildActivity(ProfileActivity.class).setup();
		assertEquals("Please enter name", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void patientRequestRowShowsThePatientsName() throws Exception {
		ProfileActivity screen = Robolectric.buildActivity(ProfileActivity.class).setup().get();
		ArrayList<PatienetRequest> requests = new ArrayList<>();
		requests.add(new PatienetRequest(new JSONObject().put("patient_name", "Asha Verma")));
		PatientReqListAdapter adapter = new PatientReqListAdapter(screen, requests);
		// Position 0 is the only request; a null convertView asks for a new row, not a recycled
		// one, with the ListView as its parent.
		assertEquals("Asha Verma", text(adapter.getView(0, null, new ListView(screen)), R.id.patient_Name1));
	}
}
