package com.evmebex.vedhy;

import android.content.Context;
import android.os.AsyncTask;

/**
 * Runs a listener's background work off the main thread, with its before and after steps on it.
 */
public class CustomAsyncTask extends AsyncTask<String, Void, Void> {

	public interface AsyncListner {
		void OnPreExec();

		void DoBackgroundTask(String[] url);

		void OnBackgroundTaskCompleted();
	}

	private AsyncListner listner;

	public CustomAsyncTask(Context context, AsyncListner listner) {
		this.listner = listner;
	}

	@Override
	protected void onPreExecute() {
		listner.OnPreExec();
	}

	@Override
	protected Void doInBackground(String... url) {
		listner.DoBackgroundTask(url);
		return null;
	}

	@Override
	protected void onPostExecute(Void result) {
		listner.OnBackgroundTaskCompleted();
	}
}
