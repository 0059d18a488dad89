/*
 * Static tables for formatting pickers: eleven font sizes as Doubles, a string of currency
 * symbols, and two colour palettes built on demand. Each palette entry pairs a name looked up
 * through LocalizedStrings.getString with the current Composer and a six-digit hex colour written
 * without a leading '#'. The base palette has fifteen entries and the extended palette twenty.
 * Because names are resolved on every call, both palette functions need a Composer and are meant
 * to be called from composable code.
 */
package app.viewer;

import app.navigation.ComposeUtilsKt;
import app.strings.CapabilityStrings;
import app.strings.LocalizedStrings;
import app.strings.StringKeys;
import kotlin.Pair;
import java.util.List;
import androidx.compose.runtime.Composer;

/**
 * Font sizes, currency symbols and named colour palettes.
 */
public abstract class ColorPalette {
    /**
     * Ascending from 8.0 to 36.0, in steps of 1 up to 12, then steps of 2 up to 18, then 24, 28
     * and 36.
     */
    public static final List fontSizes = ComposeUtilsKt.listOfElements(Double.valueOf(8.0d), Double.valueOf(9.0d), Double.valueOf(10.0d), Double.valueOf(11.0d), Double.valueOf(12.0d), Double.valueOf(14.0d), Double.valueOf(16.0d), Double.valueOf(18.0d), Double.valueOf(24.0d), Double.valueOf(28.0d), Double.valueOf(36.0d));
    /**
     * Four characters in one string, written as a dollar sign followed by three Unicode escapes.
     */
    public static final String CURRENCY_SYMBOLS = "$\u20ac\u00a3\u00a5";

    /**
     * Base palette as (localized name, hex colour) pairs.
     *
     * @param composer the current Composer.
     * @return the list of pairs.
     */
    public static final List basePalette(Composer composer) {
        // Name keys come from both StringKeys and CapabilityStrings. Each lookup passes an empty
        // argument array, so no format arguments are filled in. These are mostly pale tints, and a
        // name can map to a different hex here than in extendedPalette. For example, light gray is
        // D9D9D9 here but BFBFBF there, and light green is C6EFCE here but 92D050 there.
        return ComposeUtilsKt.listOfElements(new kotlin.Pair(LocalizedStrings.getString(StringKeys.colorWhite, new Object[0], composer), "FFFFFF"), new kotlin.Pair(LocalizedStrings.getString(StringKeys.colorLightGray, new Object[0], composer), "D9D9D9"), new kotlin.Pair(LocalizedStrings.getString(CapabilityStrings.colorGray, new Object[0], composer), "BFBFBF"), new kotlin.Pair(LocalizedStrings.getString(StringKeys.colorYellow, new Object[0], composer), "FFFF00"), new kotlin.Pair(LocalizedStrings.getString(CapabilityStrings.colorGold, new Object[0], composer), "FFC000"), new kotlin.Pair(LocalizedStrings.getString(StringKeys.colorLightGreen, new Object[0], composer), "C6EFCE"), new kotlin.Pair(LocalizedStrings.getString(CapabilityStrings.colorGreen, new Object[0], composer), "A9D08E"), new kotlin.Pair(LocalizedStrings.getString(StringKeys.colorLightBlue, new Object[0], composer), "DDEBF7"), new kotlin.Pair(LocalizedStrings.getString(CapabilityStrings.colorBlue, new Object[0], composer), "BDD7EE"), new kotlin.Pair(LocalizedStrings.getString(StringKeys.colorLightRed, new Object[0], composer), "FFC7CE"), new kotlin.Pair(LocalizedStrings.getString(StringKeys.colorPeach, new Object[0], composer), "FCE4D6"), new kotlin.Pair(LocalizedStrings.getString(StringKeys.colorMint, new Object[0], composer), "E2EFDA"), new kotlin.Pair(LocalizedStrings.getString(CapabilityStrings.colorLavender, new Object[0], composer), "D9E1F2"), new kotlin.Pair(LocalizedStrings.getString(CapabilityStrings.colorCream, new Object[0], composer), "FFF2CC"), new kotlin.Pair(LocalizedStrings.getString(CapabilityStrings.colorApricot, new Object[0], composer), "F8CBAD"));
    }

    /**
     * Extended palette as (localized name, hex colour) pairs.
     *
     * @param composer the current Composer.
     * @return the list of pairs.
     */
    public static final List extendedPalette(Composer composer) {
        // Runs from black through the grays to white, then reds, orange, gold and yellow, greens,
        // blues, purple, magenta, teal, brown and navy gray. Gray is 808080 here but BFBFBF in
        // basePalette, so a localized name alone does not identify a colour across the two lists.
        return ComposeUtilsKt.listOfElements(new kotlin.Pair(LocalizedStrings.getString(CapabilityStrings.colorBlack, new Object[0], composer), "000000"), new kotlin.Pair(LocalizedStrings.getString(CapabilityStrings.colorDarkGray, new Object[0], composer), "595959"), new kotlin.Pair(LocalizedStrings.getString(CapabilityStrings.colorGray, new Object[0], composer), "808080"), new kotlin.Pair(LocalizedStrings.getString(StringKeys.colorLightGray, new Object[0], composer), "BFBFBF"), new kotlin.Pair(LocalizedStrings.getString(StringKeys.colorWhite, new Object[0], composer), "FFFFFF"), new kotlin.Pair(LocalizedStrings.getString(CapabilityStrings.colorDarkRed, new Object[0], composer), "990000"), new kotlin.Pair(LocalizedStrings.getString(StringKeys.colorRed, new Object[0], composer), "C00000"), new kotlin.Pair(LocalizedStrings.getString(StringKeys.colorOrange, new Object[0], composer), "ED7D31"), new kotlin.Pair(LocalizedStrings.getString(CapabilityStrings.colorGold, new Object[0], composer), "FFC000"), new kotlin.Pair(LocalizedStrings.getString(StringKeys.colorYellow, new Object[0], composer), "FFFF00"), new kotlin.Pair(LocalizedStrings.getString(StringKeys.colorLightGreen, new Object[0], composer), "92D050"), new kotlin.Pair(LocalizedStrings.getString(CapabilityStrings.colorGreen, new Object[0], composer), "00B050"), new kotlin.Pair(LocalizedStrings.getString(StringKeys.colorLightBlue, new Object[0], composer), "00B0F0"), new kotlin.Pair(LocalizedStrings.getString(CapabilityStrings.colorBlue, new Object[0], composer), "0070C0"), new kotlin.Pair(LocalizedStrings.getString(CapabilityStrings.colorDarkBlue, new Object[0], composer), "002060"), new kotlin.Pair(LocalizedStrings.getString(StringKeys.colorPurple, new Object[0], composer), "7030A0"), new kotlin.Pair(LocalizedStrings.getString(StringKeys.colorMagenta, new Object[0], composer), "C0399F"), new kotlin.Pair(LocalizedStrings.getString(StringKeys.colorTeal, new Object[0], composer), "1F8A70"), new kotlin.Pair(LocalizedStrings.getString(CapabilityStrings.colorBrown, new Object[0], composer), "843C0C"), new kotlin.Pair(LocalizedStrings.getString(StringKeys.colorNavyGray, new Object[0], composer), "44546A"));
    }
}
