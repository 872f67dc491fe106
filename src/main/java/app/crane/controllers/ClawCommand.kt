package app.crane.controllers

/**
 * Reset is the only command defined.
 */
internal enum class ClawCommand {
  Reset,
}
