package co.telvetra.solmelio.views

import kotlinx.serialization.Serializable

// The filter editor; filterString is the filter to edit as JSON, or null to add one
@Serializable
data class UpsertFilterRoute(val filterString: String?)
