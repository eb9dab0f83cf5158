package com.evmebex.VO;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * One report file entry; path and patient name default to "" when absent.
 */
public class Report implements Serializable {
	private static final long serialVersionUID = 2L;
 private String path;
 
 private String patientName;
 public Report(JSONObject json) {
 	setPath(json.optString("path"));
 	// The JSON key is spelled "patent_name", and the lookup must match that spelling exactly.
 	setPatientName(json.optString("patent_name"));
 }
/**
 * @return the path
 */
public String getPath() {
	return path;
}
/**
 * @param path the path to set
 */
public void setPath(String path) {
	this.path = path;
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
