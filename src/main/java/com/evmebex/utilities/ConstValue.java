package com.evmebex.utilities;

import com.evmebex.helper.UrlFactory;

/**
 * Server addresses, built on UrlFactory.BASEURL when this class is first used.
 */
public class ConstValue {

	public static String JSON_MAINCAT = UrlFactory.BASEURL + "/doctor_category.php";
	public static String JSON_DR_LIST = UrlFactory.BASEURL + "/doctor_list.php";
	public static String JSON_REGISTER = UrlFactory.BASEURL + "/register.php";

	// A placeholder: Google's push service cannot be had here, so no real sender id is set.
	public static final String GCM_SENDER_ID = "000000000000";
}
