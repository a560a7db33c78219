/*
 * Declares the one method through which a DeliveryAreaActivity instance receives its injected
 * dependencies.
 */
package com.galtevik.pharmacy.presenter.delivery_area;

public interface DeliveryAreaActivity_GeneratedInjector {
    void injectDeliveryAreaActivity(DeliveryAreaActivity deliveryAreaActivity);
}
