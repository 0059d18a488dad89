/*
 * Draws one table cell as a Compose box that holds a column with the cell text and an optional
 * subtitle, styled from an ODF table cell style and from selection and search-match state.
 * styledText first folds its arguments into Compose change masks and fills in defaults. It then
 * picks the background, text colour, weight, font size, decoration and alignment, and builds a
 * modifier chain for size, background, border, semantics, clicks and padding. Remembered semantics
 * and click handlers are reused across recompositions until the values they capture change, and a
 * restart lambda is registered whenever the composer returns a scope.
 */
package app.viewer;

import com.cynevex.universalfileopener.R;
import collections.GroupList;
import errors.WhenBranchException;
import font.loader.FontStyle;
import font.loader.FontWeight;
import foundation.ModifierExtensions;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import graphics.Color;
import androidx.compose.ui.graphics.Shape;
import graphics.Shapes;
import helpers.NodeUpdates;
import i18n.LocaleStrings;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import lang.Intrinsics;
import layout.Arrangement;
import layout.BoxLayout;
import layout.ColumnLayout;

import layout.PaddingModifiers;
import layout.SizeModifiers;
import logging.LogTag;
import material.Typography;
import material.TypographyLocals;
import androidx.compose.ui.layout.MeasurePolicy;
import modifier.Alignment;
import modifier.ModifierCompanion;
import androidx.compose.ui.Modifier;
import node.ComposeUiNodes;
import node.NodeFactory;
import node.NodeSetter;
import node.NodeSetterNoValue;
import odf.OdfTableCellStyle;
import pattern.PatternMatching;
import resources.StringResources;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import androidx.compose.runtime.CompositionLocalMap;
import runtime.EmptyMarker;
import androidx.compose.runtime.ScopeUpdateScope;
import runtime.Updater;
import semantics.Semantics;
import strings.NumberParsing;
import kotlin.text.MatchResult;
import strings.StringUtils;
import style.TextAlign;
import style.TextDecoration;
import androidx.compose.ui.text.TextStyle;
import unit.TextUnit;
import util.ComposeHelpers;
import util.Ranges;
import util.TextUnits;
import widgets.Texts;

/**
 * Holds only static members; being abstract, it is never instantiated.
 */
public abstract class CellActions {
    public static final LogTag logTag;

    /**
     * The trailing composer, changed, changed1 and defaults follow the Compose calling convention.
     * changed holds one 3-bit slot for each of the first ten parameters, changed1 holds slots for
     * the remaining nine, and bit i of defaults means parameter i was omitted. For example,
     * maxLines is parameter 7, so its default bit is 1 << 7 = 0x80.
     */
    public static final void styledText(String text, String subtitle, OdfTableCellStyle cellStyle, boolean strikeThrough,
            float width, long borderColor, androidx.compose.ui.text.font.FontWeight fontWeight, int maxLines, boolean selected, long selectedColor,
            boolean match, long matchColor, boolean currentMatch, long currentMatchColor, float verticalPadding,
            float minHeight, String cellLabel, Function1 onCellEvent, Function0 onDoubleClick, Composer composer,
            int changed, int changed1, int defaults) {
        // Opens the group that endRestartGroup closes at the end, so every path in between must
        // keep start and end calls balanced.
        composer.startRestartGroup(146563935);
        int dirty;
        // When the caller left text's slot undetermined (both bits zero), the value is compared
        // with the last composition: 4 marks it changed and 2 unchanged. The same pattern repeats
        // below, with each slot three bits higher than the last.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int defaultSubtitle = defaults & 2;
        String subtitleText;
        // A defaulted parameter gets both bits of its slot set. The skip test below reads that the
        // same as unchanged, so an omitted argument never forces the body to run.
        if (defaultSubtitle != 0) {
            dirty |= 0x30;
            subtitleText = subtitle;
        } else {
            subtitleText = subtitle;
            if ((changed & 0x30) == 0) {
                dirty |= composer.changed(subtitle) ? 32 : 16;
            }
        }
        int defaultStyle = defaults & 4;
        if (defaultStyle != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            // cellStyle and both callbacks use changedInstance, so a new object with equal
            // contents still counts as a change.
            dirty |= composer.changedInstance(cellStyle) ? 256 : 128;
        }
        int defaultStrikeThrough = defaults & 8;
        if (defaultStrikeThrough != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(strikeThrough) ? 2048 : 1024;
        }
        // width, borderColor, fontWeight, selected and selectedColor have no default bit, so they
        // are compared whenever the caller's slot is undetermined.
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(width) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changed(borderColor) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changed(fontWeight) ? 1048576 : 524288;
        }
        int defaultMaxLines = defaults & 0x80;
        if (defaultMaxLines != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer.changed(maxLines) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changed(selected) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.changed(selectedColor) ? 536870912 : 268435456;
        }
        int defaultMatch = defaults & 0x400;
        int dirty1;
        // The second mask starts again at bit 1 for match, the first parameter tracked in
        // changed1.
        if (defaultMatch != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changed(match) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        int defaultMatchColor = defaults & 0x800;
        if (defaultMatchColor != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.changed(matchColor) ? 32 : 16;
        }
        int defaultCurrentMatch = defaults & 0x1000;
        if (defaultCurrentMatch != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.changed(currentMatch) ? 256 : 128;
        }
        int defaultCurrentMatchColor = defaults & 0x2000;
        if (defaultCurrentMatchColor != 0) {
            dirty1 |= 0xc00;
        } else if ((changed1 & 0xc00) == 0) {
            dirty1 |= composer.changed(currentMatchColor) ? 2048 : 1024;
        }
        int defaultVerticalPadding = defaults & 0x4000;
        if (defaultVerticalPadding != 0) {
            dirty1 |= 0x6000;
        } else if ((changed1 & 0x6000) == 0) {
            dirty1 |= composer.changed(verticalPadding) ? 16384 : 8192;
        }
        int defaultMinHeight = defaults & 0x8000;
        if (defaultMinHeight != 0) {
            dirty1 |= 0x30000;
        } else if ((changed1 & 0x30000) == 0) {
            dirty1 |= composer.changed(minHeight) ? 131072 : 65536;
        }
        if ((changed1 & 0x180000) == 0) {
            dirty1 |= composer.changed(cellLabel) ? 1048576 : 524288;
        }
        if ((changed1 & 0xc00000) == 0) {
            dirty1 |= composer.changedInstance(onCellEvent) ? 8388608 : 4194304;
        }
        int defaultDoubleClick = defaults & 0x40000;
        if (defaultDoubleClick != 0) {
            dirty1 |= 0x6000000;
        } else if ((changed1 & 0x6000000) == 0) {
            dirty1 |= composer.changedInstance(onDoubleClick) ? 67108864 : 33554432;
        }
        OdfTableCellStyle style;
        boolean matchState;
        boolean currentMatchState;
        Function0 doubleClick;
        // The masks pick the lower bit of every slot plus the force bit in dirty. The body runs
        // when any slot reads as changed or the force bit is set; otherwise the previous output is
        // kept by skipToGroupEnd.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (0x2492493 & dirty1) != 38347922, dirty & 1)) {
            // Defaults are applied only inside the executing branch. The restart lambda passes
            // defaults along, so a rerun applies them again.
            if (defaultSubtitle != 0) {
                subtitleText = null;
            }
            if (defaultStyle != 0) {
                style = null;
            } else {
                style = cellStyle;
            }
            if (defaultStrikeThrough != 0) {
                strikeThrough = false;
            }
            if (defaultMaxLines != 0) {
                maxLines = 3;
            }
            if (defaultMatch != 0) {
                match = false;
            }
            if (defaultMatchColor != 0) {
                matchColor = Color.UNSPECIFIED;
            }
            boolean currentMatchValue = defaultCurrentMatch != 0 ? false : currentMatch;
            if (defaultCurrentMatchColor != 0) {
                currentMatchColor = Color.UNSPECIFIED;
            }
            verticalPadding = defaultVerticalPadding != 0 ? 6 : verticalPadding;
            if (defaultMinHeight != 0) {
                minHeight = 32;
            }
            if (defaultDoubleClick != 0) {
                doubleClick = null;
            } else {
                doubleClick = onDoubleClick;
            }
            // The labels are resolved on every run, and any change in them invalidates the
            // remembered semantics block further down.
            String selectedLabel = StringResources.stringResource(R.string.common_state_selected, composer);
            String notSelectedLabel = StringResources.stringResource(R.string.common_state_not_selected, composer);
            String matchLabel = StringResources.stringResource(R.string.viewer_grid_a11y_match, composer);
            String currentMatchLabel = StringResources.stringResource(R.string.viewer_grid_a11y_current_match, composer);
            // Without a style, or when parseColor returns null, the background stays
            // Color.UNSPECIFIED.
            Color parsedBackground = CellColors.parseColor(style != null ? style.background : null);
            long background;
            if (parsedBackground != null) {
                background = parsedBackground.value;
            } else {
                background = Color.UNSPECIFIED;
            }
            // Selection wins over the current match, which wins over any other match
            long cellBackground;
            if (selected) {
                cellBackground = selectedColor;
            } else if (currentMatchValue) {
                cellBackground = currentMatchColor;
            } else if (match) {
                cellBackground = matchColor;
            } else {
                cellBackground = background;
            }
            long textColor = CellColors.DEFAULT_TEXT;
            long unspecified = Color.UNSPECIFIED;
            // Light text on dark backgrounds, judged by the background's luminance
            long contrastColor;
            // The check weights the raw channels without gamma correction. Pure blue gives 0.0722,
            // which is below 0.45, so the text turns white; mid grey at 0.5 per channel gives 0.5
            // and keeps DEFAULT_TEXT.
            if (!Color.valuesEqual(background, unspecified)) {
                float red = Color.red(background) * 0.2126F;
                float redGreen = Color.green(background) * 0.7152F + red;
                if (Color.blue(background) * 0.0722F + redGreen < 0.45F) {
                    contrastColor = Color.WHITE;
                } else {
                    contrastColor = textColor;
                }
            } else {
                contrastColor = textColor;
            }
            // Only an unhighlighted cell shows the style background, so that branch is the only
            // place where the style text colour is checked against the colour behind it.
            if (!selected && !currentMatchValue && !match) {
                Color parsedTextColor = CellColors.parseColor(style != null ? style.textColor : null);
                if (parsedTextColor != null) {
                    textColor = parsedTextColor.value;
                    // An unspecified background is compared as CellColors.DEFAULT_BACKGROUND. For
                    // example, luminances 0.2 and 1.0 give 1.05 / 0.25 = 4.2, so the style colour
                    // stays; 0.6 and 1.0 give 1.05 / 0.65 ≈ 1.6, so contrastColor replaces it.
                    long comparedBackground = Color.valuesEqual(background, unspecified) ? CellColors.DEFAULT_BACKGROUND : background;
                    float textLuminance = CellColors.relativeLuminance(textColor);
                    float backgroundLuminance = CellColors.relativeLuminance(comparedBackground);
                    // Keep the cell's own text colour only when its contrast ratio is high enough
                    if (!((Math.max(textLuminance, backgroundLuminance) + 0.05F)
                            / (Math.min(textLuminance, backgroundLuminance) + 0.05F) >= 2.2F)) {
                        textColor = contrastColor;
                    }
                } else {
                    textColor = contrastColor;
                }
            } else {
                // Under a highlight, the style text colour is used without a contrast check, or
                // DEFAULT_TEXT if there is none. contrastColor is skipped here because it was
                // derived from the style background, not from the highlight colour.
                Color parsedTextColor = CellColors.parseColor(style != null ? style.textColor : null);
                if (parsedTextColor != null) {
                    textColor = parsedTextColor.value;
                }
            }
            Boolean bold;
            if (style != null) {
                bold = style.bold;
            } else {
                bold = null;
            }
            Boolean trueValue = Boolean.TRUE;
            androidx.compose.ui.text.font.FontWeight weight;
            // style.bold is three-valued: TRUE forces bold, FALSE forces normal, and null (or no
            // style) falls back to the fontWeight argument.
            if (Intrinsics.areEqual(bold, trueValue)) {
                weight = FontWeight.BOLD;
            } else if (Intrinsics.areEqual(bold, Boolean.FALSE)) {
                weight = FontWeight.NORMAL;
            } else {
                if (bold != null) {
                    throw new WhenBranchException(0);
                }
                weight = fontWeight;
            }
            boolean multiLine;
            // Wrapping is enabled only when several lines are allowed and the text holds a
            // newline. With the default maxLines of 3, "a\nb" may use three lines, while a long
            // text without a newline stays on one line.
            if (maxLines > 1 && StringUtils.containsChar(text, '\n')) {
                multiLine = true;
            } else {
                multiLine = false;
            }
            androidx.compose.ui.Modifier empty = ModifierCompanion.INSTANCE;
            // Width and minimum height come first, so the background and the 0.5 border cover the
            // whole cell before padding is added inside it.
            Modifier sized = SizeModifiers.heightIn(SizeModifiers.width(empty, width), minHeight, 0.0F, 2);
            Shape rectangle = Shapes.RECTANGLE;
            Modifier bordered = ModifierExtensions.border(ModifierExtensions.background(sized, cellBackground, rectangle),
                    (float) 0.5, borderColor, rectangle);
            // The remembered semantics block is rebuilt when the slot of currentMatch, cellLabel,
            // selected or match reads as changed, or when any of the four labels differs from last
            // time.
            boolean invalid = (dirty1 & 0x380) == 256 | ((dirty1 & 0x380000) == 1048576 | (dirty & 0xe000000) == 67108864
                    | composer.changed(selectedLabel)) | composer.changed(currentMatchLabel) | (dirty1 & 0xe) == 4
                    | composer.changed(matchLabel) | composer.changed(notSelectedLabel);
            Object remembered = composer.rememberedValue();
            Object emptyMarker = ComposerCompanion.EMPTY;
            Object semanticsBlock;
            // On reuse, the remembered block is taken as it is. The two state fields are still set
            // on both paths because the restart lambda reads them.
            if (!invalid && remembered != emptyMarker) {
                currentMatchState = currentMatchValue;
                matchState = match;
                semanticsBlock = remembered;
            } else {
                semanticsBlock = new CellSemantics(cellLabel, selected, selectedLabel, currentMatchState = currentMatchValue,
                        currentMatchLabel, matchState = match, matchLabel, notSelectedLabel);
                composer.updateRememberedValue(semanticsBlock);
            }
            Modifier withSemantics = Semantics.semantics(bordered, true, (Function1) semanticsBlock);
            Modifier clickable;
            // Without onCellEvent the cell gets no click modifier at all, so onDoubleClick has no
            // effect either.
            if (onCellEvent != null) {
                // The two replace groups use distinct keys, so switching between the clickable and
                // plain branches replaces the group instead of mismatching its remembered slots.
                composer.startReplaceGroup(-1692381052);
                int eventChanged = dirty1 & 0x1c00000;
                // Both handlers are rebuilt only when onCellEvent's slot reads as changed, or when
                // nothing has been remembered yet.
                int longClickInvalid = eventChanged == 8388608 ? 1 : 0;
                Object longClickValue = composer.rememberedValue();
                if (longClickInvalid != 0 || longClickValue == emptyMarker) {
                    longClickValue = new CellEventLambda(21, onCellEvent);
                    composer.updateRememberedValue(longClickValue);
                }
                Function0 longClick = (Function0) longClickValue;
                int clickInvalid = eventChanged == 8388608 ? 1 : 0;
                Object clickValue = composer.rememberedValue();
                if (clickInvalid != 0 || clickValue == emptyMarker) {
                    clickValue = new CellEventLambda(22, onCellEvent);
                    composer.updateRememberedValue(clickValue);
                }
                // onCellEvent drives the long click and the click through CellEventLambda wrappers
                // with different tags. doubleClick is passed through as given and may be null.
                clickable = ModifierExtensions.combinedClickable(empty, false, null, null, null, longClick, doubleClick,
                        (Function0) clickValue, 207);
                composer.endReplaceGroup();
            } else {
                // An empty group keeps the group structure the same shape as in the other branch.
                composer.startReplaceGroup(-1692128557);
                composer.endReplaceGroup();
                clickable = empty;
            }
            // Padding is placed inside the semantics and click modifiers, so the click target and
            // the highlight span the full cell, padding included.
            Modifier padded = PaddingModifiers.padding(withSemantics.then(clickable), 8, verticalPadding);
            // The box node is emitted by hand: the composite key hash and composition locals are
            // read before the node is opened, then measure policy, locals, key hash and modifier
            // are written through the Updater.
            MeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(Alignment.TOP_START, false);
            int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposeHelpers.materializeModifier(composer, padded);
            NodeFactory constructor = ComposeUiNodes.CONSTRUCTOR;
            composer.startReusableNode();
            // While inserting, a fresh node is created; on recomposition the existing node is
            // reused, and the setters only write the values that changed.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeUiNodes.SET_MEASURE_POLICY;
            Updater.set(composer, boxPolicy, setMeasurePolicy);
            NodeSetter setLocals = ComposeUiNodes.SET_COMPOSITION_LOCALS;
            Updater.set(composer, boxLocals, setLocals);
            Integer boxHash = boxKeyHash;
            NodeSetter setKeyHash = ComposeUiNodes.SET_COMPOSITE_KEY_HASH;
            Updater.set(composer, boxHash, setKeyHash);
            NodeSetterNoValue applyOnAttach = ComposeUiNodes.APPLY_ON_DEFERRED_ATTACH;
            Updater.init(composer, applyOnAttach);
            NodeSetter setModifier = ComposeUiNodes.SET_MODIFIER;
            Updater.set(composer, boxModifier, setModifier);
            // The column nested inside the box stacks the main text and the subtitle from the top,
            // aligned to the start.
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangement.TOP, Alignment.START, composer, 0);
            int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposeHelpers.materializeModifier(composer, empty);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, columnPolicy, setMeasurePolicy);
            Updater.set(composer, columnLocals, setLocals);
            NodeUpdates.setCompositeKeyHash(columnKeyHash, composer, setKeyHash, composer, applyOnAttach);
            Updater.set(composer, columnModifier, setModifier);
            // The text fills the width, so the chosen alignment acts across the whole cell rather
            // than within the text's own width.
            Modifier textModifier = SizeModifiers.fillMaxWidth(empty, 1.0F);
            TextStyle bodyStyle = ((Typography) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).bodySmall;
            // Font size with a CSS-like unit, converted to points and clamped to 4..96
            long fontSize;
            if (style != null) {
                String sizeValue = style.fontSize;
                if (sizeValue != null) {
                    String trimmed = StringUtils.trim(sizeValue).toString();
                    Locale locale = Locale.ROOT;
                    String lowered = LocaleStrings.lowercase(locale, "ROOT", trimmed, locale, "toLowerCase(...)");
                    // The regex must match the whole lowered string: digits with an optional
                    // decimal part, directly followed by one of six units. Values like "12 pt",
                    // "-3pt" or "1.2em" do not match and leave the size unspecified.
                    Matcher matcher = PatternMatching.matcher("([0-9]+(?:\\.[0-9]+)?)(px|pt|pc|cm|mm|in)", "compile(...)", lowered,
                            "matcher(...)");
                    MatchResult sizeMatch;
                    if (!matcher.matches()) {
                        sizeMatch = null;
                    } else {
                        sizeMatch = new te.i_2(matcher, lowered);
                    }
                    TextUnit parsedSize;
                    // Any failure breaks out of noSize to the null assignment, while a successful
                    // conversion breaks out of done and skips it.
                    done: {
                        noSize: {
                            if (sizeMatch != null) {
                                Float number = NumberParsing.toFloatOrNull((String) ((GroupList) sizeMatch.getGroupValues()).get(1));
                                if (number != null) {
                                    float points = number;
                                    String unit = (String) ((GroupList) sizeMatch.getGroupValues()).get(2);
                                    // The hash code only selects a branch, and equals then
                                    // confirms the unit name, so a different string with the same
                                    // hash still falls to noSize.
                                    int unitHash = unit.hashCode();
                                    float scaled;
                                    float divisor;
                                    if (unitHash != 3178) {
                                        if (unitHash == 3365) {
                                            if (!unit.equals("in")) {
                                                break noSize;
                                            }
                                            // Inches become points at 72 per inch, so "1in" gives
                                            // 72.
                                            points *= 72.0F;
                                        } else if (unitHash != 3488) {
                                            if (unitHash != 3571) {
                                                if (unitHash != 3588) {
                                                    if (unitHash != 3592 || !unit.equals("px")) {
                                                        break noSize;
                                                    }
                                                    // Pixels are converted at 96 per inch, so "16px"
                                                    // gives 16 × 72 / 96 = 12.
                                                    points = points * 72.0F / 96.0F;
                                                } else if (!unit.equals("pt")) {
                                                    break noSize;
                                                }
                                            } else {
                                                if (!unit.equals("pc")) {
                                                    break noSize;
                                                }
                                                // One pica is 12 points, so "2pc" gives 24.
                                                points *= 12.0F;
                                            }
                                        } else {
                                            if (!unit.equals("mm")) {
                                                break noSize;
                                            }
                                            // "10mm" gives 10 × 72 / 25.4 ≈ 28.35 points.
                                            scaled = points * 72.0F;
                                            divisor = 25.4F;
                                            points = scaled / divisor;
                                        }
                                    } else {
                                        if (!unit.equals("cm")) {
                                            break noSize;
                                        }
                                        // "1cm" gives 72 / 2.54 ≈ 28.35 points, the same as 10mm.
                                        scaled = points * 72.0F;
                                        divisor = 2.54F;
                                        points = scaled / divisor;
                                    }
                                    // The point value is used directly as the text size after
                                    // clamping, so "200pt" becomes 96 and "0.5pt" becomes 4.
                                    long packed = TextUnits.pack(Ranges.coerceIn(points, 4.0F, 96.0F), 4294967296L);
                                    parsedSize = new TextUnit(packed);
                                    break done;
                                }
                            }
                        }
                        parsedSize = null;
                    }
                    // An unspecified size leaves bodySmall's size in effect.
                    if (parsedSize != null) {
                        fontSize = parsedSize.packedValue;
                    } else {
                        fontSize = TextUnit.UNSPECIFIED;
                    }
                } else {
                    fontSize = TextUnit.UNSPECIFIED;
                }
            } else {
                fontSize = TextUnit.UNSPECIFIED;
            }
            boolean italic;
            if (style != null) {
                italic = Intrinsics.areEqual(style.italic, trueValue);
            } else {
                italic = false;
            }
            // A null font style leaves the base style's setting in place for non-italic cells.
            FontStyle fontStyle = italic ? new FontStyle(1) : null;
            boolean underline = style != null ? Intrinsics.areEqual(style.underline, trueValue) : false;
            TextDecoration decoration = TextDecoration.LINE_THROUGH;
            TextDecoration underlineDecoration = TextDecoration.UNDERLINE;
            // With both flags set, the masks of the two decorations are ORed into one
            // TextDecoration, so the text is drawn underlined and struck through.
            if (underline && strikeThrough) {
                // Underline and line-through together
                List decorations = ComposeHelpers.listOf(new TextDecoration[]{underlineDecoration, decoration});
                Number mask = 0;
                int size = decorations.size();
                for (int index = 0; index < size; index++) {
                    TextDecoration item = (TextDecoration) decorations.get(index);
                    mask = mask.intValue() | item.mask;
                }
                int combinedMask = mask.intValue();
                decoration = new TextDecoration(combinedMask);
            } else if (!strikeThrough) {
                // Strike-through alone keeps LINE_THROUGH; without it, the decoration is underline
                // only when the style asks for one, and null otherwise.
                decoration = (style != null ? Intrinsics.areEqual(style.underline, trueValue) : false) ? underlineDecoration : null;
            }
            String alignValue;
            if (style != null) {
                alignValue = style.textAlign;
            } else {
                alignValue = null;
            }
            int align;
            if (alignValue != null) {
                // "end" and "right" share one value. Any other string, including "start" or
                // "left", gets the same value as a missing alignment.
                switch (alignValue) {
                    case "center":
                        align = 3;
                        break;
                    case "justify":
                        align = 4;
                        break;
                    case "end":
                        align = 6;
                        break;
                    case "right":
                        align = 6;
                        break;
                    default:
                        align = 5;
                        break;
                }
            } else {
                align = 5;
            }
            // A single-line cell is limited to one line, even when maxLines is larger.
            int lines = multiLine ? maxLines : 1;
            // Only the text parameter's change bits are forwarded, together with a fixed pattern
            // for the modifier slot.
            Texts.text(text, textModifier, textColor, fontSize, fontStyle, weight, null, 0L, decoration, new TextAlign(align), 0L, 2,
                    multiLine, lines, 0, null, bodyStyle, composer, dirty & 0xe | 0x30, 48, 50368);
            // The subtitle sits under the main text in labelSmall, with the text colour at 72%
            // alpha, limited to one line. The two group keys keep the present and absent cases
            // apart.
            if (subtitleText == null) {
                composer.startReplaceGroup(1186536511);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1186536512);
                TextStyle subtitleStyle = ((Typography) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).labelSmall;
                Texts.text(subtitleText, null, Color.withAlpha(0.72F, textColor), 0L, null, null, null, 0L, null, null, 0L, 2,
                        false, 1, 0, null, subtitleStyle, composer, 0, 3120, 55290);
                composer.endReplaceGroup();
            }
            // The first endNode closes the column and the second closes the box, in the reverse
            // order of the startReusableNode calls.
            composer.endNode();
            composer.endNode();
        } else {
            // When skipped, the raw arguments are handed to the restart lambda, so a later rerun
            // sees exactly what the caller passed.
            composer.skipToGroupEnd();
            style = cellStyle;
            matchState = match;
            currentMatchState = currentMatch;
            doubleClick = onDoubleClick;
        }
        // The scope is null when the composer has nothing that needs a restart. Otherwise
        // StyledTextRestart re-invokes the function with the same arguments, masks and defaults.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new StyledTextRestart(text, subtitleText, style, strikeThrough, width, borderColor, fontWeight, maxLines,
                    selected, selectedColor, matchState, matchColor, currentMatchState, currentMatchColor, verticalPadding,
                    minHeight, cellLabel, onCellEvent, doubleClick, changed, changed1, defaults));
        }
    }
}
