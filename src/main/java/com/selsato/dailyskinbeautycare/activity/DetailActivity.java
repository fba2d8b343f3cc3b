/*
 * Shows one chosen topic as a three-tab pager with a banner ad below it. onCreate first builds,
 * sizes and loads the adaptive banner. It then reads the topic name and a page number from the
 * launching intent into static fields and titles the screen with the name. Last, it wires a
 * TabPagerAdapter into the ViewPager and its TabLayout. Each tab page is a DetailTabFragment built
 * from the tab position alone. The category list screens start it with the extras "style_name" and
 * "page_number".
 */
package com.selsato.dailyskinbeautycare.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.selsato.dailyskinbeautycare.R;
import com.google.android.material.tabs.TabLayout;

import unnamed.BannerAdRequest;
import unnamed.BannerAdSize;
import unnamed.BannerAdView;
import unnamed.BaseActivity;

public class DetailActivity extends BaseActivity {

    /**
     * Static, so it holds the value from the most recently created DetailActivity for the whole
     * process; it becomes 2 when the launching intent carries no "page_number" extra.
     */
    public static int pageNumber;
    /**
     * Static like pageNumber, so it is shared process-wide; it is null when the intent has no
     * "style_name" extra.
     */
    public static String styleName;
    public TextView titleView;
    public ViewPager viewPager;
    public BannerAdView adView;
    public RelativeLayout adContainer;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        adContainer = findViewById(R.id.adMobView);
        // The banner view is added to its container before its size is set and before the request
        // is loaded further down.
        adView = new BannerAdView(this);
        adView.setAdUnitId(adsimp.detailBannerId);
        adContainer.addView(adView);
        BannerAdRequest.Builder builder = new BannerAdRequest.Builder();
        builder.params.testDevices.add("YOUR_TEST_DEVICE_ID");
        BannerAdRequest adRequest = builder.build();

        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // Converts the screen width from pixels to density-independent units, truncating toward
        // zero: 1080 px at density 2.75 gives 1080 / 2.75 = 392.7, so adWidth is 392.
        int adWidth = (int) (widthPixels / density);
        BannerAdSize adSize = BannerAdSize.getAdaptiveBannerSize(this, adWidth);
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
        Intent intent = getIntent();
        styleName = intent.getStringExtra("style_name");
        pageNumber = intent.getIntExtra("page_number", 2);
        TabPagerAdapter tabPagerAdapter;

        titleView = findViewById(R.id.catname);
        titleView.setText(styleName);
        viewPager = findViewById(R.id.viewpagerdetail);

        FragmentManager fragmentManager = getSupportFragmentManager();
        tabPagerAdapter = new TabPagerAdapter(fragmentManager);

        // With a Hindi locale the screen is locked to portrait; every other language keeps the
        // default orientation.
        if (getResources().getConfiguration().locale.getLanguage().equals("hi")) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        viewPager.setAdapter(tabPagerAdapter);
        ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Runs on every scroll callback, so the options menu is invalidated repeatedly
                // while the user drags between tabs.
                invalidateOptionsMenu();
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
        viewPager.addOnPageChangeListener(pageChangeListener);
        TabLayout tabLayout = findViewById(R.id.detail_sliding_tabs);
        // setupWithViewPager creates one tab per adapter page and labels it with getPageTitle, so
        // it runs after the adapter is set.
        tabLayout.setupWithViewPager(viewPager);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Supplies one page per entry in titles, which gives three pages at positions 0, 1 and 2.
     */
    public class TabPagerAdapter extends FragmentPagerAdapter {

        /**
         * Initialised when the adapter is constructed inside onCreate, reading strings through the
         * enclosing activity's resources; the array length sets the page count, so adding a title
         * adds a tab.
         */
        public String[] titles = {getResources().getString(R.string.remedy), getResources().getString(R.string.diet), getResources().getString(R.string.exercise)};

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // An index outside 0..2 would throw ArrayIndexOutOfBoundsException, so the pager must
            // only ask for positions below getCount.
            return titles[position];
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls this only when the FragmentManager holds no fragment for
            // the position yet; the topic name is not passed to the fragment here.
            return DetailTabFragment.newInstance(position);
        }

    }
}
