package app.bridge

/** Events the app sends to the crane's stream page (view-stream.html's onBridgeEvent). */
enum class BridgeEvent {
    /** The player's catch was judged won: the page celebrates over the stream. */
    GAME_WON
}
