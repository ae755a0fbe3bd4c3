/*
 * Collects one or more new farm plots in a RecyclerView, with one editable card per NewPlot in the
 * shared mutable listItem, and checks them before handing the list to AddPlotActivity.savePlot.
 * Each ItemHolder writes text edits straight back into listItem through text watchers. It opens a
 * GenericAddPlotDialogFragment for the crop and location pickers and gets the choice back through
 * onCropSelected, which updates the plot, clears dependent fields and rebinds the row. Picks go
 * parent first (crop before variety, country before state and so on) because each picker is given
 * its parent's id. isValidData then takes each plot's geoId from the deepest location level it
 * shows.
 */
package com.lanterel.acresquare.ui.addplot

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lanterel.acresquare.analytics.AnalyticsV2
import com.lanterel.acresquare.core.logger.LanterelLogger
import com.lanterel.acresquare.core.models.GeoLocation
import com.lanterel.acresquare.core.models.UnitMaster
import com.lanterel.acresquare.core.utils.DateUtil
import com.lanterel.acresquare.core.utils.hide
import com.lanterel.acresquare.core.utils.show
import com.lanterel.acresquare.core.utils.toast
import com.lanterel.acresquare.ui.base.activity.BaseAppCompatActivity
import com.lanterel.acresquare.ui.utils.DatePickerDialogUtil
import com.lanterel.acresquare.ui.utils.UiConstants
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/**
 * Plot numbers on screen are offset by totalPlots. areaUnit and plantationUnit supply the hint
 * text and the areaUnitId chosen for each crop variety. defaultPlotGeoLocation pre-fills the
 * location of each plot added with the add button.
 */
class AddPlotAdapter(private val context: BaseAppCompatActivity<*, *, *>, val listItem: MutableList<NewPlot>, val totalPlots:Int,
                     val areaUnit: UnitMaster, val plantationUnit:UnitMaster, val defaultPlotGeoLocation: List<GeoLocation>) : RecyclerView.Adapter<AddPlotAdapter.ItemHolder>() {

    private val TAG = "AddPlotAdapter"

    /**
     * Checks plots in list order and stops at the first problem, toasting a message with that
     * plot's number and returning false; the plots before it have already been modified. Numbers
     * are totalPlots+i+1, so with totalPlots 3 the first new plot is reported as plot 4. On
     * success every plot has geoId set, sowingDate filled when a local date was entered, and a
     * zero subVarietyId turned into null. An empty list returns true.
     */
    fun isValidData():Boolean{
        LanterelLogger.logDebug(TAG, "isValidData")
        for ((i, plot) in listItem.withIndex()){
            val plotName = (totalPlots+i+1).toString()
            if(plot.cropTypeId ==0){
                toast(context, context.getString(com.lanterel.acresquare.R.string.lbl_add_plot_crop_type_error, plotName))
                return false
            }
            // The deepest location level that is shown decides which id must be filled and becomes
            // geoId: town, then district, then state, otherwise country. A plot with townPresent
            // true and townGeoId 0 fails here even if its district is set.
            if(plot.townPresent){
                if(plot.townGeoId ==0){
                    toast(context, context.getString(com.lanterel.acresquare.R.string.lbl_add_plot_township, plotName))
                    return false
                } else {
                    plot.geoId = plot.townGeoId
                }
            } else if(plot.districtPresent) {
                if (plot.districtGeoId == 0) {
                    toast(context, context.getString(com.lanterel.acresquare.R.string.lbl_add_plot_district, plotName))
                    return false
                } else {
                    plot.geoId = plot.districtGeoId
                }
            } else if(plot.statePresent) {
                if (plot.stateGeoId == 0) {
                    toast(context, context.getString(com.lanterel.acresquare.R.string.lbl_add_plot_state_error, plotName))
                    return false
                } else {
                    plot.geoId = plot.stateGeoId
                }
            } else {
                if (plot.countryGeoId == 0) {
                    toast(context, context.getString(com.lanterel.acresquare.R.string.lbl_add_plot_country_error, plotName))
                    return false
                } else {
                    plot.geoId = plot.countryGeoId
                }
            }

            // Only blank text is rejected; the content is not parsed as a number here.
            if(plot.sowingArea.isNullOrBlank()){
                toast(context, context.getString(com.lanterel.acresquare.R.string.lbl_add_plot_sowing_area_error, plotName))
                return false
            }

            // The date is optional. When present it is parsed by DateUtil.convertStringToDate
            // using context.app.user_2, and getDateStringForDB turns the result into sowingDate.
            if(!plot.sowingDateLocal.isNullOrBlank()) {
                plot.sowingDate = DateUtil.getDateStringForDB(DateUtil.convertStringToDate(context.app.user_2, plot.sowingDateLocal, false))
            }
            // 0 is what onCropSelected stores when it clears the sub variety, so that value is
            // sent as null instead.
            if(plot.subVarietyId !=null && plot.subVarietyId == 0){
                plot.subVarietyId = null
            }
        }
        return true
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        LanterelLogger.logDebug(TAG, "onCreateViewHolder")
        val inflater = LayoutInflater.from(parent.context)
        return ItemHolder(inflater, parent)
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        LanterelLogger.logDebug(TAG, "onBindViewHolder")
        val newPlot: NewPlot = listItem[position]
        // itemCount is passed so the holder can tell whether it is the last row, which decides
        // whether the add and submit buttons appear.
        holder.bindView(context, newPlot, itemCount)
    }

    override fun getItemCount(): Int {
        LanterelLogger.logDebug(TAG, "getItemCount"+listItem.size.toString())
        return listItem.size
    }

    /**
     * Each holder is both the selection listener and the close listener for the pickers it opens.
     * As an inner class it reaches the adapter's listItem, units and notify methods directly.
     */
    inner class ItemHolder(inflater: LayoutInflater, parent: ViewGroup) :
        RecyclerView.ViewHolder(inflater.inflate(com.lanterel.acresquare.R.layout.item_add_plot, parent, false)), GenericAddPlotDialogFragment.OnCropSelected,
        GenericAddPlotDialogFragment.OnDialogClosed {

        private val tvPlotName: TextView = itemView.findViewById(com.lanterel.acresquare.R.id.tvPlotName)
        private val llDivider: LinearLayout = itemView.findViewById(com.lanterel.acresquare.R.id.llDivider)
        private val tvAddNewPlot: TextView = itemView.findViewById(com.lanterel.acresquare.R.id.tvAddNewPlot)
        private val tvSubmit: TextView = itemView.findViewById(com.lanterel.acresquare.R.id.tvSubmit)

        private val tieCropName: TextInputEditText = itemView.findViewById(com.lanterel.acresquare.R.id.tieCropName)
        private val tieCropVariety: TextInputEditText = itemView.findViewById(com.lanterel.acresquare.R.id.tieCropVariety)
        private val tieCropSubVariety: TextInputEditText = itemView.findViewById(com.lanterel.acresquare.R.id.tieCropSubVariety)
        /**
         * Set only when openPlotListDialog runs, so onDialogClosed checks isInitialized before
         * dismissing.
         */
        lateinit var genericAddPlotDialogFragment: GenericAddPlotDialogFragment
        private val tilCropSubVariety: TextInputLayout = itemView.findViewById(com.lanterel.acresquare.R.id.tilCropSubVariety)

        private val tieCountry: TextInputEditText = itemView.findViewById(com.lanterel.acresquare.R.id.tieCountry)
        private val tieState: TextInputEditText = itemView.findViewById(com.lanterel.acresquare.R.id.tieState)
        private val tieDistrict: TextInputEditText = itemView.findViewById(com.lanterel.acresquare.R.id.tieDistrict)
        private val tieTown: TextInputEditText = itemView.findViewById(com.lanterel.acresquare.R.id.tieTown)

        private val tilCountry: TextInputLayout = itemView.findViewById(com.lanterel.acresquare.R.id.tilCountry)
        private val tilState: TextInputLayout = itemView.findViewById(com.lanterel.acresquare.R.id.tilState)
        private val tilDistrict: TextInputLayout = itemView.findViewById(com.lanterel.acresquare.R.id.tilDistrict)
        private val tilTown: TextInputLayout = itemView.findViewById(com.lanterel.acresquare.R.id.tilTown)

        private val tieSowingDate: TextInputEditText = itemView.findViewById(com.lanterel.acresquare.R.id.tieSowingDate)
        private val tilSowingDate: TextInputLayout = itemView.findViewById(com.lanterel.acresquare.R.id.tilSowingDate)

        private val tieSowingArea: TextInputEditText = itemView.findViewById(com.lanterel.acresquare.R.id.tieSowingArea)
        private val tilSowingArea: TextInputLayout = itemView.findViewById(com.lanterel.acresquare.R.id.tilSowingArea)
        private val ivRemovePlot:ImageView = itemView.findViewById(com.lanterel.acresquare.R.id.ivRemovePlot)

        /**
         * The watchers are added once per holder, not per bind. They always write into the plot at
         * the holder's current adapterPosition, so a recycled holder updates whichever plot it now
         * shows. setText in bindView also fires them, which writes the bound value back unchanged.
         */
        init {
            tieSowingDate.addTextChangedListener(object :TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {  }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }

                override fun afterTextChanged(s: Editable?) {
                    listItem[adapterPosition].sowingDateLocal = s.toString()
                }
            })

            tieSowingArea.addTextChangedListener(object :TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {  }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }

                override fun afterTextChanged(s: Editable?) {
                    listItem[adapterPosition].sowingArea = s.toString()
                }
            })
        }

        /**
         * Asks for confirmation before removing this row's plot. The dialog uses the action bar's
         * themed context when there is one, wrapped in the light Material theme.
         */
        internal fun showDialog(msg: String, button1: String, button2: String) {
            LanterelLogger.logDebug(TAG, "showDialog")
            val themedContext: Context = if (context.supportActionBar != null)
                context.supportActionBar!!.themedContext
            else
                context
            val builder = AlertDialog.Builder(ContextThemeWrapper(themedContext, android.R.style.Theme_Material_Light))
            builder.setTitle(msg)
            builder.setPositiveButton(button1
            ) { dialog, which ->
                analyticsTrackClickEvent(context.getString(com.lanterel.acresquare.R.string.feature_delete_new_plot_Yes))
                // notifyDataSetChanged is used rather than an item removal so that every row
                // rebinds: plot numbers shift down, and the new last row gains the add and submit
                // buttons.
                listItem.removeAt(adapterPosition)
                notifyDataSetChanged()
            }

            builder.setNegativeButton(button2
            ) { dialog, which -> dialog.dismiss() }

            val alertDialog = builder.create()
            // Nothing is shown once the activity is finishing. The negative button is recoloured
            // inside the show listener because a dialog's buttons exist only after it is shown.
            if (!context.isFinishing) {
                alertDialog.setOnShowListener {
                    alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(themedContext,
                        com.lanterel.acresquare.R.color.grey2))

                }
                alertDialog.show()
            }


        }

        /**
         * Listeners are set again on every bind so their closures capture the plot being bound
         * now. The plot number is totalPlots+adapterPosition+1, which matches the numbers used in
         * the isValidData messages.
         */
        fun bindView(context: BaseAppCompatActivity<*, *, *>, newPlot: NewPlot, itemCount: Int) {
            LanterelLogger.logDebug(TAG, "bindView")
            val plotName = totalPlots+adapterPosition+1
            tvPlotName.text = context.getString(com.lanterel.acresquare.R.string.lbl_plot_name, plotName)
            tieCropName.setText(newPlot.cropName)
            tieCropVariety.setText(newPlot.cropTypeName)
            tieCropSubVariety.setText(newPlot.subVarietyName)

            tieCountry.setText(newPlot.countryName)
            tieState.setText(newPlot.stateName)
            tieDistrict.setText(newPlot.districtName)
            tieTown.setText(newPlot.townName)

            tieSowingDate.setText(newPlot.sowingDateLocal)
            tieSowingArea.setText(newPlot.sowingArea)

            // Validation runs across all plots, not just this row, and saving happens only when
            // the host is AddPlotActivity.
            tvSubmit.setOnClickListener {
                if (isValidData())
                    if (context is AddPlotActivity) context.savePlot(listItem)
            }

            // The new plot starts with the default location pre-filled: geoLevel 2 fills the
            // country fields, 3 the state, 4 the district and 5 the town. Levels 3 to 5 also set
            // their present flag so the matching input is shown, and other levels are ignored. The
            // full refresh moves the add and submit buttons to the new last row.
            tvAddNewPlot.setOnClickListener {
                analyticsTrackClickEvent(context.getString(com.lanterel.acresquare.R.string.feature_add_new_plot))
                val newPlotObj = NewPlot()
                for(geoLocation in defaultPlotGeoLocation){
                    when (geoLocation.geoLevel) {
                        2 -> {
                            newPlotObj.countryGeoId = geoLocation.geoId
                            newPlotObj.countryName = geoLocation.geoName
                        }
                        3 -> {
                            newPlotObj.stateGeoId = geoLocation.geoId
                            newPlotObj.stateName = geoLocation.geoName
                             newPlotObj.statePresent = true
                        }
                        4 -> {
                            newPlotObj.districtGeoId = geoLocation.geoId
                            newPlotObj.districtName = geoLocation.geoName
                            newPlotObj.districtPresent = true
                        }
                        5 -> {
                            newPlotObj.townGeoId = geoLocation.geoId
                            newPlotObj.townName = geoLocation.geoName
                            newPlotObj.townPresent = true
                        }
                    }
                }
                listItem.add(newPlotObj)
                notifyDataSetChanged()
            }

            ivRemovePlot.setOnClickListener {
                analyticsTrackClickEvent(context.getString(com.lanterel.acresquare.R.string.feature_delete_new_plot))
                showDialog(context.getString(com.lanterel.acresquare.R.string.lbl_remove_plot_msg), context.getString(com.lanterel.acresquare.R.string.yes), context.getString(com.lanterel.acresquare.R.string.no))
            }

            // Each picker receives the current selection, the SpinnerType ordinal and, for
            // dependent lists, the parent's id: the crop for varieties, the variety for sub
            // varieties, and the next level up for locations.
            tieCropName.setOnClickListener { openPlotListDialog(context, newPlot.cropId, GenericAddPlotDialogFragment.SpinnerType.CROP.ordinal) }

            tieCropVariety.setOnClickListener {
                // Varieties are requested by cropId, so no picker opens while no crop is chosen;
                // the other dependent pickers pass the parent id as it stands.
                if (newPlot.cropId==0){
                    toast(context, context.getString(com.lanterel.acresquare.R.string.lbl_error_crop_not_selected))
                } else {
                    openPlotListDialog(context, newPlot.cropTypeId, GenericAddPlotDialogFragment.SpinnerType.CROP_VARIETY.ordinal, newPlot.cropId)
                }
            }

            tieCropSubVariety.setOnClickListener { openPlotListDialog(context, newPlot.subVarietyId ?: 0, GenericAddPlotDialogFragment.SpinnerType.CROP_SUB_VARIETY.ordinal, newPlot.cropTypeId)}

            tieCountry.setOnClickListener { openPlotListDialog(context, newPlot.countryGeoId, GenericAddPlotDialogFragment.SpinnerType.COUNTRY.ordinal) }
            tieState.setOnClickListener { openPlotListDialog(context, newPlot.stateGeoId, GenericAddPlotDialogFragment.SpinnerType.STATE.ordinal, newPlot.countryGeoId) }
            tieDistrict.setOnClickListener { openPlotListDialog(context, newPlot.districtGeoId, GenericAddPlotDialogFragment.SpinnerType.DISTRICT.ordinal, newPlot.stateGeoId) }
            tieTown.setOnClickListener { openPlotListDialog(context, newPlot.townGeoId, GenericAddPlotDialogFragment.SpinnerType.TOWNSHIP.ordinal, newPlot.districtGeoId) }

            // The date field is handed to DatePickerDialogUtil; its text changes reach
            // sowingDateLocal through the watcher set up in init.
            tieSowingDate.setOnClickListener {
                DatePickerDialogUtil.show(context as AddPlotActivity, tieSowingDate)
            }

            // Optional inputs are hidden when absent. Their flags are set by onCropSelected from
            // the chosen parent item and, for added plots, by the default locations.
            if(newPlot.isSubVarietyPresent) tilCropSubVariety.visibility = View.VISIBLE else tilCropSubVariety.visibility = View.GONE

            if(newPlot.statePresent) tilState.visibility = View.VISIBLE else tilState.visibility = View.GONE

            if(newPlot.districtPresent) tilDistrict.visibility = View.VISIBLE else tilDistrict.visibility = View.GONE

            if(newPlot.townPresent)
                tilTown.visibility = View.VISIBLE
            else
                tilTown.visibility = View.GONE

            // Hints are replaced only when a crop variety has set them; otherwise the layout's
            // hint stays.
            if(newPlot.sowingDateHint!=null) tilSowingDate.hint = newPlot.sowingDateHint


            if(newPlot.sowingAreaHint!=null) tilSowingArea.hint = newPlot.sowingAreaHint


            // With a single row, position 0 is also the last, so remove and divider are hidden
            // while add and submit are shown. With three rows, row 0 hides everything, row 1 shows
            // only remove, and row 2 shows remove, divider, add and submit. The first plot
            // therefore never offers removal.
            if(adapterPosition == itemCount -1){
                if( adapterPosition == 0){
                    hide(ivRemovePlot)
                    hide(llDivider)
                } else {
                    show(ivRemovePlot)
                    show(llDivider)
                }
                show(tvAddNewPlot)
                show(tvSubmit)
            } else if(adapterPosition == 0) {
                hide(ivRemovePlot)
                hide(llDivider)
                hide(tvAddNewPlot)
                hide(tvSubmit)
            } else {
                show(ivRemovePlot)
                hide(tvAddNewPlot)
                hide(tvSubmit)
            }
        }

        /**
         * Sends a click event with the category from module_add_plot, the action from action_click
         * and the given label, creating a new AnalyticsV2 on each call.
         */
        fun analyticsTrackClickEvent(keyLabel: String) {
            val mFirebaseAnalytics = AnalyticsV2()
            val params = Bundle()
            params.putString("category", context.getString(com.lanterel.acresquare.R.string.module_add_plot))
            params.putString("label", keyLabel)
            params.putString("action", context.getString(com.lanterel.acresquare.R.string.action_click))
            mFirebaseAnalytics.trackClickEvent(context.app, params)
        }

        /**
         * Any fragment already tagged "dialog" is removed in the same transaction before the new
         * picker is shown, so the previous picker is replaced. The row's adapterPosition travels
         * in the arguments and is what arrives as plotPosition in onCropSelected.
         */
        fun openPlotListDialog(context: BaseAppCompatActivity<*, *, *>, selectedItemId : Int = 0, itemType:Int, parentItemId :Int = 0) {
            LanterelLogger.logDebug(TAG, "openPlotListDialog")
            genericAddPlotDialogFragment = GenericAddPlotDialogFragment()
            val bundle = Bundle()
            bundle.putInt("key_selected_item_id", selectedItemId)
            bundle.putInt("key_spinner_type", itemType)
            bundle.putInt("key_plot_position", adapterPosition)
            bundle.putInt("key_parent_item_id", parentItemId)
            genericAddPlotDialogFragment.arguments = bundle
            genericAddPlotDialogFragment.setmOnCropSelected(this)
            genericAddPlotDialogFragment.setOnDialogClosed(this)

            val fragmentTransaction = context.supportFragmentManager.beginTransaction()
            val prev = context.supportFragmentManager.findFragmentByTag("dialog")
            if (prev != null) {
                fragmentTransaction.remove(prev)
            }
            fragmentTransaction.addToBackStack(null)
            genericAddPlotDialogFragment.show(fragmentTransaction, "dialog")
        }

        /**
         * itemType is the SpinnerType ordinal the picker was opened with. Choosing a different
         * parent clears the values that depend on it: a new crop clears variety and sub variety,
         * and a new variety clears the sub variety. Reselecting the same item, or choosing when
         * nothing was set (id 0), keeps them. Names prefer the translated itemNameTrn. Each branch
         * rebinds only the changed row.
         */
        override fun onCropSelected(addPlotSpinnerObj: AddPlotSpinnerObj, itemType:Int, plotPosition:Int) {
            LanterelLogger.logDebug(TAG, "onCropSelected")
            if (itemType == GenericAddPlotDialogFragment.SpinnerType.CROP.ordinal) {
                val newPlotObj = listItem[plotPosition]
                val name = addPlotSpinnerObj.itemNameTrn ?: addPlotSpinnerObj.itemName
                if (newPlotObj.cropId > 0 && newPlotObj.cropId != addPlotSpinnerObj.itemId) {
                    newPlotObj.cropTypeId = 0
                    newPlotObj.cropTypeName = ""
                    newPlotObj.subVarietyId = 0
                    newPlotObj.subVarietyName = ""
                }
                newPlotObj.cropName = name
                newPlotObj.cropId = addPlotSpinnerObj.itemId
                listItem[plotPosition] = newPlotObj
                ItemHolder@notifyItemChanged(plotPosition)
            } else if (itemType == GenericAddPlotDialogFragment.SpinnerType.CROP_VARIETY.ordinal) {
                val newPlotObj = listItem[plotPosition]

                if (newPlotObj.cropTypeId > 0 && newPlotObj.cropTypeId != addPlotSpinnerObj.itemId) {
                    newPlotObj.subVarietyId = 0
                    newPlotObj.subVarietyName = ""
                }

                newPlotObj.cropTypeName = addPlotSpinnerObj.itemNameTrn ?: addPlotSpinnerObj.itemName
                newPlotObj.cropTypeId = addPlotSpinnerObj.itemId

                // The sub variety input is shown only when the chosen variety reports a positive
                // childItemId.
                newPlotObj.isSubVarietyPresent = addPlotSpinnerObj.childItemId!=null && addPlotSpinnerObj.childItemId!! > 0

                listItem[plotPosition] = newPlotObj

                // The management type decides the wording and the unit. Plant-count plantations
                // use plantationUnit with the plantation date hint. Area plantations use areaUnit
                // with the plantation date hint. Anything else uses areaUnit with the sowing date
                // hint. Unit names prefer nameTranslated.
                if(addPlotSpinnerObj.managementType == UiConstants.ARG_MANAGEMENT_TYPE_PLANTATION_PLANT){
                    newPlotObj.sowingAreaHint = context.getString(com.lanterel.acresquare.R.string.lbl_addplot_num_of_plants, plantationUnit.nameTranslated ?: plantationUnit.nameDefault)
                    newPlotObj.sowingDateHint = context.getString(com.lanterel.acresquare.R.string.lbl_addplot_plantation_date)
                    newPlotObj.areaUnitId = plantationUnit.unitId
                } else if(addPlotSpinnerObj.managementType == UiConstants.ARG_MANAGEMENT_TYPE_PLANTATION_AREA) {
                    newPlotObj.sowingAreaHint = context.getString(com.lanterel.acresquare.R.string.lbl_addplot_sowing_area, areaUnit.nameTranslated ?: areaUnit.nameDefault)
                    newPlotObj.sowingDateHint = context.getString(com.lanterel.acresquare.R.string.lbl_addplot_plantation_date)
                    newPlotObj.areaUnitId = areaUnit.unitId
                } else {
                    newPlotObj.sowingAreaHint = context.getString(com.lanterel.acresquare.R.string.lbl_addplot_sowing_area, areaUnit.nameTranslated ?: areaUnit.nameDefault)
                    newPlotObj.sowingDateHint = context.getString(com.lanterel.acresquare.R.string.lbl_addplot_sowing_date)
                    newPlotObj.areaUnitId = areaUnit.unitId
                }
                ItemHolder@notifyItemChanged(plotPosition)
            } else if (itemType == GenericAddPlotDialogFragment.SpinnerType.CROP_SUB_VARIETY.ordinal) {
                val newPlotObj = listItem[plotPosition]

                newPlotObj.subVarietyName = addPlotSpinnerObj.itemNameTrn ?: addPlotSpinnerObj.itemName
                newPlotObj.subVarietyId = addPlotSpinnerObj.itemId

                listItem[plotPosition] = newPlotObj

                ItemHolder@notifyItemChanged(plotPosition)
            } else if (itemType == GenericAddPlotDialogFragment.SpinnerType.COUNTRY.ordinal) {
                val newPlotObj = listItem[plotPosition]
                // A new country clears state, district and town and hides the district and town
                // inputs; statePresent is recomputed below.
                if (newPlotObj.countryGeoId > 0 && newPlotObj.countryGeoId != addPlotSpinnerObj.itemId) {
                    newPlotObj.stateGeoId = 0
                    newPlotObj.stateName = ""
                    newPlotObj.districtGeoId = 0
                    newPlotObj.districtName = ""
                    newPlotObj.townGeoId = 0
                    newPlotObj.townName = ""
                    newPlotObj.districtPresent = false
                    newPlotObj.townPresent = false
                }

                newPlotObj.countryName = addPlotSpinnerObj.itemNameTrn ?: addPlotSpinnerObj.itemName
                newPlotObj.countryGeoId = addPlotSpinnerObj.itemId

                listItem[plotPosition] = newPlotObj

                // The next level's input is shown only when childItemId is exactly 0, and hidden
                // when it is null or any other value. The state and district branches use the same
                // rule for district and town.
                newPlotObj.statePresent = addPlotSpinnerObj.childItemId!=null && addPlotSpinnerObj.childItemId == 0

                ItemHolder@notifyItemChanged(plotPosition)
            } else if (itemType == GenericAddPlotDialogFragment.SpinnerType.STATE.ordinal) {
                val newPlotObj = listItem[plotPosition]
                // A new state clears district and town and hides the town input; districtPresent
                // is recomputed from the new state below.
                if (newPlotObj.stateGeoId > 0 && newPlotObj.stateGeoId != addPlotSpinnerObj.itemId) {
                    newPlotObj.districtGeoId = 0
                    newPlotObj.districtName = ""
                    newPlotObj.townGeoId = 0
                    newPlotObj.townName = ""
                    newPlotObj.townPresent = false
                }

                newPlotObj.stateName = addPlotSpinnerObj.itemNameTrn ?: addPlotSpinnerObj.itemName
                newPlotObj.stateGeoId = addPlotSpinnerObj.itemId

                listItem[plotPosition] = newPlotObj

                newPlotObj.districtPresent = addPlotSpinnerObj.childItemId!=null && addPlotSpinnerObj.childItemId == 0

                ItemHolder@notifyItemChanged(plotPosition)
            } else if (itemType == GenericAddPlotDialogFragment.SpinnerType.DISTRICT.ordinal) {
                val newPlotObj = listItem[plotPosition]
                // A new district clears the town; townPresent is recomputed from the new district
                // below.
                if (newPlotObj.districtGeoId > 0 && newPlotObj.districtGeoId != addPlotSpinnerObj.itemId) {
                    newPlotObj.townGeoId = 0
                    newPlotObj.townName = ""
                }

                newPlotObj.districtName = addPlotSpinnerObj.itemNameTrn ?: addPlotSpinnerObj.itemName
                newPlotObj.districtGeoId = addPlotSpinnerObj.itemId

                listItem[plotPosition] = newPlotObj

                newPlotObj.townPresent = addPlotSpinnerObj.childItemId!=null && addPlotSpinnerObj.childItemId == 0

                ItemHolder@notifyItemChanged(plotPosition)
            } else if (itemType == GenericAddPlotDialogFragment.SpinnerType.TOWNSHIP.ordinal) {
                val newPlotObj = listItem[plotPosition]

                newPlotObj.townName = addPlotSpinnerObj.itemNameTrn ?: addPlotSpinnerObj.itemName
                newPlotObj.townGeoId = addPlotSpinnerObj.itemId

                listItem[plotPosition] = newPlotObj

                ItemHolder@notifyItemChanged(plotPosition)
            }

            // Every selection closes the picker, whatever its type; an unknown itemType changes no
            // plot but still closes it.
            onDialogClosed()
        }

        /**
         * Registered with the picker as its close listener and also called after each selection.
         */
        override fun onDialogClosed() {
            if (this::genericAddPlotDialogFragment.isInitialized)
                genericAddPlotDialogFragment.dismiss()
        }
    }
}
