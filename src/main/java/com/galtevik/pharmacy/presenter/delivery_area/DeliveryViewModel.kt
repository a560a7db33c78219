/*
 * View model for the delivery area screen that gets a UserRepoImpl through its injected
 * constructor.
 */
package com.galtevik.pharmacy.presenter.delivery_area

import com.galtevik.pharmacy.base.BaseViewModel
import com.galtevik.pharmacy.data.repo.UserRepoImpl
import javax.inject.Inject

class DeliveryViewModel @Inject constructor(
    private val userRepoImpl: UserRepoImpl
) : BaseViewModel(){

}
