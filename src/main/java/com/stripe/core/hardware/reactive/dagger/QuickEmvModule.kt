package com.stripe.core.hardware.reactive.dagger

import com.stripe.core.hardware.Reader
import com.stripe.core.hardware.emv.EmvTransactionListener
import com.stripe.core.hardware.emv.KernelAuthNoResponseDelegate
import com.stripe.core.hardware.emv.KernelAuthResponseDelegate
import com.stripe.core.hardware.emv.KernelController
import com.stripe.core.hardware.emv.KernelInterface
import com.stripe.core.hardware.emv.QuickKernelAutomator
import us.Provider

/**
 * Each provider returns a new automator on every call and hands the reader provider through, so
 * the reader is looked up later rather than now.
 */
class QuickEmvModule {

  /**
   * Returns a QuickKernelAutomator instance for use with a kernel that is not expecting to receive
   * a response with authorization.
   */
  fun provideQuickKernelAutomator(
    kernelController: KernelController,
    transactionListener: EmvTransactionListener,
    connectedReaderProvider: Provider<Reader>,
    kernelAuthNoResponseDelegate: KernelAuthNoResponseDelegate
  ): KernelInterface {
    // The no-response delegate is what sets this kernel apart from the one built below; both use
    // the same automator type and the same first three arguments.
    return QuickKernelAutomator(
      kernelController,
      transactionListener,
      connectedReaderProvider,
      kernelAuthNoResponseDelegate
    )
  }

  /**
   * Returns a QuickKernelAutomator instance for use with a kernel that is expecting to receive a
   * response with authorization.
   */
  fun provideQuickWithAuthResponseKernelAutomator(
    kernelController: KernelController,
    transactionListener: EmvTransactionListener,
    connectedReaderProvider: Provider<Reader>,
    kernelAuthResponseDelegate: KernelAuthResponseDelegate
  ): KernelInterface {
    // Identical wiring to the provider above except for the delegate, so a change to either
    // constructor call has to be made in both.
    return QuickKernelAutomator(
      kernelController,
      transactionListener,
      connectedReaderProvider,
      kernelAuthResponseDelegate
    )
  }
}
