/*
 * A single Function4 routes each call by an integer kind: 0 renders filter edit page content, 1
 * resolves a Typeface from four font arguments, and any other value builds an SQLiteCursor after
 * passing the query to the handler. The handler and the four arguments are cast to types that
 * depend on kind, so a kind that does not match its handler fails with ClassCastException.
 * filterPageContent shows one page per RuleType ordinal inside a column spaced by padding_medium,
 * and only the ACTION page scrolls vertically.
 */
package app.ui

import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery
import android.graphics.Typeface
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import app.filter.ui.FilterEditViewModel
import app.filter.ui.RuleType
import co.telvetra.solmelio.R

class LambdaDispatcher(
    private val kind: Int,
    private val handler: Any,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * Arguments arrive untyped and each branch casts them itself, so a caller must pass them in
     * the order that branch expects.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        return when (kind) {
            0 -> {
                val viewModel = handler as FilterEditViewModel
                // The page content is a composable lambda, invoked here through its compiled four-argument form.
                @Suppress("UNCHECKED_CAST")
                val content = filterPageContent(viewModel) as Function4<Any?, Any?, Any?, Any?, Any?>
                // The result of the page lambda becomes the return value of invoke.
                content(p1, p2, p3, p4)
            }
            1 -> {
                val intrinsics = handler as c3.c_2
                val family = p1 as y2.i_2
                val weight = p2 as y2.s_2
                val style = p3 as y2.o_2
                val synthesis = p4 as y2.p_2
                val resolver = intrinsics.e
                // Family and weight are passed as they are, while style and synthesis are first
                // unwrapped through their a field.
                val resolved = (resolver as y2.j).b(family, weight, style.a, synthesis.a)
                // A y2.d0_2 result returns its f directly and leaves intrinsics.j untouched. Any
                // other result is wrapped in a new holder built from it and the previous j, which
                // then replaces j, so each such result is stored ahead of earlier ones.
                if (resolved !is y2.d0_2) {
                    val previous = intrinsics.j
                    val holder = androidx.lifecycle.u0_2(resolved, previous)
                    intrinsics.j = holder
                    holder.i as Typeface
                } else {
                    resolved.f as Typeface
                }
            }
            else -> {
                val supportQuery = handler as x5.f_2
                val database = p1 as SQLiteDatabase
                val driver = p2 as SQLiteCursorDriver
                val sql = p3 as String
                val query = p4 as SQLiteQuery
                // The handler receives the wrapped query before the cursor exists, so anything it
                // does to the query applies to the cursor created next.
                supportQuery.e(y5.h_2(query))
                SQLiteCursor(driver, sql, query)
            }
        }
    }
}

private fun filterPageContent(viewModel: FilterEditViewModel): @Composable AnimatedContentScope.(RuleType) -> Unit =
    { type ->
        var modifier = Modifier.fillMaxWidth()
        if (type == RuleType.ACTION) {
            modifier = modifier.verticalScroll(rememberScrollState())
        }
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.padding_medium)),
        ) {
            // The pages follow RuleType declaration order from 0 to 4. An ordinal above 4 throws
            // NoWhenBranchMatchedException.
            when (type.ordinal) {
                0 -> NotificationListPage(viewModel)
                1 -> PackagePage(viewModel)
                2 -> PatternPage(viewModel)
                3 -> ActionPage(viewModel)
                4 -> SchedulePage(viewModel)
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }
