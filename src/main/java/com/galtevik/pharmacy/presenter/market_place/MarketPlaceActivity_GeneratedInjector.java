/*
 * Declares the method Hilt calls to inject dependencies into a MarketPlaceActivity.
 */
package com.galtevik.pharmacy.presenter.market_place;

public interface MarketPlaceActivity_GeneratedInjector {
  void injectMarketPlaceActivity(MarketPlaceActivity marketPlaceActivity);
}
