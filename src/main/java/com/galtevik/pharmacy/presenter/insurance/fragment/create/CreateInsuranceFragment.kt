/*
 * Collects insurance attachment images in three groups (national ID, company ID, and one required
 * document described by the navigation arguments) and submits them through InsuranceFileViewModel.
 * On creation each group's capacity is set from the injected company limits or from the argument's
 * maxFiles, and the view model is asked to load files already on record; these come back as an
 * AppendMyInsurance action and are sorted into groups by map key. Tapping a group's add item posts
 * an Add action, the observer answers it with a gallery-or-camera dialog, and the chosen Uri is
 * routed by whichever Add action is still the observer's current value. Saving checks each group's
 * count against its min and max before the view model creates the insurance.
 */
package com.galtevik.pharmacy.presenter.insurance.fragment.create

import android.net.Uri
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.galtevik.pharmacy.R
import com.galtevik.pharmacy.common.callbacks.OnItemClicked
import com.galtevik.pharmacy.common.extention.askForReadFile
import com.galtevik.pharmacy.common.extention.goTo
import com.galtevik.pharmacy.common.extention.mangeVisibility
import com.galtevik.pharmacy.common.extention.observe
import com.galtevik.pharmacy.common.extention.showErrorMessage
import com.galtevik.pharmacy.common.extention.showSuccessMessage
import com.galtevik.pharmacy.common.extention.takeImage
import com.galtevik.pharmacy.common.utils.FileUtils
import com.galtevik.pharmacy.common.utils.common.DialogUtils
import com.galtevik.pharmacy.databinding.FragmentCreateInsuranceBinding
import com.galtevik.pharmacy.domain.model.Company
import com.galtevik.pharmacy.presenter.insurance.domain.model.InsuranceFile
import com.galtevik.pharmacy.presenter.prescription.PrescriptionActivity
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import javax.inject.Inject

@AndroidEntryPoint
class CreateInsuranceFragment :
    Hilt_CreateInsuranceFragment<FragmentCreateInsuranceBinding, InsuranceFileViewModel>() {

    /**
     * Every nullable min or max limit on this company is read as 0 when null, so a group with no
     * max can never accept a new file.
     */
    @Inject
    lateinit var company: Company

    /**
     * Supplies requiredDoc (id, name, type, minFiles, maxFiles) and insuranceCompany, which is
     * passed on to the prescription screen after creation.
     */
    private val args: CreateInsuranceFragmentArgs by navArgs()

    override fun getViewBinding(): FragmentCreateInsuranceBinding =
        FragmentCreateInsuranceBinding.inflate(layoutInflater)

    override fun initViewModel(): Lazy<InsuranceFileViewModel> =
        viewModels()

    override fun onCreateInit() {
        // The observer is registered before syncInsurance is called, so the action produced by the
        // load is handled by actionObserver.
        observe(initViewModel.actionObserver, ::actionObserver)

        binding.nationalDi.setHolder(company.maxNationalIdDoc ?: 0)
        binding.companyId.setHolder(company.maxCompanyIdDoc ?: 0)
        binding.approvalImage.apply {
            setTitle(args.requiredDoc.name ?: "")
            // The required-document group is hidden when its maxFiles is 0 or less.
            mangeVisibility(args.requiredDoc.maxFiles > 0)
            setHolder(args.requiredDoc.maxFiles)
        }

        initViewModel.syncInsurance(args.requiredDoc.id)
    }

    override fun setListener() {

        binding.mainHeader.mainHeaderView.backBtn.setOnClickListener {
            // popBackStack returns false when the insurance types destination is not on the back
            // stack, and in that case the whole activity is finished instead.
            if (!findNavController().popBackStack(R.id.insuranceTypesFragment, false))
                activity?.finish()
        }

        binding.nationalDi.apply {
            setListener(
                object : OnItemClicked {
                    // A String item is the group's add request and an InsuranceFile item is an
                    // existing file to delete; any other type is ignored.
                    override fun <T> onClick(item: T) {
                        if (item is String) {
                            // Elvis binds tighter than <, so this is files.size < (max ?: 0); with
                            // a max of 2 and 2 files already present, the limit error is shown
                            // instead.
                            if (files.size < company.maxNationalIdDoc ?: 0) {
                                initViewModel.addAttachment(InsuranceFilesAction.AddNationalID)
                            } else {
                                showErrorMessage(getString(R.string.national_id_limit_error))
                            }
                        } else if (item is InsuranceFile) {
                            // If the server delete fails, ErrorDeleteInsuranceFile puts the file
                            // back into the group matching its type.
                            initViewModel.deleteInsuranceFile(args.requiredDoc.id, item)
                        }
                    }
                }
            )
        }

        binding.companyId.apply {
            setListener(
                object : OnItemClicked {
                    override fun <T> onClick(item: T) {
                        if (item is String) {
                            // Unlike the national ID message, this one includes the company's max
                            // in its text.
                            if (files.size < company.maxCompanyIdDoc ?: 0) {
                                initViewModel.addAttachment(InsuranceFilesAction.AddCompanyID)
                            } else {
                                showErrorMessage(
                                    getString(
                                        R.string.insurance_limit_error,
                                        company.maxCompanyIdDoc.toString()
                                    )
                                )
                            }
                        } else if (item is InsuranceFile) {
                            initViewModel.deleteInsuranceFile(args.requiredDoc.id, item)
                        }
                    }
                }
            )
        }

        binding.approvalImage.apply {
            setListener(
                object : OnItemClicked {
                    override fun <T> onClick(item: T) {
                        if (item is String) {
                            // The add limit for this group comes from the navigation argument, not
                            // from the company.
                            if (files.size < args.requiredDoc.maxFiles) {
                                initViewModel.addAttachment(InsuranceFilesAction.AddOtherID)
                            } else {
                                showErrorMessage(
                                    getString(
                                        R.string.insurance_limit_error,
                                        args.requiredDoc.maxFiles.toString()
                                    )
                                )
                            }
                        } else if (item is InsuranceFile) {
                            initViewModel.deleteInsuranceFile(args.requiredDoc.id, item)
                        }
                    }
                }
            )
        }

        binding.btnSave.setOnClickListener {
            createInsurance()
        }

    }

    /**
     * Clears the callbacks on all three groups that setListener installed.
     */
    override fun removeListener() {
        binding.nationalDi.removeListener()
        binding.companyId.removeListener()
        binding.approvalImage.removeListener()
    }

    /**
     * Both launchers are registered as property initializers, during construction, because the
     * Activity Result API requires registration before the fragment is started.
     */
    private val fileLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(
            ActivityResultContracts.GetContent()
        ) { uri: Uri? ->
            Timber.v("uri : %s", uri)
            // A null Uri means nothing was picked, so nothing is added.
            uri?.addFile()
        }

    /**
     * TakePicture only reports success, so the target Uri is kept in lastImageUri when the camera
     * is launched and read back here.
     */
    private val cameraLauncher: ActivityResultLauncher<Uri> =
        registerForActivityResult(
            ActivityResultContracts.TakePicture()
        ) { success: Boolean ->
            Timber.v("uri : %s", initViewModel.lastImageUri)
            if (success) initViewModel.lastImageUri?.addFile()
        }

    private fun actionObserver(action: InsuranceFilesAction?) {
        when (action) {
            is InsuranceFilesAction.AddCompanyID -> importInsuranceFile()
            is InsuranceFilesAction.AddNationalID -> importInsuranceFile()
            is InsuranceFilesAction.AddOtherID -> importInsuranceFile()
            is InsuranceFilesAction.Loading -> loading(true)
            is InsuranceFilesAction.AppendMyInsurance -> {
                loading(false)
                // Keys other than company_id and national_id all go to the required-document
                // group; each file's type is set to its key so a failed delete can later return it
                // to the same group.
                action.data?.forEach { mapEntry ->
                    when (mapEntry.key) {
                        "company_id" -> mapEntry.value.forEach {
                            it.type = mapEntry.key
                            binding.companyId.addFile(it)
                        }

                        "national_id" -> mapEntry.value.forEach {
                            it.type = mapEntry.key
                            binding.nationalDi.addFile(it)
                        }

                        else -> mapEntry.value.forEach {
                            it.type = mapEntry.key
                            binding.approvalImage.addFile(it)
                        }
                    }
                }
            }
            is InsuranceFilesAction.CreatedInsurance -> {
                loading(false)
                activity?.showSuccessMessage(getString(R.string.insurance_created_succes))

                // Returns to the insurance cards screen, else to home, else finishes the activity,
                // and then opens PrescriptionActivity with the document id and insurance company.
                if (!findNavController().popBackStack(R.id.insuranceCardsFragment, false))
                    if (!findNavController().popBackStack(R.id.home_dest, false))
                        activity?.finish()

                activity?.goTo(
                    PrescriptionActivity::class.java,
                    Bundle().apply {
                        putInt("INSURANCE_TYPE", args.requiredDoc.id)
                        putInt("INSURANCE_COMPANY", args.insuranceCompany)
                    }
                )
            }
            is InsuranceFilesAction.Error -> {
                loading(false)
                // Retry runs createInsurance again, which repeats validation before resubmitting;
                // the second callback does nothing.
                showCancelableDialogError(action.e, { createInsurance() }, {})
            }
            is InsuranceFilesAction.ErrorLoadMyInsurance -> {
                loading(false)
                // Retry reloads the existing files for the same document id.
                showCancelableDialogError(action.e, {
                    initViewModel.syncInsurance(args.requiredDoc.id)
                }, {})
            }
            is InsuranceFilesAction.SuccessDeleteInsuranceFile -> loading(false)
            is InsuranceFilesAction.ErrorDeleteInsuranceFile -> {
                loading(false)
                activity?.showErrorMessage(getString(R.string.fail_to_delete_file))
                // Restores the file in the group named by its type; any type other than the two ID
                // keys goes to the required-document group.
                when (action.file.type) {
                    "company_id" -> binding.companyId.addFile(action.file)
                    "national_id" -> binding.nationalDi.addFile(action.file)
                    else -> binding.approvalImage.addFile(action.file)
                }

            }
            else -> {

            }
        }
    }

    /**
     * All three groups are checked before deciding, so each invalid group shows its own error at
     * once. Example: company min 1 and max 2 with 0 national ID files fails 1 <= 0, shows the
     * message with 1 and 2, and blocks the request.
     */
    private fun createInsurance() {
        val minNationalID = company.minNationalIdDoc ?: 0
        val maxNationalID = company.maxNationalIdDoc ?: 0
        var isNationalIdFilesValid = true
        if (!(minNationalID <= binding.nationalDi.allFiles &&
                binding.nationalDi.allFiles <= maxNationalID)
        ) {
            binding.nationalDi.showErrorMessage(
                getString(
                    R.string.min_max_error_msg,
                    "$minNationalID",
                    "$maxNationalID"
                )
            )
            isNationalIdFilesValid = false
        }

        val minCampanyIDError = company.minCompanyIdDoc ?: 0
        val maxCampanyIDError = company.maxCompanyIdDoc ?: 0
        var isCampanyIdValid = true
        if (!(minCampanyIDError <= binding.companyId.allFiles &&
                binding.companyId.allFiles <= maxCampanyIDError)
        ) {
            binding.companyId.showErrorMessage(
                getString(
                    R.string.min_max_error_msg,
                    "$minCampanyIDError",
                    "$maxCampanyIDError"
                )
            )
            isCampanyIdValid = false
        }


        // This group's bounds come from the navigation argument rather than from the company.
        val minOtherFilesError = args.requiredDoc.minFiles
        val maxOtherFilesError = args.requiredDoc.maxFiles
        val isOtherFilesValid: Boolean
        if (!(minOtherFilesError <= binding.approvalImage.allFiles &&
                binding.approvalImage.allFiles <= maxOtherFilesError)
        ) {
            binding.approvalImage.showErrorMessage(
                getString(
                    R.string.min_max_error_msg,
                    "${args.requiredDoc.minFiles}",
                    "${args.requiredDoc.maxFiles}"
                )
            )
            isOtherFilesValid = false
        } else {
            isOtherFilesValid = true
        }

        if (isNationalIdFilesValid && isCampanyIdValid && isOtherFilesValid) {
            // Runs only when all three groups are within bounds; a null document type is sent as
            // an empty tag.
            initViewModel.createInsurance(
                type = args.requiredDoc.id,
                tag = args.requiredDoc.type ?: "",
                national = binding.nationalDi.files,
                companyId = binding.companyId.files,
                other = binding.approvalImage.files
            )
        }
    }

    /**
     * The dialog's first choice asks for read permission and then opens the gallery for images;
     * the second gets a Uri from takeImage, stores it in the view model and launches the camera
     * with it.
     */
    private fun importInsuranceFile() {
        requireActivity().apply {
            DialogUtils.showFilePickerDialog(this, {
                askForReadFile {
                    fileLauncher.launch("image/*")
                }
            }, {
                takeImage {
                    initViewModel.lastImageUri = it
                    cameraLauncher.launch(it)
                }
            })
        }
    }

    private fun Uri.addFile() {
        Timber.v("add file is null %s", FileUtils.getCashedFile(this, requireActivity()) == null)
        // A null result from getCashedFile skips the file entirely.
        FileUtils.getCashedFile(this, requireActivity())?.apply {
            // Routing depends on the observer's current value still being the Add action that
            // opened the picker; if another action has been posted since, the file is dropped by
            // the else branch.
            when (initViewModel.actionObserver.value) {
                is InsuranceFilesAction.AddCompanyID -> binding.companyId.addFile(this)
                is InsuranceFilesAction.AddNationalID -> binding.nationalDi.addFile(this)
                is InsuranceFilesAction.AddOtherID -> binding.approvalImage.addFile(this)
                else -> {}
            }
        }
    }

}
