package co.telvetra.solmelio.data.models

import kotlinx.serialization.Serializable

/** An app by its label and package name. */
@Serializable
data class App(val name: String, val packageName: String)

// Matches notifications of every app
@JvmField
val Any = App("Any app", ".*")

// No app chosen yet
@JvmField
val None = App("", "")
