/*
 * Base ViewGroup for action-bar-style containers that fades itself in and out, lays out children
 * in a single vertically centered row, and takes every hover and touch event it receives. The
 * currentAnimation field and the single shared animationListener work as a pair:
 * animateToVisibility stores the target visibility on the listener, and the listener applies it
 * when a fade ends without being cancelled. On a configuration change the content height is read
 * again from the ActionBar style and the presenter's item cap is recomputed from the screen size.
 * Subclasses decide what setContentHeight does with the height.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.R;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.ActionMenuView;
import androidx.core.view.ViewPropertyAnimatorListener;

public abstract class AbstractActionBarContainer extends ViewGroup {
    /**
     * Themed with actionBarPopupTheme when the theme resolves that attribute to a non-zero
     * resource; otherwise it is the constructor's context unchanged.
     */
    public final Context popupContext;
    public ActionMenuView menuView;
    public ActionItemsPresenter popupHelper;
    public final ViewAnimatorListener animationListener = new ViewAnimatorListener();
    /**
     * Non-null only while a fade started by animateToVisibility is running; getAnimatedVisibility
     * relies on this to report the target visibility instead of the current one.
     */
    public ViewAnimation currentAnimation;
    public int contentHeight;
    /**
     * Set when a hover-enter is not handled by the superclass, so the rest of that hover sequence
     * skips super.onHoverEvent until exit or cancel resets it.
     */
    public boolean hoverConsumed;
    /**
     * Same role as hoverConsumed, but for touch: it is set on an unhandled down and cleared on up
     * or cancel.
     */
    public boolean touchConsumed;

    /**
     * Shared by every fade, so only the most recently stored target visibility is applied.
     */
    public class ViewAnimatorListener implements ViewPropertyAnimatorListener {
        public boolean canceled = false;
        public int visibility;

        @Override
        public void onAnimationStart(View view) {
            // Calls the superclass directly because this class's setVisibility cancels the running
            // animation whenever the visibility changes.
            AbstractActionBarContainer.super.setVisibility(View.VISIBLE);
            this.canceled = false;
        }

        @Override
        public void onAnimationEnd(View view) {
            // A cancelled fade must not apply its target or clear currentAnimation, because the
            // newer fade or setVisibility call that cancelled it now owns that state.
            if (this.canceled) {
                return;
            }
            AbstractActionBarContainer.this.currentAnimation = null;
            AbstractActionBarContainer.super.setVisibility(this.visibility);
        }

        @Override
        public void onAnimationCancel(View view) {
            this.canceled = true;
        }
    }

    public ViewAnimation animateToVisibility(int visibility, long duration) {
        ViewAnimation running = this.currentAnimation;
        // Cancels any fade still running so two fades never drive alpha at the same time.
        if (running != null) {
            running.cancel();
        }
        if (visibility == View.VISIBLE) {
            // Starts a fade-in from fully transparent only when the view is not yet visible; an
            // already visible view fades from its current alpha.
            if (getVisibility() != View.VISIBLE) {
                setAlpha(0.0F);
            }
            ViewAnimation fadeIn = ViewAnimations.animate(this);
            fadeIn.alpha(1.0F);
            fadeIn.setDuration(duration);
            this.currentAnimation = fadeIn;
            // Stored before the listener is attached, so the end callback applies this fade's
            // target and getAnimatedVisibility reports it in the meantime.
            this.animationListener.visibility = visibility;
            View view = fadeIn.viewRef.get();
            // The listener is attached only when the animation still refers to a view.
            if (view != null) {
                fadeIn.setListener(view, this.animationListener);
            }
            return fadeIn;
        }
        // Any target other than VISIBLE fades to alpha 0; the listener applies that target, for
        // example GONE, once the fade ends.
        ViewAnimation fadeOut = ViewAnimations.animate(this);
        fadeOut.alpha(0.0F);
        fadeOut.setDuration(duration);
        this.currentAnimation = fadeOut;
        this.animationListener.visibility = visibility;
        View view = fadeOut.viewRef.get();
        if (view != null) {
            fadeOut.setListener(view, this.animationListener);
        }
        return fadeOut;
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // Reads the height from the ActionBar style again, since the configured value can differ
        // under the new configuration.
        TypedArray array = getContext().obtainStyledAttributes(null, R.styleable.ActionBar, R.attr.actionBarStyle, 0);
        setContentHeight(array.getLayoutDimension(R.styleable.ActionBar_height, 0));
        array.recycle();
        ActionItemsPresenter presenter = this.popupHelper;
        if (presenter != null) {
            Configuration presenterConfiguration = presenter.context.getResources().getConfiguration();
            int screenWidthDp = presenterConfiguration.screenWidthDp;
            int screenHeightDp = presenterConfiguration.screenHeightDp;
            // Item cap from screen size in dp: 5 for large screens, then 4, 3 or 2 as the screen
            // gets smaller. Example: smallest width 411, width 411, height 731 passes all of the
            // first three tests; then width < 500 and the two later tests also pass, and width >=
            // 360 gives 3. A 320-wide screen gives 2, and a smallest width of 800 fails the first
            // test and gives 5.
            presenter.maxItems = presenterConfiguration.smallestScreenWidthDp <= 600 && screenWidthDp <= 600
                    && (screenWidthDp <= 960 || screenHeightDp <= 720)
                    && (screenWidthDp <= 720 || screenHeightDp <= 960)
                    ? screenWidthDp < 500 && (screenWidthDp <= 640 || screenHeightDp <= 480)
                    && (screenWidthDp <= 480 || screenHeightDp <= 640) ? screenWidthDp >= 360 ? 3 : 2 : 4 : 5;
            MenuBuilder menu = presenter.menu;
            if (menu != null) {
                // Tells the menu its items changed so it is rebuilt under the new cap.
                menu.onItemsChanged(true);
            }
        }
    }

    public AbstractActionBarContainer(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public AbstractActionBarContainer(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        TypedValue typedValue = new TypedValue();
        if (!context.getTheme().resolveAttribute(R.attr.actionBarPopupTheme, typedValue, true) || typedValue.resourceId == 0) {
            this.popupContext = context;
        } else {
            this.popupContext = new ContextThemeWrapper(context, typedValue.resourceId);
        }
    }

    /**
     * Measures the child at most availableWidth wide and returns the space left after it and the
     * spacing, never negative. Example: availableWidth 300, child 120 wide, spacing 8 gives 172.
     */
    public int measureChild(View child, int availableWidth, int childHeightSpec, int spacing) {
        child.measure(View.MeasureSpec.makeMeasureSpec(availableWidth, View.MeasureSpec.AT_MOST), childHeightSpec);
        return Math.max(0, (availableWidth - child.getMeasuredWidth()) - spacing);
    }

    public int layoutChild(View child, int x, int y, int contentHeight, boolean reverse) {
        int measuredWidth = child.getMeasuredWidth();
        int measuredHeight = child.getMeasuredHeight();
        // Centers the child vertically in the content height. Example: contentHeight 56, child 24
        // tall, y 0 gives a top of 16.
        int childTop = ((contentHeight - measuredHeight) / 2) + y;
        if (reverse) {
            child.layout(x - measuredWidth, childTop, x, measuredHeight + childTop);
        } else {
            child.layout(x, childTop, x + measuredWidth, measuredHeight + childTop);
        }
        // When reverse is set, x is the right edge and the advance is negative, so callers can
        // lay out right to left.
        return reverse ? -measuredWidth : measuredWidth;
    }

    public int getAnimatedVisibility() {
        // While a fade is running this returns the visibility it will end with, not the view's
        // current one.
        return this.currentAnimation != null ? this.animationListener.visibility : getVisibility();
    }

    public int getContentHeight() {
        return this.contentHeight;
    }

    @Override
    public boolean onHoverEvent(MotionEvent motionEvent) {
        int actionMasked = motionEvent.getActionMasked();
        if (actionMasked == MotionEvent.ACTION_HOVER_ENTER) {
            this.hoverConsumed = false;
        }
        if (!this.hoverConsumed) {
            // The superclass sees events only while the current hover sequence has not been marked
            // consumed.
            boolean handled = super.onHoverEvent(motionEvent);
            if (actionMasked == MotionEvent.ACTION_HOVER_ENTER && !handled) {
                this.hoverConsumed = true;
            }
        }
        if (actionMasked == MotionEvent.ACTION_HOVER_EXIT || actionMasked == MotionEvent.ACTION_CANCEL) {
            this.hoverConsumed = false;
        }
        // Always returns true, so hover events never pass through to views behind the bar.
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        int actionMasked = motionEvent.getActionMasked();
        if (actionMasked == MotionEvent.ACTION_DOWN) {
            this.touchConsumed = false;
        }
        if (!this.touchConsumed) {
            boolean handled = super.onTouchEvent(motionEvent);
            if (actionMasked == MotionEvent.ACTION_DOWN && !handled) {
                this.touchConsumed = true;
            }
        }
        if (actionMasked == MotionEvent.ACTION_UP || actionMasked == MotionEvent.ACTION_CANCEL) {
            this.touchConsumed = false;
        }
        // Always returns true, so touches on the bar never reach views underneath it.
        return true;
    }

    public abstract void setContentHeight(int height);

    @Override
    public void setVisibility(int visibility) {
        // Acts only on a real change: it cancels any running fade so that fade cannot overwrite
        // the visibility set here.
        if (visibility != getVisibility()) {
            ViewAnimation animation = this.currentAnimation;
            if (animation != null) {
                animation.cancel();
            }
            super.setVisibility(visibility);
        }
    }
}
