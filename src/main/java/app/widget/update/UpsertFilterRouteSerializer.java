/*
 * Encodes and decodes UpsertFilterRoute as a structure with one string element, filterString, at
 * index 0. One shared instance is exposed through serializer and UpsertFilterRouteCompanion.
 * Encoding may leave the field out, and decoding copes with that by passing a seen mask to the
 * route's two-argument constructor.
 */
package app.widget.update;

import e9.e0_2;
import e9.e1_2;
import e9.p1_2;

public final class UpsertFilterRouteSerializer implements e0_2 {
    public static final UpsertFilterRouteSerializer serializer;
    private static final c9.g_2 descriptor;

    static {
        UpsertFilterRouteSerializer embeddedSerializer = new UpsertFilterRouteSerializer();
        serializer = embeddedSerializer;
        e1_2 classDescriptor = new e1_2("co.example.solmelio.views.UpsertFilterRoute", embeddedSerializer, 1);
        classDescriptor.l("filterString", true);
        descriptor = classDescriptor;
    }

    @Override
    public final a9.a_2[] a() {
        // One child serializer per descriptor element, in index order; p1_2.a is the entry for
        // filterString at index 0.
        return new a9.a_2[]{p1_2.a};
    }

    @Override
    public final void b(a.a_2 encoder, Object value) {
        UpsertFilterRoute self = (UpsertFilterRoute) value;
        b8.l_2.e(self, "value");
        String filterString = self.filterString;
        c9.g_2 descriptor2 = descriptor;
        a.a_2 output = encoder.i(descriptor2);
        // "null" is the default, so it is only written when defaults must be encoded
        if (output.p0(descriptor2) || !b8.l_2.a(filterString, "null")) {
            output.J(descriptor2, 0, filterString);
        }
        // Closes the structure opened with encoder.i above, whether or not the field was written.
        output.L(descriptor2);
    }

    @Override
    public final Object c(d9.b_2 decoder) {
        c9.g_2 descriptor2 = descriptor;
        d9.a_2 composite = decoder.w(descriptor2);
        String string = null;
        int seenMask = 0;
        while (true) {
            // Reads element indices until -1 ends the structure; since index 0 is the only
            // element, any other index throws a9.m_2 carrying it. Example: input without
            // filterString yields -1 at once, leaving string null and seenMask 0, so the route
            // gets "null".
            int index = composite.n(descriptor2);
            if (index != -1) {
                if (index != 0) {
                    throw new a9.m_2(index);
                }
                string = composite.C(descriptor2, 0);
                seenMask = 1;
            } else {
                composite.d(descriptor2);
                return new UpsertFilterRoute(string, seenMask);
            }
        }
    }

    @Override
    public final c9.g_2 d() {
        return descriptor;
    }
}
