/*
 * Lists a patient's tests with one row per Reports entry: the test name, the single patient name
 * given to the constructor, and each entry's getPatientName value written into the
 * tv_number_of_test view. Recycled rows reuse their cached views through the ViewHolder tag.
 */
package com.evmebex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evmebex.VO.Reports;
import com.evmebex.vedhy.R;

import java.util.ArrayList;

public class TestModel extends BaseAdapter{
   private ArrayList<Reports> arrReport;
   
   private LayoutInflater mInflater;
   private Context context;
   /**
    * Set once at construction, so every row shows this same name.
    */
   private String name;
	public TestModel(Context c,ArrayList<Reports> arrR,String pname){
		context=c;
		arrReport=arrR;
		mInflater=LayoutInflater.from(context);
		name=pname;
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
	public View getView(int pos, View convertView, ViewGroup parent) {
		 ViewHolder holder;
		  // A new row is inflated from row_test and its three text views are cached; a recycled
		  // row brings its holder back through getTag.
		  if (convertView == null) {
				convertView = mInflater.inflate(R.layout.row_test, null);
				holder = new ViewHolder();
				holder.TestName=(TextView)convertView.findViewById(R.id.tvTestName);
				holder.tv_number_of_test=(TextView)convertView.findViewById(R.id.tvnumber_of_test);
				holder.tvPatientName=(TextView)convertView.findViewById(R.id.tvPatientName);
				convertView.setTag(holder);
			}
			else
		    {
			  holder = (ViewHolder) convertView.getTag();
			}
		  holder.TestName.setText(arrReport.get(pos).getTestName());
		  holder.tvPatientName.setText(name);
		  holder.tv_number_of_test.setText(arrReport.get(pos).getPatientName());
		
		return convertView;
	}
	class ViewHolder{
		TextView TestName,tv_number_of_test,tvPatientName;
	}

}
