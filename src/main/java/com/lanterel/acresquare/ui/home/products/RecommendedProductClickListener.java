/*
 * Callback through which a tapped product row hands over its web link.
 */
package com.lanterel.acresquare.ui.home.products;

public interface RecommendedProductClickListener {
    void ShowMoreDetails(String webLink);
}
