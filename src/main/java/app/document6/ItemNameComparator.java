/*
 * Orders LibraryFile values by one of four keys chosen by arityOrIndex: 0 is name ascending, 1 is
 * size ascending, 2 is name descending, and any other value is size descending.
 */
package app.document6;

import java.util.Comparator;
import java.util.Locale;

public final class ItemNameComparator implements Comparator {
    public final int arityOrIndex;

    public ItemNameComparator(int arityOrIndex) {
        this.arityOrIndex = arityOrIndex;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (this.arityOrIndex) {
            case 0:
                LibraryFile libraryFile = (LibraryFile) first;
                // Names are lowercased with Locale.ROOT, so case is ignored and the key doesn't
                // vary with the device language; for example, "Beta" and "beta" give the same key.
                Locale locale = Locale.ROOT;
                String lowerCase = libraryFile.name.toLowerCase(locale);
                le.k_2.f(lowerCase, "toLowerCase(...)");
                String lowerCase2 = ((LibraryFile) second).name.toLowerCase(locale);
                le.k_2.f(lowerCase2, "toLowerCase(...)");
                return ra.d_2.i(lowerCase, lowerCase2);
            case 1:
                return ra.d_2.i(((LibraryFile) first).size, ((LibraryFile) second).size);
            case 2:
                // Descending order comes from swapping the operands rather than negating a result.
                LibraryFile libraryFile2 = (LibraryFile) second;
                Locale locale2 = Locale.ROOT;
                String lowerCase3 = libraryFile2.name.toLowerCase(locale2);
                le.k_2.f(lowerCase3, "toLowerCase(...)");
                String lowerCase4 = ((LibraryFile) first).name.toLowerCase(locale2);
                le.k_2.f(lowerCase4, "toLowerCase(...)");
                return ra.d_2.i(lowerCase3, lowerCase4);
            default:
                return ra.d_2.i(((LibraryFile) second).size, ((LibraryFile) first).size);
        }
    }
}
