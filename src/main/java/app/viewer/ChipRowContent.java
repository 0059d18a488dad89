/*
 * Provides two composable bodies, chosen by kind, that share one set of captured fields whose
 * meaning depends on the constructor used. Kind 0 runs inside a FlowRow and emits one PlainButton
 * for each of the fractions 0.75, 0.5 and 0.25. Each button gets a remembered DimensionText click
 * action built from the two ints and two MutableStates. Kind 1 runs inside BoxWithConstraints: it
 * reads the maximum width, remembers a version of the string that fits that width, and renders it
 * with TextBlock. The shortening cuts at break offsets, inserts an ellipsis and keeps the
 * extension part.
 */
package app.viewer;

import app.alert.ButtonKt;
import app.ui.TextBlock;
import app.navigation.ComposeUtilsKt;
import androidx.compose.runtime.internal.ComposableLambda;
import compose.util.ComposeUtils;
import constants.ArrayUtils;
import constants.CollectionUtils;
import kotlin.collections.IntIterator;
import document.render.StateSetterAction;
import filename.NameBreaks;
import filename.NameEllipsizer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import geom.Intrinsics;
import geom2.Unit;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.RowScope;
import modifier.Alignment2;
import androidx.compose.ui.Modifier;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntProgressionIterator;
import render.ModifierKt;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import runtime.ComposerKt;
import runtime.EmptyMarker;
import androidx.compose.runtime.MutableState;
import text.TextDefaults;
import text.TextMeasurer;
import text.TextStyle2;
import units.DensityConverter;

/**
 * Both branches recompute remembered values only when a watched input changes or nothing has been
 * stored yet.
 */
public final class ChipRowContent implements Function3 {
    /**
     * Set only by the constructors: 0 for the button row, 1 for the fitted text; any other value
     * falls to the fitted-text branch.
     */
    public final int kind;
    public final int $horizontalPaddingHint;
    public final boolean $isActive;
    /**
     * Holds a MutableState for kind 0 and the String to fit for kind 1, so each branch casts it
     * differently.
     */
    public final Object $name;
    public final int $selected;
    /**
     * Holds the second MutableState for kind 0 and the TextStyle used for measuring and rendering
     * for kind 1.
     */
    public final Object $style;

    /**
     * Kind 0 setup: both ints and both states are captured so each button's DimensionText can be
     * rebuilt when any of them changes.
     */
    public ChipRowContent(int i, int i2, MutableState mutableState, MutableState mutableState2, boolean z) {
        this.kind = 0;
        this.$selected = i;
        this.$horizontalPaddingHint = i2;
        this.$name = mutableState;
        this.$style = mutableState2;
        this.$isActive = z;
    }

    /**
     * Kind 1 setup: $selected and $isActive take part in the fit check, and $selected and
     * $horizontalPaddingHint are also passed to TextBlock.
     */
    public ChipRowContent(String str, androidx.compose.ui.text.TextStyle textStyle2, int i, boolean z, int i2) {
        this.kind = 1;
        this.$name = str;
        this.$style = textStyle2;
        this.$selected = i;
        this.$isActive = z;
        this.$horizontalPaddingHint = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        kotlin.Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                MutableState mutableState = (MutableState) this.$name;
                MutableState mutableState2 = (MutableState) this.$style;
                RowScope rowScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$FlowRow");
                // When the composer reports that nothing needs to run, skipToGroupEnd keeps the
                // buttons emitted on the previous pass.
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // The list order fixes the button order, so 0.75 is always emitted first and
                    // 0.25 last.
                    Iterator iterator = ComposeUtilsKt.listOfElements(new Double[]{Double.valueOf(0.75d), Double.valueOf(0.5d), Double.valueOf(0.25d)}).iterator();
                    while (iterator.hasNext()) {
                        double doubleValue = ((Number) iterator.next()).doubleValue();
                        // Using | instead of || makes every changed call run, so each input is
                        // compared and recorded in the same order on every pass.
                        boolean changed = composer.changed(this.$selected) | composer.changed(this.$horizontalPaddingHint) | composer.changed(mutableState) | composer.changed(mutableState2) | composer.changed(doubleValue);
                        Object remembered = composer.rememberedValue();
                        // The click action is rebuilt on the first composition, when the slot
                        // holds EMPTY, or after any input change, so it never captures stale
                        // values.
                        if (changed || remembered == ComposerCompanion.EMPTY) {
                            DimensionText dimensionText = new DimensionText(doubleValue, this.$selected, this.$horizontalPaddingHint, mutableState, mutableState2);
                            composer.updateRememberedValue(dimensionText);
                            remembered = dimensionText;
                        }
                        Function0 function0 = (Function0) remembered;
                        // The label is keyed by a fixed id and shows the current fraction through
                        // PercentLabelContent.
                        ComposableLambda label = ComposeUtils.rememberKeyedState(1158252958, new PercentLabelContent(doubleValue), composer);
                        ButtonKt.PlainButton(function0, null, this.$isActive, null, null, null, label, composer, 805306368, 506);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                String str = (String) this.$name;
                androidx.compose.ui.text.TextStyle textStyle2 = (androidx.compose.ui.text.TextStyle) this.$style;
                BoxWithConstraintsScope boxWithConstraintsScope = (BoxWithConstraintsScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(boxWithConstraintsScope, "$this$BoxWithConstraints");
                // When the incoming flags do not yet say whether the scope changed, the composer
                // is asked and its answer is ORed in before shouldExecute reads the flags.
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer2.changed(boxWithConstraintsScope) ? 4 : 2;
                }
                if (composer2.shouldExecute((intValue2 & 19) != 18, intValue2 & 1)) {
                    TextMeasurer textMeasurer = TextDefaults.rememberMeasurer(0, composer2, 0, 1);
                    // An unbounded width shows up as Integer.MAX_VALUE and is handled below
                    // without any measuring.
                    int maxWidth = DensityConverter.maxWidth(boxWithConstraintsScope.constraints);
                    // Width and measurer are watched too, so a layout resize or a new measurer
                    // refits the name.
                    boolean inputsChanged = composer2.changed(str) | composer2.changed(textStyle2) | composer2.changed(maxWidth) | composer2.changed(textMeasurer) | composer2.changed(this.$selected) | composer2.changed(this.$isActive);
                    Object remembered = composer2.rememberedValue();
                    Object emptyMarker = ComposerCompanion.EMPTY;
                    if (inputsChanged || remembered == emptyMarker) {
                        // Without a width limit the full name is stored as it is.
                        if (maxWidth == Integer.MAX_VALUE) {
                            remembered = str;
                        } else {
                            // The checker bundles measurer, style, $selected and the width limit
                            // for every fitOrNull call below.
                            TextFitChecker fitChecker = new TextFitChecker(textMeasurer, textStyle2, this.$selected, maxWidth, 8);
                            // A negative index means the name has no extension part. Otherwise
                            // extensionLength counts the characters from there to the end; for
                            // example, a 16-character name with index 12 gives 4.
                            int extensionStart = NameEllipsizer.extensionIndex(str);
                            int extensionLength;
                            if (extensionStart < 0) {
                                extensionLength = 0;
                            } else {
                                extensionLength = str.length() - extensionStart;
                            }
                            // The whole name is tried first; a null result is treated as not
                            // fitting and starts the shortening search.
                            String fitted = NameEllipsizer.fitOrNull(str, extensionLength, fitChecker, this.$isActive);
                            // Jumping out of this block with break keeps the successful fitted
                            // value and skips the ellipsis-only fallback.
                            ellipsize:
                            {
                                if (fitted == null) {
                                    // Break offsets and preferred break positions are computed
                                    // once here and used for every attempt below.
                                    int[] breaks = (int[]) NameBreaks.breakOffsets.invoke(str);
                                    Set preferred = (Set) NameBreaks.preferredBreaks.invoke(str);
                                    // first try cutting only at preferred breaks, then at any break
                                    for (Boolean preferFlag : (List<Boolean>) ComposeUtilsKt.listOfElements(new Boolean[]{Boolean.TRUE, Boolean.FALSE})) {
                                        boolean preferBreaks = preferFlag;
                                        // Tries keeping 6, then 3, then 0 segments before the last
                                        // one, so longer tails are tried before shorter ones.
                                        for (Number number : (List<Number>) ComposeUtilsKt.listOfElements(new Integer[]{6, 3, 0})) {
                                            int keptSegments = number.intValue();
                                            int[] offsets = (int[]) NameBreaks.breakOffsets.invoke(str);
                                            int extensionIndex = NameEllipsizer.extensionIndex(str);
                                            int lastSegment;
                                            // lastSegment is the index in offsets where the
                                            // extension begins, or the last offset when there is
                                            // no extension or its start is not found among the
                                            // offsets.
                                            if (extensionIndex < 0) {
                                                lastSegment = offsets.length - 1;
                                            } else {
                                                int found = ArrayUtils.indexOf(extensionIndex, offsets);
                                                if (found >= 0) {
                                                    lastSegment = found;
                                                } else {
                                                    lastSegment = offsets.length - 1;
                                                }
                                            }
                                            // Clamped at zero so short names do not index below
                                            // the array. For example, with lastSegment 4 and
                                            // keptSegments 6 the value -2 becomes 0.
                                            int firstSegment = lastSegment - keptSegments;
                                            if (firstSegment < 0) {
                                                firstSegment = 0;
                                            }
                                            String tail = str.substring(offsets[firstSegment]);
                                            // cut is the character offset where the tail starts;
                                            // if offsets[firstSegment] is 10, cut is 10.
                                            int cut = str.length() - tail.length();
                                            // In preferred mode, cut moves back to the last
                                            // preferred position within 1..cut, taken in the set's
                                            // iteration order. When there is none, this
                                            // keptSegments attempt is skipped.
                                            if (preferBreaks) {
                                                ArrayList candidates = new ArrayList();
                                                for (Object candidate : (Iterable) preferred) {
                                                    int position = ((Number) candidate).intValue();
                                                    if (1 <= position && position <= cut) {
                                                        candidates.add(candidate);
                                                    }
                                                }
                                                Integer lastCandidate = (Integer) CollectionUtils.lastOrNull(candidates);
                                                if (lastCandidate == null) {
                                                    continue;
                                                }
                                                cut = lastCandidate;
                                            }
                                            String keptTail = str.substring(cut);
                                            // An empty tail skips straight to the next attempt.
                                            if (keptTail.length() != 0) {
                                                // Head breaks with indexes from 1 up to one before
                                                // the tail's break are candidates; a value below 1
                                                // leaves no head to keep.
                                                int maxBreak = ArrayUtils.indexOf(str.length() - keptTail.length(), breaks) - 1;
                                                if (maxBreak >= 1) {
                                                    IntProgression range = new IntProgression(1, maxBreak, 1);
                                                    ArrayList positions = new ArrayList();
                                                    Iterator rangeIterator = range.iterator();
                                                    while (((IntProgressionIterator) rangeIterator).hasNext()) {
                                                        Object next = ((IntIterator) rangeIterator).next();
                                                        int breakIndex = ((Number) next).intValue();
                                                        // In preferred mode, head breaks whose offset is not
                                                        // a preferred position are dropped.
                                                        if (preferBreaks && !preferred.contains(breaks[breakIndex])) {
                                                            continue;
                                                        }
                                                        positions.add(next);
                                                    }
                                                    if (!positions.isEmpty()) {
                                                        // The shortest head, positions[0], is tried first;
                                                        // if even that does not fit, this attempt gives up
                                                        // and the loops move on.
                                                        fitted = NameEllipsizer.fitOrNull(NameEllipsizer.ellipsizeAt(str, breaks, keptTail, ((Number) positions.get(0)).intValue()), extensionLength, fitChecker, this.$isActive);
                                                        if (fitted != null) {
                                                            // binary search for the longest head that still fits
                                                            int high = ComposeUtilsKt.lastIndex(positions);
                                                            int low = 1;
                                                            while (low <= high) {
                                                                int middle = (low + high) / 2;
                                                                String attempt = NameEllipsizer.fitOrNull(NameEllipsizer.ellipsizeAt(str, breaks, keptTail, ((Number) positions.get(middle)).intValue()), extensionLength, fitChecker, this.$isActive);
                                                                if (attempt != null) {
                                                                    low = middle + 1;
                                                                    fitted = attempt;
                                                                    continue;
                                                                }
                                                                high = middle - 1;
                                                            }
                                                            // fitted now holds the longest head that fit, with
                                                            // the tail and ellipsis in place.
                                                            break ellipsize;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // Reached only when every attempt failed. The ellipsis plus
                                    // the extension text is tried first; if that does not fit, the
                                    // bare ellipsis is used.
                                    fitted = "\u2026";
                                    String fallback;
                                    if (extensionStart < 0) {
                                        fallback = "\u2026";
                                    } else {
                                        fallback = "\u2026".concat(str.substring(extensionStart));
                                    }
                                    String fittedFallback = NameEllipsizer.fitOrNull(fallback, extensionLength, fitChecker, this.$isActive);
                                    if (fittedFallback != null) {
                                        fitted = fittedFallback;
                                    }
                                }
                            }
                            remembered = fitted;
                        }
                        // Stored in both cases, whether the name was kept whole or fitted, so a
                        // later pass with unchanged inputs reuses it.
                        composer2.updateRememberedValue(remembered);
                    }
                    String str2 = (String) remembered;
                    // This state slot is created once, starting as null, and is never rebuilt
                    // because it has no keys.
                    Object rememberedState = composer2.rememberedValue();
                    Object emptyMarker2 = ComposerCompanion.EMPTY;
                    if (rememberedState == emptyMarker2) {
                        rememberedState = ComposerKt.mutableStateOf(null);
                        composer2.updateRememberedValue(rememberedState);
                    }
                    MutableState textState = (MutableState) rememberedState;
                    boolean nameChanged = composer2.changed(str);
                    Object rememberedUpdater = composer2.rememberedValue();
                    if (nameChanged || rememberedUpdater == emptyMarker2) {
                        // The semantics callback is rebuilt only when the full name changes, and
                        // it captures the full name, not the shortened str2, together with
                        // textState.
                        rememberedUpdater = new SemanticsUpdater(str, textState, 6);
                        composer2.updateRememberedValue(rememberedUpdater);
                    }
                    Function1 function1 = (Function1) rememberedUpdater;
                    Modifier modifierAddAccessibility = ModifierKt.semantics(Alignment2.INSTANCE, function1);
                    Object rememberedSetter = composer2.rememberedValue();
                    if (rememberedSetter == emptyMarker2) {
                        // Created once and handed to TextBlock as its callback, writing into the
                        // same textState that the semantics callback reads.
                        rememberedSetter = new StateSetterAction(8, textState);
                        composer2.updateRememberedValue(rememberedSetter);
                    }
                    // Renders the shortened text with the semantics modifier and the remembered
                    // style, $selected and $horizontalPaddingHint.
                    TextBlock.render(str2, modifierAddAccessibility, 0L, null, 0L, null, null, 0L, null, null, 0L, 2, false, this.$selected, this.$horizontalPaddingHint, (Function1) rememberedSetter, textStyle2, composer2, 0, 1573248, 12284);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
