/*
 * ViewPager that catches the IllegalArgumentException its base class can throw on multi-touch over
 * zoomed pages, in both the intercept path and the touch path.
 */
package com.lanterel.acresquare.ui.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager for pages that zoom (PDF pages, images). A multi-touch gesture of a zoomed page can
 * reach the pager with a pointer it did not see go down; that event is left to the page instead
 * of ending in an IllegalArgumentException.
 */
public class CustomViewPager extends ViewPager {

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // Not intercepting leaves the event to the child page.
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // The event is reported as not handled.
            return false;
        }
    }
}
