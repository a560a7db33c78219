/*
 * Binds each domain repository interface to its data-layer implementation for Dagger, so callers
 * ask for the interface and get the concrete class. Every provider only forwards its injected
 * dependencies to a constructor. These dependencies are APIs, LocalStore, Room DAOs, Gson, Resizer
 * and AlarmScheduler, and other modules in the same component must supply them, or the graph fails
 * at compile time. No provider carries a scope annotation, so Dagger calls it again for each
 * injection and each consumer gets a new repository instance. HomeApi is shared by the home,
 * product and category repositories.
 */
package com.galtevik.pharmacy.di

import com.galtevik.pharmacy.alarm.AlarmScheduler
import com.galtevik.pharmacy.data.local.LocalStore
import com.galtevik.pharmacy.data.local.room.ReminderDao
import com.galtevik.pharmacy.data.local.room.SearchDao
import com.galtevik.pharmacy.data.remote.calls.AuthApi
import com.galtevik.pharmacy.data.remote.calls.CartApi
import com.galtevik.pharmacy.data.remote.calls.ChatApi
import com.galtevik.pharmacy.data.remote.calls.CompanyApi
import com.galtevik.pharmacy.data.remote.calls.HomeApi
import com.galtevik.pharmacy.data.remote.calls.OrderApi
import com.galtevik.pharmacy.data.remote.calls.PageApi
import com.galtevik.pharmacy.data.remote.calls.ProductApi
import com.galtevik.pharmacy.data.remote.calls.SearchApi
import com.galtevik.pharmacy.data.remote.calls.TicketApi
import com.galtevik.pharmacy.data.remote.calls.UserApi
import com.galtevik.pharmacy.data.repo.AuthRepoImpl
import com.galtevik.pharmacy.data.repo.CartRepoImpl
import com.galtevik.pharmacy.data.repo.CategoryRepoImpl
import com.galtevik.pharmacy.data.repo.ChatRepoImpl
import com.galtevik.pharmacy.data.repo.CompanyRepoImpl
import com.galtevik.pharmacy.data.repo.HomeRepoImpl
import com.galtevik.pharmacy.data.repo.OrderRepoImpl
import com.galtevik.pharmacy.data.repo.PageRepoImpl
import com.galtevik.pharmacy.data.repo.ProductRepoImpl
import com.galtevik.pharmacy.data.repo.ReminderRepoImpl
import com.galtevik.pharmacy.data.repo.SearchRepoImpl
import com.galtevik.pharmacy.data.repo.TicketReoImpl
import com.galtevik.pharmacy.data.repo.UserRepoImpl
import com.galtevik.pharmacy.domain.repo.AuthRepo
import com.galtevik.pharmacy.domain.repo.CartRepo
import com.galtevik.pharmacy.domain.repo.CategoryRepo
import com.galtevik.pharmacy.domain.repo.ChatRepo
import com.galtevik.pharmacy.domain.repo.CompanyRepo
import com.galtevik.pharmacy.domain.repo.HomeRepo
import com.galtevik.pharmacy.domain.repo.OrderRepo
import com.galtevik.pharmacy.domain.repo.PageRepo
import com.galtevik.pharmacy.domain.repo.ProductRepo
import com.galtevik.pharmacy.domain.repo.ReminderRepo
import com.galtevik.pharmacy.domain.repo.SearchRepo
import com.galtevik.pharmacy.domain.repo.TicketReo
import com.galtevik.pharmacy.domain.repo.UserRepo
import com.galtevik.pharmacy.presenter.address.data.remote.AddressApi
import com.galtevik.pharmacy.presenter.address.data.repo.AddressRepoImpl
import com.galtevik.pharmacy.presenter.address.domain.repo.AddressRepo
import com.galtevik.pharmacy.presenter.insurance.data.remote.InsuranceApi
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import me.echodev.resizer.Resizer

@Module
class RepoModules {

    /**
     * Cart, company, order, user, address, auth and chat repositories all take LocalStore beside
     * their API, so local data lives in one injected store rather than per repository.
     */
    @Provides
    fun provideCartRepo(cartApi: CartApi, localStoreImpl: LocalStore): CartRepo {
        return CartRepoImpl(cartApi, localStoreImpl)
    }

    @Provides
    fun provideCompanyRepo(companyApi: CompanyApi, localStoreImpl: LocalStore): CompanyRepo {
        return CompanyRepoImpl(companyApi, localStoreImpl)
    }

    /**
     * Dagger matches providers by return type, not by method name, so this supplies every HomeRepo
     * request even though it is called provideMainRepo.
     */
    @Provides
    fun provideMainRepo(homeApi: HomeApi): HomeRepo {
        return HomeRepoImpl(homeApi)
    }

    @Provides
    fun provideOrderRepo(orderApi: OrderApi, localStoreImpl: LocalStore): OrderRepo {
        return OrderRepoImpl(orderApi, localStoreImpl)
    }

    @Provides
    fun providePageRepo(pageApi: PageApi): PageRepo {
        return PageRepoImpl(pageApi)
    }

    /**
     * ProductRepoImpl needs two remote sources; the argument order here must follow its
     * constructor, HomeApi first and ProductApi second.
     */
    @Provides
    fun provideProductRepo(homeApi: HomeApi, productApi: ProductApi): ProductRepo {
        return ProductRepoImpl(homeApi, productApi)
    }

    /**
     * TicketReo and TicketReoImpl are used with these exact names, so any rename must change the
     * interface, the implementation and this binding together.
     */
    @Provides
    fun provideTicketReo(ticketApi: TicketApi): TicketReo {
        return TicketReoImpl(ticketApi)
    }

    @Provides
    fun provideCategoryRepo(homeApi: HomeApi): CategoryRepo {
        return CategoryRepoImpl(homeApi)
    }

    @Provides
    fun provideUserRepo(userApi: UserApi, localStoreImpl: LocalStore): UserRepo {
        return UserRepoImpl(userApi, localStoreImpl)
    }

    @Provides
    fun provideAddressRepo(addressApi: AddressApi, localStoreImpl: LocalStore):AddressRepo{
        return AddressRepoImpl(addressApi,localStoreImpl)
    }

    /**
     * Gson comes from the graph rather than a local instance, so AuthRepoImpl uses the same
     * configured serializer as the rest of the app.
     */
    @Provides
    fun provideAuthRepo(authApi: AuthApi, localStoreImpl: LocalStore,gson: Gson): AuthRepo {
        return AuthRepoImpl(authApi, localStoreImpl,gson)
    }

    /**
     * Search pairs a remote API with the Room SearchDao, so it can serve both network results and
     * locally stored search data.
     */
    @Provides
    fun provideSearchRepo(searchApi: SearchApi, searchDao: SearchDao): SearchRepo {
        return SearchRepoImpl(searchApi, searchDao)
    }

    @Provides
    fun provideChatRepo(chatApi: ChatApi, localStore: LocalStore): ChatRepo {
        return ChatRepoImpl(chatApi, localStore)
    }

    /**
     * Reminders use no network API; they depend only on the Room ReminderDao and the
     * AlarmScheduler.
     */
    @Provides
    fun provideReminderRepo(reminderDao: ReminderDao, alarmScheduler: AlarmScheduler): ReminderRepo {
        return ReminderRepoImpl(reminderDao, alarmScheduler)
    }

    /**
     * The insurance repository types are not imported, so they are written with fully qualified
     * names in the return type and the constructor call.
     */
    @Provides
    fun provideInsuranceRepo(
        insuranceApi: InsuranceApi,
        resizer: Resizer
    ): com.galtevik.pharmacy.presenter.insurance.domain.repo.InsuranceRepo {
        return com.galtevik.pharmacy.presenter.insurance.data.repo.InsuranceRepoImpl(insuranceApi, resizer)
    }
}
