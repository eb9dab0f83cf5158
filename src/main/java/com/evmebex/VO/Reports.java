package com.evmebex.VO;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A test group with its report files; not Serializable although Data holds these and is.
 */
public class Reports {
	
	private String testName;
	private String patientName;
	/**
	 * Initialised at declaration, so the list is empty, not null, when "services" is absent.
	 */
	private ArrayList<Report> arrReport=new ArrayList<Report>();
	public Reports(JSONObject jobj) {

		setTestName(jobj.optString("test_name"));
		// Same "patent_name" key spelling as Report.
		setPatientName(jobj.optString("patent_name"));
		JSONArray arrRepo=jobj.optJSONArray("services");
		if(arrRepo!=null){
			for (int i = 0; i < arrRepo.length(); i++) {

				JSONObject njobj=arrRepo.optJSONObject(i);
				// Non-object entries in "services" are skipped.
				if(njobj!=null){
					Report report=new Report(njobj);
					arrReport.add(report);
				}
			}
		}

	}
	/**
	 * @return the testName
	 */
	public String getTestName() {
		return testName;
	}
	/**
	 * @param testName the testName to set
	 */
	public void setTestName(String testName) {
		this.testName = testName;
	}
	/**
	 * @return the arrReport
	 */
	public ArrayList<Report> getArrReport() {
		return arrReport;
	}
	/**
	 * @param arrReport the arrReport to set
	 */
	public void setArrReport(ArrayList<Report> arrReport) {
		this.arrReport = arrReport;
	}
	/**
	 * @return the patientName
	 */
	public String getPatientName() {
		return patientName;
	}
	/**
	 * @param patientName the patientName to set
	 */
	public void setPatientName(String patientName) {
		this.patientName = patientName;
	}
}
