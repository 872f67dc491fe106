package com.stripe.core.hardware.reactive.status

import com.stripe.core.hardware.Reader
import com.stripe.core.hardware.status.CancellationType
import com.stripe.core.hardware.status.DisconnectCause
import com.stripe.core.hardware.status.ReaderException
import com.stripe.core.hardware.status.ReaderInfo
import com.stripe.core.hardware.status.ReaderStatusListener
import java.util.concurrent.CopyOnWriteArrayList

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
/** A reader status listener whose events others can subscribe to. */
class ReactiveReaderStatusListener : ReaderStatusListener {
    val readerConnectObservable = Observable<Reader>()
    val readerDisconnectObservable = Observable<DisconnectCause?>()
    val readerInfoObservable = Observable<ReaderInfo>()

    override fun handleReaderConnect(reader: Reader) = readerConnectObservable.emit(reader)

    override fun handleReaderDisconnect(cause: DisconnectCause?) = readerDisconnectObservable.emit(cause)

    override fun handleDeviceInfo(info: ReaderInfo) = readerInfoObservable.emit(info)

    override fun handleReaderDiscovery(readers: List<Reader>) = Unit

    override fun handleLowBattery() = Unit

    override fun handleDeviceBusy() = Unit

    override fun handleReaderException(e: ReaderException) = Unit

    override fun handleSessionException(e: ReaderException) = Unit

    override fun handleSessionInitialized() = Unit

    override fun handleCancellation(type: CancellationType) = Unit

    /** Events that subscribers hear of until they dispose of their subscription. */
    class Observable<T> {
        private val subscribers = CopyOnWriteArrayList<(T) -> Unit>()

        fun subscribe(onNext: (T) -> Unit): Subscription {
            subscribers += onNext
            return Subscription { subscribers -= onNext }
        }

        fun subscribe(consumer: wr.c_2): Subscription = subscribe { value: T -> consumer.accept(value) }

        fun k(onNext: (T) -> Unit): Subscription = subscribe(onNext)

        internal fun emit(value: T) = subscribers.forEach { it(value) }
    }

    fun interface Subscription {
        fun dispose()
    }

    companion object {
        /** The R8-named filter of app/media/internal/CompositeHandler: a reader that names itself. */
        @JvmStatic
        fun a(info: ReaderInfo): Boolean = info.serialNumber != null

        /** The R8-named filter of app/dispatch/MixedHandler: info that names no reader. */
        @JvmStatic
        fun b(info: ReaderInfo): Boolean = info.serialNumber == null
    }
}
