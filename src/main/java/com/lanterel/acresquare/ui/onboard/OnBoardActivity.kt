/*
 * Serves as the entry screen where the user picks a country code and enters a mobile number, then
 * asks OnBoardingViewModel whether that farmer exists. Pressing Next validates connectivity and
 * input, shows a progress bar and calls the view model. The observer in subscribeUi reads the
 * result back from LiveData and routes to language selection, an error toast or the login screen.
 * It also schedules two periodic log-upload workers and offers a popup that toggles debug logging
 * with a twenty-minute auto-stop timer. onStart and onStop measure time spent on the screen for
 * analytics.
 */
package com.lanterel.acresquare.ui.onboard

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.widget.PopupMenu

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager

import com.lanterel.acresquare.BuildConfig
import com.lanterel.acresquare.R
import com.lanterel.acresquare.analytics.AnalyticsV2
import com.lanterel.acresquare.core.di.Injectable
import com.lanterel.acresquare.core.logger.LanterelLogger
import com.lanterel.acresquare.core.sync.services.LogTimeLimitService
import com.lanterel.acresquare.core.sync.services.LogUploadService
import com.lanterel.acresquare.core.sync.workManager.DebugLogUploadWorker
import com.lanterel.acresquare.core.sync.workManager.ExceptionLogUploadWorker
import com.lanterel.acresquare.core.utils.DateUtil
import com.lanterel.acresquare.core.utils.PreferenceManager
import com.lanterel.acresquare.core.utils.Utils
import com.lanterel.acresquare.core.utils.hide
import com.lanterel.acresquare.core.utils.show
import com.lanterel.acresquare.core.utils.toast
import com.lanterel.acresquare.core.viewModel.OnBoardingViewModel
import com.lanterel.acresquare.ui.language.activity.LanguageSelectionActivity
import com.lanterel.acresquare.ui.signin.view.LoginActivity
import com.lanterel.acresquare.ui.signin.view.ResetPasswordActivity
import com.hbb20.CountryCodePicker

import kotlinx.android.synthetic.main.activity_on_board.*

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class OnBoardActivity : LoginActivity(), Injectable {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Holds the start timestamp from onStart, then onStop overwrites it with the elapsed minutes
     * before reporting them.
     */
    private var timeSpentInMinutes: Long = 0
    val TAG="OnBoardActivity"
    private lateinit var viewModel: OnBoardingViewModel
    /**
     * Holds the picker's code digits without a plus sign; initListener assigns it, and it must be
     * set before any click or observer reads it, or the lateinit access throws.
     */
    private lateinit var isdCode: String
    private var reportingBug = false
    private lateinit var popupMenu: PopupMenu
    /**
     * The popup item last clicked, kept so the countdown timer can retitle it later; while null,
     * the timer's retitle does nothing.
     */
    var itemProperty: MenuItem? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_on_board)
        // The view model is built from the injected factory here, and must exist before
        // subscribeUi and the Next button use it.
        viewModel = ViewModelProvider(this, viewModelFactory).get(OnBoardingViewModel::class.java)
        scheduleDailyWork()
        // initListener runs before subscribeUi so that isdCode is initialised before any observed
        // result reads it.
        initListener()
        subscribeUi()
        invalidateOptionsMenu()
    }
    /**
     * Unique work names with the KEEP policy mean repeated onCreate calls leave an already
     * scheduled job running instead of replacing or duplicating it.
     */
    private fun scheduleDailyWork() {
        val exceptionLogRequest = PeriodicWorkRequest.Builder(
            ExceptionLogUploadWorker::class.java, 12, TimeUnit.HOURS
        ).build()

        WorkManager.getInstance(applicationContext).enqueueUniquePeriodicWork("ExceptionLogUploadWorker", ExistingPeriodicWorkPolicy.KEEP, exceptionLogRequest)

        val debugLogRequest = PeriodicWorkRequest.Builder(
            DebugLogUploadWorker::class.java, 4, TimeUnit.HOURS
        ).build()

        WorkManager.getInstance(applicationContext).enqueueUniquePeriodicWork("DebugLogUploadWorker", ExistingPeriodicWorkPolicy.KEEP, debugLogRequest)
    }
    private fun subscribeUi() {
        tvAppVersion.text = Utils.getAppVersionNameString(this)
        // Every emission hides the progress bar first, so the spinner clears even for statuses
        // that no branch handles.
        viewModel.farmerExistLiveData.observe(this, Observer { response ->
            pbLoading.hide()
            response?.run {
                hideSoftKeyboard()
                // Status strings must match exactly; any other value only hides the keyboard and
                // progress bar.
                when (status) {
                    "PASSWORD_DOES_NOT_EXITS" -> {
                        val intent = Intent(this@OnBoardActivity, LanguageSelectionActivity::class.java)
                        intent.putExtra(LanguageSelectionActivity.ARG_IS_FROM_ON_BOARDING, true)
                        intent.putExtra("key_mobile_number", et_mobile.text.toString())
                        // This screen receives the code with a leading plus, for example "91"
                        // becomes "+91", while the login branch below passes the bare digits.
                        intent.putExtra("key_isd_code", "+" + this@OnBoardActivity.isdCode)
                        intent.putExtra("key_language_code", response.languageCode)
                        startActivity(intent)
                    }
                    "MOBILE_NUMBER_DOES_NOT_EXITS" -> {
                        toast(this@OnBoardActivity, this@OnBoardActivity.getString(R.string.msg_error_mobile_numberNotFound))
                    }
                    "success" -> {
                        val intent = Intent(this@OnBoardActivity, LoginActivity::class.java)
                        intent.putExtra("key_mobile_number", et_mobile.text.toString())
                        intent.putExtra("key_isd_code", this@OnBoardActivity.isdCode)
                        startActivity(intent)
                    }

                }

            } ?: kotlin.run {
                toast(this@OnBoardActivity, this@OnBoardActivity.getString(R.string.server_down_error))
            }
        })

    }
    private fun initListener() {
        isdCode = ccp.selectedCountryCode
        // Only this build flavour recolours the picker's text to white.
        if (BuildConfig.FLAVOR == "canaraBank") {
            ccp.setContentColor(Color.WHITE)
        }
        // Each country change reports an analytics click and refreshes isdCode so later requests
        // use the new code.
        ccp.setOnCountryChangeListener { analyticsTrackClickEvent(this@OnBoardActivity.getString(R.string.feature_select_country)); isdCode = ccp.selectedCountryCode }

        popupMenu = PopupMenu(this, btnReportBugMenu)
        val inflater = popupMenu.menuInflater
        inflater.inflate(R.menu.debug_more_option_menu, popupMenu.menu)

        btnReportBugMenu.setOnClickListener {
            // The item listener is reattached on every button press, and the same popup instance
            // is reused each time.
            popupMenu.setOnMenuItemClickListener { item ->
                itemProperty = item
                if (item.itemId == R.id.action_start_reporting) {
                    // The toggle direction comes from the persisted debug-log preference, not from
                    // reportingBug, so it stays correct across restarts.
                    if (!PreferenceManager.isLogDebugEnabled(this@OnBoardActivity)) {
                        this@OnBoardActivity.analyticsTrackClickEvent(this@OnBoardActivity.getString(R.string.feature_startStopTracing))
                        reportingBug = true
                        item.title = this@OnBoardActivity.getString(R.string.btn_stop_reporting)
                        // Starts the log time-limit service and the twenty-minute timer that
                        // switches logging off again.
                        startDebugging()
                    } else {
                        analyticsTrackClickEvent(this@OnBoardActivity.getString(R.string.feature_startStopTracing))
                        LanterelLogger.logDebug(TAG, "Stop Logging", this@OnBoardActivity)
                        // Logging is disabled before the upload service starts, so the upload
                        // begins with debug logging already switched off.
                        PreferenceManager.setLogDebugEnabled(this@OnBoardActivity, false)
                        reportingBug = false
                        item.title = this@OnBoardActivity.getString(R.string.btn_report_bug)
                        val intent = Intent(this@OnBoardActivity, LogUploadService::class.java)
                        startService(intent)
                    }
                }
                true
            }

            popupMenu.show()
        }

        tvForgotPassword.setOnClickListener {
            analyticsTrackClickEvent(this@OnBoardActivity.getString(R.string.feature_forgot_password))
            // A blank or whitespace-only field sends an empty number; otherwise the untrimmed text
            // is passed along with the current code.
            if (TextUtils.isEmpty(et_mobile.text.toString().trim()))
                startActivity(Intent(this@OnBoardActivity, ResetPasswordActivity::class.java).apply {
                    putExtra("mobileNumber", "")
                    putExtra("isdCode", isdCode)
                })
            else
                startActivity(Intent(this@OnBoardActivity, ResetPasswordActivity::class.java).apply {
                    putExtra("mobileNumber", et_mobile.text.toString())
                    putExtra("isdCode", isdCode)
                })
        }

        btnNext.setOnClickListener {
            analyticsTrackClickEvent(this@OnBoardActivity.getString(R.string.feature_nextButton))
            // The checks run in a fixed order (connectivity, mobile number, country code), and the
            // first failure shows its message and stops the request.
            if (!restService.isOnline) {
                showToast(R.string.no_internet)
                return@setOnClickListener
            }
            if (et_mobile.text.isNullOrBlank()) {
                toast(this@OnBoardActivity, this@OnBoardActivity.getString(R.string.error_lbl_mobilenumber_select))
                return@setOnClickListener
            }

            if (isdCode.isBlank()) {
                toast(this@OnBoardActivity, this@OnBoardActivity.getString(R.string.lbl_error_isdCode_select))
                return@setOnClickListener
            }
            pbLoading.show()
            // The plus sign is added here, so a picker code of "91" reaches the view model as
            // "+91"; the result arrives through the observer in subscribeUi.
            viewModel.checkFarmerExist("+$isdCode", et_mobile.text.toString())
        }
    }
    /**
     * Sends a click event of the onboarding screen to analytics.
     */
    fun analyticsTrackClickEvent(keyLabel: String) {
        // This log line uses a fixed tag, not TAG.
        LanterelLogger.logDebug("MoreFragment", "analyticsEvent")
        val bundle = Bundle()
        // The bundle carries three keys, category, label and action, with the onboarding module as
        // category and a click as action.
        bundle.putString(
            "category",
            getString(R.string.module_onBoarding)
        )
        bundle.putString("label", keyLabel)
        bundle.putString("action", getString(R.string.action_click))
        AnalyticsV2().trackClickEvent(this.app, bundle)
    }

    fun startDebugging() {
        // The preference is set before the first debug log line so that line is recorded under the
        // enabled flag.
        PreferenceManager.setLogDebugEnabled(this, true)
        LanterelLogger.logDebug("MoreFragment", "Start Logging", this)
        val intent = Intent(this, LogTimeLimitService::class.java)
        startService(intent)
        countDownTimer()
    }

    private fun countDownTimer() {
        // The timer runs for 20 × 60000 = 1,200,000 ms, twenty minutes, ticking each second with
        // an empty tick handler.
        object : CountDownTimer(20 * 60000, 1000) {

            override fun onFinish() {
                // When the time runs out the preference is cleared whether or not the user already
                // stopped reporting.
                PreferenceManager.setLogDebugEnabled(this@OnBoardActivity, false)
                // The menu item is retitled only while the running flag set in onStart and cleared
                // in onStop is true.
                if (Utils.isIsActivityRunning()) {
                    if (!PreferenceManager.isLogDebugEnabled(applicationContext)) {
                        itemProperty?.title = getString(R.string.btn_report_bug)
                    } else {
                        itemProperty?.title = getString(R.string.btn_stop_reporting)
                    }
                }
            }

            override fun onTick(millisUntilFinished: Long) {}
        }.start()
    }
    override fun onStart() {
        super.onStart()
        LanterelLogger.logDebug(TAG, "onStart")
        // This flag is what the countdown timer checks before touching the menu item.
        Utils.setIsActivityRunning(true)
        // Start the timer when the activity is opened
        timeSpentInMinutes = DateUtil.getCurrentUnixTimeStampWithTime()
    }

    override fun onStop() {
        super.onStop()
        // Stop the timer and calculate the time spent when the activity is closed
        LanterelLogger.logDebug(TAG, "onStop")
        Utils.setIsActivityRunning(false)
        // The start timestamp stored in onStart is turned into a minute difference here and sent
        // to analytics as a string.
        timeSpentInMinutes = DateUtil.getDifferenceInMinutes(timeSpentInMinutes, DateUtil.getCurrentUnixTimeStampWithTime())
        AnalyticsV2().trackTime(this.app, getString(R.string.module_onBoarding), getString(R.string.analytics_labelTime), timeSpentInMinutes.toString())

    }
    override fun onBackPressed() {
        // Back simply closes this screen.
        finish()
    }
    /**
     * The menu title is resynced from the persisted preference each time the menu is prepared, so
     * it matches the current logging state; onCreate triggers this through invalidateOptionsMenu.
     */
    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        var item = menu?.findItem(R.id.action_start_reporting)
        if (!PreferenceManager.isLogDebugEnabled(this)) {
            item?.title = getString(R.string.btn_report_bug)
        } else {
            item?.title = getString(R.string.btn_stop_reporting)
        }
        return super.onPrepareOptionsMenu(menu)
    }
}
