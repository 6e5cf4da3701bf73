/*
 * Supplies the runbook help screen: its title, its intro sections, and three examples, each with a
 * preview and a matching ready-made draft. The examples' third field and the template map share
 * the keys disk, install and load, so picking an example can look up its draft; a key present in
 * one but not the other has no template. All strings come from resources, so these functions must
 * be called from composition.
 */
@file:JvmName("RunbookHelpKt")

package app.garrinor.ui.runbook

import androidx.compose.runtime.Composable
import app.garrinor.shared.runbook.RunbookStep
import app.garrinor.ui.design.HelpExample
import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.help_runbook_example_disk
import app.garrinor.ui.generated.resources.help_runbook_example_install
import app.garrinor.ui.generated.resources.help_runbook_example_load
import app.garrinor.ui.generated.resources.help_runbook_examples_intro
import app.garrinor.ui.generated.resources.help_runbook_flow
import app.garrinor.ui.generated.resources.help_runbook_intro
import app.garrinor.ui.generated.resources.help_runbook_sample_disk
import app.garrinor.ui.generated.resources.help_runbook_sample_install
import app.garrinor.ui.generated.resources.help_runbook_sample_load
import app.garrinor.ui.generated.resources.help_runbook_step_check_installed
import app.garrinor.ui.generated.resources.help_runbook_step_install
import app.garrinor.ui.generated.resources.help_runbook_step_largest_dirs
import app.garrinor.ui.generated.resources.help_runbook_step_memory
import app.garrinor.ui.generated.resources.help_runbook_step_top_processes
import app.garrinor.ui.generated.resources.help_runbook_step_uptime
import app.garrinor.ui.generated.resources.help_runbook_step_usage
import app.garrinor.ui.generated.resources.help_runbook_step_verify
import app.garrinor.ui.generated.resources.help_runbook_title
import org.jetbrains.compose.resources.stringResource

@Composable
fun runbookHelpTitle(): String = stringResource(Res.string.help_runbook_title)

/**
 * Sections appear in this order: intro, flow, then the lead-in to the examples.
 */
@Composable
fun runbookHelpSections(): List<String> = listOf(
    stringResource(Res.string.help_runbook_intro),
    stringResource(Res.string.help_runbook_flow),
    stringResource(Res.string.help_runbook_examples_intro),
)

/** The example runbooks the help offers, keyed like [runbookExampleTemplatesByKey]. */
@Composable
fun runbookHelpExamples(): List<HelpExample> = listOf(
    HelpExample(stringResource(Res.string.help_runbook_example_disk), stringResource(Res.string.help_runbook_sample_disk), "disk"),
    HelpExample(stringResource(Res.string.help_runbook_example_install), stringResource(Res.string.help_runbook_sample_install), "install"),
    HelpExample(stringResource(Res.string.help_runbook_example_load), stringResource(Res.string.help_runbook_sample_load), "load"),
)

/** Each help example as a new runbook to save. */
@Composable
fun runbookExampleTemplatesByKey(): Map<String, RunbookDraft> {
    // Each template step is a plain command with an empty id; the drafts have a null id, so saving
    // one creates a new runbook.
    fun step(title: String, command: String) = RunbookStep.Command(id = "", title = title, command = command)
    // The install example pauses for confirmation before its sudo step. Its first check ends in ||
    // true, so a missing package does not fail that step, while the final check has no such guard
    // and fails when the install did not take. Commands keep their double-brace placeholders as
    // written.
    return mapOf(
        "disk" to RunbookDraft(
            label = stringResource(Res.string.help_runbook_example_disk),
            steps = listOf(
                step(stringResource(Res.string.help_runbook_step_usage), "df -h"),
                step(stringResource(Res.string.help_runbook_step_largest_dirs), "du -xh --max-depth=1 {{path}} 2>/dev/null | sort -rh | head -n 15"),
            ),
        ),
        "install" to RunbookDraft(
            label = stringResource(Res.string.help_runbook_example_install),
            steps = listOf(
                step(stringResource(Res.string.help_runbook_step_check_installed), "command -v {{package}} || true"),
                step(stringResource(Res.string.help_runbook_step_install), "sudo apt-get install -y {{package}}").copy(pause = true),
                step(stringResource(Res.string.help_runbook_step_verify), "command -v {{package}}"),
            ),
        ),
        "load" to RunbookDraft(
            label = stringResource(Res.string.help_runbook_example_load),
            steps = listOf(
                step(stringResource(Res.string.help_runbook_step_uptime), "uptime"),
                step(stringResource(Res.string.help_runbook_step_memory), "free -h"),
                step(stringResource(Res.string.help_runbook_step_top_processes), "ps aux --sort=-%cpu | head -n 10"),
            ),
        ),
    )
}
