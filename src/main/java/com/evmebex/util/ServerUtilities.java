/*
 * Posts an e-mail and a push registration id to the server's gcm_register.php through
 * ContentLoader, then prints the server's answer. A failed request is printed as a stack trace and
 * is not passed on to the caller.
 */
package com.evmebex.util;

import android.content.Context;

import com.evmebex.helper.ContentLoader;
import com.evmebex.helper.PException;
import com.evmebex.helper.UrlFactory;

import java.net.URLEncoder;

/**
 * Tells the app's server which push registration key belongs to which e-mail.
 */
public final class ServerUtilities {

	public static void register(Context context, String email, String regId) {
		String url = UrlFactory.BASEURL + "/gcm_register.php";
		try {
			String responce = ContentLoader.getJsonUsingPost(url, "email=" + URLEncoder.encode(email) + "&regId=" + regId);
			System.out.println("hs response= " + responce);
		} catch (PException e) {
			e.printStackTrace();
		}
	}
}
