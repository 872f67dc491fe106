/*
 * Relays audio alert tone requests to audioTone collectors, emitting each one in a coroutine on
 * the IO dispatcher so that the caller does not suspend.
 */
package com.stripe.core.transaction

import com.stripe.core.dagger.IO
import com.stripe.core.hardware.status.AudioAlertType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class AudioRepository(@IO io: CoroutineDispatcher) {
    private val coroutineScope = CoroutineScope(io)

    /**
     * No replay or buffer: tones sent while nothing is collecting are dropped.
     */
    private val _audioTone = MutableSharedFlow<AudioAlertType>()
    val audioTone: SharedFlow<AudioAlertType> = _audioTone

    fun onRequestProduceAudioTone(audioAlertType: AudioAlertType) {
        coroutineScope.launch {
            _audioTone.emit(audioAlertType)
        }
    }
}
