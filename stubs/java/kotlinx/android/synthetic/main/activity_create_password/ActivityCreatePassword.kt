// Stand-in for the view properties that the Kotlin Android Extensions plugin (not in this build) made
// from layout activity_create_password: each one finds its view by id.
package kotlinx.android.synthetic.main.activity_create_password

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import com.lanterel.acresquare.R

/**
 * Every read repeats the lookup, whereas the plugin's properties cache each found view per
 * activity.
 */
val Activity.btnCreatePassword: View get() = findViewById<View>(R.id.btnCreatePassword)
val Activity.etConfirmPin: EditText get() = findViewById<EditText>(R.id.etConfirmPin)
val Activity.etCreatePassword: EditText get() = findViewById<EditText>(R.id.etCreatePassword)
val Activity.pbLoading: ProgressBar get() = findViewById<ProgressBar>(R.id.pbLoading)
val Activity.tilConfirmPasswordPassword: TextInputLayout get() = findViewById<TextInputLayout>(R.id.tilConfirmPasswordPassword)
val Activity.tvCreatePassword: TextView get() = findViewById<TextView>(R.id.tvCreatePassword)
