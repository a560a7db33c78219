/*
 * Shows a list of image strings in a paged view and opens it at a chosen entry. A caller builds
 * the launch intent with getZoomIntent, which packs the list and a start index into extras.
 * initOnCreate reads them back, hands the list to the adapter and moves to the chosen page.
 */
package com.galtevik.pharmacy.presenter.zoom

import android.content.Context
import android.content.Intent
import com.galtevik.pharmacy.common.callbacks.OnItemClicked
import com.galtevik.pharmacy.databinding.ActivityImageZoomBinding
import com.galtevik.pharmacy.presenter.zoom.list.ZoomImageAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ImageZoomActivity : Hilt_ImageZoomActivity<ActivityImageZoomBinding>(), OnItemClicked {

    private val adapter by lazy { ZoomImageAdapter() }

    override fun getViewBinding() = ActivityImageZoomBinding.inflate(layoutInflater)!!

    override fun initOnCreate() {

        binding.recImage.adapter = adapter
        // The activity is the adapter's click listener. onClick returns at once for any item that
        // is not a String.
        adapter.listener = this

        // If the list extra is missing, this block is skipped and the view keeps its empty
        // adapter.
        intent.getStringArrayListExtra(ZOOM_DATA)?.run {
            adapter.swipeData(this)
            val select = intent.getIntExtra(ZOOM_INDEX, 0)
            // The page only moves when there are at least two entries. The index defaults to 0
            // when its extra is absent.
            if (size > 1) binding.recImage.setCurrentItem(select, true)
        }

    }

    override fun <T> onClick(item: T) {

        if (item !is String) return

    }

    companion object {

        const val ZOOM_DATA = "zoom_list"
        const val ZOOM_INDEX = "zoom_INDEX"
        fun getZoomIntent(context: Context, data: List<String>, select: Int = 0): Intent {
            val intent = Intent(context, ImageZoomActivity::class.java)
            // The list is copied into an ArrayList because putStringArrayListExtra accepts only
            // that type.
            val list = ArrayList<String>()
            list.addAll(data)
            intent.putStringArrayListExtra(ZOOM_DATA, list)
            intent.putExtra(ZOOM_INDEX, select)
            return intent
        }
    }
}
