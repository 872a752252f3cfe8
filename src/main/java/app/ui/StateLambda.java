/*
 * Function object with two modes. Mode 0 takes a Boolean and opens the settings for unrestricted
 * background usage. Any other mode treats the value as a saved Bundle: it creates a
 * NavigationController and copies the navigator state, back stack, destination-to-id map, saved
 * back stack states and the deep-link flag from that Bundle into the controller, then returns the
 * controller. A null Bundle yields a controller with nothing restored.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import app.util.AppHelpers;

import app.util.CompatHelpers;

import checks.Checks;

import common.PermissionType;

import functions.ValueAction;

import navfactory.NavigationFactory;

import navigation.NavigationController;

import navigation.SavedEntry;

import navstate.BackStackState;

import queues.ArrayQueue;

import results.UnitValue;

public final class StateLambda implements ValueAction {
  public final int mode;
  public final Context context;

  public StateLambda(Context context, int mode) {
    this.mode = mode;
    this.context = context;
  }

  @Override
  public final Object invoke(Object value) {
    switch (mode) {
      case 0: {
        boolean enabled = (Boolean) value;
        PermissionType permission = PermissionType.UNRESTRICTED_BACKGROUND_USAGE;
        AppHelpers.openPermissionSettings(context, permission, enabled);
        return UnitValue.instance;
      }
      default: {
        Bundle bundle = (Bundle) value;
        NavigationController controller = NavigationFactory.create(context);
        if (bundle != null) {
          // Uses the controller's class loader so that parcelables read from the bundle below can
          // be resolved.
          bundle.setClassLoader(controller.context.getClassLoader());
        }
        BackStackState state = controller.state;
        LinkedHashMap backStackStates = state.backStackStates;
        Boolean deepLinkHandled = null;
        boolean fallback = false;
        if (bundle != null) {
          // A missing key sets the field to null and replaces any previous value.
          state.navigatorState = bundle.containsKey("android-support-nav:controller:navigatorState")
              ? CompatHelpers.getSavedBundle("android-support-nav:controller:navigatorState", bundle)
              : null;
          state.backStack = bundle.containsKey("android-support-nav:controller:backStack")
              ? (Bundle[]) CompatHelpers.getParcelableList("android-support-nav:controller:backStack",
                  bundle).toArray(new Bundle[0])
              : null;
          // Emptied before restoring, so only the stacks in this bundle remain.
          backStackStates.clear();
          // Both keys must be present, or the destination map is left unchanged.
          if (bundle.containsKey("android-support-nav:controller:backStackDestIds")
              && bundle.containsKey("android-support-nav:controller:backStackIds")) {
            int[] destIds = bundle.getIntArray("android-support-nav:controller:backStackDestIds");
            if (destIds == null) {
              AppHelpers.throwMissingSavedState("android-support-nav:controller:backStackDestIds");
              // If the helper returns, throw null still stops here with a NullPointerException.
              throw null;
            }
            List ids = bundle.getStringArrayList("android-support-nav:controller:backStackIds");
            if (ids == null) {
              AppHelpers.throwMissingSavedState("android-support-nav:controller:backStackIds");
              throw null;
            }
            int index = 0;
            // Pairs each destination id with the id at the same index, storing an empty string as
            // null; for example, ids [5, 9] with ["a", ""] give 5 → "a" and 9 → null.
            for (int destId : destIds) {
              int next = index + 1;
              Integer key = destId;
              state.backStackMap.put(key,
                  !Checks.areEqual(ids.get(index), "") ? (String) ids.get(index) : null);
              index = next;
            }
          }
          if (bundle.containsKey("android-support-nav:controller:backStackStates")) {
            ArrayList<String> stateIds =
                bundle.getStringArrayList("android-support-nav:controller:backStackStates");
            if (stateIds == null) {
              AppHelpers.throwMissingSavedState("android-support-nav:controller:backStackStates");
              throw null;
            }
            int size = stateIds.size();
            int index = 0;
            while (index < size) {
              Object element = stateIds.get(index);
              index++;
              String stateId = (String) element;
              // Each saved stack has its own key made of a prefix plus its id; an id whose key is
              // missing is skipped.
              String key = "android-support-nav:controller:backStackStates:" + stateId;
              Checks.checkNotNullParameter(key, "key");
              if (bundle.containsKey(key)) {
                ArrayList list = CompatHelpers.getParcelableList(
                    "android-support-nav:controller:backStackStates:" + stateId, bundle);
                // The queue is sized to the list and keeps the saved order, one SavedEntry per
                // bundle.
                ArrayQueue queue = new ArrayQueue(list.size());
                int listSize = list.size();
                int position = 0;
                while (position < listSize) {
                  Object item = list.get(position);
                  position++;
                  Bundle entryBundle = (Bundle) item;
                  queue.addLast(new SavedEntry(entryBundle));
                }
                backStackStates.put(stateId, queue);
              }
            }
          }
        }
        if (bundle != null) {
          // The flag is read with default false and then with default true. A stored true yields
          // true and a stored false yields false. A missing key reads false and then true, so
          // deepLinkHandled stays null and the fallback, false, is used.
          boolean handled = bundle.getBoolean("android-support-nav:controller:deepLinkHandled", false);
          if (handled || !bundle.getBoolean("android-support-nav:controller:deepLinkHandled", true)) {
            deepLinkHandled = handled;
          }
          // Assigned only when a bundle exists; with a null bundle the controller keeps its own
          // value.
          controller.deepLinkHandled =
              deepLinkHandled != null ? deepLinkHandled.booleanValue() : fallback;
        }
        return controller;
      }
    }
  }
}
