package app.permissions.request

interface PermissionResultCallback {
    /**
     * names holds the requested permissions that were granted; success is true only when all were.
     */
    fun onResult(names: MutableList<String>, success: Boolean)
}
