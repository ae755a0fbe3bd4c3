/*
 * Drives a view's presenter through the view lifecycle. onCreate restores the model from saved
 * state or creates it, then creates the presenter and attaches the view with that model.
 * onSaveInstanceState writes the model under one fixed key, and onDestroy detaches and destroys
 * the presenter. The subclass supplies both factories, and the serializer decides which models
 * survive recreation.
 */
package com.lanterel.acresquare.ui.base.mvp;

import android.os.Bundle;

/**
 * Creates the presenter and the presentation model of an MVP view, attaches the view, keeps the model
 * across recreation and destroys the presenter with the view.
 */
public abstract class MVPViewDelegate<M, V extends IMVPView, P extends IPresenter<V, M>> {

    private static final String KEY_PRESENTATION_MODEL = "presentationModel";

    private final PresentationModelSerializer<M> presentationModelSerializer;
    private P presenter;
    private M presentationModel;

    public MVPViewDelegate(PresentationModelSerializer<M> presentationModelSerializer) {
        this.presentationModelSerializer = presentationModelSerializer;
    }

    protected abstract P createPresenter();

    protected abstract M createPresentationModel();

    /**
     * The view is the activity or fragment itself, which implements the presenter's view type.
     */
    @SuppressWarnings("unchecked")
    public void onCreate(IMVPView view, Bundle savedInstanceState) {
        if (savedInstanceState != null && presentationModelSerializer != null) {
            presentationModel = presentationModelSerializer.restorePresentationModel(savedInstanceState, KEY_PRESENTATION_MODEL);
        }
        // A model the serializer did not keep comes back null, so a fresh one is created.
        if (presentationModel == null) {
            presentationModel = createPresentationModel();
        }
        // A new presenter is created on every onCreate; only the model survives recreation.
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView((V) view, presentationModel);
        }
    }

    public void onSaveInstanceState(Bundle outState) {
        if (presentationModel != null && presentationModelSerializer != null) {
            presentationModelSerializer.savePresentationModel(outState, KEY_PRESENTATION_MODEL, presentationModel);
        }
    }

    public void onDestroy() {
        if (presenter != null) {
            presenter.detachView();
            // Detach comes first, so the presenter's onDestroy already sees no view.
            presenter.onDestroy();
        }
    }

    public P getPresenter() {
        return presenter;
    }
}
