/*
 * Lets the user attach insurance document images, picked from storage or taken with the camera,
 * and shows the sync and action state reported by the view model. A click on a document type opens
 * a picker dialog, which stores the type in nextFileType and then launches either the
 * multiple-image picker or the camera. Both result callbacks pass their files to resizeFile, which
 * resizes them off the main thread and hands the whole list to the view model's upload call.
 * fileObserver toggles the content group and the loading animation for the sync state, while
 * actionObserver reports action errors and syncs again. Clicking an existing card asks for
 * confirmation before deleting it by id.
 */
package com.galtevik.pharmacy.presenter.insurance_card

import android.view.LayoutInflater
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import com.galtevik.pharmacy.R
import com.galtevik.pharmacy.base.BaseActivity
import com.galtevik.pharmacy.base.BaseViewModel
import com.galtevik.pharmacy.common.callbacks.OnItemClicked
import com.galtevik.pharmacy.common.extention.observe
import com.galtevik.pharmacy.common.extention.showErrorMessage
import com.galtevik.pharmacy.common.extention.askForOpenCamera
import com.galtevik.pharmacy.common.extention.askForReadFile
import com.galtevik.pharmacy.common.extention.toGone
import com.galtevik.pharmacy.common.extention.toInVisible
import com.galtevik.pharmacy.common.extention.toVisible
import com.galtevik.pharmacy.common.utils.FileUtils
import com.galtevik.pharmacy.common.utils.common.DialogUtils
import com.galtevik.pharmacy.data.remote.response_models.ResponseWrapper
import com.galtevik.pharmacy.databinding.ActivityInsuranceCardBinding
import com.galtevik.pharmacy.databinding.DialogPopupErrorBinding
import com.galtevik.pharmacy.domain.model.Company
import com.galtevik.pharmacy.domain.model.InsuranceCard
import com.galtevik.pharmacy.domain.model.InsuranceFileType
import com.galtevik.pharmacy.domain.model.InsuranceList
import com.galtevik.pharmacy.network.CommonStatus
import com.galtevik.pharmacy.network.IViewState
import com.galtevik.pharmacy.presenter.insurance_card.list.InsurancePagerAdapter
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import me.echodev.resizer.Resizer
import timber.log.Timber
import java.io.File
import java.io.IOException
import java.util.Date
import javax.inject.Inject

@AndroidEntryPoint
class InsuranceCardActivity: Hilt_InsuranceCardActivity<ActivityInsuranceCardBinding, InsuranceViewModel>(), OnItemClicked {

    @Inject lateinit var company: Company

    /**
     * All three adapters report clicks to this activity through onClick; initListener attaches it
     * and removeListener detaches it.
     */
    private val nationalIdAdapter: InsurancePagerAdapter by lazy { InsurancePagerAdapter() }
    private val companyIdAdapter: InsurancePagerAdapter by lazy { InsurancePagerAdapter() }
    private val approvalAdapter: InsurancePagerAdapter by lazy { InsurancePagerAdapter() }

    /**
     * Holds the resize subscriptions so that onDestroy can dispose them.
     */
    private val compositeDisposable by lazy { CompositeDisposable() }
    private val resizer by lazy { Resizer(this) }

    /**
     * Set in openCamera just before the camera launches; the camera callback checks isInitialized,
     * so a result with no prepared file is ignored.
     */
    private lateinit var currentPhotoPath: String
    /**
     * Carries the type chosen in the picker dialog over to the asynchronous picker or camera
     * result, because those callbacks receive only the result.
     */
    private var nextFileType: InsuranceFileType = InsuranceFileType.NATIONAL_ID

    /**
     * Registered as a field initializer because Android requires launchers to be registered before
     * the activity starts.
     */
    private val fileLauncher =
        registerForActivityResult(ActivityResultContracts.GetMultipleContents()) {
            // An empty selection, such as a cancelled picker, is dropped. Files that getCashedFile
            // maps to null are filtered out, so picking three images with one unreadable sends two
            // to resizeFile.
            it.takeUnless { it.isEmpty() }?.let {
                resizeFile(nextFileType, it.map { return@map FileUtils.getCashedFile(it, this) }.filterNotNull())
            }
        }

    private val cameraLauncher =
        registerForActivityResult(ActivityResultContracts.TakePicture()) {
            // The flag is true only when the camera saved the photo to the URI given in
            // openCamera.
            if (it && ::currentPhotoPath.isInitialized) resizeFile(nextFileType, arrayListOf(File(currentPhotoPath)))
        }

    internal fun fileObserver(it: IViewState<ResponseWrapper<InsuranceList>>?){
        // A null state matches no branch and leaves the screen as it is.
        when (it?.whichState()){
            CommonStatus.LOADING -> {
                binding.sectionDataGroup.toInVisible()
                binding.loadingProgress.apply {
                    toVisible()
                    playAnimation()
                }
            }
            CommonStatus.SUCCESS -> {
                binding.sectionDataGroup.toVisible()
                binding.loadingProgress.apply {
                    toGone()
                    cancelAnimation()
                }
                it.fetchData()?.data
            }
            CommonStatus.ERROR -> {
                binding.sectionDataGroup.toInVisible()
                binding.loadingProgress.apply {
                    toGone()
                    cancelAnimation()
                }
                var bind = DialogPopupErrorBinding.inflate(LayoutInflater.from(this), null, false)
                // The error popup offers a retry, which syncs again, or leaves the screen through
                // a back press.
                DialogUtils.showGenericErrorPopup(this, bind,{
                    viewModel.syncInsuranceFile()
                },{
                    onBackPressed()
                },false,it.fetchError())
            }
        }
    }

    internal fun actionObserver(it: IViewState<ResponseWrapper<InsuranceList>>?){
        when (it?.whichState()){
            CommonStatus.SUCCESS -> { it.fetchData()?.data }
            CommonStatus.LOADING -> { }
            CommonStatus.ERROR -> {
                // Falls back to a generic string when the error has no message. It then syncs
                // again so the list matches the server after a failed action.
                showErrorMessage(this,it?.fetchError()?.message ?: getString(R.string.someting_wrong))
                viewModel.syncInsuranceFile()
            }
        }
    }
    /**
     * Dispatches on the runtime type of the clicked item: a file type starts adding documents, a
     * card starts deleting one, and any other type is ignored.
     */
    override fun <T> onClick(item: T) {
        when (item) {
            is InsuranceFileType -> {
                DialogUtils.showFilePickerDialog(this, {
                    // The type is assigned inside each option's callback, so it changes only when
                    // the user actually picks an option.
                    nextFileType = item
                    readFileFromStorage()
                }, {
                    nextFileType = item
                    openCamera()
                })
            }
            is InsuranceCard -> {
                // Confirming deletes the card by its id; cancelling does nothing.
                DialogUtils.showGenericActionPopup(this,
                    getString(R.string.delete),
                    null,
                    { viewModel.deleteDoc(item.id) },
                    { },
                    getString(R.string.delete_doc),
                    getString(R.string.delete_doc_message),
                    true, R.drawable.ic_auth_error
                )
            }

        }
    }
    override fun initOnCreate() {
        // Loads the documents first, then attaches the adapter listeners.
        viewModel.syncInsuranceFile()
        initListener()
    }

    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.dispose()
        compositeDisposable.clear()
    }

    override fun initObservables() {
        observe(this, viewModel.insuranceObserver, this::fileObserver)
        observe(this, viewModel.observerAction(), this::actionObserver)
    }

    private fun initListener() {
        nationalIdAdapter.setListener(this)
        companyIdAdapter.setListener(this)
        approvalAdapter.setListener(this)
    }
    override fun removeListener() {
        nationalIdAdapter.setListener(null)
        companyIdAdapter.setListener(null)
        approvalAdapter.setListener(null)
    }
    override fun getViewBinding() = ActivityInsuranceCardBinding.inflate(layoutInflater)

    private fun readFileFromStorage() {
        askForReadFile(this) {
            // Runs only inside the callback given to askForReadFile, and the MIME filter limits
            // the picker to images.
            fileLauncher.launch("image/*")
        }
    }

    private fun openCamera() {
        askForOpenCamera(this) {
            try {
                Timber.v("file dir : %s", filesDir)
                // The timestamp is only a prefix; createTempFile adds a unique part and creates
                // the file in the app's internal files directory.
                val photoFile = File.createTempFile(
                    Date().time.toString(), /* prefix */
                    ".jpg", /* suffix */
                    filesDir /* directory */
                )

                val photoURI =
                    FileProvider.getUriForFile(this, applicationContext?.packageName + ".provider", photoFile)
                currentPhotoPath = photoFile.absolutePath
                cameraLauncher.launch(photoURI)

            } catch (ex: IOException) {
                // If the temp file cannot be created, the camera is not launched.
                Timber.e(ex)
            }
        }
    }

    /**
     * Each file is resized through flatMap on the io scheduler, and toList gathers the results so
     * that one upload call receives them all on the main thread. An error from any resize reaches
     * the error callback, and nothing is uploaded.
     */
    private fun resizeFile(type: InsuranceFileType, file: List<File>) {
        compositeDisposable.add(
        Flowable.fromIterable(file)
            .flatMap { resizer.setSourceImage(it).resizedFileAsFlowable }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .toList()
            .subscribe({
                viewModel.uploadInsuranceDoc(nextFileType, it)
                for (resized in it) {
                    when (type) {
                        InsuranceFileType.NATIONAL_ID -> {

                        }
                        InsuranceFileType.COMPANY_ID -> {}
                        InsuranceFileType.APPROVAL -> {}
                    }
                }
            },{
                Timber.e(it)
            })
        )
    }

    /**
     * Returns the view model class that the base activity works with.
     */
    override fun getViewModelClass(): Class<out BaseViewModel> = InsuranceViewModel::class.java
}
