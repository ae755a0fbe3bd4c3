/*
 * Contract the intro activity implements, so its presenter can navigate onward and get a Context.
 */
package com.lanterel.acresquare.ui.intro.view;

import android.content.Context;

import com.lanterel.acresquare.ui.base.mvp.IMVPView;

public interface IntroScreenActivityView extends IMVPView {

    void startNextActivity();

    Context getActivityContext();

}
