/*
 * Dispatches one of eight Compose slot bodies chosen by an integer index, so that a single
 * Function3 type can serve as the content lambda for text buttons, choice rows, a chip flow row, a
 * scroll-modifier factory, a prominent button, a language row and an icon button. Each instance
 * captures a label, a value and a checked flag at construction, and invoke reinterprets them per
 * case. Most cases draw UI and return Unit.a, but case 4 instead builds and returns a Modifier.
 */
package app.viewer;

import java.util.List;

import app.alert.ButtonKt;
import app.alert.UiComposables;
import app.coroutine.jobs.HashUtil;
import app.dispatch.BasicTextRenderer;
import app.dispatch.LayoutState;
import app.dispatch.ScrollDragHandler;
import app.dispatch.TextAutoSize;
import app.document2.LambdaAction;
import app.navigation.ViewerHelpers;
import app.strings.LocalizedStrings;
import app.tools.StateReaderLambda;
import app.ui.AppSettings;
import app.ui.Chips;
import app.ui.ContentColorKey;
import app.ui.DefaultsHolder2;
import app.ui.TextBlock;
import app.ui.icon.IconRenderer;
import app.viewer3.ViewerUiKt;
import color.Color2;
import androidx.compose.runtime.internal.ComposableLambda;
import compose.util.ComposeUtils;
import concat.StringConcat;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import geom.Intrinsics;
import kotlin.Pair;
import geom2.Unit;
import gestures.AnimatedValue;
import gestures.AnimatedValueImpl;
import gestures.Orientation;
import gestures.Scrolling;
import interaction.ErrorSink;
import layout.BoxHelper;

import layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;
import layout.SizeModifiers;
import locale.LocalAppTheme;
import locale.StringResources;
import androidx.compose.ui.unit.Density;
import metrics.TextDirection;
import modifier.Alignment2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import runtime.ComposerKt;
import runtime.EmptyMarker;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.MutableState;

import support.LanguagePicker;
import text.TextStyle2;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class ComposeSlotLambda implements Function3 {
    /**
     * Selects the branch in invoke; values 0 to 6 pick a named case and any other value, including
     * the 7 set by the icon constructor, falls to the default branch.
     */
    public final int index;
    public final Object label;
    public final Object value;
    public final boolean checked;

    /**
     * The int-first and label-first constructors differ only in argument order; both store all
     * four values unchanged.
     */
    public ComposeSlotLambda(int index, Object value, String label, boolean checked) {
        this.index = index;
        this.checked = checked;
        this.label = label;
        this.value = value;
    }

    /**
     * Always routes to the default branch, so value holds the icon that branch casts back to
     * ImageVector.
     */
    public ComposeSlotLambda(ImageVector icon, String label, boolean checked) {
        this.index = 7;
        this.value = icon;
        this.label = label;
        this.checked = checked;
    }

    public ComposeSlotLambda(Object label, boolean checked, Object value, int index) {
        this.index = index;
        this.label = label;
        this.checked = checked;
        this.value = value;
    }

    /**
     * The three arguments are the receiver scope or modifier, the Composer and the packed change
     * flags; each case casts them to its own types, so passing the wrong kinds for the stored
     * index fails with a ClassCastException.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int index = this.index;
        Object obj4 = this.value;
        Object obj5 = this.label;
        boolean z = this.checked;
        switch (index) {
            case 0:
                androidx.compose.foundation.layout.RowScope textButtonScope = (androidx.compose.foundation.layout.RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue0 = ((Number) obj3).intValue();
                Intrinsics.g(textButtonScope, "$this$TextButton");
                // When shouldExecute returns false the group is skipped and the previous output is
                // kept, a pattern every Unit-returning case repeats.
                if (composer.shouldExecute((intValue0 & 17) != 16, intValue0 & 1)) {
                    Long l = (Long) obj4;
                    // The size is whole kilobytes by integer division, so a value of 2047 gives 1
                    // and a value below 1024 gives 0; a null value drops the size text, and
                    // checked adds the tick prefix.
                    ViewerUiKt.b(StringConcat.d(z ? "✓ " : "", (String) obj5, l != null ? HashUtil.j(l.longValue() / 1024, "  ~", " KB") : ""), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.a;
            // Cases 1 and 2 are the same row for two option types: the toggle is on only when the
            // state's current value is this exact option (reference equality), and its third
            // argument is the inverse of checked.
            case 1:
                ChoiceOption choiceOption = (ChoiceOption) obj5;
                MutableState optionState = (MutableState) obj4;
                androidx.compose.foundation.layout.RowScope optionScope = (androidx.compose.foundation.layout.RowScope) obj;
                Composer composer7 = (Composer) obj2;
                int intValue4 = ((Number) obj3).intValue();
                Intrinsics.g(optionScope, "$this$ChoiceRow");
                if (composer7.shouldExecute((intValue4 & 17) != 16, intValue4 & 1)) {
                    UiComposables.ToggleIcon(((ChoiceOption) optionState.getValue()) == choiceOption, null, !z, null, composer7, 48, 52);
                    ViewerUiKt.b(LocalizedStrings.c(choiceOption.labelRes, new Object[0], composer7), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 0, 0, 131070);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.a;
            case 2:
                ChoiceMode choiceMode = (ChoiceMode) obj5;
                MutableState modeState = (MutableState) obj4;
                androidx.compose.foundation.layout.RowScope modeScope = (androidx.compose.foundation.layout.RowScope) obj;
                Composer composer8 = (Composer) obj2;
                int intValue5 = ((Number) obj3).intValue();
                Intrinsics.g(modeScope, "$this$ChoiceRow");
                if (composer8.shouldExecute((intValue5 & 17) != 16, intValue5 & 1)) {
                    UiComposables.ToggleIcon(((ChoiceMode) modeState.getValue()) == choiceMode, null, !z, null, composer8, 48, 52);
                    ViewerUiKt.b(LocalizedStrings.c(choiceMode.labelRes, new Object[0], composer8), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 0, 0, 131070);
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.a;
            case 3:
                // Each list element must be a Pair of two Strings; the first is the key compared
                // with the state and the second becomes the chip's label.
                List list = (List) obj5;
                MutableState mutableState = (MutableState) obj4;
                RowScope rowScope = (RowScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue7 = ((Number) obj3).intValue();
                Intrinsics.g(rowScope, "$this$FlowRow");
                if (composer2.shouldExecute((intValue7 & 17) != 16, intValue7 & 1)) {
                    for (Object obj6 : list) {
                        kotlin.Pair pair = (kotlin.Pair) obj6;
                        String str = (String) pair.getFirst();
                        String str2 = (String) pair.getSecond();
                        // A chip is selected when its key equals the state's value, so several
                        // chips can appear selected if keys repeat.
                        boolean c = Intrinsics.c(str, mutableState.getValue());
                        boolean z2 = !z;
                        boolean h = composer2.changed(str);
                        Object T = composer2.rememberedValue();
                        Object empty = ComposerCompanion.a;
                        // The click handler is re-created only when this chip's key changed or
                        // nothing has been remembered yet, so recompositions with the same key
                        // reuse it.
                        if (h || T == empty) {
                            T = new StateUpdater8(str, mutableState, 6);
                            composer2.updateRememberedValue(T);
                        }
                        // Every chip gets the inverse of checked, the same value the option rows
                        // pass to their toggle.
                        Chips.e(c, (Function0) T, ComposeUtils.d(1871512904, new ScreenActionLambda(str2, 5, (byte) 0), composer2), null, z2, null, null, null, null, null, composer2, 384, 0, 4072);
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.a;
            case 4:
                LayoutState layoutState = (LayoutState) obj5;
                androidx.compose.runtime.MutableState mutableStateRef = layoutState.f;
                ErrorSink errorSink = (ErrorSink) obj4;
                Modifier modifier = (Modifier) obj;
                Composer composer3 = (Composer) obj2;
                ((Number) obj3).intValue();
                // The replace group keeps the three remembered objects below in their own slot
                // group, and it must be closed before the modifier is returned.
                composer3.startReplaceGroup(-2137546592);
                boolean z3 = ((TextDirection) composer3.consume(LocalAppTheme.n)) == TextDirection.Rtl;
                // Only a horizontal orientation under right-to-left direction makes this false;
                // vertical always gives true.
                boolean z4 = ((Orientation) mutableStateRef.getValue()) == Orientation.Vertical || !z3;
                boolean h2 = composer3.changed(layoutState);
                Object T2 = composer3.rememberedValue();
                Object empty2 = ComposerCompanion.a;
                if (h2 || T2 == empty2) {
                    T2 = new LambdaAction(3, layoutState);
                    composer3.updateRememberedValue(T2);
                }
                // The state derived from the lambda feeds an AnimatedValueImpl that is created
                // once, when no value is remembered, and then kept for as long as this group
                // lives.
                MutableState P = ComposerKt.P((Function1) T2, composer3);
                Object T3 = composer3.rememberedValue();
                if (T3 == empty2) {
                    StateReaderLambda stateReaderLambda = new StateReaderLambda(11, P);
                    AnimatedValueImpl animatedValueImpl = new AnimatedValueImpl(stateReaderLambda);
                    composer3.updateRememberedValue(animatedValueImpl);
                    T3 = animatedValueImpl;
                }
                AnimatedValue animatedValue = (AnimatedValue) T3;
                // The drag handler is rebuilt when either the animated value or the layout state
                // changes, using a non-short-circuit OR so both change checks are recorded.
                boolean h3 = composer3.changed(animatedValue) | composer3.changed(layoutState);
                Object T4 = composer3.rememberedValue();
                if (h3 || T4 == empty2) {
                    T4 = new ScrollDragHandler(animatedValue, layoutState);
                    composer3.updateRememberedValue(T4);
                }
                ScrollDragHandler dragHandler = (ScrollDragHandler) T4;
                Orientation orientation = (Orientation) mutableStateRef.getValue();
                // Requires checked and a value from layoutState.b.h() that is not exactly 0.0;
                // since a NaN compares as -1 here, NaN also counts as nonzero.
                boolean z5 = z && (layoutState.b.h() > 0.0f ? 1 : (layoutState.b.h() == 0.0f ? 0 : -1)) != 0;
                Modifier d = Scrolling.b(Alignment2.g, dragHandler, orientation, z5, z4, errorSink);
                composer3.endReplaceGroup();
                return d;
            case 5:
                Function0 function0 = (Function0) obj5;
                ComposableLambda composableLambda = (ComposableLambda) obj4;
                Modifier modifier2 = (Modifier) obj;
                Composer composer4 = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.g(modifier2, "buttonModifier");
                // If the caller has not supplied change bits for the modifier, it is compared now
                // and marked 4 for changed or 2 for unchanged before the skip check.
                if ((intValue & 6) == 0) {
                    intValue |= composer4.changed(modifier2) ? 4 : 2;
                }
                if (composer4.shouldExecute((intValue & 19) != 18, intValue & 1)) {
                    Modifier h4 = StringResources.M(SizeModifiers.i(modifier2, 56, 0.0f, 2), "home-open-file");
                    // Horizontal padding is 24 when checked and 12 otherwise, while vertical
                    // padding stays at 8, giving for example padding of 24 by 8 when checked.
                    float f = z ? 24 : 12;
                    float f2 = 8;
                    ButtonKt.ProminentButton(function0, h4, false, null, null, null, new PaddingValues(f, f2, f, f2), ComposeUtils.d(-215191010, new ComposeLambda5(composableLambda, 13), composer4), composer4, 805306368, 380);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.a;
            case 6:
                String str3 = (String) obj5;
                String str4 = (String) obj4;
                androidx.compose.foundation.layout.RowScope buttonScope = (androidx.compose.foundation.layout.RowScope) obj;
                Composer composer5 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.g(buttonScope, "$this$ChoiceRow");
                // Marks the row scope changed or unchanged the same way case 5 does for its
                // modifier.
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer5.changed(buttonScope) ? 4 : 2;
                }
                if (composer5.shouldExecute((intValue2 & 19) != 18, intValue2 & 1)) {
                    UiComposables.ToggleIcon(z, null, false, null, composer5, 48, 60);
                    androidx.compose.ui.Modifier companion = Alignment2.g;
                    BoxHelper.i(composer5, SizeModifiers.s(companion, 16));
                    // The display name is built from both captured strings, with the label passed
                    // first.
                    String languageName = LanguagePicker.c(str3, str4, composer5);
                    androidx.compose.ui.text.TextStyle languageStyle = ((AppSettings) composer5.consume(ContentColorKey.a)).j;
                    TextBlock.b(languageName, buttonScope.a(1.0f, companion, true), 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, languageStyle, composer5, 0, 0, 131068);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.a;
            // Any index outside 0 to 6 lands here, as set by the icon constructor.
            default:
                ImageVector iconSpec = (ImageVector) obj4;
                String str5 = (String) obj5;
                androidx.compose.foundation.layout.RowScope buttonScope2 = (androidx.compose.foundation.layout.RowScope) obj;
                Composer composer6 = (Composer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                Intrinsics.g(buttonScope2, "$this$Button");
                if (composer6.shouldExecute((intValue3 & 17) != 16, intValue3 & 1)) {
                    androidx.compose.ui.Modifier companion2 = Alignment2.g;
                    IconRenderer.a(iconSpec, null, SizeModifiers.o(companion2, 24), 0L, composer6, 432, 8);
                    BoxHelper.i(composer6, SizeModifiers.s(companion2, 4));
                    androidx.compose.ui.text.TextStyle a = TextStyle2.a(((AppSettings) composer6.consume(ContentColorKey.a)).m, Color2.unbox(composer6.consume(DefaultsHolder2.a)), 0L, null, null, null, null, 0L, null, null, 0L, null, 0, 0L, null, null, 0, 16777214);
                    ProvidableCompositionLocal densityKey = LocalAppTheme.h;
                    // With a density e0 value of 1.3, a checked button allows 2 lines and an
                    // unchecked one 1; from 1.5 upward lines are unlimited.
                    int i3 = ((Density) composer6.consume(densityKey)).e0() >= 1.5f ? Integer.MAX_VALUE : z ? 2 : 1;
                    // Auto-sizing is only applied while the font scale stays below 1.5.
                    TextAutoSize autoSize;
                    if (((Density) composer6.consume(densityKey)).e0() >= 1.5f) {
                        autoSize = null;
                    } else {
                        // Text is auto-sized between 10 and 14 in steps of 0.5, packed through the
                        // ViewerHelpers helpers.
                        long minSize = ViewerHelpers.packInt(10);
                        long maxSize = ViewerHelpers.packInt(14);
                        long step = ViewerHelpers.packDouble(0.5d);
                        autoSize = new TextAutoSize(minSize, maxSize, step);
                    }
                    // A null autoSize leaves the style's own font size in effect.
                    BasicTextRenderer.b(str5, null, a, null, 0, false, i3, 0, autoSize, composer6, 0, 442);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.a;
        }
    }
}
