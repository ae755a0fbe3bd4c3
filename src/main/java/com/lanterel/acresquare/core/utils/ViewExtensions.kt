/*
 * Adds small view helpers for fragments, progress bars, toasts, and visibility. The View show and
 * hide helpers return the view, so calls can be chained.
 */
package com.lanterel.acresquare.core.utils

import android.content.Context
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

/**
 * Throws if the host activity is not an AppCompatActivity or has no support action bar.
 */
fun Fragment.setTitle(title:String){
    (activity as AppCompatActivity).supportActionBar!!.title=title
}

/**
 * For ProgressBar receivers this more specific extension is chosen over View.hide, so it returns
 * Unit rather than the view.
 */
fun ProgressBar.hide() {
    visibility = View.GONE
}

fun ProgressBar.show() {
    visibility = View.VISIBLE
}

fun Context.toast(message: CharSequence) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

/**
 * The JvmName gives Java callers a distinct static method name for these top-level wrappers.
 */
@JvmName("toastOn")
fun toast(context: Context, message: CharSequence) = context.toast(message)

@JvmName("showView")
fun show(view: View) = view.show()

@JvmName("hideView")
fun hide(view: View) = view.hide()

fun View.show() = apply {
    if (visibility != View.VISIBLE) visibility = View.VISIBLE
}

/**
 * The condition is evaluated once, at call time; it is not re-checked later.
 */
fun View.showIf(condition: () -> Boolean) = apply {
    visibility = if (condition()) View.VISIBLE else View.GONE
}

fun View.hide() = apply {
    if (visibility != View.GONE) visibility = View.GONE
}

fun View.hideIf(predicate: () -> Boolean) = apply {
    visibility = if (predicate()) View.GONE else View.VISIBLE
}
