/*
 * Writes a presentation model into a Bundle as a Parcelable when it is one, else as a
 * Serializable, and reads it back by key with an unchecked cast.
 */
package com.lanterel.acresquare.ui.base.mvp;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * Keeps a Parcelable or Serializable presentation model in the saved state; any other model is not
 * kept.
 */
public class ParcelableAndSerializablePresentationModelSerializer<M> implements PresentationModelSerializer<M> {

    @Override
    public void savePresentationModel(Bundle outState, String presentationModelKey, M presentationModel) {
        // Parcelable is checked first, so a model that implements both is stored as a Parcelable.
        if (presentationModel instanceof Parcelable) {
            outState.putParcelable(presentationModelKey, (Parcelable) presentationModel);
        } else if (presentationModel instanceof Serializable) {
            outState.putSerializable(presentationModelKey, (Serializable) presentationModel);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public M restorePresentationModel(Bundle savedInstanceState, String presentationModelKey) {
        // A key that was never written gives null, which MVPViewDelegate turns into a new model.
        return (M) savedInstanceState.get(presentationModelKey);
    }
}
