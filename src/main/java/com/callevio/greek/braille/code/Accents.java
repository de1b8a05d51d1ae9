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
 * Lists the accent signs, one row per entry of BrailleData.sAccents, each paired with its
 * braille picture.
 */
public class Accents extends ListActivity {

	/**
	 * Row count comes from this array, so it must hold exactly as many entries as the adapter
	 * loads icons for.
	 */
	private static final String[] DATA = BrailleData.sAccents;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setListAdapter(new EfficientAdapter(this));

	}

	/**
	 * Adapter decodes every bitmap once in its constructor, so scrolling only rebinds cached
	 * pictures instead of decoding again.
	 */
	private static class EfficientAdapter extends BaseAdapter {
		private LayoutInflater mInflater;
		/**
		 * Sized from DATA; if DATA grows past the fourteen icons set below, the extra slots stay
		 * null and those rows show no picture.
		 */
		private Bitmap[] mIcon = new Bitmap[DATA.length];

		public EfficientAdapter(Context context) {
			// Cache the LayoutInflate to avoid asking for a new one each time.
			mInflater = LayoutInflater.from(context);

			// Icons bound to the rows.

			mIcon[0] = BitmapFactory.decodeResource(context.getResources(), R.drawable.bc301_vareia);
			// Index order here must match the text order in DATA, because getView pairs
			// DATA[position] with mIcon[position].
			mIcon[1] = BitmapFactory.decodeResource(context.getResources(), R.drawable.bc302_oxeia);
			mIcon[2] = BitmapFactory.decodeResource(context.getResources(), R.drawable.bc303_perispomeni);
			mIcon[3] = BitmapFactory.decodeResource(context.getResources(), R.drawable.bc304_psili);
			mIcon[4] = BitmapFactory.decodeResource(context.getResources(), R.drawable.bc305_daseia);
			mIcon[5] = BitmapFactory.decodeResource(context.getResources(), R.drawable.bc306_psilioxeia);
			mIcon[6] = BitmapFactory.decodeResource(context.getResources(), R.drawable.bc307_psilivareia);
			mIcon[7] = BitmapFactory.decodeResource(context.getResources(), R.drawable.bc308_psiliperispomeni);
			mIcon[8] = BitmapFactory.decodeResource(context.getResources(), R.drawable.bc309_daseiaoxeia);
			mIcon[9] = BitmapFactory.decodeResource(context.getResources(), R.drawable.bc310_daseiavareia);
			mIcon[10] = BitmapFactory.decodeResource(context.getResources(), R.drawable.bc311_daseiaperispomeni);
			mIcon[11] = BitmapFactory.decodeResource(context.getResources(), R.drawable.bc312_ipogegrameni);
			mIcon[12] = BitmapFactory.decodeResource(context.getResources(), R.drawable.bc313_itaipogegrameni);
			mIcon[13] = BitmapFactory.decodeResource(context.getResources(), R.drawable.bc314_omegaipogegrameni);
		}

		/**
		 * The number of items in the list is determined by the number of
		 * entries in our array.
		 *
		 * @see android.widget.ListAdapter#getCount()
		 */
		public int getCount() {
			// If DATA were shorter than the fourteen assignments above, the constructor would
			// throw ArrayIndexOutOfBoundsException before this is ever called.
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
			// Returns the boxed index, not the row text, so callers must look up DATA themselves.
			return position;
		}

		/**
		 * Use the array index as a unique id.
		 *
		 * @see android.widget.ListAdapter#getItemId(int)
		 */
		public long getItemId(int position) {
			// Ids equal positions and are stable only because DATA is a fixed static array.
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
				// Inflating with a null parent drops the layout's root layout parameters; the
				// ListView supplies its own.
				convertView = mInflater.inflate(R.layout.list_item_icon_text,
						null);

				// Creates a ViewHolder and store references to the two children
				// views
				// we want to bind data to.
				holder = new ViewHolder();
				holder.text = convertView.findViewById(R.id.text);
				holder.icon = convertView.findViewById(R.id.icon);

				// The tag is what lets a recycled row skip findViewById later; every inflated row
				// must get one.
				convertView.setTag(holder);
			} else {
				// Get the ViewHolder back to get fast access to the TextView
				// and the ImageView.
				holder = (ViewHolder) convertView.getTag();
			}

			// Bind the data efficiently with the holder.

			holder.text.setText(DATA[position]);
			// A null slot clears any picture left over from a recycled row rather than keeping the
			// old one.
			holder.icon.setImageBitmap(mIcon[position]);

			return convertView;
		}

		static class ViewHolder {
			TextView text;
			ImageView icon;
		}

	}
}
