/*
 * Lazy list item content for reading mode. Each index selects a PdfReadingTextSlice, whose text is
 * cut from its page in the ReadingTextLayout and shown with the search query highlighted. Both the
 * slice text and the highlighted string are remembered in the composition and rebuilt only when
 * their inputs change. Font family, size and line height come from the PdfAppearance settings and
 * the font scale, and slices with a heading level are marked as headings.
 */
package app.viewer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.data.PdfAppearance;
import app.review.ProStyles;

public final class SearchHighlightText implements kotlin.jvm.functions.Function4 {
    public final float $fontScale$1;
    public final ReadingTextLayout $layout$1;
    public final String $searchQuery$1;
    public final PdfAppearance $settings$1;
    public final ArrayList $slices$1;

    public SearchHighlightText(ArrayList slices, ReadingTextLayout layout, String searchQuery, PdfAppearance settings, float fontScale) {
        this.$slices$1 = slices;
        this.$layout$1 = layout;
        this.$searchQuery$1 = searchQuery;
        this.$settings$1 = settings;
        this.$fontScale$1 = fontScale;
    }

    @Override
    public final Object invoke(Object item, Object indexArg, Object composerArg, Object changedArg) {
        androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) item;
        int index = ((Number) indexArg).intValue();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int $changed = ((Number) changedArg).intValue();
        int $dirty;
        // Dirty bits: unless the caller already settled bits 1 and 2, the item scope is compared,
        // giving 4 when changed and 2 when not. The index fills bits 4 and 5 the same way with 32
        // or 16.
        if (($changed & 6) == 0) {
            $dirty = (composer.changed(itemScope) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= composer.changed(index) ? 32 : 16;
        }
        boolean semanticHeading = true;
        // 146 is 128 + 16 + 2, the unchanged codes for scope and index plus bit 7 from the caller.
        // Any other masked value forces composing, and shouldExecute also receives bit 0.
        if (composer.shouldExecute(($dirty & 0x93) != 146, $dirty & 1)) {
            PdfReadingTextSlice slice = (PdfReadingTextSlice) this.$slices$1.get(index);
            composer.startReplaceGroup(-1002073255);
            ReadingTextLayout layout = this.$layout$1;
            boolean invalid = composer.changed(layout) | composer.changed(slice);
            Object rememberedValue = composer.rememberedValue();
            Object empty = f1.l_2.a;
            // Keyed on layout and slice, so the substring is recomputed only when either one
            // changes or nothing was remembered yet.
            if (invalid || rememberedValue == empty) {
                le.k_2.g(slice, "slice");
                // start and end index into page pageIndex with end exclusive, as String.substring
                // requires.
                rememberedValue = ((String) layout.pages.get(slice.pageIndex)).substring(slice.start, slice.end);
                le.k_2.f(rememberedValue, "substring(...)");
                composer.updateRememberedValue(rememberedValue);
            }
            String textValue = (String) rememberedValue;
            // Text for which te.n_2.P0 holds renders nothing, but its branch still opens and
            // closes its own group so the group structure stays balanced.
            if (!te.n_2.P0(textValue)) {
                composer.startReplaceGroup(-1001960819);
                long searchHighlight = c2.e0_2.c(1728037127);
                boolean textChanged = composer.changed(textValue);
                String query = this.$searchQuery$1;
                boolean queryChanged = textChanged | composer.changed(query);
                Object rememberedValue2 = composer.rememberedValue();
                // Recomputed when the text or the query changes; the slice needs no key here
                // because the text already reflects it.
                if (queryChanged || rememberedValue2 == empty) {
                    List matches;
                    // Case-insensitive occurrences of the query, at most 400
                    if (!te.n_2.P0(query) && textValue.length() != 0) {
                        ArrayList found = new ArrayList<>();
                        matches = found;
                        int from = 0;
                        // The cap of 400 bounds the number of spans for long text with frequent
                        // matches.
                        while (found.size() < 400) {
                            int start = te.n_2.J0(textValue, query, from, true);
                            if (start < 0) {
                                break;
                            }
                            found.add(o7.t_2.O(start, query.length() + start));
                            // The next search resumes after the whole match, so found matches do
                            // not overlap; the minimum step of 1 keeps from moving forward.
                            int step = query.length();
                            if (step < 1) {
                                step = 1;
                            }
                            from = start + step;
                        }
                    } else {
                        matches = vd.v_2.g;
                    }
                    if (matches.isEmpty()) {
                        // No matches gives plain text with no spans.
                        rememberedValue2 = g3.AnnotatedStrings.create(textValue);
                    } else {
                        StringBuilder builder = new StringBuilder(16);
                        new ArrayList<>();
                        ArrayList spans = new ArrayList<>();
                        new ArrayList<>();
                        builder.append(textValue);
                        Iterator iterator = matches.iterator();
                        while (iterator.hasNext()) {
                            kotlin.ranges.IntProgression range = (kotlin.ranges.IntRange) iterator.next();
                            androidx.compose.ui.text.SpanStyle highlightStyle = g3.SpanStyles.create(0L, 0L, null, null, null, null, null, 0L, null, null, null,
                                    searchHighlight, null, null, 63487);
                            int first = range.getFirst();
                            // IntRange.getLast is inclusive, so adding one gives the exclusive
                            // span end.
                            int endExclusive = range.getLast() + 1;
                            spans.add(new g3.c_2(highlightStyle, first, endExclusive, 8));
                        }
                        String annotatedText = builder.toString();
                        ArrayList builtSpans = new ArrayList<>(spans.size());
                        int size = spans.size();
                        for (int spanIndex = 0; spanIndex < size; spanIndex++) {
                            // Each span passes through its a method with the final text length
                            // before the annotated string is created.
                            builtSpans.add(((g3.c_2) spans.get(spanIndex)).a(builder.length()));
                        }
                        rememberedValue2 = g3.AnnotatedStrings.create(annotatedText, builtSpans);
                    }
                    composer.updateRememberedValue(rememberedValue2);
                }
                androidx.compose.ui.text.AnnotatedString highlighted = (androidx.compose.ui.text.AnnotatedString) rememberedValue2;
                if (slice.headingLevel == null) {
                    // Heading semantics are set only for slices whose headingLevel is non-null.
                    semanticHeading = false;
                }
                androidx.compose.ui.Modifier it = y.q2_2.e(v1.o_2.g, 1.0F);
                androidx.compose.runtime.ProvidableCompositionLocal localTheme = b1.pc_2.a;
                androidx.compose.ui.text.TextStyle textStyle = ((b1.oc_2) composer.consume(localTheme)).k;
                PdfAppearance pdfAppearance = this.$settings$1;
                androidx.compose.ui.text.font.FontFamily font = DocumentViewKt.mapStatusToFlag(pdfAppearance.font);
                // A null mapping falls back to the font family of the theme text style; the two
                // branches use different group keys and share the endReplaceGroup below.
                if (font == null) {
                    composer.startReplaceGroup(1907389148);
                    font = ((b1.oc_2) composer.consume(localTheme)).k.a.f;
                } else {
                    composer.startReplaceGroup(1907387164);
                }
                composer.endReplaceGroup();
                float fontScale = this.$fontScale$1;
                long packFloats = o7.r_2.y0(o7.t_2.s(fontScale, 0.6F, 4.0F) * 16.0F, 4294967296L);
                long packFloats2 = o7.r_2.y0(o7.t_2.s(fontScale, 0.6F, 4.0F) * 16.0F * pdfAppearance.spacing.factor, 4294967296L);
                ProStyles.ProText(highlighted,
                        g3.p0_2.a(textStyle, ((b1.a2_2) composer.consume(b1.c2_2.a)).o, packFloats, null, null, font, null, 0L, null, null, 0L,
                        null, 0, packFloats2, null, null, 0, 16646108), it, semanticHeading, composer, 384, 0);
                // Closes the highlight group; the outer slice group closes after the else branch.
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1000112816);
                composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return ud.o_2.a;
    }
}
