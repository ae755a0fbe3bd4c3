/*
 * Shows the screen reached after password creation and switches between an approved state and a
 * pending-approval state, based on the logged-in farmer that OnBoardingViewModel emits. onCreate
 * builds the view model, reads the company and calls pullFarmer, then subscribes. The continue
 * button's action depends on isApproved, and only the observer sets that flag. onStart and onStop
 * measure how long the screen stays visible and send that time to analytics. Logout first shows a
 * confirmation dialog, and its OK callback calls logOut.
 */
package com.lanterel.acresquare.ui.onboard

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.lanterel.acresquare.R
import com.lanterel.acresquare.analytics.AnalyticsV2
import com.lanterel.acresquare.core.di.Injectable
import com.lanterel.acresquare.core.logger.LanterelLogger
import com.lanterel.acresquare.core.models.CompanyMaster
import com.lanterel.acresquare.core.utils.DateUtil
import com.lanterel.acresquare.core.utils.hide
import com.lanterel.acresquare.core.utils.show
import com.lanterel.acresquare.core.utils.toast
import com.lanterel.acresquare.core.viewModel.OnBoardingViewModel
import com.lanterel.acresquare.ui.base.activity.AbstractBaseActivity
import com.squareup.picasso.Picasso
import kotlinx.android.synthetic.main.activity_create_password_success.*

import javax.inject.Inject

class CreatePasswordSuccessActivity : AbstractBaseActivity(), Injectable {

    private lateinit var viewModel: OnBoardingViewModel
    private var companyMaster: CompanyMaster? = null
    /**
     * Starts false and is changed only by the farmer observer. Until then, a continue click opens
     * the agent details dialog.
     */
    var isApproved = false

    private val TAG = "CreatePasswordSuccessAc"
    /**
     * Holds a start timestamp between onStart and onStop. onStop then overwrites it with elapsed
     * minutes, so the name fits only that second use.
     */
    private var timeSpentInMinutes: Long = 0

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_create_password_success)

        viewModel = ViewModelProvider(
            this,
            viewModelFactory
        ).get(OnBoardingViewModel::class.java)

        // Read before subscribeUi so that the observer can use the company name. May be null, so
        // every later use is null-safe.
        companyMaster = app?.companyRepository?.getCompany()
        farmerRepository.pullFarmer()

        Picasso.with(this).load(companyMaster?.companyLogoUrl).into(ivCompanyLogo)
        subscribeUi()

        btnContinue.setOnClickListener {
            if (isApproved) {
                startIntroActivity()
            } else {
                showAgentDetails()
            }
        }

        btnLogout.setOnClickListener {
            showDialog(getString(R.string.more_text_confirmLogout), getString(R.string.more_text_yes), getString(R.string.more_text_no))
        }

    }

    /**
     * Reached when the logout confirmation opened by btnLogout is accepted. The base class
     * handling runs before logOut.
     */
    override fun onDialogOkButtonClick(dialog: DialogInterface?) {
        super.onDialogOkButtonClick(dialog)
        logOut()
    }

    override fun onStart() {
        super.onStart()
        LanterelLogger.logDebug(TAG, "onStart")
        // Reset on every start, so each visible period is timed on its own.
        timeSpentInMinutes = DateUtil.getCurrentUnixTimeStampWithTime()
    }

    override fun onStop() {
        super.onStop()
        LanterelLogger.logDebug(TAG, "onStop")
        // Converts the stored start timestamp into the minutes elapsed until now. The value is
        // then reported as a string.
        timeSpentInMinutes =
            DateUtil.getDifferenceInMinutes(
                timeSpentInMinutes,
                DateUtil.getCurrentUnixTimeStampWithTime()
            )
        AnalyticsV2().trackTime(
            app, getString(R.string.module_password_success),
            getString(R.string.analytics_labelTime), timeSpentInMinutes.toString()
        )
    }

    private fun subscribeUi() {
        viewModel.getLoggedInFarmer().observe(this@CreatePasswordSuccessActivity,
            Observer { farmerMaster ->
                if (farmerMaster == null) {
                    toast(getString(R.string.lbl_farmer_found))
                    return@Observer
                } else {
                    btnContinue.visibility = View.VISIBLE
                    // Pending only when active is 0 and status is 0 or 2. For example, active 0
                    // with status 1, or active 1 with any status, takes the approved branch.
                    if (farmerMaster.active == 0 && (farmerMaster.status == 0 || farmerMaster.status == 2)) {
                        isApproved = false
                        btnContinue.text = getString(R.string.lbl_contact_admin)
                        tvApprovalMsg.visibility = View.VISIBLE
                        var companyName = companyMaster?.companyNameTranslated
                            ?: companyMaster?.companyNameDefault
                        tvApprovalMsg.text = getString(R.string.your_profile_is_not_approved_from_s_it_usually_takes_48_hours_for_the_approval_after_the_signup, companyName)
                        ivCompanyLogo.hide()
                        btnLogout.show()
                    } else {
                        isApproved = true
                        btnContinue.text = getString(R.string.btn_continue)
                        tvApprovalMsg.hide()
                        ivCompanyLogo.show()
                        btnLogout.hide()
                    }
                }
            })
    }

    private fun showAgentDetails() {
        // The !! throws if no user master record exists. The database is read on the calling
        // thread.
        val userMaster = app.companyRepository.db.userDao.getUserMaster()!!
        val viewDetail = LayoutInflater.from(this).inflate(R.layout.dialog_agent_details, null)
        val tvAgentName: TextView = viewDetail.findViewById(R.id.tvAgentName)
        val tvPhone: TextView = viewDetail.findViewById(R.id.tvPhone)
        val tvEmail: TextView = viewDetail.findViewById(R.id.tvEmail)
        val name = userMaster.firstName + " " + userMaster.lastName
        tvAgentName.text = getString(R.string.agent_name_s, name)
        tvEmail.text = userMaster.email
        tvPhone.text = userMaster.phone
        val dialog = AlertDialog.Builder(this)
            .setView(viewDetail)
            .show()
        // show() has already displayed the dialog, and these calls then let Back or a touch
        // outside dismiss it.
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
    }
}
