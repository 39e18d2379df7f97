/*
 * Binds each MediaModel row of the picker list: the thumbnail, a name, an info line and the
 * selection widgets. Selection state lives in the list from getSelectedItems(), and its order
 * drives the numbered badges. Every click handler here changes that list directly, then calls
 * notifyItemChanged on the rows whose badge must change. The settings from getParameter() pick one
 * of three click modes: a numbered badge, a check area, or the whole row. A tap beyond maxCount
 * either swaps the single selection when maxCount is 1 or calls onLimitReached on the listener.
 */
package app.album.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.res2.AttrIds
import app.res2.DrawableIds
import app.res2.StringIds
import app.picker.model.DisplaySettings
import app.picker.model.MediaModel
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class SelectAdapter(parameter: DisplaySettings, listener: SelectListener) :
    SelectionAdapter(parameter, listener, StringIds.itemMediaPhoto) {

    /**
     * Formats dateAdded, which Date reads as milliseconds since the epoch, into year.month.day
     * text for the info line.
     */
    val dateFormat = SimpleDateFormat("yyyy.MM.dd", Locale.CHINA)

    override fun convert(holder: BaseViewHolder, item: MediaModel) {
        val parameter = getParameter()
        val listener = getListener()
        val selectedItems = getSelectedItems()
        val image = holder.getView<QMUIRadiusImageView2>(AttrIds.mediaImage)
        // Rows with mediaType 3 load no image through Glide; they are only tinted with
        // highlightColor, and only when that color is nonzero.
        if (item.mediaType == 3) {
            if (parameter.highlightColor != 0) {
                image.setColorFilter(parameter.highlightColor)
            }
        } else {
            image.clearColorFilter()
            Glide.with(context).load(item.path).into(image)
        }
        holder.setText(AttrIds.mediaName, item.name)
        val infoBuilder = StringBuffer()
        // Media types 2 and 3 show durationText, and any other type shows width by height (width
        // 1920 and height 1080 give 1920x1080). The date and fileSize follow, with two tabs
        // between each part.
        if (item.mediaType == 2 || item.mediaType == 3) {
            infoBuilder.append(item.durationText).append("\t\t")
        } else {
            infoBuilder.append(item.width).append("x").append(item.height).append("\t\t")
        }
        infoBuilder.append(dateFormat.format(Date(item.dateAdded))).append("\t\t")
            .append(item.fileSize)
        holder.setText(AttrIds.mediaInfo, infoBuilder.toString())
        val clView = holder.getView<ConstraintLayout>(AttrIds.mediaItem)
        val checkBox = holder.getView<CheckBox>(AttrIds.mediaCheckBox)
        val clCheck = holder.getView<View>(AttrIds.mediaCheckArea)
        val textView = holder.getView<TextView>(AttrIds.mediaOrder)
        val statusIcon = holder.getView<ImageView>(AttrIds.mediaStatus)
        if (parameter.boldText) {
            holder.setTextColor(AttrIds.mediaName, Color.WHITE)
            checkBox.buttonTintList = ColorStateList.valueOf(Color.WHITE)
            textView.setBackgroundResource(DrawableIds.drawableChecked)
        }
        // Holders are reused, so every selection widget is hidden here and the chosen mode below
        // shows only the ones it needs.
        checkBox.visibility = View.GONE
        clCheck.visibility = View.GONE
        checkBox.isChecked = selectedItems.contains(item)
        textView.visibility = View.GONE
        statusIcon.visibility = View.GONE
        // The badge number is the 1-based place in selection order: the item at index 2 shows 3,
        // and an unselected item (index -1) shows an empty badge.
        val index = selectedItems.indexOf(item)
        textView.text = if (index < 0) "" else (index + 1).toString()
        if (item.mediaType == 3) {
            statusIcon.visibility = View.VISIBLE
            // Only the row at getSelectedPosition() gets the selected icon.
            if (getSelectedPosition() == getItemPosition(item)) {
                statusIcon.setImageResource(DrawableIds.drawableChecked)
            } else {
                statusIcon.setImageResource(DrawableIds.drawableCheck)
            }
        }
        // In selectable mode a row tap only reports to the listener; selecting happens through the
        // badge or the check area.
        if (parameter.selectable) {
            clView.setOnClickListener {
                listener.onItemClick(image, item)
            }
            // 设置文本角标
            if (parameter.numbered) {
                textView.visibility = View.VISIBLE
                textView.setOnClickListener {
                    // On deselect, each later selection moves up one place, so its row is rebound
                    // to show the new number. Removing index 1 from four items refreshes the rows
                    // now at indices 1 and 2, which then show 2 and 3. This row's own badge is
                    // cleared in place.
                    if (selectedItems.contains(item)) {
                        val position = selectedItems.indexOf(item)
                        selectedItems.removeAt(position)
                        for (i in position until selectedItems.size) {
                            notifyItemChanged(getItemPosition(selectedItems[i]))
                        }
                        textView.text = ""
                    } else {
                        // Appending makes the new size equal to this item's 1-based place, so the
                        // size is the badge text.
                        if (selectedItems.size < parameter.maxCount) {
                            selectedItems.add(item)
                            textView.text = selectedItems.size.toString()
                        } else {
                            // With maxCount 1, a full selection is swapped for this item and the
                            // old row is rebound so its badge clears. With maxCount 0 or below, no
                            // size is ever less than maxCount, so every new tap ends in
                            // onLimitReached.
                            if (parameter.maxCount == 1) {
                                val lastPosition = getItemPosition(selectedItems[0])
                                selectedItems.clear()
                                selectedItems.add(item)
                                notifyItemChanged(lastPosition)
                                textView.text = selectedItems.size.toString()
                            } else {
                                listener.onLimitReached()
                            }
                        }
                    }
                }
            } else {
                // 设置复选框
                checkBox.visibility = View.VISIBLE
                clCheck.visibility = View.VISIBLE
                // Follows the same add, remove and limit rules as the badge handler, but shows the
                // result through the checkbox state.
                clCheck.setOnClickListener {
                    if (selectedItems.contains(item)) {
                        val position = selectedItems.indexOf(item)
                        selectedItems.removeAt(position)
                        for (i in position until selectedItems.size) {
                            notifyItemChanged(getItemPosition(selectedItems[i]))
                        }
                        checkBox.isChecked = false
                    } else {
                        if (selectedItems.size < parameter.maxCount) {
                            selectedItems.add(item)
                            checkBox.isChecked = true
                        } else {
                            if (parameter.maxCount == 1) {
                                val lastPosition = getItemPosition(selectedItems[0])
                                selectedItems.clear()
                                selectedItems.add(item)
                                notifyItemChanged(lastPosition)
                                checkBox.isChecked = true
                            } else {
                                listener.onLimitReached()
                            }
                        }
                    }
                }
            }
        } else {
            // 设置CheckView
            if (parameter.numbered) {
                textView.visibility = View.VISIBLE
            } else {
                checkBox.visibility = View.VISIBLE
            }
            // Without selectable, the whole row toggles selection and updates both the checkbox
            // and the badge, since either may be the visible one.
            clView.setOnClickListener {
                if (selectedItems.contains(item)) {
                    val position = selectedItems.indexOf(item)
                    selectedItems.removeAt(position)
                    for (i in position until selectedItems.size) {
                        notifyItemChanged(getItemPosition(selectedItems[i]))
                    }
                    checkBox.isChecked = false
                    textView.text = ""
                } else {
                    if (selectedItems.size < parameter.maxCount) {
                        selectedItems.add(item)
                        checkBox.isChecked = true
                        textView.text = selectedItems.size.toString()
                    } else {
                        if (parameter.maxCount == 1) {
                            val lastPosition = getItemPosition(selectedItems[0])
                            selectedItems.clear()
                            selectedItems.add(item)
                            notifyItemChanged(lastPosition)
                            checkBox.isChecked = true
                            textView.text = selectedItems.size.toString()
                        } else {
                            listener.onLimitReached()
                        }
                    }
                }
            }
        }
    }
}
