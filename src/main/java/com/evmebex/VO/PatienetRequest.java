package com.evmebex.VO;

import org.json.JSONObject;

/**
 * One patient request, listed by the patient's name.
 */
public class PatienetRequest {

	private String patientName;

	public PatienetRequest(JSONObject jobj) {
		patientName = jobj.optString("patient_name");
	}

	/**
	 * @return the patientName
	 */
	public String getPatientName() {
		return patientName;
	}
}
