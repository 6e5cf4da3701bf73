package app.garrinor.ui.ai

import app.garrinor.shared.ai.AiPolicy
import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.conn_policy_balanced_desc
import app.garrinor.ui.generated.resources.conn_policy_balanced_short
import app.garrinor.ui.generated.resources.conn_policy_balanced_title
import app.garrinor.ui.generated.resources.conn_policy_off_desc
import app.garrinor.ui.generated.resources.conn_policy_off_short
import app.garrinor.ui.generated.resources.conn_policy_off_title
import app.garrinor.ui.generated.resources.conn_policy_permissive_desc
import app.garrinor.ui.generated.resources.conn_policy_permissive_short
import app.garrinor.ui.generated.resources.conn_policy_permissive_title
import app.garrinor.ui.generated.resources.conn_policy_strict_desc
import app.garrinor.ui.generated.resources.conn_policy_strict_short
import app.garrinor.ui.generated.resources.conn_policy_strict_title
import org.jetbrains.compose.resources.StringResource

/** A host AI policy as the connection form offers it. */
data class PolicyOption(
    val policy: AiPolicy,
    val icon: String,
    val title: StringResource,
    val desc: StringResource,
    val short: StringResource,
)

/** The policies in the order the form lists them. */
val POLICY_OPTIONS: List<PolicyOption> = listOf(
    PolicyOption(AiPolicy.Strict, "shield", Res.string.conn_policy_strict_title, Res.string.conn_policy_strict_desc, Res.string.conn_policy_strict_short),
    PolicyOption(AiPolicy.Balanced, "balance", Res.string.conn_policy_balanced_title, Res.string.conn_policy_balanced_desc, Res.string.conn_policy_balanced_short),
    PolicyOption(AiPolicy.Permissive, "bolt", Res.string.conn_policy_permissive_title, Res.string.conn_policy_permissive_desc, Res.string.conn_policy_permissive_short),
    PolicyOption(AiPolicy.Off, "block", Res.string.conn_policy_off_title, Res.string.conn_policy_off_desc, Res.string.conn_policy_off_short),
)
