/*
 * Lists the platform's output devices as id and name pairs for a picker, and finds one again by
 * that id string. A device with no product name is shown by its numeric type.
 */
package app.garrinor.shared.audio

import android.content.Context
import android.media.AudioDeviceInfo
import android.media.AudioManager

/** The device's audio outputs, as [AudioManager] lists them, for the RDP audio device picker. */
class AudioOutputs(context: Context) {
    /**
     * Both lookups query the platform on every call, so a device unplugged since the listing is
     * simply not found.
     */
    private val audio = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    /** The output devices present now; the id is the platform device id, the name its product name. */
    fun devices(): List<AudioOutputDevice> =
        audio.getDevices(AudioManager.GET_DEVICES_OUTPUTS).map { device: AudioDeviceInfo ->
            AudioOutputDevice(device.id.toString(), device.productName?.toString().orEmpty().ifBlank { "${device.type}" })
        }

    /** The output device with the picker's [id], if it is present now. */
    fun device(id: String): AudioDeviceInfo? = audio.getDevices(AudioManager.GET_DEVICES_OUTPUTS).firstOrNull { it.id.toString() == id }
}
