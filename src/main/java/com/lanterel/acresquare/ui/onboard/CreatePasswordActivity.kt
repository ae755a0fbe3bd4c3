/*
 * Lets a user set a new password during onboarding. The mobile number and ISD code arrive as
 * intent extras. A button click checks that both password fields match, then sends them with
 * device and app version details through OnBoardingViewModel. subscribeUi observes the view
 * model's result and, on a non-null response, opens the success screen as a fresh task. On a
 * mismatch the error is shown inline and nothing is sent.
 */
package com.lanterel.acresquare.ui.onboard

import android.content.Intent
import android.os.Bundle

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.lanterel.acresquare.R
import com.lanterel.acresquare.core.di.Injectable
import com.lanterel.acresquare.core.logger.LanterelLogger
import com.lanterel.acresquare.core.utils.Utils
import com.lanterel.acresquare.core.utils.hide
import com.lanterel.acresquare.core.utils.show
import com.lanterel.acresquare.core.utils.toast
import com.lanterel.acresquare.core.viewModel.OnBoardingViewModel
import com.lanterel.acresquare.ui.base.activity.AbstractBaseActivity
import com.lanterel.acresquare.ui.base.activity.BaseAppCompatActivity
import kotlinx.android.synthetic.main.activity_create_password.*

import javax.inject.Inject

class CreatePasswordActivity : AbstractBaseActivity(), Injectable {

    companion object {
        private const val TAG = "CreatePasswordActivity"
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var viewModel: OnBoardingViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        LanterelLogger.logDebug(TAG, "onCreate")
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_create_password)
        // viewModelFactory must already be injected here, otherwise reading the lateinit field
        // throws.
        viewModel = ViewModelProvider(this, viewModelFactory).get(OnBoardingViewModel::class.java)
        // Either extra may be absent, in which case the value stays null and is put into the
        // request map as null.
        val mobileNumber: String? = intent?.extras?.getString("key_mobile_number")
        val isdCode: String? = intent?.extras?.getString("key_isdCode")
        setToolbar(getString(R.string.lbl_title_create_password), true)
        btnCreatePassword.setOnClickListener {
            // Plain string equality, so a difference in case or trailing spaces counts as a
            // mismatch.
            if (etCreatePassword.text.toString() == etConfirmPin.text.toString()) {
                // Clears any earlier mismatch error and restores the heading text and colour
                // before sending.
                tilConfirmPasswordPassword.error = null
                tvCreatePassword.text = getString(R.string.lbl_create_new_password)
                tvCreatePassword.setTextColor(ContextCompat.getColor(this@CreatePasswordActivity, R.color.black))
                val deviceId: String? = BaseAppCompatActivity.getDeviceId(this)
                val pushPasswordMap = HashMap<String, String?>()
                pushPasswordMap["newPassword"] = etCreatePassword.text.toString()
                pushPasswordMap["reEnterPassword"] = etConfirmPin.text.toString()
                pushPasswordMap["isdCode"] = isdCode
                pushPasswordMap["mobileNumber"] = mobileNumber
                pushPasswordMap["mobileApkVersion"] = Utils.getAppVersionName(this@CreatePasswordActivity)
                pushPasswordMap["deviceId"] = deviceId
                // The progress bar stays visible until the observer receives a non-null response.
                pbLoading.show()
                @Suppress("UNCHECKED_CAST")
                viewModel.pushPassword(pushPasswordMap as HashMap<String, String>)
            } else {
                tilConfirmPasswordPassword.error = getString(R.string.lbl_error_password_notmatched)
                tvCreatePassword.text = getString(R.string.lbl_pwd_mismatch)
                tvCreatePassword.setTextColor(ContextCompat.getColor(this@CreatePasswordActivity, R.color.red))
            }
        }
        // The observer is tied to this activity's lifecycle, so responses are delivered only while
        // it is at least started.
        subscribeUi()
    }

    private fun subscribeUi() {
        LanterelLogger.logDebug(TAG, "subscribeUi")
        viewModel.newPasswordLiveData.observe(this, Observer { logInResponseModel ->
            if (logInResponseModel == null) {
                this.toast(getString(R.string.server_down_error))
                return@Observer
            }
            pbLoading.hide()
            LanterelLogger.logInfo("test", logInResponseModel)
            val intent = Intent(this@CreatePasswordActivity, CreatePasswordSuccessActivity::class.java)
            // Clearing the task removes every activity in the current task from the back stack, so
            // pressing back does not return here.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
            finish()
        })
    }
}
