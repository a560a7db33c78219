/*
 * Builds and connects the object graph of the pharmacy app using Dagger and Hilt. A singleton
 * component is made once through Builder. It holds app-wide providers memoized with DoubleCheck:
 * LocalStore, Gson, the OkHttp/Retrofit stack, the Room database and its two DAOs, the alarm
 * scheduler, Logger and Company. It creates child components for retained activity scope,
 * activities, fragments, views, ViewModels and services. Each child keeps references to its
 * parents and reads their provider fields directly, so a fragment injection pulls LocalStore and
 * the currency string from the singleton and its adapters from its own AdapterModule. ViewModels
 * are looked up by fully qualified class name in a map of SwitchingProviders, and each get() call
 * builds the ViewModel afresh together with its use cases, repos and API clients. Every provider
 * field must be assigned in initialize before any get(), because the providers read sibling fields
 * only when they are asked.
 */
package com.galtevik.pharmacy.base;

import android.app.Activity;
import android.app.Service;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.galtevik.pharmacy.alarm.AlarmScheduler;
import com.galtevik.pharmacy.alarm.AlarmServices;
import com.galtevik.pharmacy.common.logger.Logger;
import com.galtevik.pharmacy.data.local.LocalStore;
import com.galtevik.pharmacy.data.local.room.AppDatabase;
import com.galtevik.pharmacy.data.local.room.ReminderDao;
import com.galtevik.pharmacy.data.local.room.SearchDao;
import com.galtevik.pharmacy.data.remote.calls.AppApi;
import com.galtevik.pharmacy.data.remote.calls.AuthApi;
import com.galtevik.pharmacy.data.remote.calls.CartApi;
import com.galtevik.pharmacy.data.remote.calls.ChatApi;
import com.galtevik.pharmacy.data.remote.calls.CompanyApi;
import com.galtevik.pharmacy.data.remote.calls.HomeApi;
import com.galtevik.pharmacy.data.remote.calls.OrderApi;
import com.galtevik.pharmacy.data.remote.calls.PageApi;
import com.galtevik.pharmacy.data.remote.calls.ProductApi;
import com.galtevik.pharmacy.data.remote.calls.SearchApi;
import com.galtevik.pharmacy.data.remote.calls.TicketApi;
import com.galtevik.pharmacy.data.remote.calls.UserApi;
import com.galtevik.pharmacy.data.repo.CartRepoImpl;
import com.galtevik.pharmacy.data.repo.CompanyRepoImpl;
import com.galtevik.pharmacy.data.repo.HomeRepoImpl;
import com.galtevik.pharmacy.data.repo.OrderRepoImpl;
import com.galtevik.pharmacy.data.repo.PageRepoImpl;
import com.galtevik.pharmacy.data.repo.ProductRepoImpl;
import com.galtevik.pharmacy.data.repo.TicketReoImpl;
import com.galtevik.pharmacy.data.repo.UserRepoImpl;
import com.galtevik.pharmacy.di.ActivityModule;
import com.galtevik.pharmacy.di.ActivityModule_ProvideResizerFactory;
import com.galtevik.pharmacy.di.AdapterModule;
import com.galtevik.pharmacy.di.AdapterModule_ProvideCheckoutAdapterAdapterFactory;
import com.galtevik.pharmacy.di.AdapterModule_ProvideOrderItemsFactory;
import com.galtevik.pharmacy.di.AdapterModule_ProvideProductAdapterFactory;
import com.galtevik.pharmacy.di.AdapterModule_ProvideRelatedProductAdapterFactory;
import com.galtevik.pharmacy.di.AdapterModule_ProvideSliderAdapterFactory;
import com.galtevik.pharmacy.di.AdapterModule_ProvideSuggestProductAdapterFactory;
import com.galtevik.pharmacy.di.ApisModule;
import com.galtevik.pharmacy.di.ApisModule_ProvideAddressApiFactory;
import com.galtevik.pharmacy.di.ApisModule_ProvideAuthApiCallsFactory;
import com.galtevik.pharmacy.di.ApisModule_ProvideCartApiCallsFactory;
import com.galtevik.pharmacy.di.ApisModule_ProvideChatApiCallFactory;
import com.galtevik.pharmacy.di.ApisModule_ProvideCompanyApiCallsFactory;
import com.galtevik.pharmacy.di.ApisModule_ProvideInsuranceApiCallFactory;
import com.galtevik.pharmacy.di.ApisModule_ProvideMAinApiCallsFactory;
import com.galtevik.pharmacy.di.ApisModule_ProvideOrderApiCallsFactory;
import com.galtevik.pharmacy.di.ApisModule_ProvidePageApiCallsFactory;
import com.galtevik.pharmacy.di.ApisModule_ProvideProductApiCallsFactory;
import com.galtevik.pharmacy.di.ApisModule_ProvideSearchApiCallFactory;
import com.galtevik.pharmacy.di.ApisModule_ProvideTicketApiCallsFactory;
import com.galtevik.pharmacy.di.ApisModule_ProvideUserApiCallsFactory;
import com.galtevik.pharmacy.di.AppModule;
import com.galtevik.pharmacy.di.AppModule_GetCurrencyFactory;
import com.galtevik.pharmacy.di.AppModule_ProvideAlarmFactory;
import com.galtevik.pharmacy.di.AppModule_ProvideAppApiFactory;
import com.galtevik.pharmacy.di.AppModule_ProvideAppRepoFactory;
import com.galtevik.pharmacy.di.AppModule_ProvideCompanyFactory;
import com.galtevik.pharmacy.di.AppModule_ProvideLoggerFactory;
import com.galtevik.pharmacy.di.AppModule_ProvideSharedPreferenceFactory;
import com.galtevik.pharmacy.di.AppModule_ProvidesShardFactory;
import com.galtevik.pharmacy.di.AuthModule;
import com.galtevik.pharmacy.di.AuthModule_ProvideGoogleAuthFactory;
import com.galtevik.pharmacy.di.AuthModule_ProvideGoogleOptionsFactory;
import com.galtevik.pharmacy.di.AuthModule_ProvideGoogleSignInClientFactory;
import com.galtevik.pharmacy.di.LocalDataSourceModule;
import com.galtevik.pharmacy.di.LocalDataSourceModule_ProvideDataBaseFactory;
import com.galtevik.pharmacy.di.LocalDataSourceModule_ProvideReminderDaoFactory;
import com.galtevik.pharmacy.di.LocalDataSourceModule_ProvideTrackingDaoFactory;
import com.galtevik.pharmacy.di.NetworkModule;
import com.galtevik.pharmacy.di.NetworkModule_ProvideAuthenticatorFactory;
import com.galtevik.pharmacy.di.NetworkModule_ProvideChuckerFactory;
import com.galtevik.pharmacy.di.NetworkModule_ProvideConnectivityManagerFactory;
import com.galtevik.pharmacy.di.NetworkModule_ProvideGsonFactory;
import com.galtevik.pharmacy.di.NetworkModule_ProvideInterceptorFactory;
import com.galtevik.pharmacy.di.NetworkModule_ProvideOKHTTPInstanceFactory;
import com.galtevik.pharmacy.di.NetworkModule_ProvideRetrofitInstanceFactory;
import com.galtevik.pharmacy.di.RepoModules;
import com.galtevik.pharmacy.di.RepoModules_ProvideAddressRepoFactory;
import com.galtevik.pharmacy.di.RepoModules_ProvideAuthRepoFactory;
import com.galtevik.pharmacy.di.RepoModules_ProvideCartRepoFactory;
import com.galtevik.pharmacy.di.RepoModules_ProvideCategoryRepoFactory;
import com.galtevik.pharmacy.di.RepoModules_ProvideChatRepoFactory;
import com.galtevik.pharmacy.di.RepoModules_ProvideCompanyRepoFactory;
import com.galtevik.pharmacy.di.RepoModules_ProvideInsuranceRepoFactory;
import com.galtevik.pharmacy.di.RepoModules_ProvideMainRepoFactory;
import com.galtevik.pharmacy.di.RepoModules_ProvideOrderRepoFactory;
import com.galtevik.pharmacy.di.RepoModules_ProvideProductRepoFactory;
import com.galtevik.pharmacy.di.RepoModules_ProvideReminderRepoFactory;
import com.galtevik.pharmacy.di.RepoModules_ProvideSearchRepoFactory;
import com.galtevik.pharmacy.di.RepoModules_ProvideUserRepoFactory;
import com.galtevik.pharmacy.di.SocketModule;
import com.galtevik.pharmacy.di.SocketModule_ProvideSocketInstanceFactory;
import com.galtevik.pharmacy.di.SocketModule_ProvideSocketOptionsFactory;
import com.galtevik.pharmacy.domain.model.Company;
import com.galtevik.pharmacy.domain.repo.AppRepo;
import com.galtevik.pharmacy.domain.repo.AuthRepo;
import com.galtevik.pharmacy.domain.repo.CartRepo;
import com.galtevik.pharmacy.domain.repo.CategoryRepo;
import com.galtevik.pharmacy.domain.repo.ChatRepo;
import com.galtevik.pharmacy.domain.repo.CompanyRepo;
import com.galtevik.pharmacy.domain.repo.HomeRepo;
import com.galtevik.pharmacy.domain.repo.OrderRepo;
import com.galtevik.pharmacy.domain.repo.ProductRepo;
import com.galtevik.pharmacy.domain.repo.ReminderRepo;
import com.galtevik.pharmacy.domain.repo.SearchRepo;
import com.galtevik.pharmacy.domain.repo.UserRepo;
import com.galtevik.pharmacy.domain.usecase.app.AutoStartUseCase;
import com.galtevik.pharmacy.domain.usecase.app.UpdateFcmUseCase;
import com.galtevik.pharmacy.domain.usecase.auth.AuthUseCase;
import com.galtevik.pharmacy.domain.usecase.auth.GuestUseCase;
import com.galtevik.pharmacy.domain.usecase.auth.LoginUseCase;
import com.galtevik.pharmacy.domain.usecase.auth.RegisteringUseCase;
import com.galtevik.pharmacy.domain.usecase.auth.UserDataUseCase;
import com.galtevik.pharmacy.domain.usecase.cart.UseCaseCartSummary;
import com.galtevik.pharmacy.domain.usecase.chat.ChatTokenUseCase;
import com.galtevik.pharmacy.domain.usecase.chat.CloseChatUseCase;
import com.galtevik.pharmacy.domain.usecase.chat.LastChatUseCase;
import com.galtevik.pharmacy.domain.usecase.chat.SendMessageUseCase;
import com.galtevik.pharmacy.domain.usecase.chat.SubmitReviewUseCase;
import com.galtevik.pharmacy.domain.usecase.company.CompanyDetailsUseCase;
import com.galtevik.pharmacy.domain.usecase.company.PartnersUseCase;
import com.galtevik.pharmacy.domain.usecase.home.HomeCategoryUseCase;
import com.galtevik.pharmacy.domain.usecase.order.ChangePaymentUseCase;
import com.galtevik.pharmacy.domain.usecase.order.CreateInvoiceUseCase;
import com.galtevik.pharmacy.domain.usecase.order.CreateOrderUserUseCase;
import com.galtevik.pharmacy.domain.usecase.reminder.CreateReminderUseCase;
import com.galtevik.pharmacy.domain.usecase.reminder.GetReminderUseCase;
import com.galtevik.pharmacy.domain.usecase.reminder.UpdateReminderUseCase;
import com.galtevik.pharmacy.domain.usecase.search.SearchUseCase;
import com.galtevik.pharmacy.domain.usecase.store.GetCurrentStoreUseCase;
import com.galtevik.pharmacy.fcm.MessagingService;
import com.galtevik.pharmacy.fcm.MessagingService_MembersInjector;
import com.galtevik.pharmacy.network.AuthenticatorInterceptor;
import com.galtevik.pharmacy.network.NetworkHelper;
import com.galtevik.pharmacy.network.ResponseInterceptor;
import com.galtevik.pharmacy.presenter.MainActivity;
import com.galtevik.pharmacy.presenter.address.activity.AddressActivity;
import com.galtevik.pharmacy.presenter.address.activity.CreateAddressActivity;
import com.galtevik.pharmacy.presenter.address.data.remote.AddressApi;
import com.galtevik.pharmacy.presenter.address.domain.repo.AddressRepo;
import com.galtevik.pharmacy.presenter.address.domain.usecase.CreateAddressUseCase;
import com.galtevik.pharmacy.presenter.address.domain.usecase.EditAddressUseCase;
import com.galtevik.pharmacy.presenter.address.domain.usecase.RemoveAddressUseCase;
import com.galtevik.pharmacy.presenter.address.domain.usecase.UserAddressesUseCase;
import com.galtevik.pharmacy.presenter.address.fragment.AddressViewModel;
import com.galtevik.pharmacy.presenter.address.fragment.AddressViewModel_HiltModules_KeyModule_ProvideFactory;
import com.galtevik.pharmacy.presenter.address.fragment.create.CreateAddressFragment;
import com.galtevik.pharmacy.presenter.address.fragment.create.CreateAddressFragment_MembersInjector;
import com.galtevik.pharmacy.presenter.address.fragment.details.AddressDetailsViewModel;
import com.galtevik.pharmacy.presenter.address.fragment.details.AddressDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.galtevik.pharmacy.presenter.address.fragment.details.ViewAddressFragment;
import com.galtevik.pharmacy.presenter.address.fragment.list.AddressListFragment;
import com.galtevik.pharmacy.presenter.address.fragment.list.ListAddressViewModel;
import com.galtevik.pharmacy.presenter.address.fragment.list.ListAddressViewModel_HiltModules_KeyModule_ProvideFactory;
import com.galtevik.pharmacy.presenter.address.fragment.map.MapViewFragment;
import com.galtevik.pharmacy.presenter.address.fragment.region.RegionSelectionFragment;
import com.galtevik.pharmacy.presenter.auth.AuthActivity;
import com.galtevik.pharmacy.presenter.auth.AuthViewModel;
import com.galtevik.pharmacy.presenter.auth.AuthViewModel_HiltModules_KeyModule_ProvideFactory;
import com.galtevik.pharmacy.presenter.auth.ChangePasswordFragment;
import com.galtevik.pharmacy.presenter.auth.ContinueSignupFragment;
import com.galtevik.pharmacy.presenter.auth.ContinueSignupFragment_MembersInjector;
import com.galtevik.pharmacy.presenter.auth.ForgetPasswordFragment;
import com.galtevik.pharmacy.presenter.auth.ForgetPasswordFragment_MembersInjector;
import com.galtevik.pharmacy.presenter.auth.SignupFragment;
import com.galtevik.pharmacy.presenter.auth.SignupFragment_MembersInjector;
import com.galtevik.pharmacy.presenter.auth.login.SignInFragment;
import com.galtevik.pharmacy.presenter.auth.login.SignInFragment_MembersInjector;
import com.galtevik.pharmacy.presenter.auth.model.GoogleAuth;
import com.galtevik.pharmacy.presenter.brand.BrandFragment;
import com.galtevik.pharmacy.presenter.brand.BrandViewModel;
import com.galtevik.pharmacy.presenter.brand.BrandViewModel_HiltModules_KeyModule_ProvideFactory;
import com.galtevik.pharmacy.presenter.browser.BrowserActivity;
import com.galtevik.pharmacy.presenter.brunch.AllBrunchesActivity;
import com.galtevik.pharmacy.presenter.brunch.BrunchesViewModel;
import com.galtevik.pharmacy.presenter.brunch.BrunchesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.galtevik.pharmacy.presenter.cart.CartActivity;
import com.galtevik.pharmacy.presenter.cart.CartActivity_MembersInjector;
import com.galtevik.pharmacy.presenter.cart.CartViewModel;
import com.galtevik.pharmacy.presenter.cart.CartViewModel_HiltModules_KeyModule_ProvideFactory;
import com.galtevik.pharmacy.presenter.cart.list.CartAdapter;
import com.galtevik.pharmacy.presenter.category.CategoryViewModel;
import com.galtevik.pharmacy.presenter.category.CategoryViewModel_HiltModules_KeyModule_ProvideFactory;
import com.galtevik.pharmacy.presenter.category.MainCategoriesFragment;
import com.galtevik.pharmacy.presenter.category.SubCategoryFragment;
import com.galtevik.pharmacy.presenter.category.SubCategoryFragment_MembersInjector;
import com.galtevik.pharmacy.presenter.chat.LiveChatActivity;
import com.galtevik.pharmacy.presenter.chat.messanger.MessengerFragment;
import com.galtevik.pharmacy.presenter.chat.messanger.MessengerViewModel;
import com.galtevik.pharmacy.presenter.chat.messanger.MessengerViewModel_HiltModules_KeyModule_ProvideFactory;
import com.galtevik.pharmacy.presenter.chat.survey.SurveyFragment;
import com.galtevik.pharmacy.presenter.chat.survey.SurveyViewModel;
import com.galtevik.pharmacy.presenter.chat.survey.SurveyViewModel_HiltModules_KeyModule_ProvideFactory;
import com.galtevik.pharmacy.presenter.checkout.CheckoutActivity;
import com.galtevik.pharmacy.presenter.checkout.CheckoutFragment;
import com.galtevik.pharmacy.presenter.checkout.CheckoutFragment_MembersInjector;
import com.galtevik.pharmacy.presenter.checkout.CheckoutViewModel;
import com.galtevik.pharmacy.presenter.checkout.CheckoutViewModel_HiltModules_KeyModule_ProvideFactory;
import com.galtevik.pharmacy.presenter.checkout.bottomsheet.SelectAddressFragment;
import com.galtevik.pharmacy.presenter.checkout.bottomsheet.SelectBrunchesFragment;
import com.galtevik.pharmacy.presenter.checkout.bottomsheet.SelectTimesFragment;
import com.galtevik.pharmacy.presenter.checkout.list.CheckoutAdapter;
import com.galtevik.pharmacy.presenter.checkout.payment.PaymentFragment;
import com.galtevik.pharmacy.presenter.checkout.payment.PaymentFragment_MembersInjector;
import com.galtevik.pharmacy.presenter.checkout.payment.PaymentViewModel;
import com.galtevik.pharmacy.presenter.delivery_area.DeliveryAreaActivity;
import com.galtevik.pharmacy.presenter.delivery_area.DeliveryViewModel;
import com.galtevik.pharmacy.presenter.delivery_area.DeliveryViewModel_HiltModules_KeyModule_ProvideFactory;
import com.galtevik.pharmacy.presenter.delivery_area.MapSelectDeliveryAreaFragment;
import com.galtevik.pharmacy.presenter.favourite.FavouriteFragment;
import com.galtevik.pharmacy.presenter.favourite.FavouriteFragment_MembersInjector;
import com.galtevik.pharmacy.presenter.home.MainFragment;
import com.galtevik.pharmacy.presenter.home.MainFragment_MembersInjector;
import com.galtevik.pharmacy.presenter.home.MainViewModel;
import com.galtevik.pharmacy.presenter.home.MainViewModel_HiltModules_KeyModule_ProvideFactory;
import com.galtevik.pharmacy.presenter.home.fragment.ChangeAddressFragment;
import com.galtevik.pharmacy.presenter.home.fragment.ChangeAddressViewModel;
import com.galtevik.pharmacy.presenter.home.fragment.ChangeAddressViewModel_HiltModules_KeyModule_ProvideFactory;
import com.galtevik.pharmacy.presenter.insurance.activity.InsuranceActivity;
import com.galtevik.pharmacy.presenter.insurance.data.remote.InsuranceApi;
import com.galtevik.pharmacy.presenter.insurance.domain.repo.InsuranceRepo;
import com.galtevik.pharmacy.presenter.insurance.domain.usecase.CreateInsuranceUseCase;
import com.galtevik.pharmacy.presenter.insurance.domain.usecase.DeleteInsuranceFileUseCase;
import com.galtevik.pharmacy.presenter.insurance.domain.usecase.GetInsuranceFilesUseCase;
import com.galtevik.pharmacy.presenter.insurance.domain.usecase.InsuranceCompaniesUseCase;
import com.galtevik.pharmacy.presenter.insurance.domain.usecase.MyInsuranceUseCase;
import com.galtevik.pharmacy.presenter.insurance.domain.usecase.MySavedInsuranceFileUseCase;
import com.galtevik.pharmacy.presenter.insurance.fragment.card.InsuranceCardViewModel;
import com.galtevik.pharmacy.presenter.insurance.fragment.card.InsuranceCardViewModel_HiltModules_KeyModule_ProvideFactory;
import com.galtevik.pharmacy.presenter.insurance.fragment.card.InsuranceCardsFragment;
import com.galtevik.pharmacy.presenter.insurance.fragment.companies.CompanyViewModel;
import com.galtevik.pharmacy.presenter.insurance.fragment.companies.CompanyViewModel_HiltModules_KeyModule_ProvideFactory;
import com.galtevik.pharmacy.presenter.insurance.fragment.companies.InsuranceCompaniesFragment;
import com.galtevik.pharmacy.presenter.insurance.fragment.create.CreateInsuranceFragment;
import com.galtevik.pharmacy.presenter.insurance.fragment.create.CreateInsuranceFragment_MembersInjector;
import com.galtevik.pharmacy.presenter.insurance.fragment.create.InsuranceFileViewModel;
import com.galtevik.pharmacy.presenter.insurance.fragment.create.InsuranceFileViewModel_HiltModules_KeyModule_ProvideFactory;
import com.galtevik.pharmacy.presenter.insurance.fragment.instructions.InstructionViewModel;
import com.galtevik.pharmacy.presenter.insurance.fragment.instructions.InstructionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.galtevik.pharmacy.presenter.insurance.fragment.instructions.InstructionsFragment;
import com.galtevik.pharmacy.presenter.insurance.fragment.type.InsuranceTypeViewModel;
import com.galtevik.pharmacy.presenter.insurance.fragment.type.InsuranceTypeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.galtevik.pharmacy.presenter.insurance.fragment.type.InsuranceTypesFragment;
import com.galtevik.pharmacy.presenter.insurance_card.InsuranceCardActivity;
import com.galtevik.pharmacy.presenter.insurance_card.InsuranceCardActivity_MembersInjector;
import com.galtevik.pharmacy.presenter.insurance_card.InsuranceViewModel;
import com.galtevik.pharmacy.presenter.insurance_card.InsuranceViewModel_HiltModules_KeyModule_ProvideFactory;
import com.galtevik.pharmacy.presenter.market_place.MarketPlaceActivity;
import com.galtevik.pharmacy.presenter.market_place.MarketPlaceViewModel;
import com.galtevik.pharmacy.presenter.market_place.MarketPlaceViewModel_HiltModules_KeyModule_ProvideFactory;
import com.galtevik.pharmacy.presenter.more.MoreFragment;
import com.galtevik.pharmacy.presenter.more.MoreFragment_MembersInjector;
import com.galtevik.pharmacy.presenter.more.ProfileViewModel;
import com.galtevik.pharmacy.presenter.more.ProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import com.galtevik.pharmacy.presenter.offer.OfferProductsViewModel;
import com.galtevik.pharmacy.presenter.offer.OfferProductsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.galtevik.pharmacy.presenter.offer.OffersFragment;
import com.galtevik.pharmacy.presenter.offer.OffersFragment_MembersInjector;
import com.galtevik.pharmacy.presenter.offer.domain.usecase.OfferProductCategoryUseCase;
import com.galtevik.pharmacy.presenter.offer.domain.usecase.OffersUseCase;
import com.galtevik.pharmacy.presenter.orders.MyOrdersFragment;
import com.galtevik.pharmacy.presenter.orders.OrderDetailsFragment;
import com.galtevik.pharmacy.presenter.orders.OrderDetailsFragment_MembersInjector;
import com.galtevik.pharmacy.presenter.orders.OrderViewModel;
import com.galtevik.pharmacy.presenter.orders.OrderViewModel_HiltModules_KeyModule_ProvideFactory;
import com.galtevik.pharmacy.presenter.orders.list.OrderItemAdapter;
import com.galtevik.pharmacy.presenter.page.PageFragment;
import com.galtevik.pharmacy.presenter.page.PageViewModel;
import com.galtevik.pharmacy.presenter.page.PageViewModel_HiltModules_KeyModule_ProvideFactory;
import com.galtevik.pharmacy.presenter.payment.PaymentActivity;
import com.galtevik.pharmacy.presenter.payment.PaymentActivity_MembersInjector;
import com.galtevik.pharmacy.presenter.payment.PaymentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.galtevik.pharmacy.presenter.prescription.CreateNewPrescriptionFragment;
import com.galtevik.pharmacy.presenter.prescription.CreateNewPrescriptionFragment_MembersInjector;
import com.galtevik.pharmacy.presenter.prescription.PrescriptionActivity;
import com.galtevik.pharmacy.presenter.prescription.dialog.DialogMyInsuranceFragment;
import com.galtevik.pharmacy.presenter.prescription.dialog.SelectInsuranceViewModel;
import com.galtevik.pharmacy.presenter.prescription.dialog.SelectInsuranceViewModel_HiltModules_KeyModule_ProvideFactory;
import com.galtevik.pharmacy.presenter.product.ProductActivity;
import com.galtevik.pharmacy.presenter.product.ProductActivity_MembersInjector;
import com.galtevik.pharmacy.presenter.product.ProductViewFragment;
import com.galtevik.pharmacy.presenter.product.ProductViewFragment_MembersInjector;
import com.galtevik.pharmacy.presenter.product.ProductViewModel;
import com.galtevik.pharmacy.presenter.product.ProductViewModel_HiltModules_KeyModule_ProvideFactory;
import com.galtevik.pharmacy.presenter.product.list.SuggestProductAdapter;
import com.galtevik.pharmacy.presenter.product.product_related_offer.ProductRelatedOfferFragment;
import com.galtevik.pharmacy.presenter.product.product_related_offer.ProductRelatedOfferFragment_MembersInjector;
import com.galtevik.pharmacy.presenter.product.product_related_offer.list.RelatedProductAdapter;
import com.galtevik.pharmacy.presenter.product.product_with_group_offer.ProductGroupOfferViewModel;
import com.galtevik.pharmacy.presenter.product.product_with_group_offer.ProductGroupOfferViewModel_HiltModules_KeyModule_ProvideFactory;
import com.galtevik.pharmacy.presenter.product.product_with_group_offer.ProductOfferGroupFragment;
import com.galtevik.pharmacy.presenter.product.product_with_group_offer.ProductOfferGroupFragment_MembersInjector;
import com.galtevik.pharmacy.presenter.product.product_with_group_offer.ProductRelatedOfferGroupFragment;
import com.galtevik.pharmacy.presenter.product.product_with_group_offer.ProductRelatedOfferGroupFragment_MembersInjector;
import com.galtevik.pharmacy.presenter.product.product_with_group_offer.domain.usecase.AddOfferGroupToCartUseCase;
import com.galtevik.pharmacy.presenter.product.product_with_group_offer.domain.usecase.AddToCartProductsUseCase;
import com.galtevik.pharmacy.presenter.product.product_with_group_offer.domain.usecase.DeleteOfferGroupToCartUseCase;
import com.galtevik.pharmacy.presenter.product.product_with_group_offer.domain.usecase.OfferGroupUseCase;
import com.galtevik.pharmacy.presenter.product.product_with_group_offer.list.OfferGroupProductAdapter;
import com.galtevik.pharmacy.presenter.product.product_with_options.ProductWithOptionViewFragment;
import com.galtevik.pharmacy.presenter.product.product_with_options.ProductWithOptionViewFragment_MembersInjector;
import com.galtevik.pharmacy.presenter.products.ProductsFragment;
import com.galtevik.pharmacy.presenter.products.ProductsFragment_MembersInjector;
import com.galtevik.pharmacy.presenter.products.ProductsViewModel;
import com.galtevik.pharmacy.presenter.products.ProductsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.galtevik.pharmacy.presenter.products.filter.FilterProductsDialogFragment;
import com.galtevik.pharmacy.presenter.products.filter.FilterProductsDialogFragment_MembersInjector;
import com.galtevik.pharmacy.presenter.products.list.ProductAdapter;
import com.galtevik.pharmacy.presenter.profile.ProfileActivity;
import com.galtevik.pharmacy.presenter.reminder.AlarmActivity;
import com.galtevik.pharmacy.presenter.reminder.AlarmViewModel;
import com.galtevik.pharmacy.presenter.reminder.AlarmViewModel_HiltModules_KeyModule_ProvideFactory;
import com.galtevik.pharmacy.presenter.reminder.ReminderActivity;
import com.galtevik.pharmacy.presenter.reminder.create.CreateReminderFragment;
import com.galtevik.pharmacy.presenter.reminder.create.CreateReminderViewModel;
import com.galtevik.pharmacy.presenter.reminder.create.CreateReminderViewModel_HiltModules_KeyModule_ProvideFactory;
import com.galtevik.pharmacy.presenter.reminder.view.DosesReminderFragment;
import com.galtevik.pharmacy.presenter.reminder.view.ReminderViewModel;
import com.galtevik.pharmacy.presenter.reminder.view.ReminderViewModel_HiltModules_KeyModule_ProvideFactory;
import com.galtevik.pharmacy.presenter.reward.RewardActivity;
import com.galtevik.pharmacy.presenter.reward.RewardViewModel;
import com.galtevik.pharmacy.presenter.reward.RewardViewModel_HiltModules_KeyModule_ProvideFactory;
import com.galtevik.pharmacy.presenter.scan.ScanBarCodeActivity;
import com.galtevik.pharmacy.presenter.search.SearchActivity;
import com.galtevik.pharmacy.presenter.search.SearchFragment;
import com.galtevik.pharmacy.presenter.search.SearchFragment_MembersInjector;
import com.galtevik.pharmacy.presenter.search.SearchViewModel;
import com.galtevik.pharmacy.presenter.search.SearchViewModel_HiltModules_KeyModule_ProvideFactory;
import com.galtevik.pharmacy.presenter.search.autocomplete.AutoCompleteSearchFragment;
import com.galtevik.pharmacy.presenter.splash.SplashActivity;
import com.galtevik.pharmacy.presenter.splash.SplashFragment;
import com.galtevik.pharmacy.presenter.splash.SplashViewModel;
import com.galtevik.pharmacy.presenter.splash.SplashViewModel_HiltModules_KeyModule_ProvideFactory;
import com.galtevik.pharmacy.presenter.ticket.CreateTicketFragment;
import com.galtevik.pharmacy.presenter.ticket.TicketActivity;
import com.galtevik.pharmacy.presenter.ticket.TicketListFragment;
import com.galtevik.pharmacy.presenter.ticket.TicketViewModel;
import com.galtevik.pharmacy.presenter.ticket.TicketViewModel_HiltModules_KeyModule_ProvideFactory;
import com.galtevik.pharmacy.presenter.verification.VerificationActivity;
import com.galtevik.pharmacy.presenter.verification.VerifySignupFragment;
import com.galtevik.pharmacy.presenter.verification.WaitVerificationFragment;
import com.galtevik.pharmacy.presenter.zoom.ImageZoomActivity;
import com.galtevik.pharmacy.socket.SocketModel;
import com.chuckerteam.chucker.api.ChuckerInterceptor;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.gson.Gson;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import io.socket.client.IO;
import io.socket.client.Socket;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import me.echodev.resizer.Resizer;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Holder for the static builder() and all nested component classes; the private constructor means
 * it is never instantiated itself, and everything is reached through Builder and the component
 * objects it returns.
 */
public final class DaggerBaseApplication_HiltComponents_SingletonC {
  private DaggerBaseApplication_HiltComponents_SingletonC() {
  }

  /**
   * Returns a new Builder on every call. The caller must pass an ApplicationContextModule before
   * build(); the other four modules are optional.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the modules for the singleton component. Only ApplicationContextModule is mandatory;
   * ActivityModule, AppModule, LocalDataSourceModule and NetworkModule get no-argument instances
   * in build() when left unset.
   */
  public static final class Builder {
    /**
     * Source of the application Context. SharedPreferences, ConnectivityManager, the Chucker
     * interceptor, Logger, the database, the alarm scheduler and Resizer all obtain their Context
     * through it, so these bindings depend on it being set.
     */
    private ApplicationContextModule applicationContextModule;

    private ActivityModule activityModule;

    private AppModule appModule;

    private LocalDataSourceModule localDataSourceModule;

    private NetworkModule networkModule;

    private Builder() {
    }

    /**
     * Every setter passes its argument through Preconditions.checkNotNull, which throws on null. A
     * module that has been set therefore can't be reset to the default, and a second call simply
     * replaces the first value.
     */
    public Builder applicationContextModule(
        ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder localDataSourceModule(LocalDataSourceModule localDataSourceModule) {
      this.localDataSourceModule = Preconditions.checkNotNull(localDataSourceModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * The argument is null-checked and then discarded without being stored, so calling this setter
     * has no effect on the built component beyond the null check.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    /**
     * Fills in defaults for the unset optional modules and verifies the context module between
     * those steps. If applicationContextModule was never set, checkBuilderRequirement throws and
     * no SingletonCImpl is created. For example, builder().applicationContextModule(m).build()
     * yields a component with fresh ActivityModule, AppModule, LocalDataSourceModule and
     * NetworkModule instances.
     */
    public BaseApplication_HiltComponents.SingletonC build() {
      if (activityModule == null) {
        this.activityModule = new ActivityModule();
      }
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      // This is the only required input. The check sits before the last two defaults, but its
      // outcome does not depend on where it is placed, since it only reads the field.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (localDataSourceModule == null) {
        this.localDataSourceModule = new LocalDataSourceModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      // The argument order (activity, app, context, local, network) matches the SingletonCImpl
      // constructor. All five values are non-null here, because four were defaulted and the fifth
      // was checked.
      return new SingletonCImpl(activityModule, appModule, applicationContextModule, localDataSourceModule, networkModule);
    }
  }

  /**
   * Makes the activity-retained component. It takes no external input beyond the singleton it is
   * bound to.
   */
  private static final class ActivityRetainedCBuilder implements BaseApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public BaseApplication_HiltComponents.ActivityRetainedC build() {
      // Each retained component gets its own new SocketModule, so socket options and socket
      // instances made through one retained component never go through another component's module.
      return new ActivityRetainedCImpl(singletonCImpl, new SocketModule());
    }
  }

  /**
   * Builder for one activity's component. It holds the singleton and retained parents that every
   * activity child needs.
   */
  private static final class ActivityCBuilder implements BaseApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Set through activity(); the activity component later passes it to AuthModule to build the
     * Google sign-in client, so the client is tied to this Activity.
     */
    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public BaseApplication_HiltComponents.ActivityC build() {
      // Throws if activity() was not called, so every ActivityCImpl holds a non-null Activity.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // A new AuthModule per activity component means each activity builds its Google sign-in
      // objects from its own module instance.
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, new AuthModule(), activity);
    }
  }

  /**
   * Builder for a fragment's component. It carries all three ancestors so that the fragment
   * component can reach singleton providers, the retained component and the activity's GoogleAuth.
   */
  private static final class FragmentCBuilder implements BaseApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public BaseApplication_HiltComponents.FragmentC build() {
      // Throws if fragment() was never called. The fragment itself is not kept by FragmentCImpl;
      // only the module and parents are stored.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      // Each fragment component gets a new AdapterModule, and every adapter it injects is made
      // through that module or by direct construction.
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, new AdapterModule(), fragment);
    }
  }

  /**
   * Builder for views hosted inside a fragment. It needs the View and keeps all four ancestor
   * components.
   */
  private static final class ViewWithFragmentCBuilder implements BaseApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public BaseApplication_HiltComponents.ViewWithFragmentC build() {
      // Fails unless view() was called first; the builder's setters and build() must be called in
      // that order.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Builder for views attached directly to an activity with no fragment parent. It keeps three
   * ancestors instead of four.
   */
  private static final class ViewCBuilder implements BaseApplication_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public BaseApplication_HiltComponents.ViewC build() {
      // Throws if the View was never supplied.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Builder for one ViewModel's component. It is reached from ActivityCImpl through the internal
   * factory or getViewModelComponentBuilder.
   */
  private static final class ViewModelCBuilder implements BaseApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Hilt supplies the handle tied to the ViewModel's saved state; it is required before build().
     */
    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public BaseApplication_HiltComponents.ViewModelC build() {
      // Both inputs are checked; a missing SavedStateHandle or ViewModelLifecycle makes build()
      // throw before any ViewModel wiring happens.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // Each ViewModel component gets new ApisModule and RepoModules instances, so API and repo
      // creation for one ViewModel never goes through another ViewModel's modules.
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, new ApisModule(), new RepoModules(), savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Service components hang directly off the singleton and skip the retained and activity levels,
   * so services can reach only singleton-scoped providers.
   */
  private static final class ServiceCBuilder implements BaseApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public BaseApplication_HiltComponents.ServiceC build() {
      // Throws unless service() was called with a non-null Service.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Component for views inside a fragment. It stores its four ancestor references and does not
   * keep the View passed to it.
   */
  private static final class ViewWithFragmentCImpl extends BaseApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Injects fragments. Each public injectX method forwards to a private injectX2 method, which
   * first sets the BaseFragmentMVVM member (the singleton LocalStore) and then the fragment's own
   * members, such as currency, Company, Logger or an adapter. Fragments whose injectX body is
   * empty receive nothing from this component.
   */
  private static final class FragmentCImpl extends BaseApplication_HiltComponents.FragmentC {
    /**
     * Used for the module-built adapters: checkout, product, order items, suggest, related and
     * slider.
     */
    private final AdapterModule adapterModule;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Self-reference passed to child builders, so a view-with-fragment component can point back at
     * this fragment component.
     */
    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        AdapterModule adapterModuleParam, Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.adapterModule = adapterModuleParam;


    }

    /**
     * Delegates to the activity component, so a fragment's Hilt ViewModels are resolved against
     * the same 40 keys and the same retained component as its host activity's ViewModels.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Passes this fragment component along with its ancestors, so views inside the fragment can
      // reach fragment-level bindings.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Built on every call from AdapterModule and a fresh currency string. Only CheckoutFragment
     * asks for it, and each injection gets its own adapter.
     */
    private CheckoutAdapter checkoutAdapter() {
      return AdapterModule_ProvideCheckoutAdapterAdapterFactory.provideCheckoutAdapterAdapter(adapterModule, singletonCImpl.string());
    }

    /**
     * Needs the currency string and the memoized Company. FavouriteFragment, OffersFragment and
     * ProductsFragment each call this, so each receives a separate adapter, while all of them
     * share one Company object.
     */
    private ProductAdapter productAdapter() {
      return AdapterModule_ProvideProductAdapterFactory.provideProductAdapter(adapterModule, singletonCImpl.string(), singletonCImpl.provideCompanyProvider.get());
    }

    /**
     * Built from AdapterModule with the currency string; OrderDetailsFragment is its only caller
     * here.
     */
    private OrderItemAdapter orderItemAdapter() {
      return AdapterModule_ProvideOrderItemsFactory.provideOrderItems(adapterModule, singletonCImpl.string());
    }

    /**
     * Same inputs as productAdapter (currency and Company) but a different adapter type;
     * ProductViewFragment receives it under its productAdapter member.
     */
    private SuggestProductAdapter suggestProductAdapter() {
      return AdapterModule_ProvideSuggestProductAdapterFactory.provideSuggestProductAdapter(adapterModule, singletonCImpl.string(), singletonCImpl.provideCompanyProvider.get());
    }

    /**
     * Takes only the currency string, with no Company. It is injected into
     * ProductRelatedOfferFragment.
     */
    private RelatedProductAdapter relatedProductAdapter() {
      return AdapterModule_ProvideRelatedProductAdapterFactory.provideRelatedProductAdapter(adapterModule, singletonCImpl.string());
    }

    /**
     * Constructed directly rather than through AdapterModule. Both group-offer fragments call it,
     * so each gets its own adapter built with the same currency and the same singleton Company.
     */
    private OfferGroupProductAdapter offerGroupProductAdapter() {
      return new OfferGroupProductAdapter(singletonCImpl.string(), singletonCImpl.provideCompanyProvider.get());
    }

    @Override
    public void injectCreateAddressFragment(CreateAddressFragment createAddressFragment) {
      injectCreateAddressFragment2(createAddressFragment);
    }

    @Override
    public void injectViewAddressFragment(ViewAddressFragment viewAddressFragment) {
      injectViewAddressFragment2(viewAddressFragment);
    }

    /**
     * No members are set for this fragment; the method body is empty, so the fragment gets neither
     * the base LocalStore nor anything else from this component.
     */
    @Override
    public void injectAutoCompleteSearchFragment(AutoCompleteSearchFragment autoCompleteSearchFragment) {
    }

    /**
     * Empty body: ChangeAddressFragment receives no injected fields from this component.
     */
    @Override
    public void injectChangeAddressFragment(ChangeAddressFragment changeAddressFragment) {
    }

    @Override
    public void injectAddressListFragment(AddressListFragment addressListFragment) {
      injectAddressListFragment2(addressListFragment);
    }

    @Override
    public void injectMapViewFragment(MapViewFragment mapViewFragment) {
      injectMapViewFragment2(mapViewFragment);
    }

    @Override
    public void injectRegionSelectionFragment(RegionSelectionFragment regionSelectionFragment) {
      injectRegionSelectionFragment2(regionSelectionFragment);
    }

    /**
     * Empty body: the create-reminder fragment gets nothing injected here, not even the base
     * LocalStore.
     */
    @Override
    public void injectCreateReminderFragment(CreateReminderFragment createReminderFragment) {
    }

    @Override
    public void injectChangePasswordFragment(ChangePasswordFragment changePasswordFragment) {
      injectChangePasswordFragment2(changePasswordFragment);
    }

    @Override
    public void injectContinueSignupFragment(ContinueSignupFragment continueSignupFragment) {
      injectContinueSignupFragment2(continueSignupFragment);
    }

    /**
     * Empty body: the ticket-creation fragment gets no members from this component.
     */
    @Override
    public void injectCreateTicketFragment(CreateTicketFragment createTicketFragment) {
    }

    /**
     * Empty body: the insurance dialog fragment receives no members here.
     */
    @Override
    public void injectDialogMyInsuranceFragment(DialogMyInsuranceFragment dialogMyInsuranceFragment) {
    }

    @Override
    public void injectForgetPasswordFragment(ForgetPasswordFragment forgetPasswordFragment) {
      injectForgetPasswordFragment2(forgetPasswordFragment);
    }

    @Override
    public void injectSignupFragment(SignupFragment signupFragment) {
      injectSignupFragment2(signupFragment);
    }

    @Override
    public void injectSignInFragment(SignInFragment signInFragment) {
      injectSignInFragment2(signInFragment);
    }

    @Override
    public void injectBrandFragment(BrandFragment brandFragment) {
      injectBrandFragment2(brandFragment);
    }

    @Override
    public void injectMainCategoriesFragment(MainCategoriesFragment mainCategoriesFragment) {
      injectMainCategoriesFragment2(mainCategoriesFragment);
    }

    @Override
    public void injectSubCategoryFragment(SubCategoryFragment subCategoryFragment) {
      injectSubCategoryFragment2(subCategoryFragment);
    }

    /**
     * Empty body, like the two checkout bottom-sheet methods below: none of the three receives
     * injected members.
     */
    @Override
    public void injectSelectAddressFragment(SelectAddressFragment selectAddressFragment) {
    }

    @Override
    public void injectSelectBrunchesFragment(SelectBrunchesFragment selectBrunchesFragment) {
    }

    @Override
    public void injectSelectTimesFragment(SelectTimesFragment selectTimesFragment) {
    }

    @Override
    public void injectMessengerFragment(MessengerFragment messengerFragment) {
      injectMessengerFragment2(messengerFragment);
    }

    @Override
    public void injectSurveyFragment(SurveyFragment surveyFragment) {
      injectSurveyFragment2(surveyFragment);
    }

    @Override
    public void injectCheckoutFragment(CheckoutFragment checkoutFragment) {
      injectCheckoutFragment2(checkoutFragment);
    }

    @Override
    public void injectPaymentFragment(PaymentFragment paymentFragment) {
      injectPaymentFragment2(paymentFragment);
    }

    @Override
    public void injectMapSelectDeliveryAreaFragment(MapSelectDeliveryAreaFragment mapSelectDeliveryAreaFragment) {
      injectMapSelectDeliveryAreaFragment2(mapSelectDeliveryAreaFragment);
    }

    @Override
    public void injectFavouriteFragment(FavouriteFragment favouriteFragment) {
      injectFavouriteFragment2(favouriteFragment);
    }

    @Override
    public void injectMainFragment(MainFragment mainFragment) {
      injectMainFragment2(mainFragment);
    }

    @Override
    public void injectInsuranceCardsFragment(InsuranceCardsFragment insuranceCardsFragment) {
      injectInsuranceCardsFragment2(insuranceCardsFragment);
    }

    @Override
    public void injectInsuranceCompaniesFragment(InsuranceCompaniesFragment insuranceCompaniesFragment) {
      injectInsuranceCompaniesFragment2(insuranceCompaniesFragment);
    }

    @Override
    public void injectCreateInsuranceFragment(CreateInsuranceFragment createInsuranceFragment) {
      injectCreateInsuranceFragment2(createInsuranceFragment);
    }

    @Override
    public void injectInstructionsFragment(InstructionsFragment instructionsFragment) {
      injectInstructionsFragment2(instructionsFragment);
    }

    @Override
    public void injectInsuranceTypesFragment(InsuranceTypesFragment insuranceTypesFragment) {
      injectInsuranceTypesFragment2(insuranceTypesFragment);
    }

    @Override
    public void injectMoreFragment(MoreFragment moreFragment) {
      injectMoreFragment2(moreFragment);
    }

    @Override
    public void injectOffersFragment(OffersFragment offersFragment) {
      injectOffersFragment2(offersFragment);
    }

    @Override
    public void injectMyOrdersFragment(MyOrdersFragment myOrdersFragment) {
      injectMyOrdersFragment2(myOrdersFragment);
    }

    @Override
    public void injectOrderDetailsFragment(OrderDetailsFragment orderDetailsFragment) {
      injectOrderDetailsFragment2(orderDetailsFragment);
    }

    @Override
    public void injectPageFragment(PageFragment pageFragment) {
      injectPageFragment2(pageFragment);
    }

    @Override
    public void injectCreateNewPrescriptionFragment(CreateNewPrescriptionFragment createNewPrescriptionFragment) {
      injectCreateNewPrescriptionFragment2(createNewPrescriptionFragment);
    }

    @Override
    public void injectProductViewFragment(ProductViewFragment productViewFragment) {
      injectProductViewFragment2(productViewFragment);
    }

    @Override
    public void injectProductRelatedOfferFragment(ProductRelatedOfferFragment productRelatedOfferFragment) {
      injectProductRelatedOfferFragment2(productRelatedOfferFragment);
    }

    @Override
    public void injectProductOfferGroupFragment(ProductOfferGroupFragment productOfferGroupFragment) {
      injectProductOfferGroupFragment2(productOfferGroupFragment);
    }

    @Override
    public void injectProductRelatedOfferGroupFragment(
        ProductRelatedOfferGroupFragment productRelatedOfferGroupFragment) {
      injectProductRelatedOfferGroupFragment2(productRelatedOfferGroupFragment);
    }

    @Override
    public void injectProductWithOptionViewFragment(ProductWithOptionViewFragment productWithOptionViewFragment) {
      injectProductWithOptionViewFragment2(productWithOptionViewFragment);
    }

    @Override
    public void injectProductsFragment(ProductsFragment productsFragment) {
      injectProductsFragment2(productsFragment);
    }

    @Override
    public void injectFilterProductsDialogFragment(FilterProductsDialogFragment filterProductsDialogFragment) {
      injectFilterProductsDialogFragment2(filterProductsDialogFragment);
    }

    @Override
    public void injectDosesReminderFragment(DosesReminderFragment dosesReminderFragment) {
      injectDosesReminderFragment2(dosesReminderFragment);
    }

    @Override
    public void injectSearchFragment(SearchFragment searchFragment) {
      injectSearchFragment2(searchFragment);
    }

    @Override
    public void injectSplashFragment(SplashFragment splashFragment) {
      injectSplashFragment2(splashFragment);
    }

    @Override
    public void injectTicketListFragment(TicketListFragment ticketListFragment) {
      injectTicketListFragment2(ticketListFragment);
    }

    @Override
    public void injectVerifySignupFragment(VerifySignupFragment verifySignupFragment) {
      injectVerifySignupFragment2(verifySignupFragment);
    }

    @Override
    public void injectWaitVerificationFragment(WaitVerificationFragment waitVerificationFragment) {
      injectWaitVerificationFragment2(waitVerificationFragment);
    }

    /**
     * Base-class members go in before subclass members. Both LocalStore and Company come from
     * DoubleCheck providers, so every fragment injected anywhere in the app receives the same two
     * objects.
     */
    private CreateAddressFragment injectCreateAddressFragment2(CreateAddressFragment instance) {
      BaseFragmentMVVM_MembersInjector.injectLocalStoreImpl(instance, singletonCImpl.providesShardProvider.get());
      CreateAddressFragment_MembersInjector.injectCompany(instance, singletonCImpl.provideCompanyProvider.get());
      return instance;
    }

    /**
     * Only the inherited LocalStore is set; this fragment declares no other injected members that
     * this component fills.
     */
    private ViewAddressFragment injectViewAddressFragment2(ViewAddressFragment instance) {
      BaseFragmentMVVM_MembersInjector.injectLocalStoreImpl(instance, singletonCImpl.providesShardProvider.get());
      return instance;
    }

    private AddressListFragment injectAddressListFragment2(AddressListFragment instance) {
      BaseFragmentMVVM_MembersInjector.injectLocalStoreImpl(instance, singletonCImpl.providesShardProvider.get());
      return instance;
    }

    private MapViewFragment injectMapViewFragment2(MapViewFragment instance) {
      BaseFragmentMVVM_MembersInjector.injectLocalStoreImpl(instance, singletonCImpl.providesShardProvider.get());
      return instance;
    }

    private RegionSelectionFragment injectRegionSelectionFragment2(RegionSelectionFragment instance) {
      BaseFragmentMVVM_MembersInjector.injectLocalStoreImpl(instance, singletonCImpl.providesShardProvider.get());
      return instance;
    }

    /**
     * Only the base LocalStore; the password-change screen gets no Company, unlike the signup and
     * forget-password fragments.
     */
    private ChangePasswordFragment injectChangePasswordFragment2(ChangePasswordFragment instance) {
      BaseFragmentMVVM_MembersInjector.injectLocalStoreImpl(instance, singletonCImpl.providesShardProvider.get());
      return instance;
    }

    /**
     * Gets the shared LocalStore and the memoized Company, in that order.
     */
    private ContinueSignupFragment injectContinueSignupFragment2(ContinueSignupFragment instance) {
      BaseFragmentMVVM_MembersInjector.injectLocalStoreImpl(instance, singletonCImpl.providesShardProvider.get());
      ContinueSignupFragment_MembersInjector.injectCompany(instance, singletonCImpl.provideCompanyProvider.get());
      return instance;
    }

    private ForgetPasswordFragment injectForgetPasswordFragment2(ForgetPasswordFragment instance) {
      BaseFragmentMVVM_MembersInjector.injectLocalStoreImpl(instance, singletonCImpl.providesShardProvider.get());
      ForgetPasswordFragment_MembersInjector.injectCompany(instance, singletonCImpl.provideCompanyProvider.get());
      return instance;
    }

    private SignupFragment injectSignupFragment2(SignupFragment instance) {
      BaseFragmentMVVM_MembersInjector.injectLocalStoreImpl(instance, singletonCImpl.providesShardProvider.get());
      SignupFragment_MembersInjector.injectCompany(instance, singletonCImpl.provideCompanyProvider.get());
      return instance;
    }

    /**
     * Sign-in needs three members. GoogleAuth is built fresh from the host Activity on every
     * injection, while LocalStore and Company are the singleton instances.
     */
    private SignInFragment injectSignInFragment2(SignInFragment instance) {
      BaseFragmentMVVM_MembersInjector.injectLocalStoreImpl(instance, singletonCImpl.providesShardProvider.get());
      // googleAuth() belongs to the activity component, so the sign-in client inside it is tied to
      // the hosting Activity, not to the application.
      SignInFragment_MembersInjector.injectGoogleAuth(instance, activityCImpl.googleAuth());
      SignInFragment_MembersInjector.injectCompany(instance, singletonCImpl.provideCompanyProvider.get());
      return instance;
    }

    private BrandFragment injectBrandFragment2(BrandFragment instance) {
      BaseFragmentMVVM_MembersInjector.injectLocalStoreImpl(instance, singletonCImpl.providesShardProvider.get());
      return instance;
    }

    private MainCategoriesFragment injectMainCategoriesFragment2(MainCategoriesFragment instance) {
      BaseFragmentMVVM_MembersInjector.injectLocalStoreImpl(instance, singletonCImpl.providesShardProvider.get());
      return instance;
    }

    /**
     * Besides LocalStore, it gets the singleton Logger, which is built once from the application
     * context and the LocalStore.
     */
    private SubCategoryFragment injectSubCategoryFragment2(SubCategoryFragment instance) {
      BaseFragmentMVVM_MembersInjector.injectLocalStoreImpl(instance, singletonCImpl.providesShardProvider.get());
      SubCategoryFragment_MembersInjector.injectLogger(instance, singletonCImpl.provideLoggerProvider.get());
      return instance;
    }

    private MessengerFragment injectMessengerFragment2(MessengerFragment instance) {
      BaseFragmentMVVM_MembersInjector.injectLocalStoreImpl(instance, singletonCImpl.providesShardProvider.get());
      return instance;
    }

    private SurveyFragment injectSurveyFragment2(SurveyFragment instance) {
      BaseFragmentMVVM_MembersInjector.injectLocalStoreImpl(instance, singletonCImpl.providesShardProvider.get());
      return instance;
    }

    /**
     * Receives four members beyond the base LocalStore: a new CheckoutAdapter, the currency
     * string, the singleton Company and the singleton Logger.
     */
    private CheckoutFragment injectCheckoutFragment2(CheckoutFragment instance) {
      BaseFragmentMVVM_MembersInjector.injectLocalStoreImpl(instance, singletonCImpl.providesShardProvider.get());
      CheckoutFragment_MembersInjector.injectProductAdapter(instance, checkoutAdapter());
      // This currency string comes from a separate string() call from the one used inside
      // checkoutAdapter(), so the fragment and its adapter each hold the result of their own
      // lookup.
      CheckoutFragment_MembersInjector.injectCurrency(instance, singletonCImpl.string());
      CheckoutFragment_MembersInjector.injectCompany(instance, singletonCImpl.provideCompanyProvider.get());
      CheckoutFragment_MembersInjector.injectLogger(instance, singletonCImpl.provideLoggerProvider.get());
      return instance;
    }

    /**
     * Same currency, Company and Logger trio as the checkout fragment, but with no adapter.
     */
    private PaymentFragment injectPaymentFragment2(PaymentFragment instance) {
      BaseFragmentMVVM_MembersInjector.injectLocalStoreImpl(instance, singletonCImpl.providesShardProvider.get());
      PaymentFragment_MembersInjector.injectCurrency(instance, singletonCImpl.string());
      PaymentFragment_MembersInjector.injectCompany(instance, singletonCImpl.provideCompanyProvider.get());
      PaymentFragment_MembersInjector.injectLogger(instance, singletonCImpl.provideLoggerProvider.get());
      return instance;
    }

    private MapSelectDeliveryAreaFragment injectMapSelectDeliveryAreaFragment2(
        MapSelectDeliveryAreaFragment instance) {
      BaseFragmentMVVM_MembersInjector.injectLocalStoreImpl(instance, singletonCImpl.providesShardProvider.get());
      return instance;
    }

    /**
     * Gets a new ProductAdapter (currency plus Company) and, separately, the currency string.
     */
    private FavouriteFragment injectFavouriteFragment2(FavouriteFragment instance) {
      BaseFragmentMVVM_MembersInjector.injectLocalStoreImpl(instance, singletonCImpl.providesShardProvider.get());
      FavouriteFragment_MembersInjector.injectProductAdapter(instance, productAdapter());
      FavouriteFragment_MembersInjector.injectCurrency(instance, singletonCImpl.string());
      return instance;
    }

    /**
     * The slider adapter comes from AdapterModule with no other inputs; currency and Company are
     * set before it.
     */
    private MainFragment injectMainFragment2(MainFragment instance) {
      BaseFragmentMVVM_MembersInjector.injectLocalStoreImpl(instance, singletonCImpl.providesShardProvider.get());
      MainFragment_MembersInjector.injectCurrency(instance, singletonCImpl.string());
      MainFragment_MembersInjector.injectCompany(instance, singletonCImpl.provideCompanyProvider.get());
      // The slider adapter is made inline through the module factory rather than through a private
      // helper, and a new one is made for each injection.
      MainFragment_MembersInjector.injectSliderAdapter(instance, AdapterModule_ProvideSliderAdapterFactory.provideSliderAdapter(adapterModule));
      return instance;
    }

    private InsuranceCardsFragment injectInsuranceCardsFragment2(InsuranceCardsFragment instance) {
      BaseFragmentMVVM_MembersInjector.injectLocalStoreImpl(instance, singletonCImpl.providesShardProvider.get());
      return instance;
    }

    private InsuranceCompaniesFragment injectInsuranceCompaniesFragment2(
        InsuranceCompaniesFragment instance) {
      BaseFragmentMVVM_MembersInjector.injectLocalStoreImpl(instance, singletonCImpl.providesShardProvider.get());
      return instance;
    }

    private CreateInsuranceFragment injectCreateInsuranceFragment2(CreateInsuranceFragment instance) {
      BaseFragmentMVVM_MembersInjector.injectLocalStoreImpl(instance, singletonCImpl.providesShardProvider.get());
      CreateInsuranceFragment_MembersInjector.injectCompany(instance, singletonCImpl.provideCompanyProvider.get());
      return instance;
    }

    private InstructionsFragment injectInstructionsFragment2(InstructionsFragment instance) {
      BaseFragmentMVVM_MembersInjector.injectLocalStoreImpl(instance, singletonCImpl.providesShardProvider.get());
      return instance;
    }

    private InsuranceTypesFragment injectInsuranceTypesFragment2(InsuranceTypesFragment instance) {
      BaseFragmentMVVM_MembersInjector.injectLocalStoreImpl(instance, singletonCImpl.providesShardProvider.get());
      return instance;
    }

    private MoreFragment injectMoreFragment2(MoreFragment instance) {
      BaseFragmentMVVM_MembersInjector.injectLocalStoreImpl(instance, singletonCImpl.providesShardProvider.get());
      MoreFragment_MembersInjector.injectCompany(instance, singletonCImpl.provideCompanyProvider.get());
      return instance;
    }

    /**
     * Gets its own ProductAdapter instance, distinct from those of FavouriteFragment and
     * ProductsFragment, plus the currency string and Logger.
     */
    private OffersFragment injectOffersFragment2(OffersFragment instance) {
      BaseFragmentMVVM_MembersInjector.injectLocalStoreImpl(instance, singletonCImpl.providesShardProvider.get());
      OffersFragment_MembersInjector.injectProductAdapter(instance, productAdapter());
      OffersFragment_MembersInjector.injectCurrency(instance, singletonCImpl.string());
      OffersFragment_MembersInjector.injectLogger(instance, singletonCImpl.provideLoggerProvider.get());
      return instance;
    }

    private MyOrdersFragment injectMyOrdersFragment2(MyOrdersFragment instance) {
      BaseFragmentMVVM_MembersInjector.injectLocalStoreImpl(instance, singletonCImpl.providesShardProvider.get());
      return instance;
    }

    /**
     * Company, a new OrderItemAdapter and the currency string are set in that order after the base
     * LocalStore.
     */
    private OrderDetailsFragment injectOrderDetailsFragment2(OrderDetailsFragment instance) {
      BaseFragmentMVVM_MembersInjector.injectLocalStoreImpl(instance, singletonCImpl.providesShardProvider.get());
      OrderDetailsFragment_MembersInjector.injectCompany(instance, singletonCImpl.provideCompanyProvider.get());
      OrderDetailsFragment_MembersInjector.injectOrderItemAdapter(instance, orderItemAdapter());
      OrderDetailsFragment_MembersInjector.injectCurrency(instance, singletonCImpl.string());
      return instance;
    }

    private PageFragment injectPageFragment2(PageFragment instance) {
      BaseFragmentMVVM_MembersInjector.injectLocalStoreImpl(instance, singletonCImpl.providesShardProvider.get());
      return instance;
    }

    /**
     * The Resizer comes from the singleton's resizer(), which builds it from the application
     * context on each call, not from this fragment's context.
     */
    private CreateNewPrescriptionFragment injectCreateNewPrescriptionFragment2(
        CreateNewPrescriptionFragment instance) {
      BaseFragmentMVVM_MembersInjector.injectLocalStoreImpl(instance, singletonCImpl.providesShardProvider.get());
      CreateNewPrescriptionFragment_MembersInjector.injectCompany(instance, singletonCImpl.provideCompanyProvider.get());
      CreateNewPrescriptionFragment_MembersInjector.injectResizer(instance, singletonCImpl.resizer());
      return instance;
    }

    /**
     * The field is named productAdapter, but it receives a SuggestProductAdapter built with
     * currency and Company.
     */
    private ProductViewFragment injectProductViewFragment2(ProductViewFragment instance) {
      BaseFragmentMVVM_MembersInjector.injectLocalStoreImpl(instance, singletonCImpl.providesShardProvider.get());
      ProductViewFragment_MembersInjector.injectProductAdapter(instance, suggestProductAdapter());
      ProductViewFragment_MembersInjector.injectCurrency(instance, singletonCImpl.string());
      ProductViewFragment_MembersInjector.injectCompany(instance, singletonCImpl.provideCompanyProvider.get());
      return instance;
    }

    /**
     * Related-offer view: gets a RelatedProductAdapter, which takes no Company, and the currency
     * string.
     */
    private ProductRelatedOfferFragment injectProductRelatedOfferFragment2(
        ProductRelatedOfferFragment instance) {
      BaseFragmentMVVM_MembersInjector.injectLocalStoreImpl(instance, singletonCImpl.providesShardProvider.get());
      ProductRelatedOfferFragment_MembersInjector.injectRelatedProductAdapter(instance, relatedProductAdapter());
      ProductRelatedOfferFragment_MembersInjector.injectCurrency(instance, singletonCImpl.string());
      return instance;
    }

    /**
     * The adapter comes from offerGroupProductAdapter(), constructed directly; the currency is set
     * first.
     */
    private ProductOfferGroupFragment injectProductOfferGroupFragment2(
        ProductOfferGroupFragment instance) {
      BaseFragmentMVVM_MembersInjector.injectLocalStoreImpl(instance, singletonCImpl.providesShardProvider.get());
      ProductOfferGroupFragment_MembersInjector.injectCurrency(instance, singletonCImpl.string());
      ProductOfferGroupFragment_MembersInjector.injectAdapter(instance, offerGroupProductAdapter());
      return instance;
    }

    /**
     * Wired the same way as ProductOfferGroupFragment, but with a separate adapter instance.
     */
    private ProductRelatedOfferGroupFragment injectProductRelatedOfferGroupFragment2(
        ProductRelatedOfferGroupFragment instance) {
      BaseFragmentMVVM_MembersInjector.injectLocalStoreImpl(instance, singletonCImpl.providesShardProvider.get());
      ProductRelatedOfferGroupFragment_MembersInjector.injectCurrency(instance, singletonCImpl.string());
      ProductRelatedOfferGroupFragment_MembersInjector.injectAdapter(instance, offerGroupProductAdapter());
      return instance;
    }

    private ProductWithOptionViewFragment injectProductWithOptionViewFragment2(
        ProductWithOptionViewFragment instance) {
      BaseFragmentMVVM_MembersInjector.injectLocalStoreImpl(instance, singletonCImpl.providesShardProvider.get());
      ProductWithOptionViewFragment_MembersInjector.injectCurrency(instance, singletonCImpl.string());
      ProductWithOptionViewFragment_MembersInjector.injectCompany(instance, singletonCImpl.provideCompanyProvider.get());
      return instance;
    }

    /**
     * Gets a new ProductAdapter plus currency; the adapter carries its own copy of both values.
     */
    private ProductsFragment injectProductsFragment2(ProductsFragment instance) {
      BaseFragmentMVVM_MembersInjector.injectLocalStoreImpl(instance, singletonCImpl.providesShardProvider.get());
      ProductsFragment_MembersInjector.injectProductAdapter(instance, productAdapter());
      ProductsFragment_MembersInjector.injectCurrency(instance, singletonCImpl.string());
      return instance;
    }

    /**
     * Only the currency string is set; no BaseFragmentMVVM injection call is made for this dialog
     * fragment.
     */
    private FilterProductsDialogFragment injectFilterProductsDialogFragment2(
        FilterProductsDialogFragment instance) {
      FilterProductsDialogFragment_MembersInjector.injectCurrency(instance, singletonCImpl.string());
      return instance;
    }

    private DosesReminderFragment injectDosesReminderFragment2(DosesReminderFragment instance) {
      BaseFragmentMVVM_MembersInjector.injectLocalStoreImpl(instance, singletonCImpl.providesShardProvider.get());
      return instance;
    }

    /**
     * Beyond LocalStore, only the currency string is injected.
     */
    private SearchFragment injectSearchFragment2(SearchFragment instance) {
      BaseFragmentMVVM_MembersInjector.injectLocalStoreImpl(instance, singletonCImpl.providesShardProvider.get());
      SearchFragment_MembersInjector.injectCurrency(instance, singletonCImpl.string());
      return instance;
    }

    private SplashFragment injectSplashFragment2(SplashFragment instance) {
      BaseFragmentMVVM_MembersInjector.injectLocalStoreImpl(instance, singletonCImpl.providesShardProvider.get());
      return instance;
    }

    private TicketListFragment injectTicketListFragment2(TicketListFragment instance) {
      BaseFragmentMVVM_MembersInjector.injectLocalStoreImpl(instance, singletonCImpl.providesShardProvider.get());
      return instance;
    }

    private VerifySignupFragment injectVerifySignupFragment2(VerifySignupFragment instance) {
      BaseFragmentMVVM_MembersInjector.injectLocalStoreImpl(instance, singletonCImpl.providesShardProvider.get());
      return instance;
    }

    /**
     * Only the base LocalStore is set for the verification-wait screen.
     */
    private WaitVerificationFragment injectWaitVerificationFragment2(
        WaitVerificationFragment instance) {
      BaseFragmentMVVM_MembersInjector.injectLocalStoreImpl(instance, singletonCImpl.providesShardProvider.get());
      return instance;
    }
  }

  /**
   * Component for views attached directly to an activity. It stores three ancestors and does not
   * keep the View.
   */
  private static final class ViewCImpl extends BaseApplication_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Injects activities and parents every fragment, view and ViewModel component of one Activity.
   * It holds the Activity and a per-activity AuthModule, and every injectX2 method sets the
   * BaseActivity members (LocalStore and currency) before any activity-specific ones.
   */
  private static final class ActivityCImpl extends BaseApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private final Activity activity;

    private final AuthModule authModule;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, AuthModule authModuleParam,
        Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.authModule = authModuleParam;
      this.activity = activityParam;


    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Pairs the key set with a new ViewModelCBuilder bound to the retained component. Hilt
      // checks a requested ViewModel's class name against the keys to decide whether to build it
      // through the ViewModel component.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Set<String> getViewModelKeys() {
      // Rebuilt on every call with capacity 40, one key per ViewModel class; it must list the same
      // classes as getHiltViewModelMap in ViewModelCImpl. The two PaymentViewModel key factories
      // are told apart by package: the checkout.payment one is written fully qualified, and the
      // unqualified one is the imported presenter.payment class.
      return SetBuilder.<String>newSetBuilder(40).add(AddressDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(AddressViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(AlarmViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(AuthViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(BaseViewModelWithCart_HiltModules_KeyModule_ProvideFactory.provide()).add(BaseViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(BrandViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(BrunchesViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CartViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CategoryViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ChangeAddressViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CheckoutViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CompanyViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CreateReminderViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(DeliveryViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(InstructionViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(InsuranceCardViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(InsuranceFileViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(InsuranceTypeViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(InsuranceViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ListAddressViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MainViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MarketPlaceViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MessengerViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(OfferProductsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(OrderViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PageViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(com.galtevik.pharmacy.presenter.checkout.payment.PaymentViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PaymentViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ProductGroupOfferViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ProductViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ProductsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ReminderViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(RewardViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SearchViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SelectInsuranceViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SplashViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SurveyViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(TicketViewModel_HiltModules_KeyModule_ProvideFactory.provide()).build();
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Each call returns a new builder bound to the same singleton and retained parents.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Fragment components made here share this activity component, so every fragment of this
      // Activity gets GoogleAuth built from the same Activity.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Made by direct construction with the currency string and the singleton Company; CartActivity
     * is its only caller.
     */
    private CartAdapter cartAdapter() {
      return new CartAdapter(singletonCImpl.string(), singletonCImpl.provideCompanyProvider.get());
    }

    /**
     * Builds the sign-in options from AuthModule first, then the client from this Activity and
     * those options. Both are rebuilt on every call; nothing here caches them.
     */
    private GoogleSignInClient googleSignInClient() {
      return AuthModule_ProvideGoogleSignInClientFactory.provideGoogleSignInClient(authModule, activity, AuthModule_ProvideGoogleOptionsFactory.provideGoogleOptions(authModule));
    }

    /**
     * Wraps a freshly built GoogleSignInClient; SignInFragment is the only injection that asks for
     * it.
     */
    private GoogleAuth googleAuth() {
      return AuthModule_ProvideGoogleAuthFactory.provideGoogleAuth(authModule, googleSignInClient());
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      injectMainActivity2(mainActivity);
    }

    @Override
    public void injectAddressActivity(AddressActivity addressActivity) {
      injectAddressActivity2(addressActivity);
    }

    @Override
    public void injectCreateAddressActivity(CreateAddressActivity createAddressActivity) {
      injectCreateAddressActivity2(createAddressActivity);
    }

    /**
     * Empty body: AlarmActivity receives no injected members, not even the BaseActivity ones.
     */
    @Override
    public void injectAlarmActivity(AlarmActivity alarmActivity) {
    }

    @Override
    public void injectAuthActivity(AuthActivity authActivity) {
      injectAuthActivity2(authActivity);
    }

    @Override
    public void injectBrowserActivity(BrowserActivity browserActivity) {
      injectBrowserActivity2(browserActivity);
    }

    @Override
    public void injectAllBrunchesActivity(AllBrunchesActivity allBrunchesActivity) {
      injectAllBrunchesActivity2(allBrunchesActivity);
    }

    @Override
    public void injectCartActivity(CartActivity cartActivity) {
      injectCartActivity2(cartActivity);
    }

    @Override
    public void injectLiveChatActivity(LiveChatActivity liveChatActivity) {
      injectLiveChatActivity2(liveChatActivity);
    }

    @Override
    public void injectCheckoutActivity(CheckoutActivity checkoutActivity) {
      injectCheckoutActivity2(checkoutActivity);
    }

    @Override
    public void injectDeliveryAreaActivity(DeliveryAreaActivity deliveryAreaActivity) {
      injectDeliveryAreaActivity2(deliveryAreaActivity);
    }

    @Override
    public void injectInsuranceActivity(InsuranceActivity insuranceActivity) {
      injectInsuranceActivity2(insuranceActivity);
    }

    @Override
    public void injectInsuranceCardActivity(InsuranceCardActivity insuranceCardActivity) {
      injectInsuranceCardActivity2(insuranceCardActivity);
    }

    @Override
    public void injectMarketPlaceActivity(MarketPlaceActivity marketPlaceActivity) {
      injectMarketPlaceActivity2(marketPlaceActivity);
    }

    @Override
    public void injectPaymentActivity(PaymentActivity paymentActivity) {
      injectPaymentActivity2(paymentActivity);
    }

    @Override
    public void injectPrescriptionActivity(PrescriptionActivity prescriptionActivity) {
      injectPrescriptionActivity2(prescriptionActivity);
    }

    @Override
    public void injectProductActivity(ProductActivity productActivity) {
      injectProductActivity2(productActivity);
    }

    @Override
    public void injectProfileActivity(ProfileActivity profileActivity) {
      injectProfileActivity2(profileActivity);
    }

    /**
     * Empty body: ReminderActivity receives nothing from this component.
     */
    @Override
    public void injectReminderActivity(ReminderActivity reminderActivity) {
    }

    @Override
    public void injectRewardActivity(RewardActivity rewardActivity) {
      injectRewardActivity2(rewardActivity);
    }

    @Override
    public void injectScanBarCodeActivity(ScanBarCodeActivity scanBarCodeActivity) {
      injectScanBarCodeActivity2(scanBarCodeActivity);
    }

    @Override
    public void injectSearchActivity(SearchActivity searchActivity) {
      injectSearchActivity2(searchActivity);
    }

    @Override
    public void injectSplashActivity(SplashActivity splashActivity) {
      injectSplashActivity2(splashActivity);
    }

    @Override
    public void injectTicketActivity(TicketActivity ticketActivity) {
      injectTicketActivity2(ticketActivity);
    }

    @Override
    public void injectVerificationActivity(VerificationActivity verificationActivity) {
      injectVerificationActivity2(verificationActivity);
    }

    @Override
    public void injectImageZoomActivity(ImageZoomActivity imageZoomActivity) {
      injectImageZoomActivity2(imageZoomActivity);
    }

    /**
     * The shape every activity injection here follows: the shared LocalStore, then the currency
     * string, both into fields declared on BaseActivity.
     */
    private MainActivity injectMainActivity2(MainActivity instance) {
      BaseActivity_MembersInjector.injectLocalStoreImpl(instance, singletonCImpl.providesShardProvider.get());
      BaseActivity_MembersInjector.injectCurrency(instance, singletonCImpl.string());
      return instance;
    }

    private AddressActivity injectAddressActivity2(AddressActivity instance) {
      BaseActivity_MembersInjector.injectLocalStoreImpl(instance, singletonCImpl.providesShardProvider.get());
      BaseActivity_MembersInjector.injectCurrency(instance, singletonCImpl.string());
      return instance;
    }

    private CreateAddressActivity injectCreateAddressActivity2(CreateAddressActivity instance) {
      BaseActivity_MembersInjector.injectLocalStoreImpl(instance, singletonCImpl.providesShardProvider.get());
      BaseActivity_MembersInjector.injectCurrency(instance, singletonCImpl.string());
      return instance;
    }

    private AuthActivity injectAuthActivity2(AuthActivity instance) {
      BaseActivity_MembersInjector.injectLocalStoreImpl(instance, singletonCImpl.providesShardProvider.get());
      BaseActivity_MembersInjector.injectCurrency(instance, singletonCImpl.string());
      return instance;
    }

    private BrowserActivity injectBrowserActivity2(BrowserActivity instance) {
      BaseActivity_MembersInjector.injectLocalStoreImpl(instance, singletonCImpl.providesShardProvider.get());
      BaseActivity_MembersInjector.injectCurrency(instance, singletonCImpl.string());
      return instance;
    }

    private AllBrunchesActivity injectAllBrunchesActivity2(AllBrunchesActivity instance) {
      BaseActivity_MembersInjector.injectLocalStoreImpl(instance, singletonCImpl.providesShardProvider.get());
      BaseActivity_MembersInjector.injectCurrency(instance, singletonCImpl.string());
      return instance;
    }

    /**
     * Cart needs two extras after the base members: a new CartAdapter built with currency and
     * Company, and the singleton Logger.
     */
    private CartActivity injectCartActivity2(CartActivity instance) {
      BaseActivity_MembersInjector.injectLocalStoreImpl(instance, singletonCImpl.providesShardProvider.get());
      BaseActivity_MembersInjector.injectCurrency(instance, singletonCImpl.string());
      CartActivity_MembersInjector.injectAdapter(instance, cartAdapter());
      CartActivity_MembersInjector.injectLogger(instance, singletonCImpl.provideLoggerProvider.get());
      return instance;
    }

    private LiveChatActivity injectLiveChatActivity2(LiveChatActivity instance) {
      BaseActivity_MembersInjector.injectLocalStoreImpl(instance, singletonCImpl.providesShardProvider.get());
      BaseActivity_MembersInjector.injectCurrency(instance, singletonCImpl.string());
      return instance;
    }

    private CheckoutActivity injectCheckoutActivity2(CheckoutActivity instance) {
      BaseActivity_MembersInjector.injectLocalStoreImpl(instance, singletonCImpl.providesShardProvider.get());
      BaseActivity_MembersInjector.injectCurrency(instance, singletonCImpl.string());
      return instance;
    }

    private DeliveryAreaActivity injectDeliveryAreaActivity2(DeliveryAreaActivity instance) {
      BaseActivity_MembersInjector.injectLocalStoreImpl(instance, singletonCImpl.providesShardProvider.get());
      BaseActivity_MembersInjector.injectCurrency(instance, singletonCImpl.string());
      return instance;
    }

    private InsuranceActivity injectInsuranceActivity2(InsuranceActivity instance) {
      BaseActivity_MembersInjector.injectLocalStoreImpl(instance, singletonCImpl.providesShardProvider.get());
      BaseActivity_MembersInjector.injectCurrency(instance, singletonCImpl.string());
      return instance;
    }

    /**
     * Adds the singleton Company after the base LocalStore and currency.
     */
    private InsuranceCardActivity injectInsuranceCardActivity2(InsuranceCardActivity instance) {
      BaseActivity_MembersInjector.injectLocalStoreImpl(instance, singletonCImpl.providesShardProvider.get());
      BaseActivity_MembersInjector.injectCurrency(instance, singletonCImpl.string());
      InsuranceCardActivity_MembersInjector.injectCompany(instance, singletonCImpl.provideCompanyProvider.get());
      return instance;
    }

    private MarketPlaceActivity injectMarketPlaceActivity2(MarketPlaceActivity instance) {
      BaseActivity_MembersInjector.injectLocalStoreImpl(instance, singletonCImpl.providesShardProvider.get());
      BaseActivity_MembersInjector.injectCurrency(instance, singletonCImpl.string());
      return instance;
    }

    /**
     * Adds the singleton Logger after the two base members.
     */
    private PaymentActivity injectPaymentActivity2(PaymentActivity instance) {
      BaseActivity_MembersInjector.injectLocalStoreImpl(instance, singletonCImpl.providesShardProvider.get());
      BaseActivity_MembersInjector.injectCurrency(instance, singletonCImpl.string());
      PaymentActivity_MembersInjector.injectLogger(instance, singletonCImpl.provideLoggerProvider.get());
      return instance;
    }

    private PrescriptionActivity injectPrescriptionActivity2(PrescriptionActivity instance) {
      BaseActivity_MembersInjector.injectLocalStoreImpl(instance, singletonCImpl.providesShardProvider.get());
      BaseActivity_MembersInjector.injectCurrency(instance, singletonCImpl.string());
      return instance;
    }

    /**
     * Gets the Logger as well; the product detail fragments inside it are injected separately by
     * FragmentCImpl.
     */
    private ProductActivity injectProductActivity2(ProductActivity instance) {
      BaseActivity_MembersInjector.injectLocalStoreImpl(instance, singletonCImpl.providesShardProvider.get());
      BaseActivity_MembersInjector.injectCurrency(instance, singletonCImpl.string());
      ProductActivity_MembersInjector.injectLogger(instance, singletonCImpl.provideLoggerProvider.get());
      return instance;
    }

    private ProfileActivity injectProfileActivity2(ProfileActivity instance) {
      BaseActivity_MembersInjector.injectLocalStoreImpl(instance, singletonCImpl.providesShardProvider.get());
      BaseActivity_MembersInjector.injectCurrency(instance, singletonCImpl.string());
      return instance;
    }

    private RewardActivity injectRewardActivity2(RewardActivity instance) {
      BaseActivity_MembersInjector.injectLocalStoreImpl(instance, singletonCImpl.providesShardProvider.get());
      BaseActivity_MembersInjector.injectCurrency(instance, singletonCImpl.string());
      return instance;
    }

    private ScanBarCodeActivity injectScanBarCodeActivity2(ScanBarCodeActivity instance) {
      BaseActivity_MembersInjector.injectLocalStoreImpl(instance, singletonCImpl.providesShardProvider.get());
      BaseActivity_MembersInjector.injectCurrency(instance, singletonCImpl.string());
      return instance;
    }

    private SearchActivity injectSearchActivity2(SearchActivity instance) {
      BaseActivity_MembersInjector.injectLocalStoreImpl(instance, singletonCImpl.providesShardProvider.get());
      BaseActivity_MembersInjector.injectCurrency(instance, singletonCImpl.string());
      return instance;
    }

    private SplashActivity injectSplashActivity2(SplashActivity instance) {
      BaseActivity_MembersInjector.injectLocalStoreImpl(instance, singletonCImpl.providesShardProvider.get());
      BaseActivity_MembersInjector.injectCurrency(instance, singletonCImpl.string());
      return instance;
    }

    private TicketActivity injectTicketActivity2(TicketActivity instance) {
      BaseActivity_MembersInjector.injectLocalStoreImpl(instance, singletonCImpl.providesShardProvider.get());
      BaseActivity_MembersInjector.injectCurrency(instance, singletonCImpl.string());
      return instance;
    }

    private VerificationActivity injectVerificationActivity2(VerificationActivity instance) {
      BaseActivity_MembersInjector.injectLocalStoreImpl(instance, singletonCImpl.providesShardProvider.get());
      BaseActivity_MembersInjector.injectCurrency(instance, singletonCImpl.string());
      return instance;
    }

    private ImageZoomActivity injectImageZoomActivity2(ImageZoomActivity instance) {
      BaseActivity_MembersInjector.injectLocalStoreImpl(instance, singletonCImpl.providesShardProvider.get());
      BaseActivity_MembersInjector.injectCurrency(instance, singletonCImpl.string());
      return instance;
    }
  }

  /**
   * Component behind one ViewModel. It owns an ApisModule, a RepoModules and one SwitchingProvider
   * per ViewModel class. Its private helpers build API clients on the singleton Retrofit, wrap
   * them in repos, and wrap repos in use cases. None of these helpers memoizes, so each call runs
   * the whole chain again; only the singleton providers it reads from are shared.
   */
  private static final class ViewModelCImpl extends BaseApplication_HiltComponents.ViewModelC {
    /**
     * Used by the interface-typed repo helpers (addressRepo, authRepo, cartRepo and the rest); the
     * concrete *Impl helpers call constructors directly and bypass it.
     */
    private final RepoModules repoModules;

    /**
     * Used by every API helper; each helper passes it together with the singleton Retrofit.
     */
    private final ApisModule apisModule;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Each of the forty provider fields below is filled in initialize with a SwitchingProvider id
     * from 0 to 39, following the same alphabetical class order as the key set and the map.
     */
    private Provider<AddressDetailsViewModel> addressDetailsViewModelProvider;

    private Provider<AddressViewModel> addressViewModelProvider;

    private Provider<AlarmViewModel> alarmViewModelProvider;

    private Provider<AuthViewModel> authViewModelProvider;

    /**
     * Provider for the cart-aware base ViewModel from this class's own package; it is registered
     * under its own key like any screen ViewModel.
     */
    private Provider<BaseViewModelWithCart> baseViewModelWithCartProvider;

    private Provider<BaseViewModel> baseViewModelProvider;

    private Provider<BrandViewModel> brandViewModelProvider;

    private Provider<BrunchesViewModel> brunchesViewModelProvider;

    private Provider<CartViewModel> cartViewModelProvider;

    private Provider<CategoryViewModel> categoryViewModelProvider;

    private Provider<ChangeAddressViewModel> changeAddressViewModelProvider;

    private Provider<CheckoutViewModel> checkoutViewModelProvider;

    private Provider<CompanyViewModel> companyViewModelProvider;

    private Provider<CreateReminderViewModel> createReminderViewModelProvider;

    private Provider<DeliveryViewModel> deliveryViewModelProvider;

    private Provider<InstructionViewModel> instructionViewModelProvider;

    private Provider<InsuranceCardViewModel> insuranceCardViewModelProvider;

    private Provider<InsuranceFileViewModel> insuranceFileViewModelProvider;

    private Provider<InsuranceTypeViewModel> insuranceTypeViewModelProvider;

    private Provider<InsuranceViewModel> insuranceViewModelProvider;

    private Provider<ListAddressViewModel> listAddressViewModelProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<MarketPlaceViewModel> marketPlaceViewModelProvider;

    private Provider<MessengerViewModel> messengerViewModelProvider;

    private Provider<OfferProductsViewModel> offerProductsViewModelProvider;

    private Provider<OrderViewModel> orderViewModelProvider;

    private Provider<PageViewModel> pageViewModelProvider;

    /**
     * Typed with the imported PaymentViewModel, which is the checkout.payment class; it uses id
     * 27.
     */
    private Provider<PaymentViewModel> checkoutPaymentViewModelProvider;

    /**
     * The presenter.payment PaymentViewModel, written fully qualified to avoid a clash with the
     * imported class of the same simple name; it uses id 28.
     */
    private Provider<com.galtevik.pharmacy.presenter.payment.PaymentViewModel> paymentViewModelProvider;

    private Provider<ProductGroupOfferViewModel> productGroupOfferViewModelProvider;

    private Provider<ProductViewModel> productViewModelProvider;

    private Provider<ProductsViewModel> productsViewModelProvider;

    private Provider<ProfileViewModel> profileViewModelProvider;

    private Provider<ReminderViewModel> reminderViewModelProvider;

    private Provider<RewardViewModel> rewardViewModelProvider;

    private Provider<SearchViewModel> searchViewModelProvider;

    private Provider<SelectInsuranceViewModel> selectInsuranceViewModelProvider;

    private Provider<SplashViewModel> splashViewModelProvider;

    private Provider<SurveyViewModel> surveyViewModelProvider;

    private Provider<TicketViewModel> ticketViewModelProvider;

    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ApisModule apisModuleParam,
        RepoModules repoModulesParam, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.repoModules = repoModulesParam;
      this.apisModule = apisModuleParam;
      // Runs after the module fields are stored; the providers made in initialize only hold
      // references to this component and build nothing yet.
      initialize(apisModuleParam, repoModulesParam, savedStateHandleParam, viewModelLifecycleParam);

    }

    private AddressApi addressApi() {
      // Asks ApisModule for an AddressApi over the memoized Retrofit, so all API interfaces share
      // one OkHttp client with its response, authenticator and Chucker interceptors.
      return ApisModule_ProvideAddressApiFactory.provideAddressApi(apisModule, singletonCImpl.provideRetrofitInstanceProvider.get());
    }

    private AddressRepo addressRepo() {
      // Each call builds a new AddressApi and passes it, with the singleton LocalStore, to
      // RepoModules.
      return RepoModules_ProvideAddressRepoFactory.provideAddressRepo(repoModules, addressApi(), singletonCImpl.providesShardProvider.get());
    }

    /**
     * The address use cases each call addressRepo() themselves, so AddressViewModel's create and
     * edit use cases end up with two separate repo calls and two API calls.
     */
    private RemoveAddressUseCase removeAddressUseCase() {
      return new RemoveAddressUseCase(addressRepo());
    }

    private CreateAddressUseCase createAddressUseCase() {
      return new CreateAddressUseCase(addressRepo());
    }

    private EditAddressUseCase editAddressUseCase() {
      return new EditAddressUseCase(addressRepo());
    }

    private UserApi userApi() {
      return ApisModule_ProvideUserApiCallsFactory.provideUserApiCalls(apisModule, singletonCImpl.provideRetrofitInstanceProvider.get());
    }

    /**
     * Concrete repo built by direct constructor call; it is the form most ViewModels receive,
     * while AuthViewModel, ProfileViewModel and SplashViewModel take the module-provided
     * userRepo() instead.
     */
    private UserRepoImpl userRepoImpl() {
      return new UserRepoImpl(userApi(), singletonCImpl.providesShardProvider.get());
    }

    private CompanyApi companyApi() {
      return ApisModule_ProvideCompanyApiCallsFactory.provideCompanyApiCalls(apisModule, singletonCImpl.provideRetrofitInstanceProvider.get());
    }

    /**
     * Concrete company repo used by AddressViewModel, BrunchesViewModel, CheckoutViewModel,
     * MainViewModel and MarketPlaceViewModel; companyRepo() below is the module-provided
     * alternative.
     */
    private CompanyRepoImpl companyRepoImpl() {
      return new CompanyRepoImpl(companyApi(), singletonCImpl.providesShardProvider.get());
    }

    /**
     * Combines two singletons, the Room ReminderDao and the AlarmScheduler, so every reminder use
     * case built over it works on the same DAO and scheduler.
     */
    private ReminderRepo reminderRepo() {
      return RepoModules_ProvideReminderRepoFactory.provideReminderRepo(repoModules, singletonCImpl.provideReminderDaoProvider.get(), singletonCImpl.provideAlarmProvider.get());
    }

    private GetReminderUseCase getReminderUseCase() {
      return new GetReminderUseCase(reminderRepo());
    }

    private AuthApi authApi() {
      return ApisModule_ProvideAuthApiCallsFactory.provideAuthApiCalls(apisModule, singletonCImpl.provideRetrofitInstanceProvider.get());
    }

    private AuthRepo authRepo() {
      // Besides the auth API and LocalStore, the module receives the singleton Gson, the same
      // instance Retrofit and LocalStore were built with.
      return RepoModules_ProvideAuthRepoFactory.provideAuthRepo(repoModules, authApi(), singletonCImpl.providesShardProvider.get(), singletonCImpl.provideGsonProvider.get());
    }

    /**
     * Pairs a new AuthRepo with a new UpdateFcmUseCase from the singleton, which wraps the
     * memoized AppRepo.
     */
    private LoginUseCase loginUseCase() {
      return new LoginUseCase(authRepo(), singletonCImpl.updateFcmUseCase());
    }

    private UserRepo userRepo() {
      // Same inputs as userRepoImpl() (user API plus LocalStore), but produced by RepoModules and
      // typed as the UserRepo interface.
      return RepoModules_ProvideUserRepoFactory.provideUserRepo(repoModules, userApi(), singletonCImpl.providesShardProvider.get());
    }

    private RegisteringUseCase registeringUseCase() {
      // Wired like loginUseCase: its own AuthRepo plus its own UpdateFcmUseCase.
      return new RegisteringUseCase(authRepo(), singletonCImpl.updateFcmUseCase());
    }

    private UserDataUseCase userDataUseCase() {
      return new UserDataUseCase(authRepo());
    }

    private CartApi cartApi() {
      return ApisModule_ProvideCartApiCallsFactory.provideCartApiCalls(apisModule, singletonCImpl.provideRetrofitInstanceProvider.get());
    }

    private CartRepoImpl cartRepoImpl() {
      // Concrete cart repo used by the base cart ViewModel and the cart, checkout, main, offer,
      // product, products and search ViewModels.
      return new CartRepoImpl(cartApi(), singletonCImpl.providesShardProvider.get());
    }

    private HomeApi homeApi() {
      // The home API factory method is named with odd capitals; it is kept as declared, and it
      // feeds the product, category, home and offer repos.
      return ApisModule_ProvideMAinApiCallsFactory.provideMAinApiCalls(apisModule, singletonCImpl.provideRetrofitInstanceProvider.get());
    }

    private ProductApi productApi() {
      return ApisModule_ProvideProductApiCallsFactory.provideProductApiCalls(apisModule, singletonCImpl.provideRetrofitInstanceProvider.get());
    }

    private ProductRepoImpl productRepoImpl() {
      // Unlike most repos it combines two APIs, home and product, and takes no LocalStore.
      return new ProductRepoImpl(homeApi(), productApi());
    }

    private CartRepo cartRepo() {
      // Interface-typed cart repo from RepoModules, used only by the offer-group and summary use
      // cases, while ViewModels that take a cart repo directly get cartRepoImpl().
      return RepoModules_ProvideCartRepoFactory.provideCartRepo(repoModules, cartApi(), singletonCImpl.providesShardProvider.get());
    }

    private DeleteOfferGroupToCartUseCase deleteOfferGroupToCartUseCase() {
      return new DeleteOfferGroupToCartUseCase(cartRepo());
    }

    private CategoryRepo categoryRepo() {
      // Category data comes from the home API alone; only CategoryViewModel uses this repo.
      return RepoModules_ProvideCategoryRepoFactory.provideCategoryRepo(repoModules, homeApi());
    }

    private UserAddressesUseCase userAddressesUseCase() {
      // Shared by ChangeAddressViewModel, CheckoutViewModel and ListAddressViewModel, each getting
      // its own instance per ViewModel.
      return new UserAddressesUseCase(addressRepo());
    }

    private UseCaseCartSummary useCaseCartSummary() {
      return new UseCaseCartSummary(cartRepo());
    }

    private OrderApi orderApi() {
      return ApisModule_ProvideOrderApiCallsFactory.provideOrderApiCalls(apisModule, singletonCImpl.provideRetrofitInstanceProvider.get());
    }

    private OrderRepoImpl orderRepoImpl() {
      return new OrderRepoImpl(orderApi(), singletonCImpl.providesShardProvider.get());
    }

    private GetCurrentStoreUseCase getCurrentStoreUseCase() {
      // Reads only the singleton LocalStore; no API or repo is involved.
      return new GetCurrentStoreUseCase(singletonCImpl.providesShardProvider.get());
    }

    private InsuranceApi insuranceApi() {
      return ApisModule_ProvideInsuranceApiCallFactory.provideInsuranceApiCall(apisModule, singletonCImpl.provideRetrofitInstanceProvider.get());
    }

    private InsuranceRepo insuranceRepo() {
      // The insurance repo takes a Resizer from the singleton's resizer(), which builds a new
      // Resizer from the application context on each call.
      return RepoModules_ProvideInsuranceRepoFactory.provideInsuranceRepo(repoModules, insuranceApi(), singletonCImpl.resizer());
    }

    /**
     * All six insurance use cases wrap a separately built InsuranceRepo.
     */
    private InsuranceCompaniesUseCase insuranceCompaniesUseCase() {
      return new InsuranceCompaniesUseCase(insuranceRepo());
    }

    private AuthUseCase authUseCase() {
      return new AuthUseCase(authRepo());
    }

    private CreateReminderUseCase createReminderUseCase() {
      return new CreateReminderUseCase(reminderRepo());
    }

    private MyInsuranceUseCase myInsuranceUseCase() {
      return new MyInsuranceUseCase(insuranceRepo());
    }

    private CreateInsuranceUseCase createInsuranceUseCase() {
      return new CreateInsuranceUseCase(insuranceRepo());
    }

    private MySavedInsuranceFileUseCase mySavedInsuranceFileUseCase() {
      return new MySavedInsuranceFileUseCase(insuranceRepo());
    }

    private DeleteInsuranceFileUseCase deleteInsuranceFileUseCase() {
      return new DeleteInsuranceFileUseCase(insuranceRepo());
    }

    private GetInsuranceFilesUseCase getInsuranceFilesUseCase() {
      return new GetInsuranceFilesUseCase(insuranceRepo());
    }

    private HomeRepo homeRepo() {
      // Module-provided home repo typed as HomeRepo, used by the home-category and offers use
      // cases; MainViewModel also receives homeRepoImpl() as a separate object.
      return RepoModules_ProvideMainRepoFactory.provideMainRepo(repoModules, homeApi());
    }

    private HomeCategoryUseCase homeCategoryUseCase() {
      return new HomeCategoryUseCase(homeRepo());
    }

    private HomeRepoImpl homeRepoImpl() {
      // Built directly over a new home API; MainViewModel is its only caller here.
      return new HomeRepoImpl(homeApi());
    }

    private ChatApi chatApi() {
      return ApisModule_ProvideChatApiCallFactory.provideChatApiCall(apisModule, singletonCImpl.provideRetrofitInstanceProvider.get());
    }

    private ChatRepo chatRepo() {
      // Every chat use case (send, last, close, token, review) wraps its own ChatRepo built here
      // with the chat API and LocalStore.
      return RepoModules_ProvideChatRepoFactory.provideChatRepo(repoModules, chatApi(), singletonCImpl.providesShardProvider.get());
    }

    private SendMessageUseCase sendMessageUseCase() {
      return new SendMessageUseCase(chatRepo());
    }

    private LastChatUseCase lastChatUseCase() {
      return new LastChatUseCase(chatRepo());
    }

    private CloseChatUseCase closeChatUseCase() {
      return new CloseChatUseCase(chatRepo());
    }

    private SocketModel socketModel() {
      // Takes a socket from the retained component, whose socket() builds options and asks
      // SocketModule on every call, plus the singleton Gson; only MessengerViewModel uses it.
      return new SocketModel(activityRetainedCImpl.socket(), singletonCImpl.provideGsonProvider.get());
    }

    private OffersUseCase offersUseCase() {
      return new OffersUseCase(homeRepo());
    }

    private ProductRepo productRepo() {
      // Interface-typed product repo from RepoModules over the home and product APIs; the offer
      // use cases use it, while ViewModels get productRepoImpl().
      return RepoModules_ProvideProductRepoFactory.provideProductRepo(repoModules, homeApi(), productApi());
    }

    private OfferProductCategoryUseCase offerProductCategoryUseCase() {
      return new OfferProductCategoryUseCase(productRepo());
    }

    private OrderRepo orderRepo() {
      // Order repo from RepoModules, shared in form (not in instance) by the invoice, create-order
      // and change-payment use cases.
      return RepoModules_ProvideOrderRepoFactory.provideOrderRepo(repoModules, orderApi(), singletonCImpl.providesShardProvider.get());
    }

    private CreateInvoiceUseCase createInvoiceUseCase() {
      return new CreateInvoiceUseCase(orderRepo());
    }

    private PageApi pageApi() {
      return ApisModule_ProvidePageApiCallsFactory.providePageApiCalls(apisModule, singletonCImpl.provideRetrofitInstanceProvider.get());
    }

    private PageRepoImpl pageRepoImpl() {
      // Page repo needs only its API, with no LocalStore.
      return new PageRepoImpl(pageApi());
    }

    private CreateOrderUserUseCase createOrderUserUseCase() {
      return new CreateOrderUserUseCase(orderRepo());
    }

    private CompanyRepo companyRepo() {
      // Used by the partners and company-details use cases; each call builds a new company API.
      return RepoModules_ProvideCompanyRepoFactory.provideCompanyRepo(repoModules, companyApi(), singletonCImpl.providesShardProvider.get());
    }

    private PartnersUseCase partnersUseCase() {
      return new PartnersUseCase(companyRepo());
    }

    private ChangePaymentUseCase changePaymentUseCase() {
      return new ChangePaymentUseCase(orderRepo());
    }

    private OfferGroupUseCase offerGroupUseCase() {
      return new OfferGroupUseCase(productRepo());
    }

    private AddToCartProductsUseCase addToCartProductsUseCase() {
      return new AddToCartProductsUseCase(cartRepo());
    }

    private AddOfferGroupToCartUseCase addOfferGroupToCartUseCase() {
      return new AddOfferGroupToCartUseCase(cartRepo());
    }

    private ChatTokenUseCase chatTokenUseCase() {
      return new ChatTokenUseCase(chatRepo());
    }

    private AutoStartUseCase autoStartUseCase() {
      // Wraps the memoized AppRepo, the same instance UpdateFcmUseCase uses.
      return new AutoStartUseCase(singletonCImpl.provideAppRepoProvider.get());
    }

    private UpdateReminderUseCase updateReminderUseCase() {
      return new UpdateReminderUseCase(reminderRepo());
    }

    private SearchApi searchApi() {
      return ApisModule_ProvideSearchApiCallFactory.provideSearchApiCall(apisModule, singletonCImpl.provideRetrofitInstanceProvider.get());
    }

    private SearchRepo searchRepo() {
      // Joins the search API with the singleton SearchDao, which comes from
      // provideTrackingDaoProvider over the shared AppDatabase.
      return RepoModules_ProvideSearchRepoFactory.provideSearchRepo(repoModules, searchApi(), singletonCImpl.provideTrackingDaoProvider.get());
    }

    private SearchUseCase searchUseCase() {
      return new SearchUseCase(searchRepo());
    }

    private CompanyDetailsUseCase companyDetailsUseCase() {
      return new CompanyDetailsUseCase(companyRepo());
    }

    private GuestUseCase guestUseCase() {
      return new GuestUseCase(authRepo());
    }

    private SubmitReviewUseCase submitReviewUseCase() {
      return new SubmitReviewUseCase(chatRepo());
    }

    private TicketApi ticketApi() {
      return ApisModule_ProvideTicketApiCallsFactory.provideTicketApiCalls(apisModule, singletonCImpl.provideRetrofitInstanceProvider.get());
    }

    private TicketReoImpl ticketReoImpl() {
      // The ticket repo class name is spelled TicketReoImpl and is used as declared; it takes only
      // the ticket API.
      return new TicketReoImpl(ticketApi());
    }

    /**
     * Only creates provider objects; nothing is built yet. Each id given here must match the case
     * label in SwitchingProvider.get, or get() builds the wrong class or hits the AssertionError.
     */
    private void initialize(final ApisModule apisModuleParam, final RepoModules repoModulesParam,
        final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // None of these forty providers is wrapped in DoubleCheck, so each get() call builds a new
      // ViewModel.
      this.addressDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.addressViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.alarmViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.authViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.baseViewModelWithCartProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.baseViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.brandViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.brunchesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.cartViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.categoryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.changeAddressViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.checkoutViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.companyViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.createReminderViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.deliveryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.instructionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.insuranceCardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.insuranceFileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.insuranceTypeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.insuranceViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.listAddressViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.mainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.marketPlaceViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.messengerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.offerProductsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
      this.orderViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.pageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.checkoutPaymentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.paymentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.productGroupOfferViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.productViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.productsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.profileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      this.reminderViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
      this.rewardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
      this.searchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
      this.selectInsuranceViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36);
      this.splashViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37);
      this.surveyViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 38);
      this.ticketViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 39);
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Keys are fully qualified class names, which lets both PaymentViewModel classes have
      // distinct entries. The raw Provider casts let typed providers sit in a Map of
      // Provider<ViewModel>. The map is rebuilt on each call with capacity 40, matching the 40
      // keys in ActivityCImpl.getViewModelKeys.
      return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(40).put("com.galtevik.pharmacy.presenter.address.fragment.details.AddressDetailsViewModel", ((Provider) addressDetailsViewModelProvider)).put("com.galtevik.pharmacy.presenter.address.fragment.AddressViewModel", ((Provider) addressViewModelProvider)).put("com.galtevik.pharmacy.presenter.reminder.AlarmViewModel", ((Provider) alarmViewModelProvider)).put("com.galtevik.pharmacy.presenter.auth.AuthViewModel", ((Provider) authViewModelProvider)).put("com.galtevik.pharmacy.base.BaseViewModelWithCart", ((Provider) baseViewModelWithCartProvider)).put("com.galtevik.pharmacy.base.BaseViewModel", ((Provider) baseViewModelProvider)).put("com.galtevik.pharmacy.presenter.brand.BrandViewModel", ((Provider) brandViewModelProvider)).put("com.galtevik.pharmacy.presenter.brunch.BrunchesViewModel", ((Provider) brunchesViewModelProvider)).put("com.galtevik.pharmacy.presenter.cart.CartViewModel", ((Provider) cartViewModelProvider)).put("com.galtevik.pharmacy.presenter.category.CategoryViewModel", ((Provider) categoryViewModelProvider)).put("com.galtevik.pharmacy.presenter.home.fragment.ChangeAddressViewModel", ((Provider) changeAddressViewModelProvider)).put("com.galtevik.pharmacy.presenter.checkout.CheckoutViewModel", ((Provider) checkoutViewModelProvider)).put("com.galtevik.pharmacy.presenter.insurance.fragment.companies.CompanyViewModel", ((Provider) companyViewModelProvider)).put("com.galtevik.pharmacy.presenter.reminder.create.CreateReminderViewModel", ((Provider) createReminderViewModelProvider)).put("com.galtevik.pharmacy.presenter.delivery_area.DeliveryViewModel", ((Provider) deliveryViewModelProvider)).put("com.galtevik.pharmacy.presenter.insurance.fragment.instructions.InstructionViewModel", ((Provider) instructionViewModelProvider)).put("com.galtevik.pharmacy.presenter.insurance.fragment.card.InsuranceCardViewModel", ((Provider) insuranceCardViewModelProvider)).put("com.galtevik.pharmacy.presenter.insurance.fragment.create.InsuranceFileViewModel", ((Provider) insuranceFileViewModelProvider)).put("com.galtevik.pharmacy.presenter.insurance.fragment.type.InsuranceTypeViewModel", ((Provider) insuranceTypeViewModelProvider)).put("com.galtevik.pharmacy.presenter.insurance_card.InsuranceViewModel", ((Provider) insuranceViewModelProvider)).put("com.galtevik.pharmacy.presenter.address.fragment.list.ListAddressViewModel", ((Provider) listAddressViewModelProvider)).put("com.galtevik.pharmacy.presenter.home.MainViewModel", ((Provider) mainViewModelProvider)).put("com.galtevik.pharmacy.presenter.market_place.MarketPlaceViewModel", ((Provider) marketPlaceViewModelProvider)).put("com.galtevik.pharmacy.presenter.chat.messanger.MessengerViewModel", ((Provider) messengerViewModelProvider)).put("com.galtevik.pharmacy.presenter.offer.OfferProductsViewModel", ((Provider) offerProductsViewModelProvider)).put("com.galtevik.pharmacy.presenter.orders.OrderViewModel", ((Provider) orderViewModelProvider)).put("com.galtevik.pharmacy.presenter.page.PageViewModel", ((Provider) pageViewModelProvider)).put("com.galtevik.pharmacy.presenter.checkout.payment.PaymentViewModel", ((Provider) checkoutPaymentViewModelProvider)).put("com.galtevik.pharmacy.presenter.payment.PaymentViewModel", ((Provider) paymentViewModelProvider)).put("com.galtevik.pharmacy.presenter.product.product_with_group_offer.ProductGroupOfferViewModel", ((Provider) productGroupOfferViewModelProvider)).put("com.galtevik.pharmacy.presenter.product.ProductViewModel", ((Provider) productViewModelProvider)).put("com.galtevik.pharmacy.presenter.products.ProductsViewModel", ((Provider) productsViewModelProvider)).put("com.galtevik.pharmacy.presenter.more.ProfileViewModel", ((Provider) profileViewModelProvider)).put("com.galtevik.pharmacy.presenter.reminder.view.ReminderViewModel", ((Provider) reminderViewModelProvider)).put("com.galtevik.pharmacy.presenter.reward.RewardViewModel", ((Provider) rewardViewModelProvider)).put("com.galtevik.pharmacy.presenter.search.SearchViewModel", ((Provider) searchViewModelProvider)).put("com.galtevik.pharmacy.presenter.prescription.dialog.SelectInsuranceViewModel", ((Provider) selectInsuranceViewModelProvider)).put("com.galtevik.pharmacy.presenter.splash.SplashViewModel", ((Provider) splashViewModelProvider)).put("com.galtevik.pharmacy.presenter.chat.survey.SurveyViewModel", ((Provider) surveyViewModelProvider)).put("com.galtevik.pharmacy.presenter.ticket.TicketViewModel", ((Provider) ticketViewModelProvider)).build();
    }

    /**
     * One provider class serves all forty ViewModels: the id fixed at construction picks a case in
     * get(). It keeps references to the ViewModel component and its parents, so dependencies are
     * built only when get() is called.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Fixed at construction, from 0 to 39; any other value makes get() throw.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each case builds its dependencies through ViewModelCImpl helpers at call time. For
        // example, id 8 calls cartRepoImpl(), reads LocalStore, calls
        // deleteOfferGroupToCartUseCase(), which makes a separate cartRepo(), and reads Logger,
        // giving one CartViewModel.
        switch (id) {
          case 0: // com.galtevik.pharmacy.presenter.address.fragment.details.AddressDetailsViewModel 
          // Needs a single use case, which in turn builds one address repo over one new address
          // API.
          return (T) new AddressDetailsViewModel(viewModelCImpl.removeAddressUseCase());

          case 1: // com.galtevik.pharmacy.presenter.address.fragment.AddressViewModel 
          // Four dependencies; the create and edit use cases each call addressRepo(), so two
          // separate address repo calls happen here alongside userRepoImpl() and
          // companyRepoImpl().
          return (T) new AddressViewModel(viewModelCImpl.createAddressUseCase(), viewModelCImpl.editAddressUseCase(), viewModelCImpl.userRepoImpl(), viewModelCImpl.companyRepoImpl());

          case 2: // com.galtevik.pharmacy.presenter.reminder.AlarmViewModel 
          // Reminder alarms read through GetReminderUseCase over the singleton DAO and scheduler.
          return (T) new AlarmViewModel(viewModelCImpl.getReminderUseCase());

          case 3: // com.galtevik.pharmacy.presenter.auth.AuthViewModel 
          // Worked trace for id 3: loginUseCase() calls authRepo() once, then authRepo() is called
          // again as a direct argument, and again inside registeringUseCase() and
          // userDataUseCase(), four calls in total. Each call invokes the module factory and makes
          // a new AuthApi; whether the four repos are distinct objects depends on RepoModules.
          return (T) new AuthViewModel(viewModelCImpl.loginUseCase(), viewModelCImpl.userRepo(), viewModelCImpl.authRepo(), viewModelCImpl.registeringUseCase(), viewModelCImpl.userDataUseCase());

          case 4: // com.galtevik.pharmacy.base.BaseViewModelWithCart 
          // The cart-aware base ViewModel gets the concrete cart repo plus the singleton Logger
          // and LocalStore.
          return (T) new BaseViewModelWithCart(viewModelCImpl.cartRepoImpl(), singletonCImpl.provideLoggerProvider.get(), singletonCImpl.providesShardProvider.get());

          case 5: // com.galtevik.pharmacy.base.BaseViewModel 
          // The base ViewModel takes no constructor arguments, so this case touches no other
          // provider.
          return (T) new BaseViewModel();

          case 6: // com.galtevik.pharmacy.presenter.brand.BrandViewModel 
          return (T) new BrandViewModel(viewModelCImpl.productRepoImpl());

          case 7: // com.galtevik.pharmacy.presenter.brunch.BrunchesViewModel 
          return (T) new BrunchesViewModel(viewModelCImpl.companyRepoImpl());

          case 8: // com.galtevik.pharmacy.presenter.cart.CartViewModel 
          // Both the concrete cart repo and the use case's interface-typed repo end up in one
          // CartViewModel, next to the singleton LocalStore and Logger.
          return (T) new CartViewModel(viewModelCImpl.cartRepoImpl(), singletonCImpl.providesShardProvider.get(), viewModelCImpl.deleteOfferGroupToCartUseCase(), singletonCImpl.provideLoggerProvider.get());

          case 9: // com.galtevik.pharmacy.presenter.category.CategoryViewModel 
          return (T) new CategoryViewModel(viewModelCImpl.categoryRepo());

          case 10: // com.galtevik.pharmacy.presenter.home.fragment.ChangeAddressViewModel 
          return (T) new ChangeAddressViewModel(viewModelCImpl.userAddressesUseCase());

          case 11: // com.galtevik.pharmacy.presenter.checkout.CheckoutViewModel 
          // The widest checkout wiring: eight arguments, including the singleton Company and a
          // store use case that reads LocalStore. Each repo argument is built separately, so four
          // network-backed repos are created for one CheckoutViewModel.
          return (T) new CheckoutViewModel(viewModelCImpl.useCaseCartSummary(), viewModelCImpl.userAddressesUseCase(), viewModelCImpl.userRepoImpl(), viewModelCImpl.companyRepoImpl(), viewModelCImpl.cartRepoImpl(), viewModelCImpl.orderRepoImpl(), singletonCImpl.provideCompanyProvider.get(), viewModelCImpl.getCurrentStoreUseCase());

          case 12: // com.galtevik.pharmacy.presenter.insurance.fragment.companies.CompanyViewModel 
          // Pairs insurance companies with an AuthUseCase, whose repo also receives the singleton
          // Gson.
          return (T) new CompanyViewModel(viewModelCImpl.insuranceCompaniesUseCase(), viewModelCImpl.authUseCase());

          case 13: // com.galtevik.pharmacy.presenter.reminder.create.CreateReminderViewModel 
          return (T) new CreateReminderViewModel(viewModelCImpl.createReminderUseCase());

          case 14: // com.galtevik.pharmacy.presenter.delivery_area.DeliveryViewModel 
          return (T) new DeliveryViewModel(viewModelCImpl.userRepoImpl());

          case 15: // com.galtevik.pharmacy.presenter.insurance.fragment.instructions.InstructionViewModel 
          // Instructions need no dependencies, so this case builds nothing else.
          return (T) new InstructionViewModel();

          case 16: // com.galtevik.pharmacy.presenter.insurance.fragment.card.InsuranceCardViewModel 
          return (T) new InsuranceCardViewModel(viewModelCImpl.myInsuranceUseCase());

          case 17: // com.galtevik.pharmacy.presenter.insurance.fragment.create.InsuranceFileViewModel 
          // Three insurance use cases, each over its own insurance repo and its own Resizer.
          return (T) new InsuranceFileViewModel(viewModelCImpl.createInsuranceUseCase(), viewModelCImpl.mySavedInsuranceFileUseCase(), viewModelCImpl.deleteInsuranceFileUseCase());

          case 18: // com.galtevik.pharmacy.presenter.insurance.fragment.type.InsuranceTypeViewModel 
          return (T) new InsuranceTypeViewModel(viewModelCImpl.getInsuranceFilesUseCase());

          case 19: // com.galtevik.pharmacy.presenter.insurance_card.InsuranceViewModel 
          return (T) new InsuranceViewModel(viewModelCImpl.userRepoImpl());

          case 20: // com.galtevik.pharmacy.presenter.address.fragment.list.ListAddressViewModel 
          return (T) new ListAddressViewModel(viewModelCImpl.userAddressesUseCase());

          case 21: // com.galtevik.pharmacy.presenter.home.MainViewModel 
          // Ten arguments: five repos, three use cases and the singleton LocalStore and Logger.
          // homeCategoryUseCase() and homeRepoImpl() each call homeApi(), so this one case asks
          // ApisModule for the home API several times.
          return (T) new MainViewModel(viewModelCImpl.homeCategoryUseCase(), viewModelCImpl.useCaseCartSummary(), viewModelCImpl.insuranceCompaniesUseCase(), viewModelCImpl.homeRepoImpl(), viewModelCImpl.userRepoImpl(), viewModelCImpl.productRepoImpl(), viewModelCImpl.cartRepoImpl(), viewModelCImpl.companyRepoImpl(), singletonCImpl.providesShardProvider.get(), singletonCImpl.provideLoggerProvider.get());

          case 22: // com.galtevik.pharmacy.presenter.market_place.MarketPlaceViewModel 
          return (T) new MarketPlaceViewModel(viewModelCImpl.companyRepoImpl());

          case 23: // com.galtevik.pharmacy.presenter.chat.messanger.MessengerViewModel 
          // The only ViewModel given a SocketModel; the socket inside it comes from the retained
          // component, so it is bound to the retained activity scope, not to the application.
          return (T) new MessengerViewModel(viewModelCImpl.sendMessageUseCase(), viewModelCImpl.lastChatUseCase(), viewModelCImpl.closeChatUseCase(), viewModelCImpl.socketModel());

          case 24: // com.galtevik.pharmacy.presenter.offer.OfferProductsViewModel 
          // Uses both productRepoImpl() and offerProductCategoryUseCase(), which wraps the
          // interface-typed productRepo(), giving two product repos in one ViewModel.
          return (T) new OfferProductsViewModel(viewModelCImpl.productRepoImpl(), viewModelCImpl.offersUseCase(), viewModelCImpl.offerProductCategoryUseCase(), viewModelCImpl.cartRepoImpl(), singletonCImpl.provideLoggerProvider.get(), singletonCImpl.providesShardProvider.get());

          case 25: // com.galtevik.pharmacy.presenter.orders.OrderViewModel 
          return (T) new OrderViewModel(viewModelCImpl.createInvoiceUseCase(), viewModelCImpl.orderRepoImpl(), singletonCImpl.providesShardProvider.get());

          case 26: // com.galtevik.pharmacy.presenter.page.PageViewModel 
          return (T) new PageViewModel(viewModelCImpl.pageRepoImpl());

          case 27: // com.galtevik.pharmacy.presenter.checkout.payment.PaymentViewModel 
          // The unqualified PaymentViewModel here is the imported checkout.payment class, built
          // from the create-order and partners use cases.
          return (T) new PaymentViewModel(viewModelCImpl.createOrderUserUseCase(), viewModelCImpl.partnersUseCase());

          case 28: // com.galtevik.pharmacy.presenter.payment.PaymentViewModel 
          // The presenter.payment PaymentViewModel, written fully qualified; it gets the concrete
          // order repo plus ChangePaymentUseCase.
          return (T) new com.galtevik.pharmacy.presenter.payment.PaymentViewModel(viewModelCImpl.orderRepoImpl(), viewModelCImpl.changePaymentUseCase());

          case 29: // com.galtevik.pharmacy.presenter.product.product_with_group_offer.ProductGroupOfferViewModel 
          // The group-offer ViewModel gets one product-repo use case and two cart-repo use cases.
          return (T) new ProductGroupOfferViewModel(viewModelCImpl.offerGroupUseCase(), viewModelCImpl.addToCartProductsUseCase(), viewModelCImpl.addOfferGroupToCartUseCase());

          case 30: // com.galtevik.pharmacy.presenter.product.ProductViewModel 
          return (T) new ProductViewModel(viewModelCImpl.productRepoImpl(), viewModelCImpl.cartRepoImpl(), singletonCImpl.provideLoggerProvider.get(), singletonCImpl.providesShardProvider.get());

          case 31: // com.galtevik.pharmacy.presenter.products.ProductsViewModel 
          return (T) new ProductsViewModel(viewModelCImpl.productRepoImpl(), viewModelCImpl.offersUseCase(), viewModelCImpl.cartRepoImpl(), singletonCImpl.provideLoggerProvider.get(), singletonCImpl.providesShardProvider.get());

          case 32: // com.galtevik.pharmacy.presenter.more.ProfileViewModel 
          // Mixes module-provided user and auth repos with the chat-token and auto-start use
          // cases; the last wraps the singleton AppRepo.
          return (T) new ProfileViewModel(viewModelCImpl.userRepo(), viewModelCImpl.authRepo(), viewModelCImpl.chatTokenUseCase(), viewModelCImpl.autoStartUseCase());

          case 33: // com.galtevik.pharmacy.presenter.reminder.view.ReminderViewModel 
          // The view and update use cases each build their own reminder repo, but both sit on the
          // singleton DAO and AlarmScheduler.
          return (T) new ReminderViewModel(viewModelCImpl.getReminderUseCase(), viewModelCImpl.updateReminderUseCase());

          case 34: // com.galtevik.pharmacy.presenter.reward.RewardViewModel 
          return (T) new RewardViewModel(viewModelCImpl.userRepoImpl());

          case 35: // com.galtevik.pharmacy.presenter.search.SearchViewModel 
          // Search combines a search repo backed by the singleton SearchDao with product and cart
          // repos, the Logger and LocalStore.
          return (T) new SearchViewModel(viewModelCImpl.productRepoImpl(), viewModelCImpl.searchUseCase(), viewModelCImpl.cartRepoImpl(), singletonCImpl.provideLoggerProvider.get(), singletonCImpl.providesShardProvider.get());

          case 36: // com.galtevik.pharmacy.presenter.prescription.dialog.SelectInsuranceViewModel 
          return (T) new SelectInsuranceViewModel(viewModelCImpl.myInsuranceUseCase());

          case 37: // com.galtevik.pharmacy.presenter.splash.SplashViewModel 
          // Five auth and user dependencies for the splash screen; authUseCase(), guestUseCase()
          // and userDataUseCase() each build a separate AuthRepo.
          return (T) new SplashViewModel(viewModelCImpl.companyDetailsUseCase(), viewModelCImpl.guestUseCase(), viewModelCImpl.authUseCase(), viewModelCImpl.userDataUseCase(), viewModelCImpl.userRepo());

          case 38: // com.galtevik.pharmacy.presenter.chat.survey.SurveyViewModel 
          return (T) new SurveyViewModel(viewModelCImpl.submitReviewUseCase());

          case 39: // com.galtevik.pharmacy.presenter.ticket.TicketViewModel 
          return (T) new TicketViewModel(viewModelCImpl.ticketReoImpl());

          // Reached only if an id outside 0 to 39 was given in initialize; the AssertionError
          // carries the bad id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Component that outlives one Activity instance under Hilt's retained scope. It owns the
   * SocketModule and a memoized ActivityRetainedLifecycle, makes activity components, and supplies
   * sockets for ViewModels created under it.
   */
  private static final class ActivityRetainedCImpl extends BaseApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Memoized, so every caller of getActivityRetainedLifecycle on this component receives the
     * same lifecycle object.
     */
    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    /**
     * Created new in ActivityRetainedCBuilder.build(); the socket helpers below go through this
     * module instance.
     */
    private final SocketModule socketModule;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl, SocketModule socketModuleParam) {
      this.singletonCImpl = singletonCImpl;
      this.socketModule = socketModuleParam;

      // Runs after both fields are stored; it only wraps a provider and builds no lifecycle yet.
      initialize(socketModuleParam);

    }

    private IO.Options options() {
      // Options are built from the singleton LocalStore on every call, so each new socket gets
      // options made from the store's content at that moment.
      return SocketModule_ProvideSocketOptionsFactory.provideSocketOptions(socketModule, singletonCImpl.providesShardProvider.get());
    }

    private Socket socket() {
      // Not memoized: every call builds new options and asks the module for a socket, so each
      // SocketModel made by ViewModelCImpl gets its own socket.
      return SocketModule_ProvideSocketInstanceFactory.provideSocketInstance(socketModule, options());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SocketModule socketModuleParam) {
      // DoubleCheck makes the lifecycle a single instance per retained component, created on the
      // first getActivityRetainedLifecycle() call.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Activity components built here share this retained component, so their ViewModel builders
      // all point at it.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Only id 0 is valid; it builds the retained lifecycle through Hilt's lifecycle module.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          // Any id other than 0 throws, which shows an id mismatch in initialize.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Service component. It injects MessagingService with an UpdateFcmUseCase and leaves
   * AlarmServices without members.
   */
  private static final class ServiceCImpl extends BaseApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }

    @Override
    public void injectMessagingService(MessagingService messagingService) {
      injectMessagingService2(messagingService);
    }

    /**
     * Empty body: AlarmServices receives no members from this component.
     */
    @Override
    public void injectAlarmServices(AlarmServices alarmServices) {
    }

    private MessagingService injectMessagingService2(MessagingService instance) {
      // A fresh UpdateFcmUseCase, backed by the memoized AppRepo, which in turn sits on the
      // singleton Retrofit and LocalStore.
      MessagingService_MembersInjector.injectUpdateFcmUseCase(instance, singletonCImpl.updateFcmUseCase());
      return instance;
    }
  }

  /**
   * Root of the graph, one per application. Its eighteen providers each wrap a SwitchingProvider
   * in DoubleCheck, so every singleton is created lazily on its first get() and reused afterwards.
   * Child components read these provider fields directly rather than through getters.
   */
  private static final class SingletonCImpl extends BaseApplication_HiltComponents.SingletonC {
    private final ApplicationContextModule applicationContextModule;

    private final AppModule appModule;

    private final SingletonCImpl singletonCImpl = this;

    /**
     * SharedPreferences from the application context; only the LocalStore case reads it.
     */
    private Provider<SharedPreferences> provideSharedPreferenceProvider;

    /**
     * One Gson for the whole app, shared by LocalStore, Retrofit, AuthRepo and SocketModel.
     */
    private Provider<Gson> provideGsonProvider;

    /**
     * LocalStore built over SharedPreferences and Gson. It is the most widely read binding:
     * activities, most fragments, many repos, Company, Logger, the currency string and the socket
     * options all pull from it.
     */
    private Provider<LocalStore> providesShardProvider;

    private Provider<ConnectivityManager> provideConnectivityManagerProvider;

    /**
     * NetworkHelper wraps ConnectivityManager and is read only by the response interceptor.
     */
    private Provider<NetworkHelper> networkHelperProvider;

    private Provider<ResponseInterceptor> provideInterceptorProvider;

    private Provider<AuthenticatorInterceptor> provideAuthenticatorProvider;

    private Provider<ChuckerInterceptor> provideChuckerProvider;

    /**
     * OkHttp client assembled from the response interceptor, the authenticator interceptor and the
     * Chucker interceptor.
     */
    private Provider<OkHttpClient> provideOKHTTPInstanceProvider;

    /**
     * Shared Retrofit over the client and Gson; every API helper in ViewModelCImpl and the AppApi
     * case start from it.
     */
    private Provider<Retrofit> provideRetrofitInstanceProvider;

    private Provider<AppApi> provideAppApiProvider;

    private Provider<AppRepo> provideAppRepoProvider;

    /**
     * Company computed from LocalStore on first request; DoubleCheck then returns that same object
     * for the rest of the component's life.
     */
    private Provider<Company> provideCompanyProvider;

    private Provider<Logger> provideLoggerProvider;

    private Provider<ReminderDao> provideReminderDaoProvider;

    /**
     * One Room database; both DAO providers read it, so reminders and search history share a
     * single database instance.
     */
    private Provider<AppDatabase> provideDataBaseProvider;

    private Provider<AlarmScheduler> provideAlarmProvider;

    /**
     * SearchDao, produced by a module method named for tracking; the name is kept as declared.
     */
    private Provider<SearchDao> provideTrackingDaoProvider;

    private final LocalDataSourceModule localDataSourceModule;

    private final NetworkModule networkModule;

    private final ActivityModule activityModule;

    /**
     * The modules must be stored before initialize runs, because SwitchingProvider cases read
     * singletonCImpl.appModule, networkModule and the others at get() time.
     */
    private SingletonCImpl(ActivityModule activityModuleParam, AppModule appModuleParam,
        ApplicationContextModule applicationContextModuleParam,
        LocalDataSourceModule localDataSourceModuleParam, NetworkModule networkModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      this.appModule = appModuleParam;
      this.localDataSourceModule = localDataSourceModuleParam;
      this.networkModule = networkModuleParam;
      this.activityModule = activityModuleParam;


      initialize(activityModuleParam, appModuleParam, applicationContextModuleParam, localDataSourceModuleParam, networkModuleParam);

    }

    private UpdateFcmUseCase updateFcmUseCase() {
      // Built new on each call over the memoized AppRepo; BaseApplication, MessagingService and
      // the login and register use cases each receive a separate instance.
      return new UpdateFcmUseCase(provideAppRepoProvider.get());
    }

    /**
     * The assignment order differs from the id order and does not matter: LocalStore is id 0 but
     * assigned third. No get() runs here, and each provider reads sibling fields only when asked.
     * For example, the first Retrofit request runs case 5, which pulls OkHttp (6), whose
     * interceptor (7) pulls NetworkHelper (8) and ConnectivityManager (9); Gson (2) is built once
     * and reused by LocalStore and Retrofit.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ActivityModule activityModuleParam, final AppModule appModuleParam,
        final ApplicationContextModule applicationContextModuleParam,
        final LocalDataSourceModule localDataSourceModuleParam,
        final NetworkModule networkModuleParam) {
      this.provideSharedPreferenceProvider = DoubleCheck.provider(new SwitchingProvider<SharedPreferences>(singletonCImpl, 1));
      this.provideGsonProvider = DoubleCheck.provider(new SwitchingProvider<Gson>(singletonCImpl, 2));
      this.providesShardProvider = DoubleCheck.provider(new SwitchingProvider<LocalStore>(singletonCImpl, 0));
      this.provideConnectivityManagerProvider = DoubleCheck.provider(new SwitchingProvider<ConnectivityManager>(singletonCImpl, 9));
      this.networkHelperProvider = DoubleCheck.provider(new SwitchingProvider<NetworkHelper>(singletonCImpl, 8));
      this.provideInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<ResponseInterceptor>(singletonCImpl, 7));
      this.provideAuthenticatorProvider = DoubleCheck.provider(new SwitchingProvider<AuthenticatorInterceptor>(singletonCImpl, 10));
      this.provideChuckerProvider = DoubleCheck.provider(new SwitchingProvider<ChuckerInterceptor>(singletonCImpl, 11));
      this.provideOKHTTPInstanceProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 6));
      this.provideRetrofitInstanceProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 5));
      this.provideAppApiProvider = DoubleCheck.provider(new SwitchingProvider<AppApi>(singletonCImpl, 4));
      this.provideAppRepoProvider = DoubleCheck.provider(new SwitchingProvider<AppRepo>(singletonCImpl, 3));
      this.provideCompanyProvider = DoubleCheck.provider(new SwitchingProvider<Company>(singletonCImpl, 12));
      this.provideLoggerProvider = DoubleCheck.provider(new SwitchingProvider<Logger>(singletonCImpl, 13));
      this.provideDataBaseProvider = DoubleCheck.provider(new SwitchingProvider<AppDatabase>(singletonCImpl, 15));
      // The ReminderDao provider is assigned after the database provider, but either order works,
      // since the DAO case fetches the database only at get() time.
      this.provideReminderDaoProvider = DoubleCheck.provider(new SwitchingProvider<ReminderDao>(singletonCImpl, 14));
      this.provideAlarmProvider = DoubleCheck.provider(new SwitchingProvider<AlarmScheduler>(singletonCImpl, 16));
      this.provideTrackingDaoProvider = DoubleCheck.provider(new SwitchingProvider<SearchDao>(singletonCImpl, 17));
    }

    private String string() {
      // The currency string is not memoized: every call asks AppModule again with the singleton
      // LocalStore, so each injection site gets the value computed at that moment.
      return AppModule_GetCurrencyFactory.getCurrency(appModule, providesShardProvider.get());
    }

    private Resizer resizer() {
      // Built on each call from the application context through ActivityModule; both
      // CreateNewPrescriptionFragment and InsuranceRepo use it.
      return ActivityModule_ProvideResizerFactory.provideResizer(activityModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    @Override
    public void injectBaseApplication(BaseApplication baseApplication) {
      injectBaseApplication2(baseApplication);
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // No Boolean is contributed to this set; Hilt reads it to decide how fragments' getContext
      // behaves, and an empty set leaves the default behavior.
      return Collections.<Boolean>emptySet();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each call starts a new retained component, and with it a new SocketModule, bound to this
      // singleton.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // Service components are built straight from the singleton, with no activity ancestors.
      return new ServiceCBuilder(singletonCImpl);
    }

    private BaseApplication injectBaseApplication2(BaseApplication instance) {
      // The application receives the same LocalStore that every other component hands out, because
      // the provider is memoized.
      BaseApplication_MembersInjector.injectLocalStore(instance, providesShardProvider.get());
      // A separate UpdateFcmUseCase instance from the one MessagingService receives, though both
      // wrap the same AppRepo.
      BaseApplication_MembersInjector.injectUpdateFcmUseCase(instance, updateFcmUseCase());
      return instance;
    }

    /**
     * Ids 0 to 17 map to the eighteen singleton bindings. Each case reads other memoized
     * providers, so dependencies are resolved on demand and cached by their own DoubleCheck
     * wrappers.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.galtevik.pharmacy.data.local.LocalStore 
          // The LocalStore chain: SharedPreferences (case 1) from the application context and Gson
          // (case 2), each built once and then reused.
          return (T) AppModule_ProvidesShardFactory.providesShard(singletonCImpl.appModule, singletonCImpl.provideSharedPreferenceProvider.get(), singletonCImpl.provideGsonProvider.get());

          case 1: // android.content.SharedPreferences 
          // Context comes from ApplicationContextModule, so preferences are bound to the
          // application, not to an activity.
          return (T) AppModule_ProvideSharedPreferenceFactory.provideSharedPreference(singletonCImpl.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 2: // com.google.gson.Gson 
          return (T) NetworkModule_ProvideGsonFactory.provideGson(singletonCImpl.networkModule);

          case 3: // com.galtevik.pharmacy.domain.repo.AppRepo 
          // AppRepo needs AppApi (case 4), which needs Retrofit (case 5), so the first AppRepo
          // request can trigger the whole network stack.
          return (T) AppModule_ProvideAppRepoFactory.provideAppRepo(singletonCImpl.appModule, singletonCImpl.provideAppApiProvider.get(), singletonCImpl.providesShardProvider.get());

          case 4: // com.galtevik.pharmacy.data.remote.calls.AppApi 
          // Built on the memoized Retrofit, like every other API interface in the app.
          return (T) AppModule_ProvideAppApiFactory.provideAppApi(singletonCImpl.appModule, singletonCImpl.provideRetrofitInstanceProvider.get());

          case 5: // retrofit2.Retrofit 
          // Pulls the OkHttp client (case 6) and the shared Gson; Retrofit is made once and reused
          // by every API helper.
          return (T) NetworkModule_ProvideRetrofitInstanceFactory.provideRetrofitInstance(singletonCImpl.networkModule, singletonCImpl.provideOKHTTPInstanceProvider.get(), singletonCImpl.provideGsonProvider.get());

          case 6: // okhttp3.OkHttpClient 
          // All three interceptors are memoized, so the one client holds the same interceptor
          // objects for the whole application.
          return (T) NetworkModule_ProvideOKHTTPInstanceFactory.provideOKHTTPInstance(singletonCImpl.networkModule, singletonCImpl.provideInterceptorProvider.get(), singletonCImpl.provideAuthenticatorProvider.get(), singletonCImpl.provideChuckerProvider.get());

          case 7: // com.galtevik.pharmacy.network.ResponseInterceptor 
          // The response interceptor sees both network state (through NetworkHelper) and
          // LocalStore.
          return (T) NetworkModule_ProvideInterceptorFactory.provideInterceptor(singletonCImpl.networkModule, singletonCImpl.networkHelperProvider.get(), singletonCImpl.providesShardProvider.get());

          case 8: // com.galtevik.pharmacy.network.NetworkHelper 
          // Constructed directly over the memoized ConnectivityManager.
          return (T) new NetworkHelper(singletonCImpl.provideConnectivityManagerProvider.get());

          case 9: // android.net.ConnectivityManager 
          return (T) NetworkModule_ProvideConnectivityManagerFactory.provideConnectivityManager(singletonCImpl.networkModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 10: // com.galtevik.pharmacy.network.AuthenticatorInterceptor 
          // The authenticator reads LocalStore, the same instance the response interceptor
          // receives.
          return (T) NetworkModule_ProvideAuthenticatorFactory.provideAuthenticator(singletonCImpl.networkModule, singletonCImpl.providesShardProvider.get());

          case 11: // com.chuckerteam.chucker.api.ChuckerInterceptor 
          // Chucker is built from the application context and ends up inside the shared OkHttp
          // client.
          return (T) NetworkModule_ProvideChuckerFactory.provideChucker(singletonCImpl.networkModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 12: // com.galtevik.pharmacy.domain.model.Company 
          // Company is derived from LocalStore once; after the first request, later changes in the
          // store don't reach this binding, because DoubleCheck returns the cached object.
          return (T) AppModule_ProvideCompanyFactory.provideCompany(singletonCImpl.appModule, singletonCImpl.providesShardProvider.get());

          case 13: // com.galtevik.pharmacy.common.logger.Logger 
          // The Logger takes the application context and LocalStore, and is cached once built.
          return (T) AppModule_ProvideLoggerFactory.provideLogger(singletonCImpl.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.providesShardProvider.get());

          case 14: // com.galtevik.pharmacy.data.local.room.ReminderDao 
          // The first DAO request may build the database (case 15); after that, both DAOs reuse
          // it.
          return (T) LocalDataSourceModule_ProvideReminderDaoFactory.provideReminderDao(singletonCImpl.localDataSourceModule, singletonCImpl.provideDataBaseProvider.get());

          case 15: // com.galtevik.pharmacy.data.local.room.AppDatabase 
          // The Room database is created from the application context on first demand, whether
          // that demand comes from the reminder DAO or the search DAO.
          return (T) LocalDataSourceModule_ProvideDataBaseFactory.provideDataBase(singletonCImpl.localDataSourceModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 16: // com.galtevik.pharmacy.alarm.AlarmScheduler 
          // The AlarmScheduler needs only the application context, and the reminder repo receives
          // this one instance.
          return (T) AppModule_ProvideAlarmFactory.provideAlarm(singletonCImpl.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 17: // com.galtevik.pharmacy.data.local.room.SearchDao 
          // The search DAO shares the database built by case 15 with ReminderDao.
          return (T) LocalDataSourceModule_ProvideTrackingDaoFactory.provideTrackingDao(singletonCImpl.localDataSourceModule, singletonCImpl.provideDataBaseProvider.get());

          // Any id other than 0 to 17 throws, carrying the id given in initialize.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
