/*
 * Declares the Koin modules that build the app's object graph. Each definition resolves its
 * constructor arguments by type with get(), looking across every loaded module. singleOf and
 * single keep one instance per Koin container, created lazily on the first lookup. factoryOf makes
 * a fresh instance on each request, and viewModelOf and viewModel register ViewModel factories.
 * These modules only act once they are passed to the Koin start call. Context is not declared
 * here, so that start setup must supply it, and a lookup for a type no loaded module provides
 * fails when it is resolved.
 */
package app.di

import app.account.AccountViewModel
import android.content.Context
import android.content.SharedPreferences
import app.maintenance.AppPreferencesHolder
import app.billing2.GemPurchaseManager
import app.billing2.StripeBillingRepository
import app.bridge.AccountManager
import bridge.AppBridge
import app.bridge.AppDependencies
import app.bridge.AppEnvironment
import bridge.AppSettingsBridge
import app.bridge.BackgroundMusicPlayer
import app.bridge.CleverTapManager
import app.bridge.CraneManager
import app.bridge.CraneSubscriptions
import app.bridge.ServiceWrapper
import app.bridge.ServicesHolder
import app.bridge.ServicesHolder2
import app.bridge.TapJoyManager
import bridge.TrackingBridge
import app.bridge.VersionChecker
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import configuration.ConfigurationViewModel
import connectivity.ConnectionWatcher
import app.crane.CraneApiHolder
import app.crane.CraneViewModel
import cranehistory.CraneHistoryViewModel
import search.CraneSearchViewModel
import app.dailybonus.CheckDailyBonusAvailabilityWorker
import app.dailybonus.RedeemDailyBonusWorker
import app.dashboard.DashboardViewModel
import app.dispute.DisputeCategoryViewModel
import app.dispute.GetDisputeCategoryWorker as DisputeCategoryWorker
import app.dispute.GameHistoryViewModel
import app.dispute.RequestDisputeWorker
import app.profile.edit.EditProfileViewModel
import app.bridge.FeatureFlags
import app.bridge.ResponseCallback
import com.ralravio.tokyocatch.R
import okhttp3.OkHttpClient
import okhttp3.Request
import fomo.FomoManager
import app.elralin.viewmodel.ExtendGameTimerClient
import app.elralin.viewmodel.ElraLinViewModel
import app.elralin.viewmodel.PaymentVerifier
import app.home.HomeViewModel
import app.home.ReservationCenter
import app.home.ShareCraneViewModel
import itemlist.ItemsViewModel
import app.items.ShippingHistoryViewModel
import app.itemspage.WinningsViewModel
import leaderboardscreen.LeaderBoardViewModel
import leaderboardscreen.LeaderBoardWorker
import app.login.LoginViewModel
import maintenance.EventLogger
import app.maintenance.MaintenanceCenter
import metrics.MetricsSink
import namedstring.NamedStringViewModel
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module
import payment.PaymentGateway
import preferences.AppPreferences
import app.profile.ViewProfileViewModel
import report.ReportViewModel
import app.repositories.AdInfoHolder
import app.repositories.CountryRepository
import app.repositories.DashboardRepository
import app.repositories.GemBundleRepository
import app.repositories.UserRepository
import app.services.AssistanceRequestService
import app.services.BannerServices
import app.services.CategoryServices
import app.services.CraneServices
import app.services.FacebookLinker
import app.services.FeedbackServices
import app.services.GraphQlRepository
import app.services.GraphQlService
import app.services.InGameServices
import app.services.ItemCheckoutServices
import app.services.NotificationServices
import app.services.SystemServices
import app.services.UserServices
import settings.SettingsRepository
import shipping.ShipmentViewModel
import shipping.ShippingViewModel
import app.signup.SignUpViewModel
import app.tickets.CampaignsWorkerDependencies
import app.tickets.CouponApplier
import app.tickets.HistoryTicketsWorkerDependencies
import app.tickets.TicketsSource
import tracking.TrackingService
import verification.VerificationViewModel
import di.AccountManagerProvider
import di.BannerBridgeProvider
import di.CleverTapManagerProvider
import di.CraneViewModelProvider
import di.ElraLinViewModelProvider
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.dsl.factoryOf
import analytics.AccountAnalytics
import app.home.HomeUpdateCenter
import app.home.SessionViewModel
import app.tickets.ActiveTicketsViewModel
import app.tickets.PromotionsViewModel
import app.user.UserViewModel
import attribution.AdjustCentre
import tracking.AppsFlyerCenter
import viewmodel.FeedbackViewModel

/**
 * Service singletons built from constructor references. Their dependencies are matched by type, so
 * declaration order inside or between modules does not matter.
 */
val storageModule = module {
    singleOf(::BannerServices)

    singleOf(::CategoryServices)

    singleOf(::FacebookLinker)

    singleOf(::GraphQlRepository)

    singleOf(::UserServices)

    singleOf(::CraneServices)

    singleOf(::FeedbackServices)

    singleOf(::GraphQlService)

    singleOf(::ItemCheckoutServices)

    singleOf(::InGameServices)

    singleOf(::NotificationServices)

    singleOf(::SystemServices)

    singleOf(::AssistanceRequestService)
}

val networkServicesModule = module {
    // Lambda definitions call get() for each argument, so each requested type needs a matching
    // definition in some loaded module.
    single { BackgroundMusicPlayer(get()) }

    // Provider-style definitions receive the Koin scope and the ParametersHolder, so they resolve
    // their own dependencies and can read parameters passed through parametersOf. Because a single
    // is cached, such parameters only reach the instance on the first lookup.
    single { AccountManagerProvider(this, it) }

    single { AppSettingsBridge(get()) }

    single { ServiceWrapper(get()) }

    single { CraneManager(get()) }

    single { TrackingBridge(get()) }

    single { CatalogRepositoryDefinition(this, it) }

    single { ServicesHolder2(get()) }

    single { CraneSubscriptions(get()) }

    single { ServicesHolder(get()) }

    single { CleverTapManagerProvider(this, it) }

    single { AppBridge(get()) }

    single { VersionChecker(get()) }

    // Passes a prebuilt definition value instead of a lambda, and the result is still cached as a
    // single.
    single(definition = FirebaseMessagingWrapperDefinition)

    single { BannerBridgeProvider(this, it) }
}

val feedModule = module {
    // Workers and clients here are singletons, so every consumer shares one instance and any state
    // it keeps between calls.
    singleOf(::PaymentVerifier)

    singleOf(::HistoryTicketsWorkerDependencies)

    singleOf(::CraneApiHolder)

    singleOf(::ExtendGameTimerClient)

    singleOf(::CampaignsWorkerDependencies)

    singleOf(::LeaderBoardWorker)

    singleOf(::TicketsSource)

    singleOf(::DisputeCategoryWorker)

    singleOf(::RequestDisputeWorker)

    singleOf(::CouponApplier)

    singleOf(::CheckDailyBonusAvailabilityWorker)

    singleOf(::RedeemDailyBonusWorker)

    singleOf(::HomeUpdateCenter)

    // Unlike the singles above, these are rebuilt on every get or inject, so two consumers never
    // receive the same instance through Koin.
    factoryOf(::PromotionsViewModel)

    factoryOf(::ActiveTicketsViewModel)
}

val messagingModule = module {
    singleOf(::MaintenanceCenter)

    singleOf(::FomoManager)

    singleOf(::ConnectionWatcher)

    singleOf(::PaymentGateway)

    singleOf(::SettingsRepository)

    singleOf(::ReservationCenter)

    singleOf(::EventLogger)

    // Wrapping the library's own getInstance in single makes FirebaseMessaging injectable by type,
    // so constructors can ask for it like any other dependency.
    single { FirebaseMessaging.getInstance() }
}

// View models are created anew on every request
val factoryModule = module {
    viewModelOf(::ConfigurationViewModel)

    viewModelOf(::HomeViewModel)

    viewModelOf(::AccountViewModel)

    viewModelOf(::LoginViewModel)

    viewModelOf(::EditProfileViewModel)

    viewModelOf(::SignUpViewModel)

    viewModelOf(::VerificationViewModel)

    viewModelOf(::GameHistoryViewModel)

    viewModelOf(::CraneHistoryViewModel)

    viewModelOf(::DisputeCategoryViewModel)

    viewModelOf(::ShippingHistoryViewModel)

    viewModelOf(::WinningsViewModel)

    viewModelOf(::NamedStringViewModel)

    viewModelOf(::ViewProfileViewModel)

    viewModelOf(::LeaderBoardViewModel)

    viewModelOf(::CraneSearchViewModel)

    viewModelOf(::DashboardViewModel)

    viewModelOf(::ReportViewModel)

    viewModelOf(::ItemsViewModel)

    // Unlike viewModelOf, these lambdas hand the scope and the caller's parameters to a provider,
    // which then builds the view model.
    viewModel { ElraLinViewModelProvider(this, it) }

    viewModelOf(::ShipmentViewModel)

    viewModelOf(::ShippingViewModel)

    viewModelOf(::ShareCraneViewModel)

    viewModel { CraneViewModelProvider(this, it) }

    viewModelOf(::UserViewModel)

    viewModelOf(::SessionViewModel)

    viewModelOf(::FeedbackViewModel)

    // Uses a definition value like the one in networkServicesModule, registered as a ViewModel
    // factory instead of a single.
    viewModel(definition = HistoryViewModelDefinition)
}

val mediaModule = module {
    singleOf(::UserRepository)

    singleOf(::CountryRepository)

    singleOf(::GemPurchaseManager)

    singleOf(::StripeBillingRepository)

    singleOf(::GemBundleRepository)

    singleOf(::DashboardRepository)

    singleOf(::AdInfoHolder)
}

val preferencesModule = module {
    // The explicit type argument binds this value as SharedPreferences, so any constructor asking
    // for that interface gets the app_prefs file. MODE_PRIVATE limits the file to this app.
    single<SharedPreferences> {
        val context = get<Context>()
        context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
    }

    singleOf(::AppPreferences)
}

val jobModule = module {
    // A single that fetches the remote flags once, from the feature_flags_url setting (or the JVM
    // system property of that name) into the FeatureFlags that every injection gets. Its state is
    // shared between the holders. Its one argument is looked up by type each time.
    single { FeatureFlags(get()).also {
        // The system property takes precedence, and the string resource is read only when the
        // property is unset. A value that is not a valid HTTP URL makes Request.Builder.url throw
        // while this single is being created.
        val url = System.getProperty("feature_flags_url") ?: get<Context>().getString(R.string.feature_flags_url)
        // enqueue runs the call on OkHttp's dispatcher threads, so the FeatureFlags instance is
        // returned before any response arrives and ResponseCallback fills it in later. A new
        // OkHttpClient is built just for this one call, and the request fires only when
        // FeatureFlags is first resolved.
        OkHttpClient().newCall(Request.Builder().url(url).build()).enqueue(ResponseCallback(it, get()))
    } }
}

val analyticsModule = module {
    singleOf(::TrackingService)

    single {
        val context = get<Context>()
        // Context is resolved from the container at creation time, and caching the result as a
        // single keeps every consumer on the same FirebaseAnalytics object.
        FirebaseAnalytics.getInstance(context)
    }

    // Another prebuilt definition value, cached as a single like the others in this module.
    single(definition = HttpClientDefinition)

    singleOf(::AdjustCentre)

    singleOf(::AppsFlyerCenter)

    singleOf(::AccountAnalytics)
}

/**
 * Each of the modules from here down holds a single definition. Each still has to be in the Koin
 * start list, or its type cannot be resolved.
 */
val adsModule = module {
    singleOf(::TapJoyManager)
}

val sessionModule = module {
    singleOf(::AppEnvironment)
}

val routingModule = module {
    singleOf(::AppPreferencesHolder)
}

val settingsModule = module {
    singleOf(::MetricsSink)
}
