/*
 * Encodes and decodes DisturbAction as a one-element structure, with the int pauseLength at index
 * 0. serialize passes the value with index 0 and the descriptor. deserialize loops until
 * DECODE_DONE, sets bit 0 when the element is read and leaves the missing-field check to
 * DisturbAction's two-int constructor.
 */
package app.solmelio.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class DisturbSerializer implements GeneratedSerializer {
    public static final DisturbSerializer INSTANCE = new DisturbSerializer();
    private static final SerialDescriptor SerialDescriptor;

    static {
        // The count 1 given here must stay equal to the number of addElement calls and to the
        // index range that deserialize handles.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("co.example.solmelio.data.models.Action.DISTURB", INSTANCE, 1);
        builder.addElement(/* name= */ "pauseLength",  /* isOptional= */ false);
        SerialDescriptor = builder;
    }

    @Override
    public KSerializer[] childSerializers() { return new KSerializer[] { IntSerializer.INSTANCE }; }

    @Override
    public void serialize(a.a_2 encoder, Object obj) {
        DisturbAction value = (DisturbAction) obj;
        int pauseLength = value.pauseLength;

        SerialDescriptor d = SerialDescriptor;
        a.a_2 output = encoder.i(SerialDescriptor);

        output.B(0,  pauseLength, d);
        
        output.L(SerialDescriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        boolean decoding = true;
        // The starting 0 is a placeholder only. If pauseLength never arrives, bitMask stays 0 and
        // the constructor throws rather than keeping it.
        int __pauseLength = 0, bitMask = 0;

        SerialDescriptor d = SerialDescriptor;
        CompositeDecoder input = decoder.beginStructure(d);

        while (decoding) {
            int idx = input.decodeElementIndex(d);
            switch (idx) {
                case CompositeDecoder.DECODE_DONE: decoding = false; break;
                // A repeated element overwrites the earlier value; the bit is already set.
                case 0: __pauseLength = input.decodeIntElement(d, 0); bitMask |= 1; break;
                // An index other than 0 does not match the descriptor and ends decoding with
                // UnknownFieldException.
                default: throw new UnknownFieldException(idx);
            }
        }
        input.endStructure(d);
        return new DisturbAction(bitMask, __pauseLength);
    }

    @Override public SerialDescriptor getDescriptor() { return SerialDescriptor; }
}
