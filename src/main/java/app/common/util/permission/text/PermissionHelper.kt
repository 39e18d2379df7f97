/*
 * Configures a permission request on the builder: the permissions are set, described as text
 * alongside the stated objective, and the builder's success flag is routed to the caller's granted
 * or denied callback.
 */
package app.common.util.permission.text

import android.app.Activity
import app.permissions.request.PermissionRequestBuilder
import app.permissions.request.PermissionResultCallback

object PermissionHelper {

    @JvmStatic
    fun requestPermission(
        activity: Activity,
        permissionObjective: String,
        callback: PermissionCallback?,
        vararg permissions: String
    ) {
        val permissionRequest = PermissionRequestBuilder
            .with(activity)
        permissionRequest.setPermissions(permissions)

        permissionRequest
            .setInfo(
                PermissionInfo(
                    PermissionText.toPermissionText(permissions.toMutableList()),
                    permissionObjective
                )
            )

        permissionRequest.callback(object : PermissionResultCallback {
            override fun onResult(names: MutableList<String>, success: Boolean) {
                // The names list is ignored, and with a null callback the result is dropped.
                if (success) callback?.onGranted() else callback?.onDenied()
            }
        })

    }

    interface PermissionCallback {
        fun onGranted()
        /**
         * The empty default lets implementers override only onGranted.
         */
        fun onDenied() {}
    }
}
