package app.model

/**
 * The viewers of a crane (count and the users shown), under the name the viewer-count
 * subscription code uses.
 */
typealias MachineViewers = MachineViewer
