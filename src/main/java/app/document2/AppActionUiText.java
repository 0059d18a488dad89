/*
 * Holds the fifteen text strings for a screen with a search field, pinned and not-pinned labels
 * and a dock of actions (all, copy, share, open with, save text, export key, convert font, zip,
 * wallpaper), as an immutable value. The constructor rejects null for every string, so equals,
 * hashCode and toString read each field without null checks. All three methods walk the fields in
 * constructor parameter order, not in the alphabetical order of the declarations. A new field must
 * therefore be added to the constructor and to each of the three methods in the same position.
 */
package app.document2;

import app.coroutine.jobs.HashUtil;
import app.util.HashUtils;
import kotlin.jvm.internal.Intrinsics;

public final class AppActionUiText {
    /**
     * Each field is final and public, is set once in the constructor and is never null.
     */
    public final String dockAll;
    public final String dockAllAccessibilityLabel;
    public final String dockConvertFont;
    public final String dockCopy;
    public final String dockExportKey;
    public final String dockOpenWith;
    public final String dockSaveText;
    public final String dockShare;
    public final String dockWallpaper;
    public final String dockZip;
    public final String noSearchResults;
    public final String notPinned;
    public final String pinned;
    public final String searchHeading;
    public final String searchPlaceholder;

    /**
     * Each parameter is checked with Intrinsics.checkNotNullParameter before any field is
     * assigned, so a null argument throws before anything is stored, and the exception message
     * carries the name passed as the second argument.
     */
    public AppActionUiText(String searchHeading, String searchPlaceholder, String noSearchResults, String pinned, String notPinned, String dockAll, String dockAllAccessibilityLabel, String dockCopy, String dockShare, String dockOpenWith, String dockSaveText, String dockExportKey, String dockConvertFont, String dockZip, String dockWallpaper) {
        Intrinsics.checkNotNullParameter(searchHeading, "searchHeading");
        Intrinsics.checkNotNullParameter(searchPlaceholder, "searchPlaceholder");
        Intrinsics.checkNotNullParameter(noSearchResults, "noSearchResults");
        Intrinsics.checkNotNullParameter(pinned, "pinned");
        Intrinsics.checkNotNullParameter(notPinned, "notPinned");
        Intrinsics.checkNotNullParameter(dockAll, "dockAll");
        Intrinsics.checkNotNullParameter(dockAllAccessibilityLabel, "dockAllAccessibilityLabel");
        Intrinsics.checkNotNullParameter(dockCopy, "dockCopy");
        Intrinsics.checkNotNullParameter(dockShare, "dockShare");
        Intrinsics.checkNotNullParameter(dockOpenWith, "dockOpenWith");
        Intrinsics.checkNotNullParameter(dockSaveText, "dockSaveText");
        Intrinsics.checkNotNullParameter(dockExportKey, "dockExportKey");
        Intrinsics.checkNotNullParameter(dockConvertFont, "dockConvertFont");
        Intrinsics.checkNotNullParameter(dockZip, "dockZip");
        Intrinsics.checkNotNullParameter(dockWallpaper, "dockWallpaper");
        this.searchHeading = searchHeading;
        this.searchPlaceholder = searchPlaceholder;
        this.noSearchResults = noSearchResults;
        this.pinned = pinned;
        this.notPinned = notPinned;
        this.dockAll = dockAll;
        this.dockAllAccessibilityLabel = dockAllAccessibilityLabel;
        this.dockCopy = dockCopy;
        this.dockShare = dockShare;
        this.dockOpenWith = dockOpenWith;
        this.dockSaveText = dockSaveText;
        this.dockExportKey = dockExportKey;
        this.dockConvertFont = dockConvertFont;
        this.dockZip = dockZip;
        this.dockWallpaper = dockWallpaper;
    }

    /**
     * Equal only to another AppActionUiText whose fifteen strings all match by value; instanceof
     * also rejects null and other types, and the first differing field ends the comparison.
     */
    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AppActionUiText)) return false;

        AppActionUiText that = (AppActionUiText) other;
        if (!Intrinsics.areEqual(this.searchHeading, that.searchHeading)) return false;
        if (!Intrinsics.areEqual(this.searchPlaceholder, that.searchPlaceholder)) return false;
        if (!Intrinsics.areEqual(this.noSearchResults, that.noSearchResults)) return false;
        if (!Intrinsics.areEqual(this.pinned, that.pinned)) return false;
        if (!Intrinsics.areEqual(this.notPinned, that.notPinned)) return false;
        if (!Intrinsics.areEqual(this.dockAll, that.dockAll)) return false;
        if (!Intrinsics.areEqual(this.dockAllAccessibilityLabel, that.dockAllAccessibilityLabel)) return false;
        if (!Intrinsics.areEqual(this.dockCopy, that.dockCopy)) return false;
        if (!Intrinsics.areEqual(this.dockShare, that.dockShare)) return false;
        if (!Intrinsics.areEqual(this.dockOpenWith, that.dockOpenWith)) return false;
        if (!Intrinsics.areEqual(this.dockSaveText, that.dockSaveText)) return false;
        if (!Intrinsics.areEqual(this.dockExportKey, that.dockExportKey)) return false;
        if (!Intrinsics.areEqual(this.dockConvertFont, that.dockConvertFont)) return false;
        if (!Intrinsics.areEqual(this.dockZip, that.dockZip)) return false;
        if (!Intrinsics.areEqual(this.dockWallpaper, that.dockWallpaper)) return false;
        return true;
    }

    /**
     * Combines the fifteen strings in the same order that equals compares them, so equal objects
     * hash alike; reordering the calls changes the values produced.
     */
    @Override // java.lang.Object
    public final int hashCode() {
        // Starts from the first string's hash times 31, and the added 0 leaves it unchanged; for
        // example, a heading hashing to 10 starts the result at 310.
        int result = this.searchHeading.hashCode() * 31 + 0;
        // Each middle field is folded into the running result by HashUtils.combineHash, which is
        // given the result so far, 31 and the string.
        result = HashUtils.combineHash(result, 31, this.searchPlaceholder);
        result = HashUtils.combineHash(result, 31, this.noSearchResults);
        result = HashUtils.combineHash(result, 31, this.pinned);
        result = HashUtils.combineHash(result, 31, this.notPinned);
        result = HashUtils.combineHash(result, 31, this.dockAll);
        result = HashUtils.combineHash(result, 31, this.dockAllAccessibilityLabel);
        result = HashUtils.combineHash(result, 31, this.dockCopy);
        result = HashUtils.combineHash(result, 31, this.dockShare);
        result = HashUtils.combineHash(result, 31, this.dockOpenWith);
        result = HashUtils.combineHash(result, 31, this.dockSaveText);
        result = HashUtils.combineHash(result, 31, this.dockExportKey);
        result = HashUtils.combineHash(result, 31, this.dockConvertFont);
        result = HashUtils.combineHash(result, 31, this.dockZip);
        // The last string's hash is added without another multiplication by 31.
        return result + this.dockWallpaper.hashCode();
    }

    /**
     * Renders every field as name=value in constructor order inside AppActionUiText(...).
     */
    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = HashUtils.newStringBuilder5("AppActionUiText(searchHeading=", this.searchHeading, ", searchPlaceholder=", this.searchPlaceholder, ", noSearchResults=");
        // Each helper call is given a value, the next field's label, another value and the label
        // after that, so labels and values alternate with no gaps; the final call adds
        // dockWallpaper and the closing parenthesis.
        HashUtils.appendFields(sb, this.noSearchResults, ", pinned=", this.pinned, ", notPinned=");
        HashUtils.appendFields(sb, this.notPinned, ", dockAll=", this.dockAll, ", dockAllAccessibilityLabel=");
        HashUtils.appendFields(sb, this.dockAllAccessibilityLabel, ", dockCopy=", this.dockCopy, ", dockShare=");
        HashUtils.appendFields(sb, this.dockShare, ", dockOpenWith=", this.dockOpenWith, ", dockSaveText=");
        HashUtils.appendFields(sb, this.dockSaveText, ", dockExportKey=", this.dockExportKey, ", dockConvertFont=");
        HashUtils.appendFields(sb, this.dockConvertFont, ", dockZip=", this.dockZip, ", dockWallpaper=");
        return HashUtil.appendAndClose(sb, this.dockWallpaper, ")");
    }
}
