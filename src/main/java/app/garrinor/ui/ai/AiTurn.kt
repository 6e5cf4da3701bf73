/*
 * One conversation turn: role, text and an output count defaulting to zero.
 */
package app.garrinor.ui.ai

import app.garrinor.shared.ai.AiRole

internal data class AiTurn(val role: AiRole, val text: String, val outputs: Int = 0)
