/*
 * Shows a screen that offers two actions: opening the call customer care dialog and logging out.
 * onCreate inflates the layout and sets the toolbar. It then binds the views, and only after that
 * attaches the listeners, because the listeners read the lateinit view fields.
 */
package com.lanterel.acresquare.ui.cropsetup.activity

import android.os.Bundle
import android.widget.Button
import android.widget.TextView

import com.lanterel.acresquare.R
import com.lanterel.acresquare.core.logger.LanterelLogger
import com.lanterel.acresquare.ui.base.activity.BaseAppCompatActivity
import com.lanterel.acresquare.ui.callcustomercare.CallCustomerCareDialogFragment
import com.lanterel.acresquare.ui.cropsetup.presenter.NoFarmerActivityPresenter
import com.lanterel.acresquare.ui.cropsetup.view.NoFarmerActivityView

/*
 * Activity to display the screen when no Farmer Details are available.
 */
class NoFarmerActivity : BaseAppCompatActivity<Void, NoFarmerActivityView, NoFarmerActivityPresenter>(), NoFarmerActivityView {

    lateinit var btn_callCustomerCare: Button
    lateinit var tv_logout : TextView

    private val TAG = "NoFarmerActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_no_farmer)
        LanterelLogger.logDebug(TAG, "NoFarmerActivity")
        setToolbar(R.string.app_name, false)
        // Must run after setContentView, because findViewById searches the inflated layout. It
        // must also run before initListeners, which would throw on unset lateinit fields.
        this.initViews()
        this.initListeners()
    }

    private fun initViews() {
        LanterelLogger.logDebug(TAG, "initViews")
        btn_callCustomerCare = findViewById(R.id.btn_callCustomerCare)
        tv_logout = findViewById(R.id.tv_logout)
    }

    private fun initListeners() {
        LanterelLogger.logDebug(TAG, "initListeners")
        btn_callCustomerCare.setOnClickListener {
            val callCustomerCareDialogFragment = CallCustomerCareDialogFragment()
            // Each click creates and shows a new dialog instance under the tag "Call".
            callCustomerCareDialogFragment.show(supportFragmentManager, "Call")
        }
        tv_logout.setOnClickListener {
            logOut()
        }
    }
}
