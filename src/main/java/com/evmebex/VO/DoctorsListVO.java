package com.evmebex.VO;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One page of doctors plus paging counters from a JSON response.
 */
public class DoctorsListVO implements Serializable{

	private static final long serialVersionUID = 1L;

	private ArrayList<DoctorListVO> arrDoctor;
	private int count;
	private int current_page;
	private int total_pages;

	public DoctorsListVO(JSONObject jobj)
	{
		// This guard only shields the list; the optInt calls below still dereference jobj, so a
		// null argument throws there.
		if (jobj != null) 
		{
			arrDoctor = new ArrayList<DoctorListVO>();
			JSONArray docarr = jobj.optJSONArray("data");
			if(docarr != null)
			{
				for (int d = 0; d < docarr.length(); d++) 
				{
					// Entries are not filtered: a non-object element gives null, which makes the
					// DoctorListVO constructor throw.
					JSONObject djobj = docarr.optJSONObject(d);

					DoctorListVO doctorVo = new DoctorListVO(djobj);
					arrDoctor.add(doctorVo);
				}
			}
		}

		// Missing or non-numeric paging values become 0, so a caller cannot tell "page 0" from
		// "absent".
		setCount(jobj.optInt("count"));
		setCurrent_page(jobj.optInt("current_page"));
		setTotal_pages(jobj.optInt("total_pages"));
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
	 * @return the current_page
	 */
	public int getCurrent_page() {
		return current_page;
	}
	/**
	 * @param current_page the current_page to set
	 */
	public void setCurrent_page(int current_page) {
		this.current_page = current_page;
	}
	/**
	 * @return the total_pages
	 */
	public int getTotal_pages() {
		return total_pages;
	}
	/**
	 * @param total_pages the total_pages to set
	 */
	public void setTotal_pages(int total_pages) {
		this.total_pages = total_pages;
	}
	/**
	 * @return the arrDoctor
	 */
	public ArrayList<DoctorListVO> getArrDoctor() {
		return arrDoctor;
	}
	/**
	 * @param arrDoctor the arrDoctor to set
	 */
	public void setArrDoctor(ArrayList<DoctorListVO> arrDoctor) {
		this.arrDoctor = arrDoctor;
	}
}
