package com.evmebex.VO;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * One clinic photo; Serializable because ClinicVO travels inside an Intent.
 */
public class PhotosVO implements Serializable {

	private static final long serialVersionUID = 1L;
	private String image_path;

	public PhotosVO(JSONObject jobj) {
		image_path = jobj.optString("image_path");
	}

	/**
	 * @return the image_path
	 */
	public String getImage_path() {
		return image_path;
	}
}
