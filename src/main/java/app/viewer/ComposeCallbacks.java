/*
 * Single-argument callback whose role is picked by kind, sharing one callback and two state
 * holders across roles. The value type of the two states differs by kind: kind 0 reads the query
 * as a String, kind 2 stores a TextFieldValue in it, and the default kind writes Booleans into
 * both. Each call either updates state, forwards a value to onValueChanged, or, for kind 1,
 * returns a DisposeAction built from the same three references.
 */
package app.viewer;

import app.passwords.LabeledValue;

public final class ComposeCallbacks implements kotlin.jvm.functions.Function1 {
   public final int kind;
   public final kotlin.jvm.functions.Function1 onValueChanged;
   public final androidx.compose.runtime.MutableState queryState;
   public final androidx.compose.runtime.MutableState lastValueState;

   public ComposeCallbacks(kotlin.jvm.functions.Function1 onValueChanged, androidx.compose.runtime.MutableState queryState, androidx.compose.runtime.MutableState lastValueState, int kind) {
      this.kind = kind;
      this.onValueChanged = onValueChanged;
      this.queryState = queryState;
      this.lastValueState = lastValueState;
   }

   @Override
   public final Object invoke(Object value) {
      switch (this.kind) {
         case 0: {
            le.k_2.g((androidx.compose.foundation.text.KeyboardActionScope)value, "$this$KeyboardActions");
            androidx.compose.runtime.State query = this.queryState;
            // Forwards only a non-empty query that also passes the helper check against the last
            // recorded value.
            if (((String)query.getValue()).length() > 0 && le.k_2.c((String)query.getValue(), (String)this.lastValueState.getValue())) {
               String current = (String)query.getValue();
               this.onValueChanged.invoke(current);
            }

            return ud.o_2.a;
         }
         case 1:
            le.k_2.g((androidx.compose.runtime.DisposableEffectScope)value, "$this$DisposableEffect");
            return new DisposeAction(this.onValueChanged, this.queryState, this.lastValueState, 5);
         case 2: {
            androidx.compose.ui.text.input.TextFieldValue fieldValue = (androidx.compose.ui.text.input.TextFieldValue)value;
            this.queryState.setValue(fieldValue);
            androidx.compose.runtime.MutableState lastValue = this.lastValueState;
            // The comparison must run before lastValueState is overwritten; run afterwards, it
            // would always see the new text and never forward.
            boolean unchanged = le.k_2.c((String)lastValue.getValue(), fieldValue.getAnnotatedString().getText());
            androidx.compose.ui.text.AnnotatedString text = fieldValue.getAnnotatedString();
            lastValue.setValue(text.getText());
            if (!unchanged) {
               String newText = text.getText();
               this.onValueChanged.invoke(newText);
            }

            return ud.o_2.a;
         }
         default: {
            LabeledValue labeled = (LabeledValue)value;
            this.queryState.setValue(Boolean.FALSE);
            // A null selection only raises the flag in lastValueState and calls nothing.
            if (labeled == null) {
               this.lastValueState.setValue(Boolean.TRUE);
            } else {
               this.onValueChanged.invoke(labeled);
            }

            return ud.o_2.a;
         }
      }
   }
}
