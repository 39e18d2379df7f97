package app.core.ui

import android.graphics.Color

/**
 * Starting values of DisplaySettings. Colours are colour ints, not resource ids.
 */
object DisplayDefaults {
    const val SORT_ORDER = 0
    const val STATUS_BAR_COLOR = Color.WHITE
    const val BACKGROUND_COLOR = Color.WHITE
    const val PRIMARY_COLOR = 0xFF1E88E5.toInt()
    const val PAGE_MARGIN = 0
}
