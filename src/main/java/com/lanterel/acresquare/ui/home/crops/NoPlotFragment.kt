/*
 * Shows the empty state when there are no plots and can let the user start the add plot screen.
 * onActivityCreated reads the stored configuration to decide whether the add plot link is shown.
 * It then wires the link's click to log an analytics event and start AddPlotActivity for a result.
 * When a result comes back with the same request code, the hosting HomeActivity reloads its crop
 * fragment. The fragment must be hosted by HomeActivity, since both the analytics call and the
 * result handler cast to it.
 */
package com.lanterel.acresquare.ui.home.crops

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.lanterel.acresquare.R
import com.lanterel.acresquare.analytics.AnalyticsV2
import com.lanterel.acresquare.core.logger.LanterelLogger
import com.lanterel.acresquare.ui.addplot.AddPlotActivity
import com.lanterel.acresquare.ui.base.fragment.BaseFragment
import com.lanterel.acresquare.ui.home.home.view.HomeActivity

/**
 * A simple [Fragment] subclass.
 * Use the [NoPlotFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class NoPlotFragment : BaseFragment<Void, CropsFragmentView, CropsFragmentPresenter>() {
    lateinit var analyticsV2: AnalyticsV2
    private lateinit var rootView: View
    // request code used when starting the add plot screen
    val addPlot = 1000

    private val TAG = "NoPlotFragment"

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_no_plot, container, false)
        LanterelLogger.logDebug(TAG, "onCreateView")
        return rootView
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        LanterelLogger.logDebug(TAG, "onActivityCreated")
        // analyticsTrackClickEvent reads this lateinit field, and it is only reachable from the
        // click listener set below, after this assignment.
        analyticsV2 = AnalyticsV2()
        val configuration =
            activity.app.lookupValueRepository.db.configurationDao.getConfiguration()
        // Only an explicit addPlotEnable of 0 hides the link. A missing configuration or any other
        // value, such as 1, shows the link with the prompt to add a plot.
        if (configuration != null && configuration.addPlotEnable == 0) {
            // view is non-null here because onActivityCreated runs after onCreateView has returned
            // the inflated layout.
            view!!.findViewById<TextView>(R.id.tvAddPlot).visibility = View.GONE
            view!!.findViewById<TextView>(R.id.tvNoPlot).text = getString(R.string.no_data_available)
        } else {
            view!!.findViewById<TextView>(R.id.tvAddPlot).visibility = View.VISIBLE
            view!!.findViewById<TextView>(R.id.tvNoPlot).text = getString(R.string.no_data_available_please_add_plot_to_continue)
        }
        view!!.findViewById<TextView>(R.id.tvAddPlot).setOnClickListener {
            analyticsTrackClickEvent(getString(R.string.feature_add_plot))
            val intent = Intent(activity, AddPlotActivity::class.java)
            this.startActivityForResult(intent, addPlot)

        }
    }


    fun analyticsTrackClickEvent(keyLabel: String?) {
        val bundle = Bundle()
        bundle.putString("category", getString(R.string.module_no_plot_screen))
        bundle.putString("label", keyLabel)
        bundle.putString("action", getString(R.string.action_click))
        if (analyticsV2 != null) {
            val app = (activity as HomeActivity).app
            analyticsV2.trackClickEvent(app, bundle)
        }
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment.
         *
         * @return A new instance of fragment NoPlotFragment.
         */
        fun newInstance(): NoPlotFragment {
            return NoPlotFragment()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LanterelLogger.logDebug(TAG, "onActivityResult")
        // Any result code, including cancellation, triggers the reload as long as the request code
        // is 1000.
        if (requestCode == addPlot) {
            (activity as HomeActivity).loadCropFragment()
        }
    }
}
