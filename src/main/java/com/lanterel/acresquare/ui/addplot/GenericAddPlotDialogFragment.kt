/*
 * Shows a searchable list of choices for one field of an add-plot form: crops, crop varieties,
 * sub-varieties, countries, states, districts or townships. Arguments read in onCreateDialog pick
 * the list type, the preselected item, the plot position and the parent item. onViewCreated then
 * sets up the RecyclerView, asks AddPlotViewModel to load the matching list and observes its
 * LiveData. Each emitted list gets a new adapter, and the search box filters it. Picks and closing
 * are passed to listeners that the host sets through setmOnCropSelected and setOnDialogClosed.
 */
package com.lanterel.acresquare.ui.addplot

import android.app.Dialog
import android.content.Context
import android.graphics.Point
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Display
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.SearchView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lanterel.acresquare.R
import com.lanterel.acresquare.core.di.Injectable
import com.lanterel.acresquare.core.logger.LanterelLogger
import com.lanterel.acresquare.core.utils.hide
import com.lanterel.acresquare.core.utils.show
import com.lanterel.acresquare.core.utils.toast
import com.lanterel.acresquare.ui.base.activity.BaseAppCompatActivity
import com.lanterel.acresquare.ui.utils.UiConstants

import javax.inject.Inject

import kotlin.properties.Delegates

/**
 * Implements the adapter's CropSelectionListener so that a tapped row comes back through
 * onCropSelected below.
 */
class GenericAddPlotDialogFragment : DialogFragment(), Injectable,
    GenericAddPlotSpinnerAdapter.CropSelectionListener {
    private var mOnCropSelected: OnCropSelected? = null
    private var onDialogClosed: OnDialogClosed? = null
    private val TAG = "GenericAddPlotDialogFra"

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var rvPlotList: RecyclerView
    private lateinit var viewModel: AddPlotViewModel
    private var mBaseActivity: BaseAppCompatActivity<*, *, *>? = null
    private var mCropTypeAdapter: GenericAddPlotSpinnerAdapter? = null
    private var plotPosition = 0
    private var listItem: List<AddPlotSpinnerObj>? = null
    /**
     * Delegates.notNull throws IllegalStateException if this is read before it is set, so the
     * arguments must carry key_spinner_type before loadData runs.
     */
    private var spinnerType  by Delegates.notNull<Int>()
    private var selectedItemId = 0
    /**
     * Stays 0 when the argument is missing, which the sub-variety branch treats as no parent
     * chosen.
     */
    private var parentItemId = 0
    private var searchText: String? = null

    fun setOnDialogClosed(onDialogClosed: OnDialogClosed?) {
        this.onDialogClosed = onDialogClosed
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        LanterelLogger.logDebug(TAG, "onCreateDialog")
        // Bundle.getInt returns 0 for an absent key, so a partial bundle leaves those fields at 0.
        arguments?.let {
            if (!it.isEmpty) {
                selectedItemId = it.getInt("key_selected_item_id")
                spinnerType = it.getInt("key_spinner_type")
                plotPosition = it.getInt("key_plot_position")
                parentItemId = it.getInt("key_parent_item_id")
            }
        }

        val dialog: Dialog = super.onCreateDialog(savedInstanceState)
        // The title feature has to be requested before the fragment's view becomes the dialog
        // content, which is why it is done here rather than in onStart.
        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onStart() {
        super.onStart()
        LanterelLogger.logDebug(TAG, "onStart")
        val dialog: Dialog? = dialog
        if (dialog != null) {
            val width = getScreenWidth(dialog.context)
            val height = getScreenHeight(dialog.context)
            val window = dialog.window!!
            val params: WindowManager.LayoutParams = window.attributes
            // For a 1080 by 2400 screen, the window becomes 972 wide and 1920 high.
            val mHeight = (height * .8).toInt()
            val mWidth = (width * .9).toInt()
            params.height = mHeight
            params.width = mWidth
            window.attributes = params
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        LanterelLogger.logDebug(TAG, "onCreateView")
        return inflater.inflate(R.layout.dialog_add_plot_spinner, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LanterelLogger.logDebug(TAG, "onViewCreated")
        // The ViewModel is scoped to this fragment, so it is not the host's instance, and each
        // dialog gets its own loaded list.
        viewModel = ViewModelProvider(this, viewModelFactory).get(AddPlotViewModel::class.java)
        // The nullable cast lets a null activity through, but an activity of any other type throws
        // ClassCastException.
        mBaseActivity = activity as BaseAppCompatActivity<*, *, *>?
        rvPlotList = view.findViewById(R.id.rvPlotList)

        val mLayoutManager = LinearLayoutManager(mBaseActivity)
        rvPlotList.layoutManager = mLayoutManager
        rvPlotList.addItemDecoration(DividerItemDecoration(mBaseActivity, DividerItemDecoration.VERTICAL))
        rvPlotList.itemAnimator = DefaultItemAnimator()

        // loadData starts the request and shows the spinner before the observer is attached.
        // LiveData still hands the latest value to the observer once the fragment is started.
        loadData(view)
        subscribeUI()
    }

    private fun subscribeUI() {
        LanterelLogger.logDebug(TAG, "subscribeUI")

        viewModel.addPlotSpinnerLiveData.observe(this, object : Observer<List<AddPlotSpinnerObj?>?> {
            override fun onChanged(mAddPlotSpinnerObj: List<AddPlotSpinnerObj?>?) {
                // The progress bar is hidden on any emission, including a null list.
                requireView().findViewById<ProgressBar>(R.id.pbLoading).hide()
                // Each emission replaces the stored list and builds a fresh adapter, so an earlier
                // search filter is not applied to the new list.
                this@GenericAddPlotDialogFragment.listItem =
                    mAddPlotSpinnerObj as List<AddPlotSpinnerObj>?
                setAdapter()
            }
        })
    }

    private fun loadData(view: View) {
        LanterelLogger.logDebug(TAG, "loadData")

        val closeButton = view.findViewById<TextView>(R.id.closeButton)
        val searchView = view.findViewById<SearchView>(R.id.searchView)
        searchView.setIconifiedByDefault(false)
        searchView.isIconified = true
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Returning false leaves submit to SearchView's default handling, because filtering
            // already happens on every keystroke.
            override fun onQueryTextSubmit(query: String): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                searchText = newText
                // Until the first list arrives the adapter is null, so typing has no effect.
                // Clearing the text reloads the full set instead of filtering on an empty string.
                if (newText.isNotEmpty()) mCropTypeAdapter?.filter?.filter(newText)
                else mCropTypeAdapter?.reloadDataSet()
                return false
            }
        })

        closeButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The close button notifies the listener rather than dismissing the dialog itself;
                // without one from setOnDialogClosed, as after recreation, the dialog dismisses
                // itself.
                onDialogClosed?.onDialogClosed() ?: dismiss()
            }
        })

        val tvPlot = view.findViewById<TextView>(R.id.tvPlot)
        // The argument holds an enum ordinal, so reordering SpinnerType changes which list a
        // stored number opens; for example, 4 currently means STATE.
        if (spinnerType == SpinnerType
                .CROP.ordinal
        ) {
            tvPlot.setText(getString(R.string.lbl_crops))
            searchView.queryHint = getString(R.string.lbl_search_crop)
            viewModel.loadCropMaster()
        } else if (spinnerType == SpinnerType
                .CROP_VARIETY.ordinal
        ) {
            tvPlot.setText(getString(R.string.lbl_crop_variety))
            searchView.queryHint = getString(R.string.lbl_search_crop_variety)
            viewModel.loadCropType(parentItemId)
        } else if (spinnerType == SpinnerType
                .CROP_SUB_VARIETY.ordinal
        ) {
            tvPlot.setText(getString(R.string.lbl_sub_variety))
            searchView.queryHint = getString(R.string.lbl_search_sub_variety)

            // This returns before the progress bar is shown and before anything is loaded, so only
            // the toast appears over an empty list.
            if (parentItemId == 0) {
                activity?.let { it.toast(getString(R.string.lbl_crop_variety_not_selected)) }
                return
            }
            viewModel.loadCropSubType(parentItemId)
        } else if (spinnerType == SpinnerType
                .COUNTRY.ordinal
        ) {
            tvPlot.setText(getString(R.string.lbl_addplot_country))
            searchView.queryHint = getString(R.string.lbl_search_country)
            viewModel.loadCountries()
        } else if (spinnerType == SpinnerType
                .STATE.ordinal
        ) {
            tvPlot.setText(getString(R.string.lbl_addplot_state))
            searchView.queryHint = getString(R.string.lbl_search_by_state)
            // State, district and township all go through loadChileGeo, and differ only in the
            // level constant, with parentItemId as the parent area.
            viewModel.loadChileGeo(UiConstants.STATE_GEO_LEVEL, parentItemId)
        } else if (spinnerType == SpinnerType
                .DISTRICT.ordinal
        ) {
            tvPlot.setText(getString(R.string.lbl_addplot_district))
            searchView.queryHint = getString(R.string.lbl_search_by_district)
            viewModel.loadChileGeo(UiConstants.DISTRICT_GEO_LEVEL, parentItemId)
        } else if (spinnerType == SpinnerType
                .TOWNSHIP.ordinal
        ) {
            tvPlot.setText(getString(R.string.lbl_addplot_town))
            searchView.queryHint = getString(R.string.lbl_search_township)
            viewModel.loadChileGeo(UiConstants.TOWNSHIP_GEO_LEVEL, parentItemId)
        }
        // A spinnerType that matches no branch still shows the progress bar, but nothing is loaded
        // to hide it.
        requireView().findViewById<ProgressBar>(R.id.pbLoading).show()
    }

    private fun setAdapter() {
        LanterelLogger.logDebug(TAG, "setAdapter")

        // The adapter receives the preselected id, plot position and list type, so that it can
        // mark the current choice and report them back on selection.
        mCropTypeAdapter = GenericAddPlotSpinnerAdapter(
            mBaseActivity, listItem as MutableList<AddPlotSpinnerObj>?, selectedItemId,
            plotPosition, spinnerType
        )
        rvPlotList.adapter = mCropTypeAdapter
        // The listener is attached to each new adapter, because setAdapter runs again on every
        // emission.
        mCropTypeAdapter?.setPlotSelectionListener(this)
    }

    fun setmOnCropSelected(mOnCropSelected: OnCropSelected?) {
        this.mOnCropSelected = mOnCropSelected
    }

    private fun getScreenWidth(context: Context): Int {
        LanterelLogger.logDebug(TAG, "getScreenWidth")

        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display: Display = wm.defaultDisplay
        val size = Point()
        // getRealSize gives the full display size, including system bars. Where the method is
        // missing, the NoSuchMethodError falls back to Display.width.
        val width: Int = try {
            display.getRealSize(size)
            size.x
        } catch (e: NoSuchMethodError) {
            display.width
        }
        val dm = DisplayMetrics()
        wm.defaultDisplay.getMetrics(dm)
        return width
    }

    private fun getScreenHeight(context: Context): Int {
        LanterelLogger.logDebug(TAG, "getScreenHeight")

        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display: Display = wm.defaultDisplay
        val size = Point()
        // Same fallback as getScreenWidth, using the y size or Display.height.
        val height: Int = try {
            display.getRealSize(size)
            size.y
        } catch (e: NoSuchMethodError) {
            display.height
        }
        val dm = DisplayMetrics()
        wm.defaultDisplay.getMetrics(dm)
        return height
    }

    /**
     * The host implements this to receive the chosen item together with the type and plot position
     * that the adapter passes on.
     */
    interface OnCropSelected {
        fun onCropSelected(
            addPlotSpinnerObj: AddPlotSpinnerObj,
            itemType: Int,
            plotPosition: Int
        )
    }

    /**
     * Lets the host decide how to close the dialog when the close button is tapped.
     */
    interface OnDialogClosed {
        fun onDialogClosed()
    }

    override fun onCropSelected(
        addPlotSpinnerObj: AddPlotSpinnerObj,
        itemType: Int,
        plotPosition: Int,
    ) {
        LanterelLogger.logDebug(TAG, "onCropSelected")
        // Uses the listener from setmOnCropSelected; without one, as after recreation, the pick
        // has no form to go to and the dialog dismisses itself.
        mOnCropSelected?.onCropSelected(addPlotSpinnerObj, itemType, plotPosition) ?: dismiss()
    }

    /**
     * Only the ordinals travel in the arguments, so the declared order is part of the contract
     * with callers.
     */
    enum class SpinnerType{
        CROP, CROP_VARIETY, CROP_SUB_VARIETY, COUNTRY, STATE, DISTRICT, TOWNSHIP
    }
}
