package app.permissions.request

import android.app.Activity
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.common.util.permission.text.PermissionInfo

/**
 * Asks for runtime permissions through the activity's result registry and reports the outcome.
 */
class PermissionRequestBuilder private constructor(private val activity: Activity) {
    private var permissions: Array<out String> = arrayOf()
    private var info: PermissionInfo? = null

    fun setPermissions(permissions: Array<out String>): PermissionRequestBuilder {
        this.permissions = permissions
        return this
    }

    fun setInfo(info: PermissionInfo): PermissionRequestBuilder {
        this.info = info
        return this
    }

    /**
     * Sends the request; permissions already granted are answered at once without asking. A
     * refusal tells the user which feature needs what.
     */
    fun callback(callback: PermissionResultCallback) {
        val registry = (activity as ComponentActivity).activityResultRegistry
        var launcher: ActivityResultLauncher<Array<String>>? = null
        launcher = registry.register("permissions#" + System.nanoTime(), ActivityResultContracts.RequestMultiplePermissions()) { result ->
            launcher?.unregister()
            val granted = result.filterValues { it }.keys.toMutableList()
            val success = result.isNotEmpty() && granted.size == result.size
            if (!success) info?.let { Toast.makeText(activity, it.objective + "需要" + it.names, Toast.LENGTH_SHORT).show() }
            callback.onResult(granted, success)
        }
        launcher.launch(arrayOf(*permissions))
    }

    companion object {
        @JvmStatic
        fun with(activity: Activity): PermissionRequestBuilder {
            return PermissionRequestBuilder(activity)
        }
    }
}
