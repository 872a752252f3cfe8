package co.telvetra.solmelio.utils

import android.util.Log
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.Locale

/**
 * Writes to the Android log and keeps the lines of this process in logs, which the About card
 * copies to the clipboard.
 */
object Logger {
    private const val TAG = "SolmeLio"

    val logs: MutableList<String> = Collections.synchronizedList(mutableListOf())

    fun d(message: String) {
        Log.d(TAG, message)
        logs.add(line("D", TAG, message))
    }

    fun e(tag: String, message: String) {
        Log.e(tag, message)
        logs.add(line("E", tag, message))
    }

    private fun line(level: String, tag: String, message: String): String =
        "${SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date())} $level/$tag: $message"
}
