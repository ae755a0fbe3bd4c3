/*
 * Presenter for the language screen, with no behavior beyond its base presenter.
 */
package com.lanterel.acresquare.ui.language.presenter;

import com.lanterel.acresquare.ui.base.mvp.BasePresenter;
import com.lanterel.acresquare.ui.language.view.LanguageView;

public class LanguageSelectionPresenter extends BasePresenter<LanguageView, Void> {

}
