/*
 * Converts App to and from kotlinx.serialization formats as a two-element structure, with name at
 * index 0 and packageName at index 1. The static descriptor fixes those indices. serialize passes
 * the fields in that order. deserialize takes elements in whatever order the decoder reports and
 * records each one in a bitmask that the App constructor checks.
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

public final class AppSerializer implements GeneratedSerializer {
    public static final AppSerializer INSTANCE = new AppSerializer();
    private static final SerialDescriptor SerialDescriptor;

    static {
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("co.example.solmelio.data.models.App", INSTANCE, 2);
        builder.addElement(/* name= */ "name",  /* isOptional= */ false);
        builder.addElement(/* name= */ "packageName",  /* isOptional= */ false);
        SerialDescriptor = builder;
    }

    @Override
    public KSerializer[] childSerializers() { return new KSerializer[] { StringSerializer.INSTANCE, StringSerializer.INSTANCE }; }

    @Override
    public void serialize(a.a_2 encoder, Object obj) {
        App value = (App) obj;
        String name = value.name, packageName = value.packageName;

        SerialDescriptor d = SerialDescriptor;
        a.a_2 output = encoder.i(SerialDescriptor);

        output.J( d,  0, name);
        output.J( d,  1, packageName);
        
        output.L(SerialDescriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        boolean decoding = true;
        int bitMask = 0;
        String __name = null, __packageName = null;

        SerialDescriptor d = SerialDescriptor;
        CompositeDecoder input = decoder.beginStructure(d);

        // Runs until the decoder reports DECODE_DONE. A repeated element overwrites the earlier
        // value, and bits 1 and 2 record which fields appeared.
        while (decoding) {
            int idx = input.decodeElementIndex(d);
            switch (idx) {
                case CompositeDecoder.DECODE_DONE: decoding = false; break;
                case 0: __name = input.decodeStringElement( d, 0); bitMask |= 1; break;
                case 1: __packageName = input.decodeStringElement( d, 1); bitMask |= 2; break;
                // Any index other than 0 or 1 does not match the descriptor, so decoding stops
                // with UnknownFieldException.
                default: throw new UnknownFieldException(idx);
            }
        }
        input.endStructure(d);
        // Nothing is checked here; the App constructor throws if either bit is missing, for
        // example bitMask 2 when name was absent.
        return new App(bitMask, __name, __packageName);
    }

    @Override public SerialDescriptor getDescriptor() { return SerialDescriptor; }
}
