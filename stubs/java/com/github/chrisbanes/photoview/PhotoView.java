// Stand-in for PhotoView (com.github.chrisbanes:PhotoView), which Maven Central does not serve: only
// the members the app calls. A plain ImageView, without the zoom.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class PhotoView extends ImageView {

    /**
     * Only this two-argument constructor exists here, so the view can be inflated from layout XML
     * but not built in code from just a Context as PhotoView can.
     */
    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
