/*
 * Holds the picker's display and selection options as mutable fields with defaults, which callers
 * adjust through chainable with- and set- methods before passing the object on. Moving it between
 * components goes through writeToParcel and the parcel constructor, which must handle the same
 * fields in the same order. The Parcel is a flat stream with no field names, so any mismatch
 * shifts every later value. A rebuilt copy starts from the no-argument defaults, and each parceled
 * field is then overwritten from the stream.
 */
package app.picker.model

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable

import app.core.ui.DisplayDefaults
import app.res2.MenuIds

/**
 * Display options carried between components through a Parcel. The fields mimeTypes and
 * presetList are never written, so a copy rebuilt from a parcel has both lists empty.
 */
class DisplaySettings() : Parcelable {
    var themeName: String = "Light"
    var menuId: Int = MenuIds.menuMain
    var fontName: String = ""
    var sortOrder: Int = DisplayDefaults.SORT_ORDER
    var typeface: String = ""
    var statusBarColor: Int = DisplayDefaults.STATUS_BAR_COLOR
    var highlightColor: Int = 0
    var imagePath: String = ""
    var fontSize: Int = DisplayDefaults.SORT_ORDER
    var backgroundColor: Int = DisplayDefaults.BACKGROUND_COLOR
    var borderColor: Int = 0
    var shadowColor: Int = -1
    var linkColor: Int = 0
    var secondaryTextColor: Int = Color.parseColor("#666666")
    var primaryColor: Int = DisplayDefaults.PRIMARY_COLOR
    var selectedColor: Int = DisplayDefaults.PRIMARY_COLOR
    var iconColor: Int = DisplayDefaults.PRIMARY_COLOR
    var textSize: Int = 24
    var lineSpacing: Int = 3
    var boldText: Boolean = false
    var italicText: Boolean = false
    var animationEnabled: Boolean = true
    var pageMargin:Int= DisplayDefaults.PAGE_MARGIN
    var paddingTop:Int= DisplayDefaults.PAGE_MARGIN
    var columnCount: Int = 1
    var columnSpacing: Int = 1
    var bufferSize: Int = 1024
    var scrollOffset: Int = -1
    var languageTag: String = ""
    var layoutMode:Int=1
    /**
     * setImageOnly replaces this whole list rather than adding to it.
     */
    var mimeTypes:ArrayList<String> = arrayListOf()
    var presetList:ArrayList<MediaModel> = arrayListOf()
    var requestCode:Int=4097
    /**
     * Most items the picker lets the user select. At 1 a new pick replaces the old one.
     */
    var maxCount: Int = 1
    /**
     * When true a tap on the image goes to the listener, and selection goes through the check
     * area or the number badge.
     */
    var selectable: Boolean = false
    /**
     * When true the selection order shows as a number badge in place of the checkbox.
     */
    var numbered: Boolean = false
    /**
     * Each with- method changes this instance in place and returns it, so calls chain. All three
     * layout methods write layoutMode, so the last one called wins; for example,
     * withLayoutDouble().withLayoutHeader() leaves 3.
     */
    fun withLayoutDouble():DisplaySettings{
        layoutMode=2
        return this
    }
    fun withLayoutSingle():DisplaySettings{
        layoutMode=1
        return this
    }
    fun withLayoutHeader():DisplaySettings{
        layoutMode=3
        return this
    }
    fun withRequestCode(requestCode: Int):DisplaySettings{
        this.requestCode=requestCode
        return this
    }
    fun withLineSpacing(lineSpacing: Int):DisplaySettings{
        this.lineSpacing=lineSpacing
        return this
    }
    fun withColumnCount(columnCount:Int):DisplaySettings{
        this.columnCount=columnCount
        return this
    }
    /**
     * The value is stored in columnSpacing, which is the field written to the parcel at that slot.
     */
    fun withRowSpacing(rowSpacing:Int):DisplaySettings{
        this.columnSpacing=rowSpacing
        return this
    }
    /**
     * mimeTypes is the mime-type list MediaPickerContract sends, so only images are listed.
     */
    fun setImageOnly():DisplaySettings{
        // Building a new ArrayList copies imageMimeTypes, so later edits to mimeTypes leave the
        // source list untouched.
        mimeTypes=ArrayList(imageMimeTypes)
        return this
    }

    /**
     * Fields are written in a fixed order that the parcel constructor reads back one for one. A
     * new field has to go at the same position in both places, or every read after it gets the
     * wrong value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(themeName)
        dest.writeInt(menuId)
        dest.writeString(fontName)
        dest.writeInt(sortOrder)
        dest.writeString(typeface)
        dest.writeInt(statusBarColor)
        dest.writeInt(highlightColor)
        dest.writeString(imagePath)
        dest.writeInt(fontSize)
        dest.writeInt(backgroundColor)
        dest.writeInt(borderColor)
        dest.writeInt(shadowColor)
        dest.writeInt(linkColor)
        dest.writeInt(secondaryTextColor)
        dest.writeInt(primaryColor)
        dest.writeInt(selectedColor)
        dest.writeInt(iconColor)
        dest.writeInt(textSize)
        dest.writeInt(lineSpacing)
        // Booleans are written as one byte each: 1 for true and 0 for false.
        dest.writeByte(if (boldText) 1 else 0)
        dest.writeByte(if (italicText) 1 else 0)
        dest.writeByte(if (animationEnabled) 1 else 0)
        dest.writeInt(pageMargin)
        dest.writeInt(paddingTop)
        dest.writeInt(columnCount)
        dest.writeInt(columnSpacing)
        dest.writeInt(bufferSize)
        dest.writeInt(scrollOffset)
        dest.writeString(languageTag)
        dest.writeInt(layoutMode)
        dest.writeInt(requestCode)
        dest.writeInt(maxCount)
        dest.writeByte(if (selectable) 1 else 0)
        dest.writeByte(if (numbered) 1 else 0)
    }

    constructor(parcel: Parcel) : this() {
        // The Elvis fallbacks apply only if the parcel yields a null string, since writeToParcel
        // writes these non-null String fields directly.
        themeName = parcel.readString() ?: "Light"
        menuId = parcel.readInt()
        fontName = parcel.readString() ?: ""
        sortOrder = parcel.readInt()
        typeface = parcel.readString() ?: ""
        statusBarColor = parcel.readInt()
        highlightColor = parcel.readInt()
        imagePath = parcel.readString() ?: ""
        fontSize = parcel.readInt()
        backgroundColor = parcel.readInt()
        borderColor = parcel.readInt()
        shadowColor = parcel.readInt()
        linkColor = parcel.readInt()
        secondaryTextColor = parcel.readInt()
        primaryColor = parcel.readInt()
        selectedColor = parcel.readInt()
        iconColor = parcel.readInt()
        textSize = parcel.readInt()
        lineSpacing = parcel.readInt()
        // Any non-zero byte reads as true, which matches the 1 written for true.
        boldText = parcel.readByte() != 0.toByte()
        italicText = parcel.readByte() != 0.toByte()
        animationEnabled = parcel.readByte() != 0.toByte()
        pageMargin = parcel.readInt()
        paddingTop = parcel.readInt()
        columnCount = parcel.readInt()
        columnSpacing = parcel.readInt()
        bufferSize = parcel.readInt()
        scrollOffset = parcel.readInt()
        languageTag = parcel.readString() ?: ""
        layoutMode = parcel.readInt()
        requestCode = parcel.readInt()
        maxCount = parcel.readInt()
        selectable = parcel.readByte() != 0.toByte()
        numbered = parcel.readByte() != 0.toByte()
    }

    /**
     * Returning 0 declares that no file descriptors are among the parceled contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android's Parcel
     * machinery looks up to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<DisplaySettings> {
        override fun createFromParcel(parcel: Parcel): DisplaySettings {
            return DisplaySettings(parcel)
        }

        /**
         * The array starts filled with nulls, and the caller fills the slots.
         */
        override fun newArray(size: Int): Array<DisplaySettings?> {
            return arrayOfNulls(size)
        }
    }
}
