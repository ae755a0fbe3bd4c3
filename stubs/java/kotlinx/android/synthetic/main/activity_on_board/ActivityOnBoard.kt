// Stand-in for the view properties that the Kotlin Android Extensions plugin (not in this build) made
// from layout activity_on_board: each one finds its view by id.
package kotlinx.android.synthetic.main.activity_on_board

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import com.hbb20.CountryCodePicker
import com.lanterel.acresquare.R

/**
 * Nothing is cached, so each read calls findViewById again, unlike the plugin.
 */
val Activity.btnNext: View get() = findViewById<View>(R.id.btnNext)
val Activity.btnReportBugMenu: View get() = findViewById<View>(R.id.btnReportBugMenu)
val Activity.ccp: CountryCodePicker get() = findViewById<CountryCodePicker>(R.id.ccp)
val Activity.et_mobile: EditText get() = findViewById<EditText>(R.id.et_mobile)
val Activity.pbLoading: ProgressBar get() = findViewById<ProgressBar>(R.id.pbLoading)
val Activity.tvAppVersion: TextView get() = findViewById<TextView>(R.id.tvAppVersion)
val Activity.tvForgotPassword: TextView get() = findViewById<TextView>(R.id.tvForgotPassword)
