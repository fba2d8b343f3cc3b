/*
 * Checks AbstractActionBarContainer through a minimal subclass. It covers the fade between
 * visibilities, the response to configuration changes, the child measuring and placing helpers,
 * event handling and the context chosen for popups. Fades are stepped through the main looper in
 * 20 ms frames, so each check falls at a known point of a 200 ms fade.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AbstractActionBarContainerTest {
    /**
     * Fills in only what the abstract class leaves open. setContentHeight stores into the
     * inherited contentHeight field, and onLayout places no children.
     */
    static class Bar extends AbstractActionBarContainer {
        Bar(Context context) {
            super(context, null);
        }

        @Override
        public void setContentHeight(int height) {
            contentHeight = height;
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
        }
    }

    private static Context themed(int theme) {
        return new ContextThemeWrapper(RuntimeEnvironment.getApplication(), theme);
    }

    private static Bar shownBar() {
        ShadowChoreographer.setPaused(true); // animation frames follow the clock
        Activity activity = Robolectric.setupActivity(Activity.class);
        Bar bar = new Bar(activity);
        activity.setContentView(bar);
        return bar;
    }

    private static void idle(int frames) {
        for (int i = 0; i < frames; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    @Test
    public void fadesOutAndInToTheTargetVisibility() {
        Bar bar = shownBar();
        bar.animateToVisibility(View.GONE, 200);
        // Twenty frames are 400 ms, twice the fade's length, so the fade has ended.
        idle(20);
        assertEquals(View.GONE, bar.getVisibility());
        bar.animateToVisibility(View.VISIBLE, 200);
        // Six frames are 120 ms, partway through the 200 ms fade-in.
        idle(6);
        assertEquals(View.VISIBLE, bar.getVisibility()); // shown as the fade starts
        idle(20);
        assertEquals(1f, bar.getAlpha(), 0f);
        assertNull(bar.currentAnimation);
    }

    @Test
    public void reversedFadeGoesOnFromWhereTheCanceledOneWas() {
        Bar bar = shownBar();
        bar.animateToVisibility(View.GONE, 200);
        idle(6);
        // Reverses the fade 120 ms into the fade-out. The bar becomes visible at once, and its
        // alpha carries on from where the fade-out stopped instead of starting from zero.
        bar.animateToVisibility(View.VISIBLE, 200);
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertTrue(bar.getAlpha() > 0);
        idle(20);
        assertNull(bar.currentAnimation);
    }

    @Test
    public void reportsTheTargetWhileFading() {
        Bar bar = shownBar();
        bar.animateToVisibility(View.INVISIBLE, 200);
        // getAnimatedVisibility reports the target, while the view itself stays visible until the
        // fade ends.
        assertEquals(View.INVISIBLE, bar.getAnimatedVisibility());
        assertEquals(View.VISIBLE, bar.getVisibility());
    }

    @Test
    public void setVisibilityCancelsARunningFade() {
        Bar bar = shownBar();
        bar.animateToVisibility(View.GONE, 200);
        idle(6);
        // A direct setVisibility in mid-fade stops the fade, so its end never sets GONE over
        // INVISIBLE.
        bar.setVisibility(View.INVISIBLE);
        idle(20);
        assertEquals(View.INVISIBLE, bar.getVisibility());
    }

    @Test
    public void configurationChangeRereadsHeightAndItemCount() {
        Bar bar = new Bar(themed(androidx.appcompat.R.style.Theme_AppCompat_Light));
        boolean[] relaid = new boolean[1];
        ActionItemsPresenter presenter = new ActionItemsPresenter();
        presenter.context = RuntimeEnvironment.getApplication();
        presenter.menu = new MenuBuilder(presenter.context) {
            @Override
            public void onItemsChanged(boolean structureChanged) {
                relaid[0] = structureChanged;
            }
        };
        bar.popupHelper = presenter;
        // Each width in dp is paired with the expected maxItems. Below 360 gives 2, 360 to 499
        // gives 3, 500 to 600 gives 4, and 601 and up gives 5. The pairs sit on each boundary.
        int[] widths = {320, 359, 360, 499, 500, 600, 601};
        int[] items = {2, 2, 3, 3, 4, 4, 5};
        for (int i = 0; i < widths.length; i++) {
            RuntimeEnvironment.setQualifiers("w" + widths[i] + "dp-h470dp");
            bar.onConfigurationChanged(bar.getResources().getConfiguration());
            assertEquals(widths[i] + "dp", items[i], presenter.maxItems);
        }
        assertEquals(48, bar.getContentHeight()); // the landscape bar's height
        // The presenter's menu was told of a structural change, so its items get laid out again.
        assertTrue(relaid[0]);
    }

    @Test
    public void measuresAndCentresChildrenEitherWay() {
        Bar bar = new Bar(RuntimeEnvironment.getApplication());
        View child = new View(bar.getContext()) {
            @Override
            protected void onMeasure(int w, int h) {
                setMeasuredDimension(Math.min(120, MeasureSpec.getSize(w)), 40);
            }
        };
        // measureChild returns the width left after the child and the last argument: 300 - 120 - 8
        // = 172. With 100, the child takes at most 100 and the remainder, below zero, comes back
        // as 0.
        assertEquals(0, bar.measureChild(child, 100, 0, 8));
        assertEquals(172, bar.measureChild(child, 300, 0, 8));
        // layoutChild centres the child vertically, (56 - 40) / 2 = 8, and returns its width.
        // Placed in reverse, the child's right edge sits at x, so its left is 300 - 120 = 180, and
        // the width comes back negated.
        assertEquals(120, bar.layoutChild(child, 10, 0, 56, false));
        assertEquals(10, child.getLeft());
        assertEquals(8, child.getTop());
        assertEquals(-120, bar.layoutChild(child, 300, 0, 56, true));
        assertEquals(180, child.getLeft());
    }

    @Test
    public void consumesTouchAndHover() {
        Bar bar = new Bar(RuntimeEnvironment.getApplication());
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            assertTrue(bar.onTouchEvent(MotionEvent.obtain(0, 0, action, 0, 0, 0)));
        }
        assertTrue(bar.onHoverEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_HOVER_ENTER, 0, 0, 0)));
    }

    @Test
    public void popupContextTakesOnlyANamedTheme() {
        Context plain = themed(androidx.appcompat.R.style.Theme_AppCompat_Light);
        // The plain Light theme leaves the given context as the popup context, while
        // Light.DarkActionBar makes the bar use a different one.
        assertSame(plain, new Bar(plain).popupContext);
        Context dark = themed(androidx.appcompat.R.style.Theme_AppCompat_Light_DarkActionBar);
        assertNotSame(dark, new Bar(dark).popupContext);
    }
}
