package app.garrinor.shared.ai.local

import java.io.IOException

/** A downloaded model file whose size or SHA-256 is not the one its [LocalModel] names. */
class ModelIntegrityException(message: String) : IOException(message)
