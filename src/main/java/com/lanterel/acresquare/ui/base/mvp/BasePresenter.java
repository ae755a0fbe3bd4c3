/*
 * Keeps only the view reference: attachView stores it and ignores the model, detachView clears it,
 * and onDestroy does nothing, so getMvpView gives null after detach.
 */
package com.lanterel.acresquare.ui.base.mvp;

/**
 * Base class for the presenters: holds the attached view between attachView and detachView.
 */
public class BasePresenter<V extends IMVPView, M> implements IPresenter<V, M> {

    private V mvpView;

    @Override
    public void attachView(V view, M presentationModel) {
        this.mvpView = view;
    }

    @Override
    public void detachView() {
        this.mvpView = null;
    }

    @Override
    public void onDestroy() {
    }

    /**
     * Returns the attached view, or null once the view is detached.
     */
    public V getMvpView() {
        return mvpView;
    }
}
