/*
 * Lists punctuation entries from BrailleData.sPunctuation, each shown next to its image in one
 * row. When the activity is created, its adapter decodes all twelve drawables into an array that
 * lines up index by index with the labels. Row views are recycled: new ones are inflated only when
 * none is passed in, and their child views are cached in a tag holder. The row count comes from
 * the label array alone.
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

public class Punctuation extends ListActivity {
    
    /**
     * Label order here must follow the icon order in the constructor, because rows join the two
     * arrays by position.
     */
    private static final String[] DATA = BrailleData.sPunctuation;
 
    @Override
    public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setListAdapter(new EfficientAdapter(this));
	
    }
    
    private static class EfficientAdapter extends BaseAdapter {
		       private LayoutInflater mInflater;
		       /**
		        * Indices 0 to 11 are assigned below, so DATA must hold at least 12 labels;
		        * positions past 11 keep a null bitmap.
		        */
		       private Bitmap[] mIcon = new Bitmap[DATA.length];
		 
		       public EfficientAdapter(Context context) {
		           mInflater = LayoutInflater.from(context);
		 
		           // Bitmaps are decoded eagerly, so every image is already in memory before the
		           // first row is drawn.
		           mIcon[0] = BitmapFactory.decodeResource(context.getResources(), R.drawable.bc401_dot);
		           mIcon[1] = BitmapFactory.decodeResource(context.getResources(), R.drawable.bc402_comma);
		           mIcon[2] = BitmapFactory.decodeResource(context.getResources(), R.drawable.bc403_erotimatiko);
		           mIcon[3] = BitmapFactory.decodeResource(context.getResources(), R.drawable.bc404_exclamation);
		           mIcon[4] = BitmapFactory.decodeResource(context.getResources(), R.drawable.bc405_apostroph);
		           mIcon[5] = BitmapFactory.decodeResource(context.getResources(), R.drawable.bc406_upperdot);
		           mIcon[6] = BitmapFactory.decodeResource(context.getResources(), R.drawable.bc407_colon);
		           mIcon[7] = BitmapFactory.decodeResource(context.getResources(), R.drawable.bc408_dash);
		           mIcon[8] = BitmapFactory.decodeResource(context.getResources(), R.drawable.bc409_dialog);
		           mIcon[9] = BitmapFactory.decodeResource(context.getResources(), R.drawable.bc410_question);
		           mIcon[10] = BitmapFactory.decodeResource(context.getResources(), R.drawable.bc411_ellipsis);
                   mIcon[11] = BitmapFactory.decodeResource(context.getResources(), R.drawable.bc413_accent);

		       }
		 
		       public int getCount() {
		           return DATA.length;
		       }
		 
		       public Object getItem(int position) {
		           // The item is just the boxed position, and the id repeats it.
		           return position;
		       }
		 
		       public long getItemId(int position) {
		           return position;
		       }
		 
		       public View getView(int position, View convertView, ViewGroup parent) {
		           ViewHolder holder;
		           if (convertView == null) {
		               convertView = mInflater.inflate(R.layout.list_item_icon_text, null);
		 
		               holder = new ViewHolder();
		               holder.text = convertView.findViewById(R.id.text);
		               holder.icon = convertView.findViewById(R.id.icon);
		 
		               convertView.setTag(holder);
		           } else {
		               // A recycled view already carries the holder set when it was first
		               // inflated, so the cast finds its text and icon views directly.
		               holder = (ViewHolder) convertView.getTag();
		           }
		 
		           // Label and image come from one index, for example position 11 pairs DATA[11]
		           // with mIcon[11].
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
