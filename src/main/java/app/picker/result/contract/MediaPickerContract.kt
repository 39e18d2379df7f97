/*
 * Connects the Activity Result API to MediaPickerActivity. createIntent packs the display
 * settings, their preset list and their MIME types as extras. parseResult turns the returned
 * intent into a MediaPickerResult. The request code passes from the settings to the result through
 * the contract's own field, so createIntent must run before parseResult for the codes to match.
 */
package app.picker.result.contract

import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

import app.picker.model.DisplaySettings
import app.picker.model.MediaModel

import com.melrivel.pickmedialib.activity.MediaPickerActivity

import app.picker.result.MediaPickerResult

class MediaPickerContract : ActivityResultContract<DisplaySettings?, MediaPickerResult>() {

    /**
     * Kept on the contract instance, so parseResult reports the request code from the latest
     * createIntent, or 4097 if settings were null.
     */
    var requestCode = 4097

    override fun createIntent(context: Context, settings: DisplaySettings?): Intent {
        val intent = Intent(context, MediaPickerActivity::class.java)
        settings?.let {
            requestCode = it.requestCode
            intent.putExtra("MediaPickerOptions", it)
            intent.putExtra("MediaPickerData", it.presetList)
            intent.putExtra("MediaPickerMimeType", it.mimeTypes)
        }
        return intent
    }

    override fun parseResult(resultCode: Int, intent: Intent?): MediaPickerResult {
        val result = MediaPickerResult(requestCode)
        // Only result code 4096 with a non-empty list fills the data; in every other case isLoaded
        // stays false.
        if (resultCode == 4096 && intent != null) {
            val data = intent.getParcelableArrayListExtra<MediaModel>("MediaPickerData")
            if (data?.isEmpty() == false) {
                result.setData(data)
            }
        }
        return result
    }
}
