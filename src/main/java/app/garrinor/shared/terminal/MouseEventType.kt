/*
 * Tells button presses and releases apart from dragging and plain pointer motion.
 */
package app.garrinor.shared.terminal

enum class MouseEventType { Press, Release, Drag, Move }
