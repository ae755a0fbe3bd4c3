/*
 * A mutable record that can be built with no arguments: itemId and selectedId start at 0, and the
 * other fields start as null.
 */
package com.lanterel.acresquare.ui.addplot

data class AddPlotSpinnerObj(
    var itemId: Int = 0,
    var itemName: String? = null,
    var itemNameTrn: String? = null,
    var selectedId: Int? = 0,
    var childItemId: Int? = null,
    var managementType: Int? = null
)
