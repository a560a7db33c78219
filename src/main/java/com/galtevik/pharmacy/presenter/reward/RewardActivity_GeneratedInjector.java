/*
 * Declares the one method, injectRewardActivity, that receives a RewardActivity for injection.
 */
package com.galtevik.pharmacy.presenter.reward;

public interface RewardActivity_GeneratedInjector {
  void injectRewardActivity(RewardActivity rewardActivity);
}
