/*
 * Callback for a card's show-more button, receiving the clicked card's model.
 */
package com.lanterel.acresquare.ui.home.common;

public interface IShowMoreButtonClickedListener {
    void onShowMore(CardModel model);
}
