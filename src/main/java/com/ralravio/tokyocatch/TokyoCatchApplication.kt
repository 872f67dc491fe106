package com.ralravio.tokyocatch

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.bridge.RewardedVideoListener
import app.bridge.UserIdInitCallback
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.MoreExecutors
import com.ironsource.mediationsdk.IronSource
import java.util.concurrent.Executors
import org.koin.core.context.GlobalContext
import com.clevertap.android.sdk.CleverTapAPI
import app.maintenance.KoinSetupCallback
import app.model.ApiError
import org.koin.core.context.startKoin
import timber.log.Timber

/**
 * The application: sets the error messages, starts Koin with every module, plants the log tree and
 * keeps track of the activity in front, which dialogs raised from background events are shown on.
 */
open class TokyoCatchApplication : Application(), Application.ActivityLifecycleCallbacks {

    /** CleverTap, the analytics and push service, which keeps the device's FCM token. */
    val analytics: Lazy<CleverTapAPI?> = lazy { CleverTapAPI.getDefaultInstance(this) }

    override fun onCreate() {
        super.onCreate()
        if (Timber.treeCount == 0) Timber.plant(Timber.DebugTree())
        ApiError.GENERAL_ERROR = getString(R.string.general_error)
        ApiError.TIME_OUT_ERROR = getString(R.string.time_out_error)
        ApiError.SERVER_CONNECTION_ERROR = getString(R.string.server_connection_error)
        startKoin(KoinSetupCallback(this))
        registerActivityLifecycleCallbacks(this)
        // ironSource starts once the advertising id is known (UserIdInitCallback); its rewarded videos report to
        // RewardedVideoListener.
        IronSource.setLevelPlayRewardedVideoListener(RewardedVideoListener())
        val advertisingId = MoreExecutors.listeningDecorator(Executors.newSingleThreadExecutor())
            .submit<Any?> { AdvertisingIdClient.getAdvertisingIdInfo(this) }
        Futures.addCallback(advertisingId, UserIdInitCallback(GlobalContext.get().get()), ContextCompat.getMainExecutor(this))
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity as? FragmentActivity
    }

    override fun onActivityPaused(activity: Activity) {
        if (currentActivity === activity) currentActivity = null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
    override fun onActivityStarted(activity: Activity) = Unit
    override fun onActivityStopped(activity: Activity) = Unit
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
    override fun onActivityDestroyed(activity: Activity) = Unit

    /** The bottom system-bar inset, measured once by ConfigurationActivity. */
    object Counter2 {
        var count: Int = 0
    }

    companion object {
        var currentActivity: FragmentActivity? = null
    }
}
