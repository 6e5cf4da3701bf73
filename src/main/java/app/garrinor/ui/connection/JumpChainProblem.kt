package app.garrinor.ui.connection

/** Конкретная неразрешимость цепочки прыжков. */
enum class JumpChainProblem {

    /** Id в `jumpHostId` не указывает на существующий хост. */
    MISSING_HOST,

    /** В цепочке промежуточный не SSH-хост. */
    NOT_SSH,

    /** Для прыжка нет учётки — цепочка не поднимется. */
    NO_CREDENTIAL,

    /** Цепочка прыжков замыкается в цикл. */
    CYCLE,
}
