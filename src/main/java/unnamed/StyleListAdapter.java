/*
 * Backs a ListView over a list of StyleItem. The count and getItem come straight from the list,
 * and the id is the position itself. getView fills a row with the item's image and name.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.selsato.dailyskinbeautycare.R;

import java.util.ArrayList;

/**
 * Shows a list screen's items, each row its image and title. getItem gives the StyleItem.
 */
public class StyleListAdapter extends BaseAdapter {
    public Context context;
    public ArrayList<StyleItem> items;

    public StyleListAdapter(Context context, ArrayList<StyleItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public StyleItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Because the id is the position, a row's id changes whenever items are added or removed
        // before it.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is and only refilled. A new item_style row is inflated
        // only when the list offers none.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_style, parent, false);
        }
        StyleItem item = items.get(position);
        ((ImageView) convertView.findViewById(R.id.style_image)).setImageResource(item.image);
        ((TextView) convertView.findViewById(R.id.style_title)).setText(item.name);
        return convertView;
    }
}
