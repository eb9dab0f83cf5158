/*
 * Application class holding key-value helpers over one private SharedPreferences file. Every
 * method opens the file by the same name, and each write is saved with a synchronous commit.
 * Readers return fixed defaults for missing keys: empty string, -1, or 0.0.
 */
package com.evmebex.vedhy;

import android.app.Application;
import android.content.SharedPreferences;

public class RDC extends Application{
	@Override
	public void onCreate() {
		super.onCreate();
	}
	
	public void saveIntoPrefs(String key, String value) {
		SharedPreferences settings = getSharedPreferences(
				"com.evmebex.RDC.prefs", MODE_PRIVATE);
		SharedPreferences.Editor edit = settings.edit();
		edit.putString(key, value);
		edit.commit();
	}
	
	public void saveDoubleIntoPrefs(String key, double value) {
		SharedPreferences settings = getSharedPreferences(
				"com.evmebex.RDC.prefs", MODE_PRIVATE);
		SharedPreferences.Editor edit = settings.edit();
		// Doubles are stored as their raw 64-bit pattern in a long and restored exactly; 1.5 goes
		// in as its bit pattern and comes back as 1.5.
		edit.putLong(key, Double.doubleToRawLongBits(value));
		edit.commit();
	}

	public void saveIntIntoPrefs(String key, int value) {
		SharedPreferences settings = getSharedPreferences(
				"com.evmebex.RDC.prefs", MODE_PRIVATE);
		SharedPreferences.Editor edit = settings.edit();
		edit.putInt(key, value);
		edit.commit();
	}

	public String getFromPrefs(String key) {
		SharedPreferences settings = getSharedPreferences(
				"com.evmebex.RDC.prefs", MODE_PRIVATE);
		return settings.getString(key, "");
	}
	
	public double getDoubleFromPrefs(String key) {
		SharedPreferences settings = getSharedPreferences(
				"com.evmebex.RDC.prefs", MODE_PRIVATE);
		// A missing key returns the bits of 0.0, so the result is 0.0.
		return Double.longBitsToDouble(settings.getLong(key, Double.doubleToLongBits(0)));
	}

	public int getIntFromPrefs(String key) {
		SharedPreferences settings = getSharedPreferences(
				"com.evmebex.RDC.prefs", MODE_PRIVATE);
		// Returns -1 for a missing key. SharedPreferences throws ClassCastException if the key
		// holds a different type, such as a string.
		return settings.getInt(key, -1);
	}

	public long getLongFromPrefs(String key) {
		SharedPreferences settings = getSharedPreferences(
				"com.evmebex.RDC.prefs", MODE_PRIVATE);
		return settings.getLong(key, -1);
	}

	/**
	 * Removes every key in the file, including "User_id" and "patientName".
	 */
	public void clearPrefs() {
		SharedPreferences settings = getSharedPreferences(
				"com.evmebex.RDC.prefs", MODE_PRIVATE);
		settings.edit().clear().commit();
	}
}
