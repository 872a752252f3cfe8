/*
 * Implements the three-argument function type a8.g_2, whose g method runs one of 24 bodies chosen
 * by the screenIndex fixed at construction: cases 0 to 22, plus a default for every other index.
 * Each body casts its three arguments to the types that case expects, folds bits into the int
 * flags carried by obj3, and passes flag tests to composer.O. Every body except case 22 calls
 * composer.R when O returns false. Bodies that build nested content open each level with b0 and
 * close it with a matching p(true). Cases 12 and 22 keep an object in the slot read by L and
 * rebuild it with i0 when an input changes. Every body returns the shared unit value except case
 * 22, which returns a modifier.
 */
package app.actions;

import android.content.Context;

import app.ui.Screens;
import app.ui.StateUpdateCoroutine;

import co.telvetra.solmelio.R;

import h2.r0_2;

import r0.b1_2;
import r0.c1_2;

import app.solmelio.worker.c4_2;
import app.solmelio.worker.k4_2;
import app.solmelio.worker.l4_2;
import app.solmelio.worker.o0_2;
import app.solmelio.worker.p0_2;
import app.solmelio.worker.w1_2;

import app.ui.draw.r1_2;

import app.proto.l0_2;

import w0.i1_2;
import w0.p2_2;

import app.layout.e1_2;
import app.layout.m0_2;
import app.layout.m1_2;
import app.layout.p1_2;

/**
 * Instances differ only in screenIndex, so one class serves every body below. A caller picks a
 * body by the index it passes to the constructor and must then supply arguments of that case's
 * types.
 */
public final class OnboardingLambda implements a8.g_2 {
    // Selects which composable lambda body this instance runs.
    public final int screenIndex;

    /**
     * Stores the index without checking its range, so 23, any larger value or any negative value
     * routes g to the default body.
     */
    public OnboardingLambda(int index) {
        this.screenIndex = index;
    }

    /**
     * obj3 is unboxed as an Integer in every case, so a null third argument throws
     * NullPointerException. A first argument of the wrong type for the chosen case throws
     * ClassCastException at the first cast.
     */
    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        // Sentinel compared with the value read by L in cases 12 and 22. Finding it there forces
        // the cached object to be built even when no input reported a change.
        w0.e_2 composerEmpty = w0.l_2.a;

        // Base value that the modifier chains in cases 7 to 11, 22 and the default start from.
        k1.m_2 modifier = k1.m_2.a;
        // Returned by every case except 22, whose result is a modifier instead.
        m7.z_2 unit = m7.z_2.a;

        switch (screenIndex) {
            case 0: {
                m1_2 buttonScope = (m1_2) obj;
                w0.p_2 composer = (w0.p_2) obj2;
                int intValue = (Integer) obj3;
                b8.l_2.e(buttonScope, "<this>");

                // The first argument to O is bit 1 of the flags. The second is false only when bit
                // 16 is set and bit 1 is clear, because 17 masks exactly those two bits: flags 16
                // give false, while 17 or 0 give true. Only a false result from O leads to R;
                // otherwise this body does nothing further.
                if (!composer.O(intValue & 1, (intValue & 17) != 16)) {
                    composer.R();
                }
                return unit;
            }
            case 1: {
                m1_2 buttonScope2 = (m1_2) obj;
                w0.p_2 composer2 = (w0.p_2) obj2;
                int intValue2 = (Integer) obj3;
                b8.l_2.e(buttonScope2, "$this$TextButton");

                if (composer2.O(intValue2 & 1, (intValue2 & 17) != 16)) {
                    // Shows R.string.cancel with y2.s_2.j and the constants 1572864 and 262078.
                    // Case 3 repeats this call exactly, so indices 1 and 3 produce the same
                    // output.
                    c4_2.b(o7.c_2.P(R.string.cancel, composer2),
                            null, 0L, 0L, y2.s_2.j, 0L, null, null, 0L, 0, false, 0,
                            0, null, composer2, 1572864, 0, 262078);
                } else {
                    composer2.R();
                }
                return unit;
            }
            case 2: {
                m1_2 buttonScope3 = (m1_2) obj;
                w0.p_2 composer3 = (w0.p_2) obj2;
                int intValue3 = (Integer) obj3;
                b8.l_2.e(buttonScope3, "$this$TextButton");

                if (composer3.O(intValue3 & 1, (intValue3 & 17) != 16)) {
                    // Same call shape as case 1, but with null in place of y2.s_2.j and with 0 and
                    // 262142 in place of 1572864 and 262078. Cases 4, 13, 14 and 15 use this plain
                    // form with other strings.
                    c4_2.b(o7.c_2.P(R.string.clear_history, composer3),
                            null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, composer3, 0, 0, 262142);
                } else {
                    composer3.R();
                }
                return unit;
            }
            case 3: {
                m1_2 buttonScope4 = (m1_2) obj;
                w0.p_2 composer4 = (w0.p_2) obj2;
                int intValue4 = (Integer) obj3;
                b8.l_2.e(buttonScope4, "$this$TextButton");

                if (composer4.O(intValue4 & 1, (intValue4 & 17) != 16)) {
                    c4_2.b(o7.c_2.P(R.string.cancel, composer4),
                            null, 0L, 0L, y2.s_2.j, 0L, null, null, 0L, 0, false, 0,
                            0, null, composer4, 1572864, 0, 262078);
                } else {
                    composer4.R();
                }
                return unit;
            }
            case 4: {
                m1_2 buttonScope5 = (m1_2) obj;
                w0.p_2 composer5 = (w0.p_2) obj2;
                int intValue5 = (Integer) obj3;
                b8.l_2.e(buttonScope5, "$this$TextButton");

                if (composer5.O(intValue5 & 1, (intValue5 & 17) != 16)) {
                    // Shows R.string.hide_permanently in the plain form used by case 2.
                    c4_2.b(o7.c_2.P(R.string.hide_permanently, composer5),
                            null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, composer5, 0, 0, 262142);
                } else {
                    composer5.R();
                }
                return unit;
            }
            case 5: {
                m1_2 buttonScope6 = (m1_2) obj;
                w0.p_2 composer6 = (w0.p_2) obj2;
                int intValue6 = (Integer) obj3;
                b8.l_2.e(buttonScope6, "$this$TextButton");

                if (composer6.O(intValue6 & 1, (intValue6 & 17) != 16)) {
                    // Shows R.string.done with the same extra arguments as the cancel buttons in
                    // cases 1 and 3.
                    c4_2.b(o7.c_2.P(R.string.done, composer6),
                            null, 0L, 0L, y2.s_2.j, 0L, null, null, 0L, 0, false, 0,
                            0, null, composer6, 1572864, 0, 262078);
                } else {
                    composer6.R();
                }
                return unit;
            }
            case 6: {
                m1_2 buttonScope7 = (m1_2) obj;
                w0.p_2 composer7 = (w0.p_2) obj2;
                int intValue7 = (Integer) obj3;
                b8.l_2.e(buttonScope7, "<this>");

                // Behaves like case 0: a false result from O triggers R, and nothing else is
                // emitted.
                if (!composer7.O(intValue7 & 1, (intValue7 & 17) != 16)) {
                    composer7.R();
                }
                return unit;
            }
            case 7: {
                z.t_2 columnScope = (z.t_2) obj;
                w0.p_2 composer8 = (w0.p_2) obj2;
                int intValue8 = (Integer) obj3;
                b8.l_2.e(columnScope, "$this$AboutCard");
                // Folds bit 4 or bit 2 into the flags only when neither is already set. It adds 4
                // when composer8.f reports a change for columnScope and 2 otherwise, so incoming
                // flags 0 with f returning true become 4.
                if ((intValue8 & 6) == 0) {

                    int changedFlag = 2;
                    if (composer8.f(columnScope)) {
                        changedFlag = 4;
                    }
                    intValue8 |= changedFlag;
                }

                // Mask 19 covers bits 1, 2 and 16, so the second argument is false only when the
                // flags hold 16 and 2 but not 1. Traced with incoming 18: 18 & 6 is 2, so nothing
                // is folded in; 18 & 19 equals 18, and bit 1 is clear, so O receives 0 and false.
                if (composer8.O(intValue8 & 1, (intValue8 & 19) != 18)) {
                    float paddingLarge = p2.e_2.j(R.dimen.padding_large, composer8);
                    k1.p_2 paddingTop = z.b_2.u(modifier, 0.0F, paddingLarge, 0.0F, 0.0F, 13);
                    k1.f_2 centerHorizontally = k1.c_2.s;
                    columnScope.getClass();
                    k1.p_2 align = paddingTop.e(new m0_2(centerHorizontally));

                    k1.h_2 center = k1.c_2.j;
                    r0_2 measurePolicy = z.l_2.d(center, false);

                    // Long.hashCode XORs the two 32-bit halves, so 0x1_0000_0002 gives 1 ^ 2 = 3.
                    // The int is later handed to w0.q_2.u together with setCompositeKey.
                    long j = composer8.T;
                    int hashLong = Long.hashCode(j);
                    i1_2 localMap = composer8.l();
                    k1.p_2 materialized = k1.a_2.c(align, composer8);

                    j2.g_2.c.getClass();
                    j2.e_2 constructor = j2.f_2.b;

                    // b0 begins a node that the second of the two p(true) calls below ends. While
                    // S is true the node is created from constructor via k; otherwise l0 is called
                    // instead.
                    composer8.b0();
                    if (composer8.S) {
                        composer8.k(constructor);
                    } else {
                        composer8.l0();
                    }

                    // After the branch, the setters run in a fixed order: measure policy, local
                    // map, composite key plus initNode, then the materialized modifier. Cases 10,
                    // 11 and 12 repeat this order for every node they open.
                    j2.d_2 setMeasurePolicy = j2.f_2.f;
                    w0.q_2.E(setMeasurePolicy, measurePolicy, composer8);

                    j2.d_2 setLocalMap = j2.f_2.e;
                    w0.q_2.E(setLocalMap, localMap, composer8);

                    Integer num = hashLong;
                    j2.d_2 setCompositeKey = j2.f_2.g;
                    w0.q_2.u(composer8, num, setCompositeKey);

                    j2.c_2 initNode = j2.f_2.h;
                    w0.q_2.A(composer8, initNode);

                    j2.d_2 setModifier = j2.f_2.d;
                    w0.q_2.E(setModifier, materialized, composer8);

                    k1.p_2 size = p1_2.h(modifier, 80);
                    p2_2 colorSchemeLocal = p0_2.a;

                    k1.p_2 backgroundModifier = u.m_2.c(size, ((o0_2) composer8.j(colorSchemeLocal)).a, f0.e_2.a);

                    r0_2 measurePolicy2 = z.l_2.d(center, false);

                    // The inner node reads composer8.T, l() and its own materialized modifier
                    // again, after the outer node has been started with b0.
                    long compoundKey2 = composer8.T;
                    int hashLong2 = Long.hashCode(compoundKey2);
                    i1_2 localMap2 = composer8.l();
                    k1.p_2 materialized2 = k1.a_2.c(backgroundModifier, composer8);

                    composer8.b0();
                    if (composer8.S) {
                        composer8.k(constructor);
                    } else {
                        composer8.l0();
                    }

                    w0.q_2.E(setMeasurePolicy, measurePolicy2, composer8);

                    w0.q_2.E(setLocalMap, localMap2, composer8);

                    // u.t_2.e receives the hash, its setter and initNode in one call, in place of
                    // the separate u and A calls used for the outer node.
                    u.t_2.e(hashLong2, composer8, setCompositeKey, composer8, initNode);

                    w0.q_2.E(setModifier, materialized2, composer8);

                    // Placed inside the inner node, before the two p(true) calls end the inner
                    // node and then the outer one.
                    w1_2.a(p2.d_2.G(R.drawable.notifications_off, composer8), o7.c_2.P(R.string.alttext_app_logo, composer8), p1_2.h(modifier, 50), 0L, composer8, 392, 8);

                    composer8.p(true);
                    composer8.p(true);

                    // This X is paired with the p(false) after annotatedString is built, and the
                    // nested X(30440196) is paired with the p(false) right after the styled
                    // append.
                    composer8.X(30438718);

                    u2.d_2 annotatedBuilder = new u2.d_2();

                    composer8.X(30440196);
                    l0_2 spanStyle = new l0_2(((o0_2) composer8.j(colorSchemeLocal)).a, 0L, y2.s_2.l, null, null, null, null, 0L, null, null, null, 0L, null, null, 65530);
                    StringBuilder stringBuilder = annotatedBuilder.f;

                    // The span records the builder text's current length as its start. It is added
                    // to both g and h, so size2 below is its index in g.
                    u2.c_2 last = new u2.c_2(spanStyle, stringBuilder.length(), 0, 12);
                    annotatedBuilder.g.add(last);
                    annotatedBuilder.h.add(last);

                    int size2 = annotatedBuilder.g.size() - 1;
                    // c(size2) runs in finally, so it is called with the span's index even if
                    // reading or appending R.string.app_name throws.
                    try {
                        stringBuilder.append(o7.c_2.P(R.string.app_name, composer8));
                    } finally {
                        annotatedBuilder.c(size2);
                    }
                    composer8.p(false);

                    // Appended after c(size2) has run for the app name span, directly after the
                    // name with no separator added here.
                    stringBuilder.append(o7.c_2.P(R.string.app_description, composer8));

                    u2.g_2 annotatedString = annotatedBuilder.d();
                    composer8.p(false);

                    // Styled with field j of the k4_2 read through l4_2.a; cases 8 and 9 use field
                    // k instead.
                    c4_2.c(annotatedString, z.b_2.r(modifier, p2.e_2.j(R.dimen.padding_large, composer8)), 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, null, ((k4_2) composer8.j(l4_2.a)).j, composer8, 0, 262140);
                } else {
                    composer8.R();
                }
                return unit;
            }
            case 8: {
                z.t_2 columnScope = (z.t_2) obj;
                w0.p_2 composer = (w0.p_2) obj2;
                int intValue = (Integer) obj3;
                b8.l_2.e(columnScope, "$this$AboutCard");
                if (composer.O(intValue & 1, (intValue & 17) != 16)) {
                    // R.string.app_links goes through u2.r_2.h with a span style whose color is
                    // field a of the value read through p0_2.a and whose f3.l_2.c argument is set,
                    // plus 4 as the last argument.
                    c4_2.c(u2.r_2.h(o7.c_2.P(R.string.app_links, composer), new u2.r0_2(new l0_2(((o0_2) composer.j(p0_2.a)).a, 0L, null, null, null, null, null, 0L, null, null, null, 0L, f3.l_2.c, null, 61438), null, null, null), 4), z.b_2.r(modifier, p2.e_2.j(R.dimen.padding_large, composer)), 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, null, ((k4_2) composer.j(l4_2.a)).k, composer, 0, 262140);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 9: {
                z.t_2 columnScope2 = (z.t_2) obj;
                w0.p_2 composer2 = (w0.p_2) obj2;
                int intValue2 = (Integer) obj3;
                b8.l_2.e(columnScope2, "$this$AboutCard");
                if (composer2.O(intValue2 & 1, (intValue2 & 17) != 16)) {
                    // Same as case 8 but for R.string.app_permissions, passing null in place of
                    // the style and 6 as the last argument to h.
                    c4_2.c(u2.r_2.h(o7.c_2.P(R.string.app_permissions, composer2), null, 6), z.b_2.r(modifier, p2.e_2.j(R.dimen.padding_large, composer2)), 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, null, ((k4_2) composer2.j(l4_2.a)).k, composer2, 0, 262140);
                } else {
                    composer2.R();
                }
                return unit;
            }
            case 10: {
                e1_2 paddingValues = (e1_2) obj;
                w0.p_2 composer = (w0.p_2) obj2;
                int flags = (Integer) obj3;
                b8.l_2.e(paddingValues, "paddingValues");
                if ((flags & 6) == 0) {
                    // Same folding as in case 7, written as a conditional: 4 when f reports a
                    // change for paddingValues, otherwise 2.
                    flags |= composer.f(paddingValues) ? 4 : 2;
                }
                if (composer.O(flags & 1, (flags & 19) != 18)) {
                    // The outer node takes p1_2.b padded by paddingValues and a top-start measure
                    // policy.
                    k1.p_2 padding = z.b_2.q(p1_2.b, paddingValues);

                    k1.h_2 topStart = k1.c_2.f;
                    r0_2 boxMeasure = z.l_2.d(topStart, false);

                    long contentDescriptor = composer.T;
                    int descriptorHash = Long.hashCode(contentDescriptor);
                    i1_2 localMap = composer.l();
                    k1.p_2 materialized = k1.a_2.c(padding, composer);

                    j2.g_2.c.getClass();
                    j2.e_2 initializer = j2.f_2.b;

                    composer.b0();
                    if (composer.S) {
                        composer.k(initializer);
                    } else {
                        composer.l0();
                    }

                    w0.q_2.E(j2.f_2.f, boxMeasure, composer);
                    w0.q_2.E(j2.f_2.e, localMap, composer);
                    w0.q_2.u(composer, descriptorHash, j2.f_2.g);
                    w0.q_2.A(composer, j2.f_2.h);
                    w0.q_2.E(j2.f_2.d, materialized, composer);

                    // u.m_2.l supplies the r1_2 that u.m_2.o attaches to the column's modifier,
                    // which is then padded with padding_small.
                    r1_2 scrollState = u.m_2.l(composer);
                    k1.p_2 scrollModifier = z.b_2.r(u.m_2.o(modifier, scrollState), p2.e_2.j(R.dimen.padding_small, composer));
                    z.c_2 centerArrangement = z.h_2.c;
                    k1.f_2 centerHorizontally = k1.c_2.s;
                    // Builds the column's measure policy from a center arrangement and horizontal
                    // centering. The inner column reuses the same horizontal alignment.
                    z.s_2 columnMeasure = z.q_2.a(centerArrangement, centerHorizontally, composer, 54);

                    long contentDescriptor2 = composer.T;
                    int descriptorHash2 = Long.hashCode(contentDescriptor2);
                    i1_2 localMap2 = composer.l();

                    k1.p_2 materialized2 = k1.a_2.c(scrollModifier, composer);
                    // Second of the three nodes opened in this case, each matched by one of the
                    // three p(true) calls at the end.
                    composer.b0();
                    if (composer.S) {
                        composer.k(initializer);
                    } else {
                        composer.l0();
                    }

                    w0.q_2.E(j2.f_2.f, columnMeasure, composer);

                    w0.q_2.E(j2.f_2.e, localMap2, composer);

                    u.t_2.e(descriptorHash2, composer, j2.f_2.g, composer, j2.f_2.h);
                    w0.q_2.E(j2.f_2.d, materialized2, composer);

                    // The three Screens sections run in this fixed order, each with third argument
                    // 6, inside the second node.
                    Screens.paddedContent(Screens.paddedContentLambda, composer, 6);

                    Screens.paddedContent(Screens.topBarLambda, composer, 6);

                    Screens.paddedContent(Screens.mainScreenLambda, composer, 6);

                    k1.p_2 fillMax = p1_2.b(modifier, 1.0F);
                    // Third node: starts from p1_2.b with 1.0 and uses the z.h_2.d arrangement
                    // instead of z.h_2.c.
                    z.s_2 columnMeasure2 = z.q_2.a(z.h_2.d, centerHorizontally, composer, 54);

                    long contentDescriptor3 = composer.T;
                    int descriptorHash3 = Long.hashCode(contentDescriptor3);
                    i1_2 localMap3 = composer.l();

                    k1.p_2 materialized3 = k1.a_2.c(fillMax, composer);
                    composer.b0();
                    if (composer.S) {
                        composer.k(initializer);
                    } else {
                        composer.l0();
                    }

                    w0.q_2.E(j2.f_2.f, columnMeasure2, composer);

                    w0.q_2.E(j2.f_2.e, localMap3, composer);

                    u.t_2.e(descriptorHash3, composer, j2.f_2.g, composer, j2.f_2.h);
                    w0.q_2.E(j2.f_2.d, materialized3, composer);

                    // Prefixes the version resource with v, so a resource value of 2.1 is shown as
                    // v2.1.
                    String appVersion = "v" + o7.c_2.P(R.string.app_version, composer);

                    // Sets padding_large before and padding_small after, with 5 as the last
                    // argument to z.b_2.u. The credit text below passes only padding_large as its
                    // fourth value, with 7.
                    k1.p_2 paddingVertical = z.b_2.u(modifier, 0.0F, p2.e_2.j(R.dimen.padding_large, composer), 0.0F, p2.e_2.j(R.dimen.padding_small, composer), 5);

                    p2_2 textStylesLocal = l4_2.a;
                    c4_2.b(appVersion, paddingVertical, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((k4_2) composer.j(textStylesLocal)).j, composer, 0, 0, 131068);

                    c4_2.c(u2.r_2.h(o7.c_2.P(R.string.dev_credit, composer), new u2.r0_2(new l0_2(((o0_2) composer.j(p0_2.a)).a, 0L, null, null, null, null, null, 0L, null, null, null, 0L, f3.l_2.c, null, 61438), null, null, null), 4), z.b_2.u(modifier, 0.0F, 0.0F, 0.0F, p2.e_2.j(R.dimen.padding_large, composer), 7), 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, null, ((k4_2) composer.j(textStylesLocal)).j, composer, 0, 262140);

                    // One p(true) for each of the three b0 calls in this case; the counts must
                    // stay equal if a node is added or removed.
                    composer.p(true);
                    composer.p(true);
                    composer.p(true);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 11: {
                b0.c_2 lazyItemScope = (b0.c_2) obj;
                w0.p_2 composer4 = (w0.p_2) obj2;
                int intValue4 = (Integer) obj3;
                b8.l_2.e(lazyItemScope, "$this$item");
                // Unlike the other cases, the rendering branch returns early, so the R call after
                // the if is reached only when O returns false.
                if (composer4.O(intValue4 & 1, (intValue4 & 17) != 16)) {

                    // A single node built from p1_2.c with 100 and a top-start policy. Nothing is
                    // placed inside it before p(true) closes it.
                    k1.p_2 size = p1_2.c(modifier, 100);
                    k1.h_2 topStart = k1.c_2.f;
                    r0_2 boxMeasure = z.l_2.d(topStart, false);

                    long contentDescriptor4 = composer4.T;
                    int descriptorHash4 = Long.hashCode(contentDescriptor4);
                    i1_2 localMap4 = composer4.l();

                    k1.p_2 materialized4 = k1.a_2.c(size, composer4);
                    j2.g_2.c.getClass();
                    composer4.b0();
                    if (composer4.S) {
                        composer4.k(j2.f_2.b);
                    } else {
                        composer4.l0();
                    }

                    w0.q_2.E(j2.f_2.f, boxMeasure, composer4);

                    w0.q_2.E(j2.f_2.e, localMap4, composer4);

                    w0.q_2.u(composer4, descriptorHash4, j2.f_2.g);
                    w0.q_2.A(composer4, j2.f_2.h);
                    w0.q_2.E(j2.f_2.d, materialized4, composer4);
                    composer4.p(true);
                    return unit;

                }
                composer4.R();
                return unit;
            }
            case 12: {
                e1_2 paddingValues2 = (e1_2) obj;
                w0.p_2 composer8 = (w0.p_2) obj2;
                int intValue8 = (Integer) obj3;
                b8.l_2.e(paddingValues2, "paddingValues");
                // Same folding of bit 4 or bit 2 as in cases 7 and 10, here keyed on
                // paddingValues2.
                if ((intValue8 & 6) == 0) {
                    int changedFlag = 2;
                    if (composer8.f(paddingValues2)) {
                        changedFlag = 4;
                    }
                    intValue8 |= changedFlag;
                }
                if (composer8.O(intValue8 & 1, (intValue8 & 19) != 18)) {
                    z.a0_2 fillMaxSize = p1_2.b;
                    k1.p_2 modifier10 = z.b_2.q(fillMaxSize, paddingValues2);
                    k1.h_2 alignment = k1.c_2.f;
                    r0_2 measurePolicy2 = z.l_2.d(alignment, false);
                    long j3 = composer8.T;
                    int hashLong2 = Long.hashCode(j3);
                    i1_2 localMap2 = composer8.l();
                    k1.p_2 materialized2 = k1.a_2.c(modifier10, composer8);
                    j2.g_2.c.getClass();
                    j2.e_2 constructor = j2.f_2.b;
                    composer8.b0();
                    if (composer8.S) {
                        composer8.k(constructor);
                    } else {
                        composer8.l0();
                    }
                    w0.q_2.E(j2.f_2.f, measurePolicy2, composer8);
                    w0.q_2.E(j2.f_2.e, localMap2, composer8);
                    w0.q_2.u(composer8, hashLong2, j2.f_2.g);
                    w0.q_2.A(composer8, j2.f_2.h);
                    w0.q_2.E(j2.f_2.d, materialized2, composer8);
                    // The Context comes from composer8.j with k2.l0_2.b and keys the cached object
                    // below.
                    Context context = (Context) composer8.j(k2.l0_2.b);
                    // The non-short-circuit | makes both h(context) and d(R.raw.aboutlibraries)
                    // run on every pass, whatever the first one returns.
                    boolean changedInstance = composer8.h(context) | composer8.d(R.raw.aboutlibraries);
                    Object nextSlotForCache = composer8.L();
                    // A new StateUpdateCoroutine is built and stored with i0 only when either
                    // check reported true or L returned the composerEmpty sentinel. Otherwise the
                    // object read from L is reused.
                    if (changedInstance || nextSlotForCache == composerEmpty) {
                        StateUpdateCoroutine stateUpdateCoroutine = new StateUpdateCoroutine(context, null, 1);
                        composer8.i0(stateUpdateCoroutine);
                        nextSlotForCache = stateUpdateCoroutine;
                    }
                    // w0.q_2.y receives the cached object as an a8.f_2 with a null second
                    // argument. The value it yields is cast to d7.d_2 and handed to d8.a_2.c
                    // below.
                    d7.d_2 value = (d7.d_2) w0.q_2.y((a8.f_2) nextSlotForCache, null, composer8).getValue();
                    k1.p_2 paddedFill = z.b_2.r(fillMaxSize, p2.e_2.j(R.dimen.padding_small, composer8));
                    int styleValue;
                    // 0xffb is 4091, binary 1111 1111 1011, so bit 4 is clear, the test is false
                    // and styleValue is always 2. All three arguments of f7.f_2 get that value.
                    if ((0xffb & 4) != 0) {
                        styleValue = 1;
                    } else {
                        styleValue = 2;
                    }
                    d8.a_2.c(value, paddedFill, null, null, null, false, true, false, false, null, null, null, null, new f7.f_2(styleValue, styleValue, styleValue), null, null, null, null, null, null, null, null, null, composer8, 1572864);
                    // Matches the single b0 opened in this case.
                    composer8.p(true);
                } else {
                    composer8.R();
                }
                return unit;
            }
            case 13: {
                m1_2 buttonScope8 = (m1_2) obj;
                w0.p_2 composer9 = (w0.p_2) obj2;
                int intValue9 = (Integer) obj3;
                b8.l_2.e(buttonScope8, "$this$Button");
                if (composer9.O(intValue9 & 1, (intValue9 & 17) != 16)) {
                    // Shows R.string.grant_permission in the plain form; cases 16 and 17 show the
                    // same string in the styled form.
                    c4_2.b(o7.c_2.P(R.string.grant_permission, composer9), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer9, 0, 0, 262142);
                } else {
                    composer9.R();
                }
                return unit;
            }
            case 14: {
                m1_2 buttonScope9 = (m1_2) obj;
                w0.p_2 composer10 = (w0.p_2) obj2;
                int intValue10 = (Integer) obj3;
                b8.l_2.e(buttonScope9, "$this$Button");
                if (composer10.O(intValue10 & 1, (intValue10 & 17) != 16)) {
                    // Shows R.string.disable_optimization plainly; case 18 shows it in the styled
                    // form.
                    c4_2.b(o7.c_2.P(R.string.disable_optimization, composer10), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer10, 0, 0, 262142);
                } else {
                    composer10.R();
                }
                return unit;
            }
            case 15: {
                m1_2 buttonScope10 = (m1_2) obj;
                w0.p_2 composer11 = (w0.p_2) obj2;
                int intValue11 = (Integer) obj3;
                b8.l_2.e(buttonScope10, "$this$TextButton");
                if (composer11.O(intValue11 & 1, (intValue11 & 17) != 16)) {
                    // Shows R.string.skip in the plain form.
                    c4_2.b(o7.c_2.P(R.string.skip, composer11), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer11, 0, 0, 262142);
                } else {
                    composer11.R();
                }
                return unit;
            }
            case 16: {
                m1_2 buttonScope11 = (m1_2) obj;
                w0.p_2 composer12 = (w0.p_2) obj2;
                int intValue12 = (Integer) obj3;
                b8.l_2.e(buttonScope11, "$this$Button");
                if (composer12.O(intValue12 & 1, (intValue12 & 17) != 16)) {
                    String stringResource = o7.c_2.P(R.string.grant_permission, composer12);
                    // Styled form shared by cases 16 to 21: field m of the k4_2 from l4_2.a,
                    // y2.s_2.j, and 1572864 with 131006. Cases 16 and 17 are identical.
                    u2.t0_2 textStyle = ((k4_2) composer12.j(l4_2.a)).m;

                    c4_2.b(stringResource, null, 0L, 0L, y2.s_2.j, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer12, 1572864, 0, 131006);
                } else {
                    composer12.R();
                }
                return unit;
            }
            case 17: {
                m1_2 buttonScope12 = (m1_2) obj;
                w0.p_2 composer13 = (w0.p_2) obj2;
                int intValue13 = (Integer) obj3;
                b8.l_2.e(buttonScope12, "$this$Button");
                if (composer13.O(intValue13 & 1, (intValue13 & 17) != 16)) {
                    String stringResource2 = o7.c_2.P(R.string.grant_permission, composer13);
                    u2.t0_2 textStyle = ((k4_2) composer13.j(l4_2.a)).m;
                    c4_2.b(stringResource2, null, 0L, 0L, y2.s_2.j, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer13, 1572864, 0, 131006);
                } else {
                    composer13.R();
                }
                return unit;
            }
            case 18: {
                m1_2 buttonScope13 = (m1_2) obj;
                w0.p_2 composer14 = (w0.p_2) obj2;
                int intValue14 = (Integer) obj3;
                b8.l_2.e(buttonScope13, "$this$Button");
                if (composer14.O(intValue14 & 1, (intValue14 & 17) != 16)) {
                    String stringResource3 = o7.c_2.P(R.string.disable_optimization, composer14);
                    u2.t0_2 textStyle = ((k4_2) composer14.j(l4_2.a)).m;
                    c4_2.b(stringResource3, null, 0L, 0L, y2.s_2.j, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer14, 1572864, 0, 131006);
                } else {
                    composer14.R();
                }
                return unit;
            }
            case 19: {
                m1_2 buttonScope14 = (m1_2) obj;
                w0.p_2 composer15 = (w0.p_2) obj2;
                int intValue15 = (Integer) obj3;
                b8.l_2.e(buttonScope14, "$this$Button");
                if (composer15.O(intValue15 & 1, (intValue15 & 17) != 16)) {
                    // Styled form with R.string.make_tappable.
                    String stringResource4 = o7.c_2.P(R.string.make_tappable, composer15);
                    u2.t0_2 textStyle = ((k4_2) composer15.j(l4_2.a)).m;
                    c4_2.b(stringResource4, null, 0L, 0L, y2.s_2.j, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer15, 1572864, 0, 131006);
                } else {
                    composer15.R();
                }
                return unit;
            }
            case 20: {
                m1_2 buttonScope15 = (m1_2) obj;
                w0.p_2 composer16 = (w0.p_2) obj2;
                int intValue16 = (Integer) obj3;
                b8.l_2.e(buttonScope15, "$this$Button");
                if (composer16.O(intValue16 & 1, (intValue16 & 17) != 16)) {
                    // Styled form with R.string.prompt_widget.
                    String stringResource5 = o7.c_2.P(R.string.prompt_widget, composer16);
                    u2.t0_2 textStyle = ((k4_2) composer16.j(l4_2.a)).m;
                    c4_2.b(stringResource5, null, 0L, 0L, y2.s_2.j, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer16, 1572864, 0, 131006);

                } else {
                    composer16.R();
                }
                return unit;
            }
            case 21: {
                m1_2 buttonScope16 = (m1_2) obj;
                w0.p_2 composer17 = (w0.p_2) obj2;
                int intValue17 = (Integer) obj3;
                b8.l_2.e(buttonScope16, "$this$Button");
                if (composer17.O(intValue17 & 1, (intValue17 & 17) != 16)) {
                    // Styled form with R.string.enable_service.
                    String stringResource6 = o7.c_2.P(R.string.enable_service, composer17);
                    u2.t0_2 textStyle = ((k4_2) composer17.j(l4_2.a)).m;
                    c4_2.b(stringResource6, null, 0L, 0L, y2.s_2.j, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer17, 1572864, 0, 131006);
                } else {
                    composer17.R();
                }
                return unit;
            }
            case 22: {
                k1.p_2 modifier11 = (k1.p_2) obj;
                w0.p_2 composer18 = (w0.p_2) obj2;
                ((Integer) obj3).getClass();
                // This X is matched by the p(false) just before returning, so it brackets only the
                // color lookup and the cached object.
                composer18.X(-2126899193);
                // Field a of the b1_2 read through c1_2.a is the only key of the cached g0.c_2.
                long contentColor = ((b1_2) composer18.j(c1_2.a)).a;
                boolean changedWithColor = composer18.e(contentColor);
                Object nextSlotForColor = composer18.L();
                // A new g0.c_2 is made only when e reports a changed color or the slot holds the
                // composerEmpty sentinel. Repeated calls with the same color reuse one object.
                if (changedWithColor || nextSlotForColor == composerEmpty) {
                    g0.c_2 colorAction = new g0.c_2(0, contentColor);
                    composer18.i0(colorAction);
                    nextSlotForColor = colorAction;
                }
                // The cached object, cast to a8.d_2, goes through o1.g_2.d on the base modifier
                // and is chained after modifier11 with e. That combined modifier is returned
                // instead of unit.
                k1.p_2 then = modifier11.e(o1.g_2.d(modifier, (a8.d_2) nextSlotForColor));
                composer18.p(false);

                return then;
            }
            default: {
                // Reached for index 23 and for any index outside 0 to 22, so obj must then be a
                // v.c_2.
                v.c_2 boxScope = (v.c_2) obj;
                w0.p_2 composer19 = (w0.p_2) obj2;
                int intValue19 = (Integer) obj3;
                // Same bit folding as in case 7, keyed on boxScope.
                if ((intValue19 & 6) == 0) {

                    int changedFlag = 2;
                    if (composer19.f(boxScope)) {
                        changedFlag = 4;
                    }
                    intValue19 |= changedFlag;
                }
                if (composer19.O(intValue19 & 1, (intValue19 & 19) != 18)) {

                    // The chain applies z.b_2.t with v.e_2.l first, then p1_2.b with 1.0, p1_2.c
                    // with v.e_2.k, and finally u.m_2.c with boxScope.c and r1.v_2.b. z.l_2.a
                    // receives the result with 0.
                    z.l_2.a(u.m_2.c(p1_2.c(p1_2.b(z.b_2.t(modifier, 0.0F, v.e_2.l, 1), 1.0F), v.e_2.k), boxScope.c, r1.v_2.b), composer19, 0);
                } else {

                    composer19.R();

                }
                return unit;
            }
        }
    }
}
