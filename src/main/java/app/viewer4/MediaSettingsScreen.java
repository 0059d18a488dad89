/*
 * Restartable composable body that re-invokes FilePreviewKt.showFilePreview with everything
 * captured at construction: the settings, media file, statistics, layout flags, Resources and the
 * shared Compose state holders. Unlike MediaOptionsContent, it forwards the caller's changedFlags,
 * ORed with 1, through f1.t_2.T, so the incoming change bits are kept while bit 0 is always set.
 * The Integer argument from the composer is only dereferenced.
 */
package app.viewer4;

import android.content.res.Resources;

public final class MediaSettingsScreen implements kotlin.jvm.functions.Function2 {
    public final xc.j_2 settings;
    public final app.document3.MediaFile mediaFile;
    public final hd.p_2 mediaStats;
    public final boolean isEnabled;
    public final boolean isExpanded;
    public final boolean isWide;
    public final Resources resources;
    public final androidx.compose.runtime.MutableState frameRateState;
    public final androidx.compose.runtime.MutableState sizeState;
    public final androidx.compose.runtime.MutableState budgetState;
    public final androidx.compose.runtime.MutableState gifState;
    public final androidx.compose.runtime.MutableState optionState;
    public final androidx.compose.runtime.MutableState detailState;
    public final androidx.compose.runtime.MutableState previewState;
    public final androidx.compose.runtime.MutableState errorState;
    public final androidx.compose.runtime.MutableState loadingState;
    /**
     * Change bits captured from the original call and reused on every recomposition through this
     * lambda.
     */
    public final int changedFlags;

    public MediaSettingsScreen(xc.j_2 settings, app.document3.MediaFile mediaFile, hd.p_2 mediaStats, boolean isEnabled,
            boolean isExpanded, boolean isWide, Resources resources, androidx.compose.runtime.MutableState frameRateState, androidx.compose.runtime.MutableState sizeState,
            androidx.compose.runtime.MutableState budgetState, androidx.compose.runtime.MutableState gifState, androidx.compose.runtime.MutableState optionState, androidx.compose.runtime.MutableState detailState, androidx.compose.runtime.MutableState previewState,
            androidx.compose.runtime.MutableState errorState, androidx.compose.runtime.MutableState loadingState, int changedFlags) {
        this.settings = settings;
        this.mediaFile = mediaFile;
        this.mediaStats = mediaStats;
        this.isEnabled = isEnabled;
        this.isExpanded = isExpanded;
        this.isWide = isWide;
        this.resources = resources;
        this.frameRateState = frameRateState;
        this.sizeState = sizeState;
        this.budgetState = budgetState;
        this.gifState = gifState;
        this.optionState = optionState;
        this.detailState = detailState;
        this.previewState = previewState;
        this.errorState = errorState;
        this.loadingState = loadingState;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
        ((Integer) o2).getClass();
        // Example: changedFlags 6 becomes 7 before f1.t_2.T, and changedFlags 7 stays 7.
        int flags = f1.t_2.T(changedFlags | 1);
        // The argument order must match showFilePreview's parameters exactly. Many of them are
        // MutableState values of the same declared type, so a swap would still compile.
        FilePreviewKt.showFilePreview(settings, mediaFile, mediaStats, isEnabled, isExpanded, isWide, resources,
                frameRateState, sizeState, budgetState, gifState, optionState, detailState, previewState, errorState,
                loadingState, composer, flags);
        return kd.o_2.a;
    }
}
