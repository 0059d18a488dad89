/*
 * Builds the create-image dialog. CreateImageDialog keeps the dialog's inputs as composition state
 * and validates the typed size on every recomposition. errorMessageRes turns any problem into a
 * localized message, and the state and message are handed to the dialog body lambdas. FormatOption
 * draws one pill-shaped button whose colors, border and accessibility text follow its selected
 * flag. Both functions use the Compose restart-group protocol: compute per-parameter change bits,
 * skip when nothing changed, and register a lambda that replays the call for recomposition.
 */
package app.ui5;

import b1.ea_2;

import com.cynevex.universalfileopener.R;

import java.util.List;

import app.browse.SuspendAction;
import database.ValueHelpers;
import app.ledger.FileEntryAction;
import app.billing.upsell.ButtonContentLambda;
import app.billing.upsell.ConditionalAction;
import app.viewer4.ImageDimensionError;
import app.viewer4.ImageUtils;

public abstract class ImageDialogs {
    public static final sd.b_2 defaultShape = CreateImageOption.k;
    /**
     * The four image formats in the order Png, Jpg, Webp, Gif, built once when the class loads.
     */
    public static final List supportedFormats = w7.u_2.d0(new ImageFormat[]{ImageFormat.Png, ImageFormat.Jpg, ImageFormat.Webp, ImageFormat.Gif});

    public static final void FormatOption(int changedFlags, androidx.compose.runtime.Composer composer, String format, kotlin.jvm.functions.Function0 onClick, boolean enabled, boolean enabled2) {
        composer.startRestartGroup(-1725419846);
        // Each parameter owns a 3-bit slot in bits. Here 4, 32 and 256 mean format, enabled and
        // enabled2 changed since the last composition, and 2, 16 and 128 mean unchanged. The
        // caller's changedFlags are OR-ed in first.
        int bits = changedFlags | (composer.changed(format) ? 4 : 2) | (composer.changed(enabled) ? 32 : 16) | (composer.changed(enabled2) ? 256 : 128);
        // onClick's slot (1024/2048) is probed only when the caller left bits 10 and 11 at zero,
        // i.e. did not already report its state.
        if ((changedFlags & 3072) == 0) {
            bits |= composer.changedInstance(onClick) ? 2048 : 1024;
        }
        // 1170 is the pattern where all four slots report unchanged. The body is skipped only in
        // that case, and bit 0 goes to shouldExecute alongside.
        if (composer.shouldExecute((bits & 1171) != 1170, bits & 1)) {
            // This accessibility string goes into the remembered semantics action below, so the
            // announced state matches the selection.
            String formattedString = b4.d_2.k0(enabled ? R.string.create_image_a11y_selected : R.string.create_image_a11y_not_selected, composer);
            androidx.compose.foundation.shape.RoundedCornerShape shape = g0.e_2.a(999);
            long containerColor;
            // Selected buttons tint the container from theme field a with factor 0.12, and
            // unselected ones use field o with 0.055. Each branch has its own replace-group key so
            // the slot table stays aligned when enabled flips.
            if (enabled) {
                composer.startReplaceGroup(186722651);
                containerColor = c2.v_2.c(0.12f, ((b1.z1_2) composer.consume(b1.b2_2.a)).a);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(186805173);
                containerColor = c2.v_2.c(0.055f, ((b1.z1_2) composer.consume(b1.b2_2.a)).o);
                composer.endReplaceGroup();
            }
            // Selection also thickens the border from 1 to 1.5 and switches its color from field o
            // at 0.1 to field a.
            float borderWidth = enabled ? 1.5f : 1;
            long borderColor;
            if (enabled) {
                composer.startReplaceGroup(186989127);
                borderColor = ((b1.z1_2) composer.consume(b1.b2_2.a)).a;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(187060334);
                borderColor = c2.v_2.c(0.1f, ((b1.z1_2) composer.consume(b1.b2_2.a)).o);
                composer.endReplaceGroup();
            }
            androidx.compose.foundation.BorderStroke borderStroke = q.o_2.a(borderWidth, borderColor);
            // The semantics block is rebuilt when the label or the selection changes.
            int bits2 = ((bits & 112) == 32 ? 1 : 0) | (composer.changed(formattedString) ? 1 : 0);
            Object semanticsSlot = composer.rememberedValue();
            if (bits2 != 0 || semanticsSlot == f1.m_2.a) {
                semanticsSlot = new FileEntryAction(formattedString, enabled, 4);
                composer.updateRememberedValue(semanticsSlot);
            }
            // The flags passed on remap slots for the callee. (bits >> 9) & 14 moves onClick's
            // slot down to slot 0 (2048 >> 9 = 4), and bits & 896 keeps enabled2 in slot 2,
            // matching the argument order here.
            ea_2.b(onClick, d3.s_2.b(v1.o_2.h, false, (kotlin.jvm.functions.Function1) semanticsSlot), enabled2, shape, containerColor, 0L, 0.0f, borderStroke, null, p1.l_2.d(-895037051, new ButtonContent(format, enabled, 0), composer), composer, ((bits >> 9) & 14) | (bits & 896), 736);
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope means this call can recompose on its own, and the registered lambda
        // replays it with the original changedFlags and arguments.
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new TextActionContent(changedFlags, format, onClick, enabled, enabled2));
        }
    }

    public static final void CreateImageDialog(kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function1 onCreate, boolean countAsDrop, androidx.compose.runtime.Composer composer, int changedFlags) {
        ae.l_2.g(onDismiss, "onDismiss");
        ae.l_2.g(onCreate, "onCreate");
        composer.startRestartGroup(-448603300);
        // onDismiss uses slot 0 (4/2), onCreate slot 1 (32/16) and countAsDrop slot 2 (256/128).
        // 146 is the all-unchanged pattern tested next.
        int bits = changedFlags | (composer.changedInstance(onDismiss) ? 4 : 2) | (composer.changedInstance(onCreate) ? 32 : 16) | (composer.changed(countAsDrop) ? 256 : 128);
        if (composer.shouldExecute((bits & 147) != 146, bits & 1)) {
            // Each of the five states below comes from s1.j_2.f with an empty key array and an
            // InitialStateProvider remembered once per slot. The provider index fixes the start
            // value: 19 an empty string, 20 Png, 21 and 22 the text "1080", and 23 White.
            Object[] nameKeys = new Object[0];
            Object nameSlot = composer.rememberedValue();
            Object emptyMarker = f1.m_2.a;
            if (nameSlot == emptyMarker) {
                nameSlot = new InitialStateProvider(19);
                composer.updateRememberedValue(nameSlot);
            }
            androidx.compose.runtime.MutableState validationError = (androidx.compose.runtime.MutableState) s1.j_2.f(nameKeys, (kotlin.jvm.functions.Function0) nameSlot, composer, 48);
            Object[] formatKeys = new Object[0];
            Object formatSlot = composer.rememberedValue();
            if (formatSlot == emptyMarker) {
                formatSlot = new InitialStateProvider(20);
                composer.updateRememberedValue(formatSlot);
            }
            androidx.compose.runtime.MutableState selectedFormat = (androidx.compose.runtime.MutableState) s1.j_2.f(formatKeys, (kotlin.jvm.functions.Function0) formatSlot, composer, 48);
            Object[] widthKeys = new Object[0];
            Object widthSlot = composer.rememberedValue();
            if (widthSlot == emptyMarker) {
                widthSlot = new InitialStateProvider(21);
                composer.updateRememberedValue(widthSlot);
            }
            androidx.compose.runtime.MutableState width = (androidx.compose.runtime.MutableState) s1.j_2.f(widthKeys, (kotlin.jvm.functions.Function0) widthSlot, composer, 48);
            Object[] heightKeys = new Object[0];
            Object heightSlot = composer.rememberedValue();
            if (heightSlot == emptyMarker) {
                heightSlot = new InitialStateProvider(22);
                composer.updateRememberedValue(heightSlot);
            }
            androidx.compose.runtime.MutableState height = (androidx.compose.runtime.MutableState) s1.j_2.f(heightKeys, (kotlin.jvm.functions.Function0) heightSlot, composer, 48);
            Object[] backgroundKeys = new Object[0];
            Object backgroundSlot = composer.rememberedValue();
            if (backgroundSlot == emptyMarker) {
                backgroundSlot = new InitialStateProvider(23);
                composer.updateRememberedValue(backgroundSlot);
            }
            androidx.compose.runtime.MutableState background = (androidx.compose.runtime.MutableState) s1.j_2.f(backgroundKeys, (kotlin.jvm.functions.Function0) backgroundSlot, composer, 48);
            // formatExpanded is a plain remembered state starting false, not created through
            // s1.j_2.f like the five above.
            Object expandedSlot = composer.rememberedValue();
            if (expandedSlot == emptyMarker) {
                expandedSlot = f1.t_2.F(Boolean.FALSE);
                composer.updateRememberedValue(expandedSlot);
            }
            androidx.compose.runtime.MutableState formatExpanded = (androidx.compose.runtime.MutableState) expandedSlot;
            Object labelSlot = composer.rememberedValue();
            if (labelSlot == emptyMarker) {
                labelSlot = ValueHelpers.create(composer);
            }
            androidx.compose.ui.focus.FocusRequester documentLabelGenerator = (androidx.compose.ui.focus.FocusRequester) labelSlot;
            // The action wrapping the FocusRequester is remembered once, and f1.t_2.g receives it
            // with the static key kd.o_2.a on every pass.
            Object effectSlot = composer.rememberedValue();
            if (effectSlot == emptyMarker) {
                effectSlot = new SuspendAction(documentLabelGenerator, null, 4);
                composer.updateRememberedValue(effectSlot);
            }
            f1.t_2.g(composer, kd.o_2.a, (kotlin.jvm.functions.Function2) effectSlot);
            // Width and height are stored as text and parsed on each recomposition. Either may
            // come back null, and checkDimensions receives the nulls unchanged.
            Integer parsedWidth = ie.t_2.U0((String) width.getValue());
            Integer parsedHeight = ie.t_2.U0((String) height.getValue());
            ImageFormat selectedFormat2 = (ImageFormat) selectedFormat.getValue();
            ae.l_2.g(selectedFormat2, "format");
            // A checkDimensions error takes precedence. Only when that passes and both sizes
            // parsed is the format's pixel cap consulted; otherwise there is no problem.
            ImageDimensionError canvasError = ImageUtils.checkDimensions(parsedWidth, parsedHeight);
            CreateImageProblem formatPixelLimit;
            if (canvasError != null) {
                formatPixelLimit = new CanvasError(canvasError);
            } else if (parsedWidth != null && parsedHeight != null) {
                // Only formats with a pixel cap can reject an otherwise valid size.
                Long maxPixels = ImageUtils.maxPixels(selectedFormat2.spec.id);
                if (maxPixels != null) {
                    long limit = maxPixels;
                    int widthValue = parsedWidth;
                    // The product is computed in long so large sizes cannot overflow int: 50000 ×
                    // 50000 = 2,500,000,000 exceeds Integer.MAX_VALUE. If maxPixels gave
                    // 16,000,000, then 5000 × 4000 = 20,000,000 is rejected, and megapixels is
                    // 16,000,000 / 1,000,000 = 16 after integer division.
                    if ((long) parsedHeight.intValue() * widthValue > limit) {
                        formatPixelLimit = new FormatPixelLimit(selectedFormat2, limit / 1000000);
                    } else {
                        formatPixelLimit = null;
                    }
                } else {
                    formatPixelLimit = null;
                }
            } else {
                formatPixelLimit = null;
            }
            String errorText = null;
            // errorText stays null when there is no problem. The empty replace group still keeps
            // the group structure parallel to the error branch.
            if (formatPixelLimit == null) {
                composer.startReplaceGroup(1598128541);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1598128542);
                if (formatPixelLimit instanceof CanvasError) {
                    composer.startReplaceGroup(1656177870);
                    ImageDimensionError canvasError2 = ((CanvasError) formatPixelLimit).error;
                    // Mapped case 2 uses the resource as a format string with the integer 8192 as
                    // its only argument. Other mapped cases use the plain string.
                    switch (EnumSwitchMaps.$SwitchMap$mc$h5_2[canvasError2.ordinal()]) {
                        case 2:
                            composer.startReplaceGroup(-500762255);
                            errorText = b4.d_2.l0(errorMessageRes(formatPixelLimit), new Object[]{8192}, composer);
                            composer.endReplaceGroup();
                            break;
                        default:
                            composer.startReplaceGroup(-500759840);
                            errorText = b4.d_2.k0(errorMessageRes(formatPixelLimit), composer);
                            composer.endReplaceGroup();
                            break;
                    }
                    composer.endReplaceGroup();
                } else {
                    // Only CanvasError and FormatPixelLimit are handled here; any other subtype
                    // throws through a0.t_2.i.
                    if (!(formatPixelLimit instanceof FormatPixelLimit)) {
                        throw a0.t_2.i(-500765745, composer, false);
                    }
                    composer.startReplaceGroup(-500756695);
                    int resourceId = errorMessageRes(formatPixelLimit);
                    Object[] formatArgs = new Object[2];
                    // The format's spec label and the truncated megapixel count fill the two
                    // placeholders of the format-limit message.
                    formatArgs[0] = ((FormatPixelLimit) formatPixelLimit).format.spec.label;
                    formatArgs[1] = ((FormatPixelLimit) formatPixelLimit).megapixels;
                    errorText = b4.d_2.l0(resourceId, formatArgs, composer);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            }
            // The localized untitled string is passed to both dialog bodies below.
            String outputName = b4.d_2.k0(R.string.create_image_untitled, composer);
            w3.u_2 widthInfo = new w3.u_2(4, countAsDrop, countAsDrop);
            // The dismiss action is rebuilt when countAsDrop (256 in slot 2) or onDismiss (4 in
            // slot 0) reported a change, so it captures the current values.
            int dismissChanged = ((bits & 896) == 256 ? 1 : 0) | ((bits & 14) == 4 ? 1 : 0);
            Object dismissSlot = composer.rememberedValue();
            if (dismissChanged != 0 || dismissSlot == emptyMarker) {
                dismissSlot = new ConditionalAction(countAsDrop, onDismiss, 2);
                composer.updateRememberedValue(dismissSlot);
            }
            // The dialog receives the remembered dismiss action, three bodies wrapped by p1.l_2.d
            // under fixed keys, and AboutContentKt.createImageTitle. EditorPanelContent gets the
            // same state holders this validation reads, so edits there drive the next validation
            // pass.
            b1.a0_2.a((kotlin.jvm.functions.Function0) dismissSlot, p1.l_2.d(1389674916, new b1.k1_2(countAsDrop, errorText, parsedWidth, parsedHeight, validationError, outputName, onCreate, selectedFormat, background, 4), composer), null, p1.l_2.d(1459322790, new ButtonContentLambda(onDismiss, countAsDrop, 2), composer), null, AboutContentKt.createImageTitle, p1.l_2.d(1563794601, new EditorPanelContent(documentLabelGenerator, validationError, countAsDrop, errorText, outputName, selectedFormat, background, formatExpanded, width, height), composer), null, 0L, 0L, 0L, 0L, 0.0f, widthInfo, composer, 1772592, 0, 8084);
        } else {
            composer.skipToGroupEnd();
        }
        // Replays CreateImageDialog with the original arguments when this scope recomposes on its
        // own.
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new PictureRibbonActions(onDismiss, onCreate, countAsDrop, changedFlags));
        }
    }

    /**
     * Maps a problem to its message resource. A CanvasError is mapped by the raw ordinal of its
     * ImageDimensionError: 0 required, 1 side too long, 2 too many pixels. A FormatPixelLimit maps
     * to the format-limit message. Any other ordinal or subtype throws b3.e_2.
     */
    public static final int errorMessageRes(CreateImageProblem action) {
        if (action instanceof CanvasError) {
            switch (((CanvasError) action).error.ordinal()) {
                case 0:
                    return R.string.create_image_error_dimensions_required;
                case 1:
                    return R.string.create_image_error_side_too_long;
                case 2:
                    return R.string.create_image_error_too_many_pixels;
                default:
                    throw new b3.e_2(0);
            }
        }
        if (!(action instanceof FormatPixelLimit))
            throw new b3.e_2(0);
        return R.string.create_image_error_format_pixel_limit;
    }
}
