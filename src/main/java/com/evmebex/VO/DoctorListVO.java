package com.evmebex.VO;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One doctor parsed from JSON, all scalar fields kept as strings, plus the doctor's clinics.
 */
public class DoctorListVO implements Serializable{

	private String dr_id;
	private String cat_id;
	private String dr_name;
	private String dr_gender;
	private String dr_email;
	private String dr_password;
	private String dr_degree;
	private String dr_designation;
	private String dr_experiance;
	private String dr_fees;
	private String dr_description;

	private String dr_country;
	private String dr_city;
	private String dr_phone;
	private String dr_speciality;
	private String dr_cover_image;
	private String dr_banner_image;
	private String cover_path;
	private String banner_path;
	private String avg;
	private String count;

	private ArrayList<ClinicVO> clinicArr;
	/**
	 * jobj must be non-null: the first optString call dereferences it, so the later null check
	 * never guards anything.
	 */
	public DoctorListVO(JSONObject jobj) {

		setDr_id(jobj.optString("dr_id"));
		setCat_id(jobj.optString("cat_id"));
		setDr_name(jobj.optString("dr_name"));
		setDr_gender(jobj.optString("dr_gender"));
		setDr_email(jobj.optString("dr_email"));
		setDr_password(jobj.optString("dr_password"));
		setDr_degree(jobj.optString("dr_degree"));
		setDr_designation(jobj.optString("dr_designation"));
		setDr_experiance(jobj.optString("dr_experiance"));
		setDr_fees(jobj.optString("dr_fees"));
		setDr_description(jobj.optString("dr_description"));
		setDr_country(jobj.optString("dr_country"));
		setDr_city(jobj.optString("dr_city"));
		setDr_phone(jobj.optString("dr_phone"));
		setDr_speciality(jobj.optString("dr_speciality"));
		setDr_cover_image(jobj.optString("dr_cover_image"));
		setDr_banner_image(jobj.optString("dr_banner_image"));
		setCover_path(jobj.optString("cover_path"));
		setBanner_path(jobj.optString("banner_path"));
		// avg and count arrive as strings; callers must parse them before any arithmetic.
		setAvg(jobj.optString("avg"));
		setCount(jobj.optString("count"));

		if (jobj != null) {
			// Always created here, so clinicArr is empty rather than null when "clinic" is absent.
			clinicArr = new ArrayList<ClinicVO>();
			
			
			JSONArray carr = jobj.optJSONArray("clinic");

			if(carr != null)
			{
				for(int c = 0; c < carr.length(); c++)
				{
					// Unlike the other list loops, this entry is not checked for null; a
					// non-object element passes null into ClinicVO, whose constructor then throws.
					JSONObject jobjclinic = carr.optJSONObject(c);

					ClinicVO cVo = new ClinicVO(jobjclinic);
					clinicArr.add(cVo);
				}
			}
			
		}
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
	 * @return the cat_id
	 */
	public String getCat_id() {
		return cat_id;
	}
	/**
	 * @param cat_id the cat_id to set
	 */
	public void setCat_id(String cat_id) {
		this.cat_id = cat_id;
	}
	/**
	 * @return the dr_name
	 */
	public String getDr_name() {
		return dr_name;
	}
	/**
	 * @param dr_name the dr_name to set
	 */
	public void setDr_name(String dr_name) {
		this.dr_name = dr_name;
	}
	/**
	 * @return the dr_gender
	 */
	public String getDr_gender() {
		return dr_gender;
	}
	/**
	 * @param dr_gender the dr_gender to set
	 */
	public void setDr_gender(String dr_gender) {
		this.dr_gender = dr_gender;
	}
	/**
	 * @return the dr_email
	 */
	public String getDr_email() {
		return dr_email;
	}
	/**
	 * @param dr_email the dr_email to set
	 */
	public void setDr_email(String dr_email) {
		this.dr_email = dr_email;
	}
	/**
	 * @return the dr_password
	 */
	public String getDr_password() {
		return dr_password;
	}
	/**
	 * @param dr_password the dr_password to set
	 */
	public void setDr_password(String dr_password) {
		this.dr_password = dr_password;
	}
	/**
	 * @return the dr_degree
	 */
	public String getDr_degree() {
		return dr_degree;
	}
	/**
	 * @param dr_degree the dr_degree to set
	 */
	public void setDr_degree(String dr_degree) {
		this.dr_degree = dr_degree;
	}
	/**
	 * @return the dr_designation
	 */
	public String getDr_designation() {
		return dr_designation;
	}
	/**
	 * @param dr_designation the dr_designation to set
	 */
	public void setDr_designation(String dr_designation) {
		this.dr_designation = dr_designation;
	}
	/**
	 * @return the dr_experiance
	 */
	public String getDr_experiance() {
		return dr_experiance;
	}
	/**
	 * @param dr_experiance the dr_experiance to set
	 */
	public void setDr_experiance(String dr_experiance) {
		this.dr_experiance = dr_experiance;
	}
	/**
	 * @return the dr_fees
	 */
	public String getDr_fees() {
		return dr_fees;
	}
	/**
	 * @param dr_fees the dr_fees to set
	 */
	public void setDr_fees(String dr_fees) {
		this.dr_fees = dr_fees;
	}
	/**
	 * @return the dr_description
	 */
	public String getDr_description() {
		return dr_description;
	}
	/**
	 * @param dr_description the dr_description to set
	 */
	public void setDr_description(String dr_description) {
		this.dr_description = dr_description;
	}
	/**
	 * @return the dr_country
	 */
	public String getDr_country() {
		return dr_country;
	}
	/**
	 * @param dr_country the dr_country to set
	 */
	public void setDr_country(String dr_country) {
		this.dr_country = dr_country;
	}
	/**
	 * @return the dr_city
	 */
	public String getDr_city() {
		return dr_city;
	}
	/**
	 * @param dr_city the dr_city to set
	 */
	public void setDr_city(String dr_city) {
		this.dr_city = dr_city;
	}
	/**
	 * @return the dr_phone
	 */
	public String getDr_phone() {
		return dr_phone;
	}
	/**
	 * @param dr_phone the dr_phone to set
	 */
	public void setDr_phone(String dr_phone) {
		this.dr_phone = dr_phone;
	}
	/**
	 * @return the dr_speciality
	 */
	public String getDr_speciality() {
		return dr_speciality;
	}
	/**
	 * @param dr_speciality the dr_speciality to set
	 */
	public void setDr_speciality(String dr_speciality) {
		this.dr_speciality = dr_speciality;
	}
	/**
	 * @return the dr_cover_image
	 */
	public String getDr_cover_image() {
		return dr_cover_image;
	}
	/**
	 * @param dr_cover_image the dr_cover_image to set
	 */
	public void setDr_cover_image(String dr_cover_image) {
		this.dr_cover_image = dr_cover_image;
	}
	/**
	 * @return the cover_path
	 */
	public String getCover_path() {
		return cover_path;
	}
	/**
	 * @param cover_path the cover_path to set
	 */
	public void setCover_path(String cover_path) {
		this.cover_path = cover_path;
	}
	/**
	 * @return the banner_path
	 */
	public String getBanner_path() {
		return banner_path;
	}
	/**
	 * @param banner_path the banner_path to set
	 */
	public void setBanner_path(String banner_path) {
		this.banner_path = banner_path;
	}
	/**
	 * @return the avg
	 */
	public String getAvg() {
		return avg;
	}
	/**
	 * @param avg the avg to set
	 */
	public void setAvg(String avg) {
		this.avg = avg;
	}
	/**
	 * @return the count
	 */
	public String getCount() {
		return count;
	}
	/**
	 * @param count the count to set
	 */
	public void setCount(String count) {
		this.count = count;
	}
	/**
	 * @return the clinicArr
	 */
	public ArrayList<ClinicVO> getClinicArr() {
		return clinicArr;
	}
	/**
	 * @param clinicArr the clinicArr to set
	 */
	public void setClinicArr(ArrayList<ClinicVO> clinicArr) {
		this.clinicArr = clinicArr;
	}
	/**
	 * @return the dr_banner_image
	 */
	public String getDr_banner_image() {
		return dr_banner_image;
	}
	/**
	 * @param dr_banner_image the dr_banner_image to set
	 */
	public void setDr_banner_image(String dr_banner_image) {
		this.dr_banner_image = dr_banner_image;
	}
}
