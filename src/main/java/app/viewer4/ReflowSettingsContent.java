/*
 * Two-argument function with two roles picked by variant. Variant 0 is a callback taking a
 * password and a text: it always stores the text, and when the marker in colorState yields a key
 * and re-keying it gives a Locked marker that still has one, it wipes the old password chars,
 * stores the new ones, clears reflowState and saves the new marker. Any other variant composes a
 * settings column: a text field, a size row with decrease, percentage and increase, a colour label
 * with a clear action and preset chips, and a help line. The same four fields carry different
 * types per variant: variant 0 casts colorState to Marker9 and sizeState to char[], while the UI
 * casts them to float[] and a number.
 */
package app.viewer4;

import com.cynevex.universalfileopener.R;

import app.viewer3.Button;
import app.document3.FloatSteps;
import app.document3.Locked;
import app.document3.Marker9;
import app.document3.NumberParser;
import app.document3.PasswordKey;
import app.document3.PasswordKeyWrapper;

import java.util.ArrayList;

public final class ReflowSettingsContent implements kotlin.jvm.functions.Function2 {
   public final int variant;
   public final androidx.compose.runtime.MutableState textState;
   public final androidx.compose.runtime.MutableState colorState;
   public final androidx.compose.runtime.MutableState sizeState;
   public final androidx.compose.runtime.MutableState reflowState;

   public ReflowSettingsContent(androidx.compose.runtime.MutableState textState, androidx.compose.runtime.MutableState colorState, androidx.compose.runtime.MutableState sizeState, androidx.compose.runtime.MutableState reflowState, int variant) {
      this.variant = variant;
      this.textState = textState;
      this.colorState = colorState;
      this.sizeState = sizeState;
      this.reflowState = reflowState;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      // Fields are copied to locals once; both branches return Unit.
      int variant = this.variant;
      kotlin.Unit unit = kd.o_2.a;
      androidx.compose.runtime.MutableState reflowState = this.reflowState;
      androidx.compose.runtime.MutableState sizeState = this.sizeState;
      androidx.compose.runtime.MutableState colorState = this.colorState;
      androidx.compose.runtime.MutableState textState = this.textState;
      switch (variant) {
         case 0: {
            String password = (String) first;
            String text = (String) second;
            // The text is stored before any key check, so it is kept even when no state switch
            // follows.
            textState.setValue(text);
            // Without a key from the current marker only textState changes.
            PasswordKey key = NumberParser.extractKey((Marker9) colorState.getValue());
            if (key != null) {
               Marker9 updated = NumberParser.withKey((Marker9) colorState.getValue(), new PasswordKeyWrapper(key));
               PasswordKey updatedKey = NumberParser.extractKey(updated);
               // The state switch needs the re-keyed marker to be Locked and still to yield a key;
               // otherwise the old password and marker stay in place.
               if (updated instanceof Locked && updatedKey != null) {
                  char[] previous = (char[]) sizeState.getValue();
                  if (previous != null) {
                     // Wipe the previously held password characters.
                     ld.m_2.x0(previous);
                  }
                  // The new password is held as a fresh char array, the form the wipe above clears
                  // on the next successful update.
                  char[] chars = password.toCharArray();
                  sizeState.setValue(chars);
                  reflowState.setValue(null);
                  colorState.setValue(updated);
               }
            }
            return unit;
         }
         default: {
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
            int changed = (Integer) second;
            // Compose changed flags: low bits equal to 2 mean the inputs are unchanged, so the
            // composer may skip the body unless bit 0 forces it; a skipped body ends at
            // skipToGroupEnd.
            boolean shouldCompose = (changed & 3) != 2;
            int forceFlag = changed & 1;
            androidx.compose.runtime.Applier applier = composer.getApplier();
            if (composer.shouldExecute(shouldCompose, forceFlag)) {
               androidx.compose.ui.layout.MeasurePolicy columnPolicy = y.y_2.a(y.k_2.c, androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
               int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
               androidx.compose.runtime.CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
               androidx.compose.ui.Modifier.Companion modifierCompanion = v1.o_2.h;
               androidx.compose.ui.Modifier columnModifier = me.j_2.u0(composer, modifierCompanion);
               v2.g_2 constructor = v2.h_2.b;
               // A node is created on first insertion and reused on recomposition, then given its
               // measure policy, locals, key hash and modifier. Each startReusableNode is paired
               // with an endNode: the row's before the colour controls, the column's at the end.
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(constructor);
               } else {
                  composer.useNode();
               }
               v2.f_2 setMeasurePolicy = v2.h_2.f;
               f1.t_2.R(composer, columnPolicy, setMeasurePolicy);
               v2.f_2 setLocals = v2.h_2.e;
               f1.t_2.R(composer, columnLocals, setLocals);
               Integer boxedKeyHash = columnKeyHash;
               v2.f_2 setKeyHash = v2.h_2.g;
               f1.t_2.R(composer, boxedKeyHash, setKeyHash);
               v2.e_2 updateNode = v2.h_2.h;
               f1.t_2.N(composer, updateNode);
               v2.f_2 setModifier = v2.h_2.d;
               f1.t_2.R(composer, columnModifier, setModifier);
               String text = (String) textState.getValue();
               androidx.compose.ui.Modifier fullWidth = y.n2_2.e(modifierCompanion, 1.0F);
               // Each callback is rebuilt only when its state object changes or nothing is
               // remembered yet, so recompositions reuse one instance per slot.
               boolean textChanged = composer.changed(textState);
               Object onTextChange = composer.rememberedValue();
               Object empty = f1.m_2.a;
               if (textChanged || onTextChange == empty) {
                  onTextChange = new StateValueSetter(2, textState);
                  composer.updateRememberedValue(onTextChange);
               }
               b1.o6_2.a(text, (kotlin.jvm.functions.Function1) onTextChange, fullWidth, false, null, null, null, null, null, null, null, null, false,
                     null, null, null, false, 8, 2, null, null, composer, 384, 905969664, 7602168);
               androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
               androidx.compose.ui.layout.MeasurePolicy rowPolicy = y.i2_2.a(y.k_2.a, centerVertically, composer, 48);
               int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
               androidx.compose.runtime.CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
               androidx.compose.ui.Modifier rowModifier = me.j_2.u0(composer, modifierCompanion);
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(constructor);
               } else {
                  composer.useNode();
               }
               f1.t_2.R(composer, rowPolicy, setMeasurePolicy);
               f1.t_2.R(composer, rowLocals, setLocals);
               db.b3_2.r(rowKeyHash, composer, setKeyHash, composer, updateNode);
               f1.t_2.R(composer, rowModifier, setModifier);
               String sizeLabel = b4.d_2.k0(R.string.viewer_text_size, composer);
               androidx.compose.runtime.ProvidableCompositionLocal localTypography = b1.jc_2.a;
               androidx.compose.ui.text.TextStyle sizeLabelStyle = ((b1.ic_2) composer.consume(localTypography)).o;
               androidx.compose.runtime.ProvidableCompositionLocal localColors = b1.b2_2.a;
               long sizeLabelColor = c2.v_2.c(0.62F, ((b1.z1_2) composer.consume(localColors)).q);
               if (!(1.0F > 0.0)) {
                  z.a_2.a("invalid weight; must be greater than zero");
               }
               Button.render(sizeLabel, new y.p1_2(1.0F, true), sizeLabelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                     0, null, sizeLabelStyle, composer, 0, 0, 65528);
               boolean sizeChangedForDecrease = composer.changed(sizeState);
               Object onDecrease = composer.rememberedValue();
               if (sizeChangedForDecrease || onDecrease == empty) {
                  onDecrease = new StateStepAction(3, sizeState);
                  composer.updateRememberedValue(onDecrease);
               }
               // The boolean passed with the decrease action is true only while reflowState is
               // false and the size is above a bound taken from FloatSteps.values; the increase
               // action below mirrors this with a less-than check against another bound.
               ce.b_2.j((kotlin.jvm.functions.Function0) onDecrease, null, !ReflowStateAccess.readFlag(reflowState) && ReflowStateAccess.readFloat(sizeState) > ld.m_2.C0(FloatSteps.values), null, null, null,
                     PdfTextEditSingletons.decreaseContent, composer, 805306368, 506);
               float size = ReflowStateAccess.readFloat(sizeState);
               float[] steps = FloatSteps.values;
               // percentText is built from size × 100 followed by "%".
               String percentText = db.b3_2.g(ce.b_2.L(size * 100), "%");
               androidx.compose.ui.text.TextStyle percentStyle = ((b1.ic_2) composer.consume(localTypography)).o;
               long percentColor;
               // A size of exactly 1.0F takes a separate colour; each branch has its own
               // replace-group key, so the composer keeps the two apart when the size moves to or
               // from 1.0.
               if (((Number) sizeState.getValue()).floatValue() == 1.0F) {
                  composer.startReplaceGroup(-2059252515);
                  percentColor = c2.v_2.c(0.7F, ((b1.z1_2) composer.consume(localColors)).q);
                  composer.endReplaceGroup();
               } else {
                  composer.startReplaceGroup(-2059130158);
                  percentColor = ((b1.z1_2) composer.consume(localColors)).a;
                  composer.endReplaceGroup();
               }
               Button.render(percentText, null, percentColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, percentStyle, composer,
                     0, 0, 65530);
               boolean sizeChangedForIncrease = composer.changed(sizeState);
               Object onIncrease = composer.rememberedValue();
               if (sizeChangedForIncrease || onIncrease == empty) {
                  onIncrease = new StateStepAction(4, sizeState);
                  composer.updateRememberedValue(onIncrease);
               }
               ce.b_2.j((kotlin.jvm.functions.Function0) onIncrease, null,
                     !(Boolean) reflowState.getValue() && ((Number) sizeState.getValue()).floatValue() < ld.m_2.V0(FloatSteps.values),
                     null, null, null, PdfTextEditSingletons.increaseContent, composer, 805306368, 506);
               // Closes the size row; the colour controls that follow belong to the column.
               composer.endNode();
               String colorLabel = b4.d_2.k0(R.string.common_color, composer);
               androidx.compose.ui.text.TextStyle colorLabelStyle = ((b1.ic_2) composer.consume(localTypography)).o;
               Button.render(colorLabel, null, c2.v_2.c(0.62F, ((b1.z1_2) composer.consume(localColors)).q), 0L, null, null, null, 0L, null,
                     null, 0L, 0, false, 0, 0, null, colorLabelStyle, composer, 0, 0, 65530);
               boolean colorChangedForClear = composer.changed(colorState);
               Object onClearColor = composer.rememberedValue();
               if (colorChangedForClear || onClearColor == empty) {
                  onClearColor = new StateStepAction(5, colorState);
                  composer.updateRememberedValue(onClearColor);
               }
               // The boolean for the clear-colour action is true only while reflowState is false
               // and colorState holds a colour array.
               ce.b_2.j((kotlin.jvm.functions.Function0) onClearColor, null, !(Boolean) reflowState.getValue() && (float[]) colorState.getValue() != null, null,
                     null, null, PdfTextEditSingletons.clearColorContent, composer, 805306368, 506);
               Iterable presets = FloatSteps.presets;
               // Each preset is a pair of a String label and a float[] colour, as the casts
               // require; selectedHex is null when no colour is set.
               ArrayList colorOptions = new ArrayList<>(ld.p_2.y0(presets, 10));
               for (kotlin.Pair preset : (Iterable<kotlin.Pair>) presets) {
                  lf.b_2.C((String) preset.h, ColorFormats.toHexRgb((float[]) preset.i), colorOptions);
               }
               float[] selectedColor = (float[]) colorState.getValue();
               String selectedHex = selectedColor != null ? ColorFormats.toHexRgb(selectedColor) : null;
               boolean colorChangedForChips = composer.changed(colorState);
               Object onSelectColor = composer.rememberedValue();
               // This callback is remembered against colorState only, though it is also built with
               // reflowState.
               if (colorChangedForChips || onSelectColor == empty) {
                  onSelectColor = new WebViewActions(12, reflowState, colorState);
                  composer.updateRememberedValue(onSelectColor);
               }
               ComposeActions.renderSelectableChips(colorOptions, (kotlin.jvm.functions.Function1) onSelectColor, null, selectedHex, false, composer, 0, 20);
               String helpText = lf.b_2.n(modifierCompanion, 6, composer, R.string.pdf_edit_text_reflow_help, composer);
               androidx.compose.ui.text.TextStyle helpStyle = ((b1.ic_2) composer.consume(b1.jc_2.a)).l;
               Button.render(helpText, null, c2.v_2.c(0.62F, ((b1.z1_2) composer.consume(b1.b2_2.a)).q), 0L, null, null, null, 0L,
                     null, null, 0L, 0, false, 0, 0, null, helpStyle, composer, 0, 0, 65530);
               // Closes the column opened at the top.
               composer.endNode();
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
      }
   }
}
