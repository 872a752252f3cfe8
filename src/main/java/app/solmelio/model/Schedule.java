package app.solmelio.model;

import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import app.ui.draw.DefaultValueProvider;

/**
 * start, end and days are final. equals and hashCode use all three.
 */
@Serializable
public final class Schedule {
    public static final ScheduleCompanion Companion = new ScheduleCompanion();
    public static final Lazy[] serializers = {null, null, m7.a_2.c(LazyThreadSafetyMode.PUBLICATION, new DefaultValueProvider(15))};

    public final Set days;
    public final int end;
    public final int start;

    // Used by the generated serializer; fields whose bit is unset take their defaults.
    public Schedule(int _bitMask, int _start, int _end, Set _days) {
        // Unread fields default to start 0, end 1439 (60 * 24 - 1) and days 1 to 7.
        // ScheduleSerializer leaves out exactly these values when it writes.
        this.start = ((_bitMask & 0x01) == 0) ? 0 : _start;
        this.end = ((_bitMask & 0x02) == 0) ? (60 * 24 - 1) : _end;
        if ((_bitMask & 0x04) == 0) {
            this.days = n7.l_2.V0(new Integer[] {1, 2, 3, 4, 5, 6, 7});
        } else {
            this.days = _days;
        }
    }
    public Schedule(int start, int end, Set days) {
        this.start = start;
        this.end = end;
        this.days = days;
    }
    // Each set bit of mask picks the default for start, end or days.
    public Schedule(Set days, int mask) {
        // Example: mask = 3 gives start 0 and end 1439 with the given days. mask = 0 gives start 540 and
        // end 1020.
        this(
            (mask & 0x01) != 0 ? 0 : 9 * 60,
            (mask & 0x02) != 0 ? (60 * 24 - 1) : 17 * 60,
            (mask & 0x04) != 0 ? n7.l_2.V0(new Integer[]{1, 2, 3, 4, 5, 6, 7}) : days);

    }
    /**
     * Each set bit of mask keeps the current start, end or days. For example, mask = 6 keeps end and
     * days and takes the new start.
     */
    public static Schedule copy(Schedule schedule, int start, int end, Set days, int mask) {
        if ((mask & 0x01) != 0) { start = schedule.start; }
        if ((mask & 0x02) != 0) { end = schedule.end; }
        if ((mask & 0x04) != 0) { days = schedule.days; }
        return new Schedule(start, end, days);
    }
    
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Schedule)) {
            return false;
        }
        Schedule schedule = (Schedule) other;
        if (this.start != schedule.start) {
            return false;
        }
        if (this.end != schedule.end) {
            return false;
        }
        return Intrinsics.areEqual(this.days, schedule.days);
    }
    
    public int hashCode() {
        return this.days.hashCode() + androidx.datastore.preferences.protobuf.j0_2.x(this.end, Integer.hashCode(this.start) * 31, 31);
    }

    public String toString() {
        return "Schedule(start=" + this.start + ", end=" + this.end + ", days=" + this.days + ")";
    }
}
