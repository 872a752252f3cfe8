/*
 * Keeps two untyped slots whose meaning depends on the role a constructor picks. Each constructor
 * sets kind and fills first and second for one role. Each method casts the slots to the types its
 * own role needs, so calling a method meant for another role fails at a cast. Roles include
 * per-type caches, a database connection opener with an upsert helper, a counting block/unblock
 * gate, annotation spans on wrapped text, a per-type slot limiter, parallel position/fraction
 * arrays and a state setter that posts to the main thread. Among the methods, only getCached and
 * getCachedForParameters read kind.
 */
package app.textinput;

import android.content.ComponentName;
import android.database.SQLException;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.c0_2;
import androidx.lifecycle.n0_2;

import app.ui.s0_2;

import c0.x_2;

import ui.touch.v_2;

import e9.b1_2;
import e9.v0_2;

import h2.r0_2;
import h2.s1_2;
import h2.t1_2;

import i4.a0_2;
import i4.y_2;

import j2.b0_2;
import j2.f0_2;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.SoftReference;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantLock;

import m.z_2;

import n5.u_2;
import n5.w_2;

import p.d0_2;
import p.i0_2;
import p.q0_2;

import w0.d1_2;

import app.layout.e1_2;
import app.layout.g1_2;

/**
 * Holder that plays one of several roles; {@link #kind} selects the role and
 * {@link #first} and {@link #second} hold its state.
 */
public class MultiRoleHolder implements t1_2, f6.s_2, h1.i_2, i4.q_2, k8.h_2, z_2, w5.b_2 {
    /**
     * Set by every constructor; getCached takes its soft-reference path for 5, and
     * getCachedForParameters takes it for 6. Any other value uses the ConcurrentHashMap path.
     */
    public int kind;
    public Object first;
    public Object second;

    public MultiRoleHolder(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    // Same as above, but the two values are given in reverse order.
    public MultiRoleHolder(int kind, Object second, Object first, boolean reversed) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    /**
     * Leaves both slots null; marker is not read.
     */
    public MultiRoleHolder(int kind, boolean marker) {
        this.kind = kind;
    }

    /**
     * Kind 14: second is a holder from w0.q_2.x seeded with initial, which getStateValue reads
     * back.
     */
    public MultiRoleHolder(f0_2 layoutNode, r0_2 initial) {
        kind = 14;
        this.first = layoutNode;
        this.second = w0.q_2.x(initial);
    }

    /**
     * Kind 29: a count and a flag for block and unblock, both starting at zero or false; owner is
     * not stored.
     */
    public MultiRoleHolder(s0_2 owner) {
        kind = 29;
        this.first = new AtomicInteger(0);
        this.second = new AtomicBoolean(false);
    }

    public MultiRoleHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 16:
                this.first = new y0.b_2(new f0_2[16]);
                return;
            case 18:
                this.first = new y0.b_2(new Reference[16]);
                this.second = new ReferenceQueue<>();
                return;
            // Any other kind sets up the setState role: first is the c0_2 whose d field setState
            // writes, and second is the q6.k_2 it forwards to.
            default:
                this.first = new c0_2();
                this.second = new q6.k_2();
                // Runs only after both slots are filled, because setState casts first and second.
                setState(f6.s_2.b);
                return;
        }
    }

    /**
     * Factory for getCached: kind 7 pairs it with a ConcurrentHashMap for the default path, and
     * any other kind pairs it with the e9.r_2 lookup that case 5 reads.
     */
    public MultiRoleHolder(a8.d_2 factory, int kind) {
        this.kind = kind;
        switch (kind) {
            case 7:
                this.first = factory;
                this.second = new ConcurrentHashMap<>();
                return;
            default:
                this.first = factory;
                this.second = new e9.r_2();
                return;
        }
    }

    /**
     * Kind 0: second is created through m7.a_2.c from a factory that receives this holder;
     * getInputMethodManager reads it with getValue.
     */
    public MultiRoleHolder(View view) {
        kind = 0;
        this.first = view;
        n4.r0_2 factory = new n4.r0_2(3, this);
        this.second = m7.a_2.c(m7.h_2.NONE, factory);
    }

    /**
     * Kind 26: first is the wrapped w5.b_2 that d opens connections from and i delegates to;
     * second is the n5.r_2 holding the open state d consults.
     */
    public MultiRoleHolder(n5.r_2 transaction, w5.b_2 delegatedStatement) {
        kind = 26;
        b8.l_2.e(delegatedStatement, "actual");
        this.second = transaction;
        this.first = delegatedStatement;
    }

    /**
     * Factory for getCachedForParameters: kind 8 pairs it with a ConcurrentHashMap, and any other
     * kind pairs it with an e9.r_2 lookup used by case 6.
     */
    public MultiRoleHolder(int kind, a8.f_2 factory) {
        this.kind = kind;
        switch (kind) {
            case 8:
                this.first = factory;
                this.second = new ConcurrentHashMap<>();
                return;
            default:
                this.first = factory;
                this.second = new e9.r_2();
                return;
        }
    }

    /**
     * Kind 1: first maps slot ids to types for c and j, and second is the per-type count map c
     * reuses on every call.
     */
    public MultiRoleHolder(x_2 removeFocus) {
        kind = 1;
        this.first = removeFocus;
        d0_2 empty = q0_2.a;
        this.second = new d0_2();
    }

    /**
     * Kind 28: copies both lists into parallel arrays by index. values must be at least as long as
     * positions, and the elements must be Integer and Float, or the unboxing casts fail.
     */
    public MultiRoleHolder(ArrayList positions, ArrayList values) {
        kind = 28;

        int size = positions.size();
        int[] positionArray = new int[size];
        float[] valueArray = new float[size];

        for (int i = 0; i < size; i++) {
            positionArray[i] = ((Integer) positions.get(i)).intValue();
            valueArray[i] = ((Float) values.get(i)).floatValue();
        }

        this.first = positionArray;
        this.second = valueArray;
    }

    /**
     * Two-entry form of the same layout: startOffset is paired with 0.0 and endOffset with 1.0.
     */
    public MultiRoleHolder(int startOffset, int endOffset) {
        kind = 28;

        this.first = new int[]{startOffset, endOffset};
        this.second = new float[]{0.0F, 1.0F};
    }

    /**
     * Kind 19: attaches a k4.i_2 watcher to the edit text and installs one k4.a_2 editable factory
     * shared by all holders.
     */
    public MultiRoleHolder(m.n_2 editText) {
        kind = 19;
        this.first = editText;
        k4.i_2 watcher = new k4.i_2(editText);
        this.second = watcher;
        editText.addTextChangedListener(watcher);
        // Double-checked creation: the unlocked test skips the lock once the factory exists, and
        // the locked test keeps two threads from each creating one.
        if (k4.a_2.b == null) {
            synchronized (k4.a_2.a) {
                if (k4.a_2.b == null) {
                    k4.a_2 factory = new k4.a_2();

                    // Looks the class up by name without initializing it. Any failure is
                    // swallowed, leaving k4.a_2.c as it was, and the factory is published either
                    // way.
                    try {
                        k4.a_2.c = Class.forName("android.text.DynamicLayout$ChangeWatcher", false,
                                k4.a_2.class.getClassLoader());
                    } catch (Throwable e) {
                    }

                    k4.a_2.b = factory;
                }
            }
        }
        editText.setEditableFactory(k4.a_2.b);
    }

    /**
     * Three-entry form: the middle offset is paired with 0.5, between 0.0 and 1.0.
     */
    public MultiRoleHolder(int startOffset, int middleOffset, int endOffset) {
        kind = 28;

        this.first = new int[]{startOffset, middleOffset, endOffset};
        this.second = new float[]{0.0F, 0.5F, 1.0F};
    }

    public MultiRoleHolder(e1_2 containerPadding, g1_2 secondary) {
        kind = 9;
        b8.l_2.e(containerPadding, "containerPadding");
        this.first = containerPadding;
        this.second = secondary;
    }

    /**
     * Only the second and fourth names are kept; name and otherName are dropped.
     */
    public MultiRoleHolder(ComponentName name, ComponentName first, ComponentName otherName, ComponentName second) {
        kind = 25;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 20: toInstant puts first in its message as the reason and second as the quoted text.
     */
    public MultiRoleHolder(String failureReason, String message) {
        kind = 20;
        b8.l_2.e(failureReason, "error");
        this.first = failureReason;
        this.second = message;
    }

    /**
     * Kind 22: the same target fills both slots, and e and h read it from second.
     */
    public MultiRoleHolder(m.b0_2 target) {
        kind = 22;
        this.second = target;
        this.first = target;
    }

    // Throws the given throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Calls W on every node of kind 0x100 of each idle, placed layout node in the tree, then clears R.
    public static void invalidateNodeTree(f0_2 root) {
        // When S is zero, neither this node nor any child is visited and R is left as it is.
        if (root.S > 0) {
            b0_2 layoutState = root.L.d;
            b0_2 idle = b0_2.Idle;
            // Only an Idle node for which q, r and T are false and J is true has its k1 nodes
            // walked. The R reset and the recursion below run for any node with S above zero.
            if (layoutState == idle && !root.q() && !root.r() && !root.T && root.J()) {
                k1.o_2 node = root.K.f;
                // The i bit is tested before the walk and again after each node, and the walk
                // stops once it is clear. The h bit decides whether a given node is searched.
                if ((node.i & 0x100) != 0) {
                    for (; node != null; node = node.k) {
                        if ((node.h & 0x100) != 0) {
                            k1.o_2 current = node;
                            y0.b_2 stack = null;
                            // Depth-first search: a j2.n_2 node gets W with the coordinator that
                            // j2.k_2.t returns for 256. A j2.j node with the h bit set has its u_3
                            // delegate chain scanned.
                            while (current != null) {
                                if (current instanceof j2.n_2) {
                                    j2.n_2 positioned = (j2.n_2) current;
                                    positioned.W(j2.k_2.t(positioned, 256));
                                } else if ((current.h & 0x100) != 0 && current instanceof j2.j) {
                                    k1.o_2 delegate = ((j2.j) current).u_3;
                                    int count = 0;
                                    for (; delegate != null; delegate = delegate.k) {
                                        if ((delegate.h & 0x100) != 0) {
                                            // The first matching delegate becomes current. From
                                            // the second match on, the pending current and each
                                            // further match go onto a stack of 16 that is made on
                                            // first use.
                                            if (++count == 1) {
                                                current = delegate;
                                            } else {
                                                if (stack == null) {
                                                    stack = new y0.b_2(new k1.o_2[16]);
                                                }
                                                if (current != null) {
                                                    stack.c(current);
                                                    current = null;
                                                }
                                                stack.c(delegate);
                                            }
                                        }
                                    }
                                    // With exactly one match, current already points at it, so the
                                    // pop is skipped. Zero or several matches fall through to the
                                    // pop.
                                    if (count == 1) {
                                        continue;
                                    }
                                }
                                // Takes the next pending node through j2.k_2.e; the inner loop
                                // ends when this yields null.
                                current = j2.k_2.e(stack);
                            }
                        }
                        if ((node.i & 0x100) == 0) {
                            break;
                        }
                    }
                }
            }
            // R is cleared for every node with S above zero, whether or not its k1 nodes were
            // walked.
            root.R = false;
            y0.b_2 children = root.z();
            Object[] items = children.f;
            int size = children.h;
            // Children are the first h entries of the backing array f of z(); recursion goes as
            // deep as the tree.
            for (int i = 0; i < size; i++) {
                invalidateNodeTree((f0_2) items[i]);
            }
        }
    }

    @Override
    public Object a() {
        return (a0_2) this.first;
    }

    @Override
    public boolean b(CharSequence text, int start, int end, y_2 ann) {
        // When the bit with value 4 is set in ann.c, no span is added, but the call still reports
        // true.
        if ((ann.c & 4) > 0) {
            return true;
        } else {
            a0_2 spanned;
            // Text is wrapped only on the first call. Later calls add spans to the same a0_2 and
            // ignore their text argument.
            if ((a0_2) this.first == null) {
                // Spannable text is used as given; any other text is first copied into a
                // SpannableString.
                spanned = new a0_2(text instanceof Spannable ? (Spannable) text : new SpannableString(text));
                this.first = spanned;
            }

            ((n0_2) this.second).getClass();
            spanned = (a0_2) this.first;
            i4.z_2 accessibilityAnnotationSpan = new i4.z_2(ann);
            spanned.setSpan(accessibilityAnnotationSpan, start, end, 33);
            return true;
        }
    }

    // Keeps at most seven slots of each content type; further ones are removed.
    @Override
    public void c(s1_2 containers) {
        // second counts slots per type during this pass; a() is called on it before counting.
        d0_2 detached = (d0_2) this.second;
        detached.a();
        i0_2 slots = (i0_2) containers.g;
        Object[] keys = slots.b;
        long[] links = slots.c;
        int next;
        // Walks the i0_2 entries from slots.e, taking each next index from bits 31 to 61 of
        // links[entry], until the Integer.MAX_VALUE end marker. next is read before remove, so
        // removing the current entry does not break the walk.
        for (int entry = slots.e; entry != Integer.MAX_VALUE; entry = next) {
            next = (int) (links[entry] >> 31 & 0x7fffffffL);
            Object slotId = keys[entry];
            Object type = ((x_2) this.first).b(slotId);
            int index = detached.d(type);
            // An uncounted type reads as 0. For example, slots one to seven of a type store counts
            // 1 to 7, and the eighth finds 7 and is removed.
            int detachedValue = index >= 0 ? detached.c[index] : 0;
            if (detachedValue == 7) {
                containers.remove(slotId);
            } else {
                int newValue = detachedValue + 1;
                detached.g(newValue, type);
            }
        }
    }

    @Override
    public w5.a_2 d(String fileName) {
        try {
            b8.l_2.e(fileName, "fileName");
            n5.r_2 delegate = (n5.r_2) this.second;
            // ":memory:" is passed through as is; any other name is resolved with getDatabasePath
            // against c.a.
            if (!fileName.equals(":memory:")) {
                fileName = delegate.c.a.getDatabasePath(fileName).getAbsolutePath();
                b8.l_2.b(fileName);
            }
            boolean lockAcquired = true;
            // The cross-process lock is requested only for a file-backed database when neither a
            // nor b is set. The thread lock is always created and taken.
            o5.b_2 locks = new o5.b_2(fileName, !delegate.a && !delegate.b && !fileName.equals(":memory:"));
            ReentrantLock threadLock = locks.a;
            threadLock.lock();
            o5.c_2 processLock = locks.b;
            Throwable failure;
            // Failing to take the process lock leaves lockStep with lockAcquired false, and that
            // failure is wrapped in an IllegalStateException. Failures in opening, setup or
            // closing the channel leave openStep with lockAcquired true and are rethrown as they
            // are.
            lockStep: {
                if (processLock != null) {
                    try {
                        processLock.i();
                    } catch (Throwable e) {
                        failure = e;
                        lockAcquired = false;
                        break lockStep;
                    }
                }
                openStep: {
                    w5.a_2 connection;
                    try {
                        // b is true while setup runs, so a d call made during setup fails here
                        // instead of recursing.
                        if (delegate.b) {
                            throw new IllegalStateException("Recursive database initialization detected. Did you try to use the database instance during initialization? Maybe in one of the callbacks?");
                        }
                        connection = ((w5.b_2) this.first).d(fileName);
                        // When a is false, n5.r_2.a runs with b set and then cleared in finally.
                        // Otherwise the connection gets n5.r_2.b, synchronous NORMAL for
                        // WRITE_AHEAD_LOGGING or FULL for any other mode, and is then passed to
                        // d.d.
                        if (!delegate.a) {
                            try {
                                delegate.b = true;
                                n5.r_2.a(delegate, connection);
                            } finally {
                                delegate.b = false;
                            }
                        } else {
                            n5.r_2.b(connection);
                            if (delegate.c.g == u_2.WRITE_AHEAD_LOGGING) {
                                p2.e_2.l(connection, "PRAGMA synchronous = NORMAL");
                            } else {
                                p2.e_2.l(connection, "PRAGMA synchronous = FULL");
                            }
                            delegate.d.d(connection);
                        }
                    } catch (Throwable e) {
                        // The lock channel is closed and h cleared before the original exception
                        // is rethrown into failure; if the close itself throws, that exception
                        // becomes failure instead.
                        try {
                            if (processLock != null) {
                                FileChannel channel = (FileChannel) processLock.h;
                                if (channel != null) {
                                    try {
                                        channel.close();
                                    } finally {
                                        processLock.h = null;
                                    }
                                }
                            }
                            throw e;
                        } catch (Throwable closeFailure) {
                            failure = closeFailure;
                            break openStep;
                        }
                    }
                    // The channel is also closed on success, so the process lock is held only
                    // while the connection opens; the thread lock is released just before the
                    // return.
                    if (processLock != null) {
                        try {
                            FileChannel channel = (FileChannel) processLock.h;
                            if (channel != null) {
                                try {
                                    channel.close();
                                } finally {
                                    processLock.h = null;
                                }
                            }
                        } catch (Throwable e) {
                            failure = e;
                            break openStep;
                        }
                    }
                    threadLock.unlock();
                    return connection;
                }
            }
            // The finally releases the thread lock on every failure path.
            try {
                if (lockAcquired) {
                    throw failure;
                }
                throw new IllegalStateException("Unable to open database '" + fileName
                        + "'. Was a proper path / name used in Room's database builder?", failure);
            } finally {
                threadLock.unlock();
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public void e(int newStartIndex) {
        m.b0_2.e((m.b0_2) this.second, newStartIndex);
    }

    @Override
    public Object f(h1.b_2 prefixFunction, Object value) {
        return ((a8.f_2) this.first).i(prefixFunction, value);
    }

    @Override
    public Object g(Object adapter) {
        return ((a8.d_2) this.second).k(adapter);
    }

    @Override
    public void h(int count) {
        m.b0_2.d((m.b0_2) this.second, count);
    }

    @Override
    public boolean i() {
        return ((w5.b_2) this.first).i();
    }

    @Override
    public boolean j(Object a, Object b) {
        // Two keys match when first maps them to equal types, using the same b lookup as c.
        return b8.l_2.a(((x_2) this.first).b(a), ((x_2) this.first).b(b));
    }

    @Override
    public void k(int position, float slideOffset) {
    }

    public boolean isPressed(long pointerId) {
        // Linear scan: returns h of the first entry whose a matches
        // pointerId, or false if none does. second must be a holder whose first is a List.
        List intervals = (List) ((MultiRoleHolder) this.second).first;
        int size = intervals.size();
        int index = 0;

        Object match;
        while (true) {
            if (index >= size) {
                match = null;
                break;
            }

            match = intervals.get(index);
            if (v_2.e(((d2.y_2) match).a, pointerId)) {
                break;
            }

            ++index;
        }

        d2.y_2 hit = (d2.y_2) match;
        return hit != null ? hit.h : false;
    }

    /**
     * Synchronized with unblock, so the flag check and the increment happen together. A true
     * result counts one more holder and needs a matching unblock; once the flag is set, the result
     * is false and the count is unchanged.
     */
    public boolean block() {
        synchronized (this) {
            if (!((AtomicBoolean) this.second).get()) {
                ((AtomicInteger) this.first).incrementAndGet();
                return true;
            }
        }
        return false;
    }

    public a9.a_2 getCached(h8.b_2 type) {
        switch (this.kind) {
            case 5: {
                // case 5 gets a per-class v0_2 whose a is a reference; the value is built again if
                // that reference has been cleared.
                Object entry = ((e9.r_2) this.second).get(o7.c_2.w(type));
                b8.l_2.d(entry, "get(...)");
                v0_2 weakRef = (v0_2) entry;
                Object weakRoot = weakRef.a.get();
                if (weakRoot == null) {
                    // Checks again under the holder's lock, so that concurrent callers that all
                    // saw a cleared reference build one value between them.
                    synchronized (weakRef) {
                        weakRoot = weakRef.a.get();
                        if (weakRoot == null) {
                            weakRoot = new e9.k_2((a9.a_2) ((a8.d_2) this.first).k(type));
                            weakRef.a = new SoftReference<>(weakRoot);
                        }
                    }
                }
                return ((e9.k_2) weakRoot).a;
            }
            default: {
                ConcurrentHashMap cache = (ConcurrentHashMap) this.second;
                Class key = o7.c_2.w(type);
                Object value = cache.get(key);
                // putIfAbsent decides races: if another thread stored a value first, that value is
                // returned and the one just built is dropped. The factory can run more than once
                // per class, but only one result is kept.
                if (value == null) {
                    value = new e9.k_2((a9.a_2) ((a8.d_2) this.first).k(type));
                    Object previous = cache.putIfAbsent(key, value);
                    if (previous != null) {
                        value = previous;
                    }
                }
                return ((e9.k_2) value).a;
            }
        }
    }

    public Object getCachedForParameters(h8.b_2 type, ArrayList parent) {
        switch (this.kind) {
            case 6: {
                Object entry = ((e9.r_2) this.second).get(o7.c_2.w(type));
                b8.l_2.d(entry, "get(...)");
                v0_2 weakRef = (v0_2) entry;
                Object weakRoot = weakRef.a.get();
                if (weakRoot == null) {
                    synchronized (weakRef) {
                        weakRoot = weakRef.a.get();
                        if (weakRoot == null) {
                            weakRoot = new b1_2();
                            weakRef.a = new SoftReference<>(weakRoot);
                        }
                    }
                }
                b1_2 value = (b1_2) weakRoot;
                // The key is a new list with one e9.n0_2 wrapper per parent entry, in order; the
                // caller's list is not used as the key.
                ArrayList parentKeys = new ArrayList<>(n7.n_2.a0(parent, 10));
                int size = parent.size();
                int i = 0;
                while (i < size) {
                    Object parentEntry = parent.get(i);
                    i++;
                    e9.n0_2 parentType = (e9.n0_2) parentEntry;
                    parentKeys.add(new e9.n0_2(parentType));
                }
                ConcurrentHashMap weakRefs = value.a;
                Object cached = weakRefs.get(parentKeys);
                if (cached == null) {
                    Object newValue;
                    // A factory exception is turned into a value by m7.a_2.b and cached like any
                    // result. Later calls with the same key get that stored value without calling
                    // the factory again.
                    try {
                        newValue = (a9.a_2) ((a8.f_2) this.first).i(type, parent);
                    } catch (Throwable e) {
                        newValue = m7.a_2.b(e);
                    }
                    m7.m_2 newValueHolder = new m7.m_2(newValue);
                    cached = weakRefs.putIfAbsent(parentKeys, newValueHolder);
                    if (cached == null) {
                        cached = newValueHolder;
                    }
                }
                return ((m7.m_2) cached).f;
            }
            default: {
                ConcurrentHashMap cache = (ConcurrentHashMap) this.second;
                Class key = o7.c_2.w(type);
                Object entry = cache.get(key);
                // Same steps as case 6, except the per-class b1_2 is held strongly in a
                // ConcurrentHashMap and created with putIfAbsent.
                if (entry == null) {
                    entry = new b1_2();
                    Object previous = cache.putIfAbsent(key, entry);
                    if (previous != null) {
                        entry = previous;
                    }
                }
                b1_2 value = (b1_2) entry;
                ArrayList parentKeys = new ArrayList<>(n7.n_2.a0(parent, 10));
                int size = parent.size();
                int i = 0;
                while (i < size) {
                    Object parentEntry = parent.get(i);
                    i++;
                    e9.n0_2 parentType = (e9.n0_2) parentEntry;
                    parentKeys.add(new e9.n0_2(parentType));
                }
                ConcurrentHashMap weakRefs = value.a;
                Object cached = weakRefs.get(parentKeys);
                if (cached == null) {
                    Object newValue;
                    try {
                        newValue = (a9.a_2) ((a8.f_2) this.first).i(type, parent);
                    } catch (Throwable e) {
                        newValue = m7.a_2.b(e);
                    }
                    m7.m_2 newValueHolder = new m7.m_2(newValue);
                    cached = weakRefs.putIfAbsent(parentKeys, newValueHolder);
                    if (cached == null) {
                        cached = newValueHolder;
                    }
                }
                return ((m7.m_2) cached).f;
            }
        }
    }

    public InputMethodManager getInputMethodManager() {
        return (InputMethodManager) ((m7.g_2) this.second).getValue();
    }

    public r0_2 getStateValue() {
        return (r0_2) ((d1_2) this.second).getValue();
    }

    /**
     * second must be a ContentCaptureSession and first a View; the new id is built under the
     * view's own autofill id.
     */
    public AutofillId newAutofillId(long virtualId) {
        return ((ContentCaptureSession) this.second).newAutofillId(((View) this.first).getAutofillId(), virtualId);
    }

    public void setState(x6.f_2 state) {
        c0_2 liveData = (c0_2) this.first;
        boolean dispatched;
        synchronized (liveData.a) {
            // A task is posted only when d held c0_2.h before this write. A call that finds any
            // other value in d only replaces it.
            dispatched = liveData.d == c0_2.h;
            liveData.d = state;
        }

        if (dispatched) {
            n.a_2 executor = n.a_2.Q();
            androidx.lifecycle.b0_2 postTask = liveData.g;
            n.c_2 mainExecutor = executor.b;
            // The main-looper Handler is created once under double-checked locking on b and reused
            // for each later post.
            if (mainExecutor.d == null) {
                Object mainLock = mainExecutor.b;
                synchronized (mainLock) {
                    if (mainExecutor.d == null) {
                        mainExecutor.d = Handler.createAsync(Looper.getMainLooper());
                    }
                }
            }
            mainExecutor.d.post(postTask);
        }

        // f6.r_2 states go to i of the q6.k_2 in second, and f6.p_2 states go to j with their a
        // value. Other states are only stored.
        if (state instanceof f6.r_2) {
            ((q6.k_2) this.second).i((f6.r_2) state);
            return;
        }
        if (state instanceof f6.p_2) {
            f6.p_2 value = (f6.p_2) state;
            ((q6.k_2) this.second).j(value.a);
        }
    }

    @Override
    public k8.d_2 toInstant() {
        // Always throws: first is the reason, and second, passed through k8.f_2.m with 64, is
        // quoted after it.
        throw new k8.e_2((String) this.first + " when parsing an Instant from \"" + k8.f_2.m((String) this.second, 64) + '"');
    }

    public void unblock() {
        synchronized (this) {
            ((AtomicInteger) this.first).decrementAndGet();
            // The decrement comes before the check, so an unbalanced call leaves the count
            // negative when it throws.
            if (((AtomicInteger) this.first).get() < 0) {
                throw new IllegalStateException("Unbalanced call to unblock() detected.");
            }
        }
    }

    // Inserts each entity; on a unique constraint failure the entity is updated instead.
    public void upsert(w5.a_2 db, Object[] entities) {
        try {
            b8.l_2.e(db, "connection");
            // A null array does nothing, and null entries are skipped.
            if (entities != null) {
                Object[] vars = entities;
                int count = entities.length;

                for (int index = 0; index < count; ++index) {
                    Object entity = vars[index];

                    try {
                        x6.f_2 model = (x6.f_2) this.first;
                        if (entity != null) {
                            // Each entity gets its own statement, made from a0's SQL; T is given
                            // the statement and the entity, and then L is called.
                            w5.c_2 statement = db.S(model.a0());
                            try {
                                model.T(statement, entity);
                                statement.L();
                            } catch (Throwable failure) {
                                // On failure o7.c_2.l gets the statement with the cause before the
                                // exception moves on; on success it gets null.
                                try {
                                    throw failure;
                                } catch (Throwable rethrown) {
                                    o7.c_2.l(statement, failure);
                                    throw rethrown;
                                }
                            }

                            o7.c_2.l(statement, (Throwable) null);
                        }
                    } catch (SQLException e) {
                        String msg = e.getMessage();
                        if (msg == null) {
                            throw e;
                        }

                        // Only a message matched by j8.m_2.K0 against "unique", "2067" or "1555"
                        // becomes an update through second's x. Any other SQLException, or one
                        // with no message, propagates, and the remaining entities are not
                        // processed.
                        if (!j8.m_2.K0(msg, "unique", true) && !j8.m_2.K0(msg, "2067", false) && !j8.m_2.K0(msg, "1555", false)) {
                            throw e;
                        }

                        ((w_2) this.second).x(db, entity);
                    }
                }
            }
        } catch (Throwable undeclared) {
            // As in d, checked exceptions leave through rethrow unwrapped.
            throw rethrow(undeclared);
        }
    }
}
