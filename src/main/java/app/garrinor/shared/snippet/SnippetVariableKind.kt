package app.garrinor.shared.snippet

/** Where a variable's value comes from. */
enum class SnippetVariableKind {
    /**
     * Each constant names a value source; SnippetTransferResult does not refer to these names.
     */
    DATE,

    TIME,

    TIMESTAMP,

    UUID,

    RANDOM,

    CLIPBOARD,

    VAULT,

    PARAM,
}
