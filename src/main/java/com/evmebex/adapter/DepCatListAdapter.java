/*
 * Binds a list of DepCatVo items to grid cells, each showing the item's title and an icon that
 * Glide loads from the item's icon path. getView inflates row_main_gridview only when no recycled
 * view is offered, and caches the two child views in a ViewHolder tag so later calls skip the
 * lookups. The list is kept by reference, so getCount follows its current size.
 */
package com.evmebex.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.evmebex.VO.DepCatVo;
import com.evmebex.vedhy.R;

import java.util.ArrayList;

public class DepCatListAdapter extends BaseAdapter{
	private Context context;
	private ArrayList<DepCatVo> depCatArr;
	private LayoutInflater mInflater;
	
	public DepCatListAdapter(Activity c,ArrayList<DepCatVo> arrCat){
		context=c;
		mInflater=LayoutInflater.from(context);
		depCatArr=arrCat;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// A null convertView means there is nothing to recycle, so the row is inflated and its
		// views are found once; otherwise the tag set below is read back.
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.row_main_gridview, null);
			holder = new ViewHolder();
			holder.Catgoryname=(TextView)convertView.findViewById(R.id.textView1);
			holder.ivCategory=(ImageView)convertView.findViewById(R.id.imageView1);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		System.out.println("GM PAth"+depCatArr.get(position).getIconpath());
		holder.Catgoryname.setText(depCatArr.get(position).getTitle());
		// Glide asks for a 750x758 decode and crops it to fill the view; the launcher icon shows
		// while loading, on failure, and when the path is null.
		Glide.with(context)
		.load(depCatArr.get(position).getIconpath())
		.placeholder(R.drawable.ic_launcher)
		.override(750, 758)
		.error(R.drawable.ic_launcher)
		.dontAnimate()
		.centerCrop()
		.fallback(R.drawable.ic_launcher)
		.into(holder.ivCategory);
		return convertView;
	}

	
	        class ViewHolder{
			TextView Catgoryname;
			ImageView ivCategory;
		}

		@Override
		public int getCount() {
			return depCatArr.size();
		}

		@Override
		public Object getItem(int position) {
			return position;
		}
}
