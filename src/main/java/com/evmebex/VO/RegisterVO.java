package com.evmebex.VO;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Not Serializable, unlike the other VOs here.
 */
public class RegisterVO {

	/**
	 * The initial value doubles as the JSON key read in the constructor, then is overwritten by
	 * the parsed value.
	 */
	private String responce="responce";
	private RegisterDataVO rdata;
	public RegisterVO(JSONObject jobj) {

		setResponce(jobj.optString(responce));
		try {

			// getJSONObject throws when "data" is missing, so the null check below never sees null
			// and rdata stays unset.
			JSONObject job=jobj.getJSONObject("data");
			if(job != null)
			{
				// The "data" object just fetched holds the new patient's id and e-mail.
				setRdata(new RegisterDataVO(job));
			}

		} catch (JSONException e) {

			e.printStackTrace();
		}

	}
	/**
	 * @return the responce
	 */
	public String getResponce() {
		return responce;
	}
	/**
	 * @param responce the responce to set
	 */
	public void setResponce(String responce) {
		this.responce = responce;
	}
	/**
	 * @return the rdata
	 */
	public RegisterDataVO getRdata() {
		return rdata;
	}
	/**
	 * @param rdata the rdata to set
	 */
	public void setRdata(RegisterDataVO rdata) {
		this.rdata = rdata;
	}
}
