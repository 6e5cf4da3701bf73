package app.garrinor.ui.connection

import app.garrinor.shared.container.ContainerEntry

/** Состояние листинга контейнера. */
internal sealed interface ContainerBrowseStatus {
    /** Листинг ещё не запрашивали. */
    data object Idle : ContainerBrowseStatus

    /** Листинг идёт. */
    data object Loading : ContainerBrowseStatus

    /** Листинг готов; список может быть пустым. */
    data class Loaded(val entries: List<ContainerEntry>) : ContainerBrowseStatus

    /** Листинг провалился; [problem] — причина. */
    data class Failure(val problem: ContainerBrowseProblem) : ContainerBrowseStatus
}
