/*
 * Shows patient requests in a list, one row per PatienetRequest, writing only the patient name
 * into each row. The status view and the two date views are found and cached in the ViewHolder,
 * but getView never writes to them, so they show whatever the inflated layout holds. Rows are
 * recycled through the holder tag.
 */
package com.evmebex.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evmebex.VO.PatienetRequest;
import com.evmebex.vedhy.R;

import java.util.ArrayList;

public class PatientReqListAdapter extends BaseAdapter{

	private Activity context;
	private LayoutInflater mInflater;
	ArrayList<PatienetRequest> arrConsul;
	
	public PatientReqListAdapter(Activity c,ArrayList<PatienetRequest> arr){
		context=c;
		mInflater=LayoutInflater.from(context);
		this.arrConsul=arr;
	}
	
	@Override
	public int getCount() {
		return arrConsul.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the request itself, so callers can read it back by its position.
		return arrConsul.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	@SuppressLint("SimpleDateFormat")
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// A new row is inflated and its views are cached once; a recycled row brings its holder
		// back as its tag.
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.list_row_patient_request, null);
			holder = new ViewHolder();
			holder.tvTitle=(TextView)convertView.findViewById(R.id.patient_Name1);
			holder.status=(TextView)convertView.findViewById(R.id.status);
			holder.tvDate=(TextView)convertView.findViewById(R.id.tvDate);
			holder.tvDateTime=(TextView)convertView.findViewById(R.id.tvDateTime);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		holder.tvTitle.setText(arrConsul.get(position).getPatientName());
		
		
		return convertView;
	}
	class ViewHolder {
		TextView textViewNo,tvDate,tvDateTime,tvTitle,status;
	} 
}
