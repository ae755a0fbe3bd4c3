/*
 * Shows the add-plot screen as a RecyclerView that starts with one NewPlot row, prefilled from the
 * farmer's default geo hierarchy. onCreate also reads the crop count and the preferred area and
 * plantation unit masters from the local database and hands them to the adapter. savePlot takes
 * the rows, checks connectivity, swaps the content card for a progress bar and asks the view model
 * to add them. subscribeUI reacts to the boolean result by restoring the card and toasting, and it
 * finishes the screen on success. onStart and onStop together measure time on screen for
 * analytics.
 */
package com.lanterel.acresquare.ui.addplot

import android.os.Bundle
import android.widget.ProgressBar

import androidx.cardview.widget.CardView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lanterel.acresquare.R
import com.lanterel.acresquare.analytics.AnalyticsV2
import com.lanterel.acresquare.core.di.Injectable
import com.lanterel.acresquare.core.logger.LanterelLogger
import com.lanterel.acresquare.core.network.RestService
import com.lanterel.acresquare.core.utils.DateUtil
import com.lanterel.acresquare.core.utils.hide
import com.lanterel.acresquare.core.utils.show
import com.lanterel.acresquare.core.utils.toast
import com.lanterel.acresquare.ui.base.activity.AbstractBaseActivity

import javax.inject.Inject

/**
 * This class inflates the Add Plot Page
 */
class AddPlotActivity : AbstractBaseActivity(), Injectable {

    /**
     * Assigned in onCreate; analyticsTrackClickEvent reads it, so it must not run before onCreate.
     */
    lateinit var analyticsV2: AnalyticsV2
    /**
     * Holds the start timestamp from onStart until onStop, which overwrites it with the elapsed
     * minutes.
     */
    private var timeSpentInMinutes: Long = 0
    private lateinit var viewModel: AddPlotViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val TAG = "AddPlotActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LanterelLogger.logDebug(TAG, "onCreate")
        setContentView(R.layout.activity_add_plot)
        // The factory must be injected before this line; the ViewModel is scoped to this activity.
        viewModel = ViewModelProvider(this, viewModelFactory).get(AddPlotViewModel::class.java)
        setToolbar(R.string.add_plot, true)
        analyticsV2 = AnalyticsV2()
        val rvAddPlot = findViewById<RecyclerView>(R.id.rvAddPlot)
        rvAddPlot.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)


        // These database reads run synchronously on the main thread before the adapter is built.
        val cropCount = farmerRepository.db.farmerCropDao.getFarmerCropCount()


        // Both lookups read table PreferredUnits; the lookup's values field holds a unit id as
        // text, which is parsed below.
        val areaUnitLookUpValue =
            farmerRepository.db.lookupValueDao.getLookupByTableNameAndShortCode(
                "PreferredUnits",
                "AreaUnit"
            )
        val plantationUnitLookUpValue =
            farmerRepository.db.lookupValueDao.getLookupByTableNameAndShortCode(
                "PreferredUnits",
                "PlantationUnit"
            )

        // Get Unit Master data according to area unit and plantation unit
        val areaUnitMaster = farmerRepository.db.unitMasterDao.getUnitMasterByUnitId(areaUnitLookUpValue.values!!.toInt())
        val plantationUnitMaster =
            farmerRepository.db.unitMasterDao.getUnitMasterByUnitId(plantationUnitLookUpValue.values!!.toInt())

        val farmerGeo = viewModel.getFarmerGeoId()
        val geoData = viewModel.getDefaultPlotGeoLocation(farmerGeo)
        // Pre-fill default geo location
        val defaultGeo = NewPlot()
        // Each geo record fills one level by geoLevel (2 country, 3 state, 4 district, 5 town),
        // and other levels are ignored. A later record of the same level overwrites an earlier
        // one. For example, records at levels 2 and 3 set the country and state names and
        // statePresent to true, while the district and town fields keep NewPlot's defaults.
        geoData.forEach { geoMaster ->
            when (geoMaster.geoLevel) {
                2 -> {
                    defaultGeo.countryGeoId = geoMaster.geoId
                    defaultGeo.countryName = geoMaster.geoName
                }
                3 -> {
                    defaultGeo.stateGeoId = geoMaster.geoId
                    defaultGeo.stateName = geoMaster.geoName
                    defaultGeo.statePresent = true
                }
                4 -> {
                    defaultGeo.districtGeoId = geoMaster.geoId
                    defaultGeo.districtName = geoMaster.geoName
                    defaultGeo.districtPresent = true
                }
                5 -> {
                    defaultGeo.townGeoId = geoMaster.geoId
                    defaultGeo.townName = geoMaster.geoName
                    defaultGeo.townPresent = true
                }
            }
        }
        // The adapter starts with a single prefilled row in a mutable list, and it also receives
        // the raw geoData, the crop count and both unit masters.
        rvAddPlot.adapter =
            this@AddPlotActivity.let {
                AddPlotAdapter(
                    it,
                    mutableListOf(defaultGeo),
                    cropCount,
                    areaUnitMaster,
                    plantationUnitMaster,
                    geoData
                )
            }
        // LiveData delivers its latest value to a new observer, so an add result the ViewModel
        // already holds, for example after rotation, is handled again at once.
        subscribeUI()
    }

    /**
     * Set current time for Time spent analytics
     */
    override fun onStart() {
        super.onStart()
        LanterelLogger.logDebug(TAG, "onStart")
        // The start time is stored in the field that onStop converts to minutes.
        timeSpentInMinutes = DateUtil.getCurrentUnixTimeStampWithTime()
    }

    override fun onStop() {
        super.onStop()
        LanterelLogger.logDebug(TAG, "onStop")
        // The elapsed minutes from the stored start to now replace the start time, so each onStop
        // reports only the latest visible period.
        timeSpentInMinutes =
            DateUtil.getDifferenceInMinutes(
                timeSpentInMinutes,
                DateUtil.getCurrentUnixTimeStampWithTime()
            )
        val newAnalytics = AnalyticsV2()
        val categoryName: String = getString(R.string.module_add_plot)
        val labelName: String = getString(R.string.analytics_labelTime)
        // The minutes are sent as a string under the add-plot module category and the time label.
        newAnalytics.trackTime(
            app,
            categoryName,
            labelName,
            timeSpentInMinutes.toString()
        )
    }

    /**
     * This function observes the add plot result within view model
     */
    private fun subscribeUI() {
        LanterelLogger.logDebug(TAG, "subscribeUI")
        // The observer is bound to this activity's lifecycle, so it only fires while the activity
        // is at least started.
        viewModel.addPlotLiveData.observe(this, Observer { isAddPlotSuccess ->
            val pbLoading = findViewById<ProgressBar>(R.id.pbLoading)
            pbLoading.hide()
            val cvContent = findViewById<CardView>(R.id.cvContent)
            cvContent.show()
            // On false the screen stays open with the card visible, so the user can save again.
            if (isAddPlotSuccess) {
                toast(this,getString(R.string.lbl_plot_added_successfully))
                finish()
            } else {
                toast(this,getString(R.string.server_down_error))
            }
        })
    }

    /**
     * This method trigger when user click on save button
     *
     * At first check whether mobile phone is connected to internet or not
     * If not connected to internet then shows no internet connection error message
     * If connected to internet then hide the content view and show loading.
     */
    fun savePlot(listItem: List<NewPlot>) {
        analyticsTrackClickEvent(getString(R.string.feature_add_plot))
        LanterelLogger.logDebug(TAG, "savePlot")
        val restService = RestService(this)
        val isOnline = restService.isOnline()
        // When offline, the content stays visible and the view model is not called, so nothing
        // arrives through addPlotLiveData.
        if (isOnline) {
            val cvContent = findViewById<CardView>(R.id.cvContent)
            // The card is hidden while the save runs, and subscribeUI shows it again when the
            // result arrives.
            cvContent.hide()
            val pbLoading = findViewById<ProgressBar>(R.id.pbLoading)
            pbLoading.show()
            viewModel.addPlot(listItem)
        } else {
            showToast(R.string.msg_internetNotWorking)
        }
    }

    /**
     * This function invoke track click event of analytics
     *
     * @param keyLabel Name of the click item
     */
    fun analyticsTrackClickEvent(keyLabel: String) {
        val category: String = getString(R.string.module_add_plot)
        val action: String = getString(R.string.action_click)
        val label: String = keyLabel
        // trackClickEvent receives the keys category, label and action; category is always the
        // add-plot module, action is the click string, and only the label varies per call.
        val bundle = Bundle()
        bundle.putString("category", category)
        bundle.putString("label", label)
        bundle.putString("action", action)
        analyticsV2.trackClickEvent(app, bundle)
    }
}
