/*
 * Orders values for sorting with a single Comparator class whose variant number picks the rule and
 * whose $sort object supplies that rule's state: a two-argument function, a sort setting, a
 * collator holder, a position index or an array of key selectors. Function variants unbox the
 * Number the function returns. The sort-setting variant compares pairs by the parsed value held as
 * each pair's first element: it ranks missing and blank cells first, then the value type, then the
 * field that belongs to that type, and flips the outcome for descending order. The default variant
 * compares by a chain of keys.
 */
package app.viewer;

import app.browse.BrowseEntry;
import app.document2.DbSort;
import app.document2.LambdaDispatcher2;
import app.media5.MediaUtils;
import app.document2.ParsedValue;
import app.document2.SqliteSemanticVersion;
import app.document2.ValueHolder;
import app.document5.DocumentUtils;
import app.document6.ComposeContent;
import app.vector.ContextException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import geom.Intrinsics;
import kotlin.Pair;
import ordering.PositionIndex;
import text3.StringUtils;
import text3.StringUtils2;

import java.text.Collator;
import java.util.Comparator;

/**
 * The constructor takes no defensive steps, so the type of $sort must match what compare casts it
 * to for the chosen variant, or each comparison throws ClassCastException.
 */
public final class CellValueComparator implements Comparator {
    /**
     * Selects the branch of compare; 0 to 8 are handled explicitly and any other value uses the
     * key-selector chain.
     */
    public final int variant;
    /**
     * Payload for the chosen variant, cast afresh on every compare call.
     */
    public final Object $sort;

    public CellValueComparator(int i, Object obj) {
        this.variant = i;
        this.$sort = obj;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        int result;
        switch (this.variant) {
            // Variants 0, 1, 2, 3, 5 and 8 only forward both arguments to the stored function and
            // unbox its Number result as an int.
            case 0:
                return ((Number) ((ComparisonFunction) this.$sort).invoke(obj, obj2)).intValue();
            case 1:
                return ((Number) ((OrderingFunction) this.$sort).invoke(obj, obj2)).intValue();
            case 2:
                return ((Number) ((Function2) this.$sort).invoke(obj, obj2)).intValue();
            case 3:
                return ((Number) ((RankingFunction) this.$sort).invoke(obj, obj2)).intValue();
            // Both arguments must be Pairs whose first element is a ParsedValue; only that element
            // is read.
            case 4:
                DbSort dbSort = (DbSort) this.$sort;
                kotlin.Pair pair2 = (kotlin.Pair) obj;
                kotlin.Pair pair22 = (kotlin.Pair) obj2;
                ParsedValue parsedValue = (ParsedValue) pair2.getFirst();
                ParsedValue parsedValue2 = (ParsedValue) pair22.getFirst();
                String str = parsedValue.raw;
                String str2 = parsedValue2.raw;
                // Null markers sort after blanks, blanks after everything else, whatever the sort direction.
                int compareInts = !MediaUtils.isNullString(str) ? StringUtils.isBlank(str) ? 1 : 0 : 2;
                int compareInts2 = !MediaUtils.isNullString(str2) ? StringUtils.isBlank(str2) ? 1 : 0 : 2;
                // A null is used only when both values are ordinary, meaning the rank cannot
                // decide. Two null markers (ranks 2 and 2) give 0 and count as equal without
                // comparing content. A null marker against "abc" (ranks 2 and 0) gives a positive
                // result, so the marker sorts after "abc". This value is returned before the
                // direction flip at the end.
                Integer numCompareIntegers = (compareInts == 0 && compareInts2 == 0) ? null : Intrinsics.compareInts(compareInts, compareInts2);
                if (numCompareIntegers != null) {
                    return numCompareIntegers.intValue();
                }
                ParsedValue parsedValue3 = (ParsedValue) pair2.getFirst();
                ParsedValue parsedValue4 = (ParsedValue) pair22.getFirst();
                // Values of different parsed types are grouped by the enum's declared order before
                // any content is compared. Unlike the blank and null ranking, this type order is
                // reversed for a descending sort.
                int iCompareTo = parsedValue3.type.compareTo(parsedValue4.type);
                Integer numValueOf = iCompareTo != 0 ? Integer.valueOf(iCompareTo) : null;
                if (numValueOf != null) {
                    result = numValueOf.intValue();
                } else {
                    // With equal types, each case reads the field that belongs to that type, and
                    // both values must have it set. A ParsedValue whose type field and filled
                    // field disagree throws IllegalStateException instead of comparing.
                    switch (parsedValue3.type.ordinal()) {
                        case 0:
                            // Ordinal 0 compares the normalized text, not the raw string used for
                            // the blank and null check.
                            result = parsedValue3.normalized.compareTo(parsedValue4.normalized);
                            break;
                        case 1:
                            Number number = parsedValue3.number;
                            if (number == null) {
                                throw new IllegalStateException("Required value was null.");
                            }
                            double dNumberValue = number.doubleValue();
                            Number number1 = parsedValue4.number;
                            if (number1 == null) {
                                throw new IllegalStateException("Required value was null.");
                            }
                            // Double.compare gives a total order, so NaN sorts above every other
                            // number and -0.0 below 0.0, rather than comparing as unequal.
                            result = Double.compare(dNumberValue, number1.doubleValue());
                            break;
                        case 2:
                            Number number2 = parsedValue3.booleanValue;
                            if (number2 == null) {
                                throw new IllegalStateException("Required value was null.");
                            }
                            int iIntValue = number2.intValue();
                            Number number3 = parsedValue4.booleanValue;
                            if (number3 == null) {
                                throw new IllegalStateException("Required value was null.");
                            }
                            result = Intrinsics.compareInts(iIntValue, number3.intValue());
                            break;
                        case 3:
                            Number number4 = parsedValue3.fileSizeBytes;
                            if (number4 == null) {
                                throw new IllegalStateException("Required value was null.");
                            }
                            double dDoubleValue = number4.doubleValue();
                            Number number5 = parsedValue4.fileSizeBytes;
                            if (number5 == null) {
                                throw new IllegalStateException("Required value was null.");
                            }
                            result = Double.compare(dDoubleValue, number5.doubleValue());
                            break;
                        case 4:
                            Number number6 = parsedValue3.durationSeconds;
                            if (number6 == null) {
                                throw new IllegalStateException("Required value was null.");
                            }
                            double dDoubleValue2 = number6.doubleValue();
                            Number number7 = parsedValue4.durationSeconds;
                            if (number7 == null) {
                                throw new IllegalStateException("Required value was null.");
                            }
                            result = Double.compare(dDoubleValue2, number7.doubleValue());
                            break;
                        case 5:
                            Number number8 = parsedValue3.ipv4Address;
                            if (number8 == null) {
                                throw new IllegalStateException("Required value was null.");
                            }
                            long jLongValue = number8.longValue();
                            Number number9 = parsedValue4.ipv4Address;
                            if (number9 == null) {
                                throw new IllegalStateException("Required value was null.");
                            }
                            result = Intrinsics.compareLongs(jLongValue, number9.longValue());
                            break;
                        case 6:
                            SqliteSemanticVersion version = parsedValue3.version;
                            if (version == null) {
                                throw new IllegalStateException("Required value was null.");
                            }
                            SqliteSemanticVersion version2 = parsedValue4.version;
                            if (version2 == null) {
                                throw new IllegalStateException("Required value was null.");
                            }
                            // Version order is left entirely to compareVersion.
                            result = version.compareVersion(version2);
                            break;
                        case 7:
                            Number number10 = parsedValue3.dateMillis;
                            if (number10 == null) {
                                throw new IllegalStateException("Required value was null.");
                            }
                            long jLongValue2 = number10.longValue();
                            Number number11 = parsedValue4.dateMillis;
                            if (number11 == null) {
                                throw new IllegalStateException("Required value was null.");
                            }
                            result = Intrinsics.compareLongs(jLongValue2, number11.longValue());
                            break;
                        case 8:
                            Number number12 = parsedValue3.timeNanos;
                            if (number12 == null) {
                                throw new IllegalStateException("Required value was null.");
                            }
                            long jLongValue3 = number12.longValue();
                            Number number13 = parsedValue4.timeNanos;
                            if (number13 == null) {
                                throw new IllegalStateException("Required value was null.");
                            }
                            result = Intrinsics.compareLongs(jLongValue3, number13.longValue());
                            break;
                        default:
                            // Only reached if the enum has more constants than the nine cases
                            // handled here.
                            throw new ContextException(0);
                    }
                }
                // The flip covers both the type order and the content comparison. For example,
                // numbers 3 and 7 give -1 ascending and 1 descending.
                return dbSort.ascending ? result : -result;
            case 5:
                return ((Number) ((LambdaDispatcher2) this.$sort).invoke(obj, obj2)).intValue();
            case 6:
                ValueHolder valueHolder = (ValueHolder) this.$sort;
                BrowseEntry browseEntry = (BrowseEntry) obj;
                BrowseEntry browseEntry2 = (BrowseEntry) obj2;
                String str3 = browseEntry.name;
                String str4 = browseEntry2.name;
                // getClass serves only to throw NullPointerException early if the holder is null.
                valueHolder.getClass();
                // Locale-aware name order comes first; the stored value must be a Collator.
                int iCompare = ((Collator) valueHolder.value).compare(str3, str4);
                Integer numValueOf2 = iCompare != 0 ? Integer.valueOf(iCompare) : null;
                if (numValueOf2 != null) {
                    return numValueOf2.intValue();
                }
                // Reached only when the collator calls the names equal, as it may for names that
                // differ only in case or accents depending on its strength. This tie-break keeps
                // such names in a stable order.
                int iCompareNames = StringUtils2.naturalCompare(browseEntry.name, browseEntry2.name);
                Integer numValueOf4 = iCompareNames != 0 ? Integer.valueOf(iCompareNames) : null;
                // The entry key is the last tie-break, so entries whose names are equal under both
                // checks still get a definite order.
                return numValueOf4 != null ? numValueOf4.intValue() : browseEntry.key.compareTo(browseEntry2.key);
            case 7:
                PositionIndex positionIndex = (PositionIndex) this.$sort;
                // The index of the second argument minus that of the first sorts items by
                // descending position. For example, indexes 2 and 5 give 3, so the item at 5 comes
                // first.
                return positionIndex.indexOf(obj2) - positionIndex.indexOf(obj);
            case 8:
                return ((Number) ((ComposeContent) this.$sort).invoke(obj, obj2)).intValue();
            default:
                // Each selector extracts a Comparable key from both arguments, and the first
                // selector whose keys differ decides the order.
                for (Function1 function1 : (Function1[]) this.$sort) {
                    int iCompareNullable = DocumentUtils.compareNullable((Comparable) function1.invoke(obj), (Comparable) function1.invoke(obj2));
                    if (iCompareNullable != 0) {
                        return iCompareNullable;
                    }
                }
                // Reached when every selector's keys compare equal or the array is empty.
                return 0;
        }
    }
}
