package com.evmebex.VO;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * One clinic time slot; every field is a string defaulting to "" when its key is missing, and a
 * null argument throws at the first read.
 */
public class TimeVO implements Serializable{

	private static final long serialVersionUID = 1L;

	private String id;
	private String dr_id;
	private String cl_id;
	private String day;
	private String during;

	public TimeVO(JSONObject jobj)
	{
		setId(jobj.optString("id"));
		setDr_id(jobj.optString("dr_id"));
		setCl_id(jobj.optString("cl_id"));
		setDay(jobj.optString("day"));
		setDuring(jobj.optString("during"));
	}
	/**
	 * @return the id
	 */
	public String getId() {
		return id;
	}
	/**
	 * @param id the id to set
	 */
	public void setId(String id) {
		this.id = id;
	}
	/**
	 * @return the dr_id
	 */
	public String getDr_id() {
		return dr_id;
	}
	/**
	 * @param dr_id the dr_id to set
	 */
	public void setDr_id(String dr_id) {
		this.dr_id = dr_id;
	}
	/**
	 * @return the cl_id
	 */
	public String getCl_id() {
		return cl_id;
	}
	/**
	 * @param cl_id the cl_id to set
	 */
	public void setCl_id(String cl_id) {
		this.cl_id = cl_id;
	}
	/**
	 * @return the day
	 */
	public String getDay() {
		return day;
	}
	/**
	 * @param day the day to set
	 */
	public void setDay(String day) {
		this.day = day;
	}
	/**
	 * @return the during
	 */
	public String getDuring() {
		return during;
	}
	/**
	 * @param during the during to set
	 */
	public void setDuring(String during) {
		this.during = during;
	}
}
