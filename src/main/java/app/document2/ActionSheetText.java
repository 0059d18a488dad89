/*
 * Holds five display strings for an action sheet (a search heading, its placeholder, a no-results
 * message, and pinned and not-pinned labels) as an immutable value with field-by-field equality,
 * hashing and a readable string form.
 */
package app.document2;

public final class ActionSheetText {

    public final String searchHeading;
    public final String searchPlaceholder;
    public final String noSearchResults;
    public final String pinned;
    public final String notPinned;

    /**
     * Each argument is handed to le.k_2.g with its parameter name before any field is assigned, so
     * the checks run in parameter order.
     */
    public ActionSheetText(String searchHeading, String searchPlaceholder, String noSearchResults, String pinned, String notPinned) {
        le.k_2.g(searchHeading, "searchHeading");
        le.k_2.g(searchPlaceholder, "searchPlaceholder");
        le.k_2.g(noSearchResults, "noSearchResults");
        le.k_2.g(pinned, "pinned");
        le.k_2.g(notPinned, "notPinned");
        this.searchHeading = searchHeading;
        this.searchPlaceholder = searchPlaceholder;
        this.noSearchResults = noSearchResults;
        this.pinned = pinned;
        this.notPinned = notPinned;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ActionSheetText)) return false;
        ActionSheetText other2 = (ActionSheetText) other;
        if (!le.k_2.c(this.searchHeading, other2.searchHeading)) return false;
        if (!le.k_2.c(this.searchPlaceholder, other2.searchPlaceholder)) return false;
        if (!le.k_2.c(this.noSearchResults, other2.noSearchResults)) return false;
        if (!le.k_2.c(this.pinned, other2.pinned)) return false;
        if (!le.k_2.c(this.notPinned, other2.notPinned)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int hash;
        // Folds the first four fields with text2.HashUtils.combineHash using multiplier 31, seeded
        // by searchHeading's hash times 31; notPinned's hash is added afterwards, so it carries no
        // multiplier.
        hash = text2.HashUtils.combineHash(text2.HashUtils.combineHash(text2.HashUtils.combineHash(
                this.searchHeading.hashCode() * 31, 31, this.searchPlaceholder), 31, this.noSearchResults),
                31, this.pinned);

        return this.notPinned.hashCode() + hash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = text2.HashUtils.newToStringBuilder("AppActionSheetText(searchHeading=",
                this.searchHeading, ", searchPlaceholder=", this.searchPlaceholder, ", noSearchResults=");
        text2.HashUtils.appendFourFields(sb,
                this.noSearchResults, ", pinned=", this.pinned, ", notPinned=");
        return app.coroutine.jobs.HashUtil.appendFinal(sb, this.notPinned, ")");
    }
}
