/*
 * View contract for the no farmer screen, adding nothing to IMVPView.
 */
package com.lanterel.acresquare.ui.cropsetup.view

import com.lanterel.acresquare.ui.base.mvp.IMVPView

interface NoFarmerActivityView : IMVPView
