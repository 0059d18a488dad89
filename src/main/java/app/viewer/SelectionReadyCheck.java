/*
 * Answers whether a captured snapshot of the selection inputs still holds. It checks the captured
 * page list, page key, XlsxSelection, width bounds and selection against the current values of the
 * matching states. It also requires not loading, enabled and no error, and, when a cancel callback
 * exists, a selectable state with no current selection.
 */
package app.viewer;

import java.util.List;

import document.render.XlsxSelection;
import xlsx.XlsxSheet;

/** Reports whether the captured pages, page, zoom, width limits and selection still match the current state. */
public final class SelectionReadyCheck implements kotlin.jvm.functions.Function0 {
    public final List $pageList;
    public final int $pageIndex;
    public final XlsxSheet $pageKey;
    public final XlsxSelection $zoomLevel;
    public final int $minWidth;
    public final int $maxWidth;
    public final kotlin.Pair $selection;
    public final kotlin.jvm.functions.Function0 $onCancel;
    public final boolean $isSelectable;
    public final androidx.compose.runtime.MutableState $pagesState;
    public final androidx.compose.runtime.MutableState $pagesValueState;
    public final androidx.compose.runtime.MutableState $zoomLevelState;
    public final androidx.compose.runtime.MutableIntState $minWidthState;
    public final androidx.compose.runtime.MutableIntState $maxWidthState;
    public final androidx.compose.runtime.MutableState $selectionState;
    public final androidx.compose.runtime.MutableState $isLoadingState;
    public final androidx.compose.runtime.MutableState $isEnabledState;
    public final androidx.compose.runtime.MutableState $errorState;

    public SelectionReadyCheck(List pageList, int pageIndex, XlsxSheet pageKey, XlsxSelection zoomLevel, int minWidth, int maxWidth, kotlin.Pair selection, kotlin.jvm.functions.Function0 onCancel, boolean isSelectable, androidx.compose.runtime.MutableState pagesState, androidx.compose.runtime.MutableState pagesValueState, androidx.compose.runtime.MutableState zoomLevelState, androidx.compose.runtime.MutableIntState minWidthState, androidx.compose.runtime.MutableIntState maxWidthState, androidx.compose.runtime.MutableState selectionState, androidx.compose.runtime.MutableState isLoadingState, androidx.compose.runtime.MutableState isEnabledState, androidx.compose.runtime.MutableState errorState) {
        this.$pageList = pageList;
        this.$pageIndex = pageIndex;
        this.$pageKey = pageKey;
        this.$zoomLevel = zoomLevel;
        this.$minWidth = minWidth;
        this.$maxWidth = maxWidth;
        this.$selection = selection;
        this.$onCancel = onCancel;
        this.$isSelectable = isSelectable;
        this.$pagesState = pagesState;
        this.$pagesValueState = pagesValueState;
        this.$zoomLevelState = zoomLevelState;
        this.$minWidthState = minWidthState;
        this.$maxWidthState = maxWidthState;
        this.$selectionState = selectionState;
        this.$isLoadingState = isLoadingState;
        this.$isEnabledState = isEnabledState;
        this.$errorState = errorState;
    }

    @Override
    public final Object invoke() {
        boolean z;
        // $pagesState is tested first; when it fails against $pageList through le.k_2.c, no other
        // state is read.
        if (le.k_2.c((List) this.$pagesState.getValue(), this.$pageList)) {
            List list = (List) this.$pagesValueState.getValue();
            // All conditions short-circuit left to right. The page key must be the identical
            // object (==) that vd.o_2.v0 returns for $pageIndex from the current page list, so an
            // equal but distinct XlsxSheet fails. The width bounds compare as plain ints: a
            // captured minWidth of 300 against a current 320 gives false. The Boolean states are
            // unboxed, so a null in $isLoadingState or $isEnabledState throws
            // NullPointerException. With a non-null $onCancel the check also demands $isSelectable
            // and a null current selection.
            if (vd.o_2.v0(this.$pageIndex, list) == this.$pageKey
                    && le.k_2.c((XlsxSelection) this.$zoomLevelState.getValue(), this.$zoomLevel)
                    && this.$minWidthState.getIntValue() == this.$minWidth
                    && this.$maxWidthState.getIntValue() == this.$maxWidth
                    && le.k_2.c((kotlin.Pair) this.$selectionState.getValue(), this.$selection)
                    && !(Boolean) this.$isLoadingState.getValue()
                    && (Boolean) this.$isEnabledState.getValue()
                    && (String) this.$errorState.getValue() == null
                    && (this.$onCancel == null || this.$isSelectable && (kotlin.Pair) this.$selectionState.getValue() == null)) {
                z = true;
            } else {
                z = false;
            }
        } else {
            z = false;
        }
        // Returned boxed as a Boolean through Function0's Object result.
        return z;
    }
}
