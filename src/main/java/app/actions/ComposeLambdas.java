/*
 * Holds one two-argument callback whose behaviour is picked by switchId, fixed at construction:
 * one constructor always uses 28 and the other takes the branch from its first argument. Many
 * branches cast the first argument to w0.p_2 and the second to an Integer, then either pass a
 * string resource to c4_2.b, pass a drawable plus a string to w1_2.a, show Components.TopBar, or
 * call R, and they return m7.z_2.a. Other branches turn objects into saveable forms (maps, lists,
 * a navigation Bundle), resolve serializers for a class and its type arguments, parse a JSONObject
 * into an e7.l_2, or act as fold steps over l4.j elements. Any Throwable raised inside is rethrown
 * unchanged through sneakyThrow.
 */
package app.actions;

import android.os.Bundle;

import c0.q0_2;

import co.telvetra.solmelio.R;

import f5.k0_2;

import app.ui.layout.y1_2;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

import p.l0_2;

import app.solmelio.worker.c4_2;
import app.solmelio.worker.o0_2;
import app.solmelio.worker.p0_2;
import app.solmelio.worker.w1_2;

import w.d1_2;

import w0.a1_2;

public final class ComposeLambdas implements a8.f_2 {
    /**
     * Selects the branch of i that runs; it is final, so one instance always runs the same branch,
     * and any value outside 0 to 28 falls to the default branch.
     */
    public final int switchId;

    public ComposeLambdas(int i) {
        // Ignores its argument and always selects branch 28; the (int, byte) constructor is the
        // one that picks any other branch.
        this.switchId = 28;
    }

    @Override
    public final Object i(Object first, Object second) {
        // Returned by every branch that only has an effect, so callers get the same object
        // whatever was emitted.
        m7.z_2 unit = m7.z_2.a;
        // Each branch casts its arguments to the types it expects, so passing the wrong types for
        // this switchId fails with ClassCastException, which the catch below rethrows.
        try {
            switch (this.switchId) {
                case 0: {
                    w0.p_2 composer = (w0.p_2) first;
                    int changed = (Integer) second;
                    // The low two bits of changed decide the second argument to O: changed 2 gives
                    // false, while 0 or 3 give true. When O returns false nothing is emitted and R
                    // is called instead; the same test guards branches 1, 2 and 6 to 19.
                    if (composer.O(changed & 1, (changed & 3) != 2)) {
                        // The string resource is resolved through P with the composer before it
                        // reaches c4_2.b; every other argument keeps the value shared by all the
                        // resource-text branches.
                        c4_2.b(o7.c_2.P(R.string.clear_history, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
                case 1: {
                    w0.p_2 composer = (w0.p_2) first;
                    int changed = (Integer) second;
                    if (composer.O(changed & 1, (changed & 3) != 2)) {
                        c4_2.b(o7.c_2.P(R.string.clear_history_confirmation, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
                case 2: {
                    w0.p_2 composer = (w0.p_2) first;
                    int changed = (Integer) second;
                    if (composer.O(changed & 1, (changed & 3) != 2)) {
                        c4_2.b(o7.c_2.P(R.string.missing_permissions, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
                case 3: {
                    // Branches 3 and 4 share the same lookup and differ only in the first a9.k_2
                    // argument and in what they do with K's result.
                    h8.b_2 clazz = (h8.b_2) first;
                    List types = (List) second;
                    b8.l_2.e(clazz, "clazz");
                    b8.l_2.e(types, "types");
                    // V is given h9.a_2.a, the list of type arguments and true, and b8.l_2.b is
                    // applied to its result before the list is used.
                    ArrayList serializers = d8.a_2.V(h9.a_2.a, types, true);
                    b8.l_2.b(serializers);
                    // Whatever K returns, null included, goes straight back to the caller.
                    return d8.a_2.K(clazz, serializers, new a9.k_2(0, types));
                }
                case 4: {
                    h8.b_2 clazz = (h8.b_2) first;
                    List types = (List) second;
                    b8.l_2.e(clazz, "clazz");
                    b8.l_2.e(types, "types");
                    ArrayList serializers = d8.a_2.V(h9.a_2.a, types, true);
                    b8.l_2.b(serializers);
                    a9.a_2 serializer = d8.a_2.K(clazz, serializers, new a9.k_2(1, types));
                    // A null serializer is returned as null rather than passed on, so W only ever
                    // receives a non-null value.
                    if (serializer != null) {
                        return a.a_2.W(serializer);
                    }
                    return null;
                }
                case 5: {
                    h1.b_2 scope = (h1.b_2) first;
                    b0.v_2 value = (b0.v_2) second;
                    // Reads h() from the b and c fields of value.e, both cast to a1_2, and passes
                    // the two Integers to w0 in that order, b first.
                    return n7.l_2.w0(new Integer[]{((a1_2) value.e.b).h(), ((a1_2) value.e.c).h()});
                }
                case 6: {
                    w0.p_2 composer = (w0.p_2) first;
                    int changed = (Integer) second;
                    if (composer.O(changed & 1, (changed & 3) != 2)) {
                        // The fourth argument is the q field of the o0_2 that j returns for
                        // p0_2.a, whereas branches 8 to 10 pass 0L there and 12 instead of 4 as
                        // the last argument.
                        w1_2.a(p2.d_2.G(R.drawable.settings, composer), o7.c_2.P(R.string.settings, composer), null, ((o0_2) composer.j(p0_2.a)).q, composer, 8, 4);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
                case 7: {
                    w0.p_2 composer = (w0.p_2) first;
                    int changed = (Integer) second;
                    if (composer.O(changed & 1, (changed & 3) != 2)) {
                        w1_2.a(p2.d_2.G(R.drawable.history, composer), o7.c_2.P(R.string.history, composer), null, ((o0_2) composer.j(p0_2.a)).q, composer, 8, 4);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
                case 8: {
                    w0.p_2 composer = (w0.p_2) first;
                    int changed = (Integer) second;
                    if (composer.O(changed & 1, (changed & 3) != 2)) {
                        w1_2.a(p2.d_2.G(R.drawable.add, composer), o7.c_2.P(R.string.add_filter, composer), null, 0L, composer, 8, 12);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
                case 9: {
                    w0.p_2 composer = (w0.p_2) first;
                    int changed = (Integer) second;
                    if (composer.O(changed & 1, (changed & 3) != 2)) {
                        w1_2.a(p2.d_2.G(R.drawable.edit, composer), o7.c_2.P(R.string.edit_filter, composer), null, 0L, composer, 8, 12);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
                case 10: {
                    w0.p_2 composer = (w0.p_2) first;
                    int changed = (Integer) second;
                    if (composer.O(changed & 1, (changed & 3) != 2)) {
                        w1_2.a(p2.d_2.G(R.drawable.delete, composer), o7.c_2.P(R.string.delete, composer), null, 0L, composer, 8, 12);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
                case 11: {
                    w0.p_2 composer = (w0.p_2) first;
                    int changed = (Integer) second;
                    if (composer.O(changed & 1, (changed & 3) != 2)) {
                        w1_2.a(p2.d_2.G(R.drawable.clear_all, composer), o7.c_2.P(R.string.clear_history, composer), null, ((o0_2) composer.j(p0_2.a)).q, composer, 8, 4);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
                case 12: {
                    w0.p_2 composer = (w0.p_2) first;
                    int changed = (Integer) second;
                    if (composer.O(changed & 1, (changed & 3) != 2)) {
                        // Passes the app name string and false; the other arguments stay null,
                        // with 48 and 12 as the fixed trailing ints.
                        Components.TopBar(o7.c_2.P(R.string.app_name, composer), false, null, null, composer, 48, 12);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
                case 13: {
                    w0.p_2 composer = (w0.p_2) first;
                    int changed = (Integer) second;
                    if (composer.O(changed & 1, (changed & 3) != 2)) {
                        c4_2.b(o7.c_2.P(R.string.package_name, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
                case 14: {
                    w0.p_2 composer = (w0.p_2) first;
                    int changed = (Integer) second;
                    if (composer.O(changed & 1, (changed & 3) != 2)) {
                        c4_2.b(o7.c_2.P(R.string.button_pattern, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
                case 15: {
                    w0.p_2 composer = (w0.p_2) first;
                    int changed = (Integer) second;
                    if (composer.O(changed & 1, (changed & 3) != 2)) {
                        c4_2.b(o7.c_2.P(R.string.package_name_placeholder, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
                case 16: {
                    w0.p_2 composer = (w0.p_2) first;
                    int changed = (Integer) second;
                    if (composer.O(changed & 1, (changed & 3) != 2)) {
                        // Unlike its neighbours, this branch passes a literal instead of a
                        // resolved resource, and 6 instead of 0 in the first trailing int.
                        c4_2.b("...", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
                case 17: {
                    w0.p_2 composer = (w0.p_2) first;
                    int changed = (Integer) second;
                    if (composer.O(changed & 1, (changed & 3) != 2)) {
                        // Branches 17 and 19 both show the same pattern_placeholder string.
                        c4_2.b(o7.c_2.P(R.string.pattern_placeholder, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
                case 18: {
                    w0.p_2 composer = (w0.p_2) first;
                    int changed = (Integer) second;
                    if (composer.O(changed & 1, (changed & 3) != 2)) {
                        c4_2.b(o7.c_2.P(R.string.content_pattern, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
                case 19: {
                    w0.p_2 composer = (w0.p_2) first;
                    int changed = (Integer) second;
                    if (composer.O(changed & 1, (changed & 3) != 2)) {
                        c4_2.b(o7.c_2.P(R.string.pattern_placeholder, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
                case 20: {
                    h1.b_2 scope = (h1.b_2) first;
                    Map saved = ((q0_2) second).d();
                    // An empty map is reported as null, so nothing is kept when there is no saved
                    // data.
                    return saved.isEmpty() ? null : saved;
                }
                case 21: {
                    h1.b_2 scope = (h1.b_2) first;
                    y1_2 state = (y1_2) second;
                    // Packs two values: the result of a_3.h(), and a flag that is true only when
                    // state.f currently holds d1_2.Vertical.
                    return n7.l_2.w0(new Object[]{state.a_3.h(), (d1_2) state.f.getValue() == d1_2.Vertical});
                }
                case 22: {
                    h1.b_2 scope = (h1.b_2) first;
                    f5.z_2 controller = (f5.z_2) second;
                    // From the controller's b, m is read as String keys to lists of f5.j, f as an
                    // iterable of f5.i_2 entries, and l as integer keys to String values.
                    i5.g_2 impl = controller.b;
                    LinkedHashMap backStackStates = impl.m;
                    n7.k_2 backQueue = impl.f;
                    LinkedHashMap backStackMap = impl.l;
                    ArrayList navigatorNames = new ArrayList<>();
                    Bundle navigatorState = o7.c_2.j(Arrays.copyOf(new m7.j[0], 0));
                    for (Map.Entry entry : (Set<Map.Entry>) n7.z_2.Y(impl.s.a).entrySet()) {
                        String name = (String) entry.getKey();
                        ((k0_2) entry.getValue()).getClass();
                    }
                    Bundle state;
                    // state stays null unless at least one section below has content, so a
                    // controller with nothing to write yields null.
                    if (!navigatorNames.isEmpty()) {
                        state = o7.c_2.j(Arrays.copyOf(new m7.j[0], 0));
                        // The names list goes inside navigatorState, which is then nested in state
                        // under its own key.
                        o7.c_2.K(navigatorState, "android-support-nav:controller:navigatorState:names", navigatorNames);
                        o7.c_2.H(state, "android-support-nav:controller:navigatorState", navigatorState);
                    } else {
                        state = null;
                    }
                    if (!backQueue.isEmpty()) {
                        if (state == null) {
                            state = o7.c_2.j(Arrays.copyOf(new m7.j[0], 0));
                        }
                        ArrayList backStack = new ArrayList<>();
                        for (f5.i_2 backStackEntry : (Iterable<f5.i_2>) backQueue) {
                            b8.l_2.e(backStackEntry, "entry");
                            // Each queued entry becomes a Bundle holding its id, destination id,
                            // arguments, and the state that entryImpl.h.n writes into savedState.
                            int destinationId = backStackEntry.g.g.a;
                            String id = backStackEntry.k;
                            i5.c_2 entryImpl = backStackEntry.m;
                            Bundle args = entryImpl.a();
                            Bundle savedState = o7.c_2.j(Arrays.copyOf(new m7.j[0], 0));
                            entryImpl.h.n(savedState);
                            Bundle entryState = o7.c_2.j(Arrays.copyOf(new m7.j[0], 0));
                            o7.c_2.I(entryState, "nav-entry-state:id", id);
                            entryState.putInt("nav-entry-state:destination-id", destinationId);
                            // A null argument Bundle is replaced by a new one, so the args key is
                            // present in every entry Bundle.
                            if (args == null) {
                                args = o7.c_2.j(Arrays.copyOf(new m7.j[0], 0));
                            }
                            o7.c_2.H(entryState, "nav-entry-state:args", args);
                            o7.c_2.H(entryState, "nav-entry-state:saved-state", savedState);
                            backStack.add(entryState);
                        }
                        // The list keeps the iteration order of the back queue.
                        state.putParcelableArrayList("android-support-nav:controller:backStack", backStack);
                    }
                    if (!backStackMap.isEmpty()) {
                        if (state == null) {
                            state = o7.c_2.j(Arrays.copyOf(new m7.j[0], 0));
                        }
                        // destinationIds and ids are parallel: position k in each comes from the
                        // k-th map entry, so entries {5:"a", 9:"b"} give the array [5, 9] and the
                        // list ["a", "b"]; a null value is still added, as an empty string, to
                        // keep them aligned.
                        int[] destinationIds = new int[backStackMap.size()];
                        ArrayList ids = new ArrayList<>();
                        int index = 0;
                        for (Map.Entry entry : (Set<Map.Entry>) backStackMap.entrySet()) {
                            int destinationId = ((Number) entry.getKey()).intValue();
                            String value = (String) entry.getValue();
                            // index advances only after its slot is filled, and the array was
                            // sized from the same map, so it never runs past the end.
                            int next = index + 1;
                            destinationIds[index] = destinationId;
                            if (value == null) {
                                value = "";
                            }
                            ids.add(value);
                            index = next;
                        }
                        state.putIntArray("android-support-nav:controller:backStackDestIds", destinationIds);
                        o7.c_2.K(state, "android-support-nav:controller:backStackIds", ids);
                    }
                    // Each saved stack is written under the backStackStates prefix plus its key,
                    // so key "x" uses "android-support-nav:controller:backStackStates:x", and the
                    // keys are also stored as a list so each per-key entry can be found.
                    if (!backStackStates.isEmpty()) {
                        if (state == null) {
                            state = o7.c_2.j(Arrays.copyOf(new m7.j[0], 0));
                        }
                        ArrayList stateIds = new ArrayList<>();
                        for (Map.Entry entry : (Set<Map.Entry>) backStackStates.entrySet()) {
                            String key = (String) entry.getKey();
                            AbstractList entries = (n7.k_2) entry.getValue();
                            stateIds.add(key);
                            ArrayList entryStates = new ArrayList<>();
                            for (f5.j savedEntry : (AbstractList<f5.j>) entries) {
                                i5.d_2 entryImpl = savedEntry.a;
                                // getClass makes a null entryImpl fail here before any of its
                                // fields are read.
                                entryImpl.getClass();
                                Bundle entryState = o7.c_2.j(Arrays.copyOf(new m7.j[0], 0));
                                // Here id, destination id, args and saved state come from fields
                                // b, a, c and d of entryImpl rather than from a live back-stack
                                // entry.
                                o7.c_2.I(entryState, "nav-entry-state:id", (String) entryImpl.b);
                                entryState.putInt("nav-entry-state:destination-id", entryImpl.a);
                                Bundle args = (Bundle) entryImpl.c;
                                if (args == null) {
                                    args = o7.c_2.j(Arrays.copyOf(new m7.j[0], 0));
                                }
                                o7.c_2.H(entryState, "nav-entry-state:args", args);
                                o7.c_2.H(entryState, "nav-entry-state:saved-state", (Bundle) entryImpl.d);
                                entryStates.add(entryState);
                            }
                            String stateKey = "android-support-nav:controller:backStackStates:" + key;
                            b8.l_2.e(stateKey, "key");
                            state.putParcelableArrayList(stateKey, entryStates);
                        }
                        o7.c_2.K(state, "android-support-nav:controller:backStackStates", stateIds);
                    }
                    // The deep-link flag is written only when true, so a false flag adds nothing
                    // and leaves state null if every other section was empty.
                    if (controller.e) {
                        if (state == null) {
                            state = o7.c_2.j(Arrays.copyOf(new m7.j[0], 0));
                        }
                        state.putBoolean("android-support-nav:controller:deepLinkHandled", controller.e);
                    }
                    return state;
                }
                case 23: {
                    h1.b_2 scope = (h1.b_2) first;
                    // Copies each child's current map from d() into holder.f under the child's key
                    // and removes the key when that map is empty, then reports the result as
                    // branch 20 does.
                    h1.d_2 holder = (h1.d_2) second;
                    Map saved = holder.f;
                    l0_2 registries = holder.g;
                    Object[] keys = registries.b;
                    Object[] values = registries.c;
                    long[] metadata = registries.a;
                    // lastIndex is the last word scanned; a metadata array of length one or less
                    // skips the scan entirely.
                    int lastIndex = metadata.length - 2;
                    // Walks the occupied slots of the map's control bytes, eight per word.
                    if (lastIndex >= 0) {
                        int i = 0;
                        while (true) {
                            long word = metadata[i];
                            // When the masked word equals the constant, the whole word is skipped
                            // without visiting any of its slots.
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                // count is 8 for every word before lastIndex and 7 for lastIndex
                                // itself: with i equal to lastIndex, ~0 >>> 31 is 1, while any
                                // negative difference gives 0.
                                int count = 8 - (~(i - lastIndex) >>> 31);
                                for (int j = 0; j < count; j++) {
                                    // Only slots whose low byte is below 128 are read, and the
                                    // shift below moves the next slot's byte into the low
                                    // position.
                                    if ((0xffL & word) < 128L) {
                                        // slot is i * 8 + j, so word 2, byte 3 maps to slot 19 in
                                        // both keys and values.
                                        int slot = (i << 3) + j;
                                        Object key = keys[slot];
                                        Map map = ((h1.e_2) values[slot]).d();
                                        if (map.isEmpty()) {
                                            saved.remove(key);
                                        } else {
                                            saved.put(key, map);
                                        }
                                    }
                                    word >>= 8;
                                }
                                // A short count only happens on the last word, so this exit and
                                // the i == lastIndex check both end the scan there.
                                if (count != 8) {
                                    break;
                                }
                            }
                            if (i == lastIndex) {
                                break;
                            }
                            i++;
                        }
                    }
                    return saved.isEmpty() ? null : saved;
                }
                case 24: {
                    h1.b_2 scope = (h1.b_2) first;
                    // Returns second unchanged, so the value is kept as it is.
                    return second;
                }
                case 25: {
                    String acc = (String) first;
                    l4.j element = (l4.j) second;
                    // Fold step joining elements with a comma: from an empty accumulator, elements
                    // A then B give "A" and then "A, B".
                    return acc.length() == 0 ? element.toString() : acc + ", " + element;
                }
                case 26: {
                    JSONObject jSONObject = (JSONObject) first;
                    String key = (String) second;
                    b8.l_2.e(jSONObject, "$this$forEachObject");
                    b8.l_2.e(key, "key");
                    // getString throws JSONException when name is missing, which reaches the
                    // caller through sneakyThrow; the other four fields use optString, which does
                    // not throw when the key is absent.
                    String name = jSONObject.getString("name");
                    b8.l_2.d(name, "getString(...)");
                    String url = jSONObject.optString("url");
                    String year = jSONObject.optString("year");
                    String spdxId = jSONObject.optString("spdxId");
                    String content = jSONObject.optString("content");
                    // The key passed in as second becomes the last constructor argument, after the
                    // parsed fields.
                    return new e7.l_2(name, url, year, spdxId, content, key);
                }
                case 27: {
                    w0.p_2 composer = (w0.p_2) first;
                    // R is called only when the low two bits of the Integer are 2 and A returns
                    // true; otherwise the branch just returns unit.
                    if ((((Integer) second).intValue() & 3) == 2 && composer.A()) {
                        composer.R();
                    }
                    return unit;
                }
                case 28: {
                    w0.p_2 composer = (w0.p_2) first;
                    ((Integer) second).getClass();
                    n4.x_2.b(w0.q_2.G(1), composer);
                    return unit;
                }
                default: {
                    // Reached for any switchId other than 0 to 28: a counting fold step that adds
                    // one for each element that is an m4.a_2, so count 3 becomes 4 for such an
                    // element and stays 3 otherwise.
                    int count = (Integer) first;
                    return (l4.j) second instanceof m4.a_2 ? count + 1 : count;
                }
            }
        } catch (Throwable thrown) {
            // Every Throwable, errors included, is rethrown as the same object; the throw keyword
            // only satisfies the method's return path.
            throw sneakyThrow(thrown);
        }
    }

    public ComposeLambdas(int i, byte b) {
        // Sets switchId straight from i; the byte only tells this constructor apart from the one
        // that fixes branch 28.
        this.switchId = i;
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked, so the original object is thrown with its own type and stack
        // trace, and the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
