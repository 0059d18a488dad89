/*
 * Renders a short label as a composable: LabelSlot is a Function2 that takes a Composer and change
 * flags, and its kind field picks one of seven ways to draw labelText tinted by iconBgColor. Kinds
 * 0 and 1 hand the work to AppUtils.showLabel and SectionRenderer.render. Kinds 2 and 5 emit one
 * styled text, while kinds 3, 4 and the default first emit a box layout node and draw the text
 * inside it. Kinds 2 to 5 and the default take their text-style color from the AppSettings read
 * through ContentColorKey. Fields are set once in a constructor and only read by invoke, so an
 * instance draws the same label the same way on every call.
 */
package app.viewer;

import kotlin.jvm.functions.Function2;
import app.fileicon.FileColors;
import app.fileicon.IconSizes;
import app.navigation.ComposeUtilsKt;
import app.navigation.Reflection;
import app.ui.AppSettings;
import app.ui.ContentColorKey;
import app.ui.TextBlock;
import font.loader.FontWeight;
import geom.Intrinsics;
import geom2.Unit;
import layout.BoxHelper;
import layout.BoxLayout;
import androidx.compose.ui.layout.MeasurePolicy;
import modifier.Alignment2;
import modifier.AlignmentCompanion;
import androidx.compose.ui.Modifier;
import node.NodeUpdaters;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import text.TextStyle2;
import text3.StringUtils;
import java.util.Locale;

public final class LabelSlot implements Function2 {
    /**
     * Selects the branch in invoke: 0 to 5 each have a case, and any other value, negatives
     * included, falls to the default box layout.
     */
    public final int kind;
    /**
     * Kind 2 passes this color to the text unchanged, kinds 3 to 5 and the default pass it through
     * FileColors.adjustForTheme, and kinds 0 and 1 give it to their delegate.
     */
    public final long iconBgColor;
    /**
     * Kinds 4, 5 and the default call methods on this string directly, so a null label throws
     * there.
     */
    public final String labelText;

    /**
     * The leading int is accepted but never stored, so this constructor gives the same result as
     * the three-argument one.
     */
    public LabelSlot(int unused, int kind, long iconBgColor, String labelText) {
        this.kind = kind;
        this.iconBgColor = iconBgColor;
        this.labelText = labelText;
    }

    public LabelSlot(int kind, long iconBgColor, String labelText) {
        this.kind = kind;
        this.iconBgColor = iconBgColor;
        this.labelText = labelText;
    }

    /**
     * Always builds a kind 3 label: a padded box whose text color is theme-adjusted.
     */
    public LabelSlot(long iconBgColor, String labelText) {
        this.kind = 3;
        this.iconBgColor = iconBgColor;
        this.labelText = labelText;
    }

    /**
     * Casts composerArg to Composer and unboxes changedArg, so a null or non-Integer changedArg
     * throws; every path returns Unit.INSTANCE, whether the body ran or was skipped.
     */
    @Override
        public final Object invoke(Object composerArg, Object changedArg) {
            switch (this.kind) {
                case 0: {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    int flags = ComposerKt.changedFlags(1);
                    AppUtils.showLabel(this.labelText, this.iconBgColor, composer, flags);
                    return Unit.INSTANCE;
                }
                case 1: {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    // Same pattern as kind 0, but with changedFlags(49) as the forwarded flags.
                    int flags = ComposerKt.changedFlags(49);
                    SectionRenderer.render(this.labelText, this.iconBgColor, composer, flags);
                    return Unit.INSTANCE;
                }
                case 2: {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // Skip rule: if changed is 2, then (2 & 3) == 2 makes the first argument false
                    // and the body may be skipped; if changed is 0 or 1, it is true and the body
                    // runs.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // Reading through consume ties the style color to whatever the nearest
                        // provider of ContentColorKey supplies at this point in the tree.
                        AppSettings s = (AppSettings)composer.consume(ContentColorKey.KEY);
                        androidx.compose.ui.text.TextStyle style = TextStyle2.of(s.textColor, 0L, 0L, FontWeight.normal, null, null, null, 0L, null, null, 0L, null, 0, 0L, null, null, 0, 16777211);
                        Modifier padding = BoxHelper.boxModifier(Alignment2.defaultAlignment, 8, 2);
                        // Unlike the other text branches, this one uses iconBgColor without theme
                        // adjustment and puts the padding modifier on the text itself, with no
                        // wrapping node.
                        TextBlock.Text(this.labelText, padding, this.iconBgColor, null, 0L, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, style, composer, 48, 24960, 110584);
                    } else {
                        // A skipped call must still close its group, which skipToGroupEnd does,
                        // leaving the previously emitted content in place.
                        composer.skipToGroupEnd();
                    }

                    return Unit.INSTANCE;
                }
                case 3: {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        Modifier padding = BoxHelper.boxModifier(Alignment2.defaultAlignment, 7, 3);
                        MeasurePolicy measurePolicy = BoxLayout.measurePolicy(AlignmentCompanion.topStart, false);
                        // Long.hashCode folds the 64-bit composite key into an int by XORing its
                        // high and low halves, which is the type handed to the key-hash setter.
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        // The modifier is materialized against the current composer before the
                        // node starts, so the value written by SET_MODIFIER is already resolved.
                        Modifier materialized = ComposeUtilsKt.materializeModifier(composer, padding);
                        // startNode and the endNode further down must pair on every executed path;
                        // otherwise the composer's group structure is left unbalanced.
                        composer.startNode();
                        // While inserting, meaning first composition here, a new layout node is
                        // built; on recomposition the existing node is reused.
                        if (composer.getInserting()) {
                            composer.createNode(NodeUpdaters.CONSTRUCTOR);
                        } else {
                            composer.useNode();
                        }

                        // These setters configure the node just created or reused, so they must
                        // come after createNode or useNode and before the text child is emitted.
                        ComposerKt.setValue(composer, measurePolicy, NodeUpdaters.SET_MEASURE_POLICY);
                        ComposerKt.setValue(composer, localMap, NodeUpdaters.SET_RESOLVED_COMPOSITION_LOCALS);
                        ComposerKt.setValue(composer, keyHash, NodeUpdaters.SET_COMPOSITE_KEY_HASH);
                        ComposerKt.applyBlock(composer, NodeUpdaters.SET_EMPTY_BLOCK);
                        ComposerKt.setValue(composer, materialized, NodeUpdaters.SET_MODIFIER);
                        AppSettings s = (AppSettings)composer.consume(ContentColorKey.KEY);
                        // TextBlock.Text is called between startNode and endNode, so the text
                        // becomes the box's child and is placed top-start by the policy above.
                        androidx.compose.ui.text.TextStyle style = TextStyle2.of(s.textColor, 0L, Reflection.packInt(11), FontWeight.medium, null, null, null, Reflection.packDouble(0.25), null, null, 0L, null, 0, Reflection.packInt(13), null, null, 0, 16646009);
                        // adjustForTheme takes the composer, so the drawn color depends on
                        // composition state and not only on iconBgColor.
                        long finalColorTextCard = FileColors.adjustForTheme(this.iconBgColor, composer);
                        TextBlock.Text(this.labelText, null, finalColorTextCard, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 131066);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }

                    return Unit.INSTANCE;
                }
                case 4: {
                    Composer composer = (Composer)composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // Same box construction as kind 3, but with padding arguments 11 and 7.
                        Modifier padding = BoxHelper.boxModifier(Alignment2.defaultAlignment, 11, 7);
                        MeasurePolicy measurePolicy = BoxLayout.measurePolicy(AlignmentCompanion.topStart, false);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposeUtilsKt.materializeModifier(composer, padding);
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(NodeUpdaters.CONSTRUCTOR);
                        } else {
                            composer.useNode();
                        }

                        ComposerKt.setValue(composer, measurePolicy, NodeUpdaters.SET_MEASURE_POLICY);
                        ComposerKt.setValue(composer, localMap, NodeUpdaters.SET_RESOLVED_COMPOSITION_LOCALS);
                        ComposerKt.setValue(composer, keyHash, NodeUpdaters.SET_COMPOSITE_KEY_HASH);
                        ComposerKt.applyBlock(composer, NodeUpdaters.SET_EMPTY_BLOCK);
                        ComposerKt.setValue(composer, materialized, NodeUpdaters.SET_MODIFIER);
                        AppSettings s = (AppSettings)composer.consume(ContentColorKey.KEY);
                        // Locale.ROOT keeps the case mapping independent of the device locale; for
                        // example "docs" becomes "DOCS".
                        String upperText = this.labelText.toUpperCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(upperText, "toUpperCase(...)");
                        // This branch uses accentColor instead of textColor, with bold weight.
                        androidx.compose.ui.text.TextStyle style = TextStyle2.of(s.accentColor, 0L, 0L, FontWeight.bold, null, null, null, Reflection.packDouble(0.3), null, null, 0L, null, 0, 0L, null, null, 0, 16777083);
                        long finalColor = FileColors.adjustForTheme(this.iconBgColor, composer);
                        TextBlock.Text(upperText, null, finalColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 131066);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }

                    return Unit.INSTANCE;
                }
                case 5: {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // The label is treated as an extension: "PDF" becomes ".pdf" after
                        // lowercasing and adding the dot prefix.
                        String lowerText = this.labelText.toLowerCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(lowerText, "toLowerCase(...)");
                        String ext = '.' + lowerText;
                        AppSettings s = (AppSettings)composer.consume(ContentColorKey.KEY);
                        androidx.compose.ui.text.TextStyle style = TextStyle2.of(s.mutedColor, 0L, 0L, FontWeight.bold, null, null, null, 0L, null, null, 0L, null, 0, 0L, null, null, 0, 16777211);
                        long finalColor = FileColors.adjustForTheme(this.iconBgColor, composer);
                        // The first padding argument comes from IconSizes.medium instead of a
                        // literal.
                        Modifier padding = BoxHelper.boxModifier(Alignment2.defaultAlignment, IconSizes.medium, 6);
                        // There is no wrapping node here, so the padded modifier goes straight
                        // onto the text, as in kind 2.
                        TextBlock.Text(ext, padding, finalColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 48, 0, 131064);
                    } else {
                        composer.skipToGroupEnd();
                    }

                    return Unit.INSTANCE;
                }
                default: {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // Vertical alignment policy with no padding; defaultAlignment itself is
                        // materialized as the box modifier.
                        MeasurePolicy measurePolicy = BoxLayout.measurePolicy(AlignmentCompanion.vertical, false);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposeUtilsKt.materializeModifier(composer, Alignment2.defaultAlignment);
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(NodeUpdaters.CONSTRUCTOR);
                        } else {
                            composer.useNode();
                        }

                        ComposerKt.setValue(composer, measurePolicy, NodeUpdaters.SET_MEASURE_POLICY);
                        ComposerKt.setValue(composer, localMap, NodeUpdaters.SET_RESOLVED_COMPOSITION_LOCALS);
                        ComposerKt.setValue(composer, keyHash, NodeUpdaters.SET_COMPOSITE_KEY_HASH);
                        ComposerKt.applyBlock(composer, NodeUpdaters.SET_EMPTY_BLOCK);
                        ComposerKt.setValue(composer, materialized, NodeUpdaters.SET_MODIFIER);
                        // Labels outside 1..4 characters are cut to three, or shown as "?" when nothing is left.
                        String text = this.labelText;
                        // Examples: "JPEG" has length 4, skips this branch and is shown unchanged;
                        // an empty label enters because 1 > 0, and a five-character label enters
                        // because 5 >= 5.
                        if (1 > text.length() || text.length() >= 5) {
                            String takeString = StringUtils.truncate(3, this.labelText);
                            // The "?" fallback means the emitted text is never empty, even when
                            // the label or its truncated form is empty.
                            text = takeString.length() == 0 ? "?" : takeString;
                        }

                        AppSettings s = (AppSettings)composer.consume(ContentColorKey.KEY);
                        androidx.compose.ui.text.TextStyle style = TextStyle2.of(s.textColor, 0L, 0L, FontWeight.bold, null, null, null, 0L, null, null, 0L, null, 0, 0L, null, null, 0, 16777211);
                        // As in kinds 3 to 5, the icon color is theme-adjusted before drawing.
                        long finalColor = FileColors.adjustForTheme(this.iconBgColor, composer);
                        TextBlock.Text(text, null, finalColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 131066);
                        // Closes the node opened by startNode in this branch; the text above is
                        // its only child.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }

                    return Unit.INSTANCE;
                }
            }
        }
}
