/*
 * Builds the Dagger component tree that Hilt uses to inject the app: one application-wide root
 * with children for retained activity state, activities, fragments, views, view models and
 * services. SingletonC is the root. Each child is attached through a small builder module listed
 * in its parent's modules, and that module binds the child's Builder to Hilt's generic builder
 * interface. The chain runs SingletonC to ActivityRetainedC and ServiceC, ActivityRetainedC to
 * ActivityC and ViewModelC, ActivityC to FragmentC and ViewC, and FragmentC to ViewWithFragmentC.
 * A binding is visible in its own component and in every descendant, but never in an ancestor.
 */
package com.galtevik.pharmacy.base;

import com.galtevik.pharmacy.alarm.AlarmServices_GeneratedInjector;
import com.galtevik.pharmacy.di.ActivityModule;
import com.galtevik.pharmacy.di.AdapterModule;
import com.galtevik.pharmacy.di.ApisModule;
import com.galtevik.pharmacy.di.AppModule;
import com.galtevik.pharmacy.di.AuthModule;
import com.galtevik.pharmacy.di.LocalDataSourceModule;
import com.galtevik.pharmacy.di.NetworkModule;
import com.galtevik.pharmacy.di.RepoModules;
import com.galtevik.pharmacy.di.SocketModule;
import com.galtevik.pharmacy.fcm.MessagingService_GeneratedInjector;
import com.galtevik.pharmacy.presenter.MainActivity_GeneratedInjector;
import com.galtevik.pharmacy.presenter.address.activity.AddressActivity_GeneratedInjector;
import com.galtevik.pharmacy.presenter.address.activity.CreateAddressActivity_GeneratedInjector;
import com.galtevik.pharmacy.presenter.address.fragment.AddressViewModel_HiltModules;
import com.galtevik.pharmacy.presenter.address.fragment.create.CreateAddressFragment_GeneratedInjector;
import com.galtevik.pharmacy.presenter.address.fragment.details.AddressDetailsViewModel_HiltModules;
import com.galtevik.pharmacy.presenter.address.fragment.details.ViewAddressFragment_GeneratedInjector;
import com.galtevik.pharmacy.presenter.address.fragment.list.AddressListFragment_GeneratedInjector;
import com.galtevik.pharmacy.presenter.address.fragment.list.ListAddressViewModel_HiltModules;
import com.galtevik.pharmacy.presenter.address.fragment.map.MapViewFragment_GeneratedInjector;
import com.galtevik.pharmacy.presenter.address.fragment.region.RegionSelectionFragment_GeneratedInjector;
import com.galtevik.pharmacy.presenter.auth.AuthActivity_GeneratedInjector;
import com.galtevik.pharmacy.presenter.auth.AuthViewModel_HiltModules;
import com.galtevik.pharmacy.presenter.auth.ChangePasswordFragment_GeneratedInjector;
import com.galtevik.pharmacy.presenter.auth.ContinueSignupFragment_GeneratedInjector;
import com.galtevik.pharmacy.presenter.auth.ForgetPasswordFragment_GeneratedInjector;
import com.galtevik.pharmacy.presenter.auth.SignupFragment_GeneratedInjector;
import com.galtevik.pharmacy.presenter.auth.login.SignInFragment_GeneratedInjector;
import com.galtevik.pharmacy.presenter.brand.BrandFragment_GeneratedInjector;
import com.galtevik.pharmacy.presenter.brand.BrandViewModel_HiltModules;
import com.galtevik.pharmacy.presenter.browser.BrowserActivity_GeneratedInjector;
import com.galtevik.pharmacy.presenter.brunch.AllBrunchesActivity_GeneratedInjector;
import com.galtevik.pharmacy.presenter.brunch.BrunchesViewModel_HiltModules;
import com.galtevik.pharmacy.presenter.cart.CartActivity_GeneratedInjector;
import com.galtevik.pharmacy.presenter.cart.CartViewModel_HiltModules;
import com.galtevik.pharmacy.presenter.category.CategoryViewModel_HiltModules;
import com.galtevik.pharmacy.presenter.category.MainCategoriesFragment_GeneratedInjector;
import com.galtevik.pharmacy.presenter.category.SubCategoryFragment_GeneratedInjector;
import com.galtevik.pharmacy.presenter.chat.LiveChatActivity_GeneratedInjector;
import com.galtevik.pharmacy.presenter.chat.messanger.MessengerFragment_GeneratedInjector;
import com.galtevik.pharmacy.presenter.chat.messanger.MessengerViewModel_HiltModules;
import com.galtevik.pharmacy.presenter.chat.survey.SurveyFragment_GeneratedInjector;
import com.galtevik.pharmacy.presenter.chat.survey.SurveyViewModel_HiltModules;
import com.galtevik.pharmacy.presenter.checkout.CheckoutActivity_GeneratedInjector;
import com.galtevik.pharmacy.presenter.checkout.CheckoutFragment_GeneratedInjector;
import com.galtevik.pharmacy.presenter.checkout.CheckoutViewModel_HiltModules;
import com.galtevik.pharmacy.presenter.checkout.bottomsheet.SelectAddressFragment_GeneratedInjector;
import com.galtevik.pharmacy.presenter.checkout.bottomsheet.SelectBrunchesFragment_GeneratedInjector;
import com.galtevik.pharmacy.presenter.checkout.bottomsheet.SelectTimesFragment_GeneratedInjector;
import com.galtevik.pharmacy.presenter.checkout.payment.PaymentFragment_GeneratedInjector;
import com.galtevik.pharmacy.presenter.checkout.payment.PaymentViewModel_HiltModules;
import com.galtevik.pharmacy.presenter.delivery_area.DeliveryAreaActivity_GeneratedInjector;
import com.galtevik.pharmacy.presenter.delivery_area.DeliveryViewModel_HiltModules;
import com.galtevik.pharmacy.presenter.delivery_area.MapSelectDeliveryAreaFragment_GeneratedInjector;
import com.galtevik.pharmacy.presenter.favourite.FavouriteFragment_GeneratedInjector;
import com.galtevik.pharmacy.presenter.home.MainFragment_GeneratedInjector;
import com.galtevik.pharmacy.presenter.home.MainViewModel_HiltModules;
import com.galtevik.pharmacy.presenter.home.fragment.ChangeAddressFragment_GeneratedInjector;
import com.galtevik.pharmacy.presenter.home.fragment.ChangeAddressViewModel_HiltModules;
import com.galtevik.pharmacy.presenter.insurance.activity.InsuranceActivity_GeneratedInjector;
import com.galtevik.pharmacy.presenter.insurance.fragment.card.InsuranceCardViewModel_HiltModules;
import com.galtevik.pharmacy.presenter.insurance.fragment.card.InsuranceCardsFragment_GeneratedInjector;
import com.galtevik.pharmacy.presenter.insurance.fragment.companies.CompanyViewModel_HiltModules;
import com.galtevik.pharmacy.presenter.insurance.fragment.companies.InsuranceCompaniesFragment_GeneratedInjector;
import com.galtevik.pharmacy.presenter.insurance.fragment.create.CreateInsuranceFragment_GeneratedInjector;
import com.galtevik.pharmacy.presenter.insurance.fragment.create.InsuranceFileViewModel_HiltModules;
import com.galtevik.pharmacy.presenter.insurance.fragment.instructions.InstructionViewModel_HiltModules;
import com.galtevik.pharmacy.presenter.insurance.fragment.instructions.InstructionsFragment_GeneratedInjector;
import com.galtevik.pharmacy.presenter.insurance.fragment.type.InsuranceTypeViewModel_HiltModules;
import com.galtevik.pharmacy.presenter.insurance.fragment.type.InsuranceTypesFragment_GeneratedInjector;
import com.galtevik.pharmacy.presenter.insurance_card.InsuranceCardActivity_GeneratedInjector;
import com.galtevik.pharmacy.presenter.insurance_card.InsuranceViewModel_HiltModules;
import com.galtevik.pharmacy.presenter.market_place.MarketPlaceActivity_GeneratedInjector;
import com.galtevik.pharmacy.presenter.market_place.MarketPlaceViewModel_HiltModules;
import com.galtevik.pharmacy.presenter.more.MoreFragment_GeneratedInjector;
import com.galtevik.pharmacy.presenter.more.ProfileViewModel_HiltModules;
import com.galtevik.pharmacy.presenter.offer.OfferProductsViewModel_HiltModules;
import com.galtevik.pharmacy.presenter.offer.OffersFragment_GeneratedInjector;
import com.galtevik.pharmacy.presenter.orders.MyOrdersFragment_GeneratedInjector;
import com.galtevik.pharmacy.presenter.orders.OrderDetailsFragment_GeneratedInjector;
import com.galtevik.pharmacy.presenter.orders.OrderViewModel_HiltModules;
import com.galtevik.pharmacy.presenter.page.PageFragment_GeneratedInjector;
import com.galtevik.pharmacy.presenter.page.PageViewModel_HiltModules;
import com.galtevik.pharmacy.presenter.payment.PaymentActivity_GeneratedInjector;
import com.galtevik.pharmacy.presenter.prescription.CreateNewPrescriptionFragment_GeneratedInjector;
import com.galtevik.pharmacy.presenter.prescription.PrescriptionActivity_GeneratedInjector;
import com.galtevik.pharmacy.presenter.prescription.dialog.DialogMyInsuranceFragment_GeneratedInjector;
import com.galtevik.pharmacy.presenter.prescription.dialog.SelectInsuranceViewModel_HiltModules;
import com.galtevik.pharmacy.presenter.product.ProductActivity_GeneratedInjector;
import com.galtevik.pharmacy.presenter.product.ProductViewFragment_GeneratedInjector;
import com.galtevik.pharmacy.presenter.product.ProductViewModel_HiltModules;
import com.galtevik.pharmacy.presenter.product.product_related_offer.ProductRelatedOfferFragment_GeneratedInjector;
import com.galtevik.pharmacy.presenter.product.product_with_group_offer.ProductGroupOfferViewModel_HiltModules;
import com.galtevik.pharmacy.presenter.product.product_with_group_offer.ProductOfferGroupFragment_GeneratedInjector;
import com.galtevik.pharmacy.presenter.product.product_with_group_offer.ProductRelatedOfferGroupFragment_GeneratedInjector;
import com.galtevik.pharmacy.presenter.product.product_with_options.ProductWithOptionViewFragment_GeneratedInjector;
import com.galtevik.pharmacy.presenter.products.ProductsFragment_GeneratedInjector;
import com.galtevik.pharmacy.presenter.products.ProductsViewModel_HiltModules;
import com.galtevik.pharmacy.presenter.products.filter.FilterProductsDialogFragment_GeneratedInjector;
import com.galtevik.pharmacy.presenter.profile.ProfileActivity_GeneratedInjector;
import com.galtevik.pharmacy.presenter.reminder.AlarmActivity_GeneratedInjector;
import com.galtevik.pharmacy.presenter.reminder.AlarmViewModel_HiltModules;
import com.galtevik.pharmacy.presenter.reminder.ReminderActivity_GeneratedInjector;
import com.galtevik.pharmacy.presenter.reminder.create.CreateReminderFragment_GeneratedInjector;
import com.galtevik.pharmacy.presenter.reminder.create.CreateReminderViewModel_HiltModules;
import com.galtevik.pharmacy.presenter.reminder.view.DosesReminderFragment_GeneratedInjector;
import com.galtevik.pharmacy.presenter.reminder.view.ReminderViewModel_HiltModules;
import com.galtevik.pharmacy.presenter.reward.RewardActivity_GeneratedInjector;
import com.galtevik.pharmacy.presenter.reward.RewardViewModel_HiltModules;
import com.galtevik.pharmacy.presenter.scan.ScanBarCodeActivity_GeneratedInjector;
import com.galtevik.pharmacy.presenter.search.SearchActivity_GeneratedInjector;
import com.galtevik.pharmacy.presenter.search.SearchFragment_GeneratedInjector;
import com.galtevik.pharmacy.presenter.search.SearchViewModel_HiltModules;
import com.galtevik.pharmacy.presenter.search.autocomplete.AutoCompleteSearchFragment_GeneratedInjector;
import com.galtevik.pharmacy.presenter.splash.SplashActivity_GeneratedInjector;
import com.galtevik.pharmacy.presenter.splash.SplashFragment_GeneratedInjector;
import com.galtevik.pharmacy.presenter.splash.SplashViewModel_HiltModules;
import com.galtevik.pharmacy.presenter.ticket.CreateTicketFragment_GeneratedInjector;
import com.galtevik.pharmacy.presenter.ticket.TicketActivity_GeneratedInjector;
import com.galtevik.pharmacy.presenter.ticket.TicketListFragment_GeneratedInjector;
import com.galtevik.pharmacy.presenter.ticket.TicketViewModel_HiltModules;
import com.galtevik.pharmacy.presenter.verification.VerificationActivity_GeneratedInjector;
import com.galtevik.pharmacy.presenter.verification.VerifySignupFragment_GeneratedInjector;
import com.galtevik.pharmacy.presenter.verification.WaitVerificationFragment_GeneratedInjector;
import com.galtevik.pharmacy.presenter.zoom.ImageZoomActivity_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Holder for the nested component and module types; Dagger reads their annotations and Hilt's
 * managers reach them through the builder interfaces and entry points they implement.
 */
public final class BaseApplication_HiltComponents {
  /**
   * The private constructor blocks instantiation, because only the nested types are ever used.
   */
  private BaseApplication_HiltComponents() {
  }

  /**
   * The activity-level component, a child of ActivityRetainedC through ActivityCBuilderModule. Its
   * modules make AuthModule bindings visible to activities and to everything below them:
   * fragments, views and views inside fragments. They are not visible to view models, which hang
   * off ActivityRetainedC instead. FragmentCBuilderModule and ViewCBuilderModule attach the
   * fragment and view children. Each *_GeneratedInjector interface it implements adds
   * members-injection methods, so every activity listed can be injected from here. An activity
   * missing from this list has no injection method in this component.
   */
  @Subcomponent(
      modules = {
          AuthModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public static abstract class ActivityC implements ActivityComponent,
      AuthActivity_GeneratedInjector,
      CreateAddressActivity_GeneratedInjector,
      AddressActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      BrowserActivity_GeneratedInjector,
      AllBrunchesActivity_GeneratedInjector,
      CartActivity_GeneratedInjector,
      CheckoutActivity_GeneratedInjector,
      DeliveryAreaActivity_GeneratedInjector,
      InsuranceActivity_GeneratedInjector,
      LiveChatActivity_GeneratedInjector,
      InsuranceCardActivity_GeneratedInjector,
      MarketPlaceActivity_GeneratedInjector,
      PaymentActivity_GeneratedInjector,
      PrescriptionActivity_GeneratedInjector,
      ProductActivity_GeneratedInjector,
      ProfileActivity_GeneratedInjector,
      AlarmActivity_GeneratedInjector,
      ReminderActivity_GeneratedInjector,
      RewardActivity_GeneratedInjector,
      SearchActivity_GeneratedInjector,
      ScanBarCodeActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      TicketActivity_GeneratedInjector,
      VerificationActivity_GeneratedInjector,
      ImageZoomActivity_GeneratedInjector,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // ActivityComponentManager obtains this builder through the ActivityComponentBuilderEntryPoint
    // on ActivityRetainedC, with the binding supplied by ActivityCBuilderModule. It builds a new
    // ActivityC for each activity instance, so activity bindings are not shared between
    // activities.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * The retained component sits between the singleton root and each activity. It outlives
   * configuration changes, so state in SocketModule is shared by ActivityC, FragmentC, ViewC,
   * ViewWithFragmentC and ViewModelC across a rotation. It also holds the KeyModule of every view
   * model. Those modules supply the set of view model names that Hilt's factory checks before it
   * builds one. A view model needs both its KeyModule here and its BindsModule in ViewModelC to be
   * creatable. The lifecycle module and entry point let Hilt's retained-component manager observe
   * when this component is cleared.
   */
  @Subcomponent(
      modules = {
          AddressDetailsViewModel_HiltModules.KeyModule.class,
          AddressViewModel_HiltModules.KeyModule.class,
          AlarmViewModel_HiltModules.KeyModule.class,
          AuthViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          BaseViewModelWithCart_HiltModules.KeyModule.class,
          BaseViewModel_HiltModules.KeyModule.class,
          BrandViewModel_HiltModules.KeyModule.class,
          BrunchesViewModel_HiltModules.KeyModule.class,
          CartViewModel_HiltModules.KeyModule.class,
          CategoryViewModel_HiltModules.KeyModule.class,
          ChangeAddressViewModel_HiltModules.KeyModule.class,
          CheckoutViewModel_HiltModules.KeyModule.class,
          CompanyViewModel_HiltModules.KeyModule.class,
          CreateReminderViewModel_HiltModules.KeyModule.class,
          DeliveryViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          InstructionViewModel_HiltModules.KeyModule.class,
          InsuranceCardViewModel_HiltModules.KeyModule.class,
          InsuranceFileViewModel_HiltModules.KeyModule.class,
          InsuranceTypeViewModel_HiltModules.KeyModule.class,
          InsuranceViewModel_HiltModules.KeyModule.class,
          ListAddressViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          MarketPlaceViewModel_HiltModules.KeyModule.class,
          MessengerViewModel_HiltModules.KeyModule.class,
          OfferProductsViewModel_HiltModules.KeyModule.class,
          OrderViewModel_HiltModules.KeyModule.class,
          PageViewModel_HiltModules.KeyModule.class,
          PaymentViewModel_HiltModules.KeyModule.class,
          com.galtevik.pharmacy.presenter.payment.PaymentViewModel_HiltModules.KeyModule.class,
          ProductGroupOfferViewModel_HiltModules.KeyModule.class,
          ProductViewModel_HiltModules.KeyModule.class,
          ProductsViewModel_HiltModules.KeyModule.class,
          ProfileViewModel_HiltModules.KeyModule.class,
          ReminderViewModel_HiltModules.KeyModule.class,
          RewardViewModel_HiltModules.KeyModule.class,
          SearchViewModel_HiltModules.KeyModule.class,
          SelectInsuranceViewModel_HiltModules.KeyModule.class,
          SocketModule.class,
          SplashViewModel_HiltModules.KeyModule.class,
          SurveyViewModel_HiltModules.KeyModule.class,
          TicketViewModel_HiltModules.KeyModule.class
      }
  )
  public static abstract class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Created through ActivityRetainedCBuilderModule on the root. The root exposes it through the
    // ActivityRetainedComponentBuilderEntryPoint wrapper, which is how Hilt's retained-component
    // manager reaches it.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * The fragment-level component, a child of ActivityC. AdapterModule bindings live here, so only
   * fragments and views created inside fragments can inject them; activities and view models
   * cannot. Every fragment listed among the injector interfaces can be injected from here, and
   * those fragments also inherit AuthModule, SocketModule and singleton bindings.
   * FragmentEntryPoint lets fragments get Hilt's default view model factory from this component.
   */
  @Subcomponent(
      modules = {
          AdapterModule.class,
          ViewWithFragmentCBuilderModule.class
      }
  )
  public static abstract class FragmentC implements FragmentComponent,
      ChangeAddressFragment_GeneratedInjector,
      MainFragment_GeneratedInjector,
      FavouriteFragment_GeneratedInjector,
      MapSelectDeliveryAreaFragment_GeneratedInjector,
      PaymentFragment_GeneratedInjector,
      SelectTimesFragment_GeneratedInjector,
      SelectAddressFragment_GeneratedInjector,
      SelectBrunchesFragment_GeneratedInjector,
      CheckoutFragment_GeneratedInjector,
      SurveyFragment_GeneratedInjector,
      MessengerFragment_GeneratedInjector,
      SubCategoryFragment_GeneratedInjector,
      MainCategoriesFragment_GeneratedInjector,
      BrandFragment_GeneratedInjector,
      SignInFragment_GeneratedInjector,
      SignupFragment_GeneratedInjector,
      ForgetPasswordFragment_GeneratedInjector,
      ContinueSignupFragment_GeneratedInjector,
      ChangePasswordFragment_GeneratedInjector,
      RegionSelectionFragment_GeneratedInjector,
      MapViewFragment_GeneratedInjector,
      AddressListFragment_GeneratedInjector,
      ViewAddressFragment_GeneratedInjector,
      CreateAddressFragment_GeneratedInjector,
      InstructionsFragment_GeneratedInjector,
      InsuranceTypesFragment_GeneratedInjector,
      CreateInsuranceFragment_GeneratedInjector,
      InsuranceCompaniesFragment_GeneratedInjector,
      InsuranceCardsFragment_GeneratedInjector,
      OffersFragment_GeneratedInjector,
      MyOrdersFragment_GeneratedInjector,
      OrderDetailsFragment_GeneratedInjector,
      PageFragment_GeneratedInjector,
      MoreFragment_GeneratedInjector,
      DialogMyInsuranceFragment_GeneratedInjector,
      CreateNewPrescriptionFragment_GeneratedInjector,
      ProductRelatedOfferFragment_GeneratedInjector,
      ProductViewFragment_GeneratedInjector,
      ProductWithOptionViewFragment_GeneratedInjector,
      ProductRelatedOfferGroupFragment_GeneratedInjector,
      ProductOfferGroupFragment_GeneratedInjector,
      FilterProductsDialogFragment_GeneratedInjector,
      ProductsFragment_GeneratedInjector,
      DosesReminderFragment_GeneratedInjector,
      CreateReminderFragment_GeneratedInjector,
      AutoCompleteSearchFragment_GeneratedInjector,
      SearchFragment_GeneratedInjector,
      SplashFragment_GeneratedInjector,
      TicketListFragment_GeneratedInjector,
      CreateTicketFragment_GeneratedInjector,
      WaitVerificationFragment_GeneratedInjector,
      VerifySignupFragment_GeneratedInjector,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // FragmentComponentManager reaches this builder through the FragmentComponentBuilderEntryPoint
    // on ActivityC, so a fragment can only be given a component once its host activity has one.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * The view-model component, a child of ActivityRetainedC. It holds each view model's
   * BindsModule, which Hilt's factory reads as a map keyed by view model name through
   * ViewModelFactoriesEntryPoint. ApisModule and RepoModules are listed only here, so their
   * bindings reach view models but not activities, fragments or services. Moving a consumer of
   * those bindings outside a view model would leave the request unsatisfied, and Dagger rejects
   * the graph at build time. A new instance of this component is built for each view model
   * creation.
   */
  @Subcomponent(
      modules = {
          AddressDetailsViewModel_HiltModules.BindsModule.class,
          AddressViewModel_HiltModules.BindsModule.class,
          AlarmViewModel_HiltModules.BindsModule.class,
          ApisModule.class,
          AuthViewModel_HiltModules.BindsModule.class,
          BaseViewModelWithCart_HiltModules.BindsModule.class,
          BaseViewModel_HiltModules.BindsModule.class,
          BrandViewModel_HiltModules.BindsModule.class,
          BrunchesViewModel_HiltModules.BindsModule.class,
          CartViewModel_HiltModules.BindsModule.class,
          CategoryViewModel_HiltModules.BindsModule.class,
          ChangeAddressViewModel_HiltModules.BindsModule.class,
          CheckoutViewModel_HiltModules.BindsModule.class,
          CompanyViewModel_HiltModules.BindsModule.class,
          CreateReminderViewModel_HiltModules.BindsModule.class,
          DeliveryViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          InstructionViewModel_HiltModules.BindsModule.class,
          InsuranceCardViewModel_HiltModules.BindsModule.class,
          InsuranceFileViewModel_HiltModules.BindsModule.class,
          InsuranceTypeViewModel_HiltModules.BindsModule.class,
          InsuranceViewModel_HiltModules.BindsModule.class,
          ListAddressViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          MarketPlaceViewModel_HiltModules.BindsModule.class,
          MessengerViewModel_HiltModules.BindsModule.class,
          OfferProductsViewModel_HiltModules.BindsModule.class,
          OrderViewModel_HiltModules.BindsModule.class,
          PageViewModel_HiltModules.BindsModule.class,
          PaymentViewModel_HiltModules.BindsModule.class,
          com.galtevik.pharmacy.presenter.payment.PaymentViewModel_HiltModules.BindsModule.class,
          ProductGroupOfferViewModel_HiltModules.BindsModule.class,
          ProductViewModel_HiltModules.BindsModule.class,
          ProductsViewModel_HiltModules.BindsModule.class,
          ProfileViewModel_HiltModules.BindsModule.class,
          ReminderViewModel_HiltModules.BindsModule.class,
          RepoModules.class,
          RewardViewModel_HiltModules.BindsModule.class,
          SearchViewModel_HiltModules.BindsModule.class,
          SelectInsuranceViewModel_HiltModules.BindsModule.class,
          SplashViewModel_HiltModules.BindsModule.class,
          SurveyViewModel_HiltModules.BindsModule.class,
          TicketViewModel_HiltModules.BindsModule.class
      }
  )
  public static abstract class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // HiltViewModelFactory uses this builder, bound in ViewModelCBuilderModule, each time it
    // creates a view model.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * View component, a child of ActivityC. It lists no modules and no injector interfaces, so it
   * provides only what its ancestors bind and injects no view class directly.
   */
  @Subcomponent
  public static abstract class ViewC implements ViewComponent,
      GeneratedComponent {
    /**
     * ViewComponentManager reaches this builder through the ViewComponentBuilderEntryPoint on
     * ActivityC.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Component for views attached inside a fragment, a child of FragmentC, so it also sees
   * AdapterModule bindings. Like ViewC, it declares no modules or injectors of its own.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Reached through the ViewWithFragmentComponentBuilderEntryPoint on FragmentC, so such a view
     * needs its fragment's component first.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Service component, a direct child of the root. MessagingService and AlarmServices are injected
   * here. With no modules of its own, they see only singleton bindings, not SocketModule,
   * AuthModule or the view model's repository and API bindings.
   */
  @Subcomponent
  public static abstract class ServiceC implements ServiceComponent,
      MessagingService_GeneratedInjector,
      AlarmServices_GeneratedInjector,
      GeneratedComponent {
    /**
     * ServiceComponentManager reaches this builder through the ServiceComponentBuilderEntryPoint
     * on SingletonC. A new component is built per service instance.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          ActivityModule.class,
          AppModule.class,
          ApplicationContextModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          LocalDataSourceModule.class,
          NetworkModule.class
      }
  )
  @Singleton
  public static abstract class SingletonC implements BaseApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Installed on SingletonC, which makes ServiceC one of its children.
   */
  @dagger.Module(subcomponents = ServiceC.class)
  interface ServiceCBuilderModule {
    /**
     * With this binding, a request for Hilt's generic ServiceComponentBuilder returns ServiceC's
     * own builder.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Installed on SingletonC; declares ActivityRetainedC as a child of the root.
   */
  @dagger.Module(subcomponents = ActivityRetainedC.class)
  interface ActivityRetainedCBuilderModule {
    /**
     * Maps the generic retained builder to ActivityRetainedC.Builder, which the root's entry point
     * hands back.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Listed in ActivityRetainedC, so ViewModelC's parent is the retained component rather than an
   * activity. View models therefore survive configuration changes.
   */
  @dagger.Module(subcomponents = ViewModelC.class)
  interface ViewModelCBuilderModule {
    /**
     * Lets HiltViewModelFactory ask for the generic ViewModelComponentBuilder without knowing the
     * concrete ViewModelC type.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Also listed in ActivityRetainedC; each ActivityC becomes a child of the retained component of
   * its activity.
   */
  @dagger.Module(subcomponents = ActivityC.class)
  interface ActivityCBuilderModule {
    /**
     * Exposes ActivityC.Builder under the generic interface requested by ActivityComponentManager.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Listed in ActivityC, which makes FragmentC an activity-level child.
   */
  @dagger.Module(subcomponents = FragmentC.class)
  interface FragmentCBuilderModule {
    /**
     * Maps the generic fragment builder to FragmentC.Builder for FragmentComponentManager.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Listed in ActivityC, so plain views get their parent from the hosting activity.
   */
  @dagger.Module(subcomponents = ViewC.class)
  interface ViewCBuilderModule {
    /**
     * Maps the generic view builder to ViewC.Builder for ViewComponentManager.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Listed in FragmentC; ViewWithFragmentC is the only component whose parent is a fragment
   * component.
   */
  @dagger.Module(subcomponents = ViewWithFragmentC.class)
  interface ViewWithFragmentCBuilderModule {
    /**
     * Maps the generic builder for views inside a fragment to ViewWithFragmentC.Builder.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }
}
