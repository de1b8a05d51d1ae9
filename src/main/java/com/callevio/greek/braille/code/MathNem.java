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
 * Lists digits and math signs, one row per entry of BrailleData.sMathNem, each with its
 * braille picture.
 */
public class MathNem extends ListActivity {

	/**
	 * Must hold exactly as many entries as the nineteen icons loaded below, in the same order.
	 */
	private static final String[] DATA = BrailleData.sMathNem;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setListAdapter(new EfficientAdapter(this));

	}

	private static class EfficientAdapter extends BaseAdapter {
		private LayoutInflater mInflater;
		/**
		 * Entries beyond index 18 would get no bitmap and show empty.
		 */
		private Bitmap[] mIcon = new Bitmap[DATA.length];

		public EfficientAdapter(Context context) {
			// Cache the LayoutInflate to avoid asking for a new one each time.
			mInflater = LayoutInflater.from(context);

			// Icons bound to the rows.

			mIcon[0] = BitmapFactory.decodeResource(context.getResources(), R.drawable.bc701_0);
			// Indices 0 to 9 are the digits in order and 10 to 18 the signs; DATA must follow the
			// same layout.
			mIcon[1] = BitmapFactory.decodeResource(context.getResources(), R.drawable.bc702_1);
			mIcon[2] = BitmapFactory.decodeResource(context.getResources(), R.drawable.bc703_2);
			mIcon[3] = BitmapFactory.decodeResource(context.getResources(), R.drawable.bc704_3);
			mIcon[4] = BitmapFactory.decodeResource(context.getResources(), R.drawable.bc705_4);
			mIcon[5] = BitmapFactory.decodeResource(context.getResources(), R.drawable.bc706_5);
			mIcon[6] = BitmapFactory.decodeResource(context.getResources(), R.drawable.bc707_6);
			mIcon[7] = BitmapFactory.decodeResource(context.getResources(), R.drawable.bc708_7);
			mIcon[8] = BitmapFactory.decodeResource(context.getResources(), R.drawable.bc709_8);
			mIcon[9] = BitmapFactory.decodeResource(context.getResources(), R.drawable.bc710_9);
			mIcon[10] = BitmapFactory.decodeResource(context.getResources(), R.drawable.bc711_plus_nem);
			mIcon[11] = BitmapFactory.decodeResource(context.getResources(), R.drawable.bc712_minus_nem);
			mIcon[12] = BitmapFactory.decodeResource(context.getResources(), R.drawable.bc713_mul_nem);
			mIcon[13] = BitmapFactory.decodeResource(context.getResources(), R.drawable.bc714_div_nem);
			mIcon[14] = BitmapFactory.decodeResource(context.getResources(), R.drawable.bc715_equal_nem);
			mIcon[15] = BitmapFactory.decodeResource(context.getResources(), R.drawable.bc716_biger_nem);
			mIcon[16] = BitmapFactory.decodeResource(context.getResources(), R.drawable.bc717_smaller_nem);
			mIcon[17] = BitmapFactory.decodeResource(context.getResources(), R.drawable.bc718_thousands_nem);
			mIcon[18] = BitmapFactory.decodeResource(context.getResources(), R.drawable.bc719_ipodiastoli_nem);
		}

		/**
		 * The number of items in the list is determined by the number of
		 * entries in our array.
		 *
		 * @see android.widget.ListAdapter#getCount()
		 */
		public int getCount() {
			// A DATA shorter than nineteen entries would make the constructor throw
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
			// Returns the boxed position, not the text.
			return position;
		}

		/**
		 * Use the array index as a unique id.
		 *
		 * @see android.widget.ListAdapter#getItemId(int)
		 */
		public long getItemId(int position) {
			// Position is the id, stable because DATA never changes at run time.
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
				// Null parent: root layout parameters are ignored.
				convertView = mInflater.inflate(R.layout.list_item_icon_text,
						null);

				// Creates a ViewHolder and store references to the two children
				// views
				// we want to bind data to.
				holder = new ViewHolder();
				holder.text = convertView.findViewById(R.id.text);
				holder.icon = convertView.findViewById(R.id.icon);

				// Each new row gets its holder so reuse can skip findViewById.
				convertView.setTag(holder);
			} else {
				// Get the ViewHolder back to get fast access to the TextView
				// and the ImageView.
				holder = (ViewHolder) convertView.getTag();
			}

			// Bind the data efficiently with the holder.

			holder.text.setText(DATA[position]);
			// DATA[position] and mIcon[position] must describe the same symbol.
			holder.icon.setImageBitmap(mIcon[position]);

			return convertView;
		}

		static class ViewHolder {
			TextView text;
			ImageView icon;
		}

	}
}
