/*
 * Every touch goes to a ScaleGestureDetector and a GestureDetector. Scaling and panning edit one
 * Matrix, which replaces the layout's fit on the first gesture. The running scale decides whether
 * drags pan and whether flings turn the page. onTouchEvent also stops the parent from intercepting
 * while the image is zoomed.
 */
package com.lanterel.acresquare.ui.home;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

import com.lanterel.acresquare.ui.home.notifications.PageChangeListener;

/**
 * ImageView that zooms with two fingers (up to 4x) and pans while zoomed. A horizontal swipe on
 * the unzoomed image asks the PageChangeListener for the next page (to the left) or the previous
 * one (to the right).
 */
public class TouchImageView extends ImageView {

    /**
     * Upper bound of the total zoom; the lower bound is 1, the fitted size.
     */
    private static final float MAX_SCALE = 4f;

    private final Matrix zoomMatrix = new Matrix();
    /**
     * Total zoom relative to the fitted image, kept between 1 and MAX_SCALE by onScale.
     */
    private float scale = 1f;
    private PageChangeListener pageChangeListener;
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Clamps the new total, then turns it into a step relative to the current scale.
                // For example at scale 3 with factor 2 the total 6 clamps to 4, the step is 4/3
                // and scale becomes 4; at scale 1 with factor 0.5 the step is 1.
                float factor = Math.max(1f, Math.min(MAX_SCALE, scale * detector.getScaleFactor())) / scale;
                scale *= factor;
                zoom().postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                setImageMatrix(zoomMatrix);
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Claiming the down event lets the detector report the scroll and fling that
                // follow.
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (scale > 1f) {
                    // distanceX and distanceY are the previous position minus the current one, so
                    // negating them moves the image with the finger.
                    zoom().postTranslate(-distanceX, -distanceY);
                    setImageMatrix(zoomMatrix);
                }
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // Only an unzoomed, mostly horizontal fling with a listener set turns the page;
                // for example velocities (-800, 200) open the next page and (300, 900) do nothing.
                if (scale > 1f || pageChangeListener == null || Math.abs(velocityX) < Math.abs(velocityY)) {
                    return false;
                }
                if (velocityX < 0) {
                    pageChangeListener.openNextPage();
                } else {
                    pageChangeListener.openPreviousPage();
                }
                return true;
            }
        });
    }

    public void setPageChangeListener(PageChangeListener pageChangeListener) {
        this.pageChangeListener = pageChangeListener;
    }

    /**
     * The matrix of the zoom, starting from the image as the layout fits it.
     */
    private Matrix zoom() {
        // On first use the matrix is copied from the layout's fitted image, so switching to MATRIX
        // does not make the image jump.
        if (getScaleType() != ScaleType.MATRIX) {
            zoomMatrix.set(getImageMatrix());
            setScaleType(ScaleType.MATRIX);
        }
        return zoomMatrix;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        // While zoomed the pager must not take the drag as a page swipe.
        getParent().requestDisallowInterceptTouchEvent(scale > 1f);
        // Always consumes the event so this view receives the rest of the gesture.
        return true;
    }
}
