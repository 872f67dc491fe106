package livedata.effect

import androidx.lifecycle.Observer
import m0.m1_2

class StateForwardingObserver<T>(
  val target: m1_2<T>
) : Observer<T> {
  /**
   * Every emission, including null or repeated values, overwrites the target state.
   */
  override fun onChanged(value: T) {
    target.value = value
  }
}
