package app.album.adapter

import app.picker.model.DisplaySettings
import app.picker.model.MediaModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class SelectionAdapter(private val parameter: DisplaySettings, private val listener: SelectListener, layoutResId: Int):
    BaseQuickAdapter<MediaModel, BaseViewHolder>(layoutResId), LoadMoreModule {

    private val permissions: ArrayList<MediaModel>

    init {
        // Copy the presets of the given settings into the adapter's own list.
        permissions = ArrayList()
        // addAll copies the preset elements into a new list, so later additions or removals on
        // parameter.presetList do not change this adapter's list.
        permissions.addAll(parameter.presetList)
    }

    fun getListener(): SelectListener {
        return listener
    }

    fun getPermissionCount(): Int {
        return permissions.size
    }

    /**
     * Returns the live list, the same one getPermissionItems gives; callers that modify it also
     * change getPermissionCount.
     */
    fun getPermissions(): ArrayList<MediaModel> {
        return permissions
    }

    // Update the UI based on the permission selected
    fun setSelected(mode: Int) {
        if (mode == this.selectedPosition) return  // Exit if no change
        // Captured before overwriting so both the previous and the new row get redrawn.
        val oldSelection: Int = this.selectedPosition
        this.selectedPosition = mode // Update selected position
        notifyItemChanged(oldSelection) // Update old selection
        notifyItemChanged(this.selectedPosition) // Update new selection
    }

    fun getPermissionItems(): ArrayList<MediaModel> {
        return permissions
    }

    // Variable that stores the current selection (-1 when nothing is selected)
    private var selectedPosition = -1


    // Returns the currently selected mode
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
