/*
 * Acts as a one-argument callback whose kind selects one of 30 behaviours on a single captured
 * state. Most kinds cast the argument and store it in target. Kinds 3 to 9 read Resources from
 * target and return a formatted ribbon string. Kinds 16 and 17 strip non-digits before storing.
 * Kinds 22 and 28 return new action objects, and any other kind invokes a Function1 held in
 * target.
 */
package app.viewer4;

import android.content.res.Resources;

import com.cynevex.universalfileopener.R;

import app.common.StateHelpers;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

import app.input.InputValue;

import app.kotlin.Unit;

import app.kotlin.text.StringUtils;

import app.opener.StateReleaseAction;

import java.io.File;

public final class ValueCallback2 implements Function1 {
   public final int kind;
   public final MutableState target;

   /**
    * What target must hold depends on kind: a settable state for most kinds, Resources for kinds 3
    * to 9, a FileEntry for kind 28, and a Function1 for the default.
    */
   public ValueCallback2(int kind, MutableState target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke(Object value) {
      // The casts fix the expected argument type for each kind, so passing, say, a String to kind
      // 0 throws ClassCastException before target is touched.
      switch(kind) {
         case 0:
            target.setValue((Integer)value);
            return Unit.INSTANCE;
         case 1:
            target.setValue((Boolean)value);
            return Unit.INSTANCE;
         case 2:
            target.setValue((Boolean)value);
            return Unit.INSTANCE;
         case 3:
            // Kinds 3 to 9 leave target unchanged and return the formatted String instead of Unit.
            // Kind 7 formats an Integer, and the rest format a String.
            return ((Resources)target.getValue()).getString(R.string.editor_ribbon_format_switch, new Object[]{(String)value});
         case 4:
            return ((Resources)target.getValue()).getString(R.string.editor_ribbon_format_read, new Object[]{(String)value});
         case 5:
            return ((Resources)target.getValue()).getString(R.string.editor_ribbon_format_description, new Object[]{(String)value});
         case 6:
            return ((Resources)target.getValue()).getString(R.string.editor_ribbon_insert_symbol, new Object[]{(String)value});
         case 7:
            return ((Resources)target.getValue()).getString(R.string.editor_ribbon_zoom_slider, new Object[]{(Integer)value});
         case 8:
            return ((Resources)target.getValue()).getString(R.string.editor_ribbon_close_pane, new Object[]{(String)value});
         case 9:
            return ((Resources)target.getValue()).getString(R.string.editor_ribbon_paragraph_style, new Object[]{(String)value});
         case 10:
            target.setValue((String)value);
            return Unit.INSTANCE;
         case 11:
            target.setValue((String)value);
            return Unit.INSTANCE;
         case 12:
            target.setValue((String)value);
            return Unit.INSTANCE;
         case 13:
            target.setValue((String)value);
            return Unit.INSTANCE;
         case 14:
            target.setValue((Boolean)value);
            return Unit.INSTANCE;
         case 15:
            target.setValue((String)value);
            return Unit.INSTANCE;
         case 16: {
            String text = (String)value;
            StringBuilder digits = PathBuilder.newCheckedBuilder(text, "it");
            int length = text.length();

            // keep only the digits of the input
            for(int index = 0; index < length; ++index) {
               char ch = text.charAt(index);
               if (Character.isDigit(ch)) {
                  digits.append(ch);
               }
            }

            target.setValue(StringUtils.limitLength(3, digits.toString()));
            return Unit.INSTANCE;
         }
         case 17: {
            String text = (String)value;
            StringBuilder digits = PathBuilder.newCheckedBuilder(text, "it");
            int length = text.length();

            for(int index = 0; index < length; ++index) {
               char ch = text.charAt(index);
               if (Character.isDigit(ch)) {
                  digits.append(ch);
               }
            }

            // Same digit filter as kind 16, but with a limit of 2.
            target.setValue(StringUtils.limitLength(2, digits.toString()));
            return Unit.INSTANCE;
         }
         case 18:
            target.setValue((String)value);
            return Unit.INSTANCE;
         case 19:
            target.setValue((Boolean)value);
            return Unit.INSTANCE;
         case 20:
            target.setValue((InputValue)value);
            return Unit.INSTANCE;
         case 21:
            target.setValue((String)value);
            return Unit.INSTANCE;
         case 22:
            // The argument is ignored; kind 22 returns a new StateReleaseAction of kind 8 bound to
            // target, without changing target's state.
            return new StateReleaseAction(8, target);
         case 23:
            target.setValue((Float)value);
            return Unit.INSTANCE;
         case 24: {
            String text = (String)value;
            // The text is stored through setLimited with a limit of 1024.
            StateHelpers.setLimited(text, "it", text, 1024, target);
            return Unit.INSTANCE;
         }
         case 25:
            target.setValue((String)value);
            return Unit.INSTANCE;
         case 26:
            target.setValue((Boolean)value);
            return Unit.INSTANCE;
         case 27:
            // The input is normalized by PdfHelpersKt.normalizeInput before it is stored.
            target.setValue(PdfHelpersKt.normalizeInput((String)value));
            return Unit.INSTANCE;
         case 28: {
            // The argument is ignored. A null entry in target produces a FileDeleteAction whose
            // file is null.
            FileEntry entry = (FileEntry)target.getValue();
            File file = entry != null ? entry.file : null;
            return new FileDeleteAction(file, 0);
         }
         // Any kind above 28, or a negative kind, treats target as holding a Function1 and calls
         // it with the argument cast to Boolean.
         default:
            ((Function1)target.getValue()).invoke((Boolean)value);
            return Unit.INSTANCE;
      }
   }
}
