package com.evmebex.VO;

import org.json.JSONObject;

/**
 * The answer to a login: whether the mobile number is registered, and the patient's id and name.
 */
public class LoginVo {

	private boolean succes;
	private int id;
	private String name;

	public LoginVo(JSONObject jobj) {
		succes = jobj.optString("success").equalsIgnoreCase("true");
		id = jobj.optInt("id", -1);
		name = jobj.optString("name");
	}

	/**
	 * @return whether the number is registered
	 */
	public boolean isSucces() {
		return succes;
	}

	/**
	 * @return the id
	 */
	public int getId() {
		return id;
	}

	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}
}
