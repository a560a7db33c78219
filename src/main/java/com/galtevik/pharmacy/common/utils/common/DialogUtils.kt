/*
 * Builds and shows the app's modal popups on top of AndroidX AlertDialog; each method takes a
 * Context plus either a view binding from the caller or one it inflates itself. Most methods
 * follow the same sequence: set the layout as the dialog view, fix cancelability, create the
 * dialog, fill texts and images, attach click listeners that run the caller's callback and
 * dismiss, clear the window background, then show. The created dialog is returned so the caller
 * can dismiss it later. setupLoadingDialog and showPaymentFiler return it without showing it. The
 * object keeps no state between calls.
 */
package com.galtevik.pharmacy.common.utils.common

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.CountDownTimer
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AlertDialog
import com.galtevik.pharmacy.R
import com.galtevik.pharmacy.common.extention.roundCount
import com.galtevik.pharmacy.common.extention.setPriceWithCurrency
import com.galtevik.pharmacy.common.extention.toGone
import com.galtevik.pharmacy.common.extention.toVisible
import com.galtevik.pharmacy.common.utils.image_loading.loadImageFlashDeals
import com.galtevik.pharmacy.databinding.DialogBrunchCallingBinding
import com.galtevik.pharmacy.databinding.DialogFlashDealBinding
import com.galtevik.pharmacy.databinding.DialogFlashDealCounterBinding
import com.galtevik.pharmacy.databinding.DialogLayoutFileBinding
import com.galtevik.pharmacy.databinding.DialogMaxStockBinding
import com.galtevik.pharmacy.databinding.DialogOrderPaymentActionBinding
import com.galtevik.pharmacy.databinding.DialogPopupErrorBinding
import com.galtevik.pharmacy.databinding.DialogProductWithRelatedAddedBinding
import com.galtevik.pharmacy.databinding.DialogReminderRepetitionTypeBinding
import com.galtevik.pharmacy.databinding.DialogStartChatBinding
import com.galtevik.pharmacy.databinding.DialogSuccessOfferAddedBinding
import com.galtevik.pharmacy.databinding.DialogSuccessOrderCreationBinding
import com.galtevik.pharmacy.databinding.DialogSurveyBinding
import com.galtevik.pharmacy.domain.model.Company
import com.galtevik.pharmacy.domain.model.Offer
import com.galtevik.pharmacy.domain.model.PaymentType
import com.galtevik.pharmacy.network.RetrofitException
import com.galtevik.pharmacy.presenter.payment.PaymentAction
import com.galtevik.pharmacy.presenter.reminder.ReminderType
import java.util.Date
import android.widget.TextView

object DialogUtils {

    /**
     * Inflates its own error-style layout and shows a two-button popup. isCancelable decides both
     * whether back press can cancel the dialog and whether the cancel button is visible, so a
     * non-cancelable popup can only be closed through the action button. cancelListener runs only
     * from the cancel button, not when the dialog is cancelled by back press.
     */
    fun showGenericActionPopup(
        context: Context,
        actionName: String,
        otherName: String? = null,
        retryListener: () -> Unit,
        cancelListener: () -> Unit = {},
        title: String? = null,
        message: String? = null,
        isCancelable: Boolean = true,
        @DrawableRes icon: Int?
    ): AlertDialog {
        val binding = DialogPopupErrorBinding.inflate(LayoutInflater.from(context), null, false)
        val dialogBuilder = AlertDialog.Builder(context)
        dialogBuilder.setView(binding.root)
        dialogBuilder.setCancelable(isCancelable)
        // The dialog is created before the listeners so their lambdas can capture thisDialog and
        // dismiss it after the callback has run.
        val thisDialog = dialogBuilder.create()
        binding.tvError.text = title
        binding.tvMessageError.text = message
        binding.btnErrorRetry.text = actionName
        // A null icon keeps whatever image the layout declares.
        icon?.let { binding.ivError.setImageResource(it) }
        binding.btnErrorRetry.setOnClickListener {
            retryListener.invoke()
            thisDialog.dismiss()
        }
        binding.btnErrorCancel.setOnClickListener {
            cancelListener.invoke()
            thisDialog.dismiss()
        }
        // Without otherName the cancel button keeps its layout text.
        otherName?.let { binding.btnErrorCancel.text = it }
        if (isCancelable) binding.btnErrorCancel.visibility = View.VISIBLE
        else binding.btnErrorCancel.visibility = View.GONE
        // Clearing the window background leaves only the inflated layout's own shape and colour
        // visible instead of the default dialog frame; the other methods here do the same.
        thisDialog.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        thisDialog.show()
        return thisDialog
    }


    /**
     * Same popup as showGenericActionPopup, but the binding comes from the caller and the cancel
     * button's text and visibility are left as the layout has them. It is never cancelable by back
     * press, so one of the two buttons must be tapped, and each runs its callback before
     * dismissing.
     */
    fun showChatGenericActionPopup(
        context: Context,

        layout: DialogPopupErrorBinding,

        actionName: String,

        retryListener: () -> Unit,
        cancelListener: () -> Unit,

        title: String? = null,
        message: String? = null,

        @DrawableRes icon: Int?

    ): AlertDialog {

        val dialogBuilder = AlertDialog.Builder(context)

        dialogBuilder.setView(layout.root)

        dialogBuilder.setCancelable(false)

        val thisDialog = dialogBuilder.create()

        layout.tvError.text = title
        layout.tvMessageError.text = message
        layout.btnErrorRetry.text = actionName
        icon?.let { layout.ivError.setImageResource(it) }

        layout.btnErrorRetry.setOnClickListener {
            retryListener.invoke()
            thisDialog.dismiss()
        }

        layout.btnErrorCancel.setOnClickListener {
            cancelListener.invoke()
            thisDialog.dismiss()
        }

        thisDialog.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        thisDialog.show()

        return thisDialog
    }


    /**
     * Fills the error layout from a RetrofitException when one is given, otherwise from message.
     * The dialog itself is always non-cancelable by back press; isCancelable only decides whether
     * the cancel button is shown and wired.
     */
    fun showGenericErrorPopup(
        context: Context,
        layout: DialogPopupErrorBinding,
        retryListener: () -> Unit,
        cancelListener: () -> Unit,
        isCancelable: Boolean = false,
        exception: RetrofitException? = null,
        message: String? = null
    ): AlertDialog {
        val dialogBuilder = AlertDialog.Builder(context)
        dialogBuilder.setView(layout.root)
        dialogBuilder.setCancelable(false)
        val thisDialog = dialogBuilder.create()
        // Image and title come from resource ids carried by the exception; without an exception
        // the layout's own image and title remain.
        exception?.let {
            layout.ivError.setImageResource(it.imageResourceId)
            layout.tvError.text = context.getString(it.titleMessageResourceId)
            layout.tvMessageError.text = it.message
        }
        // This branch replaces the message set just above: a NETWORK failure always shows the
        // no-internet string, and otherwise the exception's message wins, then the message
        // argument, then an empty string. For example, a null exception with message "Timeout"
        // shows "Timeout", and both null show nothing.
        if (exception?.kind == RetrofitException.Kind.NETWORK) {
            layout.tvMessageError.text = context.getString(R.string.no_internet_message)
        } else {
            layout.tvMessageError.text = exception?.message ?: message ?: ""
        }
        layout.btnErrorRetry.setOnClickListener {
            retryListener.invoke()
            thisDialog.dismiss()
        }
        // When hidden, the cancel button gets no listener at all, so cancelListener is never
        // called.
        if (isCancelable) {
            layout.btnErrorCancel.setOnClickListener {
                // Unlike retry, cancel dismisses first and then runs the callback.
                thisDialog.dismiss()
                cancelListener.invoke()
            }
            layout.btnErrorCancel.visibility = View.VISIBLE
        } else {
            layout.btnErrorCancel.visibility = View.GONE
        }
        thisDialog.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        thisDialog.show()
        return thisDialog
    }

    /**
     * Shows a single-button stock-limit popup; it cannot be cancelled by back press, so the only
     * way out is the button, which runs retryListener before dismissing.
     */
    fun showMaxStockPopup(
        context: Context,
        stock: Float = 0f,
        layout: DialogMaxStockBinding,
        retryListener: () -> Unit
    ): AlertDialog {
        val dialogBuilder = AlertDialog.Builder(context)
        dialogBuilder.setView(layout.root)
        dialogBuilder.setCancelable(false)
        val thisDialog = dialogBuilder.create()
        // The same rounded stock value is passed for both placeholders of the string resource.
        layout.tvMessageError.text =
            context.getString(
                R.string.max_stock_message,
                stock.roundCount(),
                stock.roundCount()
            )
        layout.btnErrorRetry.setOnClickListener {
            retryListener.invoke()
            thisDialog.dismiss()
        }
        thisDialog.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        thisDialog.show()
        return thisDialog
    }

    /**
     * Informational variant naming a related product: it is cancelable by back press, and its
     * button only dismisses, with no callback.
     */
    fun showRelatedMaxStockPopup(
        context: Context,
        productName: String,
        layout: DialogMaxStockBinding
    ): AlertDialog {
        val dialogBuilder = AlertDialog.Builder(context)
        dialogBuilder.setView(layout.root)
        dialogBuilder.setCancelable(true)
        val thisDialog = dialogBuilder.create()
        ///add product name to message
        layout.tvMessageError.text =
            context.getString(R.string.related_max_stock_message, productName)
        layout.btnErrorRetry.setOnClickListener {
            thisDialog.dismiss()
        }
        thisDialog.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        thisDialog.show()
        return thisDialog
    }

    /**
     * Prepares a non-cancelable dialog around any given view with a fade animation but does not
     * show it; the caller decides when to call show and dismiss.
     */
    fun setupLoadingDialog(context: Context, view: View): AlertDialog {
        val dialogBuilder = AlertDialog.Builder(context)
        dialogBuilder.setView(view)
        dialogBuilder.setCancelable(false)
        val thisDialog = dialogBuilder.create()
        thisDialog.window?.let {
            // The animation style is set on the window attributes before the first show so it
            // applies to the dialog's entrance and exit.
            it.attributes.windowAnimations = R.style.fadeInOutAnimation
            it.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        }
        return thisDialog
    }

    /**
     * The offer name is formatted into the string resource and the product name shown as given;
     * getItBtn runs retryListener then dismisses, while closeBtn only dismisses.
     */
    fun showOfferDialog(
        context: Context,
        layout: DialogProductWithRelatedAddedBinding,
        offer: Offer?,
        productName: String = "",
        retryListener: () -> Unit
    ): AlertDialog {

        val dialogBuilder = AlertDialog.Builder(context)
        dialogBuilder.setView(layout.root)
        dialogBuilder.setCancelable(false)
        val thisDialog = dialogBuilder.create()
        layout.offerName.text = context.getString(R.string.you_can_take_your_offer, offer?.name)
        layout.productName.text = productName
        layout.getItBtn.setOnClickListener {
            retryListener()
            thisDialog.dismiss()
        }
        layout.closeBtn.setOnClickListener {
            thisDialog.dismiss()
        }
        thisDialog.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        thisDialog.show()

        return thisDialog
    }

    /**
     * Shows up to five rating rows, one per non-blank company.survey1 to survey5, and on submit
     * reports the typed comment plus five ratings.
     */
    fun showSurveyDialog(
        context: Context,
        layout: DialogSurveyBinding,
        company: Company,
        rateListener: (String, Float?, Float?, Float?, Float?, Float?) -> Unit
    ): AlertDialog {

        val dialogBuilder = AlertDialog.Builder(context)
        dialogBuilder.setView(layout.root)
        dialogBuilder.setCancelable(false)
        val thisDialog = dialogBuilder.create()

        // A null or blank question hides its whole group; otherwise the group's title is the
        // question text.
        if (company.survey1.isNullOrBlank()) layout.rateGroup1.toGone()
        else layout.rateTitle1.text = company.survey1

        if (company.survey2.isNullOrBlank()) layout.rateGroup2.toGone()
        else layout.rateTitle2.text = company.survey2

        if (company.survey3.isNullOrBlank()) layout.rateGroup3.toGone()
        else layout.rateTitle3.text = company.survey3

        if (company.survey4.isNullOrBlank()) layout.rateGroup4.toGone()
        else layout.rateTitle4.text = company.survey4

        if (company.survey5.isNullOrBlank()) layout.rateGroup5.toGone()
        else layout.rateTitle5.text = company.survey5

        layout.rateBtn.setOnClickListener {
            // Ratings are sent in question order with null for each hidden question, so the
            // listener can tell an unasked question from a zero rating. For example, with only
            // survey1 and survey3 set, the call is (comment, rate1, null, rate3, null, null).
            rateListener.invoke(
                layout.comment.text.toString(),
                if (company.survey1.isNullOrBlank()) null else layout.rate1.rating,
                if (company.survey2.isNullOrBlank()) null else layout.rate2.rating,
                if (company.survey3.isNullOrBlank()) null else layout.rate3.rating,
                if (company.survey4.isNullOrBlank()) null else layout.rate4.rating,
                if (company.survey5.isNullOrBlank()) null else layout.rate5.rating
            )
            thisDialog.dismiss()
        }
        // Skip closes without calling rateListener.
        layout.skipBtn.setOnClickListener {
            thisDialog.dismiss()
        }

        thisDialog.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        thisDialog.show()

        return thisDialog
    }

    /**
     * Order success popup with two exits, each running its callback before dismissing; it cannot
     * be cancelled by back press.
     */
    fun showSuccessOrderCreation(
        context: Context,
        layout: DialogSuccessOrderCreationBinding,
        title: String,
        body: String,
        trackOrderListener: () -> Unit,
        goToHomeListener: () -> Unit
    ): AlertDialog {

        val dialogBuilder = AlertDialog.Builder(context)
        dialogBuilder.setView(layout.root)
        dialogBuilder.setCancelable(false)
        val thisDialog = dialogBuilder.create()
        layout.titleSuccess.text = title
        layout.bodySuccess.text = body
        layout.trackOrderBtn.setOnClickListener {
            trackOrderListener.invoke()
            thisDialog.dismiss()
        }
        layout.goToHomeOrder.setOnClickListener {
            goToHomeListener.invoke()
            thisDialog.dismiss()
        }
        thisDialog.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        thisDialog.show()

        return thisDialog
    }


    /**
     * Shows the saved amount through setPriceWithCurrency with the given currency; its only button
     * just dismisses, with no callback.
     */
    fun showSuccessOfferAdded(
        context: Context,
        layout: DialogSuccessOfferAddedBinding,
        saved: Float,
        currency: String
    ): AlertDialog {
        val dialogBuilder = AlertDialog.Builder(context)
        dialogBuilder.setView(layout.root)
        dialogBuilder.setCancelable(false)
        val thisDialog = dialogBuilder.create()
        layout.savedAmount.setPriceWithCurrency(currency, saved)
        layout.trackOrderBtn.setOnClickListener {
            thisDialog.dismiss()
        }
        thisDialog.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        thisDialog.show()

        return thisDialog
    }

    /**
     * Collects a name and a phone number and passes them on only after both pass validation; skip
     * closes without reporting anything.
     */
    fun showStartChatDialog(
        context: Context,
        layout: DialogStartChatBinding,
        defaultCode: Int? = null,
        okListener: (String, String) -> Unit
    ): AlertDialog {
        val dialogBuilder = AlertDialog.Builder(context)
        dialogBuilder.setView(layout.root)
        dialogBuilder.setCancelable(false)
        val thisDialog = dialogBuilder.create()
        // Links the phone input field to the country-code picker, whose isValid is checked on
        // submit.
        layout.countryCode.registerPhoneNumberTextView(layout.phoneInput.inputFiled as TextView?)
        // Without defaultCode the picker keeps its own default country.
        defaultCode?.let {
            layout.countryCode.setCountryForPhoneCode(it)
        }
        layout.submitBtn.setOnClickListener {
            // Name is checked before phone, so only the first failing field shows an error, and
            // the dialog stays open until both pass.
            if (layout.nameInput.inputFiled.text.isNullOrBlank()) {
                layout.nameInput.showError(context.getString(R.string.name_error))
            } else if (!layout.countryCode.isValid) {
                layout.phoneInput.showError(context.getString(R.string.phone_not_valid))
            } else {
                // The phone is sent as the selected country code and the typed number joined by a
                // comma; for example, code 20 and number 1001234567 become "20,1001234567".
                val phone =
                    "${layout.countryCode.selectedCountryCode},${layout.phoneInput.inputFiled.text}"
                okListener.invoke(layout.nameInput.inputFiled.text.toString(), phone)
                thisDialog.dismiss()
            }
        }
        layout.skipBtn.setOnClickListener {
            thisDialog.dismiss()
        }
        thisDialog.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        thisDialog.show()
        return thisDialog
    }

    /**
     * Inflates its own layout and offers camera or file manager; each choice runs its callback and
     * dismisses, while close only dismisses.
     */
    fun showFilePickerDialog(
        context: Context,
        fileManager: () -> Unit,
        camera: () -> Unit
    ): AlertDialog {
        val binding = DialogLayoutFileBinding.inflate(LayoutInflater.from(context), null, false)
        val dialogBuilder = AlertDialog.Builder(context)
        dialogBuilder.setView(binding.root)
        dialogBuilder.setCancelable(false)
        val thisDialog = dialogBuilder.create()
        binding.cameraBtn.setOnClickListener {
            camera.invoke()
            thisDialog.dismiss()
        }
        binding.fileBtn.setOnClickListener {
            fileManager.invoke()
            thisDialog.dismiss()
        }
        binding.btnClose.setOnClickListener {
            thisDialog.dismiss()
        }
        thisDialog.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        thisDialog.show()

        return thisDialog
    }

    /**
     * Bottom-anchored picker for a ReminderType that closes as soon as the checked option changes.
     */
    fun showReminderTypeDialog(
        context: Context,
        layout: DialogReminderRepetitionTypeBinding,
        lastStatue: ReminderType? = null,
        selection: (ReminderType) -> Unit
    ): AlertDialog {
        val dialogBuilder = AlertDialog.Builder(context)
        dialogBuilder.setView(layout.root)
        dialogBuilder.setCancelable(false)
        val thisDialog = dialogBuilder.create()
        layout.btnClose.setOnClickListener {
            thisDialog.dismiss()
        }
        // The previous choice is checked before the change listener is attached, so preselecting
        // it does not fire selection or dismiss the dialog. Any other ReminderType value leaves
        // nothing preselected.
        lastStatue?.let {
            when (it) {
                ReminderType.TODAY -> layout.rbgTypes.check(layout.btnToday.id)
                ReminderType.DAILY -> layout.rbgTypes.check(layout.btnDaily.id)
                ReminderType.RANGE -> layout.rbgTypes.check(layout.btnRange.id)
                ReminderType.DIFF_DAYS -> layout.rbgTypes.check(layout.btnDiffDates.id)
                else -> {}
            }
        }
        // The RadioGroup listener fires only on a change, so tapping the already-checked option
        // leaves the dialog open. Any id not matched below, including btnToday's, maps to TODAY.
        layout.rbgTypes.setOnCheckedChangeListener { _, checkId ->
            selection.invoke(
                when (checkId) {
                    layout.btnDaily.id -> ReminderType.DAILY
                    layout.btnRange.id -> ReminderType.RANGE
                    layout.btnDiffDates.id -> ReminderType.DIFF_DAYS
                    else -> ReminderType.TODAY
                }
            )
            thisDialog.dismiss()
        }
        thisDialog.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        // Gravity.BOTTOM pins the dialog window to the bottom of the screen.
        thisDialog.window?.setGravity(Gravity.BOTTOM)
        thisDialog.show()
        return thisDialog
    }

    /**
     * Offers up to two numbers to call; tapping either passes that number to call and dismisses,
     * and cancel only dismisses.
     */
    fun showCallingDialog(
        context: Context,
        phone: String?,
        extraPhone: String?,
        call: (String?) -> Unit
    ): AlertDialog {
        val binding = DialogBrunchCallingBinding.inflate(LayoutInflater.from(context), null, false)
        val dialogBuilder = AlertDialog.Builder(context)
        dialogBuilder.setView(binding.root)
        dialogBuilder.setCancelable(false)
        val thisDialog = dialogBuilder.create()
        // A null or blank number leaves the layout's text in place, but its click listener is
        // still attached and passes that null or blank value to call.
        if (!phone.isNullOrBlank()) binding.phoneValue.text = phone
        if (!extraPhone.isNullOrBlank()) binding.phoneValue2.text = extraPhone
        binding.phoneValue.setOnClickListener {
            call.invoke(phone)
            thisDialog.dismiss()
        }
        binding.phoneValue2.setOnClickListener {
            call.invoke(extraPhone)
            thisDialog.dismiss()
        }
        binding.cancelBtn.setOnClickListener {
            thisDialog.dismiss()
        }
        thisDialog.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        thisDialog.show()

        return thisDialog
    }

    /**
     * Flash deal popup: getBtn, the static image and the Lottie view all run action then dismiss,
     * while closeBtn runs close then dismiss.
     */
    fun showFlashDeal(
        context: Context,
        action: () -> Unit,
        close: () -> Unit,
        image: String,
        btnTitle: String?
    ): AlertDialog {
        val binding = DialogFlashDealBinding.inflate(LayoutInflater.from(context))
        val dialogBuilder = AlertDialog.Builder(context).setView(binding.root).setCancelable(false)
        val thisDialog = dialogBuilder.create()
        // A null or blank btnTitle keeps the button's layout text.
        if (!btnTitle.isNullOrBlank()) binding.getBtn.text = btnTitle
        binding.closeBtn.setOnClickListener {
            close.invoke()
            thisDialog.dismiss()
        }
        binding.getBtn.setOnClickListener {
            action.invoke()
            thisDialog.dismiss()
        }
        binding.flashImage.setOnClickListener {
            action.invoke()
            thisDialog.dismiss()
        }
        binding.flashImageLottie.setOnClickListener {
            action.invoke()
            thisDialog.dismiss()
        }
        thisDialog.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        // A URL ending in ".json" is loaded into the Lottie view as an animation; anything else
        // goes through loadImageFlashDeals into the image view.
        if (image.endsWith(".json")) binding.flashImageLottie.setAnimationFromUrl(image)
        else binding.flashImage.loadImageFlashDeals(image)
        thisDialog.show()

        return thisDialog
    }

    /**
     * Flash deal popup with a live countdown to end; when the timer finishes it dismisses the
     * dialog on its own.
     */
    fun showFlashDealWithCounter(
        context: Context,
        action: () -> Unit,
        close: () -> Unit,
        image: String,
        end: Date
    ): AlertDialog {
        val binding = DialogFlashDealCounterBinding.inflate(LayoutInflater.from(context))
        val dialogBuilder = AlertDialog.Builder(context).setView(binding.root).setCancelable(false)
        val thisDialog = dialogBuilder.create()
        // The duration is the milliseconds from now until end, with one tick per second.
        val countDown = object : CountDownTimer(end.time - Date().time, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Each unit is the total time in that unit, reduced modulo the next larger unit.
                // For example, 90061000 ms left gives days 1, hours 25 % 24 = 1, minutes 1501 % 60
                // = 1 and seconds 90061 % 60 = 1.
                val seconds = (millisUntilFinished / 1000) % 60
                val minutes = (millisUntilFinished / 60000) % 60
                val hours = (millisUntilFinished / 3600000) % 24
                val days = millisUntilFinished / 86400000
                // Once fewer than 24 hours remain the days view is hidden; since the count only
                // goes down, it is never shown again.
                if (days == 0L) binding.daysView.toGone()
                else binding.daysView.view.counterTv.text = days.toString()
                binding.hoursView.view.counterTv.text = hours.toString()
                binding.minutesView.view.counterTv.text = minutes.toString()
                binding.secondView.view.counterTv.text = seconds.toString()
            }

            override fun onFinish() {
                thisDialog.dismiss()
            }
        }
        countDown.start()

        binding.closeBtn.setOnClickListener {
            close.invoke()
            // Each exit cancels the timer so onTick stops updating the views and onFinish does not
            // dismiss a second time.
            countDown.cancel()
            thisDialog.dismiss()
        }
        binding.flashImage.setOnClickListener {
            action.invoke()
            countDown.cancel()
            thisDialog.dismiss()
        }
        binding.flashImageLottie.setOnClickListener {
            action.invoke()
            countDown.cancel()
            thisDialog.dismiss()
        }
        thisDialog.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        // For a ".json" URL the Lottie view is made visible and then loads the animation;
        // otherwise the image view loads it.
        if (image.endsWith(".json")) {
            binding.flashImageLottie.toVisible()
            binding.flashImageLottie.setAnimationFromUrl(image)
        } else binding.flashImage.loadImageFlashDeals(image)
        thisDialog.show()

        return thisDialog
    }

    /**
     * Fixed-text popup saying the store changed. It is not cancelable by back press and its cancel
     * button is hidden, so btnErrorRetry is the only exit.
     */
    fun storeChangedDialog(
        context: Context,
        change: () -> Unit
    ): AlertDialog {
        val binding = DialogPopupErrorBinding.inflate(LayoutInflater.from(context), null, false)
        val dialogBuilder = AlertDialog.Builder(context)
        dialogBuilder.setView(binding.root)
        dialogBuilder.setCancelable(false)
        val thisDialog = dialogBuilder.create()

        // initial data
        binding.tvError.text = context.getString(R.string.store_changed_error_title)
        binding.tvMessageError.text = context.getString(R.string.store_changed_error_message)
        binding.btnErrorRetry.text = context.getString(R.string.go_to_home)
        binding.ivError.setImageResource(R.drawable.ic_change_store)

        // Main Action
        binding.btnErrorRetry.setOnClickListener {
            // The dialog is dismissed before change runs, the reverse of most popups here.
            thisDialog.dismiss()
            change.invoke()
        }

        // cancel action
        binding.btnErrorCancel.setOnClickListener {
            thisDialog.dismiss()
        }
        // hide cancel button
        binding.btnErrorCancel.toGone()

        thisDialog.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        thisDialog.show()
        return thisDialog
    }

    /**
     * Maps each button to a PaymentAction: the cash and visa buttons send ChangePayment with their
     * PaymentType, btnReorder sends ChangePayment with ONLINE_PAYMENT, and btnCancel sends
     * CancelOrder. The dialog is returned without being shown, so the caller must call show.
     */
    fun showPaymentFiler(
        context: Context,
        layout: DialogOrderPaymentActionBinding,
        action: (PaymentAction) -> Unit
    ): AlertDialog {
        val dialogBuilder = AlertDialog.Builder(context)
        dialogBuilder.setView(layout.root)
        dialogBuilder.setCancelable(false)
        val thisDialog = dialogBuilder.create()
        layout.btnCashOnDelivery.setOnClickListener {
            action.invoke(PaymentAction.ChangePayment(PaymentType.CASH_ON_DELIVERY))
            thisDialog.dismiss()
        }
        layout.btnVisaOnDelivery.setOnClickListener {
            action.invoke(PaymentAction.ChangePayment(PaymentType.VISA_ON_DELIVERY))
            thisDialog.dismiss()
        }
        layout.btnReorder.setOnClickListener {
            action.invoke(PaymentAction.ChangePayment(PaymentType.ONLINE_PAYMENT))
            thisDialog.dismiss()
        }
        layout.btnCancel.setOnClickListener {
            action.invoke(PaymentAction.CancelOrder)
            thisDialog.dismiss()
        }
        thisDialog.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        return thisDialog
    }

}
