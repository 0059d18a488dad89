/*
 * Builds the image editor's Compose dialogs and its tools menu as static functions that take a
 * Composer and report results only by calling the callbacks they receive. Each function first
 * folds per-parameter change flags into a dirty mask and skips its body when nothing differs.
 * Otherwise a dialog keeps its editable values in remembered composer slots, derives labels or
 * validation from them, and passes lambdas capturing those slots to b1.a0_2.a. The menu instead
 * builds a column node and a list of actions. Slots are read by position, so the order of
 * rememberedValue calls inside a function must stay fixed.
 */
package app.viewer4;

import android.graphics.Bitmap;

import com.cynevex.universalfileopener.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Only static members are declared, so the class just holds the editor's dialog functions and the
 * shared fill list.
 */
public abstract class ImageEditorDialogs {
    /**
     * Fill choices for the canvas-size dialog, as pairs of a string resource and an ARGB int: -1
     * is 0xFFFFFFFF (opaque white), -16777216 is 0xFF000000 (opaque black) and 0 is fully
     * transparent. The first entry is the dialog's initial fill, so reordering the list changes
     * that default.
     */
    public static final List colorOptions = w7.u_2.d0(new kotlin.Pair[]{new kotlin.Pair(R.string.color_white, -1), new kotlin.Pair(R.string.color_black, -16777216), new kotlin.Pair(R.string.image_fill_transparent, 0)});

    /**
     * Shows the canvas-size dialog with typed width and height text, a boolean toggle, an anchor
     * starting at TopLeft and a fill from colorOptions, all held in remembered state. None of
     * these slots is keyed on bitmap, so they keep their first values while this call stays
     * composed, even if a different bitmap is passed. aspectLinked reaches only the content
     * lambda.
     */
    public static final void showCanvasSizeDialog(Bitmap bitmap, boolean aspectLinked, boolean isPro, kotlin.jvm.functions.Function5 onApply, kotlin.jvm.functions.Function0 onDismiss, androidx.compose.runtime.Composer composer, int changed) {
        // bitmap is not null-checked here, but the body reads its width and height, so it must be
        // non-null.
        ae.l_2.g(onApply, "onApply");
        ae.l_2.g(onDismiss, "onDismiss");
        composer.startRestartGroup(-1720709343);
        // Builds the dirty mask with three bits per parameter after bit 0. For parameter i,
        // 4<<(3*i) means it differs from the last call and 2<<(3*i) means it is the same; for
        // example isPro (index 2) contributes 256 or 128. Every parameter is compared on each
        // call, and the result is ORed onto the caller's bits.
        int dirty = changed | (composer.changedInstance(bitmap) ? 4 : 2) | (composer.changed(aspectLinked) ? 32 : 16) | (composer.changed(isPro) ? 256 : 128)
                | (composer.changedInstance(onApply) ? 2048 : 1024) | (composer.changedInstance(onDismiss) ? 16384 : 8192);
        // 0x2493 selects bit 0 plus the low "same" bit of each of the five slots. 9362 is 0x2492,
        // the value when all five report same; the second argument passes bit 0. The body is
        // skipped only in that case.
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            // Slots are read in this order: width, height, toggle, anchor, fill, then the dismiss
            // lambda. Adding or removing a rememberedValue call before another shifts which slot
            // each later one reads.
            Object widthSlot = composer.rememberedValue();
            Object empty = f1.m_2.a;
            // A slot equal to f1.m_2.a is treated as never filled, and only then is its initial
            // value created and stored.
            if (widthSlot == empty) {
                // Starts from the bitmap's own size as text. An 800x600 bitmap gives "800" and
                // "600", so an untouched dialog counts as unchanged.
                widthSlot = f1.t_2.F(String.valueOf(bitmap.getWidth()));
                composer.updateRememberedValue(widthSlot);
            }
            androidx.compose.runtime.MutableState widthRaw = (androidx.compose.runtime.MutableState) widthSlot;
            Object heightSlot = composer.rememberedValue();
            if (heightSlot == empty) {
                heightSlot = f1.t_2.F(String.valueOf(bitmap.getHeight()));
                composer.updateRememberedValue(heightSlot);
            }
            androidx.compose.runtime.MutableState heightRaw = (androidx.compose.runtime.MutableState) heightSlot;
            Object toggleSlot = composer.rememberedValue();
            if (toggleSlot == empty) {
                toggleSlot = f1.t_2.F(Boolean.FALSE);
                composer.updateRememberedValue(toggleSlot);
            }
            androidx.compose.runtime.MutableState toggleState = (androidx.compose.runtime.MutableState) toggleSlot;
            Object anchorSlot = composer.rememberedValue();
            if (anchorSlot == empty) {
                anchorSlot = f1.t_2.F(CanvasAnchor.TopLeft);
                composer.updateRememberedValue(anchorSlot);
            }
            androidx.compose.runtime.MutableState anchorRaw = (androidx.compose.runtime.MutableState) anchorSlot;
            Object colorSlot = composer.rememberedValue();
            if (colorSlot == empty) {
                colorSlot = f1.t_2.F(colorOptions.get(0));
                composer.updateRememberedValue(colorSlot);
            }
            androidx.compose.runtime.MutableState colorRaw = (androidx.compose.runtime.MutableState) colorSlot;
            // The typed text is converted through ie.t_2.U0. The null checks below treat a null
            // result as a missing dimension.
            Integer width = ie.t_2.U0((String) widthRaw.getValue());
            Integer height = ie.t_2.U0((String) heightRaw.getValue());
            // The label is built from the parsed values, which may be null. It goes to both the
            // confirm lambda and the content lambda.
            String sizeLabel = ImageEditorUtils.formatSize(width, height);
            int bitmapWidth = bitmap.getWidth();
            boolean unchanged;
            // unchanged is true only when both fields parse to the bitmap's exact size. For an
            // 800x600 bitmap, "800"/"600" gives true, while "800"/"" or "801"/"600" gives false.
            if (width != null && width.intValue() == bitmapWidth) {
                int bitmapHeight = bitmap.getHeight();
                if (height != null && height.intValue() == bitmapHeight) {
                    unchanged = true;
                } else {
                    unchanged = false;
                }
            } else {
                unchanged = false;
            }
            androidx.compose.ui.window.DialogProperties properties = w3.u_2.create(4, isPro, false);
            // Bits 7 to 9 hold isPro and bits 13 to 15 hold onDismiss. A masked value of 256 or
            // 16384 means that parameter differed, so the dismiss lambda is rebuilt only when a
            // value it captures changed.
            int dismissChanged = ((dirty & 0x380) == 256 ? 1 : 0) | ((dirty & 0xe000) == 16384 ? 1 : 0);
            Object dismissSlot = composer.rememberedValue();
            if (dismissChanged != 0 || dismissSlot == empty) {
                // jc.a_2 captures isPro and onDismiss. Its last argument differs per dialog in
                // this class: 12 here, then 8, 9, 10 and 11 in the compress, frame, border and
                // resize dialogs.
                dismissSlot = new jc.a_2(isPro, onDismiss, 12);
                composer.updateRememberedValue(dismissSlot);
            }
            // The lambdas capture the state objects, not their current values. Edits made inside
            // the dialog therefore land in the same slots read at the top of the next
            // recomposition. The trailing flag ints belong to the callee's parameter list and must
            // change with it.
            b1.a0_2.a((kotlin.jvm.functions.Function0) dismissSlot, p1.l_2.d(-1703807527, new rc.k_2(isPro, sizeLabel, unchanged, width, height, onApply, toggleState, anchorRaw, colorRaw), composer), null, p1.l_2.d(1760506135, new jc.b_2(onDismiss, isPro, 8), composer), null, fs0.Y, p1.l_2.d(514525684, new dj(bitmap, sizeLabel, isPro, widthRaw, heightRaw, toggleState, anchorRaw, aspectLinked, colorRaw), composer), null, 0L, 0L, 0L, 0L, 0.0F, properties, composer, 1772592, 0, 8084);
        } else {
            // Nothing differed, so the group's previous output is reused and no slot is read or
            // written.
            composer.skipToGroupEnd();
        }
        // A non-null scope means this group can recompose on its own. It is given a lambda that
        // calls this function again with the same arguments and the original changed value, so the
        // comparisons are redone then.
        androidx.compose.runtime.ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new lc_2(bitmap, aspectLinked, isPro, onApply, onDismiss, changed));
        }
    }

    /**
     * Shows a colour picker seeded from color, with the hex text kept in remembered state. The
     * text is reparsed on every composition into parsedColor, which stays null unless the text
     * holds a valid 3, 6 or 8 digit hex value. parsedColor goes to both the confirm and the
     * content lambdas. activeColor, activeSlot, otherColor and onActiveSlotChange are passed
     * through to the content lambda.
     */
    public static final void showColorPickerDialog(long color, long otherColor, c2.v_2 activeColor, ColorSlot activeSlot, kotlin.jvm.functions.Function1 onActiveSlotChange, kotlin.jvm.functions.Function1 onPick, kotlin.jvm.functions.Function0 onDismiss, androidx.compose.runtime.Composer composer, int changed) {
        ae.l_2.g(activeSlot, "activeSlot");
        ae.l_2.g(onActiveSlotChange, "onActiveSlotChange");
        ae.l_2.g(onPick, "onPick");
        ae.l_2.g(onDismiss, "onDismiss");
        composer.startRestartGroup(-142617410);
        // activeSlot is compared by ordinal, so two different ColorSlot constants always count as
        // changed and the same constant as unchanged.
        int dirty = changed | (composer.changed(color) ? 4 : 2) | (composer.changed(otherColor) ? 32 : 16) | (composer.changed(activeColor) ? 256 : 128)
                | (composer.changed(activeSlot.ordinal()) ? 2048 : 1024) | (composer.changedInstance(onActiveSlotChange) ? 16384 : 8192)
                | (composer.changedInstance(onPick) ? 131072 : 65536) | (composer.changedInstance(onDismiss) ? 1048576 : 524288);
        // There are seven parameters. 0x92493 masks bit 0 and each slot's low bit, and 599186
        // (0x92492) means all seven reported same.
        if (composer.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            // (dirty & 0xe) == 4 means color itself differed from the previous call.
            int colorChanged = (dirty & 0xe) != 4 ? 0 : 1;
            Object hexSlot = composer.rememberedValue();
            // The hex text is rebuilt when color changes from outside, which drops any partial
            // edit. Otherwise the typed text survives recompositions.
            if (colorChanged != 0 || hexSlot == f1.m_2.a) {
                // Keeps only the low 24 bits of the int from c2.e0_2.C, so the field shows six
                // digits and no top byte. For example, an int 0xFF3366CC becomes 0x3366CC.
                int rgb = c2.e0_2.C(color) & 0xffffff;
                ce.b_2.m(16);
                // Integer.toString in radix 16 drops leading zeros; 0x0000FF gives "ff". The text
                // is then upper-cased and given to ie.m_2.A1 with 6 and '0' before '#' is
                // prepended.
                String hexDigits = Integer.toString(rgb, 16);
                ae.l_2.f(hexDigits, "toString(...)");
                // Locale.ROOT keeps the case mapping the same whatever the device language is.
                String upperCase = hexDigits.toUpperCase(Locale.ROOT);
                ae.l_2.f(upperCase, "toUpperCase(...)");
                hexSlot = f1.t_2.F("#" + ie.m_2.A1(upperCase, 6, '0'));
                composer.updateRememberedValue(hexSlot);
            }
            androidx.compose.runtime.MutableState hexState = (androidx.compose.runtime.MutableState) hexSlot;
            // This is the live field text, so each keystroke that triggers recomposition reruns
            // the parse below.
            String hexValue = (String) hexState.getValue();
            List options = ImageEditorUtils.options;
            ae.l_2.g(hexValue, "raw");
            // Strip prefixes and expand 3-digit shorthand before parsing
            String digits = ie.m_2.D1("0X", ie.m_2.D1("0x", ie.m_2.D1("#", ie.m_2.l2(hexValue).toString())));
            // After stripping, only lengths 3, 6 and 8 can yield a colour. Any other length breaks
            // out with parsedColor still null; an empty field gives length 0 and null as well.
            int length = digits.length();
            Integer parsedColor = null;
            parse: {
                if (length != 3) {
                    if (length != 6 && length != 8) {
                        break parse;
                    }
                } else {
                    // Shorthand expansion doubles each character, so "F0A" becomes "FF00AA". That
                    // text then takes the same path as six typed digits.
                    StringBuilder builder = new StringBuilder(6);
                    for (int index = 0; index < digits.length(); index++) {
                        char digit = digits.charAt(index);
                        builder.append(digit);
                        builder.append(digit);
                    }
                    digits = builder.toString();
                }
                // Every character must be a hex digit before parsing. The loop leaves at the first
                // one that is not, keeping parsedColor null, so "12G456" yields no colour.
                int index = 0;
                while (true) {
                    if (index < digits.length()) {
                        char digit = digits.charAt(index);
                        // ':' and 'g'/'G' are the characters just past '9', 'f' and 'F'. These
                        // half-open ranges therefore accept exactly 0-9, a-f and A-F.
                        if ('0' <= digit && digit < ':' || 'a' <= digit && digit < 'g'
                                || 'A' <= digit && digit < 'G') {
                            index++;
                            continue;
                        }
                        break;
                    }
                    // ie.t_2.V0 receives radix 16 and the validated digits. When it yields null,
                    // parsedColor stays null.
                    Long parsed = ie.t_2.V0(16, digits);
                    if (parsed != null) {
                        // With six digits, "FF00AA" becomes 0xFFFF00AA. Eight digits are narrowed
                        // to int as they are: "80FF0000" gives the int 0x80FF0000, whose top byte
                        // 0x80 is kept by the cast even though the int is negative.
                        long longValue = parsed;
                        // Six digits carry no alpha, so they become opaque
                        parsedColor = digits.length() == 6 ? Integer.valueOf((int) (longValue | 0xff000000L))
                                : Integer.valueOf((int) longValue);
                    }
                    // The loop body runs once; this break ends it after the parse attempt, whether
                    // or not a value was produced.
                    break;
                }
            }
            // dirty >> 18 & 0xe moves onDismiss's bits (19 to 21) down to bits 1 to 3, the
            // callee's first parameter position, because onDismiss is passed there unwrapped.
            b1.a0_2.a(onDismiss, p1.l_2.d(-394055818, new cj(parsedColor, onPick, 0), composer), null, p1.l_2.d(-467640396, new ej(onDismiss, 0, (byte) 0), composer), null, fs0.Q, p1.l_2.d(1569466385, new gj(activeColor, activeSlot, parsedColor, hexState, otherColor, onActiveSlotChange, color, onPick), composer), null, 0L, 0L, 0L, 0L, 0.0F, null, composer, dirty >> 18 & 0xe | 0x1b0c30, 0, 16276);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart lambda passes all seven arguments and the caller's changed, so the hex
            // slot logic reruns on restart.
            scopeUpdate.updateScope(new mb.i0_2(color, otherColor, activeColor, activeSlot, onActiveSlotChange, onPick, onDismiss, changed));
        }
    }

    /**
     * Shows a compression dialog with three localized presets (85, 70 and 55) and a chosen quality
     * that starts at currentQuality or 70. Two cb.a1_2 tasks are built from bitmap and
     * originalMime: one captures the options and bestState, the other captures preview and
     * quality. Each task is rebuilt only when something it captures changes. The best, quality and
     * preview slots are all keyed on bitmap, so a new bitmap resets them.
     */
    public static final void showCompressDialog(Bitmap bitmap, String originalMime, Integer currentQuality, boolean isPro, kotlin.jvm.functions.Function1 onPick, kotlin.jvm.functions.Function0 onClearPick, kotlin.jvm.functions.Function0 onDismiss, androidx.compose.runtime.Composer composer, int changed) {
        ae.l_2.g(onPick, "onPick");
        ae.l_2.g(onClearPick, "onClearPick");
        ae.l_2.g(onDismiss, "onDismiss");
        composer.startRestartGroup(-926418266);
        int dirty;
        // Here a parameter is compared only when the caller left its three bits at zero; nonzero
        // caller bits are used as they are.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(bitmap) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(originalMime) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(currentQuality) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(isPro) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onPick) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onClearPick) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 1048576 : 524288;
        }
        // This is the same seven-slot skip test as in the colour picker.
        if (composer.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            // The preset list is rebuilt each composition. composer.changed(qualityOptions)
            // compares by equality, so an identical list does not by itself rebuild the estimate
            // task.
            List qualityOptions = w7.u_2.d0(new kotlin.Pair[]{new kotlin.Pair(b4.d_2.k0(R.string.image_quality_higher, composer), 85), new kotlin.Pair(b4.d_2.k0(R.string.image_quality_balanced, composer), 70), new kotlin.Pair(b4.d_2.k0(R.string.image_quality_smaller, composer), 55)});
            boolean bitmapChanged = composer.changed(bitmap);
            Object bestSlot = composer.rememberedValue();
            Object empty = f1.m_2.a;
            // composer.changed(bitmap) stores bitmap in a slot of its own. A true result on a new
            // bitmap resets bestState to ld.w_2.h.
            if (bitmapChanged || bestSlot == empty) {
                bestSlot = f1.t_2.F(ld.w_2.h);
                composer.updateRememberedValue(bestSlot);
            }
            androidx.compose.runtime.MutableState bestState = (androidx.compose.runtime.MutableState) bestSlot;
            boolean estimateChanged = composer.changed(bestState) | composer.changed(qualityOptions) | composer.changedInstance(bitmap);
            int mimeBits = dirty & 0x70;
            // mimeBits == 32 means originalMime differed: its bits are 4 to 6, and different is
            // 32. This also rebuilds the task, because the task captures originalMime.
            boolean estimateInvalid = estimateChanged | mimeBits == 32;
            Object estimateSlot = composer.rememberedValue();
            if (estimateInvalid || estimateSlot == empty) {
                // The two cb.a1_2 tasks differ by what they capture and by their last argument, 27
                // here and 28 for the preview task.
                estimateSlot = new cb.a1_2(qualityOptions, bitmap, originalMime, bestState, null, 27);
                composer.updateRememberedValue(estimateSlot);
            }
            // The slot is updated before this call, so f1.t_2.g receives, together with bitmap,
            // the task built for the current inputs.
            f1.t_2.g(composer, bitmap, (kotlin.jvm.functions.Function2) estimateSlot);
            boolean qualityReset = composer.changed(bitmap);
            Object qualitySlot = composer.rememberedValue();
            // Quality starts at currentQuality, or 70 when none is set, and returns to that value
            // on a new bitmap. For example, currentQuality null gives 70, the same value as the
            // middle preset.
            androidx.compose.runtime.MutableIntState quality = (androidx.compose.runtime.MutableIntState) (qualityReset || qualitySlot == empty ? lf.b_2.f(currentQuality != null ? currentQuality.intValue() : 70, composer) : qualitySlot);
            boolean previewReset = composer.changed(bitmap);
            Object previewSlot = composer.rememberedValue();
            // The preview slot starts as null and is cleared again on each new bitmap.
            if (previewReset || previewSlot == empty) {
                previewSlot = f1.t_2.F(null);
                composer.updateRememberedValue(previewSlot);
            }
            androidx.compose.runtime.MutableState preview = (androidx.compose.runtime.MutableState) previewSlot;
            // The current quality is read here and passed with bitmap to f1.t_2.i, so a changed
            // quality reaches that call with its new value.
            Integer targetQuality = quality.getIntValue();
            // The preview task is rebuilt when the preview state, bitmap, originalMime or the
            // quality state object differs.
            boolean previewInvalid = composer.changed(preview) | composer.changedInstance(bitmap) | mimeBits == 32 | composer.changed(quality);
            Object previewTaskSlot = composer.rememberedValue();
            if (previewInvalid || previewTaskSlot == empty) {
                cb.a1_2 previewTask = new cb.a1_2(preview, bitmap, originalMime, quality, null, 28);
                composer.updateRememberedValue(previewTask);
                previewTaskSlot = previewTask;
            }
            f1.t_2.i(bitmap, targetQuality, (kotlin.jvm.functions.Function2) previewTaskSlot, composer);
            androidx.compose.ui.window.DialogProperties properties = w3.u_2.create(4, isPro, false);
            // isPro sits in bits 10 to 12 (different = 2048) and onDismiss in bits 19 to 21
            // (different = 1048576). A change in either rebuilds the dismiss lambda.
            int dismissChanged = ((dirty & 0x1c00) == 2048 ? 1 : 0) | ((0x380000 & dirty) != 1048576 ? 0 : 1);
            Object dismissSlot = composer.rememberedValue();
            if (dismissChanged != 0 || dismissSlot == empty) {
                dismissSlot = new jc.a_2(isPro, onDismiss, 8);
                composer.updateRememberedValue(dismissSlot);
            }
            // The content lambda gets the presets, quality, currentQuality, bestState and preview,
            // plus onPick and onClearPick. The confirm position takes fs0.i0 directly.
            b1.a0_2.a((kotlin.jvm.functions.Function0) dismissSlot, fs0.i0, null, p1.l_2.d(-286317840, new jc.b_2(onDismiss, isPro, 9), composer), null, fs0.k0, p1.l_2.d(1849167347, new mc.r1_2(qualityOptions, onPick, quality, isPro, currentQuality, onClearPick, bestState, preview), composer), null, 0L, 0L, 0L, 0L, 0.0F, properties, composer, 1772592, 0, 8084);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart lambda passes changed, not dirty, so the caller's bits are consulted
            // again on restart.
            scopeUpdate.updateScope(new b1.z0_2(bitmap, originalMime, currentQuality, isPro, onPick, onClearPick, onDismiss, changed));
        }
    }

    /**
     * Shows a frame dialog whose thickness is bounded by the bitmap's shorter side and whose
     * colour starts at c2.v_2.d. The size label describes the framed result, the bitmap plus twice
     * the thickness on each axis. Both the confirm and content lambdas capture the thickness and
     * colour states.
     */
    public static final void showFrameDialog(Bitmap bitmap, boolean isPro, kotlin.jvm.functions.Function2 onApply, kotlin.jvm.functions.Function0 onDismiss, androidx.compose.runtime.Composer composer, int changed) {
        ae.l_2.g(onApply, "onApply");
        ae.l_2.g(onDismiss, "onDismiss");
        composer.startRestartGroup(1835368176);
        int dirty = changed | (composer.changedInstance(bitmap) ? 4 : 2) | (composer.changed(isPro) ? 32 : 16) | (composer.changedInstance(onApply) ? 256 : 128)
                | (composer.changedInstance(onDismiss) ? 2048 : 1024);
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // This is a third of the shorter side, at least 1. A 1200x900 bitmap gives 300, and a
            // 2x2 bitmap gives 0, raised to 1.
            int thirdOfSide = Math.max(1, Math.min(bitmap.getWidth(), bitmap.getHeight()) / 3);
            // The limit is that third capped at 240: 240 for 1200x900, and 10 for 30x30.
            int maxThickness = Math.min(240, thirdOfSide);
            // Thickness is recomputed when bitmap changes. The colour below is remembered once,
            // with no key.
            boolean bitmapChanged = composer.changed(bitmap);
            Object thicknessSlot = composer.rememberedValue();
            Object empty = f1.m_2.a;
            if (bitmapChanged || thicknessSlot == empty) {
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                List options = ImageEditorUtils.options;
                // The suggested start is a fortieth of the shorter side, at least 4. For 1200x900
                // that is 900/40 = 22, and any shorter side under 160 gives 4. The value is capped
                // at 240, then passed with 1 and maxThickness to w7.u_2.A.
                int suggested = Math.max(4, Math.min(width, height) / 40);
                thicknessSlot = lf.b_2.f(w7.u_2.A(suggested <= 240 ? suggested : 240, 1, maxThickness), composer);
            }
            androidx.compose.runtime.MutableIntState thickness = (androidx.compose.runtime.MutableIntState) thicknessSlot;
            Object colorSlot = composer.rememberedValue();
            if (colorSlot == empty) {
                long initialColor = c2.v_2.d;
                colorSlot = f1.t_2.F(new c2.v_2(initialColor));
                composer.updateRememberedValue(colorSlot);
            }
            androidx.compose.runtime.MutableState colorState = (androidx.compose.runtime.MutableState) colorSlot;
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            // With 800x600 and thickness 20, 40 is added on each axis, so the label is for
            // 840x640.
            int padding = thickness.getIntValue() * 2;
            String sizeLabel = ImageEditorUtils.formatSize(width + padding, height + padding);
            androidx.compose.ui.window.DialogProperties properties = w3.u_2.create(4, isPro, false);
            // isPro is in bits 4 to 6 (different = 32) and onDismiss in bits 10 to 12 (different =
            // 2048).
            int dismissChanged = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0x1c00) == 2048 ? 1 : 0);
            Object dismissSlot = composer.rememberedValue();
            if (dismissChanged != 0 || dismissSlot == empty) {
                dismissSlot = new jc.a_2(isPro, onDismiss, 9);
                composer.updateRememberedValue(dismissSlot);
            }
            b1.a0_2.a((kotlin.jvm.functions.Function0) dismissSlot, p1.l_2.d(-1936115912, new b1.f3_2(isPro, sizeLabel, onApply, thickness, colorState, 16), composer), null, p1.l_2.d(951125434, new jc.b_2(onDismiss, isPro, 10), composer), null, fs0.e0, p1.l_2.d(-1160463491, new b1.g3_2(bitmap, sizeLabel, maxThickness, thickness, isPro, colorState), composer), null, 0L, 0L, 0L, 0L, 0.0F, properties, composer, 1772592, 0, 8084);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new hb.w_2(bitmap, isPro, onApply, onDismiss, changed, 17));
        }
    }

    /**
     * Shows a dialog holding text (initially empty), a position (initially BottomRight), a colour
     * (initially c2.v_2.d) and a size (initially 64). All four are remembered without a key, so
     * they persist while this call stays composed. bitmap is not read in the body; it reaches only
     * the restart lambda.
     */
    public static final void showBorderDialog(Bitmap bitmap, boolean isPro, kotlin.jvm.functions.Function4 onApply, kotlin.jvm.functions.Function0 onDismiss, androidx.compose.runtime.Composer composer, int changed) {
        ae.l_2.g(onApply, "onApply");
        ae.l_2.g(onDismiss, "onDismiss");
        composer.startRestartGroup(1965310644);
        // bitmap is not compared here, so its three bits come only from the caller's changed
        // value.
        int dirty = changed | (composer.changed(isPro) ? 32 : 16) | (composer.changedInstance(onApply) ? 256 : 128) | (composer.changedInstance(onDismiss) ? 2048 : 1024);
        // 0x491 masks bit 0 and the low bit of the isPro, onApply and onDismiss slots. 1168
        // (0x490) means those three reported same; bitmap's slot takes no part in the skip
        // decision.
        if (composer.shouldExecute((dirty & 0x491) != 1168, dirty & 1)) {
            Object textSlot = composer.rememberedValue();
            Object empty = f1.m_2.a;
            if (textSlot == empty) {
                textSlot = f1.t_2.F("");
                composer.updateRememberedValue(textSlot);
            }
            androidx.compose.runtime.MutableState textState = (androidx.compose.runtime.MutableState) textSlot;
            Object positionSlot = composer.rememberedValue();
            if (positionSlot == empty) {
                positionSlot = f1.t_2.F(OverlayPosition.BottomRight);
                composer.updateRememberedValue(positionSlot);
            }
            androidx.compose.runtime.MutableState positionState = (androidx.compose.runtime.MutableState) positionSlot;
            Object colorSlot = composer.rememberedValue();
            if (colorSlot == empty) {
                long initialColor = c2.v_2.d;
                colorSlot = f1.t_2.F(new c2.v_2(initialColor));
                composer.updateRememberedValue(colorSlot);
            }
            androidx.compose.runtime.MutableState colorState = (androidx.compose.runtime.MutableState) colorSlot;
            Object sizeSlot = composer.rememberedValue();
            // When the slot is unfilled, the size state comes from lf.b_2.f with 64.
            androidx.compose.runtime.MutableIntState sizeState = (androidx.compose.runtime.MutableIntState) (sizeSlot == empty ? lf.b_2.f(64, composer) : sizeSlot);
            androidx.compose.ui.window.DialogProperties properties = w3.u_2.create(4, isPro, false);
            // This uses the same isPro and onDismiss bit tests as the frame dialog, since the
            // parameters sit at the same positions.
            int dismissChanged = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0x1c00) == 2048 ? 1 : 0);
            Object dismissSlot = composer.rememberedValue();
            if (dismissChanged != 0 || dismissSlot == empty) {
                dismissSlot = new jc.a_2(isPro, onDismiss, 10);
                composer.updateRememberedValue(dismissSlot);
            }
            // The confirm and content lambdas capture the same four state objects, so whatever the
            // content changes is what the confirm lambda sees.
            b1.a0_2.a((kotlin.jvm.functions.Function0) dismissSlot, p1.l_2.d(2027308396, new b1.e9_2(isPro, onApply, textState, positionState, colorState, sizeState, 8), composer), null, p1.l_2.d(524210090, new jc.b_2(onDismiss, isPro, 11), composer), null, fs0.g0_3, p1.l_2.d(-1730437369, new b1.f3_2(isPro, textState, positionState, colorState, sizeState, 17), composer), null, 0L, 0L, 0L, 0L, 0.0F, properties, composer, 1772592, 0, 8084);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new hb.w_2(bitmap, isPro, onApply, onDismiss, changed, 18));
        }
    }

    /**
     * Shows the resize dialog. It holds width and height text, a lock flag starting true, a
     * quality starting at origQuality or 95, and a toggle starting false, all reset when bitmap
     * changes. The parsed sizes are checked by ImageEditorUtils.validateDimensions. The resulting
     * error goes raw to the confirm lambda and as localized text to the content.
     */
    public static final void showResizeDialog(Bitmap bitmap, kotlin.jvm.functions.Function3 onResize, kotlin.jvm.functions.Function0 onDismiss, String originalMime, Integer origQuality, boolean isPro, androidx.compose.runtime.Composer composer, int changed) {
        ae.l_2.g(onResize, "onResize");
        ae.l_2.g(onDismiss, "onDismiss");
        composer.startRestartGroup(138072408);
        int dirty;
        // As in the compress dialog, a parameter is compared only when the caller left its bits at
        // zero.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(bitmap) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onResize) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(originalMime) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(origQuality) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(isPro) ? 131072 : 65536;
        }
        // There are six parameters. 0x12493 masks bit 0 and each slot's low bit, and 74898
        // (0x12492) means all six reported same.
        if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            // Each slot calls composer.changed(bitmap) separately, because every call stores
            // bitmap in its own slot and compares against it. Merging the calls would change the
            // slot layout.
            boolean widthReset = composer.changed(bitmap);
            Object widthSlot = composer.rememberedValue();
            Object empty = f1.m_2.a;
            if (widthReset || widthSlot == empty) {
                widthSlot = f1.t_2.F(String.valueOf(bitmap.getWidth()));
                composer.updateRememberedValue(widthSlot);
            }
            androidx.compose.runtime.MutableState widthRaw = (androidx.compose.runtime.MutableState) widthSlot;
            boolean heightReset = composer.changed(bitmap);
            Object heightSlot = composer.rememberedValue();
            if (heightReset || heightSlot == empty) {
                heightSlot = f1.t_2.F(String.valueOf(bitmap.getHeight()));
                composer.updateRememberedValue(heightSlot);
            }
            androidx.compose.runtime.MutableState heightRaw = (androidx.compose.runtime.MutableState) heightSlot;
            boolean lockReset = composer.changed(bitmap);
            Object lockSlot = composer.rememberedValue();
            if (lockReset || lockSlot == empty) {
                lockSlot = f1.t_2.F(Boolean.TRUE);
                composer.updateRememberedValue(lockSlot);
            }
            androidx.compose.runtime.MutableState lockDimensions = (androidx.compose.runtime.MutableState) lockSlot;
            // The set is rebuilt each composition and matched against the lower-cased
            // originalMime. "JPG" or "webp" give true, while "png" or a value such as "image/jpeg"
            // give false.
            Set lossyExtensions = ld.m_2.n1(new String[]{"jpg", "jpeg", "jfif", "webp"});
            // originalMime must be non-null, because toLowerCase is called on it directly.
            String lowerMime = originalMime.toLowerCase(Locale.ROOT);
            ae.l_2.f(lowerMime, "toLowerCase(...)");
            boolean supportsQuality = lossyExtensions.contains(lowerMime);
            boolean qualityReset = composer.changed(bitmap);
            Object qualitySlot = composer.rememberedValue();
            if (qualityReset || qualitySlot == empty) {
                // Quality starts at origQuality, or 95 when none was given, and returns to that
                // value on each new bitmap.
                qualitySlot = f1.t_2.F(origQuality != null ? origQuality.intValue() : 95);
                composer.updateRememberedValue(qualitySlot);
            }
            androidx.compose.runtime.MutableState quality = (androidx.compose.runtime.MutableState) qualitySlot;
            boolean toggleReset = composer.changed(bitmap);
            Object toggleSlot = composer.rememberedValue();
            if (toggleReset || toggleSlot == empty) {
                toggleSlot = f1.t_2.F(Boolean.FALSE);
                composer.updateRememberedValue(toggleSlot);
            }
            androidx.compose.runtime.MutableState toggleState = (androidx.compose.runtime.MutableState) toggleSlot;
            Integer width = ie.t_2.U0((String) widthRaw.getValue());
            Integer height = ie.t_2.U0((String) heightRaw.getValue());
            // validateDimensions takes the parsed Integers, which may be null. A null result means
            // no error.
            ImageDimensionError dimensionError = ImageEditorUtils.validateDimensions(width, height);
            int errorIndex;
            if (dimensionError == null) {
                errorIndex = -1;
            } else {
                // A null error gets -1 so that it skips the switch-map lookup. Otherwise the
                // error's ordinal is mapped to the index tested below.
                errorIndex = pj.$SwitchMap$imageeditor$ImageDimensionError[dimensionError.ordinal()];
            }
            String errorText;
            // Index 1 gives the dimensions-required text, 2 the side-too-long text formatted with
            // 8192, and 3 the too-many-pixels text. Any other index reaches the throw built by
            // a0.t_2.i.
            if (errorIndex != -1) {
                if (errorIndex != 1) {
                    if (errorIndex == 2) {
                        // Each branch opens its own replace group with a distinct key. Switching
                        // between errors therefore replaces the earlier group instead of reusing
                        // its slots.
                        composer.startReplaceGroup(-456368062);
                        errorText = b4.d_2.l0(R.string.create_image_error_side_too_long, new Object[]{8192}, composer);
                        composer.endReplaceGroup();
                    } else {
                        if (errorIndex != 3) {
                            throw a0.t_2.i(-456374430, composer, false);
                        }
                        errorText = a1.j_2.j(composer, -456363917, R.string.create_image_error_too_many_pixels, composer, false);
                    }
                } else {
                    errorText = a1.j_2.j(composer, -456371817, R.string.create_image_error_dimensions_required, composer, false);
                }
            } else {
                // The no-error branch still opens and closes an empty group with its own key, so
                // it stays distinct from the error branches.
                composer.startReplaceGroup(-1262305851);
                composer.endReplaceGroup();
                errorText = null;
            }
            // This is the same unchanged test as in the canvas dialog: both parsed values must
            // equal the bitmap's size.
            int bitmapWidth = bitmap.getWidth();
            boolean unchanged;
            if (width != null && width.intValue() == bitmapWidth) {
                int bitmapHeight = bitmap.getHeight();
                if (height != null && height.intValue() == bitmapHeight) {
                    unchanged = true;
                } else {
                    unchanged = false;
                }
            } else {
                unchanged = false;
            }
            androidx.compose.ui.window.DialogProperties properties = w3.u_2.create(4, isPro, false);
            // isPro occupies bits 16 to 18 (different = 131072) and onDismiss bits 7 to 9
            // (different = 256).
            int dismissChanged = ((0x70000 & dirty) == 131072 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0);
            Object dismissSlot = composer.rememberedValue();
            if (dismissChanged != 0 || dismissSlot == empty) {
                dismissSlot = new jc.a_2(isPro, onDismiss, 11);
                composer.updateRememberedValue(dismissSlot);
            }
            // The confirm lambda receives dimensionError, unchanged, the parsed sizes, quality and
            // the toggle. The content receives supportsQuality, the editable states and the
            // localized errorText.
            b1.a0_2.a((kotlin.jvm.functions.Function0) dismissSlot, p1.l_2.d(277164960, new u0_2(isPro, dimensionError, unchanged, width, height, onResize, quality, toggleState), composer), null, p1.l_2.d(804559010, new jc.b_2(onDismiss, isPro, 12), composer), null, fs0.U, p1.l_2.d(1595650085, new dj(bitmap, supportsQuality, quality, toggleState, isPro, lockDimensions, widthRaw, heightRaw, errorText), composer), null, 0L, 0L, 0L, 0L, 0.0F, properties, composer, 1772592, 0, 8084);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart lambda repeats all six arguments with the caller's changed value.
            scopeUpdate.updateScope(new b1.b1_2(bitmap, onResize, onDismiss, originalMime, origQuality, isPro, changed));
        }
    }

    /**
     * Lays out the editor's tools in a full-width column. A list of icon, label and callback
     * triples is built, passed to a composable lambda, and followed by a scope note. The compress
     * entry is added last and only when showCompress is true; its label changes once
     * compressQuality is set.
     */
    public static final void showEditorToolsMenu(boolean showCompress, Integer compressQuality, kotlin.jvm.functions.Function0 onResize, kotlin.jvm.functions.Function0 onCanvasSize, kotlin.jvm.functions.Function0 onCompress, kotlin.jvm.functions.Function0 onBlur, kotlin.jvm.functions.Function0 onPixelate, kotlin.jvm.functions.Function0 onBorder, kotlin.jvm.functions.Function0 onWatermark, androidx.compose.runtime.Composer composer, int changed) {
        ae.l_2.g(onResize, "onResize");
        ae.l_2.g(onCanvasSize, "onCanvasSize");
        ae.l_2.g(onCompress, "onCompress");
        ae.l_2.g(onBlur, "onBlur");
        ae.l_2.g(onPixelate, "onPixelate");
        ae.l_2.g(onBorder, "onBorder");
        ae.l_2.g(onWatermark, "onWatermark");
        composer.startRestartGroup(-834491086);
        // Nine parameters are compared on every call. Parameter i contributes 4<<(3*i) when
        // different, so onWatermark (index 8) contributes 67108864 or 33554432.
        int dirty = changed | (composer.changed(showCompress) ? 4 : 2) | (composer.changed(compressQuality) ? 32 : 16) | (composer.changedInstance(onResize) ? 256 : 128)
                | (composer.changedInstance(onCanvasSize) ? 2048 : 1024) | (composer.changedInstance(onCompress) ? 16384 : 8192)
                | (composer.changedInstance(onBlur) ? 131072 : 65536) | (composer.changedInstance(onPixelate) ? 1048576 : 524288)
                | (composer.changedInstance(onBorder) ? 8388608 : 4194304) | (composer.changedInstance(onWatermark) ? 67108864 : 33554432);
        // 0x2492493 masks bit 0 plus the low bit of all nine slots; 38347922 is 0x2492492, meaning
        // all nine are the same.
        if (composer.shouldExecute((0x2492493 & dirty) != 38347922, dirty & 1)) {
            androidx.compose.ui.Modifier.Companion modifier = v1.o_2.h;
            androidx.compose.ui.Modifier columnModifier = y.x1_2.x(y.n2_2.e(modifier, 1.0F), 12, 6);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = y.y_2.a(y.k_2.c, androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            // The next calls set up the column's node in a fixed order. The node is created or
            // reused, then the measure policy, composition locals, key hash and materialized
            // modifier are handed to f1.t_2 with matching v2.h_2 fields. The endNode at the end of
            // this branch closes it.
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedModifier = me.j_2.u0(composer, columnModifier);
            v2.i_2.e.getClass();
            v2.g_2 nodeFactory = v2.h_2.b;
            composer.startReusableNode();
            // getInserting is true when this node is composed for the first time, so a new node is
            // made from nodeFactory; later passes reuse the existing node.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            f1.t_2.R(composer, measurePolicy, v2.h_2.f);
            f1.t_2.R(composer, localMap, v2.h_2.e);
            f1.t_2.R(composer, compositeKeyHash, v2.h_2.g);
            f1.t_2.N(composer, v2.h_2.h);
            f1.t_2.R(composer, materializedModifier, v2.h_2.d);
            // List building sits in its own replace group, which is closed once the list is
            // finished.
            composer.startReplaceGroup(1719486249);
            // Entries are added in this order: resize, canvas size, blur, pixelate, border,
            // watermark, then compress when enabled.
            java.util.List actions = w7.u_2.N();
            androidx.compose.ui.graphics.vector.ImageVector resizeIcon = pb.o5_2.m();
            String resizeLabel = b4.d_2.k0(R.string.image_editor_resize, composer);
            actions.add(new kotlin.Triple(resizeIcon, resizeLabel, onResize));
            androidx.compose.ui.graphics.vector.ImageVector canvasIcon = pb.fa_2.h;
            // The Filled.CropFree icon is built from path commands only while the static field
            // pb.fa_2.h is null, then stored there. Later compositions reuse the same vector.
            if (canvasIcon == null) {
                i2.e_2 builder = new i2.e_2("Filled.CropFree", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = i2.h0_2.a;
                long black = c2.v_2.b;
                c2.w0 fill = new c2.w0(black);
                androidx.lifecycle.b_2 path = new androidx.lifecycle.b_2(9);
                path.E(3.0F, 5.0F);
                path.Q(4.0F);
                path.A(2.0F);
                path.C(5.0F, 5.0F);
                path.A(4.0F);
                path.C(9.0F, 3.0F);
                path.C(5.0F, 3.0F);
                path.u(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                q.w_2.u(path, 5.0F, 15.0F, 3.0F, 15.0F);
                path.Q(4.0F);
                path.u(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                tj0.t(path, 4.0F, -2.0F, 5.0F, 19.0F);
                path.Q(-4.0F);
                path.p();
                path.E(19.0F, 19.0F);
                path.A(-4.0F);
                path.Q(2.0F);
                path.A(4.0F);
                path.u(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                path.Q(-4.0F);
                path.A(-2.0F);
                path.Q(4.0F);
                path.p();
                q.w_2.t(path, 19.0F, 3.0F, -4.0F, 2.0F);
                path.A(4.0F);
                path.Q(4.0F);
                path.A(2.0F);
                path.C(21.0F, 5.0F);
                path.u(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                path.p();
                // The collected path list goes to the builder with the black fill, and builder.b()
                // returns the icon.
                i2.e_2.a(builder, (ArrayList) path.i, 0, fill, 1.0F, 2, 1.0F);
                canvasIcon = builder.b();
                pb.fa_2.h = canvasIcon;
            }
            String canvasLabel = b4.d_2.k0(R.string.image_editor_canvas_size, composer);
            actions.add(new kotlin.Triple(canvasIcon, canvasLabel, onCanvasSize));
            androidx.compose.ui.graphics.vector.ImageVector blurIcon = pb.r8_2.g;
            // This follows the same build-once pattern, here for the Filled.BlurOn icon cached in
            // pb.r8_2.g.
            if (blurIcon == null) {
                i2.e_2 builder = new i2.e_2("Filled.BlurOn", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = i2.h0_2.a;
                long black = c2.v_2.b;
                c2.w0 fill = new c2.w0(black);
                androidx.lifecycle.b_2 path = tj0.e(6.0F, 13.0F);
                path.u(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                path.J(0.45F, 1.0F, 1.0F, 1.0F);
                path.J(1.0F, -0.45F, 1.0F, -1.0F);
                path.J(-0.45F, -1.0F, -1.0F, -1.0F);
                path.p();
                path.E(6.0F, 17.0F);
                path.u(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                path.J(0.45F, 1.0F, 1.0F, 1.0F);
                path.J(1.0F, -0.45F, 1.0F, -1.0F);
                path.J(-0.45F, -1.0F, -1.0F, -1.0F);
                path.p();
                path.E(6.0F, 9.0F);
                path.u(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                path.J(0.45F, 1.0F, 1.0F, 1.0F);
                path.J(1.0F, -0.45F, 1.0F, -1.0F);
                path.J(-0.45F, -1.0F, -1.0F, -1.0F);
                path.p();
                path.E(3.0F, 9.5F);
                path.u(-0.28F, 0.0F, -0.5F, 0.22F, -0.5F, 0.5F);
                path.J(0.22F, 0.5F, 0.5F, 0.5F);
                path.J(0.5F, -0.22F, 0.5F, -0.5F);
                path.J(-0.22F, -0.5F, -0.5F, -0.5F);
                path.p();
                path.E(6.0F, 5.0F);
                path.u(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                path.J(0.45F, 1.0F, 1.0F, 1.0F);
                path.J(1.0F, -0.45F, 1.0F, -1.0F);
                path.J(-0.45F, -1.0F, -1.0F, -1.0F);
                path.p();
                path.E(21.0F, 10.5F);
                path.u(0.28F, 0.0F, 0.5F, -0.22F, 0.5F, -0.5F);
                path.J(-0.22F, -0.5F, -0.5F, -0.5F);
                path.J(-0.5F, 0.22F, -0.5F, 0.5F);
                path.J(0.22F, 0.5F, 0.5F, 0.5F);
                path.p();
                path.E(14.0F, 7.0F);
                path.u(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                path.J(-0.45F, -1.0F, -1.0F, -1.0F);
                path.J(-1.0F, 0.45F, -1.0F, 1.0F);
                path.J(0.45F, 1.0F, 1.0F, 1.0F);
                path.p();
                path.E(14.0F, 3.5F);
                path.u(0.28F, 0.0F, 0.5F, -0.22F, 0.5F, -0.5F);
                path.J(-0.22F, -0.5F, -0.5F, -0.5F);
                path.J(-0.5F, 0.22F, -0.5F, 0.5F);
                path.J(0.22F, 0.5F, 0.5F, 0.5F);
                path.p();
                path.E(3.0F, 13.5F);
                path.u(-0.28F, 0.0F, -0.5F, 0.22F, -0.5F, 0.5F);
                path.J(0.22F, 0.5F, 0.5F, 0.5F);
                path.J(0.5F, -0.22F, 0.5F, -0.5F);
                path.J(-0.22F, -0.5F, -0.5F, -0.5F);
                path.p();
                path.E(10.0F, 20.5F);
                path.u(-0.28F, 0.0F, -0.5F, 0.22F, -0.5F, 0.5F);
                path.J(0.22F, 0.5F, 0.5F, 0.5F);
                path.J(0.5F, -0.22F, 0.5F, -0.5F);
                path.J(-0.22F, -0.5F, -0.5F, -0.5F);
                path.p();
                path.E(10.0F, 3.5F);
                path.u(0.28F, 0.0F, 0.5F, -0.22F, 0.5F, -0.5F);
                path.J(-0.22F, -0.5F, -0.5F, -0.5F);
                path.J(-0.5F, 0.22F, -0.5F, 0.5F);
                path.J(0.22F, 0.5F, 0.5F, 0.5F);
                path.p();
                path.E(10.0F, 7.0F);
                path.u(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                path.J(-0.45F, -1.0F, -1.0F, -1.0F);
                path.J(-1.0F, 0.45F, -1.0F, 1.0F);
                path.J(0.45F, 1.0F, 1.0F, 1.0F);
                path.p();
                path.E(10.0F, 12.5F);
                path.u(-0.83F, 0.0F, -1.5F, 0.67F, -1.5F, 1.5F);
                path.J(0.67F, 1.5F, 1.5F, 1.5F);
                path.J(1.5F, -0.67F, 1.5F, -1.5F);
                path.J(-0.67F, -1.5F, -1.5F, -1.5F);
                path.p();
                path.E(18.0F, 13.0F);
                path.u(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                path.J(0.45F, 1.0F, 1.0F, 1.0F);
                path.J(1.0F, -0.45F, 1.0F, -1.0F);
                path.J(-0.45F, -1.0F, -1.0F, -1.0F);
                path.p();
                path.E(18.0F, 17.0F);
                path.u(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                path.J(0.45F, 1.0F, 1.0F, 1.0F);
                path.J(1.0F, -0.45F, 1.0F, -1.0F);
                path.J(-0.45F, -1.0F, -1.0F, -1.0F);
                path.p();
                path.E(18.0F, 9.0F);
                path.u(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                path.J(0.45F, 1.0F, 1.0F, 1.0F);
                path.J(1.0F, -0.45F, 1.0F, -1.0F);
                path.J(-0.45F, -1.0F, -1.0F, -1.0F);
                path.p();
                path.E(18.0F, 5.0F);
                path.u(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                path.J(0.45F, 1.0F, 1.0F, 1.0F);
                path.J(1.0F, -0.45F, 1.0F, -1.0F);
                path.J(-0.45F, -1.0F, -1.0F, -1.0F);
                path.p();
                path.E(21.0F, 13.5F);
                path.u(-0.28F, 0.0F, -0.5F, 0.22F, -0.5F, 0.5F);
                path.J(0.22F, 0.5F, 0.5F, 0.5F);
                path.J(0.5F, -0.22F, 0.5F, -0.5F);
                path.J(-0.22F, -0.5F, -0.5F, -0.5F);
                path.p();
                path.E(14.0F, 17.0F);
                path.u(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                path.J(0.45F, 1.0F, 1.0F, 1.0F);
                path.J(1.0F, -0.45F, 1.0F, -1.0F);
                path.J(-0.45F, -1.0F, -1.0F, -1.0F);
                path.p();
                path.E(14.0F, 20.5F);
                path.u(-0.28F, 0.0F, -0.5F, 0.22F, -0.5F, 0.5F);
                path.J(0.22F, 0.5F, 0.5F, 0.5F);
                path.J(0.5F, -0.22F, 0.5F, -0.5F);
                path.J(-0.22F, -0.5F, -0.5F, -0.5F);
                path.p();
                path.E(10.0F, 8.5F);
                path.u(-0.83F, 0.0F, -1.5F, 0.67F, -1.5F, 1.5F);
                path.J(0.67F, 1.5F, 1.5F, 1.5F);
                path.J(1.5F, -0.67F, 1.5F, -1.5F);
                path.J(-0.67F, -1.5F, -1.5F, -1.5F);
                path.p();
                path.E(10.0F, 17.0F);
                path.u(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                path.J(0.45F, 1.0F, 1.0F, 1.0F);
                path.J(1.0F, -0.45F, 1.0F, -1.0F);
                path.J(-0.45F, -1.0F, -1.0F, -1.0F);
                path.p();
                path.E(14.0F, 12.5F);
                path.u(-0.83F, 0.0F, -1.5F, 0.67F, -1.5F, 1.5F);
                path.J(0.67F, 1.5F, 1.5F, 1.5F);
                path.J(1.5F, -0.67F, 1.5F, -1.5F);
                path.J(-0.67F, -1.5F, -1.5F, -1.5F);
                path.p();
                path.E(14.0F, 8.5F);
                path.u(-0.83F, 0.0F, -1.5F, 0.67F, -1.5F, 1.5F);
                path.J(0.67F, 1.5F, 1.5F, 1.5F);
                path.J(1.5F, -0.67F, 1.5F, -1.5F);
                path.J(-0.67F, -1.5F, -1.5F, -1.5F);
                path.p();
                i2.e_2.a(builder, (ArrayList) path.i, 0, fill, 1.0F, 2, 1.0F);
                blurIcon = builder.b();
                pb.r8_2.g = blurIcon;
            }
            String blurLabel = b4.d_2.k0(R.string.image_editor_blur, composer);
            actions.add(new kotlin.Triple(blurIcon, blurLabel, onBlur));
            // The resize, pixelate and border icons come from calls on pb classes, not inline
            // builders.
            androidx.compose.ui.graphics.vector.ImageVector pixelateIcon = pb.o7_2.B();
            String pixelateLabel = b4.d_2.k0(R.string.image_editor_pixelate, composer);
            actions.add(new kotlin.Triple(pixelateIcon, pixelateLabel, onPixelate));
            androidx.compose.ui.graphics.vector.ImageVector borderIcon = pb.aa_2.v();
            String borderLabel = b4.d_2.k0(R.string.image_editor_border, composer);
            actions.add(new kotlin.Triple(borderIcon, borderLabel, onBorder));
            androidx.compose.ui.graphics.vector.ImageVector watermarkIcon = pb.o7_2.b;
            // The watermark icon is built once and cached in pb.o7_2.b. Its builder gets true in
            // the eighth argument, where the other inline builders pass false.
            if (watermarkIcon == null) {
                i2.e_2 builder = new i2.e_2("AutoMirrored.Filled.BrandingWatermark", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true,
                        96);
                int fillType = i2.h0_2.a;
                long black = c2.v_2.b;
                c2.w0 fill = new c2.w0(black);
                androidx.lifecycle.b_2 path = q.w_2.e(21.0F, 3.0F, 3.0F, 3.0F);
                path.u(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                path.Q(14.0F);
                path.u(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                path.A(18.0F);
                path.u(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                path.C(23.0F, 5.0F);
                path.u(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                path.p();
                path.E(21.0F, 19.0F);
                path.A(-9.0F);
                path.Q(-6.0F);
                path.A(9.0F);
                path.Q(6.0F);
                path.p();
                i2.e_2.a(builder, (ArrayList) path.i, 0, fill, 1.0F, 2, 1.0F);
                watermarkIcon = builder.b();
                pb.o7_2.b = watermarkIcon;
            }
            String watermarkLabel = b4.d_2.k0(R.string.image_editor_watermark, composer);
            actions.add(new kotlin.Triple(watermarkIcon, watermarkLabel, onWatermark));
            // Both branches open replace groups with distinct keys, so toggling showCompress swaps
            // the group instead of misreading slots.
            if (showCompress) {
                composer.startReplaceGroup(-389946029);
                androidx.compose.ui.graphics.vector.ImageVector compressIcon = pb.r8_2.n();
                // The label uses the compress_set string when compressQuality is non-null and the
                // plain compress string when it is null.
                String compressLabel = b4.d_2.k0(compressQuality != null ? R.string.image_editor_compress_set
                        : R.string.image_editor_compress, composer);
                actions.add(new kotlin.Triple(compressIcon, compressLabel, onCompress));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-389453997);
                composer.endReplaceGroup();
            }
            // The filled list is passed through w7.u_2.p. The result is what the layout lambda
            // receives.
            java.util.List builtActions = w7.u_2.p(actions);
            composer.endReplaceGroup();
            // The action list reaches the layout only through the mb.s2_2 lambda.
            y.x1_2.e(y.n2_2.e(modifier, 1.0F), y.k_2.h(2), null, null, 4, 0, p1.l_2.d(-914690953, new mb.s2_2(builtActions, 1), composer), composer, 1597494, 44);
            String scopeText = b4.d_2.k0(R.string.image_editor_tools_scope, composer);
            androidx.compose.ui.text.TextStyle textStyle = ((b1.ic_2) composer.consume(b1.jc_2.a)).o;
            // The note's colour is derived with 0.62 from a colour read from the b1.b2_2.a
            // composition local; its style comes from b1.jc_2.a.
            long textColor = c2.v_2.c(0.62F, ((b1.z1_2) composer.consume(b1.b2_2.a)).q);
            sc.x_2.a(scopeText, y.x1_2.A(modifier, 0.0F, 4, 0.0F, 0.0F, 13), textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 48, 0, 65528);
            // Closes the node opened by startReusableNode. The two calls must stay paired inside
            // this branch.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart lambda repeats all nine arguments with the caller's changed value.
            scopeUpdate.updateScope(new b1.k1_2(showCompress, compressQuality, onResize, onCanvasSize, onCompress, onBlur, onPixelate, onBorder, onWatermark, changed));
        }
    }
}
