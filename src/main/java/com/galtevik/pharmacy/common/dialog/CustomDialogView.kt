/*
 * Two fixed dialogs that each inflate their own binding layout into a non-cancelable AlertDialog
 * with a transparent window background. Each one wires two buttons to the ok and no callbacks,
 * shows the dialog and returns it to the caller. Every button click runs its callback first and
 * then dismisses the dialog.
 */
package com.galtevik.pharmacy.common.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater

import androidx.appcompat.app.AlertDialog

import com.galtevik.pharmacy.databinding.DialogLayoutFileBinding
import com.galtevik.pharmacy.databinding.DialogLogoutBinding

sealed class CustomDialogView : CustomDialog {

    object LogoutDialog : CustomDialogView() {
        override fun showDialog(context: Context,ok:()->Unit,no:()->Unit): AlertDialog {
            val view = DialogLogoutBinding.inflate(LayoutInflater.from(context))
            val builder = AlertDialog.Builder(context)
            builder.setView(view.root)
            // Back presses and outside taps do not close it, so it closes only through its buttons
            // or a call on the returned instance.
            builder.setCancelable(false)
            // The dialog is created before the listeners are set so their lambdas can dismiss this
            // same instance.
            val alertDialog: AlertDialog = builder.create()
            view.logoutBtn.setOnClickListener {
                ok()
                alertDialog.dismiss()
            }

            view.cancelBtn.setOnClickListener {
                no()
                alertDialog.dismiss()
            }
            // window can be null, hence the safe call; the transparent background lets the
            // inflated layout's own shape show instead of the default dialog frame.
            alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            alertDialog.show()
            return alertDialog
        }
    }

    /**
     * Here ok is the camera button and no is the file button, not accept and decline.
     */
    object FilePicker : CustomDialogView() {
        override fun showDialog(context: Context,ok:()->Unit,no:()->Unit): AlertDialog {
            val view = DialogLayoutFileBinding.inflate(LayoutInflater.from(context))
            val builder = AlertDialog.Builder(context)
            builder.setView(view.root)
            builder.setCancelable(false)
            val alertDialog: AlertDialog = builder.create()
            view.cameraBtn.setOnClickListener {
                ok()
                alertDialog.dismiss()
            }
            view.fileBtn.setOnClickListener {
                no()
                alertDialog.dismiss()
            }
            alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            alertDialog.show()
            return alertDialog
        }
    }

}
