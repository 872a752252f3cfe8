/*
 * Runs one of many small, unrelated callbacks from a single class. The int kind fixed at
 * construction picks a branch of a(), which casts arg1 and arg2 to the types that branch needs and
 * then runs it. Some branches change filter-editing view-model state, save a settings flag, build
 * a timestamped file name, or send a PendingIntent. Others build serial descriptors and an
 * alias-name map, search a slot table for an object, or compute a point on a text line. Most
 * branches return the shared value m7.z_2.a, and a few return the object they build. Any Throwable
 * a branch throws leaves a() unchanged, through rethrow.
 */
package app.actions;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.view.textclassifier.TextClassification;

import androidx.datastore.preferences.protobuf.f1_2;
import androidx.lifecycle.o0_2;

import app.dispatch.DispatchLambda;

import app.filter.SuspendBlock;

import app.filter.ui.NotificationsViewModel;
import app.filter.ui.FilterEditViewModel;
import app.filter.ui.FilterValues;
import app.filter.ui.RuleType;

import app.solmelio.model.Action;
import app.solmelio.model.App;
import app.solmelio.model.RegexTarget;

import c0.q0_2;

import e9.a1_2;
import e9.e1_2;

import app.ui.layout.c2_2;
import app.ui.layout.h1_2;
import app.ui.layout.n0_2;
import app.ui.layout.z0_2;

import j2.h0_2;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import p.m0_2;

import r0.w0_2;

import r8.b0_2;

import app.proto.s0_2;

import w0.a2_2;
import w0.b2_2;
import w0.d2_2;
import w0.o1_2;
import w0.u0_2;
import w0.v1_2;

/**
 * One instance stands for one callback. Which branch runs depends only on kind, so the same two
 * argument fields can carry quite different types from one instance to the next.
 */
public final class LambdaDispatcher implements a8.a_2 {
   /**
    * Selects the branch in a(). Values 0 to 26 have their own cases, and any other value, negative
    * ones included, runs the default branch.
    */
   public final int kind;
   /**
    * Each branch casts arg1 and arg2 to its own types, so a pair that does not match kind fails
    * with ClassCastException only when a() runs, not when the object is built.
    */
   public final Object arg1;
   public final Object arg2;

   /**
    * Stores the three values without checking them. Whether they fit is only tested by the casts
    * in a().
    */
   public LambdaDispatcher(int kind, Object arg1, Object arg2) {
      this.kind = kind;
      this.arg1 = arg1;
      this.arg2 = arg2;
   }

   /**
    * Each call runs the branch for kind again on the same stored arguments, so one instance can be
    * invoked repeatedly.
    */
   @Override
   public final Object a() {
      // The try covers every branch so that the catch at the bottom can rethrow whatever a branch
      // throws.
      try {
         switch (this.kind) {
            case 0: {
               NotificationsViewModel viewModel = (NotificationsViewModel) this.arg1;
               a8.a_2 onComplete = (a8.a_2) this.arg2;
               b0_2.v(o0_2.g(viewModel), null, new SuspendBlock(viewModel, null, 25), 3);
               // onComplete runs as soon as the call on the line above returns. The branch does
               // not wait for anything that call may have started.
               onComplete.a();
               return m7.z_2.a;
            }
            case 1: {
               Context context = (Context) this.arg1;
               u0_2 dialogState = (u0_2) this.arg2;
               // The state value is set to false before the preference is written, so the change
               // shows even if the write never completes.
               dialogState.setValue(Boolean.FALSE);
               SharedPreferences preferences = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
               SharedPreferences.Editor editor = preferences.edit();
               editor.putBoolean("show_missing_permissions_dialog", false);
               // apply() updates the in-memory preferences at once and writes them to disk in the
               // background, and it reports no write error to this branch.
               editor.apply();
               return m7.z_2.a;
            }
            case 2: {
               c.i_2 launcher = (c.i_2) this.arg1;
               String prefix = (String) this.arg2;
               StringBuilder fileName = new StringBuilder();
               fileName.append(prefix);
               fileName.append('_');
               // The name is the prefix, an underscore, then the local time in the system default
               // zone as eight digits, an underscore and six digits. A prefix of "rules" gives
               // "rules_" followed by 15 characters, and ".json" is appended on the next line.
               fileName.append(Instant.now().atZone(ZoneId.systemDefault()).toLocalDateTime().format(DateTimeFormatter.ofPattern("yyyyMMdd_HHmmss")));
               launcher.w0(fileName.toString() + ".json");
               return m7.z_2.a;
            }
            case 3: {
               FilterEditViewModel viewModel = (FilterEditViewModel) this.arg1;
               Action action = (Action) this.arg2;
               // Each copy mask here leaves exactly one bit clear, so only the passed
               // field is replaced and the others keep their current values. The rule type stays
               // as it is.
               viewModel.updateState(viewModel.getState().page, FilterValues.copy(viewModel.getState().values, null, null, null, null, null, action, null, false, false, 959));
               return m7.z_2.a;
            }
            case 4: {
               FilterEditViewModel viewModel = (FilterEditViewModel) this.arg1;
               App app = (App) this.arg2;
               // 1019 is 1023 with only bit 2 (value 4) clear. This matches the one-bit-clear rule
               // that the case above describes for 959 (bit 6) and 1015 (bit 3).
               FilterValues values = FilterValues.copy(viewModel.getState().values, null, app, null, null, null, null, null, false, false, 1019);
               // Unlike cases 3 and 5, picking an app always moves the page to RuleType.PATTERN,
               // whatever page is current.
               viewModel.updateState(RuleType.PATTERN, values);
               return m7.z_2.a;
            }
            case 5: {
               FilterEditViewModel viewModel = (FilterEditViewModel) this.arg1;
               RegexTarget target = (RegexTarget) this.arg2;
               viewModel.updateState(viewModel.getState().page, FilterValues.copy(viewModel.getState().values, null, null, target, null, null, null, null, false, false, 1015));
               return m7.z_2.a;
            }
            case 6: {
               FilterEditViewModel viewModel = (FilterEditViewModel) this.arg1;
               a8.a_2 onComplete = (a8.a_2) this.arg2;
               RuleType ruleType = viewModel.getState().page;
               // On the ZAPPER page the state is left as it is and only onComplete runs. Every
               // other page steps back by one ordinal.
               if (ruleType == RuleType.ZAPPER) {
                  onComplete.a();
               } else {
                  // Step back to the previous rule type
                  int previous = viewModel.getState().page.ordinal() - 1;
                  // Indexing ENTRIES by ordinal minus 1 relies on ENTRIES listing the rule types in
                  // declaration order.
                  viewModel.updateState((RuleType) RuleType.ENTRIES.get(previous), viewModel.getState().values);
               }
               return m7.z_2.a;
            }
            // Only stores arg2 in field d. Nothing is invoked here.
            case 7:
               ((c.f_2) this.arg1).d = (a8.f_2) this.arg2;
               return m7.z_2.a;
            case 8: {
               h1.e_2 registry = (h1.e_2) this.arg1;
               h1.c_2 descriptor = (h1.c_2) this.arg2;
               // A new object is built on each call, so repeated calls do not share one result.
               return new q0_2(registry, n7.u_2.f, descriptor);
            }
            case 9: {
               e9.a0_2 serializer = (e9.a0_2) this.arg1;
               String serialName = (String) this.arg2;
               Enum[] constants = serializer.a;
               // The descriptor is created with room for exactly as many elements as the enum has
               // constants.
               e1_2 descriptor = new e9.z_2(serialName, constants.length);
               for (Enum constant : constants) {
                  // Constants are added in array order, and each one uses Enum.name(), not
                  // toString().
                  descriptor.l(constant.name(), false);
               }
               return descriptor;
            }
            case 10: {
               String serialName = (String) this.arg1;
               a1_2 serializer = (a1_2) this.arg2;
               return d8.a_2.n(serialName, c9.l_2.e, new c9.g_2[0], new DispatchLambda(5, serializer));
            }
            case 11: {
               z2.u_2 newValue = (z2.u_2) this.arg1;
               u0_2 state = (u0_2) this.arg2;
               // The state gets the new object only when field b or field c differs by these
               // checks. If both compare equal, the old object stays in place.
               if (!s0_2.b(newValue.b, ((z2.u_2) state.getValue()).b) || !b8.l_2.a(newValue.c, ((z2.u_2) state.getValue()).c)) {
                  state.setValue(newValue);
               }
               return m7.z_2.a;
            }
            case 12: {
               c2_2 holder = (c2_2) this.arg1;
               u2.g_2 fallback = (u2.g_2) this.arg2;
               // A null holder skips all work, and the fallback passed in is returned unchanged.
               if (holder != null) {
                  i1.t_2 transforms = holder.c;
                  u2.g_2 text;
                  // When the transform list is empty, the holder's current b is used directly and
                  // no scope is built.
                  if (transforms.isEmpty()) {
                     text = holder.b;
                  } else {
                     h1_2 scope = new h1_2(holder.b);
                     int index = 0;

                     // Transforms run by index in list order on one shared scope, so each one sees
                     // what the ones before it left in scope.b.
                     for(int size = transforms.size(); index < size; ++index) {
                        ((a8.d_2) transforms.get(index)).k(scope);
                     }

                     text = scope.b;
                  }

                  // The result is written back into the holder even when it is null. A null result
                  // only keeps the fallback as the return value.
                  holder.b = text;
                  if (text != null) {
                     fallback = text;
                  }
               }

               return fallback;
            }
            case 13:
               ((g5.p_2) this.arg1).e((f5.i_2) this.arg2, false);
               return m7.z_2.a;
            case 14: {
               c9.g_2 descriptor = (c9.g_2) this.arg1;
               f9.b_2 json = (f9.b_2) this.arg2;
               // A LinkedHashMap keeps suggested names in the order they are met, element by
               // element and then name by name.
               Map names = new LinkedHashMap<>();
               g9.m_2.n(descriptor, json);
               int elementCount = descriptor.d();

               for(int index = 0; index < elementCount; ++index) {
                  Iterable annotations = descriptor.i(index);
                  ArrayList aliases = new ArrayList<>();
                  for (Object annotation : annotations) {
                     if (annotation instanceof f9.r_2) {
                        aliases.add(annotation);
                     }
                  }

                  // An element counts only when exactly one of its annotations is an f9.r_2.
                  // Elements with none, or with two or more, add no names.
                  f9.r_2 alias = (f9.r_2) (aliases.size() == 1 ? aliases.get(0) : null);
                  if (alias != null) {
                     String[] suggestedNames = alias.names();
                     if (suggestedNames != null) {
                        for (String suggestedName : suggestedNames) {
                           String elementKind;
                           // The kind word in the error message is "enum value" when
                           // descriptor.c() equals c9.k_2.b and "property" otherwise.
                           if (b8.l_2.a(descriptor.c(), c9.k_2.b)) {
                              elementKind = "enum value";
                           } else {
                              elementKind = "property";
                           }

                           // A name used twice is an error even when both uses belong to the same
                           // element. For example, element 0 naming "a" and "b" and element 2
                           // naming "b" throws at element 2, and the message names element 0 as
                           // the one that holds "b".
                           if (names.containsKey(suggestedName)) {
                              throw new g9.j("The suggested name '" + suggestedName + "' for " + elementKind + " " + descriptor.e(index) + " is already one of the names for " + elementKind + " " + descriptor.e(((Number) n7.z_2.Q(names, suggestedName)).intValue()) + " in " + descriptor, 0);
                           }

                           names.put(suggestedName, index);
                        }
                     }
                  }
               }

               // When no element supplied any name, the shared n7.u_2.f object is returned in
               // place of the new empty map.
               if (!names.isEmpty()) {
                  return names;
               }

               return n7.u_2.f;
            }
            case 15: {
               w0.p_2 composition = ((j1.e_2) this.arg1).f;
               Object target = this.arg2;
               b2_2 table = composition.c;
               a2_2 reader = table.f();
               j1.j location = null;
               // The search walks groups in index order and stops at the first match. A match on a
               // group's node is recorded with a null slot, and a match on a slot is recorded with
               // that slot's index.
               int group = 0;

               try {
                  int nextGroup;
                  search:
                  for (; group < table.g; group = nextGroup) {
                     notNode: {
                        // The group's node is checked before its slots. It matches when it is the
                        // target itself or a v1_2 whose field a is the target, and then the
                        // unlabeled break ends the for loop.
                        if (reader.l(group)) {
                           Object node = reader.n(group);
                           if (node != target) {
                              v1_2 anchorRef;
                              if (node instanceof v1_2) {
                                 anchorRef = (v1_2) node;
                              } else {
                                 anchorRef = null;
                              }

                              if ((anchorRef != null ? anchorRef.a : null) != target) {
                                 break notNode;
                              }
                           }

                           location = new j1.j(group, null);
                           break;
                        }
                     }

                     int[] groups = reader.b;
                     // Each group takes five ints in reader.b. The next group's data start is at
                     // index nextGroup * 5 + 4, so for group 3 the end comes from groups[24]. The
                     // last group uses reader.e as its end.
                     int dataStart = GroupDataStart.of(groups, group);
                     nextGroup = group + 1;
                     int slotCount = (nextGroup < reader.c ? groups[nextGroup * 5 + 4] : reader.e) - dataStart;
                     int slot = 0;

                     // Slots match by the same rule as nodes: the target itself, or a v1_2
                     // wrapping it by identity. The labeled break leaves both loops at once.
                     while (slot < slotCount) {
                        Object value = reader.h(group, slot);
                        if (value != target) {
                           v1_2 anchorRef;
                           if (value instanceof v1_2) {
                              anchorRef = (v1_2) value;
                           } else {
                              anchorRef = null;
                           }

                           if ((anchorRef != null ? anchorRef.a : null) != target) {
                              ++slot;
                              continue;
                           }
                        }

                        location = new j1.j(group, slot);
                        break search;
                     }
                  }
               } finally {
                  // reader.c() is in finally, so it runs whether the scan finds a match, finishes
                  // without one, or throws.
                  reader.c();
               }

               List path;
               if (location != null) {
                  int foundGroup = location.a;
                  Integer foundSlot = location.b;
                  a2_2 pathReader = table.f();
                  ArrayList entries;

                  try {
                     // The found location is read again through a second reader from the same
                     // table, and that reader gets the same finally handling.
                     entries = d8.a_2.Z(pathReader, foundGroup, foundSlot);
                  } finally {
                     pathReader.c();
                  }

                  // The entries read for the location are combined with composition.E() to form
                  // the returned path.
                  path = n7.m_2.u0(entries, composition.E());
               } else {
                  // When nothing matched, the path is the shared n7.t_2.f value, so the result is
                  // still built and is never null.
                  path = n7.t_2.f;
               }

               return new j1.a_2(path);
            }
            // Calls arg2 at once and stores its result in field f of arg1.
            case 16:
               ((b8.x_2) this.arg1).f = ((a8.a_2) this.arg2).a();
               return m7.z_2.a;
            case 17: {
               n0.d_2 density = (n0.d_2) this.arg1;
               a8.a_2 sizeProvider = (a8.a_2) this.arg2;
               // The value from sizeProvider is converted through density.H and packed into one
               // long before being wrapped.
               long packedSize = d8.a_2.P(density.H((h2.u_2) sizeProvider.a()));
               return new g3.j(packedSize);
            }
            case 18: {
               j0.d_2 holder = (j0.d_2) this.arg1;
               j0.g_2 observer = (j0.g_2) this.arg2;
               // Passes the observer to holder.d.k and returns nothing of its own.
               holder.d.k(observer);
               return m7.z_2.a;
            }
            case 19: {
               Context context = (Context) this.arg1;
               TextClassification classification = (TextClassification) this.arg2;
               String text = classification.getText();
               int requestCode;
               if (text != null) {
                  // String.hashCode is deterministic, so the same text always maps to the same
                  // request code.
                  requestCode = text.hashCode();
               } else {
                  requestCode = 0;
               }

               // The request code is the text's
               // hash, or 0 when the text is null, so texts with different hashes get separate
               // PendingIntents while an equal hash reuses and updates one.
               PendingIntent pendingIntent = PendingIntent.getActivity(context, requestCode, classification.getIntent(), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
               // From API 34 on, the intent is sent with options built from
               // ActivityOptions.makeBasic(), and a CanceledException is caught here.
               if (Build.VERSION.SDK_INT >= 34) {
                  try {
                     ActivityOptions options = e9.q_2.h(ActivityOptions.makeBasic());
                     pendingIntent.send(options.toBundle());
                  } catch (PendingIntent.CanceledException exception) {
                     Objects.toString(pendingIntent);
                     exception.toString();
                  }
               } else {
                  // Below API 34 a CanceledException from send() is not caught in this branch. It
                  // leaves a() through the outer catch.
                  pendingIntent.send();
               }

               return m7.z_2.a;
            }
            // This is the kind that the second constructor sets.
            case 20: {
               r8.y_2 scope = (r8.y_2) this.arg1;
               s7.i_2 block = (s7.i_2) this.arg2;
               b0_2.v(scope, null, new SuspendBlock((a8.d_2) block, null), 1);
               return m7.z_2.a;
            }
            case 21: {
               r0.u0_2 selection = (r0.u0_2) this.arg1;
               // The high 32 bits of this size, read as an int, are the width used for the
               // distance test below. A size equal to 0L skips that test.
               long magnifierSize = ((g3.l_2) ((u0_2) this.arg2).getValue()).a;
               // With no drag position, or with null or empty text, the NaN result is returned as
               // it is.
               q1.b_2 dragPosition = selection.i();
               // Both coordinates NaN: no position
               long result = 9205357640488583168L;
               if (dragPosition != null) {
                  long position = dragPosition.a;
                  u2.g_2 text = selection.m();
                  // A null handle, or one that maps to -1, also leaves the NaN result.
                  if (text != null && text.g.length() != 0) {
                     n0_2 handle = (n0_2) selection.q.getValue();
                     int handleCase;
                     if (handle == null) {
                        handleCase = -1;
                     } else {
                        handleCase = w0_2.$SwitchMap$g0$n0_2[handle.ordinal()];
                     }

                     if (handleCase != -1) {
                        long offset;
                        // Handle cases 1 and 2 take the high 32 bits of selection.n().b as the
                        // offset, and case 3 takes the low 32 bits. Any other mapped case throws
                        // f1_2.
                        if (handleCase != 1 && handleCase != 2) {
                           if (handleCase != 3) {
                              throw new f1_2(0);
                           }

                           long range = selection.n().b;
                           int unused = s0_2.c;
                           offset = range & 4294967295L;
                        } else {
                           long range = selection.n().b;
                           int unused = s0_2.c;
                           offset = range >> 32;
                        }

                        // The offset is mapped through selection.b.b and then clamped to 0 through
                        // the layout text's length, so it always names a valid line.
                        int rawOffset = (int) offset;
                        z0_2 layoutState = selection.d;
                        if (layoutState != null) {
                           g0.a2_2 layout = layoutState.d();
                           if (layout != null) {
                              z0_2 currentState = selection.d;
                              if (currentState != null) {
                                 u2.g_2 layoutText = currentState.a.a;
                                 if (layoutText != null) {
                                    int transformedOffset = a.a_2.m(selection.b.b(rawOffset), 0, layoutText.g.length());
                                    // x is the float held in the high 32 bits of
                                    // layout.d(position).
                                    float x = Float.intBitsToFloat((int) (layout.d(position) >> 32));
                                    u2.q0_2 textLayout = layout.a;
                                    u2.v_2 paragraphs = textLayout.b;
                                    int line = paragraphs.d(transformedOffset);
                                    float lineLeft = textLayout.d(line);
                                    float lineRight = textLayout.e(line);
                                    // x is clamped between the line's left and right edges. min
                                    // and max are used because the left value can be greater than
                                    // the right.
                                    float clampedX = a.a_2.l(x, Math.min(lineLeft, lineRight), Math.max(lineLeft, lineRight));
                                    // Width 100 gives a limit of 50 (integer division). With x =
                                    // 130 and the line ending at 60, clampedX is 60 and the gap is
                                    // 70, so the NaN result stays. Otherwise the result packs
                                    // clampedX into the high 32 bits and the line's vertical
                                    // midpoint into the low 32 bits.
                                    if (g3.l_2.a(magnifierSize, 0L) || !(Math.abs(x - clampedX) > (int) (magnifierSize >> 32) / 2)) {
                                       float lineTop = paragraphs.f(line);
                                       float centerY = (paragraphs.b(line) - lineTop) / 2 + lineTop;
                                       result = (long) Float.floatToRawIntBits(clampedX) << 32 | (long) Float.floatToRawIntBits(centerY) & 4294967295L;
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }

               return new q1.b_2(result);
            }
            // Passes arg2 to arg1's g method.
            case 22:
               ((t8.g_2) this.arg1).g(this.arg2);
               return m7.z_2.a;
            case 23: {
               u.n_2 node = (u.n_2) this.arg1;
               h0_2 layoutNode = (h0_2) this.arg2;
               // Replaces node.z with the value node.u.a computes from the layout node, its f.c()
               // and its layout direction.
               node.z = node.u.a(layoutNode.f.c(), layoutNode.getLayoutDirection(), layoutNode);
               return m7.z_2.a;
            }
            // Stores in field f of arg1 what j2.k_2.h returns for arg2 and h2.e1_2.a.
            case 24:
               ((b8.x_2) this.arg1).f = j2.k_2.h((u.n0_2) this.arg2, h2.e1_2.a);
               return m7.z_2.a;
            case 25: {
               r8.y_2 scope = (r8.y_2) this.arg1;
               s.b_2 target = (s.b_2) this.arg2;
               // Hands scope, target and kind number 21 to b0_2.v, then returns without waiting.
               b0_2.v(scope, null, new SuspendBlock(target, null, 21), 3);
               return m7.z_2.a;
            }
            case 26: {
               androidx.lifecycle.u0_2 holder = (androidx.lifecycle.u0_2) this.arg1;
               o1_2 callback = (o1_2) this.arg2;
               // The callback runs only when holder.g's get() returns exactly 0. Any other value
               // does nothing.
               if (((e1.a_2) holder.g).get() == 0) {
                  callback.a();
               }

               return m7.z_2.a;
            }
            // Visits the elements of set by walking its metadata longs, each holding eight
            // one-byte entries, against the parallel elements array.
            default: {
               m0_2 set = (m0_2) this.arg1;
               w0.w_2 observer = (w0.w_2) this.arg2;
               Object[] elements = set.b;
               long[] metadata = set.a;
               int lastIndex = metadata.length - 2;
               // A metadata array shorter than two longs makes lastIndex negative, so no element
               // is visited.
               if (lastIndex >= 0) {
                  int index = 0;

                  while(true) {
                     long word = metadata[index];
                     // Words that fail this mask test are skipped whole, without examining their
                     // eight bytes.
                     if ((~word << 7 & word & -9187201950435737472L) != -9187201950435737472L) {
                        // For index below lastIndex, index - lastIndex is negative, its complement
                        // is non-negative, the shift gives 0 and count is 8. At index ==
                        // lastIndex, ~0 is -1, the shift gives 1 and count is 7.
                        int count = 8 - (~(index - lastIndex) >>> 31);

                        for(int slot = 0; slot < count; ++slot) {
                           // Bytes are read from low to high by shifting 8 bits each time. A byte
                           // below 128 marks a filled slot, whose element sits at index * 8 +
                           // slot.
                           if ((word & 255L) < 128L) {
                              observer.A(elements[(index << 3) + slot]);
                           }

                           word >>= 8;
                        }

                        // A count under 8 happens only on the last word, so finishing that word
                        // ends the walk.
                        if (count != 8) {
                           return m7.z_2.a;
                        }
                     }

                     // Stops after the word at lastIndex even when the mask test skipped it.
                     if (index == lastIndex) {
                        return m7.z_2.a;
                     }

                     ++index;
                  }
               }

               return m7.z_2.a;
            }
         }
      } catch (Throwable thrown) {
         // rethrow never returns. Writing throw here only lets the method compile, and the
         // original Throwable goes up unwrapped.
         throw rethrow(thrown);
      }
   }

   /**
    * Shortcut for kind 20. It casts block to s7.i_2 here, so a block of the wrong type fails at
    * construction rather than in a().
    */
   public LambdaDispatcher(r8.y_2 scope, a8.d_2 block) {
      this.kind = 20;
      this.arg1 = scope;
      this.arg2 = (s7.i_2) block;
   }

   // Rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so nothing is checked or wrapped and the same
      // exception object is thrown.
      throw (T) thrown;
   }
}
