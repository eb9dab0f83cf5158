/*
 * Sends form-encoded POST requests or plain GET requests to a URL and returns the whole response
 * body, decoded as UTF-8. Both public methods open the connection and hand it to readBody.
 * readBody drains the stream and disconnects in its finally block. Every IOException along the way
 * becomes a PException that carries only the exception's message.
 */
package com.evmebex.helper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Fetches the server's answers as text; any failed request, including an HTTP error status,
 * throws PException.
 */
public class ContentLoader {

	public static String getJsonUsingPost(String url, String params) throws PException {
		try {
			HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
			conn.setRequestMethod("POST");
			conn.setDoOutput(true);
			conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			OutputStream out = conn.getOutputStream();
			// The parameters are sent exactly as given, so callers must URL-encode each value
			// themselves.
			out.write(params.getBytes("UTF-8"));
			out.close();
			return readBody(conn);
		} catch (IOException e) {
			throw new PException(e.getMessage());
		}
	}

	public static String getJsonFromUrl(String url) throws PException {
		try {
			return readBody((HttpURLConnection) new URL(url).openConnection());
		} catch (IOException e) {
			throw new PException(e.getMessage());
		}
	}

	private static String readBody(HttpURLConnection conn) throws IOException {
		try {
			InputStream in = conn.getInputStream();
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			int count;
			// read returns -1 only at the end of the stream, and each chunk of up to 4096 bytes is
			// appended in full.
			while ((count = in.read(buffer)) != -1) {
				body.write(buffer, 0, count);
			}
			in.close();
			return body.toString("UTF-8");
		} finally {
			conn.disconnect();
		}
	}
}
