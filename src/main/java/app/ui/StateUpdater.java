/*
 * Implements a8.d_2.k as one of several small callbacks chosen by switchId. Most cases write the
 * argument into the shared state. Case 0, case 7 and the default return a computed value instead
 * of z_2.a, and case 6 and the default call a d_2 held in state.
 */
package app.ui;

import app.solmelio.model.App;

import a8.d_2;

import b8.l_2;

import h2.u_2;

import m7.z_2;

import w0.u0_2;

import java.util.List;

public final class StateUpdater implements d_2 {
    public final int switchId;
    public final u0_2 state;

    public StateUpdater(u0_2 state, int switchId) {
        this.switchId = switchId;
        this.state = state;
    }

    @Override
    public final Object k(Object value) {
        switch (switchId) {
            case 0: {
                App app = (App) value;
                l_2.e(app, "it");
                // Returns the result of K0 for the app's text, the string held in state and true,
                // rather than z_2.a.
                return j8.m_2.K0(app.toString(), (String) state.getValue(), true);
            }
            case 1: {
                String s = (String) value;
                l_2.e(s, "it");
                state.setValue(s);
                return z_2.a;
            }
            case 2: {
                ((Boolean) value).booleanValue();
                state.setValue((Boolean) value);
                return z_2.a;
            }
            case 3: {
                ((Boolean) value).booleanValue();
                state.setValue((Boolean) value);
                return z_2.a;
            }
            case 4: {
                q0.h_2 choice = (q0.h_2) value;
                // Stores choice.b when choice.c is true and choice.a otherwise.
                u2.g_2 setting = choice.c ? choice.b : choice.a;
                state.setValue(setting);
                return z_2.a;
            }
            case 5: {
                List list = (List) value;
                u0_2 current = state;
                // A null state makes this case do nothing.
                if (current != null) {
                    current.setValue(list);
                }
                return z_2.a;
            }
            case 6: {
                q1.b_2 touch = (q1.b_2) value;
                ((d_2) state.getValue()).k(touch);
                return z_2.a;
            }
            case 7: {
                e7.i_2 library = (e7.i_2) value;
                l_2.e(library, "library");
                e7.l_2 license = (e7.l_2) n7.m_2.j0(library.i);
                String html = null;
                if (license != null) {
                    String content = license.e;
                    if (content != null) {
                        html = j8.m_2.b1(content, "\n", "<br />");
                    }
                }
                // Only a library with license text gets selected
                boolean handled = false;
                // Returns false and leaves state unchanged when the library has no first license,
                // that license's e is null, or the derived html fails S0.
                if (html != null && !j8.m_2.S0(html)) {
                    state.setValue(library);
                    handled = true;
                }
                return handled;
            }
            case 8:
                state.setValue((u_2) value);
                return z_2.a;
            case 9:
                state.setValue((u_2) value);
                return z_2.a;
            case 10:
                state.setValue((u_2) value);
                return z_2.a;
            default: {
                Float factor = (Float) value;
                factor.getClass();
                // state holds a d_2 whose result must be a Number, and it is returned as a float.
                // A null factor throws at getClass.
                return ((Number) ((d_2) state.getValue()).k(factor)).floatValue();
            }
        }
    }
}
