/*
 * Presenter for the no farmer screen, adding nothing to the base presenter.
 */
package com.lanterel.acresquare.ui.cropsetup.presenter

import com.lanterel.acresquare.ui.base.mvp.BasePresenter
import com.lanterel.acresquare.ui.cropsetup.view.NoFarmerActivityView

class NoFarmerActivityPresenter : BasePresenter<NoFarmerActivityView, Void>()
