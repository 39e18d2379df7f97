/*
 * Dismiss listener for the input-unit popup; onDismiss does nothing.
 */
package tai.mengzhu.circle.activty

import android.widget.PopupWindow

object InputUnitDismissListener : PopupWindow.OnDismissListener {
    override fun onDismiss() {
    }
}
