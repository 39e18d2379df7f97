/*
 * Loads paged lists of videos, audio files and images from the device's MediaStore and turns each
 * row into a MediaModel. Each loader queries on a worker thread, with a Bundle of sort, limit,
 * offset and an inline MIME filter on Android R and above, or a placeholder selection with
 * LIMIT/OFFSET appended to the sort string on older versions. It then drops rows whose file is
 * gone, lies outside the folder, or fails the size, duration or dimension checks. The finished
 * list is posted to the main looper. The remaining helpers read real pixel sizes from files, build
 * the MIME selection text and format byte counts and millisecond durations.
 */
package com.melrivel.pickmedialib.utils

import android.content.ContentResolver
import android.content.Context
import android.database.Cursor
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.util.Log
import android.util.Size

import androidx.exifinterface.media.ExifInterface

import app.picker.model.AudioMimes
import app.picker.model.MediaModel
import app.picker.model.imageMimeTypes
import app.picker.model.videoMimeTypes

import java.io.File
import java.math.BigDecimal
import java.util.Locale

import kotlin.concurrent.thread

object MediaUtils {


    /**
     * 获取图片宽高
     */
    @JvmStatic
    fun getImageSize(path: String): Size {
        // Any failure in decoding or reading EXIF returns Size(0, 0), which loadImage treats as a
        // reason to skip the row.
        try {
            val options = BitmapFactory.Options()
            // Only the header is parsed, so no pixel memory is allocated; decodeFile returns no
            // bitmap here but fills outWidth/outHeight.
            options.inJustDecodeBounds = true
            BitmapFactory.decodeFile(path, options)
            //检测当前是照片的高宽使否有翻转
            val exifInterface = ExifInterface(path)
            val orientation = exifInterface.getAttributeInt(
                ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL
            )
            // Only these two orientations swap the axes, e.g. a stored 4000x3000 photo tagged
            // ROTATE_90 comes back as 3000x4000; every other tag value keeps the stored order.
            if (orientation == ExifInterface.ORIENTATION_ROTATE_90 ||
                orientation == ExifInterface.ORIENTATION_ROTATE_270
            ) {
                return Size(options.outHeight, options.outWidth)
            }
            return Size(options.outWidth, options.outHeight)
        } catch (e: Exception) {
            logMessage("获取图片宽高异常")
            return Size(0, 0)
        }
    }

    /**
     * 视频加载
     */
    @JvmStatic
    fun loadVideo(
        context: Context?,
        mimeType: ArrayList<String> = videoMimeTypes,
        minSize: Int = 1024,
        maxSize: Int = -1,
        folder: String = "",
        pageSize: Int = 24,
        pageIndex: Int = 0,
        orderBy: String = "date_modified desc",
        callback: (ArrayList<MediaModel>) -> Unit
    ) {
        // With no context the callback is never invoked, so callers must not wait on it.
        if (context == null) {
            return
        }
        // The caller's own list object is filled in place, so it is non-empty from here on and the
        // later isEmpty/isNotEmpty checks always take the filtering branch.
        if (mimeType.isEmpty()) {
            mimeType.addAll(videoMimeTypes)
        }
        // The query and the per-row file checks run off the main thread; only the callback returns
        // to it.
        thread {
            val data = ArrayList<MediaModel>()
            // The loop below reads by position, so this order must match the indexes used there: 0
            // path, 1 size, 2 width, 3 height, 4 duration.
            val queryArr = arrayOf(
                MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.SIZE,
                MediaStore.Video.Media.WIDTH,
                MediaStore.Video.Media.HEIGHT,
                MediaStore.Video.Media.DURATION,
            )
            val cursor: Cursor?
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                //查询参数
                val queryArgs = Bundle()
                // The direction comes from a plain substring test, so any orderBy containing
                // "desc" sorts descending and everything else ascending.
                if (orderBy.contains("desc")) {
                    queryArgs.putInt(
                        ContentResolver.QUERY_ARG_SORT_DIRECTION,
                        ContentResolver.QUERY_SORT_DIRECTION_DESCENDING
                    )
                } else {
                    queryArgs.putInt(
                        ContentResolver.QUERY_ARG_SORT_DIRECTION,
                        ContentResolver.QUERY_SORT_DIRECTION_ASCENDING
                    )
                }
                // The column name is orderBy with spaces and the direction words removed, e.g.
                // "date_modified desc" becomes "date_modified".
                queryArgs.putStringArray(
                    ContentResolver.QUERY_ARG_SORT_COLUMNS, arrayOf(
                        orderBy.replace(" ", "").replace("desc", "").replace("asc", "")
                    )
                )
                // Paging is done by the provider: pageSize 24 and pageIndex 2 give offset 48, i.e.
                // rows 49 to 72 before any local filtering.
                queryArgs.putInt(
                    ContentResolver.QUERY_ARG_LIMIT,
                    pageSize
                )
                queryArgs.putInt(
                    ContentResolver.QUERY_ARG_OFFSET,
                    pageSize * pageIndex
                )
                if (mimeType.isNotEmpty()) {
                    queryArgs.putString(
                        ContentResolver.QUERY_ARG_SQL_SELECTION,
                        quotedMimeClause(mimeType)
                    )
                }
                // The Bundle overload carries sort, limit and offset as query arguments instead of
                // raw SQL.
                cursor = context.contentResolver.query(
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    queryArr,
                    queryArgs,
                    null
                )
            } else {
                // SQL_SELECTION_WITH_PLACE_HOLDERS =》 媒体库是从 MIME_TYPE 列对应的键匹配项的参数
                val sqlSelection = if (mimeType.isEmpty()) null else placeholderMimeClause(mimeType)
                // Older versions take the page through the sort string, e.g. "date_modified desc
                // limit 24 offset 24"; the MIME list becomes the selection args matching each "?".
                cursor = context.contentResolver.query(
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    queryArr,
                    sqlSelection,
                    mimeType.toTypedArray(),
                    orderBy + " limit " + pageSize + " offset " + pageSize * pageIndex
                )
            }
            // A null cursor means the callback is never called for this request.
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    val path = cursor.getString(0)
                    // Filtering happens after LIMIT/OFFSET, so a page can return fewer than
                    // pageSize items even when later pages still have data.
                    val videoFile = File(path)
                    if (!videoFile.exists()) {
                        continue
                    }
                    if (folder.isNotEmpty()) {
                        // The folder must equal the file's parent path exactly, e.g.
                        // "/sdcard/DCIM" matches "/sdcard/DCIM/a.mp4" but not files in its
                        // subfolders.
                        if (folder != videoFile.parent) continue
                    }

                    //条件过滤 过滤尺寸
                    val fileSize = cursor.getLong(1)
                    // Sizes are in bytes: the default minSize drops files under 1024 bytes, and
                    // maxSize -1 means no upper bound.
                    if (fileSize < minSize) {
                        continue
                    }
                    if (maxSize != -1) {
                        if (fileSize > maxSize) {
                            continue
                        }
                    }
                    //过滤时长
                    val duration = cursor.getLong(4)
                    // Duration is in milliseconds, so clips of one second or less are dropped.
                    if (duration <= 1000) {
                        continue
                    }
                    //过滤宽高
                    var width = cursor.getInt(2)
                    var height = cursor.getInt(3)
                    // When MediaStore has no dimensions the file itself is probed; if that also
                    // yields a zero the row is skipped.
                    if (width == 0 || height == 0) {
                        // 解决某些情况宽高为0
                        val size = getVideoSize(path)
                        width = size.width
                        height = size.height
                        if (width == 0 || height == 0) {
                            continue
                        }
                    }
                    val mediaModel = MediaModel()
                    mediaModel.path = path
                    mediaModel.name = videoFile.name
                    mediaModel.fileSize = fileSize
                    mediaModel.sizeText = fileSize.formatFileSize()
                    mediaModel.duration = duration
                    mediaModel.durationText = duration.formatDuration()
                    mediaModel.width = width
                    mediaModel.height = height
                    // The date comes from the file's modification time in milliseconds, not from a
                    // MediaStore date column.
                    mediaModel.dateAdded = videoFile.lastModified()
                    // Video rows are tagged 2 and audio rows 3; loadImage leaves MediaModel's own
                    // default.
                    mediaModel.mediaType = 2
                    data.add(mediaModel)
                }
                // The cursor is closed on the worker thread before the list is handed off, so the
                // callback never touches it.
                cursor.close()
                // Posting to the main looper lets the callback update UI directly; the list is not
                // touched again by the worker afterwards.
                Handler(Looper.getMainLooper()).post {
                    callback(data)

                }
            }
        }
    }

    /**
     * 获取视频的宽高
     */
    @JvmStatic
    fun getVideoSize(path: String): Size {
        // The retriever is released in finally whether or not reading succeeds.
        val mmr = MediaMetadataRetriever()
        var w = 0
        var h = 0
        try {
            mmr.setDataSource(path)
            val wStr = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)
            val hStr = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)
            // A non-numeric value throws into the catch; if width parsed but height did not, the
            // result is (width, 0), which callers treat as unusable.
            w = if (wStr.isNullOrEmpty()) 0 else wStr.toInt()
            h = if (hStr.isNullOrEmpty()) 0 else hStr.toInt()
        } catch (e: Exception) {
            logMessage("获取视频宽高异常")
        } finally {
            mmr.release()
        }
        return Size(w, h)
    }

    /**
     * 音频加载
     */
    @JvmStatic
    fun loadAudio(
        context: Context?,
        mimeType: ArrayList<String> = AudioMimes.audioMimeTypes(),
        minSize: Int = 1024,
        maxSize: Int = -1,
        folder: String = "",
        pageSize: Int = 24,
        pageIndex: Int = 0,
        orderBy: String = "date_modified desc",
        callback: (ArrayList<MediaModel>) -> Unit
    ) {
        if (context == null) {
            return
        }
        if (mimeType.isEmpty()) {
            mimeType.addAll(AudioMimes.audioMimeTypes())
        }
        thread {
            val data = ArrayList<MediaModel>()
            // With only three columns, duration sits at index 2 here, unlike the video query.
            val queryArr = arrayOf(
                MediaStore.Audio.Media.DATA,
                MediaStore.Audio.Media.SIZE,
                MediaStore.Audio.Media.DURATION,
            )
            val cursor: Cursor?
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                //查询参数
                val queryArgs = Bundle()
                // The sort column is derived the same way as in loadVideo; the order of these
                // Bundle entries does not matter.
                queryArgs.putStringArray(
                    ContentResolver.QUERY_ARG_SORT_COLUMNS, arrayOf(
                        orderBy.replace(" ", "").replace("desc", "").replace("asc", "")
                    )
                )
                if (orderBy.contains("desc")) {
                    queryArgs.putInt(
                        ContentResolver.QUERY_ARG_SORT_DIRECTION,
                        ContentResolver.QUERY_SORT_DIRECTION_DESCENDING
                    )
                } else {
                    queryArgs.putInt(
                        ContentResolver.QUERY_ARG_SORT_DIRECTION,
                        ContentResolver.QUERY_SORT_DIRECTION_ASCENDING
                    )
                }
                queryArgs.putInt(
                    ContentResolver.QUERY_ARG_LIMIT, pageSize
                )
                queryArgs.putInt(
                    ContentResolver.QUERY_ARG_OFFSET,
                    pageSize * pageIndex
                )
                if (mimeType.isNotEmpty()) {
                    queryArgs.putString(
                        ContentResolver.QUERY_ARG_SQL_SELECTION,
                        quotedMimeClause(mimeType)
                    )
                }
                cursor = context.contentResolver.query(
                    MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                    queryArr,
                    queryArgs,
                    null
                )
            } else {
                // SQL_SELECTION_WITH_PLACE_HOLDERS =》 媒体库是从 MIME_TYPE 列对应的键匹配项的参数
                val sqlSelection = if (mimeType.isEmpty()) null else placeholderMimeClause(mimeType)
                cursor = context.contentResolver.query(
                    MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                    queryArr,
                    sqlSelection,
                    mimeType.toTypedArray(),
                    orderBy + " limit " + pageSize + " offset " + pageSize * pageIndex
                )
            }
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    val path = cursor.getString(0)
                    val audioFile = File(path)
                    if (!audioFile.exists()) {
                        continue
                    }
                    if (folder.isNotEmpty()) {
                        if (folder != audioFile.parent) continue
                    }
                    //条件过滤 过滤尺寸
                    val fileSize = cursor.getLong(1)
                    // Size and duration rules match loadVideo; audio has no dimension check.
                    if (fileSize < minSize) {
                        continue
                    }
                    if (maxSize != -1) {
                        if (fileSize > maxSize) {
                            continue
                        }
                    }
                    //过滤时长
                    val duration = cursor.getLong(2)
                    if (duration <= 1000) {
                        continue
                    }

                    val mediaModel = MediaModel()
                    mediaModel.path = path
                    mediaModel.name = audioFile.name
                    mediaModel.fileSize = fileSize
                    mediaModel.sizeText = fileSize.formatFileSize()
                    mediaModel.duration = duration
                    mediaModel.durationText = duration.formatDuration()
                    mediaModel.dateAdded = audioFile.lastModified()
                    mediaModel.mediaType = 3
                    data.add(mediaModel)
                }
                cursor.close()
                Handler(Looper.getMainLooper()).post {
                    callback(data)
                }
            }
        }
    }

    /**
     * 加载图片列表数据
     *
     * @param minSize 显示的最小图片,小于这个值的图片不展示
     * @param maxSize 显示的最大图片,大于这个值的图片不展示
     */
    @JvmStatic
    fun loadImage(
        context: Context?,
        mimeType: ArrayList<String> = imageMimeTypes,
        minSize: Int = 1024,
        maxSize: Int = -1,
        folder: String = "",
        pageSize: Int = 24,
        pageIndex: Int = 0,
        orderBy: String = "date_modified desc",
        callback: (ArrayList<MediaModel>) -> Unit
    ) {
        if (context == null) {
            return
        }
        if (mimeType.isEmpty()) {
            mimeType.addAll(imageMimeTypes)
        }
        thread {
            val data = ArrayList<MediaModel>()
            val queryArr = arrayOf(
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.SIZE,
                MediaStore.Images.Media.WIDTH,
                MediaStore.Images.Media.HEIGHT
            )
            val cursor: Cursor?
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                //查询参数
                val queryArgs = Bundle()
                // Splitting on commas allows several sort columns, e.g. "date_modified desc,_id
                // desc" gives ["date_modified", "_id"], but all share the one direction chosen
                // below.
                queryArgs.putStringArray(
                    ContentResolver.QUERY_ARG_SORT_COLUMNS,
                    orderBy.replace(" ", "").replace("desc", "").replace("asc", "").split(",")
                        .toTypedArray()
                )
                if (orderBy.contains("desc")) {
                    queryArgs.putInt(
                        ContentResolver.QUERY_ARG_SORT_DIRECTION,
                        ContentResolver.QUERY_SORT_DIRECTION_DESCENDING
                    )
                } else {
                    queryArgs.putInt(
                        ContentResolver.QUERY_ARG_SORT_DIRECTION,
                        ContentResolver.QUERY_SORT_DIRECTION_ASCENDING
                    )
                }
                queryArgs.putInt(ContentResolver.QUERY_ARG_LIMIT, pageSize)
                queryArgs.putInt(
                    ContentResolver.QUERY_ARG_OFFSET,
                    pageSize * pageIndex
                )
                if (mimeType.isNotEmpty()) {
                    queryArgs.putString(
                        ContentResolver.QUERY_ARG_SQL_SELECTION,
                        quotedMimeClause(mimeType)
                    )
                }
                cursor = context.contentResolver.query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    queryArr,
                    queryArgs,
                    null
                )
            } else {
                // SQL_SELECTION_WITH_PLACE_HOLDERS =》 媒体库是从 MIME_TYPE 列对应的键匹配项的参数
                val sqlSelection = if (mimeType.isEmpty()) null else placeholderMimeClause(mimeType)
                cursor = context.contentResolver.query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    queryArr,
                    sqlSelection,
                    mimeType.toTypedArray(),
                    orderBy + " limit " + pageSize + " offset " + pageSize * pageIndex
                )
            }
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    val path = cursor.getString(0)
                    val imageFile = File(path)
                    if (!imageFile.exists()) {
                        continue
                    }
                    if (folder.isNotEmpty()) {
                        if (folder != imageFile.parent) continue
                    }
                    //条件过滤 过滤尺寸
                    val fileSize = cursor.getLong(1)
                    if (fileSize < minSize) {
                        continue
                    }
                    if (maxSize != -1) {
                        if (fileSize > maxSize) {
                            continue
                        }
                    }

                    // Columns 2 and 3 are read, but the file probe below wins whenever it differs,
                    // so rotated photos report their displayed orientation.
                    var width = cursor.getInt(2)
                    var height = cursor.getInt(3)
                    // This opens every image file once per row, which makes loading a page cost
                    // file I/O on top of the query.
                    val size = getImageSize(path)
                    if (width != size.width || height != size.height) {
                        width = size.width
                        height = size.height
                    }
                    // A failed probe returns 0x0, so such images are skipped even if MediaStore
                    // had dimensions for them.
                    if (width == 0 || height == 0) {
                        continue
                    }
                    val mediaModel = MediaModel()
                    mediaModel.path = path
                    mediaModel.name = imageFile.name
                    mediaModel.fileSize = fileSize
                    mediaModel.sizeText = fileSize.formatFileSize()
                    mediaModel.width = width
                    mediaModel.height = height
                    mediaModel.dateAdded = imageFile.lastModified()
                    data.add(mediaModel)
                }
                cursor.close()
                Handler(Looper.getMainLooper()).post {
                    callback(data)
                }
            }
        }
    }

    private fun logMessage(message: String) {
        Log.d("MediaUtils", message)
    }

    /**
     * 过滤格式占位字符串
     */
    private fun placeholderMimeClause(mimeType: ArrayList<String>): String {
        // The result has one "?" per MIME type, so it lines up with mimeType.toTypedArray() as
        // selection args; three types give "mime_type=? or mime_type=? or mime_type=?".
        val whereClause = StringBuffer(MediaStore.MediaColumns.MIME_TYPE)
        val whereClauseEndIndex: Int = mimeType.size - 1
        // The loop runs size-1 times and the final "=?" supplies the last slot, so a single type
        // yields just "mime_type=?".
        for (i in 0 until whereClauseEndIndex) {
            whereClause.append("=? or ").append(MediaStore.MediaColumns.MIME_TYPE)
        }
        whereClause.append("=?")
        return whereClause.toString()
    }

    /**
     * 过滤格式具体字符串
     */
    private fun quotedMimeClause(mimeType: ArrayList<String>): String {
        // Values are written inline because the R+ path passes no selection args; two types give
        // "mime_type='image/jpeg' or mime_type='image/png'".
        val builder = StringBuffer()
        mimeType.forEachIndexed { index, mime ->
            // 转义单引号，避免拼接出错误的 SQL
            builder.append(MediaStore.MediaColumns.MIME_TYPE).append("='").append(mime.replace("'", "''"))
                .append("'");
            // The separator is skipped after the last entry so the clause does not end in a
            // dangling "or".
            if (index < mimeType.size - 1) {
                builder.append(" or ");
            }
        }
        return builder.toString()
    }

    /**
     * 格式化文件大小
     */
    @JvmStatic
    fun Long.formatFileSize(): String {
        val size: Long = this
        // Zero or negative sizes both print as "0B".
        if (size <= 0) return "0B"
        if (size < 1024) return size.toString() + "B"
        else if (size < 1024 * 1024)
            return BigDecimal(size / 1024.toDouble()).setScale(2, BigDecimal.ROUND_HALF_UP).toDouble()
                .toString() + "KB"
        else if (size < 1024 * 1024 * 1024)
            // The 1024 * 1024 * 1024 limit is 1073741824, which still fits in Int, so the
            // comparisons do not overflow.
            return BigDecimal(size / (1024 * 1024).toDouble()).setScale(2, BigDecimal.ROUND_HALF_UP).toDouble()
                .toString() + "MB"
        else return BigDecimal(size / (1024 * 1024 * 1024).toDouble()).setScale(2, BigDecimal.ROUND_HALF_UP)
            .toDouble().toString() + "GB"
    }

    /**
     * 格式化时长
     * @param forceHours 是否使用 时:分:秒 的格式 当时长大于一小时此参数无效
     */
    @JvmStatic
    fun Long.formatDuration(forceHours: Boolean = false): String {
        var time = this
        // Milliseconds become whole seconds, truncating, so 65999 ms is shown as 65 seconds.
        time /= 1000
        val result: String
        // The test is on the original milliseconds, so exactly 3600000 ms still uses the short
        // form and prints "60:00".
        if (this > 3600000 || forceHours) {
            val minute: Long = time / 60
            val hour: Long = minute / 60
            val second: Long = time % 60
            // Hours are not capped: 3725000 ms gives 3725 s, hour 1, minute 62 % 60 = 2, second 5,
            // printing "01:02:05".
            result = String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute % 60, second)
        } else {
            val minute: Long = time / 60
            val second: Long = time % 60
            // Minutes are not wrapped here; 65000 ms prints "01:05", and with forceHours the same
            // value prints "00:01:05".
            result = String.format(Locale.CHINA, "%02d:%02d", minute, second)
        }
        return result
    }


}
