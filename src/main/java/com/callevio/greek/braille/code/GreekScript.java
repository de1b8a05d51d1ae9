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
 * Lists the Greek letters and letter pairs, one row per entry of BrailleData.sGreekScript, each
 * with its braille picture.
 */
public class GreekScript extends ListActivity {

	/**
	 * Must hold exactly as many entries as the thirty-two icons loaded below, in the same order.
	 */
	private static final String[] DATA = BrailleData.sGreekScript;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setListAdapter(new EfficientAdapter(this));

	}

	/**
	 * Keeping references to children views to avoid unneccessary calls
	 * to findViewById() on each row.
	 */
	private static class EfficientAdapter extends BaseAdapter {
		private LayoutInflater mInflater;
		/**
		 * Sized from DATA; rows past index 31 would get a null icon.
		 */
		private Bitmap[] mIcon = new Bitmap[DATA.length];

		public EfficientAdapter(Context context) {
			// Cache the LayoutInflate to avoid asking for a new one each time.
			mInflater = LayoutInflater.from(context);

			// Icons bound to the rows.

			mIcon[0] = BitmapFactory.decodeResource(context.getResources(), R.drawable.bc101_alpha);
			// Order must match DATA: mIcon[i] is shown beside DATA[i], so inserting a letter means
			// shifting every later index in both places.
			mIcon[1] = BitmapFactory.decodeResource(context.getResources(), R.drawable.bc102_vita);
			mIcon[2] = BitmapFactory.decodeResource(context.getResources(), R.drawable.bc103_gama);
			mIcon[3] = BitmapFactory.decodeResource(context.getResources(), R.drawable.bc104_delta);
			mIcon[4] = BitmapFactory.decodeResource(context.getResources(), R.drawable.bc105_epsilon);
			mIcon[5] = BitmapFactory.decodeResource(context.getResources(), R.drawable.bc106_zita);
			mIcon[6] = BitmapFactory.decodeResource(context.getResources(), R.drawable.bc107_ita);
			mIcon[7] = BitmapFactory.decodeResource(context.getResources(), R.drawable.bc108_thita);
			mIcon[8] = BitmapFactory.decodeResource(context.getResources(), R.drawable.bc109_giota);
			mIcon[9] = BitmapFactory.decodeResource(context.getResources(), R.drawable.bc110_kapa);
			mIcon[10] = BitmapFactory.decodeResource(context.getResources(), R.drawable.bc111_lamda);
			mIcon[11] = BitmapFactory.decodeResource(context.getResources(), R.drawable.bc112_mi);
			mIcon[12] = BitmapFactory.decodeResource(context.getResources(), R.drawable.bc113_ni);
			mIcon[13] = BitmapFactory.decodeResource(context.getResources(), R.drawable.bc114_ksi);
			mIcon[14] = BitmapFactory.decodeResource(context.getResources(), R.drawable.bc115_omikron);
			mIcon[15] = BitmapFactory.decodeResource(context.getResources(), R.drawable.bc116_pi);
			mIcon[16] = BitmapFactory.decodeResource(context.getResources(), R.drawable.bc117_ro);
			mIcon[17] = BitmapFactory.decodeResource(context.getResources(), R.drawable.bc118_sigma);
			mIcon[18] = BitmapFactory.decodeResource(context.getResources(), R.drawable.bc119_taf);
			mIcon[19] = BitmapFactory.decodeResource(context.getResources(), R.drawable.bc120_ipsilon);
			mIcon[20] = BitmapFactory.decodeResource(context.getResources(), R.drawable.bc121_fi);
			mIcon[21] = BitmapFactory.decodeResource(context.getResources(), R.drawable.bc122_hi);
			mIcon[22] = BitmapFactory.decodeResource(context.getResources(), R.drawable.bc123_psi);
			mIcon[23] = BitmapFactory.decodeResource(context.getResources(), R.drawable.bc124_omega);
			// From here the icons are the two-letter combinations that follow the twenty-four
			// single letters, indices 24 to 31.
			mIcon[24] = BitmapFactory.decodeResource(context.getResources(), R.drawable.bc125_ai);
			mIcon[25] = BitmapFactory.decodeResource(context.getResources(), R.drawable.bc126_ei);
			mIcon[26] = BitmapFactory.decodeResource(context.getResources(), R.drawable.bc127_oi);
			mIcon[27] = BitmapFactory.decodeResource(context.getResources(), R.drawable.bc128_au);
			mIcon[28] = BitmapFactory.decodeResource(context.getResources(), R.drawable.bc129_eu);
			mIcon[29] = BitmapFactory.decodeResource(context.getResources(), R.drawable.bc130_hu);
			mIcon[30] = BitmapFactory.decodeResource(context.getResources(), R.drawable.bc131_ui);
			mIcon[31] = BitmapFactory.decodeResource(context.getResources(), R.drawable.bc132_ou);

		}

		/**
		 * The number of items in the list is determined by the number of
		 * entries in our array.
		 *
		 * @see android.widget.ListAdapter#getCount()
		 */
		public int getCount() {
			// A DATA shorter than thirty-two makes the constructor throw
			// ArrayIndexOutOfBoundsException before the list is shown.
			return DATA.length;
		}

		/**
		 * Since the data comes from an array, just returning the index is
		 * sufficient to get at the data. If we were using a more complex data
		 * structure, we would return whatever object represents one row in the
		 * list.
		 *
		 * @see android.widget.ListAdapter#getItem(int)
		 */
		public Object getItem(int position) {
			// Returns the boxed position rather than the string from DATA.
			return position;
		}

		/**
		 * Use the array index as a unique id.
		 *
		 * @see android.widget.ListAdapter#getItemId(int)
		 */
		public long getItemId(int position) {
			// Position is used as id, which holds while the array is static and unchanged.
			return position;
		}

		/**
		 * Make a view to hold each row.
		 *
		 * @see android.widget.ListAdapter#getView(int, android.view.View,
		 *      android.view.ViewGroup)
		 */
		public View getView(int position, View convertView, ViewGroup parent) {
			// A ViewHolder keeps references to children views to avoid
			// unnecessary calls
			// to findViewById() on each row.
			ViewHolder holder;

			// When convertView is not null, we can reuse it directly, there is
			// no need
			// to re-inflate it. We only inflate a new View when the convertView
			// supplied
			// by ListView is null.
			if (convertView == null) {
				// Null parent means the layout's root parameters are dropped and the ListView
				// supplies its own.
				convertView = mInflater.inflate(R.layout.list_item_icon_text,
						null);

				// Creates a ViewHolder and store references to the two children
				// views
				// we want to bind data to.
				holder = new ViewHolder();
				holder.text = convertView.findViewById(R.id.text);
				holder.icon = convertView.findViewById(R.id.icon);

				// Each new row must carry its holder, or the getTag branch would receive null on
				// reuse.
				convertView.setTag(holder);
			} else {
				// Get the ViewHolder back to get fast access to the TextView
				// and the ImageView.
				holder = (ViewHolder) convertView.getTag();
			}

			// Bind the data efficiently with the holder.

			holder.text.setText(DATA[position]);
			// A recycled row always gets a fresh picture here, so no stale icon remains.
			holder.icon.setImageBitmap(mIcon[position]);

			return convertView;
		}

		static class ViewHolder {
			TextView text;
			ImageView icon;
		}
	}
}
