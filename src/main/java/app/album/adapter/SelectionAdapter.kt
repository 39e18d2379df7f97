package app.album.adapter

import app.picker.model.DisplaySettings
import app.picker.model.MediaModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class SelectionAdapter(private val parameter: DisplaySettings, private val listener: SelectListener, layoutResId: Int):
    BaseQuickAdapter<MediaModel, BaseViewHolder>(layoutResId), LoadMoreModule {

    private val selectedItems: ArrayList<MediaModel>

    init {
        // Copy the presets of the given settings into the adapter's own list.
        selectedItems = ArrayList()
        // addAll copies the preset elements into a new list, so later additions or removals on
        // parameter.presetList do not change this adapter's list.
        selectedItems.addAll(parameter.presetList)
    }

    fun getListener(): SelectListener {
        return listener
    }

    fun getSelectedCount(): Int {
        return selectedItems.size
    }

    /**
     * Returns the live list, the same one getSelectedItems gives; callers that modify it also
     * change getSelectedCount.
     */
    fun getSelection(): ArrayList<MediaModel> {
        return selectedItems
    }

    // Update the UI based on the item selected
    fun setSelected(position: Int) {
        if (position == this.selectedPosition) return  // Exit if no change
        // Captured before overwriting so both the previous and the new row get redrawn.
        val oldSelection: Int = this.selectedPosition
        this.selectedPosition = position // Update selected position
        notifyItemChanged(oldSelection) // Update old selection
        notifyItemChanged(this.selectedPosition) // Update new selection
    }

    fun getSelectedItems(): ArrayList<MediaModel> {
        return selectedItems
    }

    // Variable that stores the current selection (-1 when nothing is selected)
    private var selectedPosition = -1


    // Returns the currently selected position
    fun getSelected(): Int {
        return selectedPosition
    }

    fun getParameter(): DisplaySettings {
        return parameter
    }

    fun getSelectedPosition(): Int {
        return selectedPosition
    }
}
