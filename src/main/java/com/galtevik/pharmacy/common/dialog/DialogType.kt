/*
 * Dialog kinds that DialogFactory turns into their matching dialog objects.
 */
package com.galtevik.pharmacy.common.dialog

enum class DialogType {
    LOGOUT,
    FILE_PICKER
}
