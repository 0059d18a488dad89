/*
 * Gathers many small two-argument functions into one class, with kind choosing the branch invoke
 * runs. Kinds 1 to 5 merge a style with an optional parent field by field, keeping the child's
 * value whenever it is non-null. Kinds 0 and 9 save the same pairs of ints that OffsetMapper
 * reads. Kinds 6 and 7 inspect page element lists, and kinds 10 to 18 forward to a Measurable. The
 * remaining kinds are composable bodies that draw or skip. Nothing is kept between calls except
 * kind.
 */
package app.async;
import androidx.compose.foundation.lazy.LazyListState;

import b1.a2_2;
import b1.c2_2;
import app.ui.k8_2;
import app.ui.l8_2;
import b1.ub_2;

import com.cynevex.universalfileopener.R;

import dialogs.DialogTitle;

import dom.DomUtils;

import java.util.ArrayList;
import java.util.List;

import listing.ListingItem;

import nodes.NodeNames;

import app.strings.c3_2;
import app.strings.r1_2;
import app.strings.v0_2;
import app.strings.z1_2;

import odf.FlagStyle;
import odf.LayeredStyle;
import odf.PairStyle;
import odf.StyleProperties;
import odf.TripleStyle;
import odf.ValueStyle;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

import screens.ScreenContent;

import androidx.compose.ui.layout.Measurable;

import targets.Target;

import xmlconfig.XmlConfig;
import xmlconfig.XmlDefaults;

/**
 * Two-argument function whose behaviour is chosen by kind. The kinds cover style inheritance,
 * saving pairs of ints, page-name lists, androidx.compose.ui.layout.Measurable lookups and small composable bodies.
 */
public final class StyleMerger implements kotlin.jvm.functions.Function2 {
    /**
     * Set at construction; any value above 28 reaches the default branch, which renders the
     * rename-entry dialog title.
     */
    public final int kind;

    /**
     * The byte argument is not read; kind comes from ordinal.
     */
    public StyleMerger(byte b, int ordinal) {
        this.kind = ordinal;
    }

    public StyleMerger(int ordinal) {
        this.kind = 21;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        int kind = this.kind;
        // These locals start as null or 0. i changes only in kind 7, so in the composable kinds
        // the term i != 0 is always false and their shouldExecute test reduces to (intValue & 3)
        // != 2.
        Boolean flag = null;
        String value = null;
        Object result = null;
        int i = 0;
        kotlin.Unit unit = ud.o_2.a;
        switch (kind) {
            case 0: {
                // Saves startAnim and endAnim of the list state as a two-element array passed to
                // o7.s_2.x. The s1.b_2 scope is not used.
                s1.b_2 saverScope = (s1.b_2) o1;
                Integer[] integers = new Integer[2];
                LazyListState counterState = (LazyListState) o2;
                integers[0] = counterState.scaleState.startAnim.h();
                integers[1] = counterState.scaleState.endAnim.h();
                return o7.s_2.x(integers);
            }
            case 1: {
                // style properties that are unset are taken from the parent style
                FlagStyle style = (FlagStyle) o1;
                FlagStyle parent = (FlagStyle) o2;
                le.k_2.g(style, "style");
                Boolean styleFlag = style.flag;
                if (styleFlag == null) {
                    // With no parent, an unset flag stays null.
                    if (parent != null) {
                        flag = parent.flag;
                        result = flag;
                    }
                } else {
                    flag = styleFlag;
                    result = flag;
                }
                // ownValue is never inherited: kinds 1 to 5 always copy it from the child style,
                // even when it is null.
                String ownValue = style.ownValue;
                return new FlagStyle(flag, ownValue);
            }
            case 2: {
                ValueStyle style = (ValueStyle) o1;
                ValueStyle parent = (ValueStyle) o2;
                le.k_2.g(style, "style");
                String styleValue = style.value;
                if (styleValue == null) {
                    if (parent != null) {
                        value = parent.value;
                        result = value;
                    }
                } else {
                    value = styleValue;
                    result = value;
                }
                String ownValue = style.ownValue;
                return new ValueStyle(value, ownValue);
            }
            case 3: {
                TripleStyle style = (TripleStyle) o1;
                TripleStyle parent = (TripleStyle) o2;
                le.k_2.g(style, "style");
                // primary and secondary are inherited independently here, unlike kind 5, where
                // inheriting secondary depends on the child's primary.
                String primary = style.primary;
                if (primary == null) {
                    if (parent != null) {
                        primary = parent.primary;
                    } else {
                        primary = null;
                    }
                }
                String secondary = style.secondary;
                if (secondary == null) {
                    if (parent != null) {
                        value = parent.secondary;
                        result = value;
                    }
                } else {
                    value = secondary;
                    result = value;
                }
                String ownValue = style.ownValue;
                return new TripleStyle(primary, value, ownValue);
            }
            case 4: {
                PairStyle style = (PairStyle) o1;
                PairStyle parent = (PairStyle) o2;
                le.k_2.g(style, "style");
                String styleValue = style.value;
                if (styleValue == null) {
                    if (parent != null) {
                        value = parent.value;
                        result = value;
                    }
                } else {
                    value = styleValue;
                    result = value;
                }
                String ownValue = style.ownValue;
                return new PairStyle(value, ownValue);
            }
            case 5: {
                LayeredStyle style = (LayeredStyle) o1;
                LayeredStyle parent = (LayeredStyle) o2;
                le.k_2.g(style, "style");
                String secondary = style.secondary;
                Boolean disabled = style.disabled;
                String primary = style.primary;
                // primary, disabled, firstExtra, secondExtra and extraFlag inherit plainly: the
                // child's value when non-null, else the parent's, else null.
                String mergedPrimary = primary == null ? parent != null ? parent.primary : null : primary;
                Boolean mergedDisabled = disabled == null ? parent != null ? parent.disabled : null : disabled;
                String mergedSecondary;
                if (secondary == null) {
                    if (parent != null) {
                        mergedSecondary = parent.secondary;
                        // inherited only while this style sets neither a primary value nor the disabled flag
                        if (mergedSecondary == null || primary != null || le.k_2.c(disabled, Boolean.TRUE)) {
                            mergedSecondary = null;
                        }
                    } else {
                        mergedSecondary = null;
                    }
                } else {
                    mergedSecondary = secondary;
                }
                String tertiary = style.tertiary;
                if (tertiary == null) {
                    if (parent != null) {
                        tertiary = parent.tertiary;
                        // tertiary is stricter than secondary, because it also stays null when the
                        // child sets secondary. A child with only secondary set, whose parent has
                        // a tertiary, keeps its secondary and gets a null tertiary.
                        if (tertiary == null || primary != null || secondary != null || le.k_2.c(disabled, Boolean.TRUE)) {
                            tertiary = null;
                        }
                    } else {
                        tertiary = null;
                    }
                }
                String firstExtra = style.firstExtra;
                if (firstExtra == null) {
                    if (parent != null) {
                        firstExtra = parent.firstExtra;
                    } else {
                        firstExtra = null;
                    }
                }
                String secondExtra = style.secondExtra;
                if (secondExtra == null) {
                    if (parent != null) {
                        secondExtra = parent.secondExtra;
                    } else {
                        secondExtra = null;
                    }
                }
                Boolean extraFlag = style.extraFlag;
                if (extraFlag == null) {
                    if (parent != null) {
                        extraFlag = parent.extraFlag;
                    } else {
                        extraFlag = null;
                    }
                }
                StyleProperties properties = style.properties;
                // The nested properties merge the same way; whenever a parent is given,
                // parent.properties is read for each of the six fields.
                String firstText = properties.firstText;
                if (firstText == null) {
                    if (parent != null) {
                        firstText = parent.properties.firstText;
                    } else {
                        firstText = null;
                    }
                }
                String secondText = properties.secondText;
                if (secondText == null) {
                    if (parent != null) {
                        secondText = parent.properties.secondText;
                    } else {
                        secondText = null;
                    }
                }
                String thirdText = properties.thirdText;
                if (thirdText == null) {
                    if (parent != null) {
                        thirdText = parent.properties.thirdText;
                    } else {
                        thirdText = null;
                    }
                }
                Boolean firstFlag = properties.firstFlag;
                if (firstFlag == null) {
                    if (parent != null) {
                        firstFlag = parent.properties.firstFlag;
                    } else {
                        firstFlag = null;
                    }
                }
                Boolean secondFlag = properties.secondFlag;
                if (secondFlag == null) {
                    if (parent != null) {
                        secondFlag = parent.properties.secondFlag;
                    } else {
                        secondFlag = null;
                    }
                }
                // The merged third flag is left in the shared flag local, which the copy call
                // below receives in sixth position.
                Boolean thirdFlag = properties.thirdFlag;
                if (thirdFlag == null) {
                    if (parent != null) {
                        flag = parent.properties.thirdFlag;
                        result = flag;
                    }
                } else {
                    flag = thirdFlag;
                }
                // Only the six merged values are given to StyleProperties.copy; the later
                // arguments are null and the trailing int is passed as is.
                StyleProperties mergedProperties = StyleProperties.copy(properties, firstText, secondText, thirdText, firstFlag, secondFlag, flag, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, 2097026);
                String ownValue = style.ownValue;
                return new LayeredStyle(mergedPrimary, mergedDisabled, mergedSecondary, tertiary, firstExtra, secondExtra, extraFlag, mergedProperties, ownValue);
            }
            case 6: {
                Document document = (Document) o1;
                List list = (List) o2;
                le.k_2.g(document, "<unused var>");
                le.k_2.g(list, "pages");
                // Returns the number of page elements; the document is not read.
                return list.size();
            }
            case 7: {
                Document document = (Document) o1;
                Iterable iterable = (List) o2;
                le.k_2.g(document, "<unused var>");
                le.k_2.g(iterable, "pages");
                // One name is added per element, in order: the value of its first attribute for
                // which NodeNames.hasName(node, "name") holds, or "" when none does. names
                // therefore always has the size of the input.
                ArrayList names = new ArrayList<>(vd.p_2.R(iterable, 10));
                for (Element element : (Iterable<Element>) iterable) {
                    le.k_2.g(element, "element");
                    NamedNodeMap attributes = DomUtils.attributes(element);
                    int length = attributes.getLength();
                    int index = 0;
                    String name;
                    while (true) {
                        if (index >= length) {
                            name = null;
                            break;
                        }
                        Node node = attributes.item(index);
                        XmlConfig config = XmlDefaults.CONFIG;
                        if (NodeNames.hasName(node, "name")) {
                            name = DomUtils.value(node);
                            break;
                        }
                        index++;
                    }
                    if (name == null) {
                        name = "";
                    }
                    names.add(name);
                }
                // the names are returned only when none is blank and all are distinct
                l2: {
                    if (!names.isEmpty()) {
                        int size = names.size();
                        Object entry;
                        // The scan stops at the first name for which te.n_2.P0 holds and returns
                        // result, which is still null at that point. Reaching the end of the list
                        // breaks out to the size check instead.
                        do {
                            if (i >= size) {
                                break l2;
                            }
                            entry = names.get(i);
                            i++;
                        } while (!te.n_2.P0((String) entry));
                        return result;
                    }
                }
                // names becomes the result only when vd.o_2.n0 of it has the same size; otherwise
                // null is returned. An empty input skips the scan and comes straight here.
                if (vd.o_2.n0(names).size() == names.size()) {
                    result = names;
                }
                return result;
            }
            case 8: {
                b0.w_2 scope = (b0.w_2) o1;
                ((Integer) o2).intValue();
                // The Integer is only unboxed, so every index gets a b0.d_2 built from the same
                // b_2.a(1) value.
                long span = android.support.v4.media.session.b_2.a(1);
                return new b0.d_2(span);
            }
            case 9: {
                s1.b_2 saverScope = (s1.b_2) o1;
                Integer[] integers = new Integer[2];
                // Grid counterpart of kind 0: saves d.b and d.c, the values OffsetMapper kind 1
                // reads as start and end offsets.
                androidx.compose.foundation.lazy.grid.LazyGridState trackOwner = (androidx.compose.foundation.lazy.grid.LazyGridState) o2;
                integers[0] = trackOwner.d.b.h();
                integers[1] = trackOwner.d.c.h();
                return o7.s_2.x(integers);
            }
            case 10:
                // In each Measurable kind, o2 is unboxed into the int parameter, so a null second
                // argument throws NullPointerException.
                return ((androidx.compose.ui.layout.Measurable) o1).S((Integer) o2);
            case 11:
                return ((androidx.compose.ui.layout.Measurable) o1).p((Integer) o2);
            case 12:
                return ((androidx.compose.ui.layout.Measurable) o1).c((Integer) o2);
            case 13:
                return ((androidx.compose.ui.layout.Measurable) o1).m((Integer) o2);
            case 14: {
                s1.b_2 saverScope = (s1.b_2) o1;
                // Returns the value held in d.g of the k8_2 argument, cast to l8_2; the saver
                // scope is not used.
                return (l8_2) ((k8_2) o2).d.g.getValue();
            }
            case 15:
                return ((androidx.compose.ui.layout.Measurable) o1).m((Integer) o2);
            case 16:
                return ((androidx.compose.ui.layout.Measurable) o1).p((Integer) o2);
            case 17:
                // Cases 15 to 18 reach the same four androidx.compose.ui.layout.Measurable methods as cases 10 to 13, in reverse
                // order.
                return ((androidx.compose.ui.layout.Measurable) o1).S((Integer) o2);
            case 18:
                return ((androidx.compose.ui.layout.Measurable) o1).c((Integer) o2);
            case 19: {
                ((Integer) o1).intValue();
                // The Integer position is only unboxed; the key comes from the item's nested
                // source entry.
                ListingItem item = (ListingItem) o2;
                le.k_2.g(item, "it");
                return item.model.source.entry.key;
            }
            case 20: {
                Target target = (Target) o1;
                String text = (String) o2;
                // Accepts a target and text, then returns Unit without using either.
                le.k_2.g(target, "<unused var>");
                le.k_2.g(text, "<unused var>");
                return unit;
            }
            case 21: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
                ((Integer) o2).getClass();
                // Passes f1.r_2.T(1), the same bit 0 that ComposeAction sets in its changed
                // values.
                ScreenContent.render(f1.r_2.T(1), composer);
                return unit;
            }
            case 22: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
                int intValue = (Integer) o2;
                // Skipping pattern shared by kinds 22 to 28 and default. shouldExecute receives
                // whether the low two bits of intValue differ from 2, plus bit 0, and the group is
                // skipped with skipToGroupEnd when it answers false. intValue 2 passes false and
                // 0, while intValue 3 passes true and 1.
                if (composer.shouldExecute((intValue & 3) != 2 ? true : i != 0, intValue & 1)) {
                    jb.b_2.a(r3.n_2.u(), null, null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 23: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
                int intValue = (Integer) o2;
                if (composer.shouldExecute((intValue & 3) != 2 ? true : i != 0, intValue & 1)) {
                    // The text is the archive_apk_details string resource, resolved through
                    // ne.b_2.d0 with the composer.
                    ub_2.b(ne.b_2.d0(R.string.archive_apk_details, composer), null, 0L, null, 0L, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 24: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
                int intValue = (Integer) o2;
                // Kinds 24 and 27 draw nothing; they only call skipToGroupEnd when shouldExecute
                // answers false.
                if (!composer.shouldExecute((intValue & 3) != 2 ? true : i != 0, intValue & 1)) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 25: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
                int intValue = (Integer) o2;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Kinds 25, 26, 28 and default test only the bit pair, with no i term.
                    DialogTitle.render(c3_2.c(r1_2.i, new Object[0], composer), null, composer, 0, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 26: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
                int intValue = (Integer) o2;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The text comes from c3_2.c on z1_2.Q with no format arguments.
                    zc.x_2.b(c3_2.c(z1_2.Q, new Object[0], composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                            0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 27: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
                int intValue = (Integer) o2;
                if (!composer.shouldExecute((intValue & 3) != 2 ? true : i != 0, intValue & 1)) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 28: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
                int intValue = (Integer) o2;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The last argument combines 0.5F with field o of the value that
                    // composer.consume reads for c2_2.a.
                    jb.b_2.a(qf.c_2.s(), c3_2.c(v0_2.d, new Object[0], composer), y.q2_2.o(v1.o_2.g, 18),
                            c2.v_2.c(0.5F, ((a2_2) composer.consume(c2_2.a)).o), composer, 384, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
                int intValue = (Integer) o2;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Every kind above 28 lands here and shows the archive_dialog_rename_entry
                    // string as a dialog title.
                    DialogTitle.render(ne.b_2.d0(R.string.archive_dialog_rename_entry, composer), null, composer, 0, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
