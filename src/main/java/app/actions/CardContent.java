/*
 * Lays out the body of a card as a padded, full-width column: a header row with the label and
 * optional trailing text, then the title, an optional divider, an optional subtitle, the
 * description, and an optional row that hosts the supplied content lambda. Each of the three
 * nested nodes is emitted the same way: build a policy, read composer.T and the local map,
 * materialize the modifier, call b0, take k(nodeFactory) or l0 depending on composer.S, apply the
 * setters, and close with p(true). Every optional part opens a group with its own X key and closes
 * it with p(false) on both branches.
 */
package app.actions;

import co.telvetra.solmelio.R;

import app.solmelio.worker.c4_2;
import app.solmelio.worker.k4_2;
import app.solmelio.worker.l4_2;
import app.solmelio.worker.o0_2;
import app.solmelio.worker.p0_2;
import app.solmelio.worker.z2_2;

import app.proto.t0_2;

import w0.i1_2;
import w0.p2_2;

import app.layout.k0_2;
import app.layout.k1_2;
import app.layout.l1_2;
import app.layout.n1_2;
import app.layout.p1_2;

public final class CardContent implements a8.g_2 {
    public final String title;
    public final boolean showDivider;
    public final String subtitle;
    public final String description;
    public final boolean showTrailing;
    public final String label;
    public final String trailingText;
    /**
     * Invoked only when showTrailing is true, inside its own row, with n1_2.a and changed flags 6.
     */
    public final a8.g_2 content;

    public CardContent(String title, boolean showDivider, String subtitle, String description, boolean showTrailing, String label, String trailingText, a8.g_2 content) {
        this.title = title;
        this.showDivider = showDivider;
        this.subtitle = subtitle;
        this.description = description;
        this.showTrailing = showTrailing;
        this.label = label;
        this.trailingText = trailingText;
        this.content = content;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        z.t_2 scope = (z.t_2) obj;
        w0.p_2 composer = (w0.p_2) obj2;
        int changed = (Integer) obj3;
        b8.l_2.e(scope, "$this$Card");
        // When O does not accept, the body is skipped and R is called. The second argument is
        // false only when bit 4 is set and bit 0 is clear: changed 16 gives false, while 17 and 0
        // give true.
        if (composer.O(changed & 1, (changed & 0x11) != 16)) {
            k1.m_2 modifier = k1.m_2.a;
            k1.p_2 columnModifier = z.b_2.r(p1_2.b(modifier, 1.0F), p2.e_2.j(R.dimen.padding_large, composer));
            k0_2 defaultArrangement = z.h_2.a;
            z.s_2 columnPolicy = z.q_2.a(z.h_2.g(p2.e_2.j(R.dimen.padding_small, composer)), k1.c_2.r, composer, 0);
            // Read here and later boxed into compositeKey for w0.q_2.u.
            int hashCode = Long.hashCode(composer.T);
            i1_2 localMap = composer.l();
            k1.p_2 materialized = k1.a_2.c(columnModifier, composer);
            j2.g_2.c.getClass();
            j2.e_2 nodeFactory = j2.f_2.b;
            composer.b0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.l0();
            }
            // Setters are applied in a fixed order: measure policy, local map, composite key, init
            // callback, then modifier. The row and trailing nodes below repeat this order.
            j2.d_2 setMeasurePolicy = j2.f_2.f;
            w0.q_2.E(setMeasurePolicy, columnPolicy, composer);
            j2.d_2 setLocalMap = j2.f_2.e;
            w0.q_2.E(setLocalMap, localMap, composer);
            Integer compositeKey = hashCode;
            j2.d_2 setCompositeKey = j2.f_2.g;
            w0.q_2.u(composer, compositeKey, setCompositeKey);
            j2.c_2 initNode = j2.f_2.h;
            w0.q_2.A(composer, initNode);
            j2.d_2 setModifier = j2.f_2.d;
            w0.q_2.E(setModifier, materialized, composer);

            // Header row with the label and the optional trailing text
            k1.p_2 rowModifier = p1_2.b(modifier, 1.0F);
            z.d_2 rowArrangement = z.h_2.f;
            k1.g_2 verticalAlignment = k1.c_2.p;
            l1_2 rowPolicy = k1_2.a(rowArrangement, verticalAlignment, composer, 54);
            int rowHashCode = Long.hashCode(composer.T);
            i1_2 rowLocalMap = composer.l();
            k1.p_2 rowMaterialized = k1.a_2.c(rowModifier, composer);
            composer.b0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.l0();
            }
            w0.q_2.E(setMeasurePolicy, rowPolicy, composer);
            w0.q_2.E(setLocalMap, rowLocalMap, composer);
            // Passes the same composite-key setter and init callback that the column gave to u and
            // A, together with this row's own hash.
            u.t_2.e(rowHashCode, composer, setCompositeKey, composer, initNode);
            w0.q_2.E(setModifier, rowMaterialized, composer);
            p2_2 typographyLocal = l4_2.a;
            t0_2 smallStyle = ((k4_2) composer.j(typographyLocal)).l;
            p2_2 colorSchemeLocal = p0_2.a;
            // The label style is the typography's l style copied with the color scheme's s value
            // and a.a_2.Z(11). The trailing text below uses the same copy with Z(8).
            t0_2 labelStyle = t0_2.a(smallStyle, ((o0_2) composer.j(colorSchemeLocal)).s, a.a_2.Z(11), null, null, 0L, 0L, null, 16777212);
            c4_2.b(label, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 131070);
            String trailingText = this.trailingText;
            // Trailing text is drawn only when it is non-null. An empty string is still drawn,
            // unlike with the subtitle check below.
            if (trailingText != null) {
                composer.X(698426266);
                c4_2.b(trailingText, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                        t0_2.a(((k4_2) composer.j(typographyLocal)).l, ((o0_2) composer.j(colorSchemeLocal)).s, a.a_2.Z(8), null, null, 0L, 0L, null, 16777212),
                        composer, 0, 0, 131070);
                composer.p(false);
            } else {
                composer.X(176634355);
                composer.p(false);
            }
            // Closes the header row node opened by b0 above, before the title is emitted into the
            // column.
            composer.p(true);

            t0_2 titleStyle = ((k4_2) composer.j(typographyLocal)).h;
            c4_2.b(title, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131070);
            if (this.showDivider) {
                composer.X(-535277570);
                z2_2.f(null, 0.0F, 0L, composer, 0);
            } else {
                composer.X(586282775);
            }
            // Closes whichever divider group X opened, so both branches stay paired.
            composer.p(false);
            String subtitle = this.subtitle;
            // A null or empty subtitle is skipped entirely, but a blank non-empty subtitle is
            // still drawn.
            if (subtitle != null && subtitle.length() != 0) {
                composer.X(586349146);
                t0_2 subtitleStyle = ((k4_2) composer.j(typographyLocal)).l;
                // Unlike the other texts, the subtitle passes a.a_2.Z(11) as the fourth argument,
                // with flags 24576 and mask 131054 in place of 0 and 131070.
                c4_2.b(subtitle, null, 0L, a.a_2.Z(11), null, 0L, null, null, 0L, 0, false, 0, 0, subtitleStyle, composer, 24576, 0, 131054);
                composer.p(false);
            } else {
                composer.X(586500023);
                composer.p(false);
            }
            t0_2 descriptionStyle = ((k4_2) composer.j(typographyLocal)).l;
            c4_2.b(description, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, descriptionStyle, composer, 0, 0, 131070);

            // The trailing row uses arrangement z.h_2.b and the same vertical alignment as the
            // header row.
            if (this.showTrailing) {
                composer.X(-535265215);
                k1.p_2 trailingModifier = p1_2.b(modifier, 1.0F);
                l1_2 trailingPolicy = k1_2.a(z.h_2.b, verticalAlignment, composer, 54);
                int trailingHashCode = Long.hashCode(composer.T);
                i1_2 trailingLocalMap = composer.l();
                k1.p_2 trailingMaterialized = k1.a_2.c(trailingModifier, composer);
                composer.b0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.l0();
                }
                w0.q_2.E(setMeasurePolicy, trailingPolicy, composer);
                w0.q_2.E(setLocalMap, trailingLocalMap, composer);
                u.t_2.e(trailingHashCode, composer, setCompositeKey, composer, initNode);
                w0.q_2.E(setModifier, trailingMaterialized, composer);
                Integer changedFlags = 6;
                this.content.g(n1_2.a, composer, changedFlags);
                // p(true) closes the trailing row node, then p(false) closes the group opened by
                // X(-535265215).
                composer.p(true);
                composer.p(false);
            } else {
                composer.X(586791671);
                composer.p(false);
            }
            // Closes the outer column node opened at the start of the body.
            composer.p(true);
        } else {
            composer.R();
        }
        return m7.z_2.a;
    }
}
