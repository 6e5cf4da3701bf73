/*
 * Feeds raw PCM buffers to a streaming AudioTrack, routed to the preferred device when one is
 * given. The track is rebuilt whenever the sample rate, channel count or bit depth differs from
 * the previous call. close releases the track and forgets the format, so the next play starts
 * fresh.
 */
package app.garrinor.shared.audio

import android.media.AudioAttributes
import android.media.AudioDeviceInfo
import android.media.AudioFormat
import android.media.AudioTrack

/**
 * Plays PCM as it comes through an [AudioTrack] (stream mode), on [device] when one is chosen;
 * the track is opened again when the format changes.
 */
class PcmPlayer(private val device: AudioDeviceInfo?) {
    private var track: AudioTrack? = null
    private var format: Triple<Int, Int, Int>? = null

    /** Writes [pcm] (little-endian samples, [bits] 8 or 16, [channels] 1 or 2), blocking while the track is full. */
    fun play(sampleRate: Int, channels: Int, bits: Int, pcm: ByteArray) {
        if (format != Triple(sampleRate, channels, bits)) {
            close()
            // Any channel count other than 2 plays as mono, and any bit depth other than 8 plays
            // as 16-bit.
            val audioFormat = AudioFormat.Builder().setSampleRate(sampleRate)
                .setChannelMask(if (channels == 2) AudioFormat.CHANNEL_OUT_STEREO else AudioFormat.CHANNEL_OUT_MONO)
                .setEncoding(if (bits == 8) AudioFormat.ENCODING_PCM_8BIT else AudioFormat.ENCODING_PCM_16BIT).build()
            track = AudioTrack.Builder()
                .setAudioAttributes(AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).build())
                .setAudioFormat(audioFormat).setTransferMode(AudioTrack.MODE_STREAM)
                .setBufferSizeInBytes(maxOf(AudioTrack.getMinBufferSize(sampleRate, audioFormat.channelMask, audioFormat.encoding), pcm.size))
                .build().apply {
                    device?.let(::setPreferredDevice)
                    play()
                }
            format = Triple(sampleRate, channels, bits)
        }
        track?.write(pcm, 0, pcm.size)
    }

    fun close() {
        track?.run {
            stop()
            release()
        }
        track = null
        // Clearing format forces the next play to build a new track.
        format = null
    }
}
