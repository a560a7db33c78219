/*
 * Contract for a dialog that builds, shows and returns itself, reporting two button choices
 * through callbacks.
 */
package com.galtevik.pharmacy.common.dialog

import android.content.Context

import androidx.appcompat.app.AlertDialog

interface CustomDialog {
    fun showDialog(context: Context,ok:()->Unit,no:()->Unit): AlertDialog
}
