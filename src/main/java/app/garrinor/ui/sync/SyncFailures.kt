/*
 * Turns an exception from a sync call into a `SyncStatus.Failed`, keeping the exception message as
 * the detail. There are three entry points. `syncFailure` is the general mapping. `connectFailure`
 * gives set-up errors meanings about accounts and passwords. `pairingFailure` gives code-claim
 * errors meanings about codes. The last two handle only their own cases and pass everything else
 * to `syncFailure`, so the same kind can read differently depending on which call failed.
 */
package app.garrinor.ui.sync

import app.garrinor.shared.sync.SyncException
import com.nimbusds.srp6.SRP6Exception

/** The status a failed sync call leaves: its reason by the failure kind, with the message as detail. */
internal fun syncFailure(e: Throwable): SyncStatus.Failed = SyncStatus.Failed(
    when (e) {
        is SyncException -> when (e.kind) {
            // This inner `when` has no else branch, so it must list every SyncException.Kind. A
            // new kind will not compile until it is mapped here.
            SyncException.Kind.NETWORK -> SyncFailureReason.Network
            SyncException.Kind.UNAUTHORIZED -> SyncFailureReason.Unauthorized
            SyncException.Kind.TOO_MANY_REQUESTS -> SyncFailureReason.TooManyRequests
            SyncException.Kind.SERVER_ERROR -> SyncFailureReason.ServerError
            SyncException.Kind.FORBIDDEN, SyncException.Kind.CONFLICT -> SyncFailureReason.Rejected
            SyncException.Kind.PROTOCOL -> SyncFailureReason.Protocol
            // For a general call, a missing or gone resource is just a failed sync. The set-up and
            // pairing mappers give these kinds more specific reasons.
            SyncException.Kind.NOT_FOUND, SyncException.Kind.GONE -> SyncFailureReason.SyncFailed
        }
        is SRP6Exception -> SyncFailureReason.Unauthorized
        else -> SyncFailureReason.SyncFailed
    },
    e.message,
)

/**
 * The status a failed set-up leaves: an unknown account is [SyncFailureReason.AccountNotFound], a
 * taken one [SyncFailureReason.AccountExists], a refused sign-in [SyncFailureReason.WrongDevicePassword],
 * a refused registration [SyncFailureReason.RegistrationRefusedSignInFailed] and an unreachable
 * server [SyncFailureReason.ConnectFailed].
 */
internal fun connectFailure(e: Throwable): SyncStatus.Failed {
    // The SRP6 check comes first, because an SRP6Exception is not a SyncException and would
    // otherwise fall through to the generic mapping. Kinds not listed here, such as
    // TOO_MANY_REQUESTS, SERVER_ERROR, PROTOCOL and GONE, fall back to syncFailure. So CONFLICT
    // during set-up reads as AccountExists, while elsewhere it reads as Rejected.
    val reason = when {
        e is SRP6Exception -> SyncFailureReason.WrongDevicePassword
        e !is SyncException -> return syncFailure(e)
        e.kind == SyncException.Kind.NOT_FOUND -> SyncFailureReason.AccountNotFound
        e.kind == SyncException.Kind.CONFLICT -> SyncFailureReason.AccountExists
        e.kind == SyncException.Kind.UNAUTHORIZED -> SyncFailureReason.WrongDevicePassword
        e.kind == SyncException.Kind.FORBIDDEN -> SyncFailureReason.RegistrationRefusedSignInFailed
        e.kind == SyncException.Kind.NETWORK -> SyncFailureReason.ConnectFailed
        else -> return syncFailure(e)
    }
    return SyncStatus.Failed(reason, e.message)
}

/** The status a failed pairing claim leaves: an unknown code is invalid, a used-up one expired. */
internal fun pairingFailure(e: Throwable): SyncStatus.Failed {
    // Any exception that is not a SyncException has a null kind and goes to the else branch, which
    // applies the general mapping.
    val kind = (e as? SyncException)?.kind
    return when (kind) {
        SyncException.Kind.NOT_FOUND -> SyncStatus.Failed(SyncFailureReason.PairingCodeInvalid, e.message)
        SyncException.Kind.GONE -> SyncStatus.Failed(SyncFailureReason.PairingCodeExpired, e.message)
        SyncException.Kind.NETWORK -> SyncStatus.Failed(SyncFailureReason.ConnectFailed, e.message)
        else -> syncFailure(e)
    }
}
