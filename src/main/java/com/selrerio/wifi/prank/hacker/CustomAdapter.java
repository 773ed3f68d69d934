/*
 * Builds one list row per scanned network: the SSID as the title and a signal icon chosen from the
 * level stored at the same position in a parallel bean list. getView inflates a new row on every
 * call and does not reuse convertView.
 */
package com.selrerio.wifi.prank.hacker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

class CustomAdapter extends ArrayAdapter<String> {
	Context context;
	/**
	 * Indexed 0 to 5 from weakest to strongest; SecondActivity passes icon0 through icon5.
	 */
	int images[];
	List<String> titles;
	/**
	 * Must be aligned with titles by position and at least as long, or the get in getView throws.
	 */
	List<bean> sigLevel;

	public CustomAdapter(Context c, List<String> list, int imgs[],
			List<bean> signalLevel) {
		super(c, R.layout.single_row, R.id.nameOfWifi, list);
		this.context = c;
		this.titles = list;
		this.images = imgs;
		this.sigLevel = signalLevel;

	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		LayoutInflater layoutInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View row = layoutInflater.inflate(R.layout.single_row, parent, false);
		ImageView myImage = row.findViewById(R.id.imageView1);
		TextView myTitle = row.findViewById(R.id.nameOfWifi);

		myTitle.setText(titles.get(position));

		int level = sigLevel.get(position).getLevel();

		// The bands are in dBm: 0 to -20 picks images[5], -21 to -40 images[4], and so on down to
		// -91 to -100 for images[0]. A level of -55 falls in -41 to -60 and gets images[3]. A
		// level above 0 or below -100 matches no branch, so the row keeps the layout's default
		// image.
		if (level <= 0 && level >= -20) {
			myImage.setImageResource(images[5]);
		}

		else if (level <= -21 && level >= -40) {
			myImage.setImageResource(images[4]);
		}

		else if (level <= -41 && level >= -60) {
			myImage.setImageResource(images[3]);
		}

		else if (level <= -61 && level >= -75) {
			myImage.setImageResource(images[2]);
		}

		else if (level <= -76 && level >= -90) {
			myImage.setImageResource(images[1]);
		}

		else if (level <= -91 && level >= -100) {
			myImage.setImageResource(images[0]);
		}

		return row;
	}
}
