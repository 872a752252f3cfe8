/*
 * The listener switches on these entries when matching: TITLE, CONTENT and BOTH apply one pattern,
 * AND applies both, and EXPRESSION evaluates the pattern instead. Room stores an entry by its
 * name, so a renamed entry no longer reads back stored rows.
 */
package co.telvetra.solmelio.data.models

import androidx.annotation.StringRes
import co.telvetra.solmelio.R
import kotlinx.serialization.Serializable

/**
 * What the filter's pattern is matched against. Entries with a description get a radio row on the
 * pattern page; EXPRESSION is chosen through its own link instead.
 */
@Serializable
enum class RegexTarget(@StringRes val description: Int?) {
    TITLE(R.string.regex_target_title),
    CONTENT(R.string.regex_target_content),
    // The pattern matches the title or the content
    BOTH(R.string.regex_target_both),
    // The pattern matches the title and the secondary pattern the content
    AND(R.string.regex_target_and),
    // The pattern is an expression for co.telvetra.evaluator
    EXPRESSION(null),
}
