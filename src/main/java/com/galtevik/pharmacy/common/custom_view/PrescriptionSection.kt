/*
 * Shows a titled section whose list holds attached image files, kept by an AttachImageAdapter.
 * initView inflates the layout and binds the lazily created adapter, and setAtt then reads the
 * title and its size. The addFile overloads feed one file or many into the adapter, and getFiles
 * reads them back. showErrorMessage shows a message and hides it again after one second.
 */
package com.galtevik.pharmacy.common.custom_view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import com.galtevik.pharmacy.R
import com.galtevik.pharmacy.common.extention.toInVisible
import com.galtevik.pharmacy.common.extention.toVisible
import com.galtevik.pharmacy.databinding.PrescrptionSectionContainerBinding
import com.galtevik.pharmacy.presenter.prescription.list.AttachImageAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber
import java.io.File

class PrescriptionSection : BaseConstrainLayout {
    lateinit var prescriptionSectionView: PrescrptionSectionContainerBinding
        private set
    constructor(context: Context) : super(context){
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
        setAtt(context,attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        initView(context)
        setAtt(context,attrs)
    }
    //constructor to inflate view
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        initView(context)
        setAtt(context, attrs)
    }

    /**
     * Created on first access, which happens in initView when it is bound to the list.
     */
    private val adapter : AttachImageAdapter by lazy {
        AttachImageAdapter()
    }

    private fun initView(context: Context) {
        prescriptionSectionView = PrescrptionSectionContainerBinding.bind(inflate(context, R.layout.prescrption_section_container,this))
        prescriptionSectionView.containerRec.adapter = adapter
    }

    private fun setAtt(context: Context, attributeSet: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attributeSet,R.styleable.PrescriptionSection,0,0)
        prescriptionSectionView.title.text = typedArray.getString(R.styleable.PrescriptionSection_prescriptionTitle)
        // The size is read and applied in pixels, and the fallback 26 is 26 raw pixels on every
        // screen.
        prescriptionSectionView.title.setTextSize(TypedValue.COMPLEX_UNIT_PX,typedArray.getDimensionPixelSize(R.styleable.PrescriptionSection_prescriptionTitleSize,26).toFloat())
        typedArray.recycle()
    }

    fun setTitle(title:String){
        prescriptionSectionView.title.text = title
    }

    /**
     * Returns whatever the adapter currently holds, including files added through both addFile
     * overloads.
     */
    fun getFiles() = adapter.getImages()

    fun addFile(file: File) {
        adapter.addData(file)
        Timber.v("file added")
    }

    fun addFile(file: List<File>) {
        // A list goes to appendData, while a single file goes to addData.
        adapter.appendData(file)
        Timber.v("file added")
    }

    fun showErrorMessage(msg:String){
        val view = prescriptionSectionView.tvError
        view.text = msg
        view.toVisible()
        // hide the error again after a second, on the UI thread
        GlobalScope.launch(Dispatchers.Main) {
            delay(1000)
            view.toInVisible()
        }
    }
}
