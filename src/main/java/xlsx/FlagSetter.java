/*
 * A one-argument callback that updates a shared BooleanRef, reading its argument in a different
 * way for each kind fixed at construction. Kind 0 reads an input stream with a FlagCallback on the
 * same flag. Kinds 1 and 2 set the flag true and return TRUE. Kind 3 copies a conversion result's
 * enabled field, kind 4 tests a placeable's size, and any other kind clears the flag for non-empty
 * layout text.
 */
package xlsx;

import app.document3.ConversionResult2;
import core.Unit;
import docx.DocumentUtils;
import editing.TextLayoutProxy;
import kotlin.jvm.functions.Function1;
import java.io.InputStream;
import androidx.compose.ui.layout.Placeable;
import app.util.BooleanRef;
import app.util.Intrinsics;

public final class FlagSetter implements Function1 {
   public final int kind;
   public final BooleanRef state;

   public FlagSetter(BooleanRef state, int kind) {
      this.kind = kind;
      this.state = state;
   }

   @Override
   public final Object invoke(Object arg) {
      switch (this.kind) {
         case 0: {
            InputStream stream = (InputStream) arg;
            Intrinsics.checkNotNullParameter(stream, "input");
            DocumentUtils.readStream(stream, new FlagCallback(this.state, 0));
            return Unit.INSTANCE;
         }
         case 1:
            this.state.value = true;
            return Boolean.TRUE;
         case 2:
            this.state.value = true;
            return Boolean.TRUE;
         case 3: {
            boolean enabled = ((ConversionResult2) arg).enabled;
            this.state.value = enabled;
            return Unit.INSTANCE;
         }
         case 4: {
            Placeable placeable = (Placeable) arg;
            // The size packs the width in the high and the height in the low 32 bits.
            boolean visible = (int) (placeable.getSize() >> 32) > 0 && (int) (placeable.getSize() & 0xffffffffL) > 0;
            this.state.value = visible;
            return Unit.INSTANCE;
         }
         default:
            // Empty text leaves the flag as it was rather than setting it true.
            if (((TextLayoutProxy) arg).layout.input.text.content.length() > 0) {
               this.state.value = false;
            }
            return Unit.INSTANCE;
      }
   }
}
