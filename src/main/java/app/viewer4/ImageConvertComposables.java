/*
 * Provides a selectable image-format option and an image-conversion dialog, written in Compose's
 * compiled form with an explicit Composer and change bitmasks. Each function records which
 * arguments changed, skips its body when the Composer allows, and registers a restart lambda that
 * calls it again with the same arguments. The dialog keeps the chosen format, a quality value and
 * an expanded flag as remembered state and hands them to the lambdas that build its buttons and
 * body.
 */
package app.viewer4;

import com.cynevex.universalfileopener.R;

import app.batch.ImageFormat;
import app.ledger.FileEntryAction;
import app.support.ComposableLambdas;
import app.ui4.ComposableWrapper;
import app.ui4.ContentLambda2;
import app.ui5.ButtonContent;

import java.util.List;

public abstract class ImageConvertComposables {
    /**
     * Built from four formats in the order Jpg, Png, Webp, Gif.
     */
    public static final List supportedFormats = w7.u_2.d0(
            new ImageFormat[]{ImageFormat.Jpg, ImageFormat.Png, ImageFormat.Webp, ImageFormat.Gif});

    public static final void FormatOption(final String label, final boolean selected, final kotlin.jvm.functions.Function0 onClick, androidx.compose.runtime.Composer composer, final int changed) {
        composer.startRestartGroup(218516535);
        // Each argument takes a two-bit field in dirty: label uses 2 or 4, selected uses 16 or 32,
        // onClick uses 128 or 256, and the higher value of each pair means the argument changed.
        int dirty = (composer.changed(label) ? 4 : 2) | changed | (composer.changed(selected) ? 32 : 16);
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        // Mask 147 covers the three argument fields plus bit 1. When every argument is unchanged,
        // dirty & 147 equals 146, so the Composer may skip the body.
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            String stringRes = b4.d_2.k0(selected ? R.string.image_convert_selected : R.string.image_convert_not_selected, composer);
            androidx.compose.foundation.shape.RoundedCornerShape shape = g0.e_2.a;
            long color;
            if (selected) {
                // Separate replace groups for the two branches keep the slot table aligned when
                // selected flips.
                composer.startReplaceGroup(-1344012240);
                color = ((b1.z1_2) composer.consume(b1.b2_2.a)).q;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1343947109);
                // An unselected option uses a variant of the same theme color computed with 0.055,
                // while a selected option uses the color unchanged.
                color = c2.v_2.c(0.055f, ((b1.z1_2) composer.consume(b1.b2_2.a)).q);
                composer.endReplaceGroup();
            }
            androidx.compose.foundation.BorderStroke border = q.o_2.a(1, c2.v_2.c(0.1f, ((b1.z1_2) composer.consume(b1.b2_2.a)).q));
            // Despite its name, this flag is true when selected changed, because bits 16–32 belong
            // to selected.
            boolean changedInstance = (dirty & 112) == 32;
            boolean invalid = composer.changed(stringRes) | changedInstance;
            Object semanticsBlock = composer.rememberedValue();
            if (invalid || semanticsBlock == f1.m_2.a) {
                semanticsBlock = new FileEntryAction(stringRes, selected, 6);
                composer.updateRememberedValue(semanticsBlock);
            }
            kotlin.jvm.functions.Function1 semantics = (kotlin.jvm.functions.Function1) semanticsBlock;
            // Shifting dirty right by 6 moves onClick's field (128/256) into the lowest argument
            // slot (2/4) of the callee.
            b1.ea_2.b(onClick, d3.s_2.b(v1.o_2.h, false, semantics), false, shape, color, 0L, 0.0f, border, null,
                    p1.l_2.d(625773708, new ButtonContent(label, selected, 3), composer), composer, (dirty >> 6) & 14, 740);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PagePreviewLambda(changed, 0, label, onClick, selected));
        }
    }

    public static final void ConvertImageDialog(String fileName, ImageFormat format, String description, boolean enabled, kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function2 onPick, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        ImageFormat resolvedFormat;
        boolean resolvedEnabled = true;
        ae.l_2.g(fileName, "fileName");
        ae.l_2.g(onDismiss, "onDismiss");
        ae.l_2.g(onPick, "onPick");
        composer.startRestartGroup(1326908019);
        int dirty = (composer.changed(fileName) ? 4 : 2) | changed;
        // Bit 2 of defaults means format was omitted, and bit 8 means enabled was omitted. Omitted
        // arguments resolve to Jpg and true.
        int formatDefault = defaults & 2;
        if (formatDefault != 0) {
            dirty |= 48;
        } else {
            dirty |= composer.changed(format == null ? -1 : format.ordinal()) ? 32 : 16;
        }
        dirty |= composer.changed(description) ? 256 : 128;
        int enabledDefault = defaults & 8;
        if (enabledDefault != 0) {
            dirty |= 3072;
        } else {
            dirty |= composer.changed(enabled) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 16384 : 8192;
        }
        dirty |= composer.changedInstance(onPick) ? 131072 : 65536;
        // Mask 74899 covers all six argument fields plus bit 1, so the body is skipped only when
        // every argument reports unchanged.
        if (composer.shouldExecute((74899 & dirty) != 74898, dirty & 1)) {
            if (formatDefault != 0) {
                resolvedFormat = ImageFormat.Jpg;
            } else {
                resolvedFormat = format;
            }
            if (enabledDefault == 0) {
                resolvedEnabled = enabled;
            }
            // If format was defaulted, dirty & 112 is 48, not 32, so the format state is not reset
            // on every recomposition.
            boolean formatChanged = (dirty & 112) == 32;
            // rememberedValue reads slots in sequence, so these three reads must keep their order.
            Object formatObject = composer.rememberedValue();
            Object empty = f1.m_2.a;
            if (formatChanged || formatObject == empty) {
                formatObject = f1.t_2.F(resolvedFormat);
                composer.updateRememberedValue(formatObject);
            }
            androidx.compose.runtime.MutableState formatState = (androidx.compose.runtime.MutableState) formatObject;
            Object qualityObject = composer.rememberedValue();
            if (qualityObject == empty) {
                // Quality starts at 90 and is created only once, so it survives changes to the
                // other arguments.
                qualityObject = androidx.compose.runtime.PrimitiveSnapshotStateKt.mutableFloatStateOf(90.0f);
                composer.updateRememberedValue(qualityObject);
            }
            androidx.compose.runtime.MutableFloatState qualityState = (androidx.compose.runtime.MutableFloatState) qualityObject;
            Object expandedObject = composer.rememberedValue();
            if (expandedObject == empty) {
                expandedObject = f1.t_2.F(Boolean.FALSE);
                composer.updateRememberedValue(expandedObject);
            }
            androidx.compose.runtime.MutableState expandedState = (androidx.compose.runtime.MutableState) expandedObject;
            // Shifting dirty right by 12 moves onDismiss's field (8192/16384) into slot bits 2/4
            // for the callee.
            b1.a0_2.a(onDismiss, p1.l_2.d(673805099, new ContentLambda2(onPick, formatState, resolvedEnabled, qualityState, 16), composer), null, p1.l_2.d(887422185, new ComposableLambdas(29, onDismiss), composer), null, PreviewUtils.composableLambda19, p1.l_2.d(-939635834, new b1.z3_2(fileName, description, formatState, expandedState, qualityState, 13), composer), null, 0L, 0L, 0L, 0L, 0.0f, null, composer, ((dirty >> 12) & 14) | 0x1b0c30, 0, 16276);
        } else {
            composer.skipToGroupEnd();
            // The restart lambda gets the raw arguments and the same defaults mask, so defaults
            // are resolved again on restart.
            resolvedFormat = format;
            resolvedEnabled = enabled;
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposableWrapper(fileName, resolvedFormat, description, resolvedEnabled, onDismiss, onPick, changed, defaults));
        }
    }
}
