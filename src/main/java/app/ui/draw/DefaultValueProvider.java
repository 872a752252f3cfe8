/*
 * Supplies default or lazily created values through one Producer. The int given at construction
 * picks which branch of produce() runs, and each call runs that branch again. The branches are
 * unrelated: a fresh IntState, the nanosecond clock, SyncFactory objects, sample Action values,
 * serializers for the Action hierarchy and RegexTarget, and reflective lookups of SQLiteDatabase
 * members. Some kinds throw instead of returning. Any kind above 18, or below 0, runs the default
 * branch.
 */
package app.ui.draw;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import androidx.datastore.preferences.protobuf.f1_2;
import androidx.glance.session.SessionWorker;

import builtins.EnumSerializer;
import builtins.NamedSerializer;
import builtins.NullableSerializer;
import builtins.PrimitiveSerializers;
import collections.LongUtils;
import functions.Producer;
import jvm.ClassLookup;
import jvm.KClass;
import jvm.KotlinIntrinsics;
import lazy.LazyValue;
import models.Action;
import models.AlertAction;
import app.solmelio.model.DebounceAction;
import app.solmelio.model.DebounceSerializer;
import app.solmelio.model.DelayAction;
import app.solmelio.model.DismissAction;
import app.solmelio.model.DismissStaleAction;
import app.solmelio.model.DismissStaleSerializer;
import app.solmelio.model.DisturbAction;
import app.solmelio.model.DisturbSerializer;
import app.solmelio.model.MuteAction;
import models.RegexTarget;
import models.SnoozeAction;
import models.SnoozeSerializer;
import app.solmelio.model.TapButtonAction;
import app.solmelio.model.TapButtonSerializer;
import app.solmelio.model.TapNotificationAction;
import reflect.SubtypeClass;
import runtime.Errors;
import serializer.PolymorphicSerializer;
import serializer.SerializerEntry;
import sqlite.DatabaseMethods;
import style.Dimens;
import sync.SyncFactory;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

public final class DefaultValueProvider implements Producer {
    /**
     * Branch selector read on every produce() call; fixed once constructed.
     */
    public final int kind;

    public DefaultValueProvider(int p) {
        this.kind = p;
    }

    @Override
    public final Object produce() {
        switch (this.kind) {
            case 0: {
                return new IntState(0);
            }
            case 1: {
                // Kind 1 has no value: every call fails with IllegalStateException.
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            }
            case 2: {
                // Autoboxed to Long; nanoTime readings only mean something as differences, not as
                // wall-clock time.
                return System.nanoTime();
            }
            case 3: {
                // Kinds 3 and 4 run the same call.
                return SyncFactory.create();
            }
            case 4: {
                return SyncFactory.create();
            }
            case 5: {
                // One sample per Action subtype named in the next case, with fixed arguments such
                // as 3 for SnoozeAction and an empty string for TapButtonAction; the order differs
                // from the next case.
                Action[] actions = new Action[10];
                actions[0] = DismissAction.INSTANCE;
                actions[1] = TapNotificationAction.INSTANCE;
                actions[2] = new TapButtonAction("");
                actions[3] = new SnoozeAction(3);
                actions[4] = DelayAction.INSTANCE;
                actions[5] = new DebounceAction(2);
                actions[6] = MuteAction.INSTANCE;
                actions[7] = AlertAction.INSTANCE;
                actions[8] = new DisturbAction(5);
                actions[9] = new DismissStaleAction(15);

                return LongUtils.listOf(actions);
            }
            case 6: {
                KClass kclass = ClassLookup.forClass(Action.class);
                // Subtypes are listed in class-name order, and entries below follow the same
                // order, so index i of both arrays describes one subtype, e.g. index 1 is
                // SnoozeAction with SnoozeSerializer; keep both in step when adding a subtype.
                SubtypeClass[] subTypes = new SubtypeClass[10];
                subTypes[0] = ClassLookup.forClass(AlertAction.class);
                subTypes[1] = ClassLookup.forClass(SnoozeAction.class);
                subTypes[2] = ClassLookup.forClass(DebounceAction.class);
                subTypes[3] = ClassLookup.forClass(DelayAction.class);
                subTypes[4] = ClassLookup.forClass(DismissAction.class);
                subTypes[5] = ClassLookup.forClass(DismissStaleAction.class);
                subTypes[6] = ClassLookup.forClass(DisturbAction.class);
                subTypes[7] = ClassLookup.forClass(MuteAction.class);
                subTypes[8] = ClassLookup.forClass(TapButtonAction.class);
                subTypes[9] = ClassLookup.forClass(TapNotificationAction.class);

                final int entries_length = 10;
                SerializerEntry[] entries = new SerializerEntry[entries_length];

                // Subtypes used through a single INSTANCE get a NamedSerializer pairing a serial
                // name with that instance and no annotations; the others use their own serializer
                // objects.
                NamedSerializer entry0 = new NamedSerializer(
                        "co.example.solmelio.data.models.Action.ALERT",
                        AlertAction.INSTANCE,
                        new Annotation[0]
                );
                entries[0] = entry0;
                entries[1] = SnoozeSerializer.INSTANCE;
                entries[2] = DebounceSerializer.INSTANCE;
                entries[3] = new NamedSerializer(
                        "co.example.solmelio.data.models.Action.DELAY",
                        DelayAction.INSTANCE,
                        new Annotation[0]
                );
                entries[4] = new NamedSerializer(
                        "co.example.solmelio.data.models.Action.DISMISS",
                        DismissAction.INSTANCE,
                        new Annotation[0]
                );
                entries[5] = DismissStaleSerializer.INSTANCE;
                entries[6] = DisturbSerializer.INSTANCE;
                entries[7] = new NamedSerializer(
                        "co.example.solmelio.data.models.Action.MUTE",
                        MuteAction.INSTANCE,
                        new Annotation[0]
                );
                entries[8] = TapButtonSerializer.INSTANCE;
                entries[9] = new NamedSerializer(
                        "co.example.solmelio.data.models.Action.TAP_NOTIFICATION",
                        TapNotificationAction.INSTANCE,
                        new Annotation[0]
                );

                return new PolymorphicSerializer(
                    kclass,
                    subTypes,
                    entries,
                    new Annotation[0]
                );
            }
            case 7: {
                // Kinds 7 to 11 each return one of the singleton serializers built in case 6 on
                // its own; keep their serial names identical to the ones there.
                return new NamedSerializer(
                        "co.example.solmelio.data.models.Action.ALERT",
                        AlertAction.INSTANCE,
                        new Annotation[0]
                );
            }
            case 8: {
                return new NamedSerializer(
                    "co.example.solmelio.data.models.Action.DELAY",
                    DelayAction.INSTANCE,
                    new Annotation[0]
                );
            }
            case 9: {
                return new NamedSerializer(
                    "co.example.solmelio.data.models.Action.DISMISS",
                    DismissAction.INSTANCE,
                    new Annotation[0]
                );
            }
            case 10: {
                return new NamedSerializer(
                    "co.example.solmelio.data.models.Action.MUTE",
                    MuteAction.INSTANCE,
                    new Annotation[0]
                );
            }
            case 11: {
                return new NamedSerializer(
                    "co.example.solmelio.data.models.Action.TAP_NOTIFICATION",
                    TapNotificationAction.INSTANCE,
                    new Annotation[0]
                );
            }
            case 12: {
                // Kinds 12 and 13 delegate to the companion serializers instead of building one
                // here.
                return Action.Companion.serializer();
            }
            case 13: {
                return RegexTarget.Companion.serializer();
            }
            case 14: {
                // values() hands back a new array on each call; the check guards it before
                // EnumSerializer takes it.
                RegexTarget[] values = RegexTarget.values();
                KotlinIntrinsics.checkExpressionNotNull(values, "values");
                return new EnumSerializer(
                    "co.example.solmelio.data.models.RegexTarget",
                    values
                );
            }
            case 15: {
                PrimitiveSerializers element = PrimitiveSerializers.SHARED;
                return new NullableSerializer(element, 2);
            }
            case 16: {
                float bullet = Dimens.BULLET;
                return Boolean.TRUE;
            }
            case 17: {
                // Kind 17 reports the call through Errors and then throws, so it never returns
                // normally.
                Errors.report("Unexpected call to default provider");
                throw new f1_2(0);
            }
            case 18: {
                Method threadSessionMethod;
                try
                {
                    // A null parameter-types argument counts as none, so this finds the
                    // no-argument getThreadSession declared on SQLiteDatabase itself;
                    // setAccessible lifts access checks so it can be invoked.
                    threadSessionMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", null);
                    threadSessionMethod.setAccessible(true);
                }
                catch(Throwable ignore) {
                    threadSessionMethod = null;
                }
                return threadSessionMethod;
            }

            default:
            {
                Method nativeDatabaseMethod;
                try
                {
                    // The cast assumes threadSessionLookup is a LazyValue whose value is a Method
                    // or null.
                    Method getThreadSessionMethod =
                            (Method) ((LazyValue) DatabaseMethods.threadSessionLookup).getValue();

                    nativeDatabaseMethod = null;
                    if (getThreadSessionMethod != null) {
                        // The return type of that method is the class searched next, so nothing is
                        // found unless the first lookup succeeded.
                        Class nativeDatabaseClass = getThreadSessionMethod.getReturnType();
                        if (nativeDatabaseClass != null) {
                            // Only a method declared with exactly these four parameter types, in
                            // this order, matches.
                            nativeDatabaseMethod = nativeDatabaseClass
                                    .getDeclaredMethod(
                                            "beginTransaction",
                                            int.class,
                                            SQLiteTransactionListener.class,
                                            int.class,
                                            CancellationSignal.class
                                    );
                        }
                    }
                }
                catch(Throwable ignore) {
                    nativeDatabaseMethod = null;
                }
                return nativeDatabaseMethod;
            }
        }
    }

    /**
     * The worker is not stored; kind is fixed at 3, so produce() returns SyncFactory.create().
     */
    public DefaultValueProvider(SessionWorker worker) {
        this.kind = 3;
    }
}
