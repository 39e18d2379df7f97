/*
 * Dismiss listener for the unit-filter popup; onDismiss does nothing.
 */
package tai.mengzhu.circle.activty

import android.widget.PopupWindow

object UnitFilterDismissListener : PopupWindow.OnDismissListener {
    override fun onDismiss() {
    }
}
