/*
 * Dagger module that builds the list adapters, passing each one the currency string and, for some
 * of them, the singleton Company from AppModule.
 */
package com.galtevik.pharmacy.di

import com.galtevik.pharmacy.domain.model.Company
import com.galtevik.pharmacy.presenter.cart.list.CartAdapter
import com.galtevik.pharmacy.presenter.checkout.list.CheckoutAdapter
import com.galtevik.pharmacy.presenter.home.list.SliderAdapter
import com.galtevik.pharmacy.presenter.orders.list.OrderItemAdapter
import com.galtevik.pharmacy.presenter.product.list.SuggestProductAdapter
import com.galtevik.pharmacy.presenter.product.product_related_offer.list.RelatedProductAdapter
import com.galtevik.pharmacy.presenter.products.list.ProductAdapter
import dagger.Module
import dagger.Provides

@Module
class AdapterModule {
    /**
     * None of these bindings is scoped, so each injection gets a fresh adapter, and the currency
     * String is read from LocalStore at that moment.
     */
    @Provides
    fun provideCartAdapter(currency: String, company: Company): CartAdapter {
        // Resolving Company here goes through AppModule.provideCompany, which throws if LocalStore
        // holds no company yet.
        return CartAdapter(currency, company)
    }

    @Provides
    fun provideOrderItems(currency: String): OrderItemAdapter {
        return OrderItemAdapter(currency)
    }

    @Provides
    fun provideProductAdapter(currency: String, company: Company): ProductAdapter {
        return ProductAdapter(currency, company)
    }

    @Provides
    fun provideSuggestProductAdapter(currency: String, company: Company): SuggestProductAdapter {
        return SuggestProductAdapter(currency, company)
    }

    @Provides
    fun provideCheckoutAdapterAdapter(currency: String): CheckoutAdapter {
        return CheckoutAdapter(currency)
    }

    @Provides
    fun provideRelatedProductAdapter(currency: String): RelatedProductAdapter {
        return RelatedProductAdapter(currency)
    }

    @Provides
    fun provideSliderAdapter(): SliderAdapter {
        return SliderAdapter()
    }
}
