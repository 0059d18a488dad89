/*
 * Immutable value that bundles eighteen fixed text labels and nine functions building labels from
 * one or two arguments. Equality, hashing and printing cover all twenty-seven fields in
 * declaration order. RibbonUi.provideRibbonLocals publishes an instance through ringStringsLocal
 * and runs composer.changed(ribbonStrings), and RibbonGroup keys its remembered lambda on
 * composer.changed(strings). Since composer.changed compares by equals, this class's equals
 * decides whether those ribbon parts see a new instance as a change.
 */
package app.ui4;

// Localized labels and label builders used by the ribbon.
public final class RibbonStrings {
    /**
     * The eighteen String fields, backToHome through zoomIn, hold fixed text that does not depend
     * on any argument.
     */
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
     * The nine fields from here on are functions, so the text they yield can vary with what they
     * are given: Function1 fields take one argument, while insertTable and tableSize, as
     * Function2, take two.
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

    /**
     * Each of the twenty-seven arguments is passed with its own name to ae.l_2.g before any field
     * is assigned.
     */
    public RibbonStrings(String backToHome, String unsavedChanges, String working, String selected, String notSelected, String on, String off, String showRibbon,
            String collapseRibbon, String previousCommands, String moreCommands, String none, String sweepTable, String leaveFocusMode, String focusMode,
                  String resetZoom, String zoomOut, String zoomIn, kotlin.jvm.functions.Function1 formatSwitchTooltip, kotlin.jvm.functions.Function1 formatReadTooltip, kotlin.jvm.functions.Function1 formatDescription, kotlin.jvm.functions.Function1 insertSymbol,
                  kotlin.jvm.functions.Function2 insertTable, kotlin.jvm.functions.Function2 tableSize, kotlin.jvm.functions.Function1 zoomSlider, kotlin.jvm.functions.Function1 closePane, kotlin.jvm.functions.Function1 paragraphStyle) {
            ae.l_2.g(backToHome, "backToHome");
            ae.l_2.g(unsavedChanges, "unsavedChanges");
            ae.l_2.g(working, "working");
            ae.l_2.g(selected, "selected");
            ae.l_2.g(notSelected, "notSelected");
            ae.l_2.g(on, "on");
            ae.l_2.g(off, "off");
            ae.l_2.g(showRibbon, "showRibbon");
            ae.l_2.g(collapseRibbon, "collapseRibbon");
            ae.l_2.g(previousCommands, "previousCommands");
            ae.l_2.g(moreCommands, "moreCommands");
            ae.l_2.g(none, "none");
            ae.l_2.g(sweepTable, "sweepTable");
            ae.l_2.g(leaveFocusMode, "leaveFocusMode");
            ae.l_2.g(focusMode, "focusMode");
            ae.l_2.g(resetZoom, "resetZoom");
            ae.l_2.g(zoomOut, "zoomOut");
            ae.l_2.g(zoomIn, "zoomIn");
            ae.l_2.g(formatSwitchTooltip, "formatSwitchTooltip");
            ae.l_2.g(formatReadTooltip, "formatReadTooltip");
            ae.l_2.g(formatDescription, "formatDescription");
            ae.l_2.g(insertSymbol, "insertSymbol");
            ae.l_2.g(insertTable, "insertTable");
            ae.l_2.g(tableSize, "tableSize");
            ae.l_2.g(zoomSlider, "zoomSlider");
            ae.l_2.g(closePane, "closePane");
            ae.l_2.g(paragraphStyle, "paragraphStyle");
            // Assignment order matches the parameter order and the order used by equals, hashCode
            // and toString. A new field has to be added in all four places, or equal-looking
            // instances may compare or hash differently.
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
    }

    /**
     * Two instances are equal only if all twenty-seven fields match under ae.l_2.c. The function
     * fields count too, so whether two instances with the same text are equal also depends on how
     * ae.l_2.c judges their function objects.
     */
    @Override
    public final boolean equals(Object other) {
        // The same reference returns true at once, without comparing any field.
        if (this == other) {
            return true;
        }
        // The pattern match binds other3 only for RibbonStrings instances; null and objects of
        // other types return false.
        if (!(other instanceof RibbonStrings other3)) {
            return false;
        } else if (!ae.l_2.c(backToHome, other3.backToHome)) {
            return false;
        } else if (!ae.l_2.c(unsavedChanges, other3.unsavedChanges)) {
            return false;
        } else if (!ae.l_2.c(working, other3.working)) {
            return false;
        } else if (!ae.l_2.c(selected, other3.selected)) {
            return false;
        } else if (!ae.l_2.c(notSelected, other3.notSelected)) {
            return false;
        } else if (!ae.l_2.c(on, other3.on)) {
            return false;
        } else if (!ae.l_2.c(off, other3.off)) {
            return false;
        } else if (!ae.l_2.c(showRibbon, other3.showRibbon)) {
            return false;
        } else if (!ae.l_2.c(collapseRibbon, other3.collapseRibbon)) {
            return false;
        } else if (!ae.l_2.c(previousCommands, other3.previousCommands)) {
            return false;
        } else if (!ae.l_2.c(moreCommands, other3.moreCommands)) {
            return false;
        } else if (!ae.l_2.c(none, other3.none)) {
            return false;
        } else if (!ae.l_2.c(sweepTable, other3.sweepTable)) {
            return false;
        } else if (!ae.l_2.c(leaveFocusMode, other3.leaveFocusMode)) {
            return false;
        } else if (!ae.l_2.c(focusMode, other3.focusMode)) {
            return false;
        } else if (!ae.l_2.c(resetZoom, other3.resetZoom)) {
            return false;
        } else if (!ae.l_2.c(zoomOut, other3.zoomOut)) {
            return false;
        } else if (!ae.l_2.c(zoomIn, other3.zoomIn)) {
            return false;
        } else if (!ae.l_2.c(formatSwitchTooltip, other3.formatSwitchTooltip)) {
            return false;
        } else if (!ae.l_2.c(formatReadTooltip, other3.formatReadTooltip)) {
            return false;
        } else if (!ae.l_2.c(formatDescription, other3.formatDescription)) {
            return false;
        } else if (!ae.l_2.c(insertSymbol, other3.insertSymbol)) {
            return false;
        } else if (!ae.l_2.c(insertTable, other3.insertTable)) {
            return false;
        } else if (!ae.l_2.c(tableSize, other3.tableSize)) {
            return false;
        } else if (!ae.l_2.c(zoomSlider, other3.zoomSlider)) {
            return false;
        } else if (!ae.l_2.c(closePane, other3.closePane)) {
            return false;
        } else if (!ae.l_2.c(paragraphStyle, other3.paragraphStyle)) {
            return false;
        }
        return true;
    }

    /**
     * Kept consistent with equals: every field compared there also contributes here, each through
     * its own hashCode.
     */
    @Override
    public final int hashCode() {
        // Starts from backToHome's hash and folds in each later field as 31 times the running
        // value plus that field's hash. With just two fields hashing to 1 and 2, the result would
        // be 31 * 1 + 2 = 33. int overflow wraps around, which changes the number but not the
        // agreement between equal instances.
        int $result = backToHome.hashCode();
        $result = 31 * $result + unsavedChanges.hashCode();
        $result = 31 * $result + working.hashCode();
        $result = 31 * $result + selected.hashCode();
        $result = 31 * $result + notSelected.hashCode();
        $result = 31 * $result + on.hashCode();
        $result = 31 * $result + off.hashCode();
        $result = 31 * $result + showRibbon.hashCode();
        $result = 31 * $result + collapseRibbon.hashCode();
        $result = 31 * $result + previousCommands.hashCode();
        $result = 31 * $result + moreCommands.hashCode();
        $result = 31 * $result + none.hashCode();
        $result = 31 * $result + sweepTable.hashCode();
        $result = 31 * $result + leaveFocusMode.hashCode();
        $result = 31 * $result + focusMode.hashCode();
        $result = 31 * $result + resetZoom.hashCode();
        $result = 31 * $result + zoomOut.hashCode();
        $result = 31 * $result + zoomIn.hashCode();
        // From here on the function fields are folded in the same way, so a different function
        // object can change the hash even when all text fields match.
        $result = 31 * $result + formatSwitchTooltip.hashCode();
        $result = 31 * $result + formatReadTooltip.hashCode();
        $result = 31 * $result + formatDescription.hashCode();
        $result = 31 * $result + insertSymbol.hashCode();
        $result = 31 * $result + insertTable.hashCode();
        $result = 31 * $result + tableSize.hashCode();
        $result = 31 * $result + zoomSlider.hashCode();
        $result = 31 * $result + closePane.hashCode();
        $result = 31 * $result + paragraphStyle.hashCode();
        return $result;
    }

    /**
     * Prints every field by name in declaration order. The function fields print as their own
     * toString, not as the label text they would produce.
     */
    @Override
    public final String toString() {
        return "RibbonStrings(backToHome=" + backToHome + ", unsavedChanges=" + unsavedChanges + ", working=" + working + ", selected=" + selected
                + ", notSelected=" + notSelected + ", on=" + on + ", off=" + off + ", showRibbon=" + showRibbon + ", collapseRibbon=" + collapseRibbon
                + ", previousCommands=" + previousCommands + ", moreCommands=" + moreCommands + ", none=" + none + ", sweepTable=" + sweepTable
                + ", leaveFocusMode=" + leaveFocusMode + ", focusMode=" + focusMode + ", resetZoom=" + resetZoom + ", zoomOut=" + zoomOut + ", zoomIn=" + zoomIn
                + ", formatSwitchTooltip=" + formatSwitchTooltip + ", formatReadTooltip=" + formatReadTooltip + ", formatDescription=" + formatDescription
                + ", insertSymbol=" + insertSymbol + ", insertTable=" + insertTable + ", tableSize=" + tableSize + ", zoomSlider=" + zoomSlider
                + ", closePane=" + closePane + ", paragraphStyle=" + paragraphStyle + ")";
    }
}
