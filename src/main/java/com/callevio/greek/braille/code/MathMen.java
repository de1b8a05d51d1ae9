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
 * Lists one set of math signs, one row per entry of BrailleData.sMathMen, each with its
 * braille picture.
 */
public class MathMen extends ListActivity {

	/**
	 * Must hold exactly as many entries as the nine icons loaded below, in the same order.
	 */
	private static final String[] DATA = BrailleData.sMathMen;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setListAdapter(new EfficientAdapter(this));

	}

	private static class EfficientAdapter extends BaseAdapter {
		private LayoutInflater mInflater;
		/**
		 * Any DATA entry past index 8 would have no bitmap and show an empty icon.
		 */
		private Bitmap[] mIcon = new Bitmap[DATA.length];

		public EfficientAdapter(Context context) {
			// Cache the LayoutInflate to avoid asking for a new one each time.
			mInflater = LayoutInflater.from(context);

			// Icons bound to the rows.

			mIcon[0] = BitmapFactory.decodeResource(context.getResources(), R.drawable.bc801_plus_men);
			// mIcon[i] is drawn beside DATA[i], so both arrays must list the signs in one order.
			mIcon[1] = BitmapFactory.decodeResource(context.getResources(), R.drawable.bc802_minus_men);
			mIcon[2] = BitmapFactory.decodeResource(context.getResources(), R.drawable.bc803_mul_men);
			mIcon[3] = BitmapFactory.decodeResource(context.getResources(), R.drawable.bc804_div_men);
			mIcon[4] = BitmapFactory.decodeResource(context.getResources(), R.drawable.bc805_equal_men);
			mIcon[5] = BitmapFactory.decodeResource(context.getResources(), R.drawable.bc806_big_men);
			mIcon[6] = BitmapFactory.decodeResource(context.getResources(), R.drawable.bc807_small_men);
			mIcon[7] = BitmapFactory.decodeResource(context.getResources(), R.drawable.bc808_thousandsmark_men);
			mIcon[8] = BitmapFactory.decodeResource(context.getResources(), R.drawable.bc809_ipodiastoli_men);
		}

		/**
		 * The number of items in the list is determined by the number of
		 * entries in our array.
		 *
		 * @see android.widget.ListAdapter#getCount()
		 */
		public int getCount() {
			// If DATA had fewer than nine entries the constructor would already have failed with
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
			// Returns the boxed index, not the sign text.
			return position;
		}

		/**
		 * Use the array index as a unique id.
		 *
		 * @see android.widget.ListAdapter#getItemId(int)
		 */
		public long getItemId(int position) {
			// Position serves as id because the backing array is fixed.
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
				// Null parent: the row's root layout parameters are not applied.
				convertView = mInflater.inflate(R.layout.list_item_icon_text,
						null);

				// Creates a ViewHolder and store references to the two children
				// views
				// we want to bind data to.
				holder = new ViewHolder();
				holder.text = convertView.findViewById(R.id.text);
				holder.icon = convertView.findViewById(R.id.icon);

				// Tagging new rows is what makes the recycled branch valid.
				convertView.setTag(holder);
			} else {
				// Get the ViewHolder back to get fast access to the TextView
				// and the ImageView.
				holder = (ViewHolder) convertView.getTag();
			}

			// Bind the data efficiently with the holder.

			holder.text.setText(DATA[position]);
			// Pairing by position depends on matching order in DATA and mIcon.
			holder.icon.setImageBitmap(mIcon[position]);

			return convertView;
		}

		static class ViewHolder {
			TextView text;
			ImageView icon;
		}

	}
}
