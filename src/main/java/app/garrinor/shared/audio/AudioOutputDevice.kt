package app.garrinor.shared.audio

/** One audio output the RDP audio redirection can play through: its stable [id] and display [name]. */
data class AudioOutputDevice(val id: String, val name: String)
