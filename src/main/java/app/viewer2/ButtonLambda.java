/*
 * Packs 30 small lambda bodies into one Function3 and picks one by caseIndex each time invoke
 * runs. Most bodies are Compose content slots for buttons. Each takes a RowScope receiver, the
 * Composer and a changed-flags int, draws a localized label through TextBlock.text and returns
 * o_2.a. Case 19 is instead a layout measure block. It clamps the child's height to the largest
 * value JpxBoxParser.fits accepts for the current width and caches that answer in the static
 * JpxBoxParser.cachedRange, which every instance shares. Cases 21, 25 and 28 take other receivers,
 * and case 21 draws nothing at all.
 */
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

import b1.a2_2;
import b1.c2_2;

import color.Color2;

import com.cynevex.universalfileopener.R;

import constraints.SizeConstraints;

import androidx.compose.runtime.Composer;

import g3.p0_2;

import font.loader.d0_2;

import layout.BoxHelper;
import androidx.compose.foundation.layout.RowScope;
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

public final class ButtonLambda implements kotlin.jvm.functions.Function3 {
/**
 * Set once at construction and never changed, this picks which case body invoke runs. Any value
 * outside 0 to 28, negative ones included, falls to the default branch, which shows the
 * BROWSE_CLOSE label.
 */
public final int caseIndex;

public ButtonLambda(int caseIndex) {
this.caseIndex = caseIndex;
}

/**
 * The arguments arrive untyped, and each case casts them to the types it expects. A caller must
 * pass the receiver, the Composer and a boxed Integer in that order, or Metrics, ElementEntry and
 * SizeConstraints for case 19. Other types throw ClassCastException at the casts.
 */
@Override
public final Object invoke(Object arg0, Object arg1, Object arg2) {
switch (this.caseIndex) {
// This is the shape shared by the button-label cases. $dirty & 17 equals 16 only when the 16 bit
// is set and the 1 bit is clear: 16 gives false, while 17 or 0 give true. That boolean and the low
// bit let the Composer decide whether to run the body. Cases 0, 2, 4 and 23 all show the same
// common_cancel string.
case 0:
                    androidx.compose.foundation.layout.RowScope TextButton = (androidx.compose.foundation.layout.RowScope) arg0;
                    Composer $composer = (Composer) arg1;
                    int $dirty = ((Integer) arg2).intValue();
                    le.k_2.g(TextButton, "$this$TextButton");
                    if ($composer.shouldExecute(($dirty & 17) != 16, $dirty & 1)) {
                        TextBlock.text(StringResources.resolve(R.string.common_cancel, $composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 262142);
                    } else {
                        // When the body is skipped, skipToGroupEnd moves past this group's
                        // recorded content, so the label drawn last time stays in place without
                        // being rebuilt.
                        $composer.skipToGroupEnd();
                    }
                    return o_2.a;
// Same body as case 0, differing only in the common_save string resource.
case 1:
                    androidx.compose.foundation.layout.RowScope TextButton2 = (androidx.compose.foundation.layout.RowScope) arg0;
                    Composer $composer2 = (Composer) arg1;
                    int $dirty2 = ((Integer) arg2).intValue();
                    le.k_2.g(TextButton2, "$this$TextButton");
                    if ($composer2.shouldExecute(($dirty2 & 17) != 16, $dirty2 & 1)) {
                        TextBlock.text(StringResources.resolve(R.string.common_save, $composer2), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 0, 0, 262142);
                    } else {
                        $composer2.skipToGroupEnd();
                    }
                    return o_2.a;
// Same cancel label as case 0, but it has its own index, so editing one case leaves the other
// unchanged.
case 2:
                    androidx.compose.foundation.layout.RowScope TextButton3 = (androidx.compose.foundation.layout.RowScope) arg0;
                    Composer $composer3 = (Composer) arg1;
                    int $dirty3 = ((Integer) arg2).intValue();
                    le.k_2.g(TextButton3, "$this$TextButton");
                    if ($composer3.shouldExecute(($dirty3 & 17) != 16, $dirty3 & 1)) {
                        TextBlock.text(StringResources.resolve(R.string.common_cancel, $composer3), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer3, 0, 0, 262142);
                    } else {
                        $composer3.skipToGroupEnd();
                    }
                    return o_2.a;
// Shows the viewer_office_unlock string, with the same skip logic as case 0.
case 3:
                    androidx.compose.foundation.layout.RowScope TextButton4 = (androidx.compose.foundation.layout.RowScope) arg0;
                    Composer $composer4 = (Composer) arg1;
                    int $dirty4 = ((Integer) arg2).intValue();
                    le.k_2.g(TextButton4, "$this$TextButton");
                    if ($composer4.shouldExecute(($dirty4 & 17) != 16, $dirty4 & 1)) {
                        TextBlock.text(StringResources.resolve(R.string.viewer_office_unlock, $composer4), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer4, 0, 0, 262142);
                    } else {
                        $composer4.skipToGroupEnd();
                    }
                    return o_2.a;
// Another common_cancel label, identical to cases 0 and 2.
case 4:
                    androidx.compose.foundation.layout.RowScope TextButton5 = (androidx.compose.foundation.layout.RowScope) arg0;
                    Composer $composer5 = (Composer) arg1;
                    int $dirty5 = ((Integer) arg2).intValue();
                    le.k_2.g(TextButton5, "$this$TextButton");
                    if ($composer5.shouldExecute(($dirty5 & 17) != 16, $dirty5 & 1)) {
                        TextBlock.text(StringResources.resolve(R.string.common_cancel, $composer5), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer5, 0, 0, 262142);
                    } else {
                        $composer5.skipToGroupEnd();
                    }
                    return o_2.a;
// Shows viewer_keep_editing; cases 9 and 13 render the same string in the same way.
case 5:
                    androidx.compose.foundation.layout.RowScope TextButton6 = (androidx.compose.foundation.layout.RowScope) arg0;
                    Composer $composer6 = (Composer) arg1;
                    int $dirty6 = ((Integer) arg2).intValue();
                    le.k_2.g(TextButton6, "$this$TextButton");
                    if ($composer6.shouldExecute(($dirty6 & 17) != 16, $dirty6 & 1)) {
                        TextBlock.text(StringResources.resolve(R.string.viewer_keep_editing, $composer6), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer6, 0, 0, 262142);
                    } else {
                        $composer6.skipToGroupEnd();
                    }
                    return o_2.a;
// Shows the viewer_ok string.
case 6:
                    androidx.compose.foundation.layout.RowScope TextButton7 = (androidx.compose.foundation.layout.RowScope) arg0;
                    Composer $composer7 = (Composer) arg1;
                    int $dirty7 = ((Integer) arg2).intValue();
                    le.k_2.g(TextButton7, "$this$TextButton");
                    if ($composer7.shouldExecute(($dirty7 & 17) != 16, $dirty7 & 1)) {
                        TextBlock.text(StringResources.resolve(R.string.viewer_ok, $composer7), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer7, 0, 0, 262142);
                    } else {
                        $composer7.skipToGroupEnd();
                    }
                    return o_2.a;
// Shows the viewer_support string.
case 7:
                    androidx.compose.foundation.layout.RowScope TextButton8 = (androidx.compose.foundation.layout.RowScope) arg0;
                    Composer $composer8 = (Composer) arg1;
                    int $dirty8 = ((Integer) arg2).intValue();
                    le.k_2.g(TextButton8, "$this$TextButton");
                    if ($composer8.shouldExecute(($dirty8 & 17) != 16, $dirty8 & 1)) {
                        TextBlock.text(StringResources.resolve(R.string.viewer_support, $composer8), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer8, 0, 0, 262142);
                    } else {
                        $composer8.skipToGroupEnd();
                    }
                    return o_2.a;
// Shows viewer_save_open; case 12 is identical.
case 8:
                    androidx.compose.foundation.layout.RowScope TextButton9 = (androidx.compose.foundation.layout.RowScope) arg0;
                    Composer $composer9 = (Composer) arg1;
                    int $dirty9 = ((Integer) arg2).intValue();
                    le.k_2.g(TextButton9, "$this$TextButton");
                    if ($composer9.shouldExecute(($dirty9 & 17) != 16, $dirty9 & 1)) {
                        TextBlock.text(StringResources.resolve(R.string.viewer_save_open, $composer9), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer9, 0, 0, 262142);
                    } else {
                        $composer9.skipToGroupEnd();
                    }
                    return o_2.a;
// Same keep-editing label as cases 5 and 13.
case 9:
                    androidx.compose.foundation.layout.RowScope TextButton10 = (androidx.compose.foundation.layout.RowScope) arg0;
                    Composer $composer10 = (Composer) arg1;
                    int $dirty10 = ((Integer) arg2).intValue();
                    le.k_2.g(TextButton10, "$this$TextButton");
                    if ($composer10.shouldExecute(($dirty10 & 17) != 16, $dirty10 & 1)) {
                        TextBlock.text(StringResources.resolve(R.string.viewer_keep_editing, $composer10), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer10, 0, 0, 262142);
                    } else {
                        $composer10.skipToGroupEnd();
                    }
                    return o_2.a;
// Shows viewer_discard_open with every optional argument left at its default; compare case 11.
case 10:
                    androidx.compose.foundation.layout.RowScope TextButton11 = (androidx.compose.foundation.layout.RowScope) arg0;
                    Composer $composer11 = (Composer) arg1;
                    int $dirty11 = ((Integer) arg2).intValue();
                    le.k_2.g(TextButton11, "$this$TextButton");
                    if ($composer11.shouldExecute(($dirty11 & 17) != 16, $dirty11 & 1)) {
                        TextBlock.text(StringResources.resolve(R.string.viewer_discard_open, $composer11), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer11, 0, 0, 262142);
                    } else {
                        $composer11.skipToGroupEnd();
                    }
                    return o_2.a;
// Case 11 shows the same discard_open text as case 10, with one difference in the third argument.
case 11:
                    androidx.compose.foundation.layout.RowScope TextButton12 = (androidx.compose.foundation.layout.RowScope) arg0;
                    Composer $composer12 = (Composer) arg1;
                    int $dirty12 = ((Integer) arg2).intValue();
                    le.k_2.g(TextButton12, "$this$TextButton");
                    if ($composer12.shouldExecute(($dirty12 & 17) != 16, $dirty12 & 1)) {
                        // The third argument is field w of the value read with consume(c2_2.a),
                        // where the other label cases pass 0L. The trailing mask changes to match.
                        TextBlock.text(StringResources.resolve(R.string.viewer_discard_open, $composer12), null, ((a2_2) $composer12.consume(c2_2.a)).w, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer12, 0, 0, 262138);
                    } else {
                        $composer12.skipToGroupEnd();
                    }
                    return o_2.a;
// Same save-and-open label as case 8.
case 12:
                    androidx.compose.foundation.layout.RowScope TextButton13 = (androidx.compose.foundation.layout.RowScope) arg0;
                    Composer $composer13 = (Composer) arg1;
                    int $dirty13 = ((Integer) arg2).intValue();
                    le.k_2.g(TextButton13, "$this$TextButton");
                    if ($composer13.shouldExecute(($dirty13 & 17) != 16, $dirty13 & 1)) {
                        TextBlock.text(StringResources.resolve(R.string.viewer_save_open, $composer13), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer13, 0, 0, 262142);
                    } else {
                        $composer13.skipToGroupEnd();
                    }
                    return o_2.a;
// Same keep-editing label as cases 5 and 9.
case 13:
                    androidx.compose.foundation.layout.RowScope TextButton14 = (androidx.compose.foundation.layout.RowScope) arg0;
                    Composer $composer14 = (Composer) arg1;
                    int $dirty14 = ((Integer) arg2).intValue();
                    le.k_2.g(TextButton14, "$this$TextButton");
                    if ($composer14.shouldExecute(($dirty14 & 17) != 16, $dirty14 & 1)) {
                        TextBlock.text(StringResources.resolve(R.string.viewer_keep_editing, $composer14), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer14, 0, 0, 262142);
                    } else {
                        $composer14.skipToGroupEnd();
                    }
                    return o_2.a;
// Shows the viewer_create_zip string.
case 14:
                    androidx.compose.foundation.layout.RowScope TextButton15 = (androidx.compose.foundation.layout.RowScope) arg0;
                    Composer $composer15 = (Composer) arg1;
                    int $dirty15 = ((Integer) arg2).intValue();
                    le.k_2.g(TextButton15, "$this$TextButton");
                    if ($composer15.shouldExecute(($dirty15 & 17) != 16, $dirty15 & 1)) {
                        TextBlock.text(StringResources.resolve(R.string.viewer_create_zip, $composer15), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer15, 0, 0, 262142);
                    } else {
                        $composer15.skipToGroupEnd();
                    }
                    return o_2.a;
// Shows viewer_cancel, a different resource from the common_cancel used by cases 0, 2, 4 and 23.
case 15:
                    androidx.compose.foundation.layout.RowScope TextButton16 = (androidx.compose.foundation.layout.RowScope) arg0;
                    Composer $composer16 = (Composer) arg1;
                    int $dirty16 = ((Integer) arg2).intValue();
                    le.k_2.g(TextButton16, "$this$TextButton");
                    if ($composer16.shouldExecute(($dirty16 & 17) != 16, $dirty16 & 1)) {
                        TextBlock.text(StringResources.resolve(R.string.viewer_cancel, $composer16), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer16, 0, 0, 262142);
                    } else {
                        $composer16.skipToGroupEnd();
                    }
                    return o_2.a;
// This body reads its receiver, so it first records in $dirty whether the RowScope changed.
case 16:
                    androidx.compose.foundation.layout.RowScope TextButton17 = (androidx.compose.foundation.layout.RowScope) arg0;
                    Composer $composer17 = (Composer) arg1;
                    int $dirty17 = ((Integer) arg2).intValue();
                    le.k_2.g(TextButton17, "$this$TextButton");
                    // This runs only when the 2 and 4 bits (mask 6) are both clear. It adds 4 if
                    // Composer.changed reports the receiver as changed and 2 if not, so the skip
                    // test below can see it.
                    if (($dirty17 & 6) == 0) {
                        $dirty17 |= $composer17.changed(TextButton17) ? 4 : 2;
                    }
                    // The skip test now masks with 19. For example, 16 from the caller plus 2 for
                    // an unchanged receiver gives 18, which passes false. A changed receiver gives
                    // 20, and 20 & 19 is 16, which passes true.
                    if ($composer17.shouldExecute(($dirty17 & 19) != 18, $dirty17 & 1)) {
                        // The label gets weight 1 in the row through the receiver's weight call,
                        // which is why this case needs the RowScope and tracks whether it changed.
                        TextBlock.text(StringResources.resolve(R.string.merge_images_pdfs, $composer17), TextButton17.weight(1.0f, Alignment2.Default, true), 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer17, 0, 0, 262140);
                    } else {
                        $composer17.skipToGroupEnd();
                    }
                    return o_2.a;
// Same receiver tracking and weight as case 16, but the text is viewer_join_videos.
case 17:
                    androidx.compose.foundation.layout.RowScope TextButton18 = (androidx.compose.foundation.layout.RowScope) arg0;
                    Composer $composer18 = (Composer) arg1;
                    int $dirty18 = ((Integer) arg2).intValue();
                    le.k_2.g(TextButton18, "$this$TextButton");
                    if (($dirty18 & 6) == 0) {
                        $dirty18 |= $composer18.changed(TextButton18) ? 4 : 2;
                    }
                    if ($composer18.shouldExecute(($dirty18 & 19) != 18, $dirty18 & 1)) {
                        TextBlock.text(StringResources.resolve(R.string.viewer_join_videos, $composer18), TextButton18.weight(1.0f, Alignment2.Default, true), 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer18, 0, 0, 262140);
                    } else {
                        $composer18.skipToGroupEnd();
                    }
                    return o_2.a;
// Shows home_open_file. The receiver is named buttonScope here, but the checks match case 0.
case 18:
                    androidx.compose.foundation.layout.RowScope buttonScope = (androidx.compose.foundation.layout.RowScope) arg0;
                    Composer $composer19 = (Composer) arg1;
                    int $dirty19 = ((Integer) arg2).intValue();
                    le.k_2.g(buttonScope, "$this$TextButton");
                    if ($composer19.shouldExecute(($dirty19 & 17) != 16, $dirty19 & 1)) {
                        TextBlock.text(StringResources.resolve(R.string.home_open_file, $composer19), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer19, 0, 0, 262142);
                    } else {
                        $composer19.skipToGroupEnd();
                    }
                    return o_2.a;
// This is a measure block, not content. It takes Metrics as receiver, the child ElementEntry and
// its SizeConstraints, and returns whatever Metrics.layout returns.
case 19:
                    Metrics $this$layout = (Metrics) arg0;
                    ElementEntry elementEntry = (ElementEntry) arg1;
                    SizeConstraints sizeConstraints = (SizeConstraints) arg2;
                    le.k_2.g($this$layout, "$this$layout");
                    le.k_2.g(elementEntry, "measurable");
                    long bounded = sizeConstraints.value;
                    // An unbounded max width cannot be searched, so the min width stands in for it
                    // and becomes the cache key.
                    int maxW = SizeConstraints.hasBoundedWidth(bounded) ? SizeConstraints.maxWidth(bounded) : SizeConstraints.minWidth(bounded);
                    int maxH;
                    // Largest height up to 262144 that fits this width; cached for the last width seen.
                    kotlin.Pair pair = JpxBoxParser.cachedRange;
                    if (pair == null || ((Number) pair.getFirst()).intValue() != maxW) {
                        int lo = 0;
                        int hi = 262144;
                        // This is an upper-middle binary search. Rounding mid up makes lo = mid
                        // always advance, so the loop ends. It assumes fits holds for every height
                        // up to some limit and fails above it. If fits holds up to 300, mid starts
                        // at 131072, hi keeps shrinking, and lo settles at 300. If fits fails at
                        // every height tried, the result is 0, since 0 itself is never tested.
                        while (lo < hi) {
                            int mid = lo + ((hi - lo) + 1) / 2;
                            if (JpxBoxParser.fits(maxW, mid)) {
                                lo = mid;
                            } else {
                                hi = mid - 1;
                            }
                        }
                        maxH = lo;
                        // Only the newest width is kept, so alternating between two widths reruns
                        // the search each time. The field is static and shared by every instance
                        // and every case-19 call.
                        JpxBoxParser.cachedRange = new kotlin.Pair(Integer.valueOf(maxW), Integer.valueOf(maxH));
                    } else {
                        maxH = ((Number) pair.getSecond()).intValue();
                    }
                    int shortAxis = maxH;
                    // The height bounds change only when the child's min height exceeds the found
                    // height. Then max becomes the found height, and min becomes the smaller of
                    // the old max and the found height. Mask 3 marks the two leading zero
                    // arguments as defaulted rather than literal widths. Example: min 500, max 800
                    // and found 300 give min 300, max 300. Otherwise the constraints pass through
                    // untouched, even when their max is above the found height.
                    if (SizeConstraints.minHeight(bounded) > shortAxis) {
                        bounded = SizeConstraints.copyWith$default(bounded, 0, 0, Math.min(SizeConstraints.maxHeight(bounded), shortAxis), shortAxis, 3);
                    }
                    // The child is measured with the possibly narrowed constraints. The layout
                    // then takes exactly the child's measured width and height, and LayoutLambda
                    // places the measured box.
                    LayoutBox templateBox = elementEntry.measure(bounded);
                    int width = templateBox.width;
                    int height = templateBox.height;
                    LayoutLambda layoutLambda = new LayoutLambda(templateBox, 10);
                    return $this$layout.layout(width, height, vd.w_2.g, layoutLambda);
// Same cancel look as case 0, but the text comes from LocalizedStrings.getString with
// StringKeys.commonCancel instead of an Android string resource.
case 20:
                    androidx.compose.foundation.layout.RowScope TextButton19 = (androidx.compose.foundation.layout.RowScope) arg0;
                    Composer $composer20 = (Composer) arg1;
                    int $dirty20 = ((Integer) arg2).intValue();
                    le.k_2.g(TextButton19, "$this$TextButton");
                    if ($composer20.shouldExecute(($dirty20 & 17) != 16, $dirty20 & 1)) {
                        // The lookup sits in its own replace group with a fixed key. The start and
                        // end calls must stay paired and the key must not change, or the group
                        // structure no longer matches between compositions.
                        $composer20.startReplaceGroup(158934404);
                        String string = LocalizedStrings.getString(StringKeys.commonCancel, new Object[0], $composer20);
                        $composer20.endReplaceGroup();
                        TextBlock.text(string, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer20, 0, 0, 262142);
                    } else {
                        $composer20.skipToGroupEnd();
                    }
                    return o_2.a;
case 21:
                    // The receiver is a StreamInfo and nothing is emitted on either path. The only
                    // work is calling skipToGroupEnd when the Composer reports the body may be
                    // skipped.
                    StreamInfo streamInfo = (StreamInfo) arg0;
                    Composer $composer21 = (Composer) arg1;
                    int $dirty21 = ((Integer) arg2).intValue();
                    le.k_2.g(streamInfo, "<this>");
                    if (!$composer21.shouldExecute(($dirty21 & 17) != 16, $dirty21 & 1)) {
                        $composer21.skipToGroupEnd();
                    }
                    return o_2.a;
case 22:
                    // The receiver name given to le.k_2.g is $this$Button rather than
                    // $this$TextButton. The text shown is billing_cancel_notice_action.
                    androidx.compose.foundation.layout.RowScope Text = (androidx.compose.foundation.layout.RowScope) arg0;
                    Composer $composer22 = (Composer) arg1;
                    int $dirty22 = ((Integer) arg2).intValue();
                    le.k_2.g(Text, "$this$Button");
                    if ($composer22.shouldExecute(($dirty22 & 17) != 16, $dirty22 & 1)) {
                        TextBlock.text(StringResources.resolve(R.string.billing_cancel_notice_action, $composer22), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer22, 0, 0, 262142);
                    } else {
                        $composer22.skipToGroupEnd();
                    }
                    return o_2.a;
case 23:
                    // common_cancel again, with the receiver named $this$OutlinedButton.
                    androidx.compose.foundation.layout.RowScope OutlinedButton = (androidx.compose.foundation.layout.RowScope) arg0;
                    Composer $composer23 = (Composer) arg1;
                    int $dirty23 = ((Integer) arg2).intValue();
                    le.k_2.g(OutlinedButton, "$this$OutlinedButton");
                    if ($composer23.shouldExecute(($dirty23 & 17) != 16, $dirty23 & 1)) {
                        TextBlock.text(StringResources.resolve(R.string.common_cancel, $composer23), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer23, 0, 0, 262142);
                    } else {
                        $composer23.skipToGroupEnd();
                    }
                    return o_2.a;
case 24:
                    // Draws three items in order: the create-new-folder icon at size 20, a spacer
                    // of width 8, then the BROWSE_ADD_FOLDER text.
                    androidx.compose.foundation.layout.RowScope Text2 = (androidx.compose.foundation.layout.RowScope) arg0;
                    Composer $composer24 = (Composer) arg1;
                    int $dirty24 = ((Integer) arg2).intValue();
                    le.k_2.g(Text2, "$this$Button");
                    if ($composer24.shouldExecute(($dirty24 & 17) != 16, $dirty24 & 1)) {
                        IconRenderer.drawIcon(DocumentUtils.getCreateNewFolderIcon(), null, SizeModifiers.size(Alignment2.Default, 20), 0L, $composer24, 432, 8);
                        BoxHelper.spacer($composer24, SizeModifiers.width(Alignment2.Default, 8));
                        // The text style is built by p0_2.a from the accentColor of the
                        // AppSettings read through consume(ContentColorKey.settings), so it
                        // follows whatever settings the composition provides.
                        TextBlock.text(LocalizedStrings.getString(BrowseStrings.BROWSE_ADD_FOLDER, new Object[0], $composer24), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, p0_2.a(((AppSettings) $composer24.consume(ContentColorKey.settings)).accentColor, 0L, 0L, d0_2.l, null, null, null, 0L, null, null, 0L, null, 0, 0L, null, null, 0, 16777211), $composer24, 0, 0, 131070);
                    } else {
                        $composer24.skipToGroupEnd();
                    }
                    return o_2.a;
case 25:
                    // This is an item body whose AnimPair receiver is passed to le.k_2.g but
                    // otherwise unused. It draws BrowseScreenKt.emptyMessage with padding 8 from
                    // BoxHelper.padding.
                    AnimPair animPair = (AnimPair) arg0;
                    Composer $composer25 = (Composer) arg1;
                    int $dirty25 = ((Integer) arg2).intValue();
                    le.k_2.g(animPair, "$this$item");
                    if ($composer25.shouldExecute(($dirty25 & 17) != 16, $dirty25 & 1)) {
                        BrowseScreenKt.emptyMessage(BoxHelper.padding(Alignment2.Default, 0.0f, 8, 1), $composer25, 6);
                    } else {
                        $composer25.skipToGroupEnd();
                    }
                    return o_2.a;
case 26:
                    // Same icon, spacer and BROWSE_ADD_FOLDER text as case 24, but styled with
                    // navLabelStyle from AppSettings instead of a style built from accentColor.
                    androidx.compose.foundation.layout.RowScope OutlinedButton2 = (androidx.compose.foundation.layout.RowScope) arg0;
                    Composer $composer26 = (Composer) arg1;
                    int $dirty26 = ((Integer) arg2).intValue();
                    le.k_2.g(OutlinedButton2, "$this$OutlinedButton");
                    if ($composer26.shouldExecute(($dirty26 & 17) != 16, $dirty26 & 1)) {
                        IconRenderer.drawIcon(DocumentUtils.getCreateNewFolderIcon(), null, SizeModifiers.size(Alignment2.Default, 20), 0L, $composer26, 432, 8);
                        BoxHelper.spacer($composer26, SizeModifiers.width(Alignment2.Default, 8));
                        TextBlock.text(LocalizedStrings.getString(BrowseStrings.BROWSE_ADD_FOLDER, new Object[0], $composer26), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((AppSettings) $composer26.consume(ContentColorKey.settings)).navLabelStyle, $composer26, 0, 0, 131070);
                    } else {
                        $composer26.skipToGroupEnd();
                    }
                    return o_2.a;
case 27:
                    // Shows the browseTryAgain string from BrowseStrings2.
                    androidx.compose.foundation.layout.RowScope Text3 = (androidx.compose.foundation.layout.RowScope) arg0;
                    Composer $composer27 = (Composer) arg1;
                    int $dirty27 = ((Integer) arg2).intValue();
                    le.k_2.g(Text3, "$this$TextButton");
                    if ($composer27.shouldExecute(($dirty27 & 17) != 16, $dirty27 & 1)) {
                        TextBlock.text(LocalizedStrings.getString(BrowseStrings2.browseTryAgain, new Object[0], $composer27), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer27, 0, 0, 262142);
                    } else {
                        $composer27.skipToGroupEnd();
                    }
                    return o_2.a;
case 28:
                    // This item body shows the plural itemCount string, filling the width with
                    // padding 12.
                    AnimPair animPair2 = (AnimPair) arg0;
                    Composer $composer28 = (Composer) arg1;
                    int $dirty28 = ((Integer) arg2).intValue();
                    le.k_2.g(animPair2, "$this$item");
                    if ($composer28.shouldExecute(($dirty28 & 17) != 16, $dirty28 & 1)) {
                        // The fixed count 10000 is used both to choose the plural form and as the
                        // sole format argument.
                        String string2 = LocalizedStrings.getPluralString(BrowseStrings2.itemCount, 10000, new Object[]{10000}, $composer28);
                        androidx.compose.ui.text.TextStyle textStyle = ((AppSettings) $composer28.consume(ContentColorKey.settings)).statusStyle;
                        // The colour is field o of the consumed c2_2.a value passed through
                        // Color2.withAlpha with 0.62. statusStyle from AppSettings supplies the
                        // rest of the style.
                        long quaternaryTextColor = Color2.withAlpha(0.62f, ((a2_2) $composer28.consume(c2_2.a)).o);
                        TextBlock.text(string2, BoxHelper.padding(SizeModifiers.fillMaxWidth(Alignment2.Default, 1.0f), 0.0f, 12, 1), quaternaryTextColor, null, 0L, null, null, 0L, null, new PaintConfig(3), 0L, 0, false, 0, 0, null, textStyle, $composer28, 48, 0, 130040);
                    } else {
                        $composer28.skipToGroupEnd();
                    }
                    return o_2.a;
default:
                    // Reached for caseIndex 29 and for any other value not listed above. It shows
                    // BROWSE_CLOSE.
                    androidx.compose.foundation.layout.RowScope TextButton20 = (androidx.compose.foundation.layout.RowScope) arg0;
                    Composer $composer29 = (Composer) arg1;
                    int $dirty29 = ((Integer) arg2).intValue();
                    le.k_2.g(TextButton20, "$this$TextButton");
                    if ($composer29.shouldExecute(($dirty29 & 17) != 16, $dirty29 & 1)) {
                        TextBlock.text(LocalizedStrings.getString(BrowseStrings.BROWSE_CLOSE, new Object[0], $composer29), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer29, 0, 0, 262142);
                    } else {
                        $composer29.skipToGroupEnd();
                    }
                    return o_2.a;
}
}
}
