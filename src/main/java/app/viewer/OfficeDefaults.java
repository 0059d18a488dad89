/*
 * Holds the shared default body text style, built once when the class loads, and a composable
 * function that loads the eleven localized labels of the selection toolbar.
 */
package app.viewer;

import app.navigation.ViewerHelpers;
import app.strings.ActionKeys;
import app.strings.BrowseStrings2;
import app.strings.DocxStrings;
import app.strings.LocalizedStrings;
import app.strings.StringKeys;
import app.strings.UiStringKeys;
import color.Color;
import document.render.SelectionToolbarStrings;
import androidx.compose.runtime.Composer;
import text.TextStyle2;
import textstyle.TextOptions;

/**
 * Default base text style and selection toolbar labels for the office editors.
 */
public abstract class OfficeDefaults {

    public static final androidx.compose.ui.text.TextStyle defaultTextStyle;

    static {
        // The style is assembled from a packed color, a font size of 14.7 packed as a double and a
        // line height of 21 packed as an int. The other arguments to TextStyle2.create are nulls,
        // zeros and TextOptions.DEFAULT.
        long color = Color.fromLong(4280295716L);
        long fontSize = ViewerHelpers.packDouble(14.7);
        long lineHeight = ViewerHelpers.packInt(21);
        defaultTextStyle = TextStyle2.create(color, fontSize,
                null, null, null, null, 0L, null, 0, 0, lineHeight, null, null, null, TextOptions.DEFAULT, 6160380);
    }

    /**
     * Loads the localized selection toolbar labels.
     */
    public static SelectionToolbarStrings loadLabels(Composer composer) {
        // SelectionToolbarStrings takes its labels by position, in this order: the bold, italic
        // and underline glyphs, then the bold, italic and underline names, then cut, copy, paste,
        // a short select-all and a browse select-all. Reordering the arguments swaps the labels.
        // Every lookup goes through the composer, so this must run during composition.
        return new SelectionToolbarStrings(
                LocalizedStrings.stringResource(
                        DocxStrings.DOCX_TOOLBAR_BOLD_GLYPH, new Object[]{}, composer),
                LocalizedStrings.stringResource(
                        DocxStrings.DOCX_TOOLBAR_ITALIC_GLYPH, new Object[]{}, composer),
                LocalizedStrings.stringResource(
                        DocxStrings.DOCX_TOOLBAR_UNDERLINE_GLYPH, new Object[]{}, composer),
                LocalizedStrings.stringResource(ActionKeys.UI_BOLD, new Object[]{}, composer),
                LocalizedStrings.stringResource(ActionKeys.UI_ITALIC, new Object[]{}, composer),
                LocalizedStrings.stringResource(UiStringKeys.UI_UNDERLINE, new Object[]{}, composer),
                LocalizedStrings.stringResource(DocxStrings.DOCX_TOOLBAR_CUT, new Object[]{}, composer),
                LocalizedStrings.stringResource(StringKeys.commonCopy, new Object[]{}, composer),
                LocalizedStrings.stringResource(StringKeys.commonPaste, new Object[]{}, composer),
                LocalizedStrings.stringResource(
                        DocxStrings.DOCX_TOOLBAR_SELECT_ALL_SHORT, new Object[]{}, composer),
                LocalizedStrings.stringResource(BrowseStrings2.browseSelectAll, new Object[]{}, composer));
    }
}
