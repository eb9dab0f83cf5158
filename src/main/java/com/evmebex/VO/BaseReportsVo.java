package com.evmebex.VO;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Built from one JSON response object; both fields stay as parsed, with success kept as text
 * rather than a boolean.
 */
public class BaseReportsVo implements Serializable {

	private static final long serialVersionUID = 1L;
	private String success;
	private Data datVo;
	
	public BaseReportsVo(JSONObject jobj)
	{
		setSuccess(jobj.optString("success"));
		try {
			// A missing or non-array "data" key throws here, the exception is only printed, and
			// datVo stays null.
			datVo=new Data(jobj.getJSONArray("data"));
			setDatVo(datVo);

		} catch (JSONException e) {
			e.printStackTrace();
		}

	}

	/**
	 * @return the success
	 */
	public String getSuccess() {
		return success;
	}

	/**
	 * @param success the success to set
	 */
	public void setSuccess(String success) {
		this.success = success;
	}

	/**
	 * @return the datVo
	 */
	public Data getDatVo() {
		return datVo;
	}

	/**
	 * @param datVo the datVo to set
	 */
	public void setDatVo(Data datVo) {
		this.datVo = datVo;
	}

	@Override
	public String toString() {
		return "BaseReportsVo [success=" + success + ", datVo=" + datVo + "]";
	}
	
	
}
