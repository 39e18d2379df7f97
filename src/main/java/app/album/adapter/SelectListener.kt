package app.album.adapter

import android.view.View
import app.picker.model.MediaModel

interface SelectListener {
    fun onItemClick(view: View, item: MediaModel)
    /**
     * Called when a new item is tapped while the selection is full and maxCount is not 1.
     */
    fun onLimitReached()
}
