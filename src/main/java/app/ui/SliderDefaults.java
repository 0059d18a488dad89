/*
 * Supplies slider color defaults and two composables that follow the runtime's restart-group
 * protocol. Colors come from the ambient AppColors: resolveColors builds a SliderColors from field
 * color tokens, stores it in the scheme's cached field, and later only refreshes it when the
 * ambient selection colors differ; colors and colorsWithOverrides both go through it. SliderThumbs
 * and SliderWithLabel each pack per-argument change bits, skip their body when nothing changed,
 * resolve missing defaults, draw or lay out, then register a wrapper that replays their arguments
 * when the scope is invalidated.
 */
package app.ui;

import app.dispatch2.AnimationSpec;
import app.animation.DpAnimations;
import app.animation.color.ColorAnimations;
import app.border.BorderModifier;
import app.border.BorderSpec;
import app.border.Brushes;
import androidx.compose.runtime.internal.ComposableLambda;
import app.compose.lambda.ComposableLambdaFactory;
import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerConstants;
import app.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import app.draw.DrawModifiers;
import app.focus.FocusStates;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.Brush;
import app.graphics.Color3;
import androidx.compose.ui.graphics.Shape;
import app.input.TextTransform;
import app.input.TransformedText;
import app.interaction.TaskContext;
import app.lambdas.DrawBlock;
import app.layout.BoxKt;
import app.layout.FixedInsets;
import app.layout.Insets;
import androidx.compose.ui.Modifier;

import app.motion.FloatValue;
import app.reflect.PropertyRef;
import app.selection.SelectionColors;
import app.selection.SelectionColorsKt;
import app.text.StyledText;
import app.tokens.FieldTokens;
import app.tokens.MotionKey;
import app.ui.editor.FieldDecoration;
import app.ui.editor.FieldStyle;
import app.util.KotlinChecks;

public final class SliderDefaults {
    public static final SliderDefaults INSTANCE = new SliderDefaults();
    public static final float DefaultHeight = 56;
    public static final float DefaultWidth = 280;
    /**
     * Default bounds for SliderThumbs' minScale and maxScale; the thumb animates its border width
     * between the two scale values.
     */
    public static final float MinThumbScale = 1;
    public static final float MaxThumbScale = 2;

    /**
     * The changed argument is unused; the result depends only on the ambient colors and on the
     * selection colors that resolveColors reads.
     */
    public static SliderColors colors(int changed, Composer composer) {
        AppColors colors = (AppColors) composer.consume(LocalColors.INSTANCE);
        return resolveColors(colors, composer);
    }

    /**
     * Copies the resolved defaults with Unspecified in every slot but seven and one null. Both
     * thumb colors are always passed, while each track and tick color becomes Unspecified when its
     * bit is set in $changed, e.g. bit 128 drops activeTrackColor and bit 65536 drops
     * disabledTickColor.
     */
    public static SliderColors colorsWithOverrides(
            long activeThumbColor, long inactiveThumbColor, long activeTrackColor, long inactiveTrackColor,
            long activeTickColor, long inactiveTickColor, long disabledTickColor, Composer composer, int $changed
    ) {
        AppColors expressiveColors = (AppColors) composer.consume(LocalColors.INSTANCE);
        return resolveColors(expressiveColors, composer).copy(
                Color3.Unspecified,
                Color3.Unspecified,
                Color3.Unspecified,
                Color3.Unspecified,
                activeThumbColor,
                inactiveThumbColor,
                Color3.Unspecified,
                ($changed & 128) != 0 ? Color3.Unspecified : activeTrackColor,
                Color3.Unspecified,
                Color3.Unspecified,
                null,
                ($changed & 2048) != 0 ? Color3.Unspecified : inactiveTrackColor,
                ($changed & 4096) != 0 ? Color3.Unspecified : activeTickColor,
                Color3.Unspecified,
                Color3.Unspecified,
                ($changed & 32768) != 0 ? Color3.Unspecified : inactiveTickColor,
                ($changed & 65536) != 0 ? Color3.Unspecified : disabledTickColor,
                Color3.Unspecified,
                Color3.Unspecified,
                Color3.Unspecified,
                Color3.Unspecified,
                Color3.Unspecified,
                Color3.Unspecified,
                Color3.Unspecified,
                Color3.Unspecified,
                Color3.Unspecified,
                Color3.Unspecified,
                Color3.Unspecified,
                Color3.Unspecified,
                Color3.Unspecified,
                Color3.Unspecified,
                Color3.Unspecified,
                Color3.Unspecified,
                Color3.Unspecified,
                Color3.Unspecified,
                Color3.Unspecified,
                Color3.Unspecified,
                Color3.Unspecified,
                Color3.Unspecified,
                Color3.Unspecified,
                Color3.Unspecified,
                Color3.Unspecified,
                Color3.Unspecified
        );
    }

    /**
     * The result is cached on the color scheme object itself, so every caller passing the same
     * AppColors shares one SliderColors until it is replaced here.
     */
    public static SliderColors resolveColors(AppColors colorScheme, Composer composer) {
        SliderColors cachedColors = colorScheme.cached;

        if (cachedColors == null) {
            // Both branches open and close a group with a distinct key, so the composer sees a
            // different group structure for each branch even when the group is empty.
            composer.startReplaceGroup(390452338);
            composer.endReplaceGroup();
            cachedColors = null;
        } else {
            composer.startReplaceGroup(390452339);
            SelectionColors selectionColors = (SelectionColors) composer.consume(SelectionColorsKt.LocalSelectionColors);
            // Example: once the ambient selection colors change, areEqual is false, so a copy
            // carrying the new selection colors replaces the cache and all other colors are kept.
            boolean invalidate = !KotlinChecks.areEqual(cachedColors.selectionColors, selectionColors);

            // Cached colors are rebuilt when the selection colors change.
            if (invalidate) {
                cachedColors = SliderColors.withSelectionColors(cachedColors, selectionColors);
                colorScheme.cached = cachedColors;
            }
            composer.endReplaceGroup();
        }

        // A non-null value here is the stored cache or its refreshed copy; only a scheme with no
        // cache falls through to build from tokens.
        if (cachedColors != null) {
            composer.startReplaceGroup(-1788515437);
            composer.endReplaceGroup();
            return cachedColors;
        }

        composer.startReplaceGroup(-1788321191);
        // Disabled input, icon, label, placeholder, supporting, prefix and suffix colors are the
        // token color at 38% alpha, the disabled outline is at 12%, and the four slots after the
        // error input color are transparent. Placeholder, prefix and suffix each reuse one token
        // across their states.
        SliderColors resolved = new SliderColors(
                LocalColors.fromToken(colorScheme, FieldTokens.FocusInputColor),
                LocalColors.fromToken(colorScheme, FieldTokens.InputColor),
                Color3.withAlpha(0.38f, LocalColors.fromToken(colorScheme, FieldTokens.DisabledInputColor)),
                LocalColors.fromToken(colorScheme, FieldTokens.ErrorInputColor),
                Color3.Transparent,
                Color3.Transparent,
                Color3.Transparent,
                Color3.Transparent,
                LocalColors.fromToken(colorScheme, FieldTokens.CaretColor),
                LocalColors.fromToken(colorScheme, FieldTokens.ErrorFocusCaretColor),
                (SelectionColors) composer.consume(SelectionColorsKt.LocalSelectionColors),
                LocalColors.fromToken(colorScheme, FieldTokens.FocusOutlineColor),
                LocalColors.fromToken(colorScheme, FieldTokens.OutlineColor),
                Color3.withAlpha(0.12f, LocalColors.fromToken(colorScheme, FieldTokens.DisabledOutlineColor)),
                LocalColors.fromToken(colorScheme, FieldTokens.ErrorOutlineColor),
                LocalColors.fromToken(colorScheme, FieldTokens.FocusLeadingIconColor),
                LocalColors.fromToken(colorScheme, FieldTokens.LeadingIconColor),
                Color3.withAlpha(0.38f, LocalColors.fromToken(colorScheme, FieldTokens.DisabledLeadingIconColor)),
                LocalColors.fromToken(colorScheme, FieldTokens.ErrorLeadingIconColor),
                LocalColors.fromToken(colorScheme, FieldTokens.FocusTrailingIconColor),
                LocalColors.fromToken(colorScheme, FieldTokens.TrailingIconColor),
                Color3.withAlpha(0.38f, LocalColors.fromToken(colorScheme, FieldTokens.DisabledTrailingIconColor)),
                LocalColors.fromToken(colorScheme, FieldTokens.ErrorTrailingIconColor),
                LocalColors.fromToken(colorScheme, FieldTokens.FocusLabelColor),
                LocalColors.fromToken(colorScheme, FieldTokens.LabelColor),
                Color3.withAlpha(0.38f, LocalColors.fromToken(colorScheme, FieldTokens.DisabledLabelColor)),
                LocalColors.fromToken(colorScheme, FieldTokens.ErrorLabelColor),
                LocalColors.fromToken(colorScheme, FieldTokens.InputPlaceholderColor),
                LocalColors.fromToken(colorScheme, FieldTokens.InputPlaceholderColor),
                Color3.withAlpha(0.38f, LocalColors.fromToken(colorScheme, FieldTokens.DisabledInputColor)),
                LocalColors.fromToken(colorScheme, FieldTokens.InputPlaceholderColor),
                LocalColors.fromToken(colorScheme, FieldTokens.FocusSupportingColor),
                LocalColors.fromToken(colorScheme, FieldTokens.SupportingColor),
                Color3.withAlpha(0.38f, LocalColors.fromToken(colorScheme, FieldTokens.DisabledSupportingColor)),
                LocalColors.fromToken(colorScheme, FieldTokens.ErrorSupportingColor),
                LocalColors.fromToken(colorScheme, FieldTokens.InputPrefixColor),
                LocalColors.fromToken(colorScheme, FieldTokens.InputPrefixColor),
                Color3.withAlpha(0.38f, LocalColors.fromToken(colorScheme, FieldTokens.InputPrefixColor)),
                LocalColors.fromToken(colorScheme, FieldTokens.InputPrefixColor),
                LocalColors.fromToken(colorScheme, FieldTokens.InputSuffixColor),
                LocalColors.fromToken(colorScheme, FieldTokens.InputSuffixColor),
                Color3.withAlpha(0.38f, LocalColors.fromToken(colorScheme, FieldTokens.InputSuffixColor)),
                LocalColors.fromToken(colorScheme, FieldTokens.InputSuffixColor)
        );
        // Storing before returning means the next call with this scheme takes the cached branch
        // and only checks the selection colors.
        colorScheme.cached = resolved;
        composer.endReplaceGroup();
        return resolved;
    }

    /**
     * Draws a bordered box whose border width, border color and fill follow the enabled flag, the
     * error flag activeHovered and the focus state collected from context. Border width animates
     * between the scale values and both colors animate, except when disabled.
     */
    public final void SliderThumbs(boolean isEnabled, boolean activeHovered, TaskContext context, androidx.compose.ui.Modifier modifier, SliderColors colors, Shape shape, float minScale, float maxScale, Composer composer, int $changed, int $default) {
        int $dirty;
        androidx.compose.ui.Modifier modifier2;

        composer.startRestartGroup(1035477640);

        // Each argument owns three bits of $dirty from bit 1 upward: the lower code (2, 16, 128,
        // ...) means unchanged and the higher one (4, 32, 256, ...) means changed since the last
        // composition, while bit 0 comes from $changed.
        $dirty = (composer.changed(isEnabled) ? 4 : 2) | $changed;

        $dirty |= (composer.changed(activeHovered) ? 32 : 16);

        $dirty |= (composer.changed(context) ? 256 : 128);

        modifier2 = modifier;
        // Modifier bit 8 in $default means use Modifier.Companion. Its slot is marked with both bits
        // (3072) instead of being compared.
        if (($default & 8) != 0) {
            $dirty |= 3072;
        } else if (($changed & 3072) == 0) {
            $dirty |= (composer.changed(modifier2) ? 2048 : 1024);
        }

        $dirty |= (composer.changed(colors) ? 16384 : 8192);

        $dirty |= (composer.changed(shape) ? 131072 : 65536);

        // The scales are compared only when the caller left their slots empty; a defaulted scale
        // (bit 64 or 128 in $default) is recorded as unchanged without comparing.
        if (($changed & 1572864) == 0) {
            $dirty |= (($default & 64) == 0 && composer.changed(minScale)) ? 1048576 : 524288;
        }

        if (($changed & 12582912) == 0) {
            $dirty |= (($default & 128) == 0 && composer.changed(maxScale)) ? 8388608 : 4194304;
        }

        // 38347922 is the unchanged code in every slot, so the body runs if any slot differs from
        // it or bit 0 is set; e.g. a new context puts 256 instead of 128 in its slot and the body
        // executes.
        if (composer.shouldExecute(($dirty & 38347923) != 38347922, $dirty & 1)) {
            composer.startDefaults();
            // On a forced re-run with valid defaults the arguments already hold the values
            // resolved earlier, so the defaults group is skipped and only the scale slots are
            // cleared.
            if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if (($default & 64) != 0) {
                    // -3670017 clears bits 19 to 21, the minScale slot; -29360129 clears bits 22
                    // to 24, the maxScale slot.
                    $dirty &= -3670017;
                }
                if (($default & 128) != 0) {
                    $dirty &= -29360129;
                }
            } else {
                // First run: a missing modifier becomes Modifier.Companion and missing scales take
                // the class constants, with their slots cleared as above.
                if (($default & 8) != 0) {
                    modifier2 = Modifier.Companion;
                }

                if (($default & 64) != 0) {
                    $dirty &= -3670017;
                    minScale = MaxThumbScale;
                }

                if (($default & 128) != 0) {
                    $dirty &= -29360129;
                    maxScale = MinThumbScale;
                }
            }
            composer.endDefaults();

            // $dirty >> 6 & 14 moves context's slot from bits 7 to 9 into bits 1 to 3, the
            // first-argument position collectFocusedState reads.
            boolean isHovered = (Boolean) FocusStates.collectFocusedState(context, composer, $dirty >> 6 & 14).getValue();
            float padding = FieldDecoration.Padding;

            // indicatorColor gets the raw flags, so the choice between enabled, error and focused
            // colors is made inside SliderColors.
            long hoveredColor = colors.indicatorColor(isEnabled, activeHovered, isHovered);
            MotionKey effects = MotionKey.FastEffects;
            AnimationSpec colorAnimSpec = ProgressIndicators.motionSpec(effects, composer);

            State colorState;
            // Only an enabled thumb animates its color; a disabled one wraps the target in
            // rememberUpdatedState so it changes at once, and the distinct group keys keep the two
            // paths' remembered state apart when isEnabled flips.
            if (isEnabled) {
                composer.startReplaceGroup(-1674507999);
                colorState = ColorAnimations.animateColor(hoveredColor, colorAnimSpec, composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1674427244);
                colorState = ComposerKt.rememberUpdatedState(Color3.box(hoveredColor), composer);
                composer.endReplaceGroup();
            }

            AnimationSpec neutralAnimSpec = ProgressIndicators.motionSpec(MotionKey.FastSpatial, composer);

            State thumbScale;
            // Enabled: the value animates to minScale while focused and to maxScale otherwise.
            // Disabled: it stays at maxScale with no animation.
            if (isEnabled) {
                composer.startReplaceGroup(-1674245832);
                thumbScale = DpAnimations.animateDp(isHovered ? minScale : maxScale, neutralAnimSpec, composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1674063769);
                thumbScale = ComposerKt.rememberUpdatedState(new FloatValue(maxScale), composer);
                composer.endReplaceGroup();
            }

            // The animated scale becomes the border stroke width and the animated color its brush,
            // so both follow focus together.
            State borderState = ComposerKt.rememberUpdatedState(
                    Brushes.stroke(((FloatValue) thumbScale.getValue()).value, Color3.unbox(colorState.getValue())),
                    composer);

            // Fill priority is disabled, then error via activeHovered, then focused, then
            // unfocused; e.g. enabled, activeHovered false and focused gives
            // focusedContainerColor.
            long baseColor = !isEnabled ? colors.disabledContainerColor
                    : activeHovered ? colors.errorContainerColor
                    : isHovered ? colors.focusedContainerColor : colors.unfocusedContainerColor;

            State animatedColor = ColorAnimations.animateColor(baseColor, ProgressIndicators.motionSpec(effects, composer), composer);

            BorderSpec thumbScaleValue = (BorderSpec) borderState.getValue();
            float borderWidth = thumbScaleValue.width;
            Brush borderBrush = thumbScaleValue.brush;
            androidx.compose.ui.Modifier bordered = modifier2.then(new BorderModifier(borderWidth, borderBrush, shape));
            // The fill reaches the draw block as a property reference to the animated state's
            // value, wrapped in ColorSupplier, rather than as a color read at this point.
            PropertyRef colorRef = new PropertyRef(0, 2, State.class, animatedColor, "value", "getValue()Ljava/lang/Object;");
            ColorSupplier colorSupplier = new ColorSupplier(colorRef);
            BoxKt.Box(
                    0,
                    composer,
                    DrawModifiers.drawWithCache(bordered, new DrawBlock(12, shape, colorSupplier))
            );
        } else {
            composer.skipToGroupEnd();
        }

        // When the runtime returns a scope, the registered wrapper carries modifier2, the resolved
        // modifier, with the original $changed and $default masks for the rerun.
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ComposableWrapper(this, isEnabled, activeHovered, context, modifier2, colors, shape, minScale, maxScale, $changed, $default));
        }
    }

    /**
     * Lays out an outlined text field: title passed through interactionSource.filter becomes the
     * displayed text, contentStart becomes an optional remembered lambda, and the other slots,
     * colors and insets go to FieldDecoration.TextFieldLayout with repacked change bits.
     */
    public final void SliderWithLabel(String title, Function2 label, boolean isEnabled, boolean activeHovered, TextTransform interactionSource, TaskContext context, boolean expanded, Function2 contentStart, Function2 contentCenter, Function2 contentEnd, Function2 contentTop, Function2 contentBottom, Function2 contentLeft, Function2 contentRight, SliderColors colors, Insets modifier, ComposableLambda composableLambda, Composer composer, int i2) {
        int $dirty;
        Insets invoke;

        composer.startRestartGroup(-1732281618);

        $dirty = i2;
        // Unlike SliderThumbs, a slot is compared only when the caller left it at zero in i2; a
        // slot the caller already filled is kept as given.
        $dirty |= (i2 & 6) == 0 ? (composer.changed(title) ? 4 : 2) : 0;

        $dirty |= (i2 & 48) == 0 ? (composer.changedInstance(label) ? 32 : 16) : 0;

        $dirty |= (i2 & 384) == 0 ? (composer.changed(isEnabled) ? 256 : 128) : 0;

        $dirty |= (i2 & 3072) == 0 ? (composer.changed(activeHovered) ? 2048 : 1024) : 0;

        $dirty |= (i2 & 24576) == 0 ? (composer.changed(interactionSource) ? 16384 : 8192) : 0;

        $dirty |= (i2 & 196608) == 0 ? (composer.changed(context) ? 131072 : 65536) : 0;

        $dirty |= (i2 & 1572864) == 0 ? (composer.changed(expanded) ? 1048576 : 524288) : 0;

        $dirty |= (i2 & 12582912) == 0 ? (composer.changedInstance(contentStart) ? 8388608 : 4194304) : 0;

        $dirty |= (i2 & 100663296) == 0 ? (composer.changedInstance(contentCenter) ? 67108864 : 33554432) : 0;

        $dirty |= (i2 & 805306368) == 0 ? (composer.changedInstance(contentEnd) ? 536870912 : 268435456) : 0;

        // The arguments after contentEnd use separate masks, since $dirty already holds ten
        // three-bit slots; these are always compared.
        int $dirty3 = composer.changedInstance(contentTop) ? 4 : 2;
        $dirty3 |= composer.changedInstance(contentBottom) ? 32 : 16;
        $dirty3 |= composer.changedInstance(contentLeft) ? 256 : 128;
        $dirty3 |= composer.changedInstance(contentRight) ? 2048 : 1024;
        int $dirty4 = $dirty3 | (composer.changed(colors) ? 16384 : 8192);
        // Fixed bits fill the later slots of $dirty4: 65536 records the insets slot as unchanged,
        // and the slots above it are set without comparing.
        $dirty4 |= 14155776;
        $dirty4 |= 65536;

        // The body runs if either mask has a slot off its unchanged pattern or bit 0 is set.
        if (composer.shouldExecute(($dirty & 306783379) != 306783378 || ($dirty4 & 4793491) != 4793490, $dirty & 1)) {
            int $dirty5;
            composer.startDefaults();
            // A forced re-run with valid defaults keeps the given insets; a first run uses
            // FixedInsets with FieldDecoration.Padding on all four sides. Both paths clear bits 16
            // to 18, the insets slot of $dirty4.
            if ((i2 & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                $dirty5 = $dirty4 & -458753;
                invoke = modifier;
            } else {
                float padding = FieldDecoration.Padding;
                FixedInsets zero = new FixedInsets(padding, padding, padding, padding);
                $dirty5 = $dirty4 & -458753;
                invoke = zero;
            }
            composer.endDefaults();

            // The filtered text is remembered and recomputed only when title's slot reads changed
            // (4), interactionSource's slot reads changed (16384), or nothing is stored yet.
            int rememberChanged = (($dirty & 14) == 4 ? 1 : 0) | (($dirty & 57344) != 16384 ? 0 : 1);
            Object rememberedValue = composer.rememberedValue();

            if (rememberChanged != 0 || rememberedValue == ComposerConstants.EMPTY) {
                rememberedValue = interactionSource.filter(new StyledText(title));
                composer.updateRememberedValue(rememberedValue);
            }

            String displayText = ((TransformedText) rememberedValue).text.text;

            DecorationContainer container = new DecorationContainer();

            ComposableLambda labelLambda;
            // A null contentStart gives a null label lambda; the empty keyed group keeps the two
            // branches structurally distinct.
            if (contentStart == null) {
                composer.startReplaceGroup(1927058812);
                composer.endReplaceGroup();
                labelLambda = null;
            } else {
                composer.startReplaceGroup(1927058813);
                labelLambda = ComposableLambdaFactory.rememberLambda(-1459717586, new LabelContent(0, contentStart), composer);
                composer.endReplaceGroup();
            }

            // The masks are repacked so each slot sits where TextFieldLayout expects its argument,
            // e.g. $dirty << 3 & 896 moves label's slot from bits 4 to 6 into bits 7 to 9, its
            // third parameter, and the constant 6 gives the leading FieldStyle slot a fixed code.
            int shifted = $dirty >> 9;
            int $dirty6 = $dirty5 << 21;
            int flags = $dirty << 3 & 896 | 6 | shifted & 458752 | shifted & 3670016 | $dirty6 & 29360128
                    | $dirty6 & 234881024 | $dirty6 & 1879048192;
            int flags1 = shifted & 7168 | ($dirty & 896 | ($dirty5 >> 9 & 14 | $dirty >> 6 & 112)) | $dirty >> 3 & 57344
                    | $dirty5 << 6 & 3670016 | 12582912;
            FieldDecoration.TextFieldLayout(
                    FieldStyle.Outlined,
                    displayText,
                    label,
                    container,
                    labelLambda,
                    contentCenter,
                    contentEnd,
                    contentTop,
                    contentBottom,
                    contentLeft,
                    contentRight,
                    activeHovered,
                    isEnabled,
                    expanded,
                    context,
                    invoke,
                    colors,
                    composableLambda,
                    composer,
                    flags,
                    flags1
            );
        } else {
            // On a skip, invoke keeps the caller's insets so the restart wrapper replays them
            // unchanged.
            composer.skipToGroupEnd();
            invoke = modifier;
        }

        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new LabelWrapper(
                    this,
                    title,
                    label,
                    isEnabled,
                    activeHovered,
                    interactionSource,
                    context,
                    expanded,
                    contentStart,
                    contentCenter,
                    contentEnd,
                    contentTop,
                    contentBottom,
                    contentLeft,
                    contentRight,
                    colors,
                    invoke,
                    composableLambda,
                    i2
            ));
        }
    }
}
