/*
 * Fills doctor rows with the name, city, experience, fees, average rating, a cover image loaded
 * with Glide, and a strip of clinic photo thumbnails loaded with Picasso. getView reuses recycled
 * rows through a ViewHolder, so each view it shows is reset or rewritten on every call, including
 * the gallery, which is emptied before thumbnails are added. For each doctor, the clinic list
 * drives both the address line and the gallery.
 */
package com.evmebex.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.evmebex.VO.ClinicVO;
import com.evmebex.VO.DoctorListVO;
import com.evmebex.VO.PhotosVO;
import com.evmebex.vedhy.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class DoctorListAdapter extends BaseAdapter{

	private Context context;
	private ArrayList<DoctorListVO> docListArr;
	private LayoutInflater mInflater;
	
	public DoctorListAdapter(Activity c,ArrayList<DoctorListVO> dlist){
		context=c;
		mInflater=LayoutInflater.from(context);
		docListArr=dlist;
	}
	@Override
	public int getCount() {
		return docListArr.size();
	}

	@Override
	public Object getItem(int pos) {
		return pos;
	}

	@Override
	public long getItemId(int pos) {
		return pos;
	}

	@Override
	public View getView(int pos, View convertView, ViewGroup parent) {
		  ViewHolder holder;
		  if (convertView == null) {
				convertView = mInflater.inflate(R.layout.row_dr_list, null);
				holder = new ViewHolder();
				holder.docImage=(ImageView)convertView.findViewById(R.id.imageView1);
				holder.docName=(TextView)convertView.findViewById(R.id.textView1);
				holder.Address=(TextView)convertView.findViewById(R.id.textAddress);
				holder.imageGallery=(LinearLayout)convertView.findViewById(R.id.imagegallery);
				holder.Location=(TextView)convertView.findViewById(R.id.textLocation);
				holder.Exprince=(TextView)convertView.findViewById(R.id.textExp);
				holder.Fees=(TextView)convertView.findViewById(R.id.TextFee);
				holder.docRating=(RatingBar)convertView.findViewById(R.id.ratingBar1);
				convertView.setTag(holder);
			}
			else
		    {
			  holder = (ViewHolder) convertView.getTag();
			}
		  	holder.docName.setText(docListArr.get(pos).getDr_name());
			// The clinic list must not be null, since the loop reads its size directly.
			ArrayList<ClinicVO> arrClinic=docListArr.get(pos).getClinicArr();
			// Each clinic overwrites the address and clears the gallery, so only the last clinic's
			// address and photos remain; with no clinics, both stay empty.
			holder.Address.setText("");
			holder.imageGallery.removeAllViews();
			for(int c=0;c<arrClinic.size();c++){
			holder.Address.setText(arrClinic.get(c).getCl_address());
			ArrayList<PhotosVO> arrPhotos=arrClinic.get(c).getArrPhoto();
			// Clearing again drops an earlier clinic's thumbnails, so the gallery holds this
			// clinic's alone.
			holder.imageGallery.removeAllViews();
			// A clinic with a null photo list adds no thumbnails and leaves the gallery empty.
			if(arrPhotos!=null){
			for(int img=0;img<arrPhotos.size();img++){
			System.out.println("servic picture"+arrPhotos.get(img).getImage_path());
			// Each photo gets a fresh ImageView; Picasso decodes it to 50x50 and crops it, and the
			// view itself is set to 45x45 pixels with a framed background.
			ImageView imgGal=new ImageView(context);
			Picasso.with(context)
			.load(arrPhotos.get(img).getImage_path())
			.placeholder(R.drawable.ic_launcher)
			.resize(50, 50)
			.centerCrop()
			.into(imgGal);
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(45, 45);
			imgGal.setLayoutParams(layoutParams);
			imgGal.setBackgroundResource(R.drawable.xml_frame_border);
			holder.imageGallery.addView(imgGal);
					}
			    }
			}
			holder.Location.setText(docListArr.get(pos).getDr_city());
			// Raw values are shown with fixed text around them, e.g. experience "5" and fees "500"
			// give "5 Yr exp." and "Rs 500".
			holder.Exprince.setText(docListArr.get(pos).getDr_experiance()+" Yr exp.");
			holder.Fees.setText("Rs "+docListArr.get(pos).getDr_fees());
			// The rating is reset to zero first so a recycled row never keeps the previous
			// doctor's stars; an empty average leaves zero, and "3.5" shows three and a half
			// stars.
			holder.docRating.setRating(0);
			if(!docListArr.get(pos).getAvg().equalsIgnoreCase("")){
				holder.docRating.setRating(Float.parseFloat(docListArr.get(pos).getAvg()));
			}
			System.out.println("doctorCoverPath"+docListArr.get(pos).getCover_path());
			// Same Glide setup as the category grid: a 750x758 decode, a center crop, and the
			// launcher icon while loading, on errors, and for null paths.
			Glide.with(context)
			.load(docListArr.get(pos).getCover_path())
			.placeholder(R.drawable.ic_launcher)
			.override(750, 758)
			.error(R.drawable.ic_launcher)
			.dontAnimate()
			.centerCrop()
			.fallback(R.drawable.ic_launcher)
			.into(holder.docImage);
		    return convertView;
	}
	/**
	 * Holds the row's views, found once at inflation, so recycled rows skip findViewById.
	 */
	class ViewHolder{
		
		ImageView docImage;
		TextView docName,Address,Location,Fees,Exprince;
		RatingBar docRating;
		LinearLayout imageGallery;
		
	}

}
