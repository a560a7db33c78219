/*
 * Declares the one method through which a MainFragment receives its injected dependencies.
 */
package com.galtevik.pharmacy.presenter.home;

public interface MainFragment_GeneratedInjector {
    void injectMainFragment(MainFragment mainFragment);
}
