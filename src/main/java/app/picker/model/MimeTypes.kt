package app.picker.model

/**
 * Mime types MediaUtils matches by default. The lists are shared, so callers that change one copy
 * it first.
 */
val imageMimeTypes = arrayListOf("image/jpeg", "image/png", "image/gif", "image/webp", "image/bmp")

val videoMimeTypes = arrayListOf("video/mp4", "video/3gpp", "video/webm", "video/x-matroska")

object AudioMimes {
    /**
     * A new list on every call.
     */
    fun audioMimeTypes() = arrayListOf("audio/mpeg", "audio/mp4", "audio/aac", "audio/x-wav", "audio/ogg", "audio/amr")
}
