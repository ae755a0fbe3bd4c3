/*
 * View contract for the weather detail fragment that declares nothing beyond IMVPView.
 */
package com.lanterel.acresquare.ui.weather.view;

import com.lanterel.acresquare.ui.base.mvp.IMVPView;

public interface WeatherDetailFragmentView extends IMVPView {
}
