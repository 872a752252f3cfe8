/*
 * Encodes and decodes Schedule as three optional elements: start at index 0, end at index 1 and
 * days at index 2. serialize leaves out any field that still equals its default unless the output
 * asks for defaults. deserialize records the elements it reads in a bitmask, and Schedule's
 * bitmask constructor then fills each unread field with the same default. The serializer for days
 * comes from Schedule.serializers[2]; childSerializers, serialize and deserialize all use that one
 * value.
 */
package app.solmelio.model;

import java.util.Set;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ScheduleSerializer implements GeneratedSerializer {
    public static final ScheduleSerializer INSTANCE = new ScheduleSerializer();
    private static final SerialDescriptor SerialDescriptor;

    static {
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("co.example.solmelio.data.models.Schedule", INSTANCE, 3);
        // Marking all three elements optional means that input may omit any of them, so no
        // missing-field error is raised for Schedule.
        builder.addElement(/* name= */ "start",  /* isOptional= */ true);
        builder.addElement(/* name= */ "end",  /* isOptional= */ true);
        builder.addElement(/* name= */ "days",  /* isOptional= */ true);
        SerialDescriptor = builder;
    }

    @Override
    public KSerializer[] childSerializers() { return new KSerializer[] { IntSerializer.INSTANCE, IntSerializer.INSTANCE, (KSerializer) Schedule.serializers[2].getValue() }; }

    @Override
    public void serialize(a.a_2 encoder, Object obj) {
        Schedule value = (Schedule) obj;
        Set<Integer> days = value.days;
        int end = value.end, start = value.start;

        SerialDescriptor d = SerialDescriptor;
        a.a_2 output = encoder.i(SerialDescriptor);
        Lazy[] c = Schedule.serializers;

        // Fields still holding their defaults are only written when the format asks for defaults.
        if (output.p0(d) || start != 0) {
            output.B(0,  start, d);
        }
        // 60 * 24 - 1 = 1439 is the end default that the Schedule constructor also uses; an end of
        // 1439 is skipped and an end of 1020 is written.
        if (output.p0(d) || end != (60 * 24 - 1)) {
            output.B(1,  end, d);
        }
        // The comparison value is the same n7.l_2.V0 expression over 1 through 7 that the Schedule
        // constructor uses when bit 2 is unset, so omitted days decode back equal.
        if (output.p0(d) || !Intrinsics.areEqual(days, n7.l_2.V0(new Integer[] {1, 2, 3, 4, 5, 6, 7}))) {
            output.F(d,  2, (KSerializer) c[2].getValue(), days);
        }
        output.L(SerialDescriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        boolean decoding = true;
        // These zeros and the null days are placeholders; the constructor replaces any field whose
        // bit stays unset.
        int __start = 0, __end = 0, bitMask = 0;
        Set days = null;

        SerialDescriptor d = SerialDescriptor;
        CompositeDecoder input = decoder.beginStructure(d);
        Lazy[] c = Schedule.serializers;

        while (decoding) {
            int idx = input.decodeElementIndex(d);
            switch (idx) {
                case CompositeDecoder.DECODE_DONE: decoding = false; break;
                case 0: __start = input.decodeIntElement(d, 0); bitMask |= 1; break;
                case 1: __end = input.decodeIntElement(d, 1); bitMask |= 2; break;
                // The days read so far are passed in as the previous value, and the serializer
                // comes from the same Schedule.serializers entry as in serialize.
                case 2: days = (Set) input.decodeSerializableElement(d, 2, (KSerializer) c[2].getValue(), days); bitMask |= 4; break;
                default: throw new UnknownFieldException(idx);
            }
        }
        input.endStructure(d);
        // For example, input holding only end gives bitMask 2, so start becomes 0 and days takes
        // the default, while end keeps the decoded value.
        return new Schedule(bitMask, __start, __end, days);
    }

    @Override public SerialDescriptor getDescriptor() { return SerialDescriptor; }
}
