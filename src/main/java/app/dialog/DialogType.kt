/*
 * The int type follows declaration order, so a new entry belongs at the end. Inserting one before
 * ERROR, for example, would move ERROR's type from 10 to 11.
 */
package app.dialog

/**
 * The kinds of alert [CraneAlert] shows, in the order of the alert types of
 * CustomAlertDialogFragment (whose int type is this order + 1).
 */
enum class DialogType {
    UNLOCK_SHIPPING,
    CRANE_READY,
    CRANE_NOT_READY,
    CRANE_MAINTENANCE,
    SCHEDULED_MAINTENANCE,
    ACCOUNT_REQUIRED,
    CRANE_WIN,
    LOG_OUT,
    GRADUATE,
    ERROR,
    RATING
}
