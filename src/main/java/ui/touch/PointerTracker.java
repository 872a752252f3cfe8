/*
 * Converts each Android MotionEvent into a list of per-pointer samples wrapped in a
 * MultiRoleHolder, keeping state between calls so a pointer keeps one tracking id from press to
 * release. toPointerEvent drives the work: it resets on a device change, registers newly pressed
 * pointers, builds one PointerSample per pointer, then drops the ids of pointers that have left.
 * trackingIds maps Android pointer ids to tracking ids drawn from the ever-growing nextTrackingId
 * counter, and hoverPointers flags pointers that hover or are mice. Events must arrive in order,
 * because each call depends on the maps left by the one before.
 */
package ui.touch;

import android.util.SparseBooleanArray;
import android.util.SparseLongArray;
import android.view.MotionEvent;

import collections.PointerHistoryBuffer;
import geometry.TouchCoordinateUtils;
import platform.TouchSlopConverter;
import app.textinput.MultiRoleHolder;

import java.util.ArrayList;

public final class PointerTracker {
    /**
     * Maps an Android pointer id to its tracking id; an entry lives from press or first sight
     * until the pointer leaves, or until a cancel or device switch clears the map.
     */
    public final SparseLongArray trackingIds = new SparseLongArray();
    /**
     * Pointer ids seen in hover events or pressed with a mouse; the flag feeds each sample's
     * canHover and keeps the tracking id alive after a lift.
     */
    public final SparseBooleanArray hoverPointers = new SparseBooleanArray();
    /**
     * Output list, cleared and refilled on every toPointerEvent call.
     */
    public final ArrayList pointers = new ArrayList();
    public final PointerHistoryBuffer history = new PointerHistoryBuffer(null);
    /**
     * The shown code never resets this counter, so clearing trackingIds never brings an old
     * tracking id back.
     */
    public long nextTrackingId;
    /**
     * -1 matches no real tool type or source, so the first single-pointer event always records its
     * device.
     */
    public int lastToolType = -1;
    public int lastSource = -1;

    /**
     * Builds one sample per pointer in pointer-index order and returns them together with the
     * event.
     */
    public final MultiRoleHolder toPointerEvent(
        MotionEvent motionEvent,
        TouchSlopConverter converter
    ) {
        int action = motionEvent.getActionMasked();
        // ACTION_CANCEL and ACTION_OUTSIDE drop all tracking and yield null, so the next press
        // gets a fresh tracking id.
        if (action == 3 || action == 4) {
            trackingIds.clear();
            hoverPointers.clear();
            return null;
        }
        // Runs before trackPointerDown so that a device switch clears the maps before the new
        // pointer's id is assigned.
        resetOnDeviceChange(motionEvent);
        trackPointerDown(motionEvent);

        // HOVER_MOVE, HOVER_ENTER and HOVER_EXIT; no pointer in these events is reported as down.
        boolean isHover = action == 9
            || action == 7
            || action == 10;

        boolean isScroll = action == 8;

        if (isHover) {
            hoverPointers.put(
                motionEvent.getPointerId(motionEvent.getActionIndex()),
                true
            );
        }

        // Index of the lifting pointer, which is reported as not down; ACTION_UP comes only when
        // one pointer remains, so that pointer is at index 0.
        int skipIndex = -1;
        switch (action) {
            case 6:
                skipIndex = motionEvent.getActionIndex();
                break;
            case 1:
                skipIndex = 0;
                break;
            default:
                break;
        }

        pointers.clear();
        int pointerCount = motionEvent.getPointerCount();

        for (int index = 0; index < pointerCount; index++) {
            // In a scroll event a pointer counts as down only while a button is held; for example,
            // wheel scrolling with no button pressed gives down false.
            boolean down = !isHover && index != skipIndex &&
                (!isScroll || motionEvent.getButtonState() != 0);

            int id = motionEvent.getPointerId(index);
            int mapIndex = trackingIds.indexOfKey(id);
            long trackingId;

            // A pointer that trackPointerDown never registered, such as one moving after a clear,
            // gets a new id here.
            if (mapIndex >= 0) {
                trackingId = trackingIds.valueAt(mapIndex);
            } else {
                trackingId = nextTrackingId++;
                trackingIds.put(id, trackingId);
            }

            float pressure = motionEvent.getPressure(index);

            // x goes into the high 32 bits, y into the low 32 bits
            long packedCoord =
                ((long) Float.floatToRawIntBits(motionEvent.getX(index)) << 32) |
                ((long) Float.floatToRawIntBits(motionEvent.getY(index)) & 0xFFFFFFFFL);

            long coordRecord = TouchCoordinateUtils.copy(packedCoord, 0f, 3);

            long rawRecord;
            long transformedRecord;

            // The first pointer uses the no-argument raw accessors, which report pointer 0; the
            // others use the indexed form.
            if (index == 0) {
                long packedRaw =
                    ((long) Float.floatToRawIntBits(motionEvent.getRawX()) << 32) |
                    ((long) Float.floatToRawIntBits(motionEvent.getRawY()) & 0xFFFFFFFFL);

                rawRecord = packedRaw;
                // The raw screen position is stored as is and also converted to local coordinates
                // through the converter.
                transformedRecord = converter.screenToLocal(packedRaw);
            } else {
                long packedRaw =
                    ((long) Float.floatToRawIntBits(motionEvent.getRawX(index)) << 32) |
                    ((long) Float.floatToRawIntBits(motionEvent.getRawY(index)) & 0xFFFFFFFFL);

                rawRecord = packedRaw;
                transformedRecord = converter.screenToLocal(packedRaw);
            }

            // Maps the MotionEvent tool type to the pointer type code
            int toolType;
            // Finger and eraser keep their Android codes, stylus (2) and mouse (3) swap to 3 and
            // 2, and any other tool becomes 0.
            switch (motionEvent.getToolType(index)) {
                case 1:
                    toolType = 1;
                    break;
                case 2:
                    toolType = 3;
                    break;
                case 3:
                    toolType = 2;
                    break;
                case 4:
                    toolType = 4;
                    break;
                default:
                    toolType = 0;
            }

            ArrayList historicalSamples = new ArrayList(motionEvent.getHistorySize());
            // Masking the sign bit and comparing against the IEEE infinity bit pattern rejects NaN
            // and infinite values, so a sample with either coordinate non-finite is dropped.
            for (int h = 0; h < motionEvent.getHistorySize(); h++) {
                float hx = motionEvent.getHistoricalX(index, h);
                float hy = motionEvent.getHistoricalY(index, h);
                // only finite historical positions are kept
                if ((Float.floatToRawIntBits(hx) & 0x7fffffff) < 2139095040 &&
                    (Float.floatToRawIntBits(hy) & 0x7fffffff) < 2139095040) {
                    // The same packed position fills both position slots of the historical sample.
                    long packedHistory =
                        ((long) Float.floatToRawIntBits(hx) << 32) |
                        ((long) Float.floatToRawIntBits(hy) & 0xFFFFFFFFL);
                    historicalSamples.add(new HistoricalSample(
                        motionEvent.getHistoricalEventTime(h),
                        packedHistory,
                        packedHistory
                    ));
                }
            }
            long packedDelta = 0L;
            if (motionEvent.getActionMasked() == 8) {
                float scrollX = motionEvent.getAxisValue(10);
                // The vertical wheel axis is negated, and adding 0f turns a -0f result into +0f,
                // so a zero scroll packs as all-zero bits; horizontal comes from AXIS_HSCROLL
                // unchanged.
                float scrollY = 0f + -motionEvent.getAxisValue(9);
                packedDelta =
                    ((long) Float.floatToRawIntBits(scrollX) << 32) |
                    ((long) Float.floatToRawIntBits(scrollY) & 0xFFFFFFFFL);
            }

            // hoverPointers already holds this event's hover pointer and any mouse registered when
            // it was pressed.
            boolean canHover = hoverPointers.get(motionEvent.getPointerId(index), false);
            long timestamp = motionEvent.getEventTime();

            pointers.add(new PointerSample(
                trackingId,
                timestamp,
                rawRecord,
                transformedRecord,
                down,
                pressure,
                toolType,
                canHover,
                historicalSamples,
                packedDelta,
                coordRecord
            ));
        }

        // Runs after the samples are built, so the lifting pointer's sample still carries its
        // tracking id before that id is dropped.
        removeReleasedPointers(motionEvent);
        motionEvent.getEventTime();
        return new MultiRoleHolder(4, pointers, motionEvent);
    }

    /**
     * Assigns a tracking id when a pointer goes down (ACTION_DOWN, ACTION_POINTER_DOWN) or hover
     * starts (ACTION_HOVER_ENTER, pointer index 0); an existing mapping is left untouched.
     */
    public final void trackPointerDown(MotionEvent motionEvent) {
        switch (motionEvent.getActionMasked()) {
            case 0:
            case 5: {
                int index = motionEvent.getActionIndex();
                int id = motionEvent.getPointerId(index);
                if (trackingIds.indexOfKey(id) < 0) {
                    trackingIds.put(id, nextTrackingId++);
                    // A TOOL_TYPE_MOUSE pointer is marked in hoverPointers, which keeps its
                    // tracking id across ACTION_UP.
                    if (motionEvent.getToolType(index) == 3) {
                        hoverPointers.put(id, true);
                    }
                }
                break;
            }
            case 9: {
                int id = motionEvent.getPointerId(0);
                if (trackingIds.indexOfKey(id) < 0) {
                    trackingIds.put(id, nextTrackingId++);
                }
                break;
            }
            default:
                break;
        }

    }

    /**
     * Only single-pointer events are checked; a change of tool type or input source, for example a
     * finger after a mouse, clears both maps so the new device starts with fresh tracking ids.
     */
    public final void resetOnDeviceChange(MotionEvent motionEvent) {
        if (motionEvent.getPointerCount() == 1) {
            int toolType = motionEvent.getToolType(0);
            int source = motionEvent.getSource();
            if (toolType != lastToolType || source != lastSource) {
                lastToolType = toolType;
                lastSource = source;
                hoverPointers.clear();
                trackingIds.clear();
            }
        }
    }

    /**
     * On ACTION_UP or ACTION_POINTER_UP drops the lifting pointer's id unless it is flagged in
     * hoverPointers, then removes any tracked id the event no longer contains.
     */
    public final void removeReleasedPointers(MotionEvent motionEvent) {
        switch (motionEvent.getActionMasked()) {
            case 1:
            case 6: {
                int activeIndex = motionEvent.getActionIndex();
                int pointerId = motionEvent.getPointerId(activeIndex);
                // Pointers flagged in hoverPointers keep their tracking id after lifting, so
                // later events for the same pointer id reuse it. The sweep below still drops them
                // once they are absent from an event.
                if (!hoverPointers.get(pointerId, false)) {
                    trackingIds.delete(pointerId);
                    hoverPointers.delete(pointerId);
                }
                break;
            }
            default:
                break;
        }
        // The sweep runs only when more ids are tracked than the event holds; for example, ids for
        // pointers 0, 1 and 2 against an event with 0 and 2 gives 3 > 2, and pointer 1 is removed.
        if (trackingIds.size() > motionEvent.getPointerCount()) {
            // Walking backward keeps removeAt from shifting entries that have not been visited
            // yet.
            for (int index = trackingIds.size() - 1; -1 < index; --index) {
                int key = trackingIds.keyAt(index);
                boolean found = false;
                int count = motionEvent.getPointerCount();
                for (int i = 0; i < count; ++i) {
                    if (motionEvent.getPointerId(i) == key) {
                        found = true;
                        break;
                    }
                }
                if (!found) {
                    trackingIds.removeAt(index);
                    hoverPointers.delete(key);
                }
            }
        }
    }

}
