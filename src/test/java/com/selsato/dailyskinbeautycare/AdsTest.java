/*
 * Drives the ad-bearing screens in Robolectric and checks what they log, the intents they start
 * and the views they add. Timed steps run by moving the main looper's clock forward with idle, so
 * each check falls a known number of seconds in. next reads the intent a screen started, and more
 * builds a MoreActivity up to its resumed state.
 */
package com.selsato.dailyskinbeautycare;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.selsato.dailyskinbeautycare.activity.DetailActivity;
import com.selsato.dailyskinbeautycare.activity.MainActivity;
import com.selsato.dailyskinbeautycare.activity.MoreActivity;
import com.selsato.dailyskinbeautycare.activity.SplashActivity;
import com.selsato.dailyskinbeautycare.activity.StartActivity;
import com.selsato.dailyskinbeautycare.activity.ThanksActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.Arrays;

import unnamed.FullScreenAd;
import unnamed.MoreInterstitialListener;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private static final String STORE = "play.google.com/store/apps/details?id=com.selsato.dailyskinbeautycare";

    /**
     * A tag with no entries prints as "[]", which the tests use to check that something was logged
     * under that tag.
     */
    private static String log(String tag) {
        return ShadowLog.getLogsForTag(tag).toString();
    }

    /**
     * Runs every main-thread task that falls due within the given seconds, so delayed posts such
     * as the splash's timer get to run.
     */
    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    private static MoreActivity more() {
        return Robolectric.buildActivity(MoreActivity.class).setup().get();
    }

    @Test
    public void splashRequestsInterstitialThenOpensStart() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertFalse(log("AudienceNetworkAds").equals("[]"));
        assertTrue(log("FullScreenAd").contains("3C991659A227653878CAC9E8ACC01479"));
        // After five seconds of clock, the splash must have started StartActivity and be
        // finishing.
        idle(5);
        assertEquals(StartActivity.class.getName(), next(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void startNativeChainEndsInFailureHidingContainer() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // The native request ends in failure here, so StartAdListener has set the container to
        // GONE by the end of setup.
        assertEquals(View.GONE, start.findViewById(R.id.native_ad_container).getVisibility());
    }

    @Test
    @Config(qualifiers = "w411dp-xxhdpi")
    public void mainAndDetailLoadBannerAsWideAsScreenInDp() {
        for (Class<? extends Activity> type : Arrays.asList(MainActivity.class, DetailActivity.class)) {
            // Cleared for each screen, so the device id check sees only the banner request of the
            // screen just built.
            ShadowLog.clear();
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtra("style_name", "Dandruff");
            Activity screen = Robolectric.buildActivity(type, intent).setup().get();
            ViewGroup container = screen.findViewById(R.id.adMobView);
            // 1233 px at density 3 is 411 dp, which the banner takes back as 1233 px.
            assertEquals(1233, container.getChildAt(0).getMinimumWidth());
            assertTrue(log("BannerAdView").contains("YOUR_TEST_DEVICE_ID"));
        }
    }

    @Test
    public void moreLoadsInterstitialOnOpenAndBackShowsExitDialogWithBanner() {
        MoreActivity more = more();
        assertTrue(log("FullScreenAd").contains("3493C841A084B201EF129C38D9FFECF8"));
        // The first back shows the ad container, and two seconds later there is still no exit
        // dialog. Only the second back brings the dialog up, within a second.
        more.onBackPressed();
        assertEquals(View.VISIBLE, more.adContainer.getVisibility());
        idle(2);
        assertNull(more.exitDialog);
        more.onBackPressed();
        idle(1);
        assertTrue(more.exitDialog.isShowing());
        // Two more seconds pass without a second dialog being shown, and the banner inside the
        // dialog has a minimum height of 250.
        idle(2);
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        ViewGroup container = more.exitDialog.findViewById(R.id.adMobView);
        assertEquals(250, container.getChildAt(0).getMinimumHeight());
        assertFalse(log("BannerView").equals("[]"));
    }

    @Test
    public void backShowsLoadedInterstitialWhoseClosingLeaves() {
        final MoreActivity more = more();
        final boolean[] shown = {false};
        // A stub that reports itself loaded and records show(), so the test needs no real ad.
        more.interstitialAd = new FullScreenAd(more) {
            @Override
            public boolean isLoaded() {
                return true;
            }

            @Override
            public void show() {
                shown[0] = true;
            }
        };
        more.onBackPressed();
        idle(3);
        // Back with a loaded interstitial shows it within three seconds and opens no exit dialog.
        assertTrue(shown[0]);
        assertNull(more.exitDialog);
        // Calls the close callback as a closing ad would. It reloads the ad and finishes the
        // screen.
        new MoreInterstitialListener(more).onAdClosed();
        assertTrue(more.isFinishing());
    }

    @Test
    public void exitDialogButtons() {
        MoreActivity more = more();
        more.showExitDialog();
        more.exitDialog.findViewById(R.id.close).performClick();
        assertEquals(View.GONE, more.adContainer.getVisibility());
        assertFalse(more.exitDialog.isShowing());

        more.showExitDialog();
        more.exitDialog.findViewById(R.id.rate_us).performClick();
        // Activity checks are off at this point, so the market link counts as started even though
        // nothing handles it.
        assertEquals("market://details?id=com.selsato.dailyskinbeautycare", next(more).getDataString());
        Intent http = new Intent(Intent.ACTION_VIEW, Uri.parse("http://" + STORE));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Only a browser for the http page is registered. checkActivities(true) makes starting an
        // intent with no handler throw, so this tap must fall back to the http link.
        shadowOf(more.getPackageManager()).addResolveInfoForIntent(http, browser);
        shadowOf(more.getApplication()).checkActivities(true);
        more.exitDialog.findViewById(R.id.rate_us).performClick();
        assertEquals("http://" + STORE, next(more).getDataString());

        more.exitDialog.findViewById(R.id.nothanks).performClick();
        assertEquals(ThanksActivity.class.getName(), next(more).getComponent().getClassName());
        assertTrue(more.isFinishing());
    }
}
