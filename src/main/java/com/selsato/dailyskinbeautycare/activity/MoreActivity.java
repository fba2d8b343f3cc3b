/*
 * Shows a three-column grid of promoted store listings, and turns a back press into either an
 * interstitial ad or a full-screen exit dialog. onCreate sets up the interstitial, starts its
 * first load through loadAd, hides the ad container and hands a filled appList to MoreAppsAdapter.
 * onBackPressed makes the ad container visible and, three seconds later, shows the interstitial if
 * it has loaded, or else builds the dialog in showExitDialog. The exitDialog field is shared by
 * showExitDialog, the back-press check and onDestroy, and reloadAd is a static entry point that
 * forwards to loadAd on the instance it is given.
 */
package com.selsato.dailyskinbeautycare.activity;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.selsato.dailyskinbeautycare.R;

import java.util.ArrayList;
import java.util.Random;

import unnamed.AdEventListener;
import unnamed.AdRequestParams;
import unnamed.AppItem;
import unnamed.BannerSize;
import unnamed.BannerView;
import unnamed.BaseActivity;
import unnamed.FullScreenAd;
import unnamed.MoreAppsAdapter;
import unnamed.MoreInterstitialListener;

public class MoreActivity extends BaseActivity {

    public RecyclerView recyclerView;
    public MoreAppsAdapter adapter;
    /**
     * Filled once in onCreate; the order of the adds is the order the grid shows.
     */
    public ArrayList<AppItem> appList;
    public SharedPreferences preferences;
    public RelativeLayout adContainer;
    /**
     * One entry is picked at random for each listing every time onCreate runs, so the shown
     * versions can differ between visits.
     */
    public String[] versions = {"4.1", "4.2", "4.3", "4.4", "4.5", "4.6", "4.7", "4.8", "4.9", "5.0"};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        preferences = getSharedPreferences("Counter", MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // The interstitial must be assigned before loadAd runs, because loadAd calls load on this
        // field and would hit a null reference if it ran first.
        interstitialAd = new FullScreenAd(this);
        interstitialAd.setUnitId(adsimp.moreInterstitialId);
        interstitialAd.setListener(new MoreInterstitialListener(this));
        loadAd();
        adContainer = findViewById(R.id.mainads);
        // INVISIBLE keeps the container's space in the layout; it turns VISIBLE on each back press
        // and GONE when the exit dialog's close button is tapped.
        adContainer.setVisibility(View.INVISIBLE);

        recyclerView = findViewById(R.id.app_recyclerview);
        appList = new ArrayList<>();


        // Each entry carries an icon, a title, a random version, the label "FREE" and a package
        // name, 17 entries in all; nextInt(versions.length) gives an index from 0 to 9, so every
        // pick stays inside the array.
        appList.add(new AppItem(R.drawable.hellofrd, "Hello Frd", versions[new Random().nextInt(versions.length)], "FREE", "com.videotoktalk.hellofrd"));
        appList.add(new AppItem(R.drawable.one, "Spin To Win 3D Wallpaper", versions[new Random().nextInt(versions.length)], "FREE", "org.exampleapps.spintowinthreedwallpaper"));
        appList.add(new AppItem(R.drawable.fourty, "Auto Cut Out Background Eraser and Editor", versions[new Random().nextInt(versions.length)], "FREE", "com.placeholderdev.autocutoutbackgrounderaserandeditor"));
        appList.add(new AppItem(R.drawable.fifty, "Photo Video Maker with Music", versions[new Random().nextInt(versions.length)], "FREE", "com.placeholderdev.photovideomakerwithmusic"));
        appList.add(new AppItem(R.drawable.sixty, "Blur Image background - Blur Photo Editor", versions[new Random().nextInt(versions.length)], "FREE", "com.placeholderdev.backgroundblur"));
        appList.add(new AppItem(R.drawable.seventy, "Photo Collage Grid & Pic Maker, Pics Frame Editor", versions[new Random().nextInt(versions.length)], "FREE", "com.placeholderdev.photocollagegridpicmaker"));
        appList.add(new AppItem(R.drawable.eighty, "Waterfall Photo Frame", versions[new Random().nextInt(versions.length)], "FREE", "com.placeholderdev.waterfallphotoframe"));
        appList.add(new AppItem(R.drawable.ninety, "Beard Photo Editor", versions[new Random().nextInt(versions.length)], "FREE", "com.placeholderdev.beardeditor"));
        appList.add(new AppItem(R.drawable.two, "Fake Call Girlfriend Prank", versions[new Random().nextInt(versions.length)], "FREE", "com.exampleapps.fakecallgirlsfriendprank"));
        appList.add(new AppItem(R.drawable.four, "Navratri Photo Frames", versions[new Random().nextInt(versions.length)], "FREE", "com.DemoStudio.navratriphotoframes"));
        appList.add(new AppItem(R.drawable.five, "Hindi English Quiz", versions[new Random().nextInt(versions.length)], "FREE", "com.demostudio.playquiz"));
        appList.add(new AppItem(R.drawable.six, "Live Cricket Scores", versions[new Random().nextInt(versions.length)], "FREE", "com.livecrickettvmatch.fastlivecricketscore"));
        appList.add(new AppItem(R.drawable.seven, "Video Player Pro - Ultra HD)", versions[new Random().nextInt(versions.length)], "FREE", "com.videoplayerpro.mxplayer"));
        appList.add(new AppItem(R.drawable.eight, "Real girls mobile number Prank", versions[new Random().nextInt(versions.length)], "FREE", "com.spinmoneyplant.girlsnumber"));
        appList.add(new AppItem(R.drawable.nine, "Girls Mobile Number (Girlfriend Calling Prank", versions[new Random().nextInt(versions.length)], "FREE", "com.girlsnumbwe.realgirlsmobilelovenumberprank"));
        appList.add(new AppItem(R.drawable.ten, "Mahakal status and photos", versions[new Random().nextInt(versions.length)], "FREE", "coms.demostudio.mahakalstatusandringtones"));
        appList.add(new AppItem(R.drawable.thirty, "RTO Exam: Driving License Test", versions[new Random().nextInt(versions.length)], "FREE", "com.mockdev.rtoexamdrivinglicencetest"));


        recyclerView.setHasFixedSize(true);
        // A cache of 30 is more than the 17 entries, so item views scrolled off screen can be kept
        // without being bound again.
        recyclerView.setItemViewCacheSize(30);
        adapter = new MoreAppsAdapter(MoreActivity.this, appList);
        // Three vertical columns, with items of different heights packed into whichever column is
        // shortest.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        recyclerView.setAdapter(adapter);
        // The list was fully built before the adapter was created, so this call only asks the view
        // to bind what is already there.
        adapter.notifyDataSetChanged();
    }

    /**
     * Builds a request that names one test device and loads it into interstitialAd; onCreate calls
     * it once, and reloadAd calls it again on demand.
     */
    public final void loadAd() {
        AdRequestParams.Builder builder = new AdRequestParams.Builder();
        builder.data.testDevices.add("34D0C31FA39A0787BDA369E78979BCFB");
        interstitialAd.load(builder.build());
    }

    public FullScreenAd interstitialAd;
    /**
     * Replaced by a new Dialog on every showExitDialog call; stays null until the first one.
     */
    public Dialog exitDialog;

    public static void reloadAd(MoreActivity moreActivity) {
        moreActivity.loadAd();
    }

    @Override
    public void onBackPressed() {

        adContainer.setVisibility(View.VISIBLE);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // When the ad is loaded it is shown and no dialog is built; the ad container stays
                // visible in that case.
                if (interstitialAd.isLoaded()) {
                    if (interstitialAd != null && interstitialAd.isLoaded()) {
                        interstitialAd.show();
                    }
                } else if (exitDialog == null || !exitDialog.isShowing()) {
                    // With no loaded interstitial, the exit dialog is shown instead, once for
                    // several presses.
                    showExitDialog();
                }
            }
        }, 3000);
    }

    public void onDestroy() {
        super.onDestroy();
        // A dialog still showing when the activity is destroyed is cancelled so its window does
        // not outlive the activity's window.
        if (exitDialog != null && exitDialog.isShowing()) {
            exitDialog.cancel();
        }
    }

    /**
     * Every call builds a fresh dialog, banner and listeners. Because it can be neither cancelled
     * nor closed by touching outside, only the close, no-thanks and rate buttons act on it.
     */
    public void showExitDialog() {
        exitDialog = new Dialog(MoreActivity.this);
        exitDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        exitDialog.setContentView(R.layout.dailog_exit);
        exitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.backbgdailkog)));
        // MATCH_PARENT in both directions makes the dialog cover the whole screen over the tinted
        // background set above.
        exitDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        exitDialog.setCancelable(false);
        exitDialog.setCanceledOnTouchOutside(false);
        // The layout's adMobView must be a RelativeLayout, because of the cast where the banner is
        // added; another view type there would throw ClassCastException.
        View mAdMobView = exitDialog.findViewById(R.id.adMobView);
        // The banner uses the application context rather than the activity.
        final BannerView mAdView = new BannerView(getApplicationContext());
        mAdView.setAdSize(BannerSize.EXIT_DIALOG);
        mAdView.setAdUnitId(adsimp.bannerAdId);
        ((RelativeLayout) mAdMobView).addView(mAdView);
        AdRequestParams adRequest = new AdRequestParams.Builder().build();
        // All six callbacks are empty, so the dialog behaves the same whether the banner loads,
        // fails or is clicked.
        mAdView.setAdListener(new AdEventListener() {
            @Override
            public void onClosed() {
            }

            @Override
            public void onFailedToLoad(int errorCode) {
            }

            @Override
            public void onLeftApplication() {
            }

            @Override
            public void onLoaded() {
            }

            @Override
            public void onOpened() {
            }

            @Override
            public void onClicked() {
            }
        });
        // Loaded after the listener is set, with a request that names no test device.
        mAdView.load(adRequest);
        TextView rate = exitDialog.findViewById(R.id.rate_us);
        TextView nothanks = exitDialog.findViewById(R.id.nothanks);
        View close = exitDialog.findViewById(R.id.close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the dialog is dismissed; the activity stays open with the ad container
                // removed from the layout.
                adContainer.setVisibility(View.GONE);
                exitDialog.dismiss();
            }
        });

        nothanks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              // ThanksActivity is started before this screen finishes, so the user lands there
              // rather than on the screen below.
              startActivity(new Intent(MoreActivity.this, ThanksActivity.class));
              finish();
            }
        });
        rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final String appPackageName = getPackageName();
                // Tries the store app's market scheme first; when no installed app handles it, the
                // catch opens the same listing as a web page.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName));
                try {
                    MoreActivity.this.startActivity(intent);
                } catch (ActivityNotFoundException anfe) {
                    MoreActivity.this.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                }
            }
        });
        // Any exception from show, such as the activity window no longer being valid, ends in a
        // short toast instead of a crash.
        try {
            exitDialog.show();
        } catch (Exception e) {
            Toast.makeText(this, "Something went wrong!!!", Toast.LENGTH_SHORT).show();
        }
    }
}
