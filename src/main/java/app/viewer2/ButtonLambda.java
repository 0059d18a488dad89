package app.viewer2;

import app.async.AnimPair;
import app.browse.BrowseScreenKt;
import app.strings.BrowseStrings;
import app.strings.BrowseStrings2;
import app.strings.LocalizedStrings;
import app.strings.StringKeys;
import app.ui.AppSettings;
import app.ui.ContentColorKey;
import app.ui.LayoutLambda;
import app.ui.TextBlock;
import app.ui.icon.IconRenderer;
import app.document5.DocumentUtils;

import app.ui.a2_2;
import app.ui.c2_2;

import color.Color2;

import com.cynevex.universalfileopener.R;

import constraints.SizeConstraints;

import f1.i0_2;

import g3.p0_2;

import font.loader.d0_2;

import layout.BoxHelper;
import layout.ButtonScope;
import layout.SizeModifiers;
import layout.StreamInfo;

import measure.ElementEntry;
import measure.LayoutBox;
import measure.Metrics;

import modifier.Alignment2;

import paint.PaintConfig;

import postscript.JpxBoxParser;

import progress.StringResources;

import ud.o_2;

/**
 * One class serves many lambdas; caseIndex picks the body. Several cases render the same text (0,
 * 2, 4 and 23 all show common_cancel), so the index, not the content, identifies a case, and
 * renumbering a case changes what any lambda built with that index shows.
 */
public final class ButtonLambda implements ke.f_2 {
public final int caseIndex;

public ButtonLambda(int caseIndex) {
this.caseIndex = caseIndex;
}

@Override
public final Object b(Object arg0, Object arg1, Object arg2) {
// Each case casts arg0 to arg2 to its own types, e.g. case 19 expects Metrics, ElementEntry and
// SizeConstraints; pairing an index with other argument types throws ClassCastException, and a
// null arg2 fails on unboxing.
switch (this.caseIndex) {
case 0:
                    ButtonScope TextButton = (ButtonScope) arg0;
                    i0_2 $composer = (i0_2) arg1;
                    int $dirty = ((Integer) arg2).intValue();
                    le.k_2.g(TextButton, "$this$TextButton");
                    // (dirty & 17) != 16 is false only when bit 16 is set and bit 1 is clear:
                    // dirty 16 gives false, 17 and 0 give true. The low bit is passed in
                    // separately. Every case that ignores its scope repeats this check.
                    if ($composer.W($dirty & 1, ($dirty & 17) != 16)) {
                        // 262142 is 2^18 - 2: bits 1 to 17 set, bit 0 clear. Here only the first
                        // argument carries a value; masks in other cases fall below 262142 exactly
                        // where they pass more arguments.
                        TextBlock.text(StringResources.resolve(R.string.common_cancel, $composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 262142);
                    } else {
                        $composer.Z();
                    }
                    return o_2.a;
case 1:
                    ButtonScope TextButton2 = (ButtonScope) arg0;
                    i0_2 $composer2 = (i0_2) arg1;
                    int $dirty2 = ((Integer) arg2).intValue();
                    le.k_2.g(TextButton2, "$this$TextButton");
                    if ($composer2.W($dirty2 & 1, ($dirty2 & 17) != 16)) {
                        TextBlock.text(StringResources.resolve(R.string.common_save, $composer2), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 0, 0, 262142);
                    } else {
                        $composer2.Z();
                    }
                    return o_2.a;
case 2:
                    ButtonScope TextButton3 = (ButtonScope) arg0;
                    i0_2 $composer3 = (i0_2) arg1;
                    int $dirty3 = ((Integer) arg2).intValue();
                    le.k_2.g(TextButton3, "$this$TextButton");
                    if ($composer3.W($dirty3 & 1, ($dirty3 & 17) != 16)) {
                        TextBlock.text(StringResources.resolve(R.string.common_cancel, $composer3), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer3, 0, 0, 262142);
                    } else {
                        $composer3.Z();
                    }
                    return o_2.a;
case 3:
                    ButtonScope TextButton4 = (ButtonScope) arg0;
                    i0_2 $composer4 = (i0_2) arg1;
                    int $dirty4 = ((Integer) arg2).intValue();
                    le.k_2.g(TextButton4, "$this$TextButton");
                    if ($composer4.W($dirty4 & 1, ($dirty4 & 17) != 16)) {
                        TextBlock.text(StringResources.resolve(R.string.viewer_office_unlock, $composer4), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer4, 0, 0, 262142);
                    } else {
                        $composer4.Z();
                    }
                    return o_2.a;
case 4:
                    ButtonScope TextButton5 = (ButtonScope) arg0;
                    i0_2 $composer5 = (i0_2) arg1;
                    int $dirty5 = ((Integer) arg2).intValue();
                    le.k_2.g(TextButton5, "$this$TextButton");
                    if ($composer5.W($dirty5 & 1, ($dirty5 & 17) != 16)) {
                        TextBlock.text(StringResources.resolve(R.string.common_cancel, $composer5), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer5, 0, 0, 262142);
                    } else {
                        $composer5.Z();
                    }
                    return o_2.a;
case 5:
                    ButtonScope TextButton6 = (ButtonScope) arg0;
                    i0_2 $composer6 = (i0_2) arg1;
                    int $dirty6 = ((Integer) arg2).intValue();
                    le.k_2.g(TextButton6, "$this$TextButton");
                    if ($composer6.W($dirty6 & 1, ($dirty6 & 17) != 16)) {
                        TextBlock.text(StringResources.resolve(R.string.viewer_keep_editing, $composer6), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer6, 0, 0, 262142);
                    } else {
                        $composer6.Z();
                    }
                    return o_2.a;
case 6:
                    ButtonScope TextButton7 = (ButtonScope) arg0;
                    i0_2 $composer7 = (i0_2) arg1;
                    int $dirty7 = ((Integer) arg2).intValue();
                    le.k_2.g(TextButton7, "$this$TextButton");
                    if ($composer7.W($dirty7 & 1, ($dirty7 & 17) != 16)) {
                        TextBlock.text(StringResources.resolve(R.string.viewer_ok, $composer7), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer7, 0, 0, 262142);
                    } else {
                        $composer7.Z();
                    }
                    return o_2.a;
case 7:
                    ButtonScope TextButton8 = (ButtonScope) arg0;
                    i0_2 $composer8 = (i0_2) arg1;
                    int $dirty8 = ((Integer) arg2).intValue();
                    le.k_2.g(TextButton8, "$this$TextButton");
                    if ($composer8.W($dirty8 & 1, ($dirty8 & 17) != 16)) {
                        TextBlock.text(StringResources.resolve(R.string.viewer_support, $composer8), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer8, 0, 0, 262142);
                    } else {
                        $composer8.Z();
                    }
                    return o_2.a;
case 8:
                    ButtonScope TextButton9 = (ButtonScope) arg0;
                    i0_2 $composer9 = (i0_2) arg1;
                    int $dirty9 = ((Integer) arg2).intValue();
                    le.k_2.g(TextButton9, "$this$TextButton");
                    if ($composer9.W($dirty9 & 1, ($dirty9 & 17) != 16)) {
                        TextBlock.text(StringResources.resolve(R.string.viewer_save_open, $composer9), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer9, 0, 0, 262142);
                    } else {
                        $composer9.Z();
                    }
                    return o_2.a;
case 9:
                    ButtonScope TextButton10 = (ButtonScope) arg0;
                    i0_2 $composer10 = (i0_2) arg1;
                    int $dirty10 = ((Integer) arg2).intValue();
                    le.k_2.g(TextButton10, "$this$TextButton");
                    if ($composer10.W($dirty10 & 1, ($dirty10 & 17) != 16)) {
                        TextBlock.text(StringResources.resolve(R.string.viewer_keep_editing, $composer10), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer10, 0, 0, 262142);
                    } else {
                        $composer10.Z();
                    }
                    return o_2.a;
case 10:
                    ButtonScope TextButton11 = (ButtonScope) arg0;
                    i0_2 $composer11 = (i0_2) arg1;
                    int $dirty11 = ((Integer) arg2).intValue();
                    le.k_2.g(TextButton11, "$this$TextButton");
                    if ($composer11.W($dirty11 & 1, ($dirty11 & 17) != 16)) {
                        TextBlock.text(StringResources.resolve(R.string.viewer_discard_open, $composer11), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer11, 0, 0, 262142);
                    } else {
                        $composer11.Z();
                    }
                    return o_2.a;
case 11:
                    ButtonScope TextButton12 = (ButtonScope) arg0;
                    i0_2 $composer12 = (i0_2) arg1;
                    int $dirty12 = ((Integer) arg2).intValue();
                    le.k_2.g(TextButton12, "$this$TextButton");
                    if ($composer12.W($dirty12 & 1, ($dirty12 & 17) != 16)) {
                        // Differs from case 10 only by the third argument, a color, and the mask
                        // drops by 4 to 262138 alongside it; change them together.
                        TextBlock.text(StringResources.resolve(R.string.viewer_discard_open, $composer12), null, ((a2_2) $composer12.l(c2_2.a)).w, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer12, 0, 0, 262138);
                    } else {
                        $composer12.Z();
                    }
                    return o_2.a;
case 12:
                    ButtonScope TextButton13 = (ButtonScope) arg0;
                    i0_2 $composer13 = (i0_2) arg1;
                    int $dirty13 = ((Integer) arg2).intValue();
                    le.k_2.g(TextButton13, "$this$TextButton");
                    if ($composer13.W($dirty13 & 1, ($dirty13 & 17) != 16)) {
                        TextBlock.text(StringResources.resolve(R.string.viewer_save_open, $composer13), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer13, 0, 0, 262142);
                    } else {
                        $composer13.Z();
                    }
                    return o_2.a;
case 13:
                    ButtonScope TextButton14 = (ButtonScope) arg0;
                    i0_2 $composer14 = (i0_2) arg1;
                    int $dirty14 = ((Integer) arg2).intValue();
                    le.k_2.g(TextButton14, "$this$TextButton");
                    if ($composer14.W($dirty14 & 1, ($dirty14 & 17) != 16)) {
                        TextBlock.text(StringResources.resolve(R.string.viewer_keep_editing, $composer14), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer14, 0, 0, 262142);
                    } else {
                        $composer14.Z();
                    }
                    return o_2.a;
case 14:
                    ButtonScope TextButton15 = (ButtonScope) arg0;
                    i0_2 $composer15 = (i0_2) arg1;
                    int $dirty15 = ((Integer) arg2).intValue();
                    le.k_2.g(TextButton15, "$this$TextButton");
                    if ($composer15.W($dirty15 & 1, ($dirty15 & 17) != 16)) {
                        TextBlock.text(StringResources.resolve(R.string.viewer_create_zip, $composer15), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer15, 0, 0, 262142);
                    } else {
                        $composer15.Z();
                    }
                    return o_2.a;
case 15:
                    ButtonScope TextButton16 = (ButtonScope) arg0;
                    i0_2 $composer16 = (i0_2) arg1;
                    int $dirty16 = ((Integer) arg2).intValue();
                    le.k_2.g(TextButton16, "$this$TextButton");
                    if ($composer16.W($dirty16 & 1, ($dirty16 & 17) != 16)) {
                        TextBlock.text(StringResources.resolve(R.string.viewer_cancel, $composer16), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer16, 0, 0, 262142);
                    } else {
                        $composer16.Z();
                    }
                    return o_2.a;
case 16:
                    ButtonScope TextButton17 = (ButtonScope) arg0;
                    i0_2 $composer17 = (i0_2) arg1;
                    int $dirty17 = ((Integer) arg2).intValue();
                    le.k_2.g(TextButton17, "$this$TextButton");
                    // Bits 2 and 4 are added only when neither is set yet: 4 when h(TextButton17)
                    // is true, otherwise 2.
                    if (($dirty17 & 6) == 0) {
                        $dirty17 |= $composer17.h(TextButton17) ? 4 : 2;
                    }
                    // Mask 19 = 16 + 2 + 1 adds the scope's bit because this body reads the scope
                    // for weight. Dirty 18 gives false, 20 gives true, since 20 & 19 is 16.
                    if ($composer17.W($dirty17 & 1, ($dirty17 & 19) != 18)) {
                        // 262140 = 262142 - 2, matching the modifier passed as the second
                        // argument.
                        TextBlock.text(StringResources.resolve(R.string.merge_images_pdfs, $composer17), TextButton17.weight(1.0f, Alignment2.Default, true), 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer17, 0, 0, 262140);
                    } else {
                        $composer17.Z();
                    }
                    return o_2.a;
case 17:
                    ButtonScope TextButton18 = (ButtonScope) arg0;
                    i0_2 $composer18 = (i0_2) arg1;
                    int $dirty18 = ((Integer) arg2).intValue();
                    le.k_2.g(TextButton18, "$this$TextButton");
                    if (($dirty18 & 6) == 0) {
                        $dirty18 |= $composer18.h(TextButton18) ? 4 : 2;
                    }
                    // Same scope-aware check and mask as case 16, because the body again reads
                    // weight from the scope.
                    if ($composer18.W($dirty18 & 1, ($dirty18 & 19) != 18)) {
                        TextBlock.text(StringResources.resolve(R.string.viewer_join_videos, $composer18), TextButton18.weight(1.0f, Alignment2.Default, true), 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer18, 0, 0, 262140);
                    } else {
                        $composer18.Z();
                    }
                    return o_2.a;
case 18:
                    ButtonScope buttonScope = (ButtonScope) arg0;
                    i0_2 $composer19 = (i0_2) arg1;
                    int $dirty19 = ((Integer) arg2).intValue();
                    le.k_2.g(buttonScope, "$this$TextButton");
                    if ($composer19.W($dirty19 & 1, ($dirty19 & 17) != 16)) {
                        TextBlock.text(StringResources.resolve(R.string.home_open_file, $composer19), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer19, 0, 0, 262142);
                    } else {
                        $composer19.Z();
                    }
                    return o_2.a;
case 19:
                    Metrics $this$layout = (Metrics) arg0;
                    ElementEntry elementEntry = (ElementEntry) arg1;
                    SizeConstraints sizeConstraints = (SizeConstraints) arg2;
                    le.k_2.g($this$layout, "$this$layout");
                    le.k_2.g(elementEntry, "measurable");
                    long bounded = sizeConstraints.value;
                    // With an unbounded width the search keys on minWidth instead.
                    int maxW = SizeConstraints.hasBoundedWidth(bounded) ? SizeConstraints.maxWidth(bounded) : SizeConstraints.minWidth(bounded);
                    int maxH;
                    // Largest height up to 262144 that fits this width; cached for the last width seen.
                    ud.g_2 pair = JpxBoxParser.cachedRange;
                    // A single static slot: a new width replaces the cached one, so alternating
                    // widths recompute on every call.
                    if (pair == null || ((Number) pair.g).intValue() != maxW) {
                        int lo = 0;
                        int hi = 262144;
                        // Relies on fits turning false once the height is too big and staying
                        // false. lo always holds a height known to fit, or 0; 0 itself is never
                        // tested, so 0 is the result when nothing fits.
                        while (lo < hi) {
                            // Rounds the midpoint up so that lo = mid always moves: with lo 5 and
                            // hi 6, mid is 6, while rounding down would give 5 and loop forever.
                            int mid = lo + ((hi - lo) + 1) / 2;
                            if (JpxBoxParser.fits(maxW, mid)) {
                                lo = mid;
                            } else {
                                hi = mid - 1;
                            }
                        }
                        maxH = lo;
                        JpxBoxParser.cachedRange = new ud.g_2(Integer.valueOf(maxW), Integer.valueOf(maxH));
                    } else {
                        maxH = ((Number) pair.h).intValue();
                    }
                    int shortAxis = maxH;
                    // Only a minimum height above the limit triggers the copy; if just the maximum
                    // exceeds it, the constraints pass unchanged.
                    if (SizeConstraints.minHeight(bounded) > shortAxis) {
                        // The third argument is the smaller of maxHeight and the limit, the fourth
                        // the limit itself: limit 500 with maxHeight 800 gives 500 and 500, with
                        // maxHeight 300 gives 300 and 500. Mask 3 flags the two leading zero
                        // arguments.
                        bounded = SizeConstraints.copyWith$default(bounded, 0, 0, Math.min(SizeConstraints.maxHeight(bounded), shortAxis), shortAxis, 3);
                    }
                    // Measured with the possibly narrowed constraints; the layout then reports the
                    // measured size unchanged.
                    LayoutBox templateBox = elementEntry.measure(bounded);
                    int width = templateBox.width;
                    int height = templateBox.height;
                    LayoutLambda layoutLambda = new LayoutLambda(templateBox, 10);
                    return $this$layout.layout(width, height, vd.w_2.g, layoutLambda);
case 20:
                    ButtonScope TextButton19 = (ButtonScope) arg0;
                    i0_2 $composer20 = (i0_2) arg1;
                    int $dirty20 = ((Integer) arg2).intValue();
                    le.k_2.g(TextButton19, "$this$TextButton");
                    if ($composer20.W($dirty20 & 1, ($dirty20 & 17) != 16)) {
                        // Keep the r(false) call right after the lookup to match this f0 call; the
                        // pair brackets only the string lookup.
                        $composer20.f0(158934404);
                        String string = LocalizedStrings.getString(StringKeys.commonCancel, new Object[0], $composer20);
                        $composer20.r(false);
                        TextBlock.text(string, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer20, 0, 0, 262142);
                    } else {
                        $composer20.Z();
                    }
                    return o_2.a;
case 21:
                    StreamInfo streamInfo = (StreamInfo) arg0;
                    i0_2 $composer21 = (i0_2) arg1;
                    int $dirty21 = ((Integer) arg2).intValue();
                    le.k_2.g(streamInfo, "<this>");
                    // This body emits nothing; its only work is the Z call when the W check fails.
                    if (!$composer21.W($dirty21 & 1, ($dirty21 & 17) != 16)) {
                        $composer21.Z();
                    }
                    return o_2.a;
case 22:
                    ButtonScope Text = (ButtonScope) arg0;
                    i0_2 $composer22 = (i0_2) arg1;
                    int $dirty22 = ((Integer) arg2).intValue();
                    le.k_2.g(Text, "$this$Button");
                    if ($composer22.W($dirty22 & 1, ($dirty22 & 17) != 16)) {
                        TextBlock.text(StringResources.resolve(R.string.billing_cancel_notice_action, $composer22), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer22, 0, 0, 262142);
                    } else {
                        $composer22.Z();
                    }
                    return o_2.a;
case 23:
                    ButtonScope OutlinedButton = (ButtonScope) arg0;
                    i0_2 $composer23 = (i0_2) arg1;
                    int $dirty23 = ((Integer) arg2).intValue();
                    le.k_2.g(OutlinedButton, "$this$OutlinedButton");
                    if ($composer23.W($dirty23 & 1, ($dirty23 & 17) != 16)) {
                        TextBlock.text(StringResources.resolve(R.string.common_cancel, $composer23), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer23, 0, 0, 262142);
                    } else {
                        $composer23.Z();
                    }
                    return o_2.a;
case 24:
                    ButtonScope Text2 = (ButtonScope) arg0;
                    i0_2 $composer24 = (i0_2) arg1;
                    int $dirty24 = ((Integer) arg2).intValue();
                    le.k_2.g(Text2, "$this$Button");
                    if ($composer24.W($dirty24 & 1, ($dirty24 & 17) != 16)) {
                        // Cases 24 and 26 share the 20-unit icon, the 8-unit spacer and the text.
                        // Case 24 builds its style from the accent color, while case 26 takes
                        // navLabelStyle.
                        IconRenderer.drawIcon(DocumentUtils.getCreateNewFolderIcon(), null, SizeModifiers.size(Alignment2.Default, 20), 0L, $composer24, 432, 8);
                        BoxHelper.spacer($composer24, SizeModifiers.width(Alignment2.Default, 8));
                        // Mask 131070 = 262142 - 131072; that bit is dropped for the style passed
                        // as the last argument.
                        TextBlock.text(LocalizedStrings.getString(BrowseStrings.BROWSE_ADD_FOLDER, new Object[0], $composer24), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, p0_2.a(((AppSettings) $composer24.l(ContentColorKey.settings)).accentColor, 0L, 0L, d0_2.l, null, null, null, 0L, null, null, 0L, null, 0, 0L, null, null, 0, 16777211), $composer24, 0, 0, 131070);
                    } else {
                        $composer24.Z();
                    }
                    return o_2.a;
case 25:
                    AnimPair animPair = (AnimPair) arg0;
                    i0_2 $composer25 = (i0_2) arg1;
                    int $dirty25 = ((Integer) arg2).intValue();
                    le.k_2.g(animPair, "$this$item");
                    if ($composer25.W($dirty25 & 1, ($dirty25 & 17) != 16)) {
                        BrowseScreenKt.emptyMessage(BoxHelper.padding(Alignment2.Default, 0.0f, 8, 1), $composer25, 6);
                    } else {
                        $composer25.Z();
                    }
                    return o_2.a;
case 26:
                    ButtonScope OutlinedButton2 = (ButtonScope) arg0;
                    i0_2 $composer26 = (i0_2) arg1;
                    int $dirty26 = ((Integer) arg2).intValue();
                    le.k_2.g(OutlinedButton2, "$this$OutlinedButton");
                    if ($composer26.W($dirty26 & 1, ($dirty26 & 17) != 16)) {
                        IconRenderer.drawIcon(DocumentUtils.getCreateNewFolderIcon(), null, SizeModifiers.size(Alignment2.Default, 20), 0L, $composer26, 432, 8);
                        BoxHelper.spacer($composer26, SizeModifiers.width(Alignment2.Default, 8));
                        TextBlock.text(LocalizedStrings.getString(BrowseStrings.BROWSE_ADD_FOLDER, new Object[0], $composer26), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((AppSettings) $composer26.l(ContentColorKey.settings)).navLabelStyle, $composer26, 0, 0, 131070);
                    } else {
                        $composer26.Z();
                    }
                    return o_2.a;
case 27:
                    ButtonScope Text3 = (ButtonScope) arg0;
                    i0_2 $composer27 = (i0_2) arg1;
                    int $dirty27 = ((Integer) arg2).intValue();
                    le.k_2.g(Text3, "$this$TextButton");
                    if ($composer27.W($dirty27 & 1, ($dirty27 & 17) != 16)) {
                        TextBlock.text(LocalizedStrings.getString(BrowseStrings2.browseTryAgain, new Object[0], $composer27), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer27, 0, 0, 262142);
                    } else {
                        $composer27.Z();
                    }
                    return o_2.a;
case 28:
                    AnimPair animPair2 = (AnimPair) arg0;
                    i0_2 $composer28 = (i0_2) arg1;
                    int $dirty28 = ((Integer) arg2).intValue();
                    le.k_2.g(animPair2, "$this$item");
                    if ($composer28.W($dirty28 & 1, ($dirty28 & 17) != 16)) {
                        // 10000 is both the plural quantity and the format argument, so the count
                        // shown is fixed at 10000 rather than taken from data.
                        String string2 = LocalizedStrings.getPluralString(BrowseStrings2.itemCount, 10000, new Object[]{10000}, $composer28);
                        p0_2 textStyle = ((AppSettings) $composer28.l(ContentColorKey.settings)).statusStyle;
                        // The themed color is used at alpha 0.62.
                        long quaternaryTextColor = Color2.withAlpha(0.62f, ((a2_2) $composer28.l(c2_2.a)).o);
                        // 130040 = 131070 - 1030, where 1030 = 1024 + 4 + 2: three more bits are
                        // cleared for the modifier, the color and the PaintConfig passed here.
                        TextBlock.text(string2, BoxHelper.padding(SizeModifiers.fillMaxWidth(Alignment2.Default, 1.0f), 0.0f, 12, 1), quaternaryTextColor, null, 0L, null, null, 0L, null, new PaintConfig(3), 0L, 0, false, 0, 0, null, textStyle, $composer28, 48, 0, 130040);
                    } else {
                        $composer28.Z();
                    }
                    return o_2.a;
default:
                    // Any index not listed, whether 29 and above or negative, lands here and shows
                    // BROWSE_CLOSE.
                    ButtonScope TextButton20 = (ButtonScope) arg0;
                    i0_2 $composer29 = (i0_2) arg1;
                    int $dirty29 = ((Integer) arg2).intValue();
                    le.k_2.g(TextButton20, "$this$TextButton");
                    if ($composer29.W($dirty29 & 1, ($dirty29 & 17) != 16)) {
                        TextBlock.text(LocalizedStrings.getString(BrowseStrings.BROWSE_CLOSE, new Object[0], $composer29), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer29, 0, 0, 262142);
                    } else {
                        $composer29.Z();
                    }
                    return o_2.a;
}
}
}
