/*
 * Home screen showing a banner ad above a single-column list of six care categories, each an icon
 * and a fixed English label. onCreate loads the adaptive banner the same way DetailActivity does,
 * then hands the parallel name and icon arrays to a CategoryAdapter shown in a RecyclerView. Each
 * bound row gets a CategoryClickListener built from the adapter and the row position, and that
 * listener decides where a tap leads. Pressing back opens StartActivity and closes this screen
 * instead of returning to the activity beneath it.
 */
package com.selsato.dailyskinbeautycare.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selsato.dailyskinbeautycare.R;

import unnamed.BannerAdRequest;
import unnamed.BannerAdSize;
import unnamed.BannerAdView;
import unnamed.CategoryClickListener;
import unnamed.BaseActivity;

public class MainActivity extends BaseActivity {
    public CategoryAdapter categoryAdapter;
    public RecyclerView recyclerView;
    /**
     * Labels are literal English strings, not resources, so they do not change with the device
     * language; the order must match CatgeoryIcon, since both are read by the same position.
     */
    public String[] CatagoryNames = new String[]{"Face Care", "Hair Care", "Skin Care", "Eyes Care",
            "Hands feet Care", "Makeup Ideas"};

    /**
     * Must have at least as many entries as CatagoryNames; the item count comes from names only,
     * so a shorter icon array would throw when the last rows are bound.
     */
    public Integer[] CatgeoryIcon = new Integer[]{R.drawable.face, R.drawable.hair,
            R.drawable.skin, R.drawable.eyes, R.drawable.hands, R.drawable.makeup2};
    public BannerAdView adView;
    public RelativeLayout adContainer;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        adContainer = findViewById(R.id.adMobView);
        adView = new BannerAdView(this);
        adView.setAdUnitId(adsimp.mainBannerId);
        adContainer.addView(adView);
        BannerAdRequest.Builder builder = new BannerAdRequest.Builder();
        builder.params.testDevices.add("YOUR_TEST_DEVICE_ID");
        BannerAdRequest adRequest = builder.build();

        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // Pixel width divided by density, truncated: 720 px at density 2.0 gives 360 for the
        // adaptive banner width.
        int adWidth = (int) (widthPixels / density);
        BannerAdSize adSize = BannerAdSize.getAdaptiveBannerSize(this, adWidth);
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);

        recyclerView = findViewById(R.id.res);
        // A Hindi locale locks this screen to portrait, matching DetailActivity.
        if (getResources().getConfiguration().locale.getLanguage().equals("hi")) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        categoryAdapter = new CategoryAdapter(this, CatagoryNames, CatgeoryIcon);
        // A span count of 1 makes the grid a single vertical column.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        recyclerView.setAdapter(categoryAdapter);
        categoryAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menulooks, menu);
        // Returning true lets the inflated menu be displayed.
        return true;
    }


    /**
     * Replaces the default back handling: it starts StartActivity, and finish() removes this
     * screen so it is not left on the back stack behind it.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, StartActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Declared with the raw RecyclerView.Adapter type, so holders arrive as the base ViewHolder
     * and must be cast in onBindViewHolder.
     */
    public class CategoryAdapter extends RecyclerView.Adapter {

        /**
         * The activity context, used only to get a LayoutInflater for rows.
         */
        public Context context;
        public String[] names;
        public Integer[] icons;

        public CategoryAdapter(Context context, String[] names, Integer[] icons) {
            this.context = context;
            this.names = names;
            this.icons = icons;
        }


        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false: the parent supplies layout params, while RecyclerView
            // attaches the row itself.
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_cat, parent, false);
            return new CategoryViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            // Safe to cast only because onCreateViewHolder creates nothing but CategoryViewHolder.
            CategoryViewHolder mainHolder = (CategoryViewHolder) holder;
            mainHolder.image.setImageResource(icons[position]);
            mainHolder.label.setText(names[position]);
            // A new listener is set on every bind, replacing the one from the row's previous use,
            // so a recycled row reports its current position.
            mainHolder.container.setOnClickListener(new CategoryClickListener(this, position));
        }


        @Override
        public int getItemCount() {
            // Counts names only; icons must be at least as long for every position bound.
            return names.length;
        }

        public class CategoryViewHolder extends RecyclerView.ViewHolder {

            public ImageView image;
            public TextView label;
            public RelativeLayout container;

            public CategoryViewHolder(View itemView) {
                super(itemView);
                image = itemView.findViewById(R.id.image);
                label = itemView.findViewById(R.id.language);
                // The view with id cat in item_cat must be a RelativeLayout, or this line throws
                // ClassCastException.
                container = itemView.findViewById(R.id.cat);
            }
        }
    }
}
