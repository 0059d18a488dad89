/*
 * Supplies the label inside a text button for one sheet axis. Variant 0 shows the row label and
 * any other variant shows the column label, and both are chosen from the paste orientation
 * captured at construction. Compose invokes it with the button's RowScope receiver, the Composer
 * and the changed-flags integer. It then either looks up the localized string and renders it with
 * ViewerText, or skips the group.
 */
package app.viewer;

import app.strings.LocalizedStrings;
import app.strings.ViewerMessageKeys;
import app.viewer3.ViewerUiKt;
import kotlin.jvm.functions.Function3;
import geom.Intrinsics;
import geom2.Unit;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

public final class AxisButtonContent implements Function3 {
    /**
     * Selects the branch in invoke: 0 gives the row label and every other value gives the column
     * label.
     */
    public final int variant;
    public final PasteOrientation pasteOrientation;

    public AxisButtonContent(PasteOrientation pasteOrientation, int i) {
        this.variant = i;
        this.pasteOrientation = pasteOrientation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        kotlin.Unit unitINSTANCE;
        kotlin.Unit unitINSTANCE2;
        switch (variant) {
            case 0:
                androidx.compose.foundation.layout.RowScope TextButton = (androidx.compose.foundation.layout.RowScope) obj;
                Composer composer = (Composer) obj2;
                int i = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
                // When shouldExecute returns false, the else branch calls skipToGroupEnd, so no
                // string lookup or ViewerText call happens in that pass.
                if (composer.shouldExecute((i & 17) != 16, i & 1)) {
                    // Row and Cell orientations read as an insert and every other orientation as
                    // an add. For example, Cell gives SheetInsertRow here and SheetInsertColumn in
                    // the other branch, while Column gives SheetAddRow here.
                    String stringResource = LocalizedStrings.getString((pasteOrientation == PasteOrientation.Row || pasteOrientation == PasteOrientation.Cell) ? ViewerMessageKeys.SheetInsertRow : ViewerMessageKeys.SheetAddRow, new Object[0], composer);
                    ViewerUiKt.ViewerText(stringResource, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    unitINSTANCE = Unit.INSTANCE;
                } else {
                    composer.skipToGroupEnd();
                    unitINSTANCE = Unit.INSTANCE;
                }
                return unitINSTANCE;
            default:
                androidx.compose.foundation.layout.RowScope TextButton2 = (androidx.compose.foundation.layout.RowScope) obj;
                Composer composer2 = (Composer) obj2;
                int i2 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton2, "$this$TextButton");
                if (composer2.shouldExecute((i2 & 17) != 16, i2 & 1)) {
                    // Mirrors the row case: Column or Cell picks SheetInsertColumn, and Row picks
                    // SheetAddColumn.
                    String stringResource2 = LocalizedStrings.getString((pasteOrientation == PasteOrientation.Column || pasteOrientation == PasteOrientation.Cell) ? ViewerMessageKeys.SheetInsertColumn : ViewerMessageKeys.SheetAddColumn, new Object[0], composer2);
                    ViewerUiKt.ViewerText(stringResource2, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                    unitINSTANCE2 = Unit.INSTANCE;
                } else {
                    composer2.skipToGroupEnd();
                    unitINSTANCE2 = Unit.INSTANCE;
                }
                return unitINSTANCE2;
        }
    }
}
