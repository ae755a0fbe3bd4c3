/*
 * Declares a single callback that receives a list of CardModel items.
 */
package com.lanterel.acresquare.ui.home;

import com.lanterel.acresquare.ui.home.common.CardModel;

import java.util.List;

public interface ICardsGenerator {
    void generateCardList(List<CardModel> list);
}
