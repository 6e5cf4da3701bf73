package app.garrinor.ui.files

/** Why a file could not be opened in, or saved from, the editor. */
enum class FileEditFailure { Read, Write, TooLarge, Binary }
