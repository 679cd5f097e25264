package com.dordanor.jqtmtv.Util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * The focus border of the lists: one border view, added to the activity's content root, drawn
 * over whichever view has focus inside one of the attached views and following it on focus,
 * layout, scroll and touch-mode changes; hidden while focus is anywhere else. The border view is
 * neither focusable nor clickable, so it never changes D-pad navigation.
 */
public class MetroViewBorderImpl<X extends View> implements IMetroViewBorder {

    private final Context mContext;
    private final View mBorderView;
    /** How far the border reaches out of the focused view on each side */
    private final int mOutset;
    private final List<View> mAttached = new ArrayList<>();
    private final int[] mLocation = new int[2];
    private final int[] mRootLocation = new int[2];
    private ViewGroup mRoot;

    public MetroViewBorderImpl(Context context) {
        mContext = context;
        mBorderView = new View(context);
        mBorderView.setFocusable(false);
        mBorderView.setFocusableInTouchMode(false);
        mBorderView.setClickable(false);
        mBorderView.setLongClickable(false);
        mBorderView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        mBorderView.setVisibility(View.INVISIBLE);
        mOutset = Util.dip2px2(context, 2);
    }

    public void setBackgroundResource(int resId) {
        mBorderView.setBackgroundResource(resId);
    }

    /**
     * Frames the focused view whenever focus is inside view. Calling it again for the same view
     * only updates the border.
     */
    public void attachTo(final View view) {
        if (view == null) {
            return;
        }
        addBorderToRoot(view);
        if (!mAttached.contains(view)) {
            mAttached.add(view);
            ViewTreeObserver observer = view.getViewTreeObserver();
            observer.addOnGlobalFocusChangeListener(new ViewTreeObserver.OnGlobalFocusChangeListener() {
                @Override
                public void onGlobalFocusChanged(View oldFocus, View newFocus) {
                    onFocusChanged(view, newFocus, oldFocus);
                }
            });
            observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    onLayout(view, view.getRootView().findFocus());
                }
            });
            observer.addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
                @Override
                public void onScrollChanged() {
                    MetroViewBorderImpl.this.onScrollChanged(view, view.getRootView().findFocus());
                }
            });
            observer.addOnTouchModeChangeListener(new ViewTreeObserver.OnTouchModeChangeListener() {
                @Override
                public void onTouchModeChanged(boolean isInTouchMode) {
                    MetroViewBorderImpl.this.onTouchModeChanged(view, view.getRootView().findFocus(), isInTouchMode);
                }
            });
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(final View v) {
                    // Posted: the root can't take a new child while it dispatches the attach.
                    v.post(new Runnable() {
                        @Override
                        public void run() {
                            addBorderToRoot(v);
                            onAttach(v, v.getRootView().findFocus());
                        }
                    });
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    OnDetach(v, v.findFocus());
                }
            });
        }
        onAttach(view, view.getRootView().findFocus());
    }

    @Override
    public void onAttach(View v, View newFocus) {
        update(newFocus);
    }

    @Override
    public void onFocusChanged(View v, View newFocus, View oldFocus) {
        update(newFocus);
    }

    @Override
    public void OnDetach(View v, View oldFocus) {
        mBorderView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onLayout(View v, View newFocus) {
        update(newFocus);
    }

    @Override
    public void onScrollChanged(View v, View newFocus) {
        update(newFocus);
    }

    @Override
    public void onTouchModeChanged(View v, View newFocus, boolean isInTouchMode) {
        update(newFocus);
    }

    /**
     * Shows the border over focus when it lies inside an attached view, hides it otherwise.
     */
    private void update(View focus) {
        if (focus == null || focus == mBorderView || !isInsideAttached(focus) || !focus.isShown()
                || mRoot == null || mBorderView.getParent() != mRoot) {
            if (mBorderView.getVisibility() != View.INVISIBLE) {
                mBorderView.setVisibility(View.INVISIBLE);
            }
            return;
        }
        focus.getLocationInWindow(mLocation);
        mRoot.getLocationInWindow(mRootLocation);
        int width = Math.round(focus.getWidth() * focus.getScaleX()) + 2 * mOutset;
        int height = Math.round(focus.getHeight() * focus.getScaleY()) + 2 * mOutset;
        ViewGroup.LayoutParams lp = mBorderView.getLayoutParams();
        if (lp.width != width || lp.height != height) {
            lp.width = width;
            lp.height = height;
            mBorderView.setLayoutParams(lp);
        }
        // The border's own layout position is the root's top-left corner (plus any padding).
        mBorderView.setTranslationX(mLocation[0] - mRootLocation[0] - mOutset - mBorderView.getLeft());
        mBorderView.setTranslationY(mLocation[1] - mRootLocation[1] - mOutset - mBorderView.getTop());
        if (mBorderView.getVisibility() != View.VISIBLE) {
            mBorderView.setVisibility(View.VISIBLE);
        }
    }

    private boolean isInsideAttached(View focus) {
        for (View attached : mAttached) {
            View child = focus;
            while (child != null) {
                if (child == attached) {
                    return true;
                }
                ViewParent parent = child.getParent();
                child = parent instanceof View ? (View) parent : null;
            }
        }
        return false;
    }

    /**
     * Puts the border view, once, on top of the activity's content root (android.R.id.content).
     */
    private void addBorderToRoot(View view) {
        ViewGroup root = findRoot(view);
        if (root == null) {
            return;
        }
        if (mBorderView.getParent() != root) {
            if (mBorderView.getParent() instanceof ViewGroup) {
                ((ViewGroup) mBorderView.getParent()).removeView(mBorderView);
            }
            root.addView(mBorderView, 0, 0);
        }
        mRoot = root;
    }

    private ViewGroup findRoot(View view) {
        View root = null;
        Context context = mContext;
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof Activity) {
            root = ((Activity) context).findViewById(android.R.id.content);
        }
        if (root == null) {
            root = view.getRootView().findViewById(android.R.id.content);
        }
        return root instanceof ViewGroup ? (ViewGroup) root : null;
    }
}
