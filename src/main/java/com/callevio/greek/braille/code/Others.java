/*
 * Shows a scrolling list in which each row pairs a label from BrailleData.sOthers with a bitmap
 * decoded from a drawable resource. onCreate installs an adapter that decodes every bitmap once,
 * up front. getView then fills each row by position, taking the label and the image at the same
 * index from two parallel arrays. Rows are inflated only when the list has none to recycle, and a
 * ViewHolder kept in each view's tag saves repeated view lookups.
 */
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

public class Others extends ListActivity {
    
    /**
     * Drives both the row count and the labels; its order must match the order in which the
     * constructor assigns icons.
     */
    private static final String[] DATA = BrailleData.sOthers;
 
    @Override
    public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setListAdapter(new EfficientAdapter(this));
	
    }
    
    private static class EfficientAdapter extends BaseAdapter {
		       private LayoutInflater mInflater;
		       /**
		        * Sized from DATA so both arrays share indices; the constructor fills indices 0 to
		        * 12, so DATA needs at least 13 entries, and any extra entries keep a null bitmap.
		        */
		       private Bitmap[] mIcon = new Bitmap[DATA.length];
		 
		       public EfficientAdapter(Context context) {
		           mInflater = LayoutInflater.from(context);
		 
		           // All decoding happens here, once per adapter, so scrolling reuses stored
		           // bitmaps instead of reading resources per row.
		           mIcon[0] = BitmapFactory.decodeResource(context.getResources(), R.drawable.bc901_at);
		           mIcon[1] = BitmapFactory.decodeResource(context.getResources(), R.drawable.bc902_euro);
		           mIcon[2] = BitmapFactory.decodeResource(context.getResources(), R.drawable.bc903_dollar);
		           mIcon[3] = BitmapFactory.decodeResource(context.getResources(), R.drawable.bc904_percent);
		           mIcon[4] = BitmapFactory.decodeResource(context.getResources(), R.drawable.bc831_parentheses);
		           mIcon[5] = BitmapFactory.decodeResource(context.getResources(), R.drawable.bc832_openagili);
		           mIcon[6] = BitmapFactory.decodeResource(context.getResources(), R.drawable.bc833_closeagili);
		           mIcon[7] = BitmapFactory.decodeResource(context.getResources(), R.drawable.bc834_leftagistro);
		           mIcon[8] = BitmapFactory.decodeResource(context.getResources(), R.drawable.bc835_rightagistro);
		           mIcon[9] = BitmapFactory.decodeResource(context.getResources(), R.drawable.bc836_quotesopen);
		           mIcon[10] = BitmapFactory.decodeResource(context.getResources(), R.drawable.bc837_quotesclose);
		           mIcon[11] = BitmapFactory.decodeResource(context.getResources(), R.drawable.bc838_openintro);
		           mIcon[12] = BitmapFactory.decodeResource(context.getResources(), R.drawable.bc839_closeintro);
		   

		       }
		 
		       public int getCount() {
		           return DATA.length;
		       }
		 
		       public Object getItem(int position) {
		           // Returns the boxed position rather than row data; nothing in this class reads
		           // items back.
		           return position;
		       }
		 
		       public long getItemId(int position) {
		           return position;
		       }
		 
		       public View getView(int position, View convertView, ViewGroup parent) {
		           ViewHolder holder;
		           // A null convertView means no recycled row is available, so a fresh one is
		           // inflated and its child views are looked up once.
		           if (convertView == null) {
		               convertView = mInflater.inflate(R.layout.list_item_icon_text, null);
		 
		               holder = new ViewHolder();
		               holder.text = convertView.findViewById(R.id.text);
		               holder.icon = convertView.findViewById(R.id.icon);
		 
		               convertView.setTag(holder);
		           } else {
		               holder = (ViewHolder) convertView.getTag();
		           }
		 
		           // The same position indexes both arrays, so row 4 shows DATA[4] beside
		           // mIcon[4].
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
