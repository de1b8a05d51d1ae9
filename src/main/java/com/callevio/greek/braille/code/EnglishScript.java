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
 * Lists the English letters, one row per entry of BrailleData.sEnglishScript, each paired with its
 * braille picture.
 */
public class EnglishScript extends ListActivity {

	/**
	 * Must hold exactly as many entries as the twenty-six icons loaded below, in the same order.
	 */
	private static final String[] DATA = BrailleData.sEnglishScript;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setListAdapter(new EfficientAdapter(this));

	}

	/**
	 * Adapter decodes all twenty-six bitmaps once in its constructor and keeps them for the life
	 * of the adapter.
	 */
	private static class EfficientAdapter extends BaseAdapter {
		private LayoutInflater mInflater;
		/**
		 * Length follows DATA; any entry beyond index 25 gets no icon and stays null.
		 */
		private Bitmap[] mIcon = new Bitmap[DATA.length];

		public EfficientAdapter(Context context) {
			// Cache the LayoutInflate to avoid asking for a new one each time.
			mInflater = LayoutInflater.from(context);

			// Icons bound to the rows.

			mIcon[0] = BitmapFactory.decodeResource(context.getResources(), R.drawable.bc601_a);
			// Position in this array is the only link to the text row, so mIcon[1] must picture
			// the letter in DATA[1].
			mIcon[1] = BitmapFactory.decodeResource(context.getResources(), R.drawable.bc602_b);
			mIcon[2] = BitmapFactory.decodeResource(context.getResources(), R.drawable.bc603_c);
			mIcon[3] = BitmapFactory.decodeResource(context.getResources(), R.drawable.bc604_d);
			mIcon[4] = BitmapFactory.decodeResource(context.getResources(), R.drawable.bc605_e);
			mIcon[5] = BitmapFactory.decodeResource(context.getResources(), R.drawable.bc606_f);
			mIcon[6] = BitmapFactory.decodeResource(context.getResources(), R.drawable.bc607_g);
			mIcon[7] = BitmapFactory.decodeResource(context.getResources(), R.drawable.bc608_h);
			mIcon[8] = BitmapFactory.decodeResource(context.getResources(), R.drawable.bc609_i);
			mIcon[9] = BitmapFactory.decodeResource(context.getResources(), R.drawable.bc610_j);
			mIcon[10] = BitmapFactory.decodeResource(context.getResources(), R.drawable.bc611_k);
			mIcon[11] = BitmapFactory.decodeResource(context.getResources(), R.drawable.bc612_l);
			mIcon[12] = BitmapFactory.decodeResource(context.getResources(), R.drawable.bc613_m);
			mIcon[13] = BitmapFactory.decodeResource(context.getResources(), R.drawable.bc614_n);
			mIcon[14] = BitmapFactory.decodeResource(context.getResources(), R.drawable.bc615_o);
			mIcon[15] = BitmapFactory.decodeResource(context.getResources(), R.drawable.bc616_p);
			mIcon[16] = BitmapFactory.decodeResource(context.getResources(), R.drawable.bc617_q);
			mIcon[17] = BitmapFactory.decodeResource(context.getResources(), R.drawable.bc618_r);
			mIcon[18] = BitmapFactory.decodeResource(context.getResources(), R.drawable.bc619_s);
			mIcon[19] = BitmapFactory.decodeResource(context.getResources(), R.drawable.bc620_t);
			mIcon[20] = BitmapFactory.decodeResource(context.getResources(), R.drawable.bc621_u);
			mIcon[21] = BitmapFactory.decodeResource(context.getResources(), R.drawable.bc622_v);
			mIcon[22] = BitmapFactory.decodeResource(context.getResources(), R.drawable.bc623_w);
			mIcon[23] = BitmapFactory.decodeResource(context.getResources(), R.drawable.bc624_x);
			mIcon[24] = BitmapFactory.decodeResource(context.getResources(), R.drawable.bc625_y);
			mIcon[25] = BitmapFactory.decodeResource(context.getResources(), R.drawable.bc626_z);
		}

		/**
		 * The number of items in the list is determined by the number of
		 * entries in our array.
		 *
		 * @see android.widget.ListAdapter#getCount()
		 */
		public int getCount() {
			// If DATA were shorter than twenty-six, the constructor would already have thrown
			// ArrayIndexOutOfBoundsException.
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
			// Returns the boxed position, not the string; callers index DATA with it.
			return position;
		}

		/**
		 * Use the array index as a unique id.
		 *
		 * @see android.widget.ListAdapter#getItemId(int)
		 */
		public long getItemId(int position) {
			// Position doubles as id, which stays valid because the static array never changes.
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
				// Null parent means the layout's root parameters are ignored and the list applies
				// its defaults.
				convertView = mInflater.inflate(R.layout.list_item_icon_text,
						null);

				// Creates a ViewHolder and store references to the two children
				// views
				// we want to bind data to.
				holder = new ViewHolder();
				holder.text = convertView.findViewById(R.id.text);
				holder.icon = convertView.findViewById(R.id.icon);

				// Storing the holder here is what allows recycled rows to reuse the looked-up
				// children.
				convertView.setTag(holder);
			} else {
				// Get the ViewHolder back to get fast access to the TextView
				// and the ImageView.
				holder = (ViewHolder) convertView.getTag();
			}

			// Bind the data efficiently with the holder.

			holder.text.setText(DATA[position]);
			// Index pairing with DATA[position] relies on both arrays sharing the same order.
			holder.icon.setImageBitmap(mIcon[position]);

			return convertView;
		}

		static class ViewHolder {
			TextView text;
			ImageView icon;
		}

	}
}
