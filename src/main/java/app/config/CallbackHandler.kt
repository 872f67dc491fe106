/*
 * Bridges one delegate object to several callback interfaces. Each entry point casts delegate to
 * the single type it needs and forwards to it, so an instance only works through the interface
 * that matches what it was built with, and any other call throws ClassCastException. Upload
 * responses and analytics events pass straight through, and a ready-to-pay check goes out as a raw
 * binder transaction whose answer arrives on a callback. A retryable token-refresh failure
 * reschedules the refresher with a growing delay. get() loads flag overrides from a file and
 * caches the result in the shared HermeticFileOverrides.overrides field.
 */
package app.config

import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.RemoteException
import android.os.StrictMode
import android.util.Log

import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.wallet.IsReadyToPayRequest

import analytics.EventLogger

import api.ApiSpec

import apicall.ApiCall

import authservice.AuthenticationServices

import collection.CompactMap

import errors.RetryableException

import events.EventSink

import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStreamReader
import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap

import network.NetworkCallback
import network.UploadHandler

import phenotype.AbsentValue
import phenotype.DirectBootUtils
import phenotype.HermeticFileOverrides
import phenotype.OptionalValue
import phenotype.OverridesTable
import phenotype.PhenotypeFlag
import phenotype.PresentValue
import app.measurement.ValueSupplier

import tokenrefresh.TokenRefresher

import unnamed.PrefsAndBuilderHelpers

import wallet.ParcelWriter
import wallet.ReadyToPayCallback
import wallet.WalletClient
import wallet.WalletServiceProxy

class CallbackHandler : ValueSupplier, NetworkCallback, ApiCall, OnFailureListener, EventSink {
    /**
     * Untyped on purpose: its runtime type decides which of the overridden methods can be used
     * without a ClassCastException.
     */
    val delegate: Any
    constructor(delegate: Any) {
        this.delegate = delegate
    }

    /**
     * The default delegate is a new empty ConcurrentHashMap, which none of the methods below cast
     * to.
     */
    constructor() : this(ConcurrentHashMap<Any, Any>())

    /**
     * Hands all five arguments, nulls included, to the UploadHandler unchanged.
     */
    override fun onResponse(source: String?, status: Int, error: Throwable?, response: ByteArray?, headers: Map<String, String>?) {
        (delegate as UploadHandler).handleResponse(source, status, error, response, headers)
    }

    /**
     * Builds the isReadyToPay call by hand: delegate is the request, and client must be a
     * WalletClient whose service is a WalletServiceProxy. The answer never comes back from this
     * method; it reaches taskCompletionSource through ReadyToPayCallback.
     */
    override fun execute(client: ApiSpec.ClientHandle, taskCompletionSource: TaskCompletionSource<*>) {
        val isReadyToPayRequest = delegate as IsReadyToPayRequest
        val walletClient = client as WalletClient
        val callback = ReadyToPayCallback(taskCompletionSource)
        try {
            val service = walletClient.service as WalletServiceProxy
            val bundle = walletClient.getOptionsBundle()
            // The parcel is filled in a fixed order (interface token, request, options bundle,
            // callback binder); that order is the argument layout the remote side reads, so it
            // must not change.
            val parcel = Parcel.obtain()
            parcel.writeInterfaceToken(service.descriptor)
            ParcelWriter.write(parcel, isReadyToPayRequest)
            ParcelWriter.write(parcel, bundle)
            parcel.writeStrongBinder(callback)
            // One-way transaction; the result comes back through the callback binder
            try {
                service.remote.transact(14, parcel, null, 1)
            } finally {
                // Recycled in finally so the pooled parcel is returned even when transact throws.
                parcel.recycle()
            }
        } catch (e: RemoteException) {
            Log.e("WalletClientImpl", "RemoteException during isReadyToPay", e)
            // A failed transaction still completes the task, with an internal-error status and a
            // false answer, so callers waiting on it are not left hanging.
            callback.onResult(Status.RESULT_INTERNAL_ERROR, false)
        }
    }

    /**
     * Forwards the bundle to EventLogger.logEvent with fixed origin and name arguments; a null
     * bundle is passed through as is.
     */
    override fun onEvent(bundle: Bundle?) {
        (delegate as EventLogger).logEvent("clx", bundle, "_ae")
    }

    /**
     * Only RetryableException reschedules a refresh; every other failure is ignored here.
     */
    override fun onFailure(e: Exception) {
        if (e is RetryableException) {
            val logger = TokenRefresher.logger
            logger.e("Failure to refresh token; scheduling refresh after failure")
            val refresher = (delegate as AuthenticationServices).tokenRefresher as TokenRefresher
            // Compared as an Int against the fixed steps. Worked example: 120 becomes 240, 480
            // becomes 960, 960 stays at 960 (the cap), and an off-step value such as 45 resets to
            // 30.
            val seconds = refresher.retryDelaySeconds.toInt()
            // Doubles the delay from 30 up to 960 seconds; any other value falls back to 30
            val nextDelay: Long
            if (seconds != 30 && seconds != 60 && seconds != 120 && seconds != 240 && seconds != 480) {
                nextDelay = if (seconds != 960) 30L else 960L
            } else {
                val delay = refresher.retryDelaySeconds
                nextDelay = delay + delay
            }
            // The new delay is stored first, because both the deadline and the posted delay below
            // read it back from the refresher.
            refresher.retryDelaySeconds = nextDelay
            val currentTimeMillis = System.currentTimeMillis()
            // With a delay of 960 s the deadline is now plus 960000 ms.
            refresher.nextRefreshMillis = refresher.retryDelaySeconds * 1000L + currentTimeMillis
            logger.e(PrefsAndBuilderHelpers.concatLong("Scheduling refresh for ", refresher.nextRefreshMillis))
            // Schedules refreshRunnable on the refresher's handler after the same number of
            // milliseconds used for the deadline.
            refresher.handler.postDelayed(refresher.refreshRunnable, refresher.retryDelaySeconds * 1000L)
        }
    }

    /**
     * Returns the cached OptionalValue of overrides, computing it on the first call. The Context
     * delegate is only used to locate the file.
     */
    override fun get(): Any? {
        var context = delegate as Context
        PhenotypeFlag.lock
        // The class lock makes the check-and-load atomic, so concurrent callers all see one loaded
        // value.
        return synchronized(HermeticFileOverrides::class.java) {
            var overrides: OptionalValue? = HermeticFileOverrides.overrides
            // An AbsentValue result is cached too, so the build check and the file lookup run at
            // most once while a value is stored.
            if (overrides == null) {
                val type: String = Build.TYPE
                val tags: String = Build.TAGS
                // Overrides are only read on eng/userdebug builds signed with dev or test keys
                if (type != "eng" && type != "userdebug"
                        || !tags.contains("dev-keys") && !tags.contains("test-keys")) {
                    overrides = AbsentValue.INSTANCE
                } else {
                    DirectBootUtils.userManager
                    // On API 24+ the lookup switches to device-protected storage, so the directory
                    // is resolved there rather than in credential-protected storage.
                    if (Build.VERSION.SDK_INT >= 24 && !context.isDeviceProtectedStorage) {
                        context = context.createDeviceProtectedStorageContext()
                    }
                    // Both disk reads and writes are allowed, since getDir can create the
                    // directory. The policy captured here, before either change, is the one
                    // restored in finally.
                    val policy = StrictMode.allowThreadDiskReads()
                    try {
                        StrictMode.allowThreadDiskWrites()
                        val file: File? = try {
                            // A RuntimeException from getDir is logged and treated as no file, so
                            // the result becomes absent instead of failing.
                            File(context.getDir("phenotype_hermetic", 0), "overrides.txt")
                        } catch (e: RuntimeException) {
                            Log.e("HermeticFileOverrides", "no data dir", e)
                            null
                        }
                        val fileValue: OptionalValue =
                            if (file != null && file.exists()) PresentValue(file) else AbsentValue.INSTANCE
                        if (!fileValue.isPresent()) {
                            overrides = AbsentValue.INSTANCE
                        } else {
                            val overridesFile = fileValue.get()
                            val parsed = try {
                                BufferedReader(InputStreamReader(FileInputStream(overridesFile as File))).use { reader ->
                                    val table = CompactMap<String, CompactMap<String, String>?>()
                                    val decodedValues = HashMap<String, String>()
                                    // Each line is "<package> <flag> <value>" with URI-encoded flag and value
                                    while (true) {
                                        val line = reader.readLine() ?: break
                                        // With limit 3, any further spaces stay in the value.
                                        // Example: "pkg my%20flag a b" gives package "pkg", flag
                                        // "my flag" and raw value "a b".
                                        val parts = line.split(" ", limit = 3)
                                        // Malformed lines are logged and skipped; the rest of the
                                        // file is still read.
                                        if (parts.size != 3) {
                                            Log.e("HermeticFileOverrides", "Invalid: $line")
                                            continue
                                        }
                                        // Only the flag and value are URI-decoded; the package key
                                        // is used verbatim.
                                        val packageKey = String(parts[0].toCharArray())
                                        val flagKey = Uri.decode(String(parts[1].toCharArray()))
                                        // Lookup is by the raw encoded text, so repeated identical
                                        // values are decoded once.
                                        var value = decodedValues[parts[2]]
                                        if (value == null) {
                                            val rawValue = String(parts[2].toCharArray())
                                            value = Uri.decode(rawValue)
                                            // Caches short values and values that needed no decoding
                                            if (value.length < 1024 || value === rawValue) {
                                                decodedValues[rawValue] = value
                                            }
                                        }
                                        // Creates the per-package map on first sight of a package,
                                        // so the non-null assertion below holds.
                                        if (!table.containsKey(packageKey)) {
                                            table.put(packageKey, CompactMap())
                                        }
                                        table.getOrDefault(packageKey, null)!!.put(flagKey, value)
                                    }
                                    Log.w("HermeticFileOverrides",
                                        "Parsed $overridesFile for Android package ${context.packageName}")
                                    OverridesTable(table)
                                }
                            } catch (e: IOException) {
                                // The IOException escapes as a RuntimeException before the
                                // assignment to the shared field, so nothing is cached and a later
                                // call tries the file again.
                                throw RuntimeException(e)
                            }
                            overrides = PresentValue(parsed)
                        }
                    } finally {
                        StrictMode.setThreadPolicy(policy)
                    }
                }
                // Written only on a normal finish, after the StrictMode policy has been restored.
                HermeticFileOverrides.overrides = overrides
            }
            overrides
        }
    }
}
