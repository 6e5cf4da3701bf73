/*
 * Turns a host's AI policy into a decision; every policy other than Off enables the assistant.
 */
package app.garrinor.shared.ai

/** What a host's [AiPolicy] allows the assistant to do there. */
data class AiPolicyDecision(
    /** False only for [AiPolicy.Off]: no assistant on that host. */
    val aiEnabled: Boolean,
) {
    companion object {
        fun of(policy: AiPolicy): AiPolicyDecision = AiPolicyDecision(aiEnabled = policy != AiPolicy.Off)
    }
}
