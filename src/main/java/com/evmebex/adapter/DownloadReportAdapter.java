/*
 * Lists reports by file name and, through showReportOptionsDialog, offers three actions on a
 * report URL: share it as plain text to a doctor or a friend through a chooser, or download it.
 * Downloading first looks for a copy under the external storage root. If one exists,
 * ViewReportActivity opens at once; otherwise DownloadFileFromURL fetches the report on a
 * background thread, writes it to that same path and opens the viewer when done. The context must
 * be an Activity for downloads, since the task casts it to show and dismiss the progress dialog.
 */
package com.evmebex.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.evmebex.VO.Report;
import com.evmebex.vedhy.R;
import com.evmebex.vedhy.TestListActivity;
import com.evmebex.vedhy.ViewReportActivity;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;

public class DownloadReportAdapter extends BaseAdapter{
	private LayoutInflater minflater;
	private ArrayList<Report> arrReport;
	private Context context;
    /**
     * Dialog id shared by showDialog in onPreExecute and dismissDialog in onPostExecute, so both
     * act on one managed dialog.
     */
    public static final int progress_bar_type = 0; 
	/**
	 * Read only in onProgressUpdate, which skips updates while it is null.
	 */
	private ProgressDialog pDialog;
	
	
	public DownloadReportAdapter(Context c,ArrayList<Report> arrRepo){
		context=c;
		arrReport=arrRepo;
		minflater=LayoutInflater.from(context);
		
	}

	@Override
	public int getCount() {
		return arrReport.size();
	}

	@Override
	public Object getItem(int pos) {
		return arrReport.get(pos);
	}

	@Override
	public long getItemId(int pos) {
		return pos;
	}

	@Override
	public View getView(final int pos, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = minflater.inflate(R.layout.row_repoort, null);
			holder = new ViewHolder();
			holder.tvReport=(TextView)convertView.findViewById(R.id.tvReport);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// Only the last path segment is shown, e.g. "a/b/result.pdf" shows "result.pdf".
		holder.tvReport.setText(getFileName(arrReport.get(pos).getPath()));
		return convertView;
	}
	/**
	 * The clicked index follows the order of items: 0 shares to a doctor, 1 to a friend, and 2
	 * downloads.
	 */
	public void showReportOptionsDialog(final String fileurl, int pos) {
		CharSequence[] items = { context.getString(R.string.send_report_todoc), context.getString(R.string.send_report_to_friend),context.getString(R.string.download_report)};
		
	    
		new AlertDialog.Builder(context).setTitle("Vedhy")
		.setItems(items, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int item) {
				if (item == 0) {
				     sendReportTodoc(fileurl);
				} else if (item == 1) {
					 send_report_to_friend(fileurl);
				}else if (item == 2) {
					 download_report(fileurl);
				}
			}
		}).show();
	}


	/**
	 * The existence check and the download use one path under the external storage root, so a
	 * report downloaded once opens with no second download.
	 */
	protected void download_report(String fileurl) {
		File extStore = Environment.getExternalStorageDirectory();
		final File myFile = new File(extStore.getAbsolutePath()+"/RDC"+getFileName(fileurl));
		if(myFile.exists()){			
			Intent viewR=new Intent(context,ViewReportActivity.class);
		    viewR.putExtra("Report_url", fileurl);
		    context.startActivity(viewR);
		}else{
			// The viewer opens later from onPostExecute, not here.
			new DownloadFileFromURL().execute(fileurl);
		}
	}


	private void send_report_to_friend(String fileurl) {
		sendReport(fileurl, R.string.send_report_to_friend);
	}


	private void sendReportTodoc(String fileurl) {
		sendReport(fileurl, R.string.send_report_todoc);
	}

	/**
	 * Offers the report's link to any app that sends text, under the given title.
	 */
	private void sendReport(String fileurl, int titleId) {
		Intent send = new Intent(Intent.ACTION_SEND);
		send.setType("text/plain");
		send.putExtra(Intent.EXTRA_TEXT, fileurl);
		context.startActivity(Intent.createChooser(send, context.getString(titleId)));
	}
	/**
	 * Returns everything after the last '/', or the whole string when there is none, since
	 * lastIndexOf then gives -1 and the substring starts at 0.
	 */
	public static String getFileName(String url){
		
		String fileName= url.substring(url.lastIndexOf('/')+1, url.length());
		System.out.println("fillname"+fileName);
		return fileName;
	}

	class DownloadFileFromURL extends AsyncTask<String, String, String> {
		 
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			((Activity)context).showDialog(progress_bar_type);
			
		}
	
		@Override
		protected String doInBackground(String... f_url) {
			int count;
			try {
				// Only the first URL passed to execute is fetched.
				URL url = new URL(f_url[0]);
				URLConnection conection = url.openConnection();
				conection.connect();
				// this will be useful so that you can show a tipical 0-100%
				int lenghtOfFile = conection.getContentLength();
			
				// download the file
				InputStream input = new BufferedInputStream(url.openStream(),
						8192);
			
				// Output stream
				OutputStream output = new FileOutputStream(
						Environment.getExternalStorageDirectory().getAbsolutePath()+"/RDC"+getFileName(url.getFile()));
				// Bytes are copied in 1 KB chunks from a stream buffered at 8 KB.
				byte data[] = new byte[1024];
			
				long total = 0;
			
				while ((count = input.read(data)) != -1) {
					// Progress is total*100/length, computed in long before narrowing to int, e.g.
					// 512 of 2048 bytes gives 25.
					total += count;
					// publishing the progress....
					publishProgress("" + (int) ((total * 100) / lenghtOfFile));
					output.write(data, 0, count);
				}
			 
				// flushing output
				output.flush();
				// closing streams
				output.close();
				input.close();
				// Returning the URL marks success for onPostExecute; the null return below marks
				// failure.
				return f_url[0];
			
			} catch (Exception e) {
				// Any failure lands here, leaving the streams open and returning null.
				Log.e("Error: ", String.valueOf(e.getMessage()));
			}
	
			return null;
		}
		
		/**
		 * Updating progress bar
		 */
		protected void onProgressUpdate(String... progress) {
			// setting progress percentage
			if (pDialog != null) {
				// The percentage arrives as a string from publishProgress and is parsed back to an
				// int.
				pDialog.setProgress(Integer.parseInt(progress[0]));
			}
		}
	
		/**
		 * After completing background task Dismiss the progress dialog
		 * **/
		@Override
		protected void onPostExecute(String file_url) {
			// dismiss the dialog after the file was downloaded
			((Activity)context).dismissDialog(progress_bar_type);
			// A null result means the download failed; the dialog is already dismissed, the user is
			// told, and nothing is opened.
			if (file_url == null) {
				Toast.makeText(context, "Download failed", Toast.LENGTH_SHORT).show();
				return;
			}
			// The local path built here is only printed; the viewer gets the remote URL, the same
			// extra download_report sends for an existing copy.
			String imagePath = Environment.getExternalStorageDirectory().toString()+ getFileName(file_url);
			Intent viewR=new Intent(context,ViewReportActivity.class);
			viewR.putExtra("Report_url", file_url);
			context.startActivity(viewR);
			
			System.out.println("Report Path"+imagePath);
		}
	}
	
	/**
	 * Caches the single text view of a recycled report row.
	 */
	class ViewHolder{
		TextView tvReport;
	}

	
}
