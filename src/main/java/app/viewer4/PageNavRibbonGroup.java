/*
 * Composable ribbon content for paging: a previous button, the page position as one-based text, a
 * next button and, when their callbacks are given, rotate-left and rotate-right buttons. The
 * composer skips the whole body when nothing it depends on has changed. The click handlers for
 * previous and next are wrapped once and kept in the composition, and they are rebuilt only when
 * the underlying callback instance changes. Each rotate button sits in its own replace group, so
 * showing or hiding it does not disturb the other items.
 */
package app.viewer4;

import com.cynevex.universalfileopener.R;

import checks.NullChecks;
import composition.EmptySlot;
import composition.Slots;
import androidx.compose.runtime.Composer;
import app.viewer.ViewerUtils;
import docx.Closeables;
import docx.OfficeUtils;
import docx.RotateLeftIcon;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import graphics.VectorIcon;
import helpers.ListUtils;
import androidx.compose.foundation.layout.RowScope;
import outcome.UnitValue;
import app.ui4.Widgets;

/** Ribbon group with previous/next page buttons, the page position and optional rotate buttons. */
public final class PageNavRibbonGroup implements Function3 {
    /**
     * Zero-based index of the current page; the position text shows it plus one.
     */
    public final int pageIndex;
    public final Function0 onPreviousPage;
    public final int pageCount;
    public final Function0 onNextPage;
    /**
     * Either rotate callback may be null, which hides that button.
     */
    public final Function0 onRotateLeft;
    public final Function0 onRotateRight;

    public PageNavRibbonGroup(int pageIndex, Function0 onPreviousPage, int pageCount, Function0 onNextPage, Function0 onRotateLeft, Function0 onRotateRight) {
        this.pageIndex = pageIndex;
        this.onPreviousPage = onPreviousPage;
        this.pageCount = pageCount;
        this.onNextPage = onNextPage;
        this.onRotateLeft = onRotateLeft;
        this.onRotateRight = onRotateRight;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        androidx.compose.foundation.layout.RowScope ribbonGroup = (androidx.compose.foundation.layout.RowScope) p1;
        Composer composer = (Composer) p2;
        int iIntValue = (Integer) p3;
        NullChecks.checkParameter(ribbonGroup, "$this$RibbonGroup");
        // Bits of the changed mask decide whether this recomposition can be skipped; when it can,
        // skipToGroupEnd bypasses the body.
        if (composer.shouldExecute((iIntValue & 17) != 16, iIntValue & 1)) {
            String strO = ViewerUtils.stringResource(R.string.a11y_previous_page, composer);
            VectorIcon imageVector2 = OfficeUtils.keyboardArrowLeft();
            int pageIndex = this.pageIndex;
            // Previous is enabled only past the first page, so index 0 disables it.
            boolean z = pageIndex > 0;
            Function0 onPreviousPage = this.onPreviousPage;
            boolean zChanged = composer.changed(onPreviousPage);
            Object objRememberedValue = composer.rememberedValue();
            EmptySlot empty = Slots.EMPTY;
            // A new wrapper is stored only on first composition, while the slot is still empty, or
            // when a different callback arrives; otherwise the stored wrapper is reused.
            if (zChanged || objRememberedValue == empty) {
                objRememberedValue = new ActionWrapper(9, onPreviousPage);
                composer.updateRememberedValue(objRememberedValue);
            }
            Function0 onClick = (Function0) objRememberedValue;
            Object[] positionArgs = new Object[2];
            Widgets.ribbonButton(strO, null, imageVector2, false, z, null, null, false, onClick, composer, 0, 0, 2026);
            // For pageIndex 2 and pageCount 5, the position arguments are 3 and 5.
            positionArgs[0] = pageIndex + 1;
            int pageCount = this.pageCount;
            positionArgs[1] = pageCount;
            Widgets.ribbonText(0, composer, ViewerUtils.formattedStringResource(R.string.pdf_page_position, positionArgs, composer), null);
            String strO2 = ViewerUtils.stringResource(R.string.a11y_next_page, composer);
            VectorIcon imageVector1 = Closeables.keyboardArrowRight();
            // Next is enabled only before the last page: with pageIndex 4 and pageCount 5 it is
            // disabled, and a pageCount of 0 disables it too.
            boolean z2 = pageIndex < pageCount - 1;
            Function0 onNextPage = this.onNextPage;
            boolean zChanged2 = composer.changed(onNextPage);
            Object objRememberedValue2 = composer.rememberedValue();
            if (zChanged2 || objRememberedValue2 == empty) {
                objRememberedValue2 = new ActionWrapper(10, onNextPage);
                composer.updateRememberedValue(objRememberedValue2);
            }
            Widgets.ribbonButton(strO2, null, imageVector1, false, z2, null, null, false, (Function0) objRememberedValue2, composer, 0, 0, 2026);
            Function0 onRotateLeft = this.onRotateLeft;
            if (onRotateLeft == null) {
                // The two branches use different group keys, so the composer keeps the button's
                // presence and absence as separate groups; every start must be closed by the
                // endReplaceGroup that follows it.
                composer.startReplaceGroup(-805012058);
            } else {
                composer.startReplaceGroup(-805012057);
                Widgets.ribbonButton(ViewerUtils.stringResource(R.string.a11y_rotate_left, composer), null, RotateLeftIcon.vector(), false, false, null, null, false, onRotateLeft, composer, 0, 0, 2042);
            }
            composer.endReplaceGroup();
            Function0 onRotateRight = this.onRotateRight;
            if (onRotateRight == null) {
                composer.startReplaceGroup(-804828476);
            } else {
                composer.startReplaceGroup(-804828475);
                Widgets.ribbonButton(ViewerUtils.stringResource(R.string.a11y_rotate_right, composer), null, ListUtils.rotateRight(), false, false, null, null, false, onRotateRight, composer, 0, 0, 2042);
            }
            composer.endReplaceGroup();
        } else {
            // Nothing changed, so the content emitted before is kept as it is.
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
