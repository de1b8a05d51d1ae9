package com.callevio.greek.braille.code;

import android.app.ListActivity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Lists the indicator signs, one row per entry of BrailleData.sIndicators, each with its
 * braille picture.
 */
public class Indicators extends ListActivity {

	/**
	 * Must hold exactly as many entries as the five icons loaded below, in the same order.
	 */
	private static final String[] DATA = BrailleData.sIndicators;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setListAdapter(new EfficientAdapter(this));

	}

	/**
	 * Icons are decoded once here and shared by every row. Rows are reused through ViewHolder, so
	 * findViewById runs only once per row view.
	 */
	private static class EfficientAdapter extends BaseAdapter {
		private LayoutInflater mInflater;
		/**
		 * Sized by DATA: with fewer than five entries the constructor throws
		 * ArrayIndexOutOfBoundsException, and with more, the extra rows show no picture.
		 */
		private Bitmap[] mIcon = new Bitmap[DATA.length];

		public EfficientAdapter(Context context) {
			mInflater = LayoutInflater.from(context);

			// mIcon[i] is drawn beside DATA[i]; the formatting mark, last in DATA, is bc412_bold.
			mIcon[0] = BitmapFactory.decodeResource(context.getResources(), R.drawable.bc501_greekcapsmark);
			mIcon[1] = BitmapFactory.decodeResource(context.getResources(), R.drawable.bc502_englishcapsmark);
			mIcon[2] = BitmapFactory.decodeResource(context.getResources(), R.drawable.bc503_gr2en);
			mIcon[3] = BitmapFactory.decodeResource(context.getResources(), R.drawable.bc504_numbermark);
			mIcon[4] = BitmapFactory.decodeResource(context.getResources(), R.drawable.bc412_bold);
		}

		public int getCount() {
			return DATA.length;
		}

		public Object getItem(int position) {
			// Returns the position itself, not the string shown in that row.
			return position;
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;

			if (convertView == null) {
				convertView = mInflater.inflate(R.layout.list_item_icon_text,
						null);

				holder = new ViewHolder();
				holder.text = convertView.findViewById(R.id.text);
				holder.icon = convertView.findViewById(R.id.icon);

				convertView.setTag(holder);
			} else {
				// A reused row carries the holder set when it was inflated.
				holder = (ViewHolder) convertView.getTag();
			}

			// Both fields are set on every call, since a reused row still shows the position it
			// held before.
			holder.text.setText(DATA[position]);
			holder.icon.setImageBitmap(mIcon[position]);

			return convertView;
		}

		static class ViewHolder {
			TextView text;
			ImageView icon;
		}

	}
}
