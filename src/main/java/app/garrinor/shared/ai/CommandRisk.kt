package app.garrinor.shared.ai

/** How risky a command is to run, in rising order. */
enum class CommandRisk { Safe, Caution, Danger }
