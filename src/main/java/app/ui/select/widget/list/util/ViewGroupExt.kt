/*
 * Inflates a layout resource using this ViewGroup for layout parameters, without attaching the
 * view to it.
 */
package app.ui.select.widget.list.util

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

fun ViewGroup.getItemView(layoutResId: Int): View =
    LayoutInflater.from(context).inflate(layoutResId, this, false)
