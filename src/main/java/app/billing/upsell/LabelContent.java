/*
 * Compose content lambda whose mode picks one of two bodies. Mode 0 runs inside a
 * BoxWithConstraints: it reads the maximum width in pixels, shortens the text to fit that width
 * while keeping any extension after the last dot, and shows the result. The shortened text is
 * remembered and recomputed only when the text, style, width or measuring paragraph changes. Any
 * other mode runs inside a FilledTonalButton and shows a cached vector icon, an 8 spacer and the
 * text unchanged. Each body asks the composer whether it may run, and calls skipToGroupEnd when it
 * may not.
 */
package app.billing.upsell;

import androidx.lifecycle.b_2;

import app.bitmaps.BitmapSet;
import app.bitmaps.BitmapSetIterator;
import app.bitmaps.BitmapSetNext;
import app.chip.ChipKt;
import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerEmpty;
import app.compose.runtime.EmptyMarker;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import app.graphics.Color3;
import app.graphics.SolidColor;
import app.iconcache.IconCache;
import app.icons.IconDefaults;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.icons.ImageVectorBuilder;
import app.kotlin.Unit;
import app.kotlin.collections.ArrayUtils;
import kotlin.collections.IntIterator;
import app.kotlin.collections.ListUtils;
import app.layoutkit.BoxWithConstraintsScope;
import app.layoutkit.ButtonScope;
import app.layoutkit.SizeKt;
import app.layoutkit.Spacers;
import app.ledger.SqlActionFunction;
import androidx.compose.ui.Modifier;
import app.motion.ConstraintUtils;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntProgression;
import app.result.ResultUtils;
import app.strings.PathSegments;
import app.text.Paragraph;
import app.text.TextMeasurer;
import app.text.TextStyle2;
import app.ui.AlertDialog2;
import app.ui.Icon2;
import app.ui3.TaskDispatcher;
import app.uikit.ButtonKt;
import app.util.Intrinsics;
import app.viewer4.ViewerUtils;

import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class LabelContent implements Function3 {
    /**
     * 0 selects the width-fitting body; every other value selects the button body through the
     * switch default.
     */
    public final int mode;
    public final String text;
    public final androidx.compose.ui.text.TextStyle textStyle;

    public LabelContent(final String text, final androidx.compose.ui.text.TextStyle textStyle, final int mode) {
        this.mode = mode;
        this.text = text;
        this.textStyle = textStyle;
    }

    /**
     * The three untyped arguments are the receiver scope, the composer and the caller's change
     * flags, cast per mode; both bodies return Unit.a.
     */
    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final Modifier modifier = Modifier.Companion;
        switch (this.mode) {
            default: {
                final ButtonScope buttonScope = (ButtonScope)o;
                final Composer composer = (Composer)o2;
                final int n = (int)o3;
                Intrinsics.g(buttonScope, "$this$FilledTonalButton");
                // Runs the body only when shouldExecute allows it for these change flags;
                // otherwise skipToGroupEnd keeps what was emitted before.
                if (composer.shouldExecute((n & 0x11) != 0x10, n & 0x1)) {
                    // The icon lives in a static IconCache field, so every instance and every
                    // composition shares one built ImageVector.
                    ImageVector icon = IconCache.libraryBooks;
                    if (icon == null) {
                        // Built once and cached for later compositions.
                        final i2.e_2 builder = new i2.e_2("AutoMirrored.Outlined.LibraryBooks", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                        final int fillType = IconDefaults.a;
                        final SolidColor fill = new SolidColor(Color3.primaryColor);
                        final b_2 path = new b_2(9);
                        path.E(4.0f, 6.0f);
                        path.C(2.0f, 6.0f);
                        path.Q(14.0f);
                        path.u(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        ViewerUtils.addPathRun(path, 14.0f, -2.0f, 4.0f, 20.0f);
                        ViewerUtils.addPathRunTo(path, 4.0f, 6.0f, 20.0f, 2.0f);
                        path.C(8.0f, 2.0f);
                        path.u(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        path.Q(12.0f);
                        path.u(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        path.A(12.0f);
                        path.u(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        path.C(22.0f, 4.0f);
                        path.u(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        PathSegments.addSegment(path, 20.0f, 16.0f, 8.0f, 16.0f);
                        PathSegments.addSegmentRun(path, 8.0f, 4.0f, 12.0f, 12.0f);
                        PathSegments.addSegmentGroup(path, 10.0f, 9.0f, 8.0f, 2.0f);
                        path.A(-8.0f);
                        path.p();
                        path.E(10.0f, 12.0f);
                        path.A(4.0f);
                        path.Q(2.0f);
                        path.A(-4.0f);
                        path.p();
                        path.E(10.0f, 6.0f);
                        path.A(8.0f);
                        path.Q(2.0f);
                        path.A(-8.0f);
                        path.p();
                        ImageVectorBuilder.a(builder, (ArrayList)path.i, 0, fill, 1.0f, 2, 1.0f);
                        icon = builder.b();
                        IconCache.libraryBooks = icon;
                    }
                    // Icon sized 20 with no content description, then an 8 spacer, then the text
                    // in textStyle.
                    Icon2.b(icon, null, SizeKt.sized(modifier, 20), 0L, composer, 432, 8);
                    Spacers.i(composer, SizeKt.spaced(modifier, 8));
                    AlertDialog2.b(this.text, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, this.textStyle, composer, 0, 27648, 106494);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.a;
            }
            case 0: {
                final BoxWithConstraintsScope boxWithConstraintsScope = (BoxWithConstraintsScope)o;
                final Composer composer2 = (Composer)o2;
                int n = (int)o3;
                Intrinsics.g(boxWithConstraintsScope, "$this$BoxWithConstraints");
                // When the caller left the scope's change bits (mask 0x6) unset, the composer is
                // asked whether the scope changed and the answer is OR-ed into n as 4 or 2.
                if ((n & 0x6) == 0x0) {
                    n |= composer2.changed(boxWithConstraintsScope) ? 4 : 2;
                }
                if (composer2.shouldExecute((n & 0x13) != 0x12, n & 0x1)) {
                    final Paragraph paragraph = TextMeasurer.h(0, composer2, 0, 1);
                    // Integer.MAX_VALUE here means the width is unbounded, which the fitting block
                    // handles by showing the text whole.
                    final int maxWidthPx = ConstraintUtils.maxWidthPx(boxWithConstraintsScope.constraints);
                    final String text = this.text;
                    final boolean h = composer2.changed(text);
                    final androidx.compose.ui.text.TextStyle textStyle = this.textStyle;
                    // Every input of the fitting result is part of the key, so a change in text,
                    // style, width or paragraph forces a new fit instead of reusing a stale
                    // string.
                    final boolean b = h | composer2.changed(textStyle) | composer2.changed(maxWidthPx) | composer2.changed(paragraph) | composer2.changed(false);
                    Object value = composer2.rememberedValue();
                    final Object empty = ComposerEmpty.a;
                    if (b || value == empty) {
                        // Shortens the name to fit the available width while keeping its extension.
                        fit: {
                            if (maxWidthPx == Integer.MAX_VALUE) {
                                value = text;
                            }
                            else {
                                // The dispatcher carries paragraph, style and width into each
                                // wrapWithSoftBreaks call below; a null return from that call is
                                // treated as 'does not fit' and any non-null string is accepted.
                                final TaskDispatcher taskDispatcher = new TaskDispatcher(paragraph, textStyle, maxWidthPx, 1);
                                Intrinsics.g(text, "name");
                                // length is the size of the extension including its dot, kept
                                // intact by every attempt; for "annual-report.pdf" the dot is at
                                // 13, so length is 17 - 13 = 4, and with no dot it is 0.
                                final int trailingDotIndex = UpsellComponents.findTrailingDotIndex(text);
                                int length;
                                if (trailingDotIndex < 0) {
                                    length = 0;
                                }
                                else {
                                    length = text.length() - trailingDotIndex;
                                }
                                // The full name is tried first, so truncation only happens when it
                                // does not fit.
                                value = UpsellComponents.wrapWithSoftBreaks(text, length, taskDispatcher);
                                if (value == null) {
                                    // breakPoints holds the offsets that truncated heads may end
                                    // at; the BreakIterator pass separately collects every
                                    // line-break position, from first() to the -1 end marker, into
                                    // a set.
                                    final int[] breakPoints = UpsellComponents.characterBreakOffsets(text);
                                    final BreakIterator lineInstance = BreakIterator.getLineInstance();
                                    lineInstance.setText(text);
                                    final BitmapSet set = new BitmapSet();
                                    for (int i = lineInstance.first(); i != -1; i = lineInstance.next()) {
                                        set.add(i);
                                    }
                                    final BitmapSet l = ButtonKt.l(set);
                                    // Attempts run word-break-only first, then any offset, and
                                    // within each keep 6, then 3, then 0 units before the
                                    // extension; the first attempt that yields a fitting name ends
                                    // the search.
                                    for (final Boolean wordBreaksOnly : (List<Boolean>)ResultUtils.listOf(new Boolean[] { Boolean.TRUE, Boolean.FALSE })) {
                                        final boolean b4 = wordBreaksOnly;
                                        for (final Number number : (List<Number>)ResultUtils.listOf(new Integer[] { 6, 3, 0 })) {
                                            final int intValue = number.intValue();
                                            final int[] offsets = UpsellComponents.characterBreakOffsets(text);
                                            final int trailingDotIndex2 = UpsellComponents.findTrailingDotIndex(text);
                                            int n2;
                                            if (trailingDotIndex2 < 0) {
                                                n2 = offsets.length - 1;
                                            }
                                            else {
                                                // n2 is the index in offsets of the last offset at
                                                // or before the dot; without a dot, or when no
                                                // offset qualifies, it is the last index of offsets.
                                                final int found = ArrayUtils.lastIndexAtMost(trailingDotIndex2, offsets);
                                                Integer n3 = found;
                                                if (found < 0) {
                                                    n3 = null;
                                                }
                                                if (n3 != null) {
                                                    n2 = n3;
                                                }
                                                else {
                                                    n2 = offsets.length - 1;
                                                }
                                            }
                                            // Steps back intValue units from n2, clamped at 0:
                                            // with n2 = 10, keeping 6 gives 4 and keeping 0 gives
                                            // 10, while n2 = 2 and keeping 6 gives -4, clamped to
                                            // 0.
                                            int n5 = n2 - intValue;
                                            if (n5 < 0) {
                                                n5 = 0;
                                            }
                                            final String substring = text.substring(offsets[n5]);
                                            Intrinsics.f(substring, "substring(...)");
                                            // n7 is the character position where the kept tail
                                            // starts in text.
                                            int n7 = text.length() - substring.length();
                                            // In word mode the tail start moves to the first entry
                                            // of l, in its iteration order, that lies in 1..n7;
                                            // with no such entry this count is skipped.
                                            if (b4) {
                                                final ArrayList list = new ArrayList();
                                                final Iterator bitmapSetIterator = l.iterator();
                                                while (((BitmapSetIterator)bitmapSetIterator).hasNext()) {
                                                    final Object next = ((BitmapSetNext)bitmapSetIterator).next();
                                                    final int intValue3 = ((Number)next).intValue();
                                                    if (1 <= intValue3 && intValue3 <= n7) {
                                                        list.add(next);
                                                    }
                                                }
                                                final Integer n8 = (Integer)ListUtils.firstOrNull(list);
                                                if (n8 == null) {
                                                    continue;
                                                }
                                                n7 = n8;
                                            }
                                            // substring2 is the tail that every truncated name
                                            // built in this pass ends with.
                                            final String substring2 = text.substring(n7);
                                            Intrinsics.f(substring2, "substring(...)");
                                            // An empty tail is skipped, so this pass builds no
                                            // candidates.
                                            if (substring2.length() != 0) {
                                                // endIndex is one below the index of the last break
                                                // point at or before the tail start, so heads never
                                                // run into the tail; below 1 there is no head to
                                                // keep.
                                                final int endIndex = ArrayUtils.lastIndexAtMost(text.length() - substring2.length(), breakPoints) - 1;
                                                if (endIndex >= 1) {
                                                    // Candidate head ends are break-point indices
                                                    // 1..endIndex, in ascending order, so a later
                                                    // candidate keeps a longer head.
                                                    final IntProgression intRange = new IntProgression(1, endIndex, 1);
                                                    final ArrayList list2 = new ArrayList();
                                                    final Iterator iterator3 = intRange.iterator();
                                                    while (((IntProgressionIterator)iterator3).hasNext()) {
                                                        final Object next2 = ((IntIterator)iterator3).next();
                                                        final int intValue4 = ((Number)next2).intValue();
                                                        // In word mode only indices whose break point is in
                                                        // the line-break set l stay candidates.
                                                        if (b4) {
                                                            final Integer breakPoint = breakPoints[intValue4];
                                                            if (!l.map.containsKey(breakPoint)) {
                                                                continue;
                                                            }
                                                        }
                                                        list2.add(next2);
                                                    }
                                                    if (!list2.isEmpty()) {
                                                        // The shortest head is tried first; if even that
                                                        // does not fit, this pass gives up and the next
                                                        // count or mode is tried.
                                                        String s3 = UpsellComponents.wrapWithSoftBreaks(UpsellComponents.buildTruncatedName(text, breakPoints, substring2, ((Number)list2.get(0)).intValue()), length, taskDispatcher);
                                                        if (s3 != null) {
                                                            // Binary search for the longest head that still fits.
                                                            int lastIndex = ResultUtils.lastIndex(list2);
                                                            int n10 = 1;
                                                            while (n10 <= lastIndex) {
                                                                final int n11 = (n10 + lastIndex) / 2;
                                                                final String wrapped = UpsellComponents.wrapWithSoftBreaks(UpsellComponents.buildTruncatedName(text, breakPoints, substring2, ((Number)list2.get(n11)).intValue()), length, taskDispatcher);
                                                                if (wrapped != null) {
                                                                    n10 = n11 + 1;
                                                                    s3 = wrapped;
                                                                    continue;
                                                                }
                                                                lastIndex = n11 - 1;
                                                            }
                                                            // Breaking out of the labeled block skips the
                                                            // ellipsis fallback and goes straight to storing the
                                                            // result.
                                                            value = s3;
                                                            break fit;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // Last resort when no attempt fit: the ellipsis plus the
                                    // extension from the dot onward, and if even that does not
                                    // fit, the bare ellipsis stored here.
                                    value = "\u2026";
                                    String s5;
                                    if (trailingDotIndex < 0) {
                                        s5 = "\u2026";
                                    }
                                    else {
                                        final String substring3 = text.substring(trailingDotIndex);
                                        Intrinsics.f(substring3, "substring(...)");
                                        s5 = "\u2026".concat(substring3);
                                    }
                                    final String wrapped = UpsellComponents.wrapWithSoftBreaks(s5, length, taskDispatcher);
                                    if (wrapped != null) {
                                        value = wrapped;
                                    }
                                }
                            }
                        }
                        // Stored in every branch, including the unbounded-width one, so the next
                        // composition with the same key reuses it.
                        composer2.updateRememberedValue(value);
                    }
                    // The remembered value is always a String here, as every branch of the fitting
                    // block assigns one.
                    final String s7 = (String)value;
                    // The function passed to ChipKt.a is remembered separately, keyed only on
                    // text, so width or style changes do not rebuild it.
                    final boolean h2 = composer2.changed(text);
                    Object t = composer2.rememberedValue();
                    if (h2 || t == empty) {
                        t = new SqlActionFunction(text, 17);
                        composer2.updateRememberedValue(t);
                    }
                    // Shows the fitted string with textStyle and the ChipKt.a modifier built from
                    // the remembered function.
                    AlertDialog2.b(s7, ChipKt.a(modifier, (Function1)t), 0L, null, 0L, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, textStyle, composer2, 0, 24960, 110588);
                }
                else {
                    composer2.skipToGroupEnd();
                }
                return Unit.a;
            }
        }
    }
}
