package app.common.util.permission.text

/**
 * What is asked for (as user-facing text) and the feature that needs it.
 */
class PermissionInfo(val names: String, val objective: String)
