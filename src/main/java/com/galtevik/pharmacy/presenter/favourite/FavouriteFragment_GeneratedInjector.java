/*
 * Declares the one method through which a FavouriteFragment receives its injected dependencies.
 */
package com.galtevik.pharmacy.presenter.favourite;

public interface FavouriteFragment_GeneratedInjector {
    void injectFavouriteFragment(FavouriteFragment favouriteFragment);
}
