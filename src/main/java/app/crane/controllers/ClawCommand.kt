/*
 * Enumerates the claw commands, of which Reset is the only one.
 */
package app.crane.controllers

enum class ClawCommand {
  Reset,
}
