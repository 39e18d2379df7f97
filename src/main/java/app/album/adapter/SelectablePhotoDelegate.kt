/*
 * Binds one media item into a cell of a selectable picker grid: it loads the image or applies a
 * tint, shows a duration text, and draws a selection marker. Selection state is the
 * `selectedItems` list from `SelectionAdapter`. Whether an item is in that list decides its
 * checked state, and its index plus one is the order number shown. Each bind first hides every
 * marker, then shows the checkbox, order view or indicator according to `settings.selectable` and
 * `settings.numbered`. Click handlers change `selectedItems` directly, keep within `maxCount`, and
 * call `notifyItemChanged` on the rows whose marker must change.
 */
package app.album.adapter

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import android.graphics.drawable.GradientDrawable
import app.camera.front.preview.DensityUtil
import app.picker.model.DisplaySettings
import app.picker.model.MediaModel
import app.res2.AttrIds
import app.res2.DrawableIds
import app.res2.StringIds
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2

class SelectablePhotoDelegate(
    parameter: DisplaySettings,
    listener: SelectListener
) : SelectionAdapter(
    parameter, listener,
    StringIds.itemMediaPhoto
) {
    override fun convert(holder: BaseViewHolder, item: MediaModel) {
        val settings = getParameter()
        val listener = getListener()
        val selectedItems = getSelectedItems()
        // This adapter position is only compared with `getSelectedPosition()` for type 3 items;
        // the loops below declare their own `position`.
        val position = getItemPosition(item)
        val image = holder.getView<QMUIRadiusImageView2>(AttrIds.mediaImage)

        // Type 3 items are not loaded from a path; they only get the tint
        if (item.mediaType == 3) {
            if (settings.highlightColor != 0) {
                image.setColorFilter(settings.highlightColor)
            }
        } else {
            // Cells are reused, so a view that last showed a tinted type 3 item would keep that
            // tint over the loaded image without this call.
            image.clearColorFilter()
            Glide.with(context).load(item.path).into(image)
        }

        // Only types 2 and 3 show a duration text
        if (item.mediaType == 2 || item.mediaType == 3) {
            holder.setText(AttrIds.mediaDuration, item.durationText)
        } else {
            // The empty text is set rather than skipped so a recycled cell does not keep the
            // previous item's duration.
            holder.setText(AttrIds.mediaDuration, "")
        }

        val checkBox = holder.getView<CheckBox>(AttrIds.mediaCheckBox)
        val checkArea = holder.getView<View>(AttrIds.mediaCheckArea)
        val isChecked = selectedItems.contains(item)
        val indicatorView = holder.getView<TextView>(AttrIds.mediaIndicator)
        val orderView = holder.getView<TextView>(AttrIds.mediaOrder)
        val statusIcon = holder.getView<ImageView>(AttrIds.mediaStatus)
        // Every marker starts hidden so the branches below only need to turn on the ones that
        // apply; otherwise a recycled view would keep its last item's visibility.
        checkBox.visibility = View.GONE
        checkArea.visibility = View.GONE
        // The check state comes from membership in selectedItems, not from whatever the reused
        // view last showed.
        checkBox.isChecked = isChecked
        indicatorView.visibility = View.GONE
        orderView.visibility = View.GONE
        statusIcon.visibility = View.GONE

        // `order` is the zero-based index in `selectedItems`, or -1 when the item is unselected;
        // the third selected item shows "3" and an unselected one shows empty text.
        val order = selectedItems.indexOf(item)
        indicatorView.text = if (order < 0) "" else (order + 1).toString()

        orderView.text = if (order < 0) "" else (order + 1).toString()

        // The indicator background must be a `GradientDrawable` or this cast throws; its outline
        // is redrawn as a 1dp stroke in `selectedColor`.
        val drawable = indicatorView.background as GradientDrawable
        drawable.setStroke(
            DensityUtil.dp2px(context, 1f),
            settings.selectedColor
        )
        indicatorView.background = drawable

        if (item.mediaType == 3) {
            statusIcon.visibility = View.VISIBLE
            // The status icon depends on getSelectedPosition(), not on selectedItems.
            if (getSelectedPosition() == position){
                statusIcon.setImageResource(DrawableIds.drawableChecked)
            } else{
                statusIcon.setImageResource(DrawableIds.drawableCheck)
            }
        }

        // When selectable, image taps go to `onItemClick`, and selection changes only through the
        // order view (numbered) or the check area (not numbered).
        if (settings.selectable) {
            image.setOnClickListener { v: View? ->
                listener.onItemClick(
                    image,
                    item
                )
            }

            if (settings.numbered) {
                orderView.visibility = View.VISIBLE

                // Removing an item shifts every later item down one place, so their rows are
                // notified to rebind with new numbers. With [A,B,C] selected, removing A refreshes
                // B and C, which then show 1 and 2.
                orderView.setOnClickListener { _: View ->
                    if (selectedItems.contains(item)) {
                        val index = selectedItems.indexOf(item)
                        selectedItems.removeAt(index)
                        // Refresh the items whose order number moved up
                        for (i in index until selectedItems.size) {
                            val position = getItemPosition(selectedItems[i])
                            notifyItemChanged(position)
                        }
                        orderView.text = ""
                    } else {
                        // When the list is full and `maxCount` is 1, the single selected item is
                        // swapped for this one. For any larger `maxCount` the tap is refused
                        // through `onLimitReached`.
                        if (selectedItems.size < settings.maxCount) {
                            selectedItems.add(item)
                            // The new item is last in the list, so its number equals the list
                            // size; adding to two selected items shows "3".
                            orderView.text = selectedItems.size.toString() + ""
                        } else if (settings.maxCount == 1) {
                            // Single selection: replace the previous item
                            val lastPosition = getItemPosition(
                                selectedItems[0]
                            )
                            selectedItems.clear()
                            selectedItems.add(item)
                            // Only the replaced row is rebound so it drops its marker, while this
                            // row's view is updated in place.
                            notifyItemChanged(lastPosition)
                            orderView.text = selectedItems.size.toString() + ""
                        } else {
                            listener.onLimitReached()
                        }
                    }
                }
            } else {
                checkBox.visibility = View.VISIBLE
                checkArea.visibility = View.VISIBLE
                // This is the same toggle as the numbered branch, but it drives the checkbox; taps
                // land on `checkArea`, not on the checkbox itself.
                checkArea.setOnClickListener { _: View ->
                    if (selectedItems.contains(item)) {
                        val index = selectedItems.indexOf(item)
                        selectedItems.removeAt(index)
                        for (i in index until selectedItems.size) {
                            val position = getItemPosition(selectedItems[i])
                            notifyItemChanged(position)
                        }
                        checkBox.isChecked = false
                    } else {
                        if (selectedItems.size < settings.maxCount) {
                            selectedItems.add(item)
                            checkBox.isChecked = true
                        } else if (settings.maxCount == 1) {
                            val lastPosition = getItemPosition(
                                selectedItems[0]
                            )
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
        } else {
            // Without selectable, the indicator shows only for items already in the list, and its
            // number comes from `order` above.
            if (settings.numbered) {
                if (selectedItems.contains(item)) {
                    indicatorView.visibility = View.VISIBLE
                } else {
                    indicatorView.visibility = View.GONE
                }
            } else {
                // The checkbox is shown but `checkArea` stays hidden, so selection here comes only
                // from tapping the image.
                checkBox.visibility = View.VISIBLE
            }
            // With selectable off, tapping the image toggles selection itself and is never passed
            // to onItemClick.
            image.setOnClickListener {
                if (selectedItems.contains(item)) {
                    val index = selectedItems.indexOf(item)
                    selectedItems.removeAt(index)
                    for (i in index until selectedItems.size) {
                        val position = getItemPosition(selectedItems[i])
                        notifyItemChanged(position)
                    }

                    checkBox.isChecked = false
                    // The loop above refreshes the rows whose numbers moved; this row just hides
                    // its own indicator.
                    indicatorView.visibility = View.GONE
                } else {
                    if (selectedItems.size < settings.maxCount) {
                        selectedItems.add(item)
                        checkBox.isChecked = true
                        // The indicator text is set even when not numbered, but it stays hidden
                        // unless `numbered` is on.
                        indicatorView.text = selectedItems.size.toString() + ""
                        if (settings.numbered){
                            indicatorView.visibility = View.VISIBLE

                        }

                    } else if (settings.maxCount == 1) {
                        val lastPosition = getItemPosition(
                            selectedItems[0]
                        )
                        selectedItems.clear()
                        selectedItems.add(item)
                        // The previously selected row rebinds and loses its check or number; this
                        // row is changed directly without a rebind.
                        notifyItemChanged(lastPosition)
                        checkBox.isChecked = true
                        indicatorView.text = selectedItems.size.toString() + ""
                        if (settings.numbered){
                            indicatorView.visibility = View.VISIBLE

                        }
                    } else {
                        listener.onLimitReached()
                    }
                }
            }
        }
    }
}
