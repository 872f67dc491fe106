package metrics

/** The metrics sink that settingsModule registers. Nothing in the app resolves it yet. */
class MetricsSink
