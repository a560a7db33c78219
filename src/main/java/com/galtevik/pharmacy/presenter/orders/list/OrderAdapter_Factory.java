/*
 * Creates OrderAdapter objects, which need no dependencies. create() returns one shared factory
 * kept in a holder class, while get() still builds a new adapter on every call.
 */
package com.galtevik.pharmacy.presenter.orders.list;

import dagger.internal.Factory;

public final class OrderAdapter_Factory implements Factory<OrderAdapter> {
  @Override
  public OrderAdapter get() {
    return newInstance();
  }

  public static OrderAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrderAdapter newInstance() {
    return new OrderAdapter();
  }

  /**
   * The holder class is initialised only on first use, so the shared factory is created lazily
   * without explicit locking.
   */
  private static final class InstanceHolder {
    private static final OrderAdapter_Factory INSTANCE = new OrderAdapter_Factory();
  }
}
