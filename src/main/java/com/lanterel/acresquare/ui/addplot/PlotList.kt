/*
 * Holds the NewPlot entries carried under the addPlotDTOList key.
 */
package com.lanterel.acresquare.ui.addplot

class PlotList {
    var addPlotDTOList: MutableList<NewPlot>? = null

}
