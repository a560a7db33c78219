/*
 * Builds the navigation actions that leave the More screen. One goes to the page screen with a
 * PageType argument that defaults to ABOUT, and the other goes to favourites with no arguments.
 * The class cannot be constructed, so actions come only from the companion functions.
 */
package com.galtevik.pharmacy.presenter.more

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.galtevik.pharmacy.R
import com.galtevik.pharmacy.domain.model.PageType
import java.io.Serializable

class MoreFragmentDirections private constructor() {
  companion object {
    fun actionMoreDestToPageFragment(type: PageType = PageType.ABOUT): NavDirections =
        ActionMoreDestToPageFragment(type)

    /**
     * The destination receives an empty argument set.
     */
    fun moreToFavouite(): NavDirections = ActionOnlyNavDirections(R.id.more_to_favouite)
  }

  private data class ActionMoreDestToPageFragment(
    val type: PageType = PageType.ABOUT
  ) : NavDirections {

    override val actionId: Int = R.id.action_more_dest_to_pageFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The type goes under the key "type" as a Parcelable if PageType implements it, otherwise
        // as a Serializable. If PageType is neither, the bundle is returned empty.
        if (Parcelable::class.java.isAssignableFrom(PageType::class.java)) {
          result.putParcelable("type", this.type as Parcelable)
        } else if(Serializable::class.java.isAssignableFrom(PageType::class.java)) {
          result.putSerializable("type", this.type as Serializable)
        }
        return result
      }
  }
}
