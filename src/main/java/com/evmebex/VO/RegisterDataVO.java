package com.evmebex.VO;

import org.json.JSONObject;

/**
 * The "data" object of a registration answer: the new patient's id and e-mail.
 */
public class RegisterDataVO {

	private String id;
	private String email;

	public RegisterDataVO(JSONObject jobj) {
		id = jobj.optString("id");
		email = jobj.optString("email");
	}

	/**
	 * @return the id
	 */
	public String getId() {
		return id;
	}

	/**
	 * @return the email
	 */
	public String getEmail() {
		return email;
	}
}
