package com.lanterel.acresquare.ui.base.mvp;

/**
 * Base interface for the presenter in MVP design pattern
 */
public interface IPresenter<V extends IMVPView, M>  {
    /**
     * Called by the MVP framework to attach the view to the presenter
     *
     * @param view              the is the view that will be attached to the presenter
     * @param presentationModel the is the presenter's presentation model
     */
    void attachView(V view, M presentationModel);

    /**
     * Called by the MVP framework to detach view from the presenter
     */
    void detachView();

    /**
     * Called by the MVP framework to destroy the presenter
     */
    void onDestroy();
}
