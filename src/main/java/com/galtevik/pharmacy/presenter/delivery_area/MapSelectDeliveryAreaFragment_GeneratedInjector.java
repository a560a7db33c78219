/*
 * Declares the one method through which a MapSelectDeliveryAreaFragment receives its injected
 * dependencies.
 */
package com.galtevik.pharmacy.presenter.delivery_area;

public interface MapSelectDeliveryAreaFragment_GeneratedInjector {
    void injectMapSelectDeliveryAreaFragment(MapSelectDeliveryAreaFragment mapSelectDeliveryAreaFragment);
}
