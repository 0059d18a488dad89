/*
 * Supplies the content of a FlowRow by drawing one of eight chip groups, picked by variant. Every
 * chip reads its selection from the single shared state. Each branch first asks the composer
 * whether to run and otherwise skips the group. When a branch runs, every chip's click action is
 * kept in the composer's remembered slots and rebuilt only when that branch's key inputs change.
 * The state must hold the type the chosen branch casts to: Boolean for variants 0 and 5,
 * TableStyle for 1, a color for 2 and 4, TranscodeFormat for 3, QualityLevel for 6, and Integer
 * otherwise.
 */
package app.viewer4;

import com.cynevex.universalfileopener.R;

import app.document3.QualityLevel;
import app.dispatch2.ComposeContentRenderer;
import app.ui4.PageActionContent;
import app.ui4.Speed;
import app.viewer.ViewerUtils;
import app.viewer3.Button;

import java.util.Iterator;
import java.util.List;

/** Renders one of several FlowRow chip groups, selected by {@link #variant}. */
public final class TranscodeOptionsContent implements kotlin.jvm.functions.Function3 {
   /**
    * Selects the branch in invoke. Values 0 through 6 have their own groups, and any other value,
    * including negatives, draws the size chips.
    */
   public final int variant;
   /**
    * Passed as-is to the chips' enabled argument in variants 0 to 4, but inverted in variant 5,
    * variant 6 and the default branch, where chips are enabled only while this is false.
    */
   public final boolean enabled;
   /**
    * Shared by every chip of the chosen group: it is read to mark the selected chip and is handed
    * to each click action's constructor.
    */
   public final androidx.compose.runtime.MutableState state;

   public TranscodeOptionsContent(int variant, androidx.compose.runtime.MutableState state, boolean enabled) {
      this.variant = variant;
      this.enabled = enabled;
      this.state = state;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      switch (this.variant) {
         case 0: {
            androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) scopeArg;
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
            // The changed flags arrive boxed and are cast to Integer here, unlike the Number cast
            // used in ScaledTitleContent.
            int changed = (Integer) changedArg;
            ae.l_2.g(scope, "$this$FlowRow");
            // The same run-or-skip check appears in every branch; when it fails, skipToGroupEnd
            // keeps the group's previous output.
            if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
               androidx.compose.runtime.MutableState state = this.state;
               // The off chip is selected when the state is false and the on chip when it is true,
               // so exactly one chip of the pair is selected.
               boolean offSelected = !(Boolean) state.getValue();
               // This action is remembered with no key, so it is built on the first composition
               // and reused afterwards even if a different state object is passed in later.
               // Variant 5 instead rebuilds its actions when the state changes.
               Object offAction = composer.rememberedValue();
               Object empty = f1.m_2.a;
               if (offAction == empty) {
                  offAction = new StateToggleAction(16, state);
                  composer.updateRememberedValue(offAction);
               }
               kotlin.jvm.functions.Function0 offClick = (kotlin.jvm.functions.Function0) offAction;
               androidx.compose.runtime.internal.ComposableLambda offLabel = BookReaderKt.offOptionLabel;
               boolean enabled = this.enabled;
               b1.w1_2.e(offSelected, offClick, offLabel, null, enabled, null, null, null, null, null, composer, 432, 4072);
               boolean onSelected = (Boolean) state.getValue();
               Object onAction = composer.rememberedValue();
               if (onAction == empty) {
                  onAction = new StateToggleAction(17, state);
                  composer.updateRememberedValue(onAction);
               }
               b1.w1_2.e(onSelected, (kotlin.jvm.functions.Function0) onAction, BookReaderKt.onOptionLabel, null, enabled, null, null, null, null, null, composer, 432,
                       4072);
            } else {
               composer.skipToGroupEnd();
            }
            return kd.o_2.a;
         }
         case 1: {
            androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) scopeArg;
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
            int changed = (Integer) changedArg;
            ae.l_2.g(scope, "$this$FlowRow");
            if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
               // A caption from the string resource is drawn before the chips, using a text style
               // read from the theme's typography.
               String anchorLabel = ViewerUtils.getStringRes(R.string.image_anchor, composer);
               androidx.compose.ui.text.TextStyle textStyle = ((b1.ic_2) composer.consume(b1.jc_2.a)).o;
               Button.render(anchorLabel, null, c2.v_2.c(0.7F, ((b1.z1_2) composer.consume(b1.b2_2.a)).q), 0L, null, null, null, 0L,
                       null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530);
               // Draws one chip per TableStyle entry in declaration order; the selected chip is
               // the one identical to the state's value.
               for (TableStyle style : (Iterable<TableStyle>) TableStyle.entries) {
                  androidx.compose.runtime.State state = this.state;
                  // Comparing enum entries by identity is sufficient because each entry exists
                  // only once.
                  boolean selected = (TableStyle) state.getValue() == style;
                  boolean styleChanged = composer.changed(style.ordinal());
                  Object action = composer.rememberedValue();
                  // Keying on the ordinal rebuilds the action when a different style lands in this
                  // slot; the state itself is not part of the key.
                  if (styleChanged || action == f1.m_2.a) {
                     action = new ActionRunner2(1, style, state);
                     composer.updateRememberedValue(action);
                  }
                  b1.w1_2.e(selected, (kotlin.jvm.functions.Function0) action, p1.l_2.d(-2057194939, new ComposeContentRenderer(25, style), composer), null, this.enabled,
                          null, null, null, null, null, composer, 384, 4072);
               }
            } else {
               composer.skipToGroupEnd();
            }
            return kd.o_2.a;
         }
         case 2: {
            androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) scopeArg;
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
            int changed = (Integer) changedArg;
            ae.l_2.g(scope, "$this$FlowRow");
            if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
               // Draws one ToggleOption per name and color pair in basicColors; the selection test
               // takes the chip's color and the color held in the state.
               for (kotlin.Pair entry : (List<kotlin.Pair>) BitmapUtilsKt.basicColors) {
                  String name = (String) entry.h;
                  long color = ((c2.v_2) entry.i).a;
                  androidx.compose.runtime.MutableState state = this.state;
                  boolean selected = c2.v_2.d(color, ((c2.v_2) state.getValue()).a);
                  boolean colorChanged = composer.changed(color);
                  Object action = composer.rememberedValue();
                  if (colorChanged || action == f1.m_2.a) {
                     // Variant 4 is identical except that it passes 0 instead of 1 as the setter's
                     // last argument.
                     action = new StateValueSetter(color, state, 1);
                     composer.updateRememberedValue(action);
                  }
                  kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) action;
                  BitmapUtilsKt.ToggleOption(name, color, selected, this.enabled, onClick, composer, 0, 0);
               }
            } else {
               composer.skipToGroupEnd();
            }
            return kd.o_2.a;
         }
         case 3: {
            androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) scopeArg;
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
            int changed = (Integer) changedArg;
            ae.l_2.g(scope, "$this$FlowRow");
            if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
               // Follows the same pattern as the TableStyle chips, but over the TranscodeFormat
               // entries, keyed by ordinal.
               for (TranscodeFormat format : (Iterable<TranscodeFormat>) TranscodeFormat.entries) {
                  androidx.compose.runtime.State state = this.state;
                  boolean selected = (TranscodeFormat) state.getValue() == format;
                  boolean formatChanged = composer.changed(format.ordinal());
                  Object action = composer.rememberedValue();
                  if (formatChanged || action == f1.m_2.a) {
                     action = new ActionRunner2(0, format, state);
                     composer.updateRememberedValue(action);
                  }
                  b1.w1_2.e(selected, (kotlin.jvm.functions.Function0) action, p1.l_2.d(-397675454, new ComposeContentRenderer(24, format), composer), null, this.enabled,
                          null, null, null, null, null, composer, 384, 4072);
               }
            } else {
               composer.skipToGroupEnd();
            }
            return kd.o_2.a;
         }
         case 4: {
            androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) scopeArg;
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
            int changed = (Integer) changedArg;
            ae.l_2.g(scope, "$this$FlowRow");
            if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
               for (kotlin.Pair entry : (List<kotlin.Pair>) BitmapUtilsKt.basicColors) {
                  String name = (String) entry.h;
                  long color = ((c2.v_2) entry.i).a;
                  androidx.compose.runtime.MutableState state = this.state;
                  boolean selected = c2.v_2.d(color, ((c2.v_2) state.getValue()).a);
                  boolean colorChanged = composer.changed(color);
                  Object action = composer.rememberedValue();
                  if (colorChanged || action == f1.m_2.a) {
                     action = new StateValueSetter(color, state, 0);
                     composer.updateRememberedValue(action);
                  }
                  kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) action;
                  // Both color groups draw every entry in basicColors whatever the state holds; if
                  // no entry matches, no chip is shown as selected.
                  BitmapUtilsKt.ToggleOption(name, color, selected, this.enabled, onClick, composer, 0, 0);
               }
            } else {
               composer.skipToGroupEnd();
            }
            return kd.o_2.a;
         }
         case 5: {
            androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) scopeArg;
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
            int changed = (Integer) changedArg;
            ae.l_2.g(scope, "$this$FlowRow");
            if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
               boolean chipEnabled = !this.enabled;
               androidx.compose.runtime.MutableState state = this.state;
               boolean offSelected = !(Boolean) state.getValue();
               // Unlike variant 0, each action here is rebuilt when composer.changed reports a
               // different state object. The check is made once per chip, so the off slot and the
               // on slot each compare the state independently.
               boolean stateChanged = composer.changed(state);
               Object offAction = composer.rememberedValue();
               Object empty = f1.m_2.a;
               if (stateChanged || offAction == empty) {
                  offAction = new ToolActionRunner(20, state);
                  composer.updateRememberedValue(offAction);
               }
               b1.w1_2.e(offSelected, (kotlin.jvm.functions.Function0) offAction, FileNameUtils.iconOn, null, chipEnabled, null, null, null, null, null, composer, 384, 4072);
               boolean onSelected = (Boolean) state.getValue();
               boolean stateChangedAgain = composer.changed(state);
               Object onAction = composer.rememberedValue();
               if (stateChangedAgain || onAction == empty) {
                  onAction = new ToolActionRunner(21, state);
                  composer.updateRememberedValue(onAction);
               }
               b1.w1_2.e(onSelected, (kotlin.jvm.functions.Function0) onAction, FileNameUtils.iconOff, null, chipEnabled, null, null, null, null, null, composer, 384,
                       4072);
            } else {
               composer.skipToGroupEnd();
            }
            return kd.o_2.a;
         }
         case 6: {
            androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) scopeArg;
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
            int changed = (Integer) changedArg;
            ae.l_2.g(scope, "$this$FlowRow");
            if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
               for (QualityLevel level : (Iterable<QualityLevel>) QualityLevel.entries) {
                  boolean chipEnabled = !this.enabled;
                  androidx.compose.runtime.State state = this.state;
                  // Selection compares the state's QualityLevel with each entry by identity.
                  boolean selected = (QualityLevel) state.getValue() == level;
                  float padding = 48;
                  // Each chip's modifier receives 48 as padding and the string
                  // "video-transcode-quality-" plus the level's name, so every entry gets a
                  // distinct string.
                  androidx.compose.ui.Modifier modifier = w2.x2.L(y.n2_2.i(v1.o_2.h, padding, 0.0F, 2), "video-transcode-quality-" + level.name());
                  // The non-short-circuit | makes both changed calls run on every composition, so
                  // the composer always sees the same sequence of checks. With ||, a true first
                  // result would skip the second call.
                  boolean inputsChanged = composer.changed(state) | composer.changed(level.ordinal());
                  Object action = composer.rememberedValue();
                  if (inputsChanged || action == f1.m_2.a) {
                     action = new ActionRunner4(19, level, state);
                     composer.updateRememberedValue(action);
                  }
                  b1.w1_2.e(selected, (kotlin.jvm.functions.Function0) action, p1.l_2.d(-10502016, new LambdaAdapter(18, level), composer), modifier, chipEnabled, null, null,
                          null, null, null, composer, 384, 4064);
               }
            } else {
               composer.skipToGroupEnd();
            }
            return kd.o_2.a;
         }
         default: {
            androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) scopeArg;
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
            int changed = (Integer) changedArg;
            ae.l_2.g(scope, "$this$FlowRow");
            if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
               // The size chips come from the fixed values 640, 1280 and 1920, in that order; a
               // state holding any other integer leaves no chip selected.
               Iterator sizes = w7.u_2.d0(new Integer[]{640, 1280, 1920}).iterator();
               while (sizes.hasNext()) {
                  int size = ((Number) sizes.next()).intValue();
                  boolean chipEnabled = !this.enabled;
                  androidx.compose.runtime.MutableState state = this.state;
                  boolean selected = ((Number) state.getValue()).intValue() == size;
                  float padding = 48;
                  // For size 1280, the string passed with the modifier is
                  // "video-transcode-size-1280".
                  androidx.compose.ui.Modifier modifier = w2.x2.L(y.n2_2.i(v1.o_2.h, padding, 0.0F, 2), "video-transcode-size-" + size);
                  // The action is keyed on both the state object and the size, again with a
                  // non-short-circuit | so that both checks always run.
                  boolean inputsChanged = composer.changed(state) | composer.changed(size);
                  Object action = composer.rememberedValue();
                  if (inputsChanged || action == f1.m_2.a) {
                     action = new Speed(size, state, 2);
                     composer.updateRememberedValue(action);
                  }
                  b1.w1_2.e(selected, (kotlin.jvm.functions.Function0) action, p1.l_2.d(1250765688, new PageActionContent(size, 26, (byte) 0), composer),
                          modifier, chipEnabled, null, null, null, null, null, composer, 384, 4064);
               }
            } else {
               composer.skipToGroupEnd();
            }
            return kd.o_2.a;
         }
      }
   }
}
