package com.evmebex.VO;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * One doctor category: its id, title and icon path, "" when absent.
 */
public class DepCatVo implements Serializable {

	private static final long serialVersionUID = 1L;
	private String id;
	private String title;
	private String iconpath;

	public DepCatVo(JSONObject jobj) {
		id = jobj.optString("id");
		title = jobj.optString("title");
		iconpath = jobj.optString("iconpath");
	}

	/**
	 * @return the id
	 */
	public String getId() {
		return id;
	}

	/**
	 * @return the title
	 */
	public String getTitle() {
		return title;
	}

	/**
	 * @return the iconpath
	 */
	public String getIconpath() {
		return iconpath;
	}
}
