/*
 * Bundles the localized ribbon texts: eighteen fixed strings and ten functions that build text
 * from one or two arguments. It behaves as a value type. equals compares every field, hashCode
 * folds all of them in declaration order, and toString prints each field as name=value. The
 * constructor null-checks only the function parameters and stores the string parameters as given.
 */
package app.ui2;

import shared.reader.HashCombiner;

import text2.HashUtils;

public final class RibbonStrings {
    public final String backToHome;
    public final String unsavedChanges;
    public final String working;
    public final String selected;
    public final String notSelected;
    public final String on;
    public final String off;
    public final String showRibbon;
    public final String collapseRibbon;
    public final String previousCommands;
    public final String moreCommands;
    public final String none;
    public final String sweepTable;
    public final String leaveFocusMode;
    public final String focusMode;
    public final String resetZoom;
    public final String zoomOut;
    public final String zoomIn;
    /**
     * These texts are built at use time. insertTable and tableSize take two arguments, and the
     * other eight functions take one.
     */
    public final kotlin.jvm.functions.Function1 formatSwitchTooltip;
    public final kotlin.jvm.functions.Function1 formatReadTooltip;
    public final kotlin.jvm.functions.Function1 formatDescription;
    public final kotlin.jvm.functions.Function1 insertSymbol;
    public final kotlin.jvm.functions.Function2 insertTable;
    public final kotlin.jvm.functions.Function2 tableSize;
    public final kotlin.jvm.functions.Function1 zoomSlider;
    public final kotlin.jvm.functions.Function1 closePane;
    public final kotlin.jvm.functions.Function1 paragraphStyle;
    public final kotlin.jvm.functions.Function1 documentNamed;

    /**
     * The checks run before any field is set. The first null function parameter throws an error
     * that names it.
     */
    public RibbonStrings(String backToHome, String unsavedChanges, String working, String selected, String notSelected, String on, String off, String showRibbon, String collapseRibbon, String previousCommands, String moreCommands, String none, String sweepTable, String leaveFocusMode, String focusMode, String resetZoom, String zoomOut, String zoomIn, kotlin.jvm.functions.Function1 formatSwitchTooltip, kotlin.jvm.functions.Function1 formatReadTooltip, kotlin.jvm.functions.Function1 formatDescription, kotlin.jvm.functions.Function1 insertSymbol, kotlin.jvm.functions.Function2 insertTable, kotlin.jvm.functions.Function2 tableSize, kotlin.jvm.functions.Function1 zoomSlider, kotlin.jvm.functions.Function1 closePane, kotlin.jvm.functions.Function1 paragraphStyle, kotlin.jvm.functions.Function1 documentNamed) {
        geom.Intrinsics.checkNotNullParameter(formatSwitchTooltip, "formatSwitchTooltip");
        geom.Intrinsics.checkNotNullParameter(formatReadTooltip, "formatReadTooltip");
        geom.Intrinsics.checkNotNullParameter(formatDescription, "formatDescription");
        geom.Intrinsics.checkNotNullParameter(insertSymbol, "insertSymbol");
        geom.Intrinsics.checkNotNullParameter(insertTable, "insertTable");
        geom.Intrinsics.checkNotNullParameter(tableSize, "tableSize");
        geom.Intrinsics.checkNotNullParameter(zoomSlider, "zoomSlider");
        geom.Intrinsics.checkNotNullParameter(closePane, "closePane");
        geom.Intrinsics.checkNotNullParameter(paragraphStyle, "paragraphStyle");
        geom.Intrinsics.checkNotNullParameter(documentNamed, "documentNamed");
        this.backToHome = backToHome;
        this.unsavedChanges = unsavedChanges;
        this.working = working;
        this.selected = selected;
        this.notSelected = notSelected;
        this.on = on;
        this.off = off;
        this.showRibbon = showRibbon;
        this.collapseRibbon = collapseRibbon;
        this.previousCommands = previousCommands;
        this.moreCommands = moreCommands;
        this.none = none;
        this.sweepTable = sweepTable;
        this.leaveFocusMode = leaveFocusMode;
        this.focusMode = focusMode;
        this.resetZoom = resetZoom;
        this.zoomOut = zoomOut;
        this.zoomIn = zoomIn;
        this.formatSwitchTooltip = formatSwitchTooltip;
        this.formatReadTooltip = formatReadTooltip;
        this.formatDescription = formatDescription;
        this.insertSymbol = insertSymbol;
        this.insertTable = insertTable;
        this.tableSize = tableSize;
        this.zoomSlider = zoomSlider;
        this.closePane = closePane;
        this.paragraphStyle = paragraphStyle;
        this.documentNamed = documentNamed;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RibbonStrings)) {
            return false;
        }
        RibbonStrings ribbonStrings = (RibbonStrings) other;
        // All 28 fields must match. Strings compare by value, and functions compare through their
        // own equals. For lambdas that do not override equals, that means the same object, so two
        // bundles built with separate lambda instances would not be equal.
        if (!geom.Intrinsics.areEqual(this.backToHome, ribbonStrings.backToHome) || !geom.Intrinsics.areEqual(this.unsavedChanges, ribbonStrings.unsavedChanges) || !geom.Intrinsics.areEqual(this.working, ribbonStrings.working) || !geom.Intrinsics.areEqual(this.selected, ribbonStrings.selected) || !geom.Intrinsics.areEqual(this.notSelected, ribbonStrings.notSelected) || !geom.Intrinsics.areEqual(this.on, ribbonStrings.on) || !geom.Intrinsics.areEqual(this.off, ribbonStrings.off) || !geom.Intrinsics.areEqual(this.showRibbon, ribbonStrings.showRibbon) || !geom.Intrinsics.areEqual(this.collapseRibbon, ribbonStrings.collapseRibbon) || !geom.Intrinsics.areEqual(this.previousCommands, ribbonStrings.previousCommands) || !geom.Intrinsics.areEqual(this.moreCommands, ribbonStrings.moreCommands) || !geom.Intrinsics.areEqual(this.none, ribbonStrings.none) || !geom.Intrinsics.areEqual(this.sweepTable, ribbonStrings.sweepTable) || !geom.Intrinsics.areEqual(this.leaveFocusMode, ribbonStrings.leaveFocusMode) || !geom.Intrinsics.areEqual(this.focusMode, ribbonStrings.focusMode) || !geom.Intrinsics.areEqual(this.resetZoom, ribbonStrings.resetZoom) || !geom.Intrinsics.areEqual(this.zoomOut, ribbonStrings.zoomOut) || !geom.Intrinsics.areEqual(this.zoomIn, ribbonStrings.zoomIn) || !geom.Intrinsics.areEqual(this.formatSwitchTooltip, ribbonStrings.formatSwitchTooltip) || !geom.Intrinsics.areEqual(this.formatReadTooltip, ribbonStrings.formatReadTooltip) || !geom.Intrinsics.areEqual(this.formatDescription, ribbonStrings.formatDescription) || !geom.Intrinsics.areEqual(this.insertSymbol, ribbonStrings.insertSymbol) || !geom.Intrinsics.areEqual(this.insertTable, ribbonStrings.insertTable) || !geom.Intrinsics.areEqual(this.tableSize, ribbonStrings.tableSize) || !geom.Intrinsics.areEqual(this.zoomSlider, ribbonStrings.zoomSlider) || !geom.Intrinsics.areEqual(this.closePane, ribbonStrings.closePane) || !geom.Intrinsics.areEqual(this.paragraphStyle, ribbonStrings.paragraphStyle) || !geom.Intrinsics.areEqual(this.documentNamed, ribbonStrings.documentNamed)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The fold starts from backToHome's hashCode times 31, so backToHome must be non-null
        // here. Each later string, then the first four functions, goes through a helper with
        // multiplier 31 in field order. Changing that order changes every hash value.
        int hash = HashCombiner.hash(HashCombiner.hash(HashCombiner.hash(HashCombiner.hash(HashUtils.hashString(HashUtils.hashString(HashUtils.hashString(HashUtils.hashString(HashUtils.hashString(HashUtils.hashString(HashUtils.hashString(HashUtils.hashString(HashUtils.hashString(HashUtils.hashString(HashUtils.hashString(HashUtils.hashString(HashUtils.hashString(HashUtils.hashString(HashUtils.hashString(HashUtils.hashString(HashUtils.hashString(backToHome.hashCode()
                * 31, 31, unsavedChanges), 31, working), 31, selected), 31, notSelected), 31, on), 31, off), 31, showRibbon),
                31, collapseRibbon), 31, previousCommands), 31, moreCommands), 31, none), 31, sweepTable), 31,
                leaveFocusMode), 31, focusMode), 31, resetZoom), 31, zoomOut), 31, zoomIn), 31, formatSwitchTooltip), 31,
                formatReadTooltip), 31, formatDescription), 31, insertSymbol);
        // insertTable and tableSize are added inline with their own hashCode and a multiply by 31
        // rather than through the helper. The constructor guarantees both are non-null.
        int withTable = (insertTable.hashCode() + hash) * 31;
        // zoomSlider, closePane and paragraphStyle go through HashCombiner. documentNamed is added
        // last, with no multiply.
        int tail = HashCombiner.hash(HashCombiner.hash(HashCombiner.hash((tableSize.hashCode() + withTable) * 31, 31, zoomSlider), 31, closePane), 31, paragraphStyle);
        return documentNamed.hashCode() + tail;
    }

    @Override
    public final String toString() {
        // Each appendAll call writes a value, the next label, that field's value and the label
        // after it. This chains every field in declaration order, with each label just ahead of
        // its value.
        StringBuilder builder = HashUtils.startBuilder("RibbonStrings(backToHome=", backToHome, ", unsavedChanges=", unsavedChanges, ", working=");
        HashUtils.appendAll(builder, working, ", selected=", selected, ", notSelected=");
        HashUtils.appendAll(builder, notSelected, ", on=", on, ", off=");
        HashUtils.appendAll(builder, off, ", showRibbon=", showRibbon, ", collapseRibbon=");
        HashUtils.appendAll(builder, collapseRibbon, ", previousCommands=", previousCommands, ", moreCommands=");
        HashUtils.appendAll(builder, moreCommands, ", none=", none, ", sweepTable=");
        HashUtils.appendAll(builder, sweepTable, ", leaveFocusMode=", leaveFocusMode, ", focusMode=");
        HashUtils.appendAll(builder, focusMode, ", resetZoom=", resetZoom, ", zoomOut=");
        HashUtils.appendAll(builder, zoomOut, ", zoomIn=", zoomIn, ", formatSwitchTooltip=");
        // Function fields are appended one at a time through StringBuilder.append, which prints
        // each one through its toString.
        builder.append(formatSwitchTooltip);
        builder.append(", formatReadTooltip=");
        builder.append(formatReadTooltip);
        builder.append(", formatDescription=");
        builder.append(formatDescription);
        builder.append(", insertSymbol=");
        builder.append(insertSymbol);
        builder.append(", insertTable=");
        builder.append(insertTable);
        builder.append(", tableSize=");
        builder.append(tableSize);
        builder.append(", zoomSlider=");
        builder.append(zoomSlider);
        builder.append(", closePane=");
        builder.append(closePane);
        builder.append(", paragraphStyle=");
        builder.append(paragraphStyle);
        builder.append(", documentNamed=");
        builder.append(documentNamed);
        builder.append(")");
        return builder.toString();
    }
}
