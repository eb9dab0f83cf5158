/*
 * Makes blocking HTTP calls for login, reports, doctor categories, doctor lists and registration,
 * and turns each JSON response into a value object. Every method takes the same path: it picks a
 * URL from UrlFactory or ConstValue, builds a form-style parameter string, fetches the body
 * through ContentLoader, parses it into a JSONObject and passes that to a value-object
 * constructor. Failures are printed and come back to the caller as null. The calls block, so
 * callers run them off the UI thread, as HomeFragment does through CustomAsyncTask.
 */
package com.evmebex.model;

import com.evmebex.VO.BaseReportsVo;
import com.evmebex.VO.DepCatsVo;
import com.evmebex.VO.DoctorsListVO;
import com.evmebex.VO.LoginVo;
import com.evmebex.VO.RegisterVO;
import com.evmebex.helper.ContentLoader;
import com.evmebex.helper.PException;
import com.evmebex.helper.UrlFactory;
import com.evmebex.utilities.ConstValue;

import org.json.JSONException;
import org.json.JSONObject;

import java.net.URLEncoder;

public class Model {
	
	
	public LoginVo loginTask(String mobile){
		LoginVo loginVo=null;
		JSONObject jobj;
		String url = UrlFactory.getLoginUrl();

		// For example, mobile "9876543210" gives the body "mobile=9876543210".
		String parms = "mobile=" + mobile;
		
		try {
			String responce = ContentLoader.getJsonUsingPost(url, parms);
			System.out.println("hs serverHit= "+url);
			System.out.println("hs params= "+parms);
			if (responce == null) {
				System.out.println("hs response null");
				loginVo = null;
			} else {
				System.out.println("hs response= "+responce);
				jobj = new JSONObject(responce);
				if (jobj != null) {
					loginVo = new LoginVo(jobj);
				}
			}
		} catch (Exception e) {

			// Catching Exception covers both a PException from ContentLoader and a JSONException
			// from parsing, and in either case null is returned.
			e.printStackTrace();
		}
		return loginVo;
		
	}

	public BaseReportsVo getAllTest(int id) {
		BaseReportsVo baseVo=null;
		JSONObject jobj;
		String url = UrlFactory.getTestUrl();
		// For example, id 5 gives the body "user_id=5".
		String param="user_id="+id;

		try {
			String responce = ContentLoader.getJsonUsingPost(url,param);
			System.out.println("hs serverHit= "+url);
			System.out.println("hs params= "+param);
			if (responce==null){
				System.out.println("hs response null");
				baseVo = null;
			}else {
				System.out.println("hs response= "+responce);
				// A malformed body is caught here and returns null, while a transport PException
				// is handled by the outer catch.
				try {

					jobj = new JSONObject(responce);
					if (jobj != null) {
						baseVo = new BaseReportsVo(jobj);
					}

				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		} catch (PException e) {
			e.printStackTrace();
		}
		return baseVo;
	}
	/**
	 * Uses a GET through getJsonFromUrl with no parameters, unlike the POST-based methods.
	 */
	public DepCatsVo doctorCatTask(){
		DepCatsVo depCatsVo=null;
		JSONObject j;
		String url = ConstValue.JSON_MAINCAT;
		
		try {
			String response = ContentLoader.getJsonFromUrl(url);
			System.out.println("hs serverHit= "+url);
			if (response==null) {
				System.out.println("GS response" +url);
				depCatsVo=null;
			}else {
				try {

					j = new JSONObject(response);
					if (j!=null){
						depCatsVo = new DepCatsVo(j);
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		} catch (PException e) {
			e.printStackTrace();
		}
		return depCatsVo;
	}
	
	public DoctorsListVO getDoctorList(String city, String cat_id, String experiance, String search){
		DoctorsListVO doctorsVo = null;
		JSONObject jobj;
		String url = ConstValue.JSON_DR_LIST;

		// The values are joined as they are; for example, city "Pune", cat_id "3", experiance "5"
		// and search "" give "city=Pune&cat_id=3&experiance=5&search=".
		String parms = "city=" + city + "&cat_id=" + cat_id + "&experiance=" + experiance + "&search=" + search;
		
		try {
			String responce = ContentLoader.getJsonUsingPost(url, parms);
			System.out.println("hs serverHit= "+url);
			System.out.println("hs params= "+parms);
			if (responce == null) {
				System.out.println("hs response null");
				doctorsVo = null;
			} else {
				System.out.println("hs response= "+responce);
				jobj = new JSONObject(responce);
				if (jobj != null) {
					doctorsVo = new DoctorsListVO(jobj);
				}
			}
		} catch (Exception e) {

			e.printStackTrace();
		}
		return doctorsVo;
		
	}

	public RegisterVO registerForDocApp(String email,String name,String phone,String password,String imei){
		RegisterVO registerVO = null;
		JSONObject jobj;
		String url = ConstValue.JSON_REGISTER;

		// The name, password, email and phone are passed through URLEncoder.encode, so a name such
		// as "A B" is sent as "A+B". The imei is appended unchanged.
		String parms = "imei=" + imei + "&name=" + URLEncoder.encode(name) + "&password=" + URLEncoder.encode(password) + "&email=" + URLEncoder.encode(email) + "&phone=" + URLEncoder.encode(phone);
		try {
			String responce = ContentLoader.getJsonUsingPost(url, parms);
			System.out.println("hs serverHit= "+url);
			if (responce == null) {
				System.out.println("hs response null");
				registerVO = null;
			} else {
				System.out.println("hs response= "+responce);
				jobj = new JSONObject(responce);
				if (jobj != null) {
					registerVO = new RegisterVO(jobj);
				}
			}
		} catch (Exception e) {

			e.printStackTrace();
		}
		return registerVO;
		
	}
	
}
