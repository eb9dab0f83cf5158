/*
 * Wraps a JSON array as a list of Reports, creating one Reports for each element that is a JSON
 * object, in array order, and skipping every other element.
 */
package com.evmebex.VO;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class Data implements Serializable{

	private static final long serialVersionUID = 1L;
	ArrayList<Reports> arrReports=new ArrayList<Reports>();

	/**
	 * The array must not be null; an empty array leaves arrReports empty rather than null.
	 */
	public Data(JSONArray jrr) {
		for (int i = 0; i < jrr.length(); i++) {

			JSONObject jobj = jrr.optJSONObject(i);
			if(jobj != null)
			{
				Reports reports=new Reports(jobj);
				arrReports.add(reports);
			}
		}
	}

	/**
	 * @return the arrReports
	 */
	public ArrayList<Reports> getArrReports() {
		return arrReports;
	}

	/**
	 * @param arrReports the arrReports to set
	 */
	public void setArrReports(ArrayList<Reports> arrReports) {
		this.arrReports = arrReports;
	}

	@Override
	public String toString() {
		return "Data [arrReports=" + arrReports + "]";
	}
	
}
