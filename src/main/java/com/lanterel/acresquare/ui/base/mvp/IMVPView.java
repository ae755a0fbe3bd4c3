package com.lanterel.acresquare.ui.base.mvp;

/**
 * Base interface for the view in MVP design pattern
 * <p/>
 */
public interface IMVPView {
    /**
     * Shows a progress bar to the user
     *
     * @param message        The message to be shown to the user - can be null
     * @param isKillable     Whether the progress can be cancelled
     */
    public default void showProgress(String message, boolean isKillable) {
    }

    /**
     * Hides the progress bar
     */

    public default void hideProgress() {
    }
}
