package com.stripe.offlinemode

/**
 * No-op callback used by wrapErrorsAsTerminalException.
 */
internal object DefaultOfflineRepositoryWrapErrorsAsTerminalException1 : () -> Unit {
  /**
   * Does nothing by design, so wrapErrorsAsTerminalException can run without an extra step.
   */
  public override operator fun invoke() {
  }
}
