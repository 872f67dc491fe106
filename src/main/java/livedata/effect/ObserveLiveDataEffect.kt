package livedata.effect

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

/**
 * Effect that observes [liveData] from [owner] and copies every emitted value into [state].
 * The returned handle removes the observer when disposed.
 *
 * @param liveData LiveData to observe
 * @param owner [LifecycleOwner] to observe from
 * @param state mutable state to update on LiveData updates.
 */
class ObserveLiveDataEffect<T>(
  val liveData: LiveData<T>,
  val owner: LifecycleOwner,
  val state: MutableState<T>
) : (DisposableEffectScope) -> DisposableEffectResult {

  /**
   * A new observer is created on each invoke, so each handle removes only its own registration.
   */
  override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
    val observer = StateForwardingObserver(state)
    // Delivery follows the owner's lifecycle, so state updates only while the owner is at least
    // started.
    liveData.observe(owner, observer)
    return LiveDataObserverHandle(liveData, observer)
  }
}
