/*
 * Names mouse buttons, and counts each wheel scroll direction as a button of its own.
 */
package app.garrinor.shared.terminal

enum class MouseButton { Left, Middle, Right, WheelUp, WheelDown }
