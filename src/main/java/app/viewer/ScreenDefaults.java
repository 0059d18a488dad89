/*
 * Supplies screen-wide Compose defaults: two static composition locals and a list of localized
 * navigation labels. Both locals start from a MarkupDefaultsProvider built with 28, but each uses
 * its own provider instance. getNavLabels must run inside composition, since every string lookup
 * takes the composer.
 */
package app.viewer;

import app.navigation.ComposeUtilsKt;
import app.strings.LocalizedStrings;
import app.strings.PdfMarkupStrings;
import app.strings.StringKeys;
import app.strings.ToolStrings;
import app.strings.UiStringKeys;
import app.strings.ViewerStrings2;
import java.util.List;

public abstract class ScreenDefaults {
    public static final androidx.compose.runtime.ProvidableCompositionLocal primaryStyle = new androidx.compose.runtime.StaticProvidableCompositionLocal(new MarkupDefaultsProvider(28));
    public static final androidx.compose.runtime.ProvidableCompositionLocal secondaryStyle = new androidx.compose.runtime.StaticProvidableCompositionLocal(new MarkupDefaultsProvider(28));

    /**
     * Only primaryStyle has an accessor here; secondaryStyle is reached through its public field.
     */
    public static final androidx.compose.runtime.ProvidableCompositionLocal getPrimaryStyle() {
        return primaryStyle;
    }

    public static final List getNavLabels(androidx.compose.runtime.Composer composer) {
        // The call here and composer.endReplaceGroup() below stay paired around the lookups.
        composer.startReplaceGroup(-507053193);
        // The list keeps argument order, seven entries in all: index 0 is the replace label, then
        // rotate, delete, smaller, bigger, more, and index 6 the pictures label.
        List list = ComposeUtilsKt.listOfElements(
                LocalizedStrings.getString(ToolStrings.picturesReplace, new Object[0], composer),
                LocalizedStrings.getString(UiStringKeys.UI_ROTATE, new Object[0], composer),
                LocalizedStrings.getString(StringKeys.commonDelete, new Object[0], composer),
                LocalizedStrings.getString(PdfMarkupStrings.pdfMarkupSmaller, new Object[0], composer),
                LocalizedStrings.getString(PdfMarkupStrings.pdfMarkupBigger, new Object[0], composer),
                LocalizedStrings.getString(ViewerStrings2.more, new Object[0], composer),
                LocalizedStrings.getString(ToolStrings.pictures, new Object[0], composer)
        );
        composer.endReplaceGroup();
        return list;
    }
}
