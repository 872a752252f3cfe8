package co.telvetra.solmelio.utils

// The first n characters, with an ellipsis when the text is longer
fun String.getFirst(n: Int): String = if (length > n) take(n) + "…" else this
