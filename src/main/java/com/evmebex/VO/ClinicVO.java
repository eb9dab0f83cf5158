package com.evmebex.VO;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One clinic parsed from JSON, with every scalar field kept as a string, including coordinates,
 * fees and discount.
 */
public class ClinicVO implements Serializable{

	private static final long serialVersionUID = 1L;
	private String id;
	private String dr_id;
	private String cl_name;
	private String cl_location;
	private String cl_address;
	private String cl_phone;
	private String cl_latitude;
	private String cl_longitude;
	private String cl_fees;
	private String cl_discount;
	private String cl_facilities;

	private ArrayList<PhotosVO> arrPhoto;
	private ArrayList<TimeVO> arrTime;

	/**
	 * Every optString call dereferences jobj before the null checks below, so a null argument
	 * throws NullPointerException at the first field.
	 */
	public ClinicVO(JSONObject jobj) {
		// optString yields an empty string for a missing key, so absent fields read as "" and
		// never as null.
		setId(jobj.optString("id"));
		setDr_id(jobj.optString("dr_id"));
		setCl_name(jobj.optString("cl_name"));
		setCl_location(jobj.optString("cl_location"));
		setCl_address(jobj.optString("cl_address"));
		setCl_phone(jobj.optString("cl_phone"));
		setCl_latitude(jobj.optString("cl_latitude"));
		setCl_longitude(jobj.optString("cl_longitude"));
		setCl_fees(jobj.optString("cl_fees"));
		setCl_discount(jobj.optString("cl_discount"));
		setCl_facilities(jobj.optString("cl_facilities"));

		// Because jobj was already used above, this check is always true by this point.
		if (jobj != null) {
			// The list is created even when "photos" is absent, so a parsed clinic has an empty
			// list rather than null.
			arrPhoto = new ArrayList<PhotosVO>();

			JSONArray photoarr = jobj.optJSONArray("photos");
			if(photoarr != null)
			{
				for (int i = 0; i < photoarr.length(); i++) {

					JSONObject photoObj = photoarr.optJSONObject(i);
					// Array entries that are not JSON objects are skipped, so the list can be
					// shorter than the array.
					if(photoObj != null)
					{
						PhotosVO pVO=new PhotosVO(photoObj);
						arrPhoto.add(pVO);
					}
				}
			}
		}

		if (jobj != null) {
			// Same rule as photos: "times" missing gives an empty list, and non-object entries are
			// dropped.
			arrTime = new ArrayList<TimeVO>();

			JSONArray timearr = jobj.optJSONArray("times");
			if(timearr != null)
			{
				for (int t = 0; t < timearr.length(); t++) {

					JSONObject timeObj = timearr.optJSONObject(t);
					if(timeObj != null)
					{
						TimeVO timevo = new TimeVO(timeObj);
						arrTime.add(timevo);
					}
				}
			}
		}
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
	 * @return the cl_name
	 */
	public String getCl_name() {
		return cl_name;
	}

	/**
	 * @param cl_name the cl_name to set
	 */
	public void setCl_name(String cl_name) {
		this.cl_name = cl_name;
	}

	/**
	 * @return the cl_location
	 */
	public String getCl_location() {
		return cl_location;
	}

	/**
	 * @param cl_location the cl_location to set
	 */
	public void setCl_location(String cl_location) {
		this.cl_location = cl_location;
	}

	/**
	 * @return the cl_address
	 */
	public String getCl_address() {
		return cl_address;
	}

	/**
	 * @param cl_address the cl_address to set
	 */
	public void setCl_address(String cl_address) {
		this.cl_address = cl_address;
	}

	/**
	 * @return the cl_phone
	 */
	public String getCl_phone() {
		return cl_phone;
	}

	/**
	 * @param cl_phone the cl_phone to set
	 */
	public void setCl_phone(String cl_phone) {
		this.cl_phone = cl_phone;
	}

	/**
	 * @return the cl_latitude
	 */
	public String getCl_latitude() {
		return cl_latitude;
	}

	/**
	 * @param cl_latitude the cl_latitude to set
	 */
	public void setCl_latitude(String cl_latitude) {
		this.cl_latitude = cl_latitude;
	}

	/**
	 * @return the cl_longitude
	 */
	public String getCl_longitude() {
		return cl_longitude;
	}

	/**
	 * @param cl_longitude the cl_longitude to set
	 */
	public void setCl_longitude(String cl_longitude) {
		this.cl_longitude = cl_longitude;
	}

	/**
	 * @return the cl_fees
	 */
	public String getCl_fees() {
		return cl_fees;
	}

	/**
	 * @param cl_fees the cl_fees to set
	 */
	public void setCl_fees(String cl_fees) {
		this.cl_fees = cl_fees;
	}

	/**
	 * @return the cl_discount
	 */
	public String getCl_discount() {
		return cl_discount;
	}

	/**
	 * @param cl_discount the cl_discount to set
	 */
	public void setCl_discount(String cl_discount) {
		this.cl_discount = cl_discount;
	}

	/**
	 * @return the cl_facilities
	 */
	public String getCl_facilities() {
		return cl_facilities;
	}

	/**
	 * @param cl_facilities the cl_facilities to set
	 */
	public void setCl_facilities(String cl_facilities) {
		this.cl_facilities = cl_facilities;
	}

	/**
	 * @return the arrPhoto
	 */
	public ArrayList<PhotosVO> getArrPhoto() {
		return arrPhoto;
	}

	/**
	 * @param arrPhoto the arrPhoto to set
	 */
	public void setArrPhoto(ArrayList<PhotosVO> arrPhoto) {
		this.arrPhoto = arrPhoto;
	}

	/**
	 * @return the arrTime
	 */
	public ArrayList<TimeVO> getArrTime() {
		return arrTime;
	}

	/**
	 * @param arrTime the arrTime to set
	 */
	public void setArrTime(ArrayList<TimeVO> arrTime) {
		this.arrTime = arrTime;
	}
}
