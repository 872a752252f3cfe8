/*
 * Runs one of four coroutine bodies, picked by variant: variant 0 hands two pointer blocks to a
 * scope, variant 1 passes unseen entries to a controller, variant 2 builds updated preferences for
 * a package, and variant 3 sets an exact alarm that dismisses a stale notification. A call to i
 * first asks p for a fresh instance bound to the incoming value and completion, then runs t on
 * that instance with unit. The fields hold each variant's inputs, so t casts them back to the
 * types that p stored.
 */
package app.ui.layout;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Parcelable;
import android.os.SystemClock;
import android.service.notification.StatusBarNotification;

import app.solmelio.alarm.AlarmScheduling;
import app.solmelio.model.DismissStaleAction;
import app.solmelio.model.Filter;
import app.widget.PreferenceKeyFactory;
import app.widget.PreferenceKeys;

import co.telvetra.solmelio.AlarmReceiver;
import co.telvetra.solmelio.services.NotificationListener;

import app.ui.layout.j0_2;
import app.ui.layout.k1_2;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

// Several suspend lambdas share this class; variant selects the body
public final class ActionCoroutine extends s7.i_2 implements a8.f_2 {
	/**
	 * Only 0, 1 and 2 have their own branches; any other value takes the default branch, which
	 * expects the variant 3 field types.
	 */
	public final int variant;
	/**
	 * Left non-final because p sets it on the new instance for variants 0 and 2, where it carries
	 * the incoming scope or preferences.
	 */
	public Object receiver;
	public final Object first;
	public final Object second;

	/**
	 * Used by variants 1 and 3, whose receiver is known when the instance is built.
	 */
	public ActionCoroutine(Object receiver, Object first, Parcelable second, q7.c_2 c_, int variant) {
		super(2, c_);
		this.variant = variant;
		this.receiver = receiver;
		this.first = first;
		this.second = second;
	}

	/**
	 * Leaves receiver null; p fills it in after construction for variants 0 and 2.
	 */
	public ActionCoroutine(Object first, Object second, q7.c_2 c_, int variant) {
		super(2, c_);
		this.variant = variant;
		this.first = first;
		this.second = second;
	}

	@Override
	public final Object i(Object value, Object completion) {
		switch (this.variant) {
			case 0: {
				return ((ActionCoroutine) this.p((r8.y_2) value, (q7.c_2) completion)).t(m7.z_2.a);
			}
			case 1: {
				ActionCoroutine coroutine = (ActionCoroutine) this.p((r8.y_2) value, (q7.c_2) completion);
				m7.z_2 result = m7.z_2.a;
				coroutine.t(result);
				return result;
			}
			case 2: {
				return ((ActionCoroutine) this.p((h4.b_2) value, (q7.c_2) completion)).t(m7.z_2.a);
			}
			default: {
				ActionCoroutine coroutine = (ActionCoroutine) this.p((r8.y_2) value, (q7.c_2) completion);
				m7.z_2 result = m7.z_2.a;
				coroutine.t(result);
				return result;
			}
		}
	}

	@Override
	public final q7.c_2 p(Object value, q7.c_2 completion) {
		switch (this.variant) {
			case 0: {
				ActionCoroutine coro = new ActionCoroutine((d2.a0_2) this.first, (k1_2) this.second, completion, 0);
				coro.receiver = value;
				return coro;
			}
			case 1: {
				return new ActionCoroutine((w0.u0_2) this.receiver, (g5.p_2) this.first, (i1.t_2) this.second, completion, 1);
			}
			case 2: {
				ActionCoroutine coro = new ActionCoroutine((String) this.first, (String) this.second, completion, 2);
				coro.receiver = value;
				return coro;
			}
			default: {
				return new ActionCoroutine((Filter) this.receiver, (NotificationListener) this.first, (StatusBarNotification) this.second, completion, 3);
			}
		}
	}

	@Override
	public final Object t(Object result) {
		m7.z_2 resultUnit = m7.z_2.a;

		switch (this.variant) {
			case 0: {
				m7.a_2.e(result);
				r8.y_2 scope = (r8.y_2) this.receiver;
				d2.a0_2 pointerScope = (d2.a0_2) this.first;
				k1_2 action = (k1_2) this.second;

				// Both blocks get the same pointer scope and action and differ only in their last
				// mode argument, 1 then 2; only the second call's return value is passed back.
				r8.b0_2.v(scope, null, new j0_2(pointerScope, action, null, 1), 1);
				return r8.b0_2.v(scope, null, new j0_2(pointerScope, action, null, 2), 1);
			}
			case 1: {
				m7.a_2.e(result);

				Iterable entries = (Set) ((w0.u0_2) this.receiver).getValue();
				f5.k0_2 controller = (g5.p_2) this.first;
				i1.t_2 set = (i1.t_2) this.second;

				// An entry goes to controller.b().c only when it is in neither the controller's
				// current list nor set, so entries already present are skipped.
				for (f5.i_2 entry : (Iterable<f5.i_2>) entries) {
					if (!((List) controller.b().e.f.getValue()).contains(entry) && !set.contains(entry)) {
						controller.b().c(entry);
					}
				}

				return resultUnit;
			}
			case 2: {
				m7.a_2.e(result);

				h4.b_2 prefs = (h4.b_2) this.receiver;
				// The read-only view of prefs.a goes through n7.z_2.Z, and the LinkedHashMap it
				// returns seeds newPrefs; the edits below go into newPrefs, not prefs.
				Map unmodifiable = Collections.unmodifiableMap(prefs.a);
				LinkedHashMap copy = n7.z_2.Z(unmodifiable);

				h4.b_2 newPrefs = new h4.b_2(copy, false);
				String packageName = (String) this.first;
				String briefDismissed = (String) this.second;
				h4.e_2 key = PreferenceKeys.PACKAGE_NAMES;

				Set set = (Set) prefs.a(key);

				// With no stored set, n7.v_2.f is used instead, so H0 always gets a set to which
				// packageName is added.
				if (set == null) {
					set = n7.v_2.f;
				}

				newPrefs.b(key, n7.b0_2.H0(set, packageName));
				// The per-package key comes from PER_PACKAGE and packageName, so each package
				// keeps its own value.
				newPrefs.b(PreferenceKeyFactory.forPackage(PreferenceKeys.PER_PACKAGE, packageName), briefDismissed);
				return newPrefs.c();
			}
			default: {
				StatusBarNotification sbn = (StatusBarNotification) this.second;
				m7.a_2.e(result);

				// retentionLength counts minutes: 30 gives 30 * 60 * 1000 = 1,800,000 ms.
				long retentionMs = ((DismissStaleAction) ((Filter) this.receiver).action).retentionLength * 60 * 1000L;
				NotificationListener listener = (NotificationListener) this.first;

				// Debuggable builds wait a fifth of the retention time
				if ((listener.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
					// For example, 1,800,000 ms becomes 360,000 ms, six minutes.
					retentionMs /= 5;
				}

				AlarmManager alarmManager = (AlarmManager) listener.alarmManager.getValue();
				// The request code comes from the notification key, so rescheduling the same
				// notification yields an equal PendingIntent; FLAG_UPDATE_CURRENT refreshes its
				// extras and the new alarm replaces the old one.
				int requestCode = sbn.getKey().hashCode();
				n7.k_2 registry = AlarmScheduling.registry;
				long triggerAt = SystemClock.elapsedRealtime() + retentionMs;
				Intent intent = new Intent(listener, AlarmReceiver.class);
				// The broadcast carries the notification key and its clearable flag as extras, so
				// AlarmReceiver gets both when the alarm fires.
				intent.setAction("com.example.solmelio.DISMISS_STALE");
				intent.putExtra("extra_sbn_key", sbn.getKey());
				intent.putExtra("extra_sbn_is_clearable", sbn.isClearable());
				// ELAPSED_REALTIME_WAKEUP matches the elapsedRealtime base, and the alarm can fire
				// in Doze.
				alarmManager.setExactAndAllowWhileIdle(AlarmManager.ELAPSED_REALTIME_WAKEUP, triggerAt,
						PendingIntent.getBroadcast(listener, requestCode, intent,
								PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
				return resultUnit;
			}
		}
	}
}
