/*
 * Gives the reward screen its points data. The history request is passed, together with a
 * single-event live data, to the base class execute. The point total and cash value are read from
 * values the user repository holds locally.
 */
package com.galtevik.pharmacy.presenter.reward

import com.galtevik.pharmacy.base.BaseViewModel
import com.galtevik.pharmacy.common.utils.common.SingleLiveEvent
import com.galtevik.pharmacy.data.remote.response_models.ResponseWrapper
import com.galtevik.pharmacy.data.repo.UserRepoImpl
import com.galtevik.pharmacy.domain.model.Loyalty
import com.galtevik.pharmacy.network.IViewState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RewardViewModel @Inject constructor(private val userRepoImpl: UserRepoImpl) :
    BaseViewModel() {
    /**
     * The live data is created on first use, and the public getter returns this same instance.
     */
    private val pointsLiveData: SingleLiveEvent<IViewState<ResponseWrapper<List<Loyalty>>>> by lazy { SingleLiveEvent() }


    val pointsObserver: SingleLiveEvent<IViewState<ResponseWrapper<List<Loyalty>>>>
        get() = pointsLiveData

    fun getRewardPoints() {
        execute(userRepoImpl.getPointsHistory(), pointsLiveData)
    }

    fun getUserRewardLocal(): Int {
        return userRepoImpl.userPointsFromLocal
    }
    fun getUserRewardCashLocal(): Float {
        return userRepoImpl.userPointsCashFromLocal
    }
}
