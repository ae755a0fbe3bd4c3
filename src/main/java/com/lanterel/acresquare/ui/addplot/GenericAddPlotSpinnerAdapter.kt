/*
 * Shows AddPlotSpinnerObj rows in a RecyclerView, highlights the row whose itemId equals
 * selectedCropTypeId, and reports taps to a CropSelectionListener with itemType and plotPosition.
 * listItem is the list on screen, and listItemClone keeps the list given at construction.
 * getFilter narrows listItem from listItemClone with a case-insensitive substring match, and
 * reloadDataSet puts listItemClone back. setPlotSelectionListener must be called before any row is
 * tapped, because the click handler dereferences the listener with !!.
 */
package com.lanterel.acresquare.ui.addplot

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lanterel.acresquare.R
import com.lanterel.acresquare.core.logger.LanterelLogger
import com.lanterel.acresquare.ui.base.activity.BaseAppCompatActivity

import org.apache.commons.lang3.StringUtils

import java.util.Locale

class GenericAddPlotSpinnerAdapter(var baseActivity: BaseAppCompatActivity<*, *, *>?, var listItem: MutableList<AddPlotSpinnerObj>?, var selectedCropTypeId: Int, var plotPosition: Int, var itemType: Int) : RecyclerView.Adapter<GenericAddPlotSpinnerAdapter.ViewHolder>(), Filterable {

    private var plotSelectionListener: CropSelectionListener? = null

    // Unfiltered list, used to restore the items after filtering
    private var listItemClone: MutableList<AddPlotSpinnerObj>? = listItem

    private val TAG = "GenericAddPlotSpinnerAd"

    fun setPlotSelectionListener(plotSelectionListener: CropSelectionListener?) {
        this.plotSelectionListener = plotSelectionListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v: View = LayoutInflater.from(baseActivity).inflate(R.layout.item_add_plot_spinner, parent, false)
        LanterelLogger.logDebug(TAG, "onCreateViewHolder")
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        LanterelLogger.logDebug(TAG, "onBindViewHolder")
        val item = listItem!![position]
        // The listener is read when the row is tapped, not when it is bound, so it can be set
        // after binding.
        holder.itemView.setOnClickListener { plotSelectionListener!!.onCropSelected(item, itemType, plotPosition) }
        // Uses the trimmed itemNameTrn and falls back to itemName only when itemNameTrn is null,
        // so an empty itemNameTrn still wins.
        val cropName: String? = item.itemNameTrn?.trim() ?: item.itemName?.trim()
        // capitalize upper-cases only the first character, so "wheat" becomes "Wheat".
        holder.cropName.text = StringUtils.capitalize(cropName).toString()
        // Both branches set a colour because RecyclerView reuses views, and a recycled row would
        // otherwise keep an old highlight.
        if (item.itemId == selectedCropTypeId) {
            holder.itemView.setBackgroundColor(baseActivity!!.resources.getColor(R.color.background))
        } else {
            holder.itemView.setBackgroundColor(baseActivity!!.resources.getColor(R.color.white))
        }
    }

    override fun getItemCount(): Int {
        LanterelLogger.logDebug(TAG, "getItemCount")
        return listItem?.size ?: 0
    }

    fun addDataSet(cropList: List<AddPlotSpinnerObj>) {
        if (listItem == null) {
            listItem = ArrayList(cropList)
            notifyDataSetChanged()
        } else {
            // Takes the size before appending so the notification starts at the first new row:
            // with 5 existing and 3 new rows, it reports positions 5 to 7.
            val startPoint = itemCount
            listItem!!.addAll(cropList)
            notifyItemRangeInserted(startPoint, cropList.size)
        }
    }

    fun reloadDataSet() {
        // Drops any filtered list that publishResults installed and shows listItemClone again.
        listItem = listItemClone
        notifyDataSetChanged()
    }

    override fun getFilter(): Filter {
        LanterelLogger.logDebug(TAG, "getFilter")
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                val charString = charSequence.toString()
                var result: MutableList<AddPlotSpinnerObj>? = null
                when {
                    charString.lowercase(Locale.getDefault()).isEmpty() -> {
                        result = listItemClone as ArrayList<AddPlotSpinnerObj>?
                    }
                    else -> {
                        val filtered: MutableList<AddPlotSpinnerObj> = ArrayList()
                        for (spinnerItem in listItemClone!!) {
                            // Matches on the trimmed itemName, not on the itemNameTrn shown in the
                            // row, and ignores case, so "HEA" matches "Wheat".
                            if ((spinnerItem.itemName)!!.trim().lowercase(Locale.getDefault()).contains(charString.lowercase(Locale.getDefault()))) {
                                filtered.add(spinnerItem)
                            }
                        }
                        result = filtered
                    }
                }
                val filterResults = FilterResults()
                filterResults.values = result
                return filterResults
            }

            override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
                // Runs on the main thread after performFiltering and replaces only the displayed
                // list, so listItemClone stays whole for the next query.
                listItem = filterResults.values as MutableList<AddPlotSpinnerObj>?
                notifyDataSetChanged()
            }
        }
    }

    interface CropSelectionListener {
        fun onCropSelected(addPlotSpinnerObj: AddPlotSpinnerObj, type: Int, plotPosition: Int)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val cropName: TextView = itemView.findViewById(R.id.atvCropName)
    }
}
