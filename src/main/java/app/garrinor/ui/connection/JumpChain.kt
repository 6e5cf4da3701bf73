package app.garrinor.ui.connection

import app.garrinor.shared.host.Host
import app.garrinor.shared.ssh.ConnectionType
import app.garrinor.shared.ssh.SshJump
import app.garrinor.shared.vault.Credential

/** Итог разрешения цепочки прыжков: готовая цепочка или причина, почему её нет. */
internal sealed interface JumpChainResolution {

    /** Разрешенная цепочка; без jump — [chain] равен null и соединение идет напрямую. */
    data class Resolved(val jump: SshJump?) : JumpChainResolution

    /** Цепочка не поднимается: тип проблемы [problem]. */
    data class Unavailable(val problem: JumpChainProblem) : JumpChainResolution
}

/** Разрешает прыжки хоста в авторизованную цепочку. */
internal fun resolveJumpChain(
    host: Host,
    findHost: (String) -> Host?,
    /** Возвращает учётку по id; `null`, если она недоступна. */
    useCredential: (String) -> Credential?,
): JumpChainResolution = resolveJumpChain(host.jumpHostId, host.id, findHost, useCredential)

/** Ядро разрешения из id стартового прыжка; [originId] заранее входит в посещенных (цикл обратно в цель).
 *  [selfId] and [editingHostId] are the same id under the names some callers use. */
internal fun resolveJumpChain(
    jumpHostId: String?,
    originId: String? = null,
    findHost: (String) -> Host?,
    findCredential: (String) -> Credential?,
    selfId: String? = originId,
    editingHostId: String? = selfId,
): JumpChainResolution {
    if (jumpHostId == null) return JumpChainResolution.Resolved(null)

    // Собираем хопы от ближнего к цели до дальнего, затем строим цепочку с дальнего конца.
    val hops = ArrayList<Pair<Host, Credential>>()
    // Seeding with the origin makes a chain that loops back to the target host report CYCLE
    // instead of connecting through itself.
    var visited = if (editingHostId != null) linkedSetOf(editingHostId) else linkedSetOf<String>()
    var currentId: String? = jumpHostId
    do {
        // currentId is non-null here: the first value was checked above and the loop only
        // continues while it is non-null.
        if (!visited.add(currentId!!)) return JumpChainResolution.Unavailable(JumpChainProblem.CYCLE)
        val hop = findHost(currentId) ?: return JumpChainResolution.Unavailable(JumpChainProblem.MISSING_HOST)
        // Прыжок — SSH-хост; локальный/не-SSH прыжок недостижим по сети.
        if (hop.connectionType != ConnectionType.SSH) return JumpChainResolution.Unavailable(JumpChainProblem.NOT_SSH)
        val credential = hop.credentialId?.let(findCredential)
            ?: return JumpChainResolution.Unavailable(JumpChainProblem.NO_CREDENTIAL)
        hops += hop to credential
        currentId = hop.jumpHostId
    } while (currentId != null)

    var chain: SshJump? = null
    // Hops were collected nearest-first; folding from the far end makes the nearest hop the
    // outermost SshJump. For A→B→C, C is built first, then B(next=C), then A(next=B).
    for ((hop, credential) in hops.asReversed()) {
        chain = SshJump(hop.address, hop.port, hop.username, credential.toSshAuth(), next = chain)
    }
    return JumpChainResolution.Resolved(chain)
}

/** Путь прыжков `дальний → … → ближний` для строки хоста; null без прыжка. */
internal fun jumpRouteLabel(host: Host, findHost: (String) -> Host?): String? {
    // Unlike resolveJumpChain, a cycle or missing host does not fail here; the label just stops,
    // with "?" marking a host that was not found.
    var next = host.jumpHostId ?: return null
    val visited = mutableSetOf(host.id)
    val labels = ArrayList<String>()
    // add returns false on a repeated id, so a looping chain ends the label instead of spinning
    // forever.
    while (visited.add(next)) {
        val hop = findHost(next)
        labels += hop?.label ?: "?"
        if (hop == null) break
        next = hop.jumpHostId ?: break
    }
    // Дальний хоп первым, ближний к хосту — последним.
    return labels.asReversed().joinToString(" → ")
}

/** Хосты, пригодные стать прыжком для [editingId]: SSH, не он сам и не ведут к нему (нет цикла). */
internal fun jumpHostCandidates(all: List<Host>, editingId: String?): List<Host> {
    // Built once so each chainReaches walk is a map lookup rather than a list scan.
    val byId = all.associateBy { it.id }
    return all.filter { h ->
        h.connectionType == ConnectionType.SSH &&
            h.id != editingId &&
            (editingId == null || !chainReaches(h, editingId, byId))
    }
}

/**
 * True when following [from]'s `jumpHostId` chain encounters [targetId] --> picking [from] as a jump
 * host for [targetId] would close a loop. The `visited` set stops traversal if the stored chain itself
 * loops.
 */
private fun chainReaches(from: Host?, targetId: String, byId: Map<String, Host>): Boolean {
    val visited = linkedSetOf<String>()
    var current = from
    while (current != null) {
        // The chain ends at a host with no jump, so reaching the end without meeting targetId
        // means no loop.
        val next = current.jumpHostId ?: return false
        if (next == targetId) return true
        if (!visited.add(next)) return false
        current = byId[next]
    }
    return false
}
