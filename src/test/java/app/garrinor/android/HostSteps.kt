/*
 * Adds hosts through the UI by test tag and field position. The port field, found by its prefilled
 * 22, anchors the indexes of the fields around it.
 */
package app.garrinor.android

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.conn_auth_password_option
import app.garrinor.ui.generated.resources.conn_save_connection
import app.garrinor.ui.generated.resources.conn_title_new

/** Clicks the node carrying test tag [tag]. */
fun ComposeDriver.clickTag(tag: String) {
    idle()
    // Uses the first node carrying the tag, with no climb to a clickable parent.
    val node = nodes().firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == tag } ?: error("no tag $tag")
    requireNotNull(node.config.getOrNull(SemanticsActions.OnClick)?.action) { "$tag is not clickable" }()
    idle()
}

/**
 * From the Hosts tab: adds SSH host [name] at 127.0.0.1:[port] through the new-connection sheet
 * (password auth, or asked at connect time when [password] is null), with [more] done on the sheet
 * before it is saved, and waits for it in the list.
 */
fun ComposeDriver.addSshHost(name: String, port: Int, user: String = "alice", password: String? = "secret", more: ComposeDriver.() -> Unit = {}) {
    clickTag("nav.newConnection")
    val title = text(Res.string.conn_title_new)
    waitFor(title)
    // Picked before the fields are listed, so a password field is among them.
    if (password != null) click(text(Res.string.conn_auth_password_option))
    // The sheet's fields run name, address, user, port (prefilled 22), password.
    val portField = nodes().filter { it.config.getOrNull(SemanticsActions.SetText) != null }
        .indexOfFirst { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "22" }
    // Name, address and user sit three, two and one fields before the port.
    type(portField - 3, name)
    type(portField - 2, "127.0.0.1")
    type(portField - 1, user)
    type(portField, port.toString())
    if (password != null) type(portField + 1, password)
    more()
    click(text(Res.string.conn_save_connection))
    // Done once the sheet's title is gone and name is listed, polling up to 100 times 100 ms
    // apart.
    repeat(100) { if (title !in texts() && name in texts()) return else Thread.sleep(100) }
    error("$name not listed: ${texts()}")
}
