/*
 * Implements a two-argument function whose behaviour is fixed at construction by the variant
 * number and that works on the same captured list on every call. Variants 0, 2 and 3 render a
 * pluralised count of the list as caption or description text. Variant 4 renders one button per
 * string followed by a spacer, and variants 5, 6 and above hand the whole list to a viewer helper.
 * Variant 1 is not a UI call: it takes a character sequence and a start index and returns the
 * position and length of the earliest delimiter from the list, or null.
 */
package app.opener;

import app.billing.upsell.UpsellComponents;
import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerKt;
import app.viewer4.CertificateViewer;
import app.viewer4.FileNameUtils;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function2;
import kotlin.Pair;
import app.kotlin.Unit;
import app.kotlin.collections.ListUtils;
import kotlin.ranges.IntProgression;
import app.kotlin.text.StringUtils;
import app.kotlin.text.StringUtils2;
import app.layout.Padding;
import app.layout.SizeKt;
import androidx.compose.ui.Modifier;
import app.typography.TextStyle2;
import app.ui.AlertDialog2;
import app.ui.LocalTheme;
import app.ui.theme.ThemeColors;
import app.util.Intrinsics;
import app.viewer.ViewerUtils;
import app.viewer3.Button;

import com.cynevex.universalfileopener.R;

import java.util.Iterator;
import java.util.List;

/** Content and delimiter-search lambdas over a list of items; {@link #variant} selects which. */
public final class BatchActionContent implements Function2 {
    /**
     * Set by the constructor and never changed; invoke switches on it, and any value outside 0 to
     * 5 takes the same branch as 6.
     */
    public final int variant;
    /**
     * Shared by every variant as labels, counted items, entries handed to a viewer, or, for
     * variant 1, candidate delimiters that are cast to String one by one.
     */
    public final List items;

    /**
     * The first int is not stored, so this builds the same object as the two-argument constructor
     * with the same list and variant.
     */
    public BatchActionContent(int ignored, int variant, List items) {
        this.variant = variant;
        this.items = items;
    }

    public BatchActionContent(List items, int variant) {
        this.variant = variant;
        this.items = items;
    }

    /**
     * For the UI variants p1 is the Composer and p2 the packed change flags, and the result is
     * Unit; for variant 1 p1 is the text and p2 the start index, and the result is a Pair of match
     * index and match length, or null.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                // When the low two flag bits equal 2 no parameter changed and the composer may
                // decline to run the body; skipToGroupEnd then keeps composition in step without
                // emitting the caption again.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Object[] formatArgs = new Object[1];
                    List list = this.items;
                    int size = list.size();
                    // The size is used twice, once to pick the plural form and once as the format
                    // argument, so a list of 3 selects the form for 3 and shows 3.
                    formatArgs[0] = list.size();
                    UpsellComponents.Caption(ViewerUtils.getQuantityText(R.plurals.viewer_incoming_files_title, size, formatArgs, composer), null, composer, 0, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                CharSequence charSequence = (CharSequence) p1;
                int startIndex = ((Integer) p2).intValue();
                Intrinsics.checkNotNullParameter(charSequence, "$this$DelimitedRangesSequence");
                List list = this.items;
                int size = list.size();
                Pair pair;
                search:
                {
                    // With a single delimiter the search is one case-sensitive indexOf from the
                    // start index; a miss gives null instead of a pair.
                    if (size == 1) {
                        String delimiter = (String) ListUtils.first(list);
                        int index = StringUtils.indexOf(charSequence, delimiter, startIndex, false, 4);
                        if (index >= 0) {
                            pair = new Pair(Integer.valueOf(index), delimiter);
                        } else {
                            pair = null;
                        }
                    } else {
                        // A negative start is clamped to 0. The range runs up to the text length
                        // inclusive, so text of length 5 searched from 2 tries positions 2, 3, 4
                        // and 5.
                        startIndex = startIndex < 0 ? 0 : startIndex;
                        IntProgression intRange = new IntProgression(startIndex, charSequence.length(), 1);
                        // Strings use the String-specific regionMatches and other character
                        // sequences use the generic one; apart from that the two loops are
                        // identical.
                        boolean z = charSequence instanceof String;
                        int last = intRange.getLast();
                        int step = intRange.getStep();
                        if (z) {
                            // A start beyond the text length makes the range empty, so the loop is
                            // skipped and the result is null.
                            if (step > 0 && startIndex <= last || step < 0 && last <= startIndex) {
                                while (true) {
                                    Object found = null;
                                    Iterator it = list.iterator();
                                    // At each position the delimiters are tried in list order and
                                    // the first match wins, so with ["ab", "a"] at a position
                                    // holding "ab" the match is "ab", while ["a", "ab"] gives "a".
                                    while (true) {
                                        if (!it.hasNext()) {
                                            break;
                                        }
                                        Object next = it.next();
                                        String candidate = (String) next;
                                        if (StringUtils2.regionMatches(0, startIndex, candidate.length(), candidate, (String) charSequence, false)) {
                                            found = next;
                                            break;
                                        }
                                    }
                                    String match = (String) found;
                                    if (match != null) {
                                        pair = new Pair(Integer.valueOf(startIndex), match);
                                        break search;
                                    }
                                    // Checking against last before stepping stops the scan exactly
                                    // at the final position instead of running past it.
                                    if (startIndex == last) {
                                        break;
                                    }
                                    startIndex += step;
                                }
                            }
                            pair = null;
                        } else {
                            if (step > 0 && startIndex <= last || step < 0 && last <= startIndex) {
                                while (true) {
                                    Object found = null;
                                    Iterator it = list.iterator();
                                    while (true) {
                                        if (!it.hasNext()) {
                                            break;
                                        }
                                        Object next = it.next();
                                        String candidate = (String) next;
                                        if (StringUtils.regionMatches(candidate, 0, charSequence, startIndex, candidate.length(), false)) {
                                            found = next;
                                            break;
                                        }
                                    }
                                    String match = (String) found;
                                    if (match != null) {
                                        pair = new Pair(Integer.valueOf(startIndex), match);
                                        break search;
                                    }
                                    if (startIndex == last) {
                                        break;
                                    }
                                    startIndex += step;
                                }
                            }
                            pair = null;
                        }
                    }
                }
                if (pair == null) {
                    return null;
                }
                // The matched string is replaced by its length, so finding "--" at index 7 returns
                // the pair (7, 2).
                return new Pair(pair.getFirst(), Integer.valueOf(((String) pair.getSecond()).length()));
            }
            case 2: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Object[] formatArgs = new Object[1];
                    List list = this.items;
                    int size = list.size();
                    formatArgs[0] = list.size();
                    UpsellComponents.Caption(ViewerUtils.getQuantityText(R.plurals.browse_delete_items_title, size, formatArgs, composer), null, composer, 0, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Object[] formatArgs = new Object[1];
                    List list = this.items;
                    int size = list.size();
                    formatArgs[0] = list.size();
                    // The count text is drawn with a style merged from the current theme's colour
                    // and normal font weight.
                    AlertDialog2.Description(ViewerUtils.getQuantityText(R.plurals.browse_selected_count, size, formatArgs, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyle2.merge(((ThemeColors) composer.consume(LocalTheme.INSTANCE)).color, 0L, 0L, FontWeight.Normal, null, null, null, 0L, null, null, null, 0, 0L, null, null, 0, 16777211), composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The buttons sit inside a replaceable group so their number can change
                    // between compositions; the group is closed before the spacer is emitted.
                    composer.startReplaceableGroup(176365449);
                    Iterator it = this.items.iterator();
                    while (it.hasNext()) {
                        // Each string becomes one button label, in list order; an empty list emits
                        // no buttons but still emits the spacer.
                        Button.show((String) it.next(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    }
                    composer.endReplaceGroup();
                    Padding.Spacer(composer, SizeKt.height(Modifier.Companion, 16));
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) p1;
                // The changed flags passed on are built from the fixed value 7 here and 1 in the
                // branches below, not from p2, which these branches never read.
                int updateChangedFlags = ComposerKt.updateChangedFlags(7);
                CertificateViewer.CertificateList(this.items, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) p1;
                int updateChangedFlags = ComposerKt.updateChangedFlags(1);
                FileNameUtils.display(this.items, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            // Behaves exactly like variant 6.
            default: {
                Composer composer = (Composer) p1;
                int updateChangedFlags = ComposerKt.updateChangedFlags(1);
                FileNameUtils.display(this.items, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
