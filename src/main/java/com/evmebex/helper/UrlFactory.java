/*
 * Builds endpoint URLs by appending a script path to the shared, publicly writable BASEURL.
 */
package com.evmebex.helper;

public class UrlFactory {
	
   public static String BASEURL = "http://192.168.1.101:10020/8012/docotr/api";

	public static String getLoginUrl() {
		return BASEURL + "/login.php";
	}
	public static String getTestUrl() {
		return BASEURL + "/api.php";
	}	
	
}
