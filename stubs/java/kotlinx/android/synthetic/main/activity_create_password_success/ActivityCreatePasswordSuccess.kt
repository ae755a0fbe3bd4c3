// Stand-in for the view properties that the Kotlin Android Extensions plugin (not in this build) made
// from layout activity_create_password_success: each one finds its view by id.
package kotlinx.android.synthetic.main.activity_create_password_success

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.lanterel.acresquare.R

/**
 * Lookups repeat on every read; the plugin cached each found view.
 */
val Activity.btnContinue: TextView get() = findViewById<TextView>(R.id.btnContinue)
val Activity.btnLogout: View get() = findViewById<View>(R.id.btnLogout)
val Activity.ivCompanyLogo: ImageView get() = findViewById<ImageView>(R.id.ivCompanyLogo)
val Activity.tvApprovalMsg: TextView get() = findViewById<TextView>(R.id.tvApprovalMsg)
