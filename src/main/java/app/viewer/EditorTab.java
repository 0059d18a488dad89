/*
 * Six editor tabs, each tied to the OfficeStrings key for its title; declaration order fixes
 * ordinal() and the order values() returns.
 */
package app.viewer;

import app.strings.OfficeStrings;
import app.strings.StringKey;

// Ribbon tabs, each with its localized title.
public enum EditorTab {
    Home(OfficeStrings.OFFICE_RIBBON_TAB_HOME),
    Insert(OfficeStrings.OFFICE_RIBBON_TAB_INSERT),
    Layout(OfficeStrings.OFFICE_RIBBON_TAB_LAYOUT),
    Review(OfficeStrings.OFFICE_RIBBON_TAB_REVIEW),
    Table(OfficeStrings.OFFICE_RIBBON_TAB_TABLE),
    Picture(OfficeStrings.OFFICE_RIBBON_TAB_PICTURE);

    public final StringKey label;
    EditorTab(StringKey label) { this.label = label; }
}
