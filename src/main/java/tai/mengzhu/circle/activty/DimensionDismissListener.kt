/*
 * Popup dismiss listener whose onDismiss does nothing when the popup closes.
 */
package tai.mengzhu.circle.activty

import android.widget.PopupWindow

internal object DimensionDismissListener :
    PopupWindow.OnDismissListener {
    override fun onDismiss() {
    }
}
