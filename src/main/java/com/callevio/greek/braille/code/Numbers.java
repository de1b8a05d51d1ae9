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
 * Lists the digits, one row per entry of BrailleData.sNumbers, each with its braille picture.
 */
public class Numbers extends ListActivity {

	/**
	 * Must hold exactly ten entries matching the ten icons loaded below, in order from 0 to 9.
	 */
	private static final String[] DATA = BrailleData.sNumbers;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setListAdapter(new EfficientAdapter(this));

	}

	private static class EfficientAdapter extends BaseAdapter {
		private LayoutInflater mInflater;
		/**
		 * Any entry past index 9 would get no bitmap and show empty.
		 */
		private Bitmap[] mIcon = new Bitmap[DATA.length];

		public EfficientAdapter(Context context) {
			// Cache the LayoutInflate to avoid asking for a new one each time.
			mInflater = LayoutInflater.from(context);

			// Icons bound to the rows.

			mIcon[0] = BitmapFactory.decodeResource(context.getResources(), R.drawable.bc201_0);
			// Index equals the digit, so mIcon[1] pictures 1 and DATA must list digits in
			// ascending order.
			mIcon[1] = BitmapFactory.decodeResource(context.getResources(), R.drawable.bc202_1);
			mIcon[2] = BitmapFactory.decodeResource(context.getResources(), R.drawable.bc203_2);
			mIcon[3] = BitmapFactory.decodeResource(context.getResources(), R.drawable.bc204_3);
			mIcon[4] = BitmapFactory.decodeResource(context.getResources(), R.drawable.bc205_4);
			mIcon[5] = BitmapFactory.decodeResource(context.getResources(), R.drawable.bc206_5);
			mIcon[6] = BitmapFactory.decodeResource(context.getResources(), R.drawable.bc207_6);
			mIcon[7] = BitmapFactory.decodeResource(context.getResources(), R.drawable.bc208_7);
			mIcon[8] = BitmapFactory.decodeResource(context.getResources(), R.drawable.bc209_8);
			mIcon[9] = BitmapFactory.decodeResource(context.getResources(), R.drawable.bc210_9);
		}

		/**
		 * The number of items in the list is determined by the number of
		 * entries in our array.
		 *
		 * @see android.widget.ListAdapter#getCount()
		 */
		public int getCount() {
			// Fewer than ten DATA entries would make the constructor throw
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
			// Returns the boxed index, not the digit text.
			return position;
		}

		/**
		 * Use the array index as a unique id.
		 *
		 * @see android.widget.ListAdapter#getItemId(int)
		 */
		public long getItemId(int position) {
			// Id equals position, valid while DATA stays fixed.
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

				// Tagging here is what lets the else branch recover the holder.
				convertView.setTag(holder);
			} else {
				// Get the ViewHolder back to get fast access to the TextView
				// and the ImageView.
				holder = (ViewHolder) convertView.getTag();
			}

			// Bind the data efficiently with the holder.

			holder.text.setText(DATA[position]);
			// The picture must follow the text by index, both counting from 0.
			holder.icon.setImageBitmap(mIcon[position]);

			return convertView;
		}

		static class ViewHolder {
			TextView text;
			ImageView icon;
		}

	}
}
