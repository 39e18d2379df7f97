/*
 * Carries a theme name, a path and a font name between components as a Parcelable, with chainable
 * setters for the first two. writeToParcel and the parcel constructor handle the three strings in
 * the same order.
 */
package app.picker.model

import android.os.Parcel
import android.os.Parcelable

class ThemeBundle() : Parcelable {
    var themeName: String = "Light"
    var path: String = ""
    var fontName: String = ""

    fun withPath(path: String):ThemeBundle{
        this.path=path
        return this
    }
    /**
     * The argument is stored as themeName. fontName has no setter here and keeps its empty default
     * unless it is assigned directly.
     */
    fun withThemeName(statusTheme: String):ThemeBundle{
        this.themeName=statusTheme
        return this
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(themeName)
        dest.writeString(path)
        dest.writeString(fontName)
    }

    /**
     * Reads must follow the write order of themeName, path and fontName. A null string falls back
     * to the field's default.
     */
    constructor(parcel: Parcel) : this() {
        themeName = parcel.readString() ?: "Light"
        path = parcel.readString() ?: ""
        fontName = parcel.readString() ?: ""
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ThemeBundle> {
        override fun createFromParcel(parcel: Parcel): ThemeBundle {
            return ThemeBundle(parcel)
        }

        override fun newArray(size: Int): Array<ThemeBundle?> {
            return arrayOfNulls(size)
        }
    }
}
