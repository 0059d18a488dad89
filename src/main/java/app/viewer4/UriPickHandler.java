/*
 * Handles each picked Uri. A null Uri does nothing. A non-null Uri builds an ImageImportCoroutine
 * holding the context, size limits, document list, callbacks, shared Compose states and the Uri,
 * and hands it with the captured CoroutineScope to ke.a0_2.w. The method returns once that call
 * returns.
 */
package app.viewer4;

import android.content.Context;
import android.net.Uri;

import java.util.List;

public final class UriPickHandler implements kotlin.jvm.functions.Function1 {
    public final kotlinx.coroutines.CoroutineScope $isLoading;
    public final Context $isSaving;
    public final float $minWidth;
    public final float $maxWidth;
    public final List $uris;
    public final int $maxCount;
    public final kotlin.jvm.functions.Function2 $scope;
    public final int $pickMode;
    public final kotlin.jvm.functions.Function1 $loadingState;
    public final androidx.compose.runtime.MutableState $imageState;
    public final androidx.compose.runtime.MutableState $progressState;
    public final androidx.compose.runtime.MutableState $previewLayout;
    public final androidx.compose.runtime.MutableState $errorState;
    public final androidx.compose.runtime.MutableState $fillLeftHalfOrQuarter;
    public final androidx.compose.runtime.MutableState $fillUpLastRow;

    /**
     * Parameter names differ from the fields they fill, so the assignments decide each value. For
     * example, $imageState gets the $pageHeightProvider argument, $progressState gets the
     * $imageState argument, and $fillUpLastRow gets $errorState.
     */
    public UriPickHandler(kotlinx.coroutines.CoroutineScope $manifest, Context $height, float $availableHeightPx, float $availableWidthPx, List $document, int $scrollToIndex, kotlin.jvm.functions.Function2 $isRtlPage, int $maxRowHeight, kotlin.jvm.functions.Function1 $pageOffsets, androidx.compose.runtime.MutableState $pageHeightProvider, androidx.compose.runtime.MutableState $imageState, androidx.compose.runtime.MutableState $layout, androidx.compose.runtime.MutableState $window, androidx.compose.runtime.MutableState $listState, androidx.compose.runtime.MutableState $errorState) {
        this.$isLoading = $manifest;
        this.$isSaving = $height;
        this.$minWidth = $availableHeightPx;
        this.$maxWidth = $availableWidthPx;
        this.$uris = $document;
        this.$maxCount = $scrollToIndex;
        this.$scope = $isRtlPage;
        this.$pickMode = $maxRowHeight;
        this.$loadingState = $pageOffsets;
        this.$imageState = $pageHeightProvider;
        this.$progressState = $imageState;
        this.$previewLayout = $layout;
        this.$errorState = $window;
        this.$fillLeftHalfOrQuarter = $listState;
        this.$fillUpLastRow = $errorState;
    }

    @Override
    public final Object invoke(Object $this$forEach) {
        Uri uri = (Uri) $this$forEach;
        // A null Uri causes no call and no state change. The method still returns normally.
        if (uri != null) {
            // Arguments follow the field order, with uri inserted after $loadingState and a
            // trailing null.
            ke.a0_2.w(this.$isLoading, null, null, new ImageImportCoroutine(this.$isSaving, this.$minWidth, this.$maxWidth, this.$uris, this.$maxCount, this.$scope, this.$pickMode, this.$loadingState, uri, this.$imageState, this.$progressState, this.$previewLayout, this.$errorState, this.$fillLeftHalfOrQuarter, this.$fillUpLastRow, null), 3);
        }
        return kd.o_2.a;
    }
}
