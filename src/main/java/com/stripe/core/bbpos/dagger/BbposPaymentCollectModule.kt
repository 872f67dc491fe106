/*
 * Supplies the payment-collection wiring: it wraps the device controller marked PaymentCollection
 * and exposes the reader's payment collector under its interface type.
 */
package com.stripe.core.bbpos.dagger

import com.stripe.bbpos.bbdevice.BBDeviceController
import com.stripe.core.bbpos.BbposDeviceController
import com.stripe.core.bbpos.BbposDeviceControllerImpl
import com.stripe.core.bbpos.BbposPaymentCollector
import com.stripe.core.dagger.PaymentCollection
import com.stripe.core.hardware.paymentcollection.PaymentCollector

class BbposPaymentCollectModule {
    /**
     * Both the parameter and the result carry the PaymentCollection qualifier, so this wrapper
     * never mixes with the unmarked device controller.
     */
    @PaymentCollection
    fun provideBbposDeviceControllerPaymentCollection(
        @PaymentCollection controller: BBDeviceController
    ): BbposDeviceController {
        return BbposDeviceControllerImpl(controller)
    }

    /**
     * Returns the given collector unchanged under its interface type.
     */
    fun providePaymentCollector(collector: BbposPaymentCollector): PaymentCollector {
        return collector
    }
}
