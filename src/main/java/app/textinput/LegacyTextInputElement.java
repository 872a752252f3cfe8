/*
 * Element that carries a b_2 adapter, a z0_2 state and a u0_2 manager over to a
 * LegacyTextInputNode. f builds a fresh node from the three fields, while g reuses an existing
 * node: it detaches the node from its old adapter, stores this element's values in it, and
 * registers it with the new adapter when the node's s_3 flag is set. equals and hashCode both use
 * all three fields.
 */
package app.textinput;

import app.ui.layout.z0_2;

import j2.w0_2;

import app.textinput.b_2;

import r0.u0_2;

final class LegacyTextInputElement extends w0_2 {
   public final b_2 serviceAdapter;
   public final z0_2 legacyTextFieldState;
   public final u0_2 textFieldSelectionManager;

   public LegacyTextInputElement(b_2 serviceAdapter, z0_2 legacyTextFieldState, u0_2 textFieldSelectionManager) {
      this.serviceAdapter = serviceAdapter;
      this.legacyTextFieldState = legacyTextFieldState;
      this.textFieldSelectionManager = textFieldSelectionManager;
   }

   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (!(obj instanceof LegacyTextInputElement)) {
         return false;
      } else {
         LegacyTextInputElement legacyTextInputElement = (LegacyTextInputElement)obj;
         if (!b8.l_2.a(this.serviceAdapter, legacyTextInputElement.serviceAdapter)) {
            return false;
         } else if (!b8.l_2.a(this.legacyTextFieldState, legacyTextInputElement.legacyTextFieldState)) {
            return false;
         } else if (!b8.l_2.a(this.textFieldSelectionManager, legacyTextInputElement.textFieldSelectionManager)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final k1.o_2 f() {
      z0_2 state = this.legacyTextFieldState;
      u0_2 manager = this.textFieldSelectionManager;
      b_2 adapter = this.serviceAdapter;
      return new LegacyTextInputNode(adapter, state, manager);
   }

   @Override
   public final void g(k1.o_2 node) {
      LegacyTextInputNode inputNode = (LegacyTextInputNode)node;
      // With s_3 set, the old adapter first gets g and then k with the node, the same k call that
      // LegacyTextInputNode.y0 makes.
      if (inputNode.s_3) {
         inputNode.serviceAdapter.g();
         inputNode.serviceAdapter.k(inputNode);
      }

      b_2 adapter = this.serviceAdapter;
      inputNode.serviceAdapter = adapter;
      // The new adapter should have no node in a; otherwise y.b_2.c is given a message, and the
      // node is still stored, as in LegacyTextInputNode.x0.
      if (inputNode.s_3) {
         if (adapter.a != null) {
            y.b_2.c("Expected textInputModifierNode to be null");
         }

         adapter.a = inputNode;
      }

      inputNode.legacyTextFieldState = this.legacyTextFieldState;
      inputNode.textFieldSelectionManager = this.textFieldSelectionManager;
   }

   @Override
   public final int hashCode() {
      // Folds the fields in the order equals compares them: (adapter * 31 + state) * 31 + manager,
      // with int overflow wrapping.
      return this.textFieldSelectionManager.hashCode() + ((this.legacyTextFieldState.hashCode() + this.serviceAdapter.hashCode() * 31) * 31);
   }

   @Override
   public final String toString() {
      return "LegacyAdaptingPlatformTextInputModifier(serviceAdapter=" + this.serviceAdapter + ", legacyTextFieldState=" + this.legacyTextFieldState + ", textFieldSelectionManager=" + this.textFieldSelectionManager + ')';
   }
}
