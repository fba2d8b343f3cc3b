/*
 * Walks the app's screens in Robolectric by tapping their views and checking the headings, list
 * contents and intents they send. open builds an activity to its resumed state and then drains the
 * main looper, so posted work such as pager fragments and RecyclerView layout is done. next
 * returns the intent a screen started, and screen gives that intent's target class name.
 */
package com.selsato.dailyskinbeautycare;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.selsato.dailyskinbeautycare.activity.DetailActivity;
import com.selsato.dailyskinbeautycare.activity.EyesActivity;
import com.selsato.dailyskinbeautycare.activity.FaceActivity;
import com.selsato.dailyskinbeautycare.activity.HairActivity;
import com.selsato.dailyskinbeautycare.activity.HandsFeetActivity;
import com.selsato.dailyskinbeautycare.activity.MainActivity;
import com.selsato.dailyskinbeautycare.activity.MakeupActivity;
import com.selsato.dailyskinbeautycare.activity.MoreActivity;
import com.selsato.dailyskinbeautycare.activity.MoredetailActivity;
import com.selsato.dailyskinbeautycare.activity.PrivacyPolicy;
import com.selsato.dailyskinbeautycare.activity.SkinActivity;
import com.selsato.dailyskinbeautycare.activity.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.StyleItem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        // Without this idle, fragments and RecyclerView rows posted during setup would not exist
        // yet when the checks run.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    static String screen(Intent intent) {
        return intent.getComponent().getClassName();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void listScreensShowTheirItemsAndSendTheTappedOne() {
        // Each case is the screen, its row count, the page number it sends and its first title. A
        // page of 0 marks Makeup, which sends a name to MoredetailActivity instead of a page.
        Object[][] cases = {{FaceActivity.class, 9, 1, "Wrinkles"}, {HairActivity.class, 9, 2, "Dandruff"},
                {SkinActivity.class, 7, 3, "Glowing Skin"}, {EyesActivity.class, 6, 4, "Dark Circles"},
                {HandsFeetActivity.class, 8, 5, "Dry, Rough Hands"}, {MakeupActivity.class, 13, 0, "Smudge-Free Lipstick"}};
        for (Object[] c : cases) {
            Class<? extends Activity> type = (Class<? extends Activity>) c[0];
            // Any category text works here, because the list screens show the extra unchanged as
            // their heading.
            Activity screen = open(type, new Intent(RuntimeEnvironment.getApplication(), type).putExtra("category", "Shown"));
            assertEquals("Shown", text(screen, R.id.catname));
            ListView list = screen.findViewById(R.id.style_listview);
            int last = (int) c[1] - 1;
            assertEquals(c[1], list.getCount());
            // Asks the adapter for row 0 directly, so the check does not depend on which rows the
            // ListView has laid out.
            TextView firstTitle = list.getAdapter().getView(0, null, list).findViewById(R.id.style_title);
            assertEquals(c[3], firstTitle.getText().toString());

            // Taps the last row, at index count - 1, so both ends of each list are exercised. For
            // FaceActivity that is row 8 of 9.
            shadowOf(list).performItemClick(last);
            Intent sent = next(screen);
            String name = ((StyleItem) list.getAdapter().getItem(last)).name;
            if ((int) c[2] == 0) {
                assertEquals(MoredetailActivity.class.getName(), screen(sent));
                assertEquals(name, sent.getStringExtra("remedy_name"));
            } else {
                assertEquals(DetailActivity.class.getName(), screen(sent));
                assertEquals(name, sent.getStringExtra("style_name"));
                assertEquals(c[2], sent.getIntExtra("page_number", -1));
            }
            screen.findViewById(R.id.back).performClick();
            assertTrue(screen.isFinishing());
        }
    }

    /** Per page an item and a word of its remedy, diet and exercise texts. */
    @Test
    public void detailShowsTheTitleAndEachTabsTextForTheItem() {
        // Tab labels in pager order. The tab index 0 to 2 is also what DetailTabFragment uses to
        // pick remedy, diet or exercise text.
        String[] labels = {"Remedy", "Diet", "Exercise"};
        // Page numbers run from 1 to 5. DetailTabFragment subtracts one to index TITLES and TEXTS,
        // so page 1 reads the Face arrays.
        String[][] cases = {{"1", "Wrinkles", "coconut", "vitamin C", "cheeks"},
                {"2", "Head Lice", "lice comb", "keep up the combing", "tied back"},
                {"3", "Body Polishing", "almond oil", "nuts and seeds", "Swimming"},
                {"4", "Sunken Eyes", "almond oil", "healthy fats", "palms"},
                {"5", "Cracked Heels", "pumice", "omega-3", "tennis ball"}};
        for (String[] c : cases) {
            DetailActivity detail = open(DetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class)
                    .putExtra("style_name", c[1]).putExtra("page_number", Integer.parseInt(c[0])));
            assertEquals(c[1], text(detail, R.id.catname));
            TabLayout tabs = detail.findViewById(R.id.detail_sliding_tabs);
            assertEquals(3, tabs.getTabCount());
            for (int tab = 0; tab < 3; tab++) {
                assertEquals(labels[tab], tabs.getTabAt(tab).getText());
                // Selecting a tab and idling lets the pager create that tab's fragment before it
                // is looked up.
                tabs.getTabAt(tab).select();
                shadowOf(Looper.getMainLooper()).idle();
                // The tag follows the form the androidx FragmentPagerAdapter gives its pages, and
                // each page's view is itself a TextView.
                TextView page = (TextView) detail.getSupportFragmentManager()
                        .findFragmentByTag("android:switcher:" + R.id.viewpagerdetail + ":" + tab).getView();
                // The expected word doubles as the failure message, so a failure names the missing
                // text.
                assertTrue(c[tab + 2], page.getText().toString().contains(c[tab + 2]));
            }
        }
    }

    @Test
    public void makeupTipShowsForTheTappedRow() {
        MakeupActivity makeup = open(MakeupActivity.class, new Intent(RuntimeEnvironment.getApplication(), MakeupActivity.class));
        // Row 9 of the makeup list is the tip whose name and text are checked below.
        shadowOf((ListView) makeup.findViewById(R.id.style_listview)).performItemClick(9);
        Activity tip = open(MoredetailActivity.class, next(makeup));
        assertEquals("Quick-Drying Nail Paint", text(tip, R.id.catname));
        assertTrue(text(tip, R.id.tip_text).contains("ice-cold water"));
    }

    @Test
    public void startButtonOpensMainWhoseCategoriesOpenTheirScreens() {
        // A null intent lets Robolectric supply a plain one with no extras.
        StartActivity start = open(StartActivity.class, null);
        start.startButton.performClick();
        MainActivity main = open(MainActivity.class, next(start));
        RecyclerView list = main.findViewById(R.id.res);
        assertEquals(6, list.getAdapter().getItemCount());
        Class<?>[] screens = {FaceActivity.class, HairActivity.class, SkinActivity.class, EyesActivity.class,
                HandsFeetActivity.class, MakeupActivity.class};
        for (int i = 0; i < 6; i++) {
            // Rows beyond the first few have no view holder until they are scrolled to and laid
            // out, hence the scroll and idle for each row.
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            // CatagoryNames supplies both the row text and the category extra, which ties
            // MainActivity's names to the order of CategoryClickListener.SCREENS.
            assertEquals(main.CatagoryNames[i], ((TextView) row.findViewById(R.id.language)).getText().toString());
            row.performClick();
            Intent sent = next(main);
            assertEquals(screens[i].getName(), screen(sent));
            assertEquals(main.CatagoryNames[i], sent.getStringExtra("category"));
        }
        // Back from MainActivity starts StartActivity rather than only finishing.
        main.onBackPressed();
        assertEquals(StartActivity.class.getName(), screen(next(main)));
    }

    @Test
    public void startStripAndMoreGridShowTheAppsAndOpenTheirStorePages() {
        // Both screens list the same 17 apps, so one set of checks serves both.
        for (Class<? extends Activity> type : new Class[]{StartActivity.class, MoreActivity.class}) {
            Activity screen = open(type, null);
            RecyclerView apps = screen.findViewById(R.id.app_recyclerview);
            assertEquals(17, apps.getAdapter().getItemCount());
            View row = apps.findViewHolderForAdapterPosition(0).itemView;
            assertEquals("Hello Frd", ((TextView) row.findViewById(R.id.app_name)).getText().toString());
            // Any version made of one digit, a dot and one digit passes, so the row is checked
            // without pinning the number.
            assertTrue(((TextView) row.findViewById(R.id.app_version)).getText().toString().matches("\\d\\.\\d"));
            assertEquals("FREE", ((TextView) row.findViewById(R.id.app_price)).getText().toString());
            row.performClick();
            Intent sent = next(screen);
            assertEquals(Intent.ACTION_VIEW, sent.getAction());
            // The https link is the intent tried first. The http fallback is used only when the
            // https link has no handler.
            assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=com.videotoktalk.hellofrd"), sent.getData());
        }
    }

    @Test
    public void privacyShowsItsTextAndBackOpensStart() {
        StartActivity start = open(StartActivity.class, null);
        start.privacyButton.performClick();
        Activity privacy = open(PrivacyPolicy.class, next(start));
        // Start is already finishing once it has sent the user to privacy.
        assertTrue(start.isFinishing());
        assertTrue(text(privacy, R.id.privacy_text).contains("privacy policies"));
        privacy.findViewById(R.id.back).performClick();
        assertEquals(StartActivity.class.getName(), screen(next(privacy)));
        assertTrue(privacy.isFinishing());
    }
}
