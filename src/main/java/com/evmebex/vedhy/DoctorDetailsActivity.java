/*
 * Shows one doctor's profile. onCreate reads a whole DoctorsListVO and a list position from the
 * launching intent and binds the views; only when that object is present does it call setInitData
 * to fill them. setInitData takes the doctor at that position, loads the cover and banner images
 * with Glide, and renders the HTML description in a WebView. It then sets the rating and text
 * fields and inflates one row per clinic, each with a photo strip and three buttons. The map
 * button sends that clinic's coordinates, address and name to MapActivity.
 */
package com.evmebex.vedhy;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.evmebex.VO.ClinicVO;
import com.evmebex.VO.DoctorListVO;
import com.evmebex.VO.DoctorsListVO;
import com.evmebex.VO.PhotosVO;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

public class DoctorDetailsActivity extends ActionBarActivity {
	
	
	/**
	 * Entire doctor list as sent by the list screen; pos picks one entry from its getArrDoctor()
	 * list.
	 */
	private DoctorsListVO docvo;
	/**
	 * Defaults to -1 when the intent has no "position" extra; setInitData uses it directly as a
	 * list index, so it must be within the list's bounds.
	 */
	private int pos;
	private Toolbar toolbar;
	private TextView textDrFee,textDrDesc,textDrSpeciality,textDrDegree,textDrExp,textDrName;
	private RatingBar ratingBar1;
	private ImageView docImage,doctorImageB;
	private LinearLayout clinics_list_view;
	private WebView webView1;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_doctor_details);
		// The "AllData" and "position" keys match the extras DoctorListActivity puts on the
		// intent.
		docvo=(DoctorsListVO) getIntent().getSerializableExtra("AllData");
		pos=getIntent().getIntExtra("position", -1);
		// Must run after setContentView, because it looks up the toolbar in the inflated layout.
		toolbar=setDrawerAndToolbar();
		clinics_list_view=(LinearLayout)findViewById(R.id.list_clinics);
		docImage=(ImageView)findViewById(R.id.imageView1);
		doctorImageB=(ImageView)findViewById(R.id.imageBanner);
		ratingBar1=(RatingBar)findViewById(R.id.ratingBar1);
		webView1=(WebView)findViewById(R.id.webView1);
		textDrFee=(TextView)findViewById(R.id.textDrFee);
		textDrDesc=(TextView)findViewById(R.id.textDrDesc);
		textDrSpeciality=(TextView)findViewById(R.id.textDrSpeciality);
		textDrDegree=(TextView)findViewById(R.id.textDrDegree);
		textDrExp=(TextView)findViewById(R.id.textDrExp);
		textDrName=(TextView)findViewById(R.id.textDrName);
		
		// docvo is null when the sender had no list yet, and then every field keeps its layout
		// default.
		if(docvo!=null)
		{
			System.out.println("data in Vo "+docvo);
			setInitData();
		}
		
	}

	private void setInitData() {
		
		ArrayList<DoctorListVO> doctorArr=docvo.getArrDoctor();
		String imagePath=doctorArr.get(pos).getCover_path();
		String docImageBanner=doctorArr.get(pos).getBanner_path();
		// Cover image. The launcher icon shows while loading, on error and for a null path
		// (fallback). The image is decoded at a fixed 750 by 758 and centre-cropped, and
		// dontAnimate skips the fade-in.
		Glide.with(this)
		.load(imagePath)
		.placeholder(R.drawable.ic_launcher).override(750, 758)
		.error(R.drawable.ic_launcher)
		.dontAnimate()
		.centerCrop()
		.fallback(R.drawable.ic_launcher)
		.into(docImage);
		
		// Banner image, using the same request options as the cover.
		Glide.with(this)
		.load(docImageBanner)
		.placeholder(R.drawable.ic_launcher).override(750, 758)
		.error(R.drawable.ic_launcher)
		.dontAnimate()
		.centerCrop()
		.fallback(R.drawable.ic_launcher)
		.into(doctorImageB);
		
		WebSettings wevsettings=webView1.getSettings();
		wevsettings.setDefaultTextEncodingName("utf-8");
		String description=doctorArr.get(pos).getDr_description();
		try {
			// URLEncoder writes a space as '+', which loadData would show literally, so each '+'
			// is changed to %20; a real '+' in the text was already encoded as %2B. Example: "Dr
			// A" becomes "Dr+A" and then "Dr%20A". The prepended style block sets all text to 12px
			// and headings to 16px.
			webView1.loadData(URLEncoder.encode("<style> *{ font-size : 12px; } a{ text-decoration:none; color : #000000; } h1,h2,h3,h4,h5,h6 { font-size : 16px;  }</style>"+description,
					"utf-8").replaceAll("\\+", "%20"), "text/html; charset=utf-8", "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		// The average rating is stored as a string and must parse as a float; any other text
		// throws NumberFormatException.
		ratingBar1.setRating(Float.parseFloat(doctorArr.get(pos).getAvg()));
		textDrFee.setText(doctorArr.get(pos).getDr_fees());
		textDrSpeciality.setText(doctorArr.get(pos).getDr_speciality());
		textDrDesc.setText(doctorArr.get(pos).getDr_designation());
		textDrName.setText(doctorArr.get(pos).getDr_name());
		textDrDegree.setText(doctorArr.get(pos).getDr_degree());
		// Adds a unit to the raw value, so "5" is shown as "5 Years".
		textDrExp.setText(doctorArr.get(pos).getDr_experiance()+" Years");
		
		ArrayList<ClinicVO> clinicVOs=doctorArr.get(pos).getClinicArr();
		// A null clinic list leaves the clinic section empty.
		if(clinicVOs!=null){
			for(int cl=0;cl<clinicVOs.size();cl++){
				LayoutInflater inflator = LayoutInflater.from(this);
		         // A new row is inflated for each clinic; the final locals below are captured by
		         // that row's click listeners.
		         final View v = inflator.inflate(R.layout.row_clinics_list, null);
		          TextView textClinic=(TextView)v.findViewById(R.id.textClinicName);
		          final String clnicName=clinicVOs.get(cl).getCl_name();
		          textClinic.setText(clnicName);
		          TextView textAddress=(TextView)v.findViewById(R.id.textClinicAddress);
		          final String clinicAddress=clinicVOs.get(cl).getCl_address();
		          textAddress.setText(clinicAddress);
		          TextView textLocation=(TextView)v.findViewById(R.id.textClinicLocation);
		          textLocation.setText(clinicVOs.get(cl).getCl_location());
		          
		          // Coordinates stay strings and are passed to MapActivity unchanged.
		          final String lat=clinicVOs.get(cl).getCl_latitude();
		          final String longitude=clinicVOs.get(cl).getCl_longitude();
		          
		          LinearLayout galleryView=(LinearLayout)v.findViewById(R.id.layoutPhotos);
		          ArrayList<PhotosVO> arrPhoto=clinicVOs.get(cl).getArrPhoto();
		          if(arrPhoto!=null){
		        	  for(int ph=0;ph<arrPhoto.size();ph++){
		        		  ImageView imgGal=new ImageView(this);
		        		  Glide.with(this)
		        		  .load(arrPhoto.get(ph).getImage_path())
		        		  .placeholder(R.drawable.ic_launcher).override(750, 758)
		        		  .error(R.drawable.ic_launcher)
		        		  .dontAnimate()
		        		  .centerCrop()
		        		  .fallback(R.drawable.ic_launcher)
		        		  .into(imgGal);
		        		  // LinearLayout.LayoutParams takes pixels, so each thumbnail is 45 by 45
		        		  // pixels and not dp.
		        		  LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(45, 45);
		        		  imgGal.setLayoutParams(layoutParams);
		        		  imgGal.setBackgroundResource(R.drawable.xml_frame_border);
		        		  galleryView.addView(imgGal);
		        	  }
		          }
		          Button btnReview=(Button)v.findViewById(R.id.buttonReview);
		          // Tags the button with the clinic's index as text, so the third clinic gets "2".
		          btnReview.setContentDescription(cl+"");
		          btnReview.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						Intent reviewIntent=new Intent(DoctorDetailsActivity.this,ReviewsActivity.class);
						startActivity(reviewIntent);
					}
				});
		          
		          Button btnmap=(Button)v.findViewById(R.id.buttonLocation);
		          btnmap.setContentDescription(cl+"");
		          btnmap.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// The extras come from the finals captured for this row, so each row's
						// button opens the map for its own clinic.
						Intent locIntent=new Intent(DoctorDetailsActivity.this,MapActivity.class);
						locIntent.putExtra("LATITUDE", lat);
						locIntent.putExtra("LONGITUDE", longitude);
						locIntent.putExtra("CLINICADDRESS", clinicAddress);
						locIntent.putExtra("CLNICNAME", clnicName);
						startActivity(locIntent);
					}
				});
		          
		          Button btnBook=(Button)v.findViewById(R.id.buttonBook);
		          btnBook.setContentDescription(cl+"");
		          btnBook.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						Toast.makeText(DoctorDetailsActivity.this, "We are working on it", Toast.LENGTH_LONG).show();
					}
				});
		          // Rows are appended in the same order as the clinic list.
		          clinics_list_view.addView(v);
			}
		  }
	}

	/**
	 * setSupportActionBar must come first, because getSupportActionBar returns the toolbar's
	 * action bar only after that call.
	 */
	public Toolbar setDrawerAndToolbar() {
		Toolbar appbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(appbar);
		// setting title to the toolbar
		getSupportActionBar().setTitle(setActionBarTitle());
		// setting icon to the toolbar actionbar
		getSupportActionBar().setLogo(R.drawable.ic_launcher);
		return appbar;
	}
	
	/**
	 * Fixed title for the toolbar; it is protected, so a subclass can return a different one.
	 */
	protected String setActionBarTitle() {

		return "Vaidya";
	}
}
