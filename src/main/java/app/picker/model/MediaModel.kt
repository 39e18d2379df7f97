/*
 * Holds one picked media item as a Parcelable so it can travel between activities in intents.
 * Equality and hashing look only at path, so models with the same path count as the same item in
 * lists and sets. The parcel constructor rebuilds a model by reading fields in the order
 * writeToParcel writes them, and CREATOR calls it to restore instances. A null string read back
 * from the parcel becomes an empty string.
 */
package app.picker.model

import android.os.Parcel
import android.os.Parcelable

import java.util.Calendar

/**
 * des: --媒体保存的数据model
 */
class MediaModel() : Parcelable {

    // 文件路径
    var path: String = ""
    // 文件名
    var name: String = ""
    // 文件大小 带单位的文本
    var sizeText: String = "0B"
    // 文件大小
    var fileSize = 0L
    // 文件的时长，不设置默认为 00:00
    var durationText: String = "00:00"
    // 文件的时长，不设置默认为 0
    var duration = 0L
    // 文件创建时间
    var dateAdded = Calendar.getInstance().timeInMillis
    // 文件类型
    var mediaType: Int = 1
    // 图片或视频的宽度
    var width = 0
    // 图片或视频的高度
    var height = 0

    /**
     * Reads must follow writeToParcel's order exactly (path, name, width, height, fileSize,
     * sizeText, duration, durationText, dateAdded, mediaType); changing one side without the other
     * shifts every later field.
     */
    constructor(parcel: Parcel) : this() {
        path = parcel.readString() ?: ""
        name = parcel.readString() ?: ""
        width = parcel.readInt()
        height = parcel.readInt()
        fileSize = parcel.readLong()
        sizeText = parcel.readString() ?: ""
        duration = parcel.readLong()
        durationText = parcel.readString() ?: ""
        dateAdded = parcel.readLong()
        mediaType = parcel.readInt()
    }

    /**
     * Two models with path "a.jpg" but different sizes or dates compare equal, and hashCode also
     * uses only path, which keeps the two consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as MediaModel

        if (path != other.path) return false

        return true
    }

    override fun hashCode(): Int {
        return path.hashCode()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(path)
        parcel.writeString(name)
        parcel.writeInt(width)
        parcel.writeInt(height)
        parcel.writeLong(fileSize)
        parcel.writeString(sizeText)
        parcel.writeLong(duration)
        parcel.writeString(durationText)
        parcel.writeLong(dateAdded)
        parcel.writeInt(mediaType)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so that Android's Parcelable lookup finds it as a static field.
     */
    companion object CREATOR : Parcelable.Creator<MediaModel> {
        override fun createFromParcel(parcel: Parcel): MediaModel {
            return MediaModel(parcel)
        }

        override fun newArray(size: Int): Array<MediaModel?> {
            return arrayOfNulls(size)
        }
    }


}
