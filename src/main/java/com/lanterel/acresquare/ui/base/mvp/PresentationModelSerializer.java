package com.lanterel.acresquare.ui.base.mvp;

import android.os.Bundle;

/**
 * Interface used by MVPViewDelegate for restoring the presentation model to a previous state or saving the state.
 * <p/>
 * The default implementation is {@link ParcelableAndSerializablePresentationModelSerializer},
 * but you can uses your own implementation in the desired presenter.
 */
public interface PresentationModelSerializer<M> {
    /**
     * Callback used to save a previous presentation model state.
     *
     * @param outState             Bundle in which to place the saved state.
     * @param presentationModelKey Key used to store the presentation model in the bundle.
     * @param presentationModel    The presentation model that needs to be store.
     */
    void savePresentationModel(Bundle outState, String presentationModelKey, M presentationModel);

    /**
     * Callback used to restore a previous presentation model state.
     *
     * @param savedInstanceState   Bundle in which to the saved store state.
     * @param presentationModelKey Key used to store the presentation model in the bundle.
     * @return The instance of presentation model that will be stored here, or null if we don't have a presentation model to restore.
     */
    M restorePresentationModel(Bundle savedInstanceState, String presentationModelKey);
}
