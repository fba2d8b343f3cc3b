/*
 * Home screen that loads a native ad into native_ad_container, shows the promoted listings as one
 * horizontal row, and offers start, share, rate, privacy and more-apps buttons. onCreate first
 * builds the native ad loader step by step: a builder from AdLoaderBuilderCall, then a native-ad
 * listener, ad options and a general ad listener, each in its own try, so a RemoteException in one
 * step is logged and the rest still run. Only a successfully built loader sends a request. Back
 * press opens MoreActivity and finishes this screen, and the start and privacy buttons also finish
 * it.
 */
package com.selsato.dailyskinbeautycare.activity;

import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.selsato.dailyskinbeautycare.R;

import java.util.ArrayList;
import java.util.Random;

import unnamed.AdClientFactory;
import unnamed.AdClientRegistry;
import unnamed.AdListenerWrapper;
import unnamed.AdLoaderBuilderBinder;
import unnamed.AdLoaderBuilderCall;
import unnamed.AdLog;
import unnamed.AdRequestParams;
import unnamed.AdapterCreator;
import unnamed.AppItem;
import unnamed.BaseActivity;
import unnamed.Checks;
import unnamed.MediaOptions;
import unnamed.NativeAdContent;
import unnamed.NativeAdListenerWrapper;
import unnamed.NativeAdLoader;
import unnamed.NativeOptions;
import unnamed.NativeOptionsParcel;
import unnamed.StartAdListener;
import unnamed.StartAppsAdapter;
import unnamed.StartNativeAdCallback;

public class StartActivity extends BaseActivity {
    public RelativeLayout startButton, shareButton;
    public ImageView rateUsButton, privacyButton, moreAppsButton;
    public RecyclerView recyclerView;
    public StartAppsAdapter adapter;
    public ArrayList<AppItem> appList;
    public NativeAdContent nativeAd;
    /**
     * One value is chosen at random for each listing on every onCreate.
     */
    public String[] versions = {"4.1", "4.2", "4.3", "4.4", "4.5", "4.6", "4.7", "4.8", "4.9", "5.0"};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);

        LinearLayout container = findViewById(R.id.native_ad_container);
        Application application = getApplication();
        String nativeAdUnitId = adsimp.nativeAdId;
        // Fails before any ad setup if the application is null.
        Checks.notNull(application, "context cannot be null");
        // The client factory comes from the shared registry instance rather than being built here.
        AdClientFactory clientFactory = AdClientRegistry.INSTANCE.clientFactory;
        AdapterCreator adapterCreator = new AdapterCreator();
        NativeAdLoader nativeLoader = null;
        // execute returns an object that is cast to AdLoaderBuilderBinder; a different result type
        // would throw ClassCastException here, before any listener is added.
        AdLoaderBuilderBinder loaderBuilder = (AdLoaderBuilderBinder) new AdLoaderBuilderCall(clientFactory, application,
                nativeAdUnitId, adapterCreator).execute(application, false);
        // The callback receives this activity and the container the ad is meant for.
        StartNativeAdCallback nativeCallback = new StartNativeAdCallback(this, container);
        try {
            loaderBuilder.addNativeAdListener(new NativeAdListenerWrapper(nativeCallback));
        } catch (RemoteException e) {
            AdLog.warn("Failed to add google native ad listener", e);
        }
        MediaOptions.Builder mediaOptionsBuilder = new MediaOptions.Builder();
        // Media options come from a default builder, with null passed as the second argument.
        MediaOptions mediaOptions = new MediaOptions(mediaOptionsBuilder, null);
        NativeOptions.Builder optionsBuilder = new NativeOptions.Builder();
        // The media options are assigned straight to the builder's field before build, so they are
        // part of the built NativeOptions.
        optionsBuilder.mediaOptions = mediaOptions;
        NativeOptions nativeOptions = optionsBuilder.build();
        try {
            loaderBuilder.setNativeOptions(new NativeOptionsParcel(nativeOptions));
        } catch (RemoteException e) {
            AdLog.warn("Failed to specify native ad options", e);
        }
        StartAdListener adListener = new StartAdListener(this);
        try {
            loaderBuilder.setAdListener(new AdListenerWrapper(adListener));
        } catch (RemoteException e) {
            AdLog.warn("Failed to set AdListener.", e);
        }
        try {
            // If buildLoader throws, nativeLoader keeps its null start value and the error is
            // logged.
            nativeLoader = new NativeAdLoader(application, loaderBuilder.buildLoader());
        } catch (RemoteException e) {
            AdLog.error("Failed to build AdLoader.", e);
        }
        // This request carries no test device ids, unlike the requests in SplashActivity and
        // MoreActivity. A loader that failed to build loads nothing.
        if (nativeLoader != null) {
            nativeLoader.load(new AdRequestParams.Builder().build());
        }

        startButton = findViewById(R.id.start);
        shareButton = findViewById(R.id.share);
        rateUsButton = findViewById(R.id.rate_us);
        privacyButton = findViewById(R.id.privacy);
        moreAppsButton = findViewById(R.id.more_apps);
        recyclerView = findViewById(R.id.app_recyclerview);
        appList = new ArrayList<>();


        // The same 17 listings as the More screen, with versions drawn independently, so the two
        // screens can show different versions for one app.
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
        recyclerView.setItemViewCacheSize(30);
        adapter = new StartAppsAdapter(this, appList);
        // One row scrolling horizontally, unlike the three-column grid on the More screen.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL));
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // MainActivity is started and this screen finished, so it is no longer in the back
                // stack.
                startActivity(new Intent(StartActivity.this, MainActivity.class));
                finish();
            }
        });


        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A plain-text send intent whose text is a store link built from this app's
                // package name.
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, "Hey check out my app at: https://play.google.com/store/apps/details?id=" + getPackageName());
                sendIntent.setType("text/plain");
                startActivity(sendIntent);
            }
        });


        rateUsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the store page over https; if no app can view it, the catch retries with
                // an http link to the same page.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                }
            }
        });


        privacyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Like the start button, this finishes the home screen after opening the privacy
                // screen.
                startActivity(new Intent(StartActivity.this, PrivacyPolicy.class));
                finish();
            }
        });

        moreAppsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the developer's page in the store.
                String url = "https://play.google.com/store/apps/developer?id=" + "Sample+Studio";
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=" + "Sample+Studio")));
                }
            }
        });
    }


    /**
     * super is not called, so back from the home screen always goes to MoreActivity, where the
     * interstitial or exit dialog decides how the app is left.
     */
    public void onBackPressed() {
        startActivity(new Intent(this, MoreActivity.class));
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
