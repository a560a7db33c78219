/*
 * Maps each DialogType to its singleton dialog object; the exhaustive when fails to compile if a
 * type is left unhandled.
 */
package com.galtevik.pharmacy.common.dialog

object DialogFactory {
    fun createDialog(dialogType: DialogType): CustomDialogView {
        return when(dialogType){
            DialogType.LOGOUT -> CustomDialogView.LogoutDialog
            DialogType.FILE_PICKER -> CustomDialogView.FilePicker
        }
    }
}
