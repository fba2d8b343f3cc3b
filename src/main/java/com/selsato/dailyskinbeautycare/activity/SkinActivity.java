/*
 * Lists seven skin-care topics, each with its own icon, and opens DetailActivity for the one
 * tapped. onCreate sets the header from the "category" extra, pairs titles[i] with icons[i] into
 * StyleItems for StyleListAdapter, and on a tap passes that item's name and pageNumber as extras.
 */
package com.selsato.dailyskinbeautycare.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.selsato.dailyskinbeautycare.R;

import java.util.ArrayList;

import unnamed.BaseActivity;
import unnamed.StyleListAdapter;
import unnamed.StyleItem;

public class SkinActivity extends BaseActivity {
    public TextView categoryTitle;
    public ListView listView;
    public String[] titles;
    public StyleListAdapter adapter;


    /**
     * Sent with every tap as "page_number", so DetailActivity receives 3 from this screen whatever
     * topic is picked.
     */
    public int pageNumber=3;
    /**
     * Must stay in the same order as titles, since the loop reads both arrays at the same index;
     * both hold seven entries, and an icons array shorter than titles would throw
     * ArrayIndexOutOfBoundsException.
     */
    public int[] icons = new int[]{
            R.drawable.glowingskin_title,
            R.drawable.uneven_skin_title,
            R.drawable.warts_title,
            R.drawable.strech_title,
            R.drawable.prickly_title,
            R.drawable.bodyscrub_title,
            R.drawable.body_polishing_title,};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the activity_face layout, so it needs the catname, style_listview and back ids
        // found below.
        setContentView(R.layout.activity_face);
        categoryTitle = findViewById(R.id.catname);
        // Without a "category" extra the header gets null, which TextView shows as empty text.
        categoryTitle.setText(getIntent().getStringExtra("category"));
        titles = new String[]{getResources().getString(R.string.glowingskin_title),
                getResources().getString(R.string.unevenskin_title),
                getResources().getString(R.string.warts),
                getResources().getString(R.string.stretchmarks_title),
                getResources().getString(R.string.pricklyheat_title),
                getResources().getString(R.string.body_scrub_title),
                getResources().getString(R.string.bodypolish_title),};

        listView = findViewById(R.id.style_listview);
        ArrayList<StyleItem> items = new ArrayList<>();

        // For example i = 2 pairs the warts string with R.drawable.warts_title.
        for (int i = 0; i < titles.length; i++) {
            String title = titles[i];
            int icon = icons[i];
            items.add(new StyleItem(title, icon));
        }
        adapter = new StyleListAdapter(this, items);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item is read back from the list's adapter at the tapped position, so it
                // matches what the row shows.
                StyleItem item = (StyleItem) parent.getAdapter().getItem(position);
                Intent intent = new Intent(SkinActivity.this, DetailActivity.class);
                intent.putExtra("style_name", item.name);
                intent.putExtra("page_number",pageNumber);
                startActivity(intent);
            }
        });
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The on-screen back button goes through onBackPressed, exactly like the system
                // back key.
                onBackPressed();
            }
        });
    }
}
