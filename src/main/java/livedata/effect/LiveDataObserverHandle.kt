/*
 * Disposable result that detaches an observer from its LiveData when disposed.
 */
package livedata.effect

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.compose.runtime.DisposableEffectResult

class LiveDataObserverHandle<T>(
  val liveData: LiveData<T>,
  observer: StateForwardingObserver<T>
) : DisposableEffectResult {
  val observer: Observer<T> = observer

  /**
   * Removes the instance stored at construction, so later emissions stop arriving.
   */
  override fun dispose() = liveData.removeObserver(observer)
}
