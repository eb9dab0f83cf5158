/*
 * Reads a count and a "data" array from a JSON object, making one DepCatVo for each array element
 * that is an object. The count is stored as given, 0 if absent, and is not compared with the list
 * size.
 */
package com.evmebex.VO;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class DepCatsVo implements Serializable{

	private static final long serialVersionUID = 1L;
	private int count;
	private ArrayList<DepCatVo> listCat;

	public DepCatsVo(JSONObject jobj)
	{
		setCount(jobj.optInt("count"));

		// listCat is created before the checks, so a missing or non-array "data" leaves an empty
		// list, never null.
		listCat=new ArrayList<DepCatVo>();
		if(jobj != null)
		{
			JSONArray catArr = jobj.optJSONArray("data");
			if(catArr != null)
			{
				for (int i = 0; i < catArr.length(); i++) {

					JSONObject Djobj = catArr.optJSONObject(i);
					if(Djobj != null)
					{
						DepCatVo catVo=new DepCatVo(Djobj);
						listCat.add(catVo);
					}
				}
			}

		}

	}

	/**
	 * @return the count
	 */
	public int getCount() {
		return count;
	}

	/**
	 * @param count the count to set
	 */
	public void setCount(int count) {
		this.count = count;
	}

	/**
	 * @return the listCat
	 */
	public ArrayList<DepCatVo> getListCat() {
		return listCat;
	}

	/**
	 * @param listCat the listCat to set
	 */
	public void setListCat(ArrayList<DepCatVo> listCat) {
		this.listCat = listCat;
	}
}
