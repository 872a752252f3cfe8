/*
 * Runs one of many unrelated single-argument bodies, picked by the index fixed at construction,
 * each reading the one captured object and the call argument. Case indexes 0 to 28 each have their
 * own body, and any other index runs the border-drawing default. The bodies include building
 * serial descriptors, taking in drag and scroll deltas, turning library JSON into records,
 * rendering collections and map entries as text, handling selection pointer events, rewriting link
 * annotations and building cached border drawing. The bodies share no state with each other.
 * Several change fields of the captured object, so repeated calls on one instance see their own
 * earlier effects.
 */
package app.dispatch;

import android.graphics.Bitmap;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import androidx.datastore.preferences.protobuf.f1_2;

import app.dispatch.e_2;

import app.filter.o_2;
import app.filter.v_2;

import c0.d0_2;
import c0.w_2;

import e7.r_2;

import e9.a1_2;
import e9.p1_2;
import e9.q1_2;

import f5.k0_2;
import f5.u_2;

import app.ui.layout.n0_2;
import app.ui.layout.y1_2;

import i1.x_2;

import j2.z1_2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import k2.l0_2;

import m7.z_2;

import n7.t_2;

import org.json.JSONArray;
import org.json.JSONObject;

import r.e1_2;

import r0.c0_2;
import r0.e0_2;
import r0.i0_2;
import r0.n_2;
import r0.u0_2;

import r1.a0_2;
import r1.b0_2;
import r1.p_2;

import s.w1_2;

import app.solmelio.worker.l2;

import app.ui.draw.q_2;

import app.proto.r0_2;
import app.proto.s_2;

import w0.z0_2;

/**
 * Single-argument lambda bodies grouped into one class; the case index selects the body.
 */
public final class DispatchLambda implements a8.d_2 {

    /**
     * Chooses the body on every call to k; it never changes after construction.
     */
    public final int caseIndex;
    /**
     * Each body casts this to the type it expects. Cases 1, 10, 21 and the default write into it
     * (pending values, scroll offset, a stored database, a drawing cache), so that state lasts
     * across calls on the same instance.
     */
    public final Object captured;

    public DispatchLambda(int caseIndex, Object captured) {
        this.caseIndex = caseIndex;
        this.captured = captured;
    }

    public DispatchLambda(int caseIndex, Object captured, Object secondCapture) {
        this.caseIndex = caseIndex;
        this.captured = captured;
    }

    /**
     * Any throwable from a body, including a ClassCastException when captured or arg is not the
     * type that case expects, leaves through rethrow unchanged. Bodies run only for their effects
     * return z_2.a.
     */
    @Override
    public final Object k(Object arg) {
        try {
            switch (this.caseIndex) {
                case 0: {
                    e_2 serializer = (e_2)this.captured;
                    c9.a_2 builder = (c9.a_2)arg;
                    b8.l_2.e(builder, "$this$buildSerialDescriptor");
                    // The descriptor gets a "type" element and then a "value" element whose serial
                    // name wraps the c() of serializer.a, so two serializers whose a reports the
                    // same c() give matching value names.
                    c9.a_2.a(builder, "type", p1_2.b);
                    c9.g_2 valueDescriptor = d8.a_2.o("kotlinx.serialization.Polymorphic<" + ((b8.f_2)serializer.a).c() + ">", c9.j.b, new c9.g_2[0]);
                    c9.a_2.a(builder, "value", valueDescriptor);
                    List annotations = serializer.b;
                    b8.l_2.e(annotations, "<set-?>");
                    // The serializer's annotation list is handed to the builder as is, after the
                    // "<set-?>" check on it.
                    builder.b = annotations;
                    return z_2.a;
                }
                case 1: {
                    v_2 c = (v_2)this.captured;
                    float x = (Float)arg;
                    // The incoming amount is negated here and negated again on return, so the
                    // caller gets back the consumed part with its own sign.
                    float delta = -x;
                    // Nothing is consumed when delta is negative and c.c() is false, or when delta is
                    // positive and c.a() is false.
                    boolean blocked = (delta < 0.0f && !c.c()) || (delta > 0.0f && !c.a());
                    if(blocked) {
                        delta = 0.0f;
                    }
                    else {
                        // c.h is expected to be within 0.5 of zero when a drag step starts; the
                        // check only reports through y.b_2.c and does not stop the step.
                        if(!(Math.abs(c.h) <= 0.5f)) {
                            y.b_2.c("entered drag with non-zero pending scroll");
                        }

                        // c.d is set to true before the pending value grows, and stays true even
                        // if no page is found below.
                        c.d = true;
                        c.h += delta;
                        // Only a pending amount beyond 0.5 is turned into a page move; smaller
                        // amounts stay in c.h for the next call. For example, c.h = 0.3 plus delta
                        // 0.1 gives 0.4 and no move yet.
                        if(Math.abs(c.h) > 0.5f) {
                            float pendingBeforeSnap = c.h;
                            // Rounding gives the whole number of steps to ask for. For example,
                            // c.h = 0.3 plus delta 0.4 gives 0.7, which rounds to 1, and -1.6
                            // rounds to -2.
                            int pendingInt = Math.round(pendingBeforeSnap);
                            boolean reverseDirection = !c.b;
                            // The current page from c.f is asked for a page pendingInt steps away,
                            // with the direction flag being the negation of c.b.
                            o_2 exactPage = ((o_2)c.f.getValue()).f(pendingInt, reverseDirection);
                            if (exactPage != null) {
                                o_2 previousPage = c.c;
                                if (previousPage != null) {
                                    // When a previous page is held, it must also move by
                                    // pendingInt steps (always with the flag true). If it cannot
                                    // move, the new page is dropped too, so c.c and the page
                                    // chosen here stay in step.
                                    o_2 coercedPreviousPage = previousPage.f(pendingInt, true);
                                    if (coercedPreviousPage != null) {
                                        c.c = coercedPreviousPage;
                                    }
                                    else {
                                        exactPage = null;
                                    }
                                }
                            }

                            o_2 pageToSnapTo = exactPage;
                            if(pageToSnapTo != null) {
                                // The target page is applied with c.b and true, then c.v is set to
                                // z_2.a. The difference between the value saved before the call
                                // and c.h read afterwards is passed to c.h(...).
                                c.f(pageToSnapTo, c.b, true);
                                c.v.setValue(z_2.a);
                                c.h(pendingBeforeSnap - c.h, pageToSnapTo);
                            }
                            else {
                                // With no page to move to, c.k.l() runs when c.k is set, and the
                                // same difference is passed along with the page from c.g()
                                // instead.
                                if(c.k != null) {
                                    c.k.l();
                                }

                                c.h(pendingBeforeSnap - c.h, c.g());
                            }
                        }

                        // Whatever stays pending beyond 0.5 is taken off the consumed amount and
                        // cleared. For example, delta = 2.0 leaving c.h = 0.8 yields delta = 1.2 and a
                        // return of -1.2.
                        if(!(Math.abs(c.h) <= 0.5f)) {
                            delta -= c.h;
                            c.h = 0.0f;
                        }
                    }

                    // When blocked, this returns zero, so nothing of the delta counts as consumed.
                    return -delta;
                }
                case 2: {
                    w_2 owner = (w_2)this.captured;
                    w0.f0_2 effectScope = (w0.f0_2)arg;
                    // Cases 2, 3 and 20 ignore the effect scope argument and return a new c.b_2
                    // made from a fixed number and the captured owner.
                    return new c.b_2(1, owner);
                }
                case 3: {
                    d0_2 owner = (d0_2)this.captured;
                    w0.f0_2 effectScope = (w0.f0_2)arg;
                    return new c.b_2(3, owner);
                }
                case 4: {
                    h1.e_2 predicate = (h1.e_2)this.captured;
                    // A null predicate accepts every argument; otherwise its c(arg) gives the
                    // result. Case 11 applies the same rule to the h field of a captured h1.d_2.
                    return predicate != null ? predicate.c(arg) : true;
                }
                case 5: {
                    a1_2 serializer = (a1_2)this.captured;
                    c9.a_2 builder = (c9.a_2)arg;
                    b8.l_2.e(builder, "$this$buildSerialDescriptor");
                    List annotations = serializer.b;
                    b8.l_2.e(annotations, "<set-?>");
                    // Unlike case 0, no elements are added; only the annotation list is copied
                    // into the builder.
                    builder.b = annotations;
                    return z_2.a;
                }
                case 6: {
                    c9.g_2 descriptor = (c9.g_2)this.captured;
                    int index = (Integer)arg;
                    // The result joins the element name at the index with ": " and the b() of that
                    // element's descriptor. An index outside the descriptor fails inside e or j.
                    return descriptor.e(index) + ": " + descriptor.j(index).b();
                }
                case 7: {
                    q1_2 serializer = (q1_2)this.captured;
                    c9.a_2 builder = (c9.a_2)arg;
                    b8.l_2.e(builder, "$this$buildClassSerialDescriptor");
                    // The three elements are added in the order first, second, third, each using
                    // the d() of the matching serializer field.
                    c9.a_2.a(builder, "first", serializer.a.d());
                    c9.a_2.a(builder, "second", serializer.b.d());
                    c9.a_2.a(builder, "third", serializer.c.d());
                    return z_2.a;
                }
                case 8: {
                    k0_2 navigator = (k0_2)this.captured;
                    f5.i_2 backStackEntry = (f5.i_2)arg;
                    b8.l_2.e(backStackEntry, "backStackEntry");
                    i5.c_2 entryState = backStackEntry.m;
                    u_2 destination = backStackEntry.g;

                    // A back stack entry with no destination resolves to null, as does one whose
                    // destination the navigator's c returns as null.
                    if(destination != null) {
                        entryState.a();
                        u_2 navigated = navigator.c(destination);
                        if(navigated != null) {
                            // The same entry object is returned when the navigator gives back an
                            // equal destination, so no new entry is built.
                            if(navigated.equals(destination)) {
                                return backStackEntry;
                            }

                            // For a different destination, a new entry is built through
                            // navigator.b() from the new destination and navigated.b applied to
                            // the old entry's state.
                            return navigator.b().b(navigated, navigated.b(entryState.a()));
                        }
                    }

                    return null;
                }
                case 9: {
                    n_2 handle = (n_2)this.captured;
                    ((r2.w_2)arg).b(e0_2.c, new r0.d0_2(n0_2.Cursor, handle.a(), c0_2.Middle, true));
                    return z_2.a;
                }
                case 10: {
                    y1_2 scrollState = (y1_2)this.captured;
                    float delta = (Float)arg;
                    z0_2 offset = scrollState.a_3;
                    // The move is clamped so the offset stays between 0 and the maximum. For
                    // example, offset 90, maximum 100 and delta 25 give target 115, so delta
                    // becomes 10. Offset 5 and delta -8 give target -3, so delta becomes -5.
                    float target = offset.h() + delta;
                    z0_2 maximum = scrollState.b;
                    if(target > maximum.h()) {
                        delta = maximum.h() - offset.h();
                    }
                    else {
                        if(target < 0.0f) {
                            delta = -offset.h();
                        }
                    }

                    // The offset is written once with the clamped delta, and that same clamped
                    // delta is returned as the amount used.
                    offset.i(offset.h() + delta);
                    return delta;
                }
                case 11: {
                    h1.e_2 predicate = ((h1.d_2)this.captured).h;
                    return predicate != null ? predicate.c(arg) : true;
                }
                case 12: {
                    x_2 observer = (x_2)this.captured;
                    // All reads and writes of observer.i happen while holding observer.g, so other
                    // holders of that lock never see a half-made entry.
                    synchronized(observer.g) {
                        i1.w_2 observedScopes = observer.i;
                        // A current scope must be set, and its token is read before anything is
                        // recorded.
                        b8.l_2.b(observedScopes);
                        Object currentScope = observedScopes.b;
                        b8.l_2.b(currentScope);
                        int currentToken = observedScopes.d;
                        p.d0_2 scopeValues = observedScopes.c;
                        // The value holder for the current scope is created on first use and
                        // registered in observedScopes.f under that scope before arg is recorded,
                        // so later lookups by scope find it.
                        if(scopeValues == null) {
                            scopeValues = new p.d0_2();
                            observedScopes.c = scopeValues;
                            observedScopes.f.m(currentScope, scopeValues);
                        }

                        observedScopes.b(arg, currentToken, currentScope, scopeValues);
                    }

                    return z_2.a;
                }
                case 13: {
                    a5.h_2 source = (a5.h_2)this.captured;
                    // The argument is only checked, under the name "it"; the result always comes
                    // from source.a().
                    b8.l_2.e(arg, "it");
                    return source.a();
                }
                case 14:
                    // The argument is unboxed, so a null arg fails with a NullPointerException.
                    return ((b1.l_2)this.captured).e((Integer)arg);
                case 15: {
                    Drawable drawable = (Drawable)this.captured;
                    t1.d_2 drawScope = (t1.d_2)arg;
                    r1.o_2 canvas = drawScope.F().q();
                    // The size is packed into a long, with the width's float bits in the high 32
                    // bits and the height's in the low 32 bits. Each is cut down to an int, so
                    // 100.7 by 50.2 gives bounds of 100 by 50.
                    drawable.setBounds(0, 0, (int)Float.intBitsToFloat((int)(drawScope.c() >> 32)), (int)Float.intBitsToFloat((int)(drawScope.c() & 0xffffffffL)));
                    // The drawable is drawn onto the Android canvas taken from the draw scope's
                    // canvas through r1.b_2.a.
                    drawable.draw(r1.b_2.a(canvas));
                    return z_2.a;
                }
                case 16: {
                    LinkedHashMap licenseMap = (LinkedHashMap)this.captured;
                    JSONObject object = (JSONObject)arg;
                    List developers = t_2.f;
                    b8.l_2.e(object, "$this$forEachObject");
                    // One library record is built from a JSON object. Only "uniqueId" is required,
                    // and every other key is read with opt methods.
                    JSONArray licenseIds = object.optJSONArray("licenses");
                    int index = 0;
                    Iterable licenseEntries;
                    // When there is no "licenses" array, the license entries come from the list
                    // t_2.f, which is also the starting value for developers.
                    if(licenseIds == null) {
                        licenseEntries = developers;
                    }
                    else {
                        ArrayList resolved = new ArrayList<>();
                        licenseEntries = resolved;
                        int length = licenseIds.length();
                        for(int i = 0; i < length; i++) {
                            String licenseId = licenseIds.getString(i);
                            b8.l_2.d(licenseId, "getString(...)");
                            // License ids are looked up in the captured map; an id with no entry
                            // adds null here.
                            resolved.add((e7.l_2)licenseMap.get(licenseId));
                        }
                    }

                    ArrayList licenses = new ArrayList<>();
                    for(e7.l_2 license : (Iterable<e7.l_2>)licenseEntries) {
                        // Null entries, such as from unknown license ids, are dropped before the
                        // set is built.
                        if(license != null) {
                            licenses.add(license);
                        }
                    }

                    int capacity = n7.z_2.R(n7.n_2.a0(licenses, 12));
                    // The set's capacity is worked out from the size of the filtered license list.
                    HashSet licenseSet = new HashSet<>(capacity);
                    n7.m_2.B0(licenses, licenseSet);
                    JSONArray developerArray = object.optJSONArray("developers");
                    // Developers are replaced only when a "developers" array exists, and each one
                    // keeps its "name" and "organisationUrl" strings.
                    if(developerArray != null) {
                        ArrayList developerList = new ArrayList<>();
                        developers = developerList;
                        int length = developerArray.length();
                        for(; index < length; index++) {
                            JSONObject developer = developerArray.getJSONObject(index);
                            b8.l_2.d(developer, "getJSONObject(...)");
                            String developerName = developer.optString("name");
                            String organisationUrl = developer.optString("organisationUrl");
                            developerList.add(new e7.c_2(developerName, organisationUrl));
                        }
                    }

                    JSONObject organizationObject = object.optJSONObject("organization");
                    r_2 scm = null;
                    e7.o_2 organization;
                    // An organization is made only when the "organization" object is present; a
                    // null name is turned into the empty string.
                    if(organizationObject != null) {
                        String organizationName = organizationObject.optString("name");
                        String nonNullName = organizationName == null ? "" : organizationName;
                        String organizationUrl = organizationObject.optString("url");
                        organization = new e7.o_2(nonNullName, organizationUrl);
                    }
                    else {
                        organization = null;
                    }

                    JSONObject scmObject = object.optJSONObject("scm");
                    // The scm record is made only when the "scm" object exists; otherwise scm
                    // stays null.
                    if(scmObject != null) {
                        String connection = scmObject.optString("connection");
                        String developerConnection = scmObject.optString("developerConnection");
                        String scmUrl = scmObject.optString("url");
                        scm = new r_2(connection, developerConnection, scmUrl);
                    }

                    // Funding entries are built through x6.f_2.o0 from the optional "funding"
                    // array and a g5.r_2 made with a fixed number, then gathered into a set.
                    Set funding = n7.m_2.I0(x6.f_2.o0(object.optJSONArray("funding"), new g5.r_2(21)));
                    // getString throws JSONException when "uniqueId" is missing; rethrow lets it
                    // leave k without a throws clause.
                    String uniqueId = object.getString("uniqueId");
                    Object companion = e7.i_2.Companion;
                    b8.l_2.b(uniqueId);
                    String artifactVersion = object.optString("artifactVersion");
                    // The display name falls back to the unique id when "name" is absent.
                    String displayName = object.optString("name", uniqueId);
                    b8.l_2.d(displayName, "optString(...)");
                    String description = object.optString("description");
                    String website = object.optString("website");
                    m8.b_2 developerCollection = d8.a_2.X(developers);
                    m8.c_2 licenseCollection = d8.a_2.Y(licenseSet);
                    m8.c_2 fundingCollection = d8.a_2.Y((Iterable)funding);
                    String tag = object.optString("tag");
                    // The record is built from eleven values in a fixed order: unique id, version,
                    // name, description, website, developers, organization, scm, licenses,
                    // funding, tag.
                    return new e7.i_2(uniqueId, artifactVersion, displayName, description, website, developerCollection, organization, scm, licenseCollection, fundingCollection, tag);
                }
                case 17: {
                    m0.c_2 node = (m0.c_2)this.captured;
                    i0.a_2 target = (i0.a_2)arg;
                    // The target is passed to node.v.i together with the value j2.k_2.h gives for
                    // the node and l0_2.b.
                    node.v.i(target, j2.k_2.h(node, l0_2.b));
                    return z_2.a;
                }
                case 18: {
                    i0.a_2 target = (i0.a_2)this.captured;
                    ((a8.d_2)arg).k(target);
                    return z_2.a;
                }
                case 19: {
                    DispatchLambda visitor = (DispatchLambda)this.captured;
                    z1_2 node = (z1_2)arg;
                    // Only nodes of type m0.a_2 are accepted; any other node stops the traversal
                    // with an IllegalStateException.
                    if(!(node instanceof m0.a_2)) {
                        throw new IllegalStateException("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.");
                    }

                    visitor.k(((m0.a_2)node).t);
                    // Each accepted node has its t passed to the captured visitor, and the body
                    // returns Boolean.TRUE.
                    return Boolean.TRUE;
                }
                case 20: {
                    n0.c_2 owner = (n0.c_2)this.captured;
                    w0.f0_2 effectScope = (w0.f0_2)arg;
                    return new c.b_2(9, owner);
                }
                case 21: {
                    n5.r_2 holder = (n5.r_2)this.captured;
                    x5.a_2 db = (x5.a_2)arg;
                    b8.l_2.e(db, "db");
                    // The database is stored on the holder's h field; a later call replaces the
                    // earlier one.
                    holder.h = db;
                    return z_2.a;
                }
                case 22: {
                    n5.v_2 factory = (n5.v_2)this.captured;
                    n5.a_2 config = (n5.a_2)arg;
                    b8.l_2.e(config, "config");
                    return factory.g(config);
                }
                case 23:
                    // The element is compared by identity, so only the captured collection object
                    // itself gets the fixed text and an equal but different collection goes
                    // through String.valueOf.
                    if(arg == (n7.a_2)this.captured) {
                        return "(this Collection)";
                    }

                    return String.valueOf(arg);
                case 24: {
                    n7.e_2 map = (n7.e_2)this.captured;
                    Map.Entry entry = (Map.Entry)arg;
                    b8.l_2.e(entry, "it");
                    StringBuilder builder = new StringBuilder();
                    Object key = entry.getKey();
                    // Key and value are each checked by identity against the captured map, so the
                    // map appears as "(this Map)" wherever it holds itself. For example, entry a
                    // to the map gives "a=(this Map)".
                    if(key != map) {
                        key = String.valueOf(key);
                    }
                    else {
                        key = "(this Map)";
                    }

                    StringBuilder prefix = builder.append(key).append('=');
                    Object value = entry.getValue();
                    if(value != map) {
                        value = String.valueOf(value);
                    }
                    else {
                        value = "(this Map)";
                    }

                    return prefix.append(value).toString();
                }
                case 25:
                    ((p0.t_2)this.captured).a((z2.g_2)arg);
                    return z_2.a;
                case 26: {
                    i0_2 selectionManager = (i0_2)this.captured;
                    d2.w_2 event = (d2.w_2)arg;
                    long position = event.c;
                    u0_2 manager = (u0_2)selectionManager.d;
                    boolean handled = false;
                    g0.z0_2 layoutResult;
                    // Selection is updated only when manager.k() is true, the text from
                    // manager.n() is not empty, and a layout result exists whose d() is non-null.
                    // The layout result is assigned inside the condition.
                    if(manager.k() && manager.n().a.g.length() != 0 && (layoutResult = manager.d) != null && layoutResult.d() != null) {
                        // The selection is updated from the pointer position with false and
                        // r0.v_2.d.
                        selectionManager.c(manager.n(), position, false, r0.v_2.d);
                        handled = true;
                    }

                    // The event is marked through event.a() only when the selection was updated,
                    // so unhandled events pass on unchanged.
                    if(handled) {
                        event.a();
                    }

                    return z_2.a;
                }
                case 27: {
                    a8.f_2 onFrame = (a8.f_2)this.captured;
                    w1_2 converter = s.d_2.j;
                    s.i_2 animation = (s.i_2)arg;
                    // Each frame passes the animation's current e value and its f, converted
                    // through the b of s.d_2.j, to the frame callback.
                    onFrame.i(animation.e.getValue(), converter.b.k(animation.f));
                    return z_2.a;
                }
                case 28: {
                    r0_2 linkHandler = (r0_2)this.captured;
                    u2.e_2 range = (u2.e_2)arg;
                    u2.b_2 annotation = (u2.b_2)range.a;
                    // Only link annotations whose b is null are rewritten; a link whose b is
                    // already set, or any other annotation, keeps the range unchanged.
                    if(annotation instanceof u2.t_2 && ((u2.t_2)annotation).b == null) {
                        u2.t_2 urlLink = (u2.t_2)annotation;
                        String url = urlLink.a;
                        a7.x_2 listener = urlLink.c;
                        // The copy keeps the url and listener but carries the captured handler in
                        // place of the null. The fixed arguments 0 and 14 are passed to u2.e_2.a
                        // as given.
                        return u2.e_2.a(range, new u2.t_2(url, linkHandler, listener), 0, 14);
                    }

                    if(annotation instanceof s_2 && ((s_2)annotation).b == null) {
                        s_2 clickableLink = (s_2)annotation;
                        String tag = clickableLink.a;
                        a7.x_2 listener = clickableLink.c;
                        range = u2.e_2.a(range, new s_2(tag, linkHandler, listener), 0, 14);
                    }

                    // The result is either the rewritten clickable range or the original range
                    // object.
                    return range;
                }
                default: {
                    u.u_2 border = (u.u_2)this.captured;
                    o1.c_2 scope = (o1.c_2)arg;
                    float borderWidth = border.w;
                    a4.h_2 result;
                    // Border drawing goes ahead only when the density from scope.b() times the
                    // width is not negative and q1.e_2.b of the draw size is above zero; otherwise
                    // the l2 result at the end is used.
                    if(scope.b() * borderWidth >= 0.0f && q1.e_2.b(scope.f.c()) > 0.0f) {
                        float strokeWidthPx;
                        // A width that g3.f_2.b matches with zero still draws a 1 pixel stroke;
                        // other widths are scaled by density and rounded up.
                        if(g3.f_2.b(border.w, 0.0f)) {
                            strokeWidthPx = 1.0f;
                        }
                        else {
                            float widthDp = border.w;
                            strokeWidthPx = (float)Math.ceil(scope.b() * widthDp);
                        }

                        float minDimension = q1.e_2.b(scope.f.c());
                        float two = 2;
                        // The stroke is capped at half the size value, rounded up. For example,
                        // density 2.75 and width 1.5 give ceil(4.125) = 5. With a size value of 7
                        // the cap is ceil(3.5) = 4, so strokeWidth = 4 and halfStroke = 2.
                        float strokeWidth = Math.min(strokeWidthPx, (float)Math.ceil(minDimension / two));
                        float halfStroke = strokeWidth / two;
                        // The top-left point packs halfStroke into both halves of the long, x in
                        // the high 32 bits and y in the low 32 bits.
                        long topLeft = (long)Float.floatToRawIntBits(halfStroke) << 32 | Float.floatToRawIntBits(halfStroke) & 0xffffffffL;
                        float insetWidth = Float.intBitsToFloat((int)(scope.f.c() >> 32)) - strokeWidth;
                        float insetHeight = Float.intBitsToFloat((int)(scope.f.c() & 0xffffffffL)) - strokeWidth;
                        long insetWidthBits = Float.floatToRawIntBits(insetWidth);
                        // The size is shrunk by one full stroke on each axis and packed as width
                        // high, height low. For example, 100 by 60 with stroke 4 gives 96 by 56.
                        long borderSize = Float.floatToRawIntBits(insetHeight) & 0xffffffffL | insetWidthBits << 32;
                        float doubledStroke = strokeWidth * two;
                        boolean fillArea;
                        // When two strokes are wider than the size value, the border covers the
                        // whole area, so the fill variant is drawn instead of a stroke.
                        if(doubledStroke > q1.e_2.b(scope.f.c())) {
                            fillArea = true;
                        }
                        else {
                            fillArea = false;
                        }

                        // The outline for the current size and layout direction decides the
                        // branch: a0_2 is a path, r1.c0_2 a rounded rectangle, b0_2 a rectangle,
                        // and any other type throws.
                        r1.v_2 outline = border.y.a(scope.f.c(), scope.f.getLayoutDirection(), scope);
                        if(outline instanceof a0_2) {
                            r1.i0_2 brush = border.x;
                            a0_2 genericOutline = (a0_2)outline;
                            r1.g_2 outlinePath = genericOutline.c;
                            if(fillArea) {
                                // In fill mode the path outline is handed straight to u.r_2 with
                                // the brush, and no bitmap is made.
                                result = scope.a(new u.r_2(0, genericOutline, brush));
                            }
                            else {
                                // 1 selects an alpha-only bitmap when the brush is a solid color
                                int config;
                                r1.j colorFilter;
                                if(brush != null) {
                                    long tintColor = p_2.b(1.0f, brush.a);
                                    colorFilter = new r1.j(5, tintColor);
                                    config = 1;
                                }
                                else {
                                    colorFilter = null;
                                    config = 0;
                                }

                                q1.c_2 pathBounds = outlinePath.c();
                                float boundsTop = pathBounds.b;
                                float boundsLeft = pathBounds.a;
                                // border.v caches the path, bitmap, canvas and draw scope across
                                // draws, and is created lazily the first time one of these is
                                // needed.
                                if(border.v == null) {
                                    border.v = new u.o_2();
                                }

                                u.o_2 cache = border.v;
                                b8.l_2.b(cache);
                                r1.g_2 borderPath = cache.d;
                                if(borderPath == null) {
                                    borderPath = r1.i_2.a();
                                    cache.d = borderPath;
                                }

                                // The cached path is reset before reuse, so nothing from an
                                // earlier draw is kept.
                                borderPath.e();
                                float left = pathBounds.a;
                                float bottom = pathBounds.d;
                                float right = pathBounds.c;
                                float top = pathBounds.b;
                                // A NaN bound is reported through r1.i_2.b before the rectangle is
                                // set, and the code then goes on with the same values.
                                if(Float.isNaN(left) || Float.isNaN(top) || Float.isNaN(right) || Float.isNaN(bottom)) {
                                    r1.i_2.b("Invalid rectangle, make sure no value is NaN");
                                }

                                if(borderPath.b == null) {
                                    borderPath.b = new RectF();
                                }

                                RectF rect = borderPath.b;
                                b8.l_2.b(rect);
                                rect.set(left, top, right, bottom);
                                Path androidPath = borderPath.a;
                                RectF addedRect = borderPath.b;
                                b8.l_2.b(addedRect);
                                androidPath.addRect(addedRect, Path.Direction.CCW);
                                // The path outline is combined with the bounds rectangle in the
                                // cached path, using the operation chosen by 0.
                                borderPath.d(borderPath, outlinePath, 0);
                                b8.x_2 bitmapRef = new b8.x_2();
                                int bitmapWidth = (int)(float)Math.ceil(pathBounds.c - boundsLeft);
                                // The bitmap size is the path bounds' width and height rounded up,
                                // packed width high and height low. For example, bounds 0.5 to
                                // 10.2 wide give ceil(9.7) = 10.
                                long bitmapSize = (int)(float)Math.ceil(pathBounds.d - boundsTop) & 0xffffffffL | (long)bitmapWidth << 32;
                                u.o_2 drawCache = border.v;
                                b8.l_2.b(drawCache);
                                r1.e_2 imageBitmap = drawCache.a;
                                r1.a_2 canvas = drawCache.b;
                                r1.x_2 currentConfig;
                                if(imageBitmap != null) {
                                    int configValue = imageBitmap.a();
                                    currentConfig = new r1.x_2(configValue);
                                }
                                else {
                                    currentConfig = null;
                                }

                                boolean compatible;
                                // A cached bitmap whose config value is 0 counts as compatible
                                // with any request. Otherwise it must exist and match the
                                // requested config: cached 1 with request 1 is reused, while
                                // cached 1 with request 0 forces a new bitmap.
                                if(currentConfig == null || currentConfig.a != 0) {
                                    r1.x_2 existingConfig;
                                    if(imageBitmap != null) {
                                        int configValue = imageBitmap.a();
                                        existingConfig = new r1.x_2(configValue);
                                    }
                                    else {
                                        existingConfig = null;
                                    }

                                    if(existingConfig == null || config != existingConfig.a) {
                                        compatible = false;
                                    }
                                    else {
                                        compatible = true;
                                    }
                                }
                                else {
                                    compatible = true;
                                }

                                reuseBitmap: {
                                    // The cached bitmap is kept only when both bitmap and canvas
                                    // exist, the draw width and height fit inside the bitmap, and
                                    // the config is compatible; otherwise a new bitmap and canvas
                                    // replace both cache fields.
                                    if(imageBitmap != null && canvas != null) {
                                        float drawWidth = Float.intBitsToFloat((int)(scope.f.c() >> 32));
                                        Bitmap bitmap = imageBitmap.a;
                                        if(!(drawWidth > bitmap.getWidth()) && !(Float.intBitsToFloat((int)(scope.f.c() & 0xffffffffL)) > bitmap.getHeight()) && compatible) {
                                            break reuseBitmap;
                                        }
                                    }

                                    imageBitmap = r1.v_2.f((int)(bitmapSize >> 32), (int)(bitmapSize & 0xffffffffL), config);
                                    drawCache.a = imageBitmap;
                                    canvas = r1.v_2.a(imageBitmap);
                                    drawCache.b = canvas;
                                }

                                t1.b_2 canvasDrawScope = drawCache.c;
                                if(canvasDrawScope == null) {
                                    canvasDrawScope = new t1.b_2();
                                    drawCache.c = canvasDrawScope;
                                }

                                androidx.lifecycle.u0_2 drawContext = canvasDrawScope.g;
                                t1.a_2 drawParams = canvasDrawScope.f;
                                long scopeSize = x6.f_2.G0(bitmapSize);
                                g3.m_2 layoutDirection = scope.f.getLayoutDirection();
                                g3.c_2 previousDensity = drawParams.a;
                                t1.d_2 drawScope = canvasDrawScope;
                                g3.m_2 previousLayoutDirection = drawParams.b;
                                r1.o_2 previousCanvas = drawParams.c;
                                long previousSize = drawParams.d;
                                // The draw scope's density, direction, canvas and size are saved,
                                // then pointed at the offscreen canvas. They are put back after
                                // drawing, so the shared cached scope is left as it was found.
                                drawParams.a = scope;
                                drawParams.b = layoutDirection;
                                drawParams.c = canvas;
                                drawParams.d = scopeSize;
                                // The canvas's o() here is matched by canvas.k() after the
                                // drawing.
                                canvas.o();
                                // Before drawing, t1.d_2.i runs over the whole offscreen size with
                                // p_2.b and the fixed 58.
                                t1.d_2.i(drawScope, p_2.b, scopeSize, 58);
                                float translateX = -boundsLeft;
                                float translateY = -boundsTop;
                                ((e1_2)drawContext.g).z(translateX, translateY);
                                try {
                                    // The outline is drawn first with a stroke twice the border
                                    // width.
                                    t1.d_2.Z(drawScope, genericOutline.c, brush, 0.0f, new t1.h_2(doubledStroke, 0.0f, 0, 0, 30), 52);
                                    float scopeWidth = Float.intBitsToFloat((int)(drawScope.c() >> 32));
                                    float one = 1;
                                    // The second pass is scaled up by one pixel on each axis
                                    // around drawScope.U(). For example, width 80 gives a scale of
                                    // 81/80 = 1.0125.
                                    float scaleX = (scopeWidth + one) / Float.intBitsToFloat((int)(drawScope.c() >> 32));
                                    float scaleY = (Float.intBitsToFloat((int)(drawScope.c() & 0xffffffffL)) + one) / Float.intBitsToFloat((int)(drawScope.c() & 0xffffffffL));
                                    long pivot = drawScope.U();
                                    long savedSize = drawContext.x();
                                    // The transform is saved before scaling and restored in
                                    // finally, together with the saved size, so the scale does not
                                    // reach later drawing.
                                    drawContext.q().o();
                                    try {
                                        ((e1_2)drawContext.g).x(scaleX, scaleY, pivot);
                                        t1.d_2.Z(drawScope, borderPath, brush, 0.0f, null, 28);
                                    }
                                    finally {
                                        drawContext.q().k();
                                        drawContext.Q(savedSize);
                                    }
                                }
                                finally {
                                    ((e1_2)drawContext.g).z(-translateX, -translateY);
                                }

                                // After this, the four draw parameters get back the values saved
                                // before drawing.
                                canvas.k();
                                drawParams.a = previousDensity;
                                drawParams.b = previousLayoutDirection;
                                drawParams.c = previousCanvas;
                                drawParams.d = previousSize;
                                // Android's prepareToDraw is called on the bitmap before it is
                                // handed on for drawing.
                                imageBitmap.a.prepareToDraw();
                                bitmapRef.f = imageBitmap;
                                // The result draws the cached bitmap through a holder object, with
                                // the path bounds, bitmap size and the tint filter, which is null
                                // when there is no brush.
                                result = scope.a(new u.s_2(pathBounds, bitmapRef, bitmapSize, colorFilter));
                            }
                        }
                        else if(outline instanceof r1.c0_2) {
                            r1.i0_2 brush = border.x;
                            q1.d_2 roundRect = ((r1.c0_2)outline).c;
                            // When p2.e_2.t accepts the rounded rectangle, only its e corner
                            // radius is used and no path is built.
                            if(p2.e_2.t(roundRect)) {
                                long cornerRadius = roundRect.e;
                                t1.h_2 stroke = new t1.h_2(strokeWidth, 0.0f, 0, 0, 30);
                                // The simple rounded case passes fill mode, brush, radius, half
                                // and full stroke, the inset origin and size, and a stroke style
                                // to q_2.
                                result = scope.a(new q_2(fillArea, brush, cornerRadius, halfStroke, strokeWidth, topLeft, borderSize, stroke));
                            }
                            else {
                                if(border.v == null) {
                                    border.v = new u.o_2();
                                }

                                u.o_2 cache = border.v;
                                b8.l_2.b(cache);
                                r1.g_2 borderPath = cache.d;
                                if(borderPath == null) {
                                    borderPath = r1.i_2.a();
                                    cache.d = borderPath;
                                }

                                // The cached path is reset and then filled with the rounded
                                // rectangle's outline.
                                borderPath.e();
                                r1.g_2.b(borderPath, roundRect);
                                // Outside fill mode an inner rounded rectangle, inset by one
                                // stroke on each side with its radii adjusted by u.m_2.n, is
                                // combined with the outer path, leaving only the border band.
                                if(!fillArea) {
                                    r1.g_2 innerPath = r1.i_2.a();
                                    float innerRight = roundRect.b() - strokeWidth;
                                    float innerBottom = roundRect.a() - strokeWidth;
                                    long topLeftRadius = u.m_2.n(strokeWidth, roundRect.e);
                                    long topRightRadius = u.m_2.n(strokeWidth, roundRect.f);
                                    long bottomLeftRadius = u.m_2.n(strokeWidth, roundRect.h);
                                    long bottomRightRadius = u.m_2.n(strokeWidth, roundRect.g);
                                    r1.g_2.b(innerPath, new q1.d_2(strokeWidth, strokeWidth, innerRight, innerBottom, topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius));
                                    borderPath.d(borderPath, innerPath, 0);
                                }

                                // The path and brush are handed to a7.r_2 with a fixed number.
                                result = scope.a(new a7.r_2(29, borderPath, brush));
                            }
                        }
                        else {
                            // A rectangle outline is the last type accepted; any other throws
                            // f1_2.
                            if(!(outline instanceof b0_2)) {
                                throw new f1_2(0);
                            }

                            r1.i0_2 brush = border.x;
                            // Fill mode draws the full size from the origin with the t1.g_2.a
                            // style. Otherwise the rectangle is moved in by half a stroke, shrunk
                            // by a full stroke and drawn with a stroke style.
                            long rectTopLeft = fillArea ? 0L : topLeft;
                            long rectSize = fillArea ? scope.f.c() : borderSize;
                            t1.e_2 style = fillArea ? t1.g_2.a : new t1.h_2(strokeWidth, 0.0f, 0, 0, 30);
                            result = scope.a(new u.p_2(brush, rectTopLeft, rectSize, style));
                        }
                    }
                    else {
                        // This path is taken when the width test or the size test fails; its
                        // result comes from an l2 made with a fixed number.
                        result = scope.a(new l2(4));
                    }

                    return result;
                }
            }
        }
        catch (Throwable thrown) {
            // The same throwable leaves k; rethrow never returns, and its RuntimeException return
            // type only lets this line be written as a throw.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable, checked or not, is
        // thrown as is.
        throw (T) thrown;
    }
}
