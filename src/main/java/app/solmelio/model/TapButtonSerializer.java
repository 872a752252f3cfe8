/*
 * Encodes and decodes TapButtonAction as a one-element structure, with the String buttonRegex at
 * index 0. serialize passes that string with index 0 and the descriptor. deserialize reads until
 * DECODE_DONE, sets bit 0 when the string arrives and passes the mask to TapButtonAction's
 * checking constructor, which throws if it is missing.
 */
package app.solmelio.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class TapButtonSerializer implements GeneratedSerializer {
    public static final TapButtonSerializer INSTANCE = new TapButtonSerializer();
    private static final SerialDescriptor SerialDescriptor;

    static {
        // The count 1 must agree with the single addElement call and with the one index that
        // deserialize accepts.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("co.example.solmelio.data.models.Action.TAP_BUTTON", INSTANCE, 1);
        builder.addElement(/* name= */ "buttonRegex",  /* isOptional= */ false);
        SerialDescriptor = builder;
    }

    @Override
    public KSerializer[] childSerializers() { return new KSerializer[] { StringSerializer.INSTANCE }; }

    @Override
    public void serialize(a.a_2 encoder, Object obj) {
        TapButtonAction value = (TapButtonAction) obj;
        String buttonRegex = value.buttonRegex;

        SerialDescriptor d = SerialDescriptor;
        a.a_2 output = encoder.i(SerialDescriptor);

        output.J( d,  0, buttonRegex);
        
        output.L(SerialDescriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        boolean decoding = true;
        int bitMask = 0;
        // The null is a placeholder. If the element never arrives, bitMask stays 0 and the
        // constructor throws before the null can be stored.
        String __buttonRegex = null;

        SerialDescriptor d = SerialDescriptor;
        CompositeDecoder input = decoder.beginStructure(d);

        while (decoding) {
            int idx = input.decodeElementIndex(d);
            switch (idx) {
                case CompositeDecoder.DECODE_DONE: decoding = false; break;
                // A repeated element replaces the earlier string; bit 0 stays set.
                case 0: __buttonRegex = input.decodeStringElement( d, 0); bitMask |= 1; break;
                // Any other index does not match the descriptor and stops decoding with
                // UnknownFieldException.
                default: throw new UnknownFieldException(idx);
            }
        }
        input.endStructure(d);
        // The argument order is the string first and then the mask, matching the (String, int)
        // constructor rather than the one-argument one.
        return new TapButtonAction(__buttonRegex, bitMask);
    }

    @Override public SerialDescriptor getDescriptor() { return SerialDescriptor; }
}
