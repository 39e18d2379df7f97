/*
 * Holds one request's picked items; setData sets isLoaded and replaces the list.
 */
package app.picker.result

import app.picker.model.MediaModel

class MediaPickerResult(val requestCode: Int) {
    var isLoaded = false
    val data = ArrayList<MediaModel>()

    /**
     * Needs a non-empty list.
     */
    val firstPath
        get() = data[0].path

    fun setData(list: ArrayList<MediaModel>) {
        isLoaded = true
        data.clear()
        data.addAll(list)
    }
}
