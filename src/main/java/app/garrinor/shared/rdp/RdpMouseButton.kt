/*
 * Names five mouse buttons, including two extended ones.
 */
package app.garrinor.shared.rdp

enum class RdpMouseButton { Left, Right, Middle, Extended1, Extended2 }
