package app.garrinor.shared.rdp.egfx

import android.util.Log

/** Default trace for the H.264 path: the Android log, tag `GarrinorH264`. */
val h264Trace: (String) -> Unit = { message -> runCatching { Log.i("GarrinorH264", message) } }
