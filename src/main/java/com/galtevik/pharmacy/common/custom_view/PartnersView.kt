/*
 * Lets the user pick a partner from a spinner and attach one image file for that partner. The
 * spinner's first entry is always a placeholder Partner with id 0, added in initView and again
 * after each updatePartners call. Selecting an entry clears any attached file, notifies listener,
 * and then either hides the attachment image (placeholder) or shows the partner's description and
 * an attach icon. setFile stores the chosen file, hides the error and loads the image, and callers
 * then read attachedFile and selectedPartners.
 */
package com.galtevik.pharmacy.common.custom_view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import com.galtevik.pharmacy.R
import com.galtevik.pharmacy.common.callbacks.OnItemClicked
import com.galtevik.pharmacy.common.extention.mangeVisibility
import com.galtevik.pharmacy.common.extention.toGone
import com.galtevik.pharmacy.common.extention.toVisible
import com.galtevik.pharmacy.common.utils.image_loading.loadImage
import com.galtevik.pharmacy.data.model.Partner
import com.galtevik.pharmacy.databinding.ViewPartnersBinding
import com.galtevik.pharmacy.presenter.ticket.list.SpinnerAdapter
import java.io.File

class PartnersView : BaseConstrainLayout, AdapterView.OnItemSelectedListener {

    lateinit var layout: ViewPartnersBinding
        private set
    constructor(context: Context) : super(context) {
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

    /**
     * Created on first access, which happens in initView when it is assigned to the spinner.
     */
    private val partnersAdapter : SpinnerAdapter<Partner> by lazy {
        SpinnerAdapter(context,R.layout.item_layout_ticket_type)
    }

    private fun initView(context: Context) {
        layout = ViewPartnersBinding.bind(LayoutInflater.from(context).inflate(R.layout.view_partners,this))
        layout.spnCompanies.adapter = partnersAdapter
        // The placeholder has id 0 and an empty description; onItemSelected relies on id 0 to mean
        // that nothing is chosen.
        partnersAdapter.add(Partner(0,context.getString(R.string.chose_company),""))
        partnersAdapter.notifyDataSetChanged()
        layout.spnCompanies.onItemSelectedListener = this
    }

    private fun setAtt(context: Context, att: AttributeSet?) {

    }

    fun updatePartners(data:List<Partner>){
        partnersAdapter.clear()
        // The placeholder is added again after clear, so position 0 stays the placeholder; three
        // partners give four entries.
        partnersAdapter.add(Partner(0,context.getString(R.string.chose_company),""))
        partnersAdapter.addAll(data)
        partnersAdapter.notifyDataSetChanged()
    }

    fun loading(isLoading:Boolean){
        layout.progress.mangeVisibility(isLoading)
    }

    fun setFile(file: File){
        // The stored file belongs to the current selection, because onItemSelected resets it to
        // null.
        this.file = file
        layout.tvError.toGone()
        layout.imgAttach.loadImage(file.absolutePath)
    }

    private var file: File? = null

    val attachedFile: File? get() = file

    val selectedPartners: Partner? get() {
        val partner = layout.spnCompanies.selectedItem
        // The placeholder is also a Partner, so this returns it with id 0 when nothing real is
        // chosen; callers must check the id.
        return if (partner is Partner) partner else null
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val item = parent?.selectedItem
        val partner: Partner? = if (item is Partner) item else null
        // Changing the selection discards the earlier attachment, even if the new entry is the
        // placeholder.
        file = null
        partner?.let {
            // The listener fires before the view updates, and it also fires for the placeholder.
            listener?.onClick(partner)
            if (it.id == 0 ) {
                layout.imgAttach.toGone()
                layout.tvHint.text = ""
            } else {
                layout.tvHint.text = it.description
                layout.imgAttach.toVisible()
                layout.imgAttach.setImageResource(R.drawable.ic_attach_image)
            }
        }
    }

    /**
     * While null, selections update the view but notify no one.
     */
    var listener:OnItemClicked? = null

    override fun onNothingSelected(parent: AdapterView<*>?) {

    }

    /**
     * The error stays visible until setFile hides it.
     */
    fun showError(){
        layout.tvError.toVisible()
    }
}
