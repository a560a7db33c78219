/*
 * Shows a required document's HTML instruction in a WebView and lets the user continue to the
 * insurance files screen only after ticking a confirmation. The navigation args supply the
 * instruction and the required document and insurance company that are forwarded onward. The view
 * model comes from viewModels() but is not otherwise used here.
 */
package com.galtevik.pharmacy.presenter.insurance.fragment.instructions

import android.util.Base64
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.galtevik.pharmacy.base.BaseFragment
import com.galtevik.pharmacy.common.extention.navigateSafe
import com.galtevik.pharmacy.databinding.FragmentInstractionsBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InstructionsFragment :
    Hilt_InstructionsFragment<FragmentInstractionsBinding, InstructionViewModel>() {
    private val args: InstructionsFragmentArgs by navArgs()

    override fun getViewBinding(): FragmentInstractionsBinding =
        FragmentInstractionsBinding.inflate(layoutInflater)

    override fun initViewModel(): Lazy<InstructionViewModel> {
        return viewModels()
    }

    override fun onCreateInit() {
        binding.browser.apply {
            settings.allowContentAccess = true
            settings.javaScriptEnabled = true
            settings.displayZoomControls = true
            settings.setSupportZoom(true)
            // The HTML is UTF-8 encoded and passed as base64, so characters such as # or % are not
            // read as URL syntax; a null instruction loads an empty page.
            loadData(
                Base64.encodeToString(
                    (args.requiredDoc.instruction ?: "").toByteArray(Charsets.UTF_8),
                    Base64.NO_PADDING
                ),
                "text/html; charset=utf-8",
                "base64"
            )
        }
        // The Go button is enabled only while the checkbox is checked, and half alpha marks it
        // disabled.
        binding.btnConfirm.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                binding.btnConfirmGo.apply {
                    alpha = 1f
                    isEnabled = true
                }
            } else {
                binding.btnConfirmGo.apply {
                    alpha = 0.5f
                    isEnabled = false
                }
            }
        }
        // Forwards both incoming args, so the files screen receives the same document and company.
        binding.btnConfirmGo.setOnClickListener {
            navigateSafe(
                InstructionsFragmentDirections.actionInstructionsFragmentToInsuranceFilesFragment(
                    args.requiredDoc,
                    args.insuranceCompany
                )
            )
        }
        binding.mainHeader.mainHeaderView.backBtn.setOnClickListener {
            findNavController().popBackStack()
        }
    }

}
