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

import androidx.appcompat.widget.ActionMenuView;

/**
 * Base for action bar containers. It handles fade-based visibility changes, the popup theme
 * context and child placement, and it consumes all touch and hover events.
 */
public abstract class AbstractActionBarContainer extends ViewGroup {
    public final Context popupContext;
    public ActionMenuView menuView;
    public ActionItemsPresenter popupHelper;
    public final ViewAnimatorListener animationListener = new ViewAnimatorListener();
    public ViewAnimation currentAnimation;
    public int contentHeight;
    public boolean hoverConsumed;
    public boolean touchConsumed;

    public class ViewAnimatorListener implements ViewAnimationListener {
        public boolean canceled = false;
        public int visibility;

        @Override
        public void onAnimationStart(View view) {
            AbstractActionBarContainer.super.setVisibility(0);
            this.canceled = false;
        }

        @Override
        public void onAnimationEnd(View view) {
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

    /**
     * A running animation is canceled first so only one animation drives visibility. The target
     * visibility is stored so getAnimatedVisibility reports it while the animation runs.
     */
    public ViewAnimation animateToVisibility(int visibility, long duration) {
        ViewAnimation running = this.currentAnimation;
        if (running != null) {
            running.cancel();
        }
        if (visibility == 0) {
            // When showing a hidden view, alpha is reset to 0 so the fade starts from fully
            // transparent.
            if (getVisibility() != 0) {
                setAlpha(0.0F);
            }
            ViewAnimation fadeIn = ViewAnimations.animate(this);
            fadeIn.alpha(1.0F);
            fadeIn.setDuration(duration);
            this.currentAnimation = fadeIn;
            this.animationListener.visibility = visibility;
            View view = fadeIn.viewRef.get();
            // The listener is attached only while the animated view is still referenced.
            if (view != null) {
                fadeIn.setListener(view, this.animationListener);
            }
            return fadeIn;
        }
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
        // The content height is reread from the theme because it can change with the
        // configuration.
        TypedArray array = getContext().obtainStyledAttributes(null, Styleables.ActionBar, Attrs.actionBarStyle, 0);
        setContentHeight(array.getLayoutDimension(Styleables.ActionBar_height, 0));
        array.recycle();
        ActionItemsPresenter presenter = this.popupHelper;
        if (presenter != null) {
            Configuration configuration2 = presenter.context.getResources().getConfiguration();
            int screenWidthDp = configuration2.screenWidthDp;
            int screenHeightDp = configuration2.screenHeightDp;
            // Item count depends on screen size in dp. A 400x700 screen gives 3, a 320-wide screen
            // gives 2, 550 wide gives 4, and anything wider than 600 gives 5.
            presenter.maxItems = configuration2.smallestScreenWidthDp <= 600 && screenWidthDp <= 600
                    && (screenWidthDp <= 960 || screenHeightDp <= 720)
                    && (screenWidthDp <= 720 || screenHeightDp <= 960)
                    ? screenWidthDp < 500 && (screenWidthDp <= 640 || screenHeightDp <= 480)
                    && (screenWidthDp <= 480 || screenHeightDp <= 640) ? screenWidthDp >= 360 ? 3 : 2 : 4 : 5;
            MenuModel menu = presenter.menu;
            if (menu != null) {
                // Forces the menu to be laid out again with the new item limit.
                menu.onItemsChanged(true);
            }
        }
    }

    public AbstractActionBarContainer(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public AbstractActionBarContainer(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        TypedValue typedValue = new TypedValue();
        // The popup theme is used only when the attribute resolves to a nonzero resource.
        // Otherwise the plain context is used.
        if (!context.getTheme().resolveAttribute(Attrs.actionBarPopupTheme, typedValue, true) || typedValue.resourceId == 0) {
            this.popupContext = context;
        } else {
            this.popupContext = new ContextThemeWrapper(context, typedValue.resourceId);
        }
    }

    public int measureChild(View view, int i, int i2, int i3) {
        // The child is measured AT_MOST the available width. The return value is the width left
        // after the child and the spacing, floored at 0: 300 - 120 - 8 gives 172.
        view.measure(View.MeasureSpec.makeMeasureSpec(i, Integer.MIN_VALUE), i2);
        return Math.max(0, (i - view.getMeasuredWidth()) - i3);
    }

    public int layoutChild(View view, int i, int i2, int i3, boolean z) {
        int measuredWidth = view.getMeasuredWidth();
        int measuredHeight = view.getMeasuredHeight();
        // Centers the child vertically. A 40-high child in a 56-high slot at y 0 gets top 8.
        int i4 = ((i3 - measuredHeight) / 2) + i2;
        if (z) {
            view.layout(i - measuredWidth, i4, i, measuredHeight + i4);
        } else {
            view.layout(i, i4, i + measuredWidth, measuredHeight + i4);
        }
        // When z is set, x is the right edge and the advance is negative, so callers can lay out
        // right to left.
        return z ? -measuredWidth : measuredWidth;
    }

    public int getAnimatedVisibility() {
        return this.currentAnimation != null ? this.animationListener.visibility : getVisibility();
    }

    public int getContentHeight() {
        return this.contentHeight;
    }

    @Override // android.view.View
    public boolean onHoverEvent(MotionEvent motionEvent) {
        int actionMasked = motionEvent.getActionMasked();
        // Hover enter resets the flag. If the base view ignores the enter, the rest of the gesture
        // is skipped until hover exit or cancel.
        if (actionMasked == 9) {
            this.hoverConsumed = false;
        }
        if (!this.hoverConsumed) {
            boolean onHoverEvent = super.onHoverEvent(motionEvent);
            if (actionMasked == 9 && !onHoverEvent) {
                this.hoverConsumed = true;
            }
        }
        if (actionMasked == 10 || actionMasked == 3) {
            this.hoverConsumed = false;
        }
        // Always returns true so hover events never reach the views behind the bar.
        return true;
    }

    @Override // android.view.View
    public boolean onTouchEvent(MotionEvent motionEvent) {
        int actionMasked = motionEvent.getActionMasked();
        // Touch down resets the flag. If the base view ignores the down event, the rest of the
        // gesture is skipped until up or cancel.
        if (actionMasked == 0) {
            this.touchConsumed = false;
        }
        if (!this.touchConsumed) {
            boolean onTouchEvent = super.onTouchEvent(motionEvent);
            if (actionMasked == 0 && !onTouchEvent) {
                this.touchConsumed = true;
            }
        }
        if (actionMasked == 1 || actionMasked == 3) {
            this.touchConsumed = false;
        }
        // Always returns true so touches never reach the views behind the bar.
        return true;
    }

    public abstract void setContentHeight(int height);

    @Override // android.view.View
    public void setVisibility(int i) {
        // A running animation is canceled so it cannot overwrite the visibility set here. Setting
        // the same value does nothing.
        if (i != getVisibility()) {
            ViewAnimation animation = this.currentAnimation;
            if (animation != null) {
                animation.cancel();
            }
            super.setVisibility(i);
        }
    }
}
