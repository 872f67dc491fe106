package app.crane

import threading.MainThreadRunner

/**
 * Fallback invoked when video processing (MPEG conversion) fails.
 * Runs the recorder's failure handling on the main thread.
 *
 * @param recorder the winner history item to fall back to when video
 *   processing fails
 */
class RecordingFailureHandler(
    private val recorder: WinnerHistoryItem,
) : () -> Unit {

    /**
     * Posted to the main thread because the failure callback can arrive from the conversion's
     * worker thread.
     */
    override fun invoke() {
        MainThreadRunner.runOnMainThread { recorder.onRecordingFailed() }
    }
}
