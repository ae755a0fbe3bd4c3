/*
 * Plain holder for one home pager card: an int type holding the title's string resource id, the
 * Bundle the card fragment reads, and a flag for showing the card's button.
 */
package com.lanterel.acresquare.ui.home.common;

import android.os.Bundle;

/**
 * One card of the home pager: its type is the string resource id of the card's title, its data
 * the bundle the card fragment reads.
 */
public class CardModel {

    private int type;
    private Bundle data;
    private boolean showButton;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Bundle getData() {
        return data;
    }

    public void setData(Bundle data) {
        this.data = data;
    }

    public void setShowButton(boolean showButton) {
        this.showButton = showButton;
    }
}
