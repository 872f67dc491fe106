package app.model

/**
 * ClawMachine maintenance Details
 */
data class MaintenanceDetail(
    val startsAt: String,
    val endsAt: String,
    val reason: String
)
