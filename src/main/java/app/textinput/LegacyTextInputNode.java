/*
 * Node that registers itself with its b_2 adapter: x0 places it in the adapter's a field, passing
 * a message to y.b_2.c if that field is already set, and y0 hands it to the adapter's k. W stores
 * each new coordinator in coordinates, a holder made by w0.q_2.x that starts at null.
 */
package app.textinput;

import app.ui.layout.z0_2;

import app.textinput.b_2;

import r0.u0_2;

import w0.d1_2;

public final class LegacyTextInputNode extends k1.o_2 implements j2.h_2, j2.n_2, j2.i_2 {
   public b_2 serviceAdapter;
   public z0_2 legacyTextFieldState;
   public u0_2 textFieldSelectionManager;
   public final d1_2 coordinates = w0.q_2.x(null);

   public LegacyTextInputNode(b_2 adapter, z0_2 state, u0_2 manager) {
      this.serviceAdapter = adapter;
      this.legacyTextFieldState = state;
      this.textFieldSelectionManager = manager;
   }

   @Override
   public final void W(j2.d1_2 coordinator) {
      this.coordinates.setValue(coordinator);
   }

   @Override
   public final void x0() {
      b_2 adapter = this.serviceAdapter;
      if (adapter.a != null) {
         y.b_2.c("Expected textInputModifierNode to be null");
      }

      adapter.a = this;
   }

   @Override
   public final void y0() {
      this.serviceAdapter.k(this);
   }
}
