/*
 * Provides the document viewer's helpers: reading a web view out of Compose state, drawing the
 * zoom controls, launching the document job, collecting match positions, splitting text into
 * chunks, extracting preview text, and re-syncing zoom. State flows through MutableState holders
 * shared with the caller, and through the OfficeWebViewState kept as a web view's tag.
 * startDownload reads the loading flag before it launches anything, and updateWebViewZoom rewrites
 * the tag before it posts the zoom work.
 */
package app.viewer;

import android.content.Context;
import android.webkit.WebView;

import color.Color2;
import compose.util.ComposeUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import model2.Coroutines;
import modifier.Alignment2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import text3.StringUtils;
import theme.LocalShapes;
import app.ui.LocalTypography;
import app.ui.Scaffold;
import app.ui.Shapes;
import app.ui.Typography;
import app.viewer3.HostComposables;
import app.office2.DocumentPreviews;
import app.office2.OfficeRenderPlan;
import app.document2.ViewerIntent;

import java.io.File;
import java.util.ArrayList;

// Helpers that unwrap a web view, draw the zoom controls, start the document job, find and chunk text,
// and keep the zoom in step with a web view's width.
public abstract class DocumentViewerKt {

    public static final WebView unwrapWebView(MutableState mutableState) {
        // A plain cast: null passes through, and a state holding any other type throws
        // ClassCastException.
        return (WebView) mutableState.getValue();
    }

    public static final void ZoomControls(int zoomPercent, Function0 onZoomOut, Function0 onZoomIn, Function0 onResetZoom, Modifier modifier, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(onZoomOut, "onZoomOut");
        Intrinsics.checkNotNullParameter(onZoomIn, "onZoomIn");
        Intrinsics.checkNotNullParameter(onResetZoom, "onResetZoom");
        composer.startRestartGroup(-1988897282);
        int flags;
        // Each parameter owns a three-bit slot in changed and flags; in each slot, 4 means changed
        // and 2 means unchanged, and these are only computed when the caller left the slot empty.
        if ((changed & 6) == 0) {
            flags = (composer.changed(zoomPercent) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 48) == 0) {
            flags |= composer.changedInstance(onZoomOut) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            flags |= composer.changedInstance(onZoomIn) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            flags |= composer.changedInstance(onResetZoom) ? 2048 : 1024;
        }
        // Bit 16 of defaults means no modifier was passed, so its slot is marked as static (24576)
        // and the default is filled in below.
        int modifierDefault = defaults & 16;
        Modifier actualModifier = modifier;
        if (modifierDefault != 0) {
            flags |= 24576;
        } else if ((changed & 24576) == 0) {
            flags |= composer.changed(modifier) ? 16384 : 8192;
        }
        // 9362 is the unchanged bit of all five slots (2+16+128+1024+8192), so the body is skipped
        // only when every argument is known unchanged and bit 0 is clear.
        if (composer.shouldExecute((flags & 9363) != 9362, flags & 1)) {
            if (modifierDefault != 0) {
                actualModifier = Alignment2.center;
            }
            // When the host takes over the content, only the restart scope is registered.
            if (HostComposables.HostComposable(ComposeUtils.rememberKeyedState(2116568620, new FeatureRowContent(zoomPercent, 0, onZoomOut, onZoomIn, onResetZoom), composer), composer)) {
                ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.updateScope(new DelegatedCall(zoomPercent, onZoomOut, onZoomIn, onResetZoom, actualModifier, changed, defaults, 0));
                    return;
                }
                return;
            }
            // Shape and colour come from composition locals, so the surface follows whichever
            // theme encloses this call.
            Shapes shapes = (Shapes) composer.consume(LocalShapes.current);
            Typography typography = (Typography) composer.consume(LocalTypography.current);
            // The shift by 12 moves the modifier's slot down to the lowest slot for surface's
            // first argument; the fill is primary blended at 0.94.
            Scaffold.surface(actualModifier, shapes.medium, Color2.blend(0.94f, typography.primary), 0L, 3, 4, null, ComposeUtils.rememberKeyedState(1162138073, new FeatureRowContent(zoomPercent, 1, onZoomOut, onZoomIn, onResetZoom), composer), composer, ((flags >> 12) & 14) | 12804096, 72);
        } else {
            composer.skipToGroupEnd();
        }
        // Registers a restart that re-invokes this function with the same arguments when its
        // inputs change.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new DelegatedCall(zoomPercent, onZoomOut, onZoomIn, onResetZoom, actualModifier, changed, defaults, 1));
        }
    }

    public static final void startDownload(File archive, OfficeUnlockOwner unlockOwner, OfficeRenderPlan plan, CoroutineScope scope, MutableState isLoading, MutableState errorMessage, Context context, boolean isComposed, Function1 onCompose, Function1 cleanupHandle, MutableState stage, MutableState onComplete, MutableState isComposingDoc, ViewerIntent car, MutableState onDispose, MutableState isLoading2, String cacheDir, String tempDir) {
        // An in-flight load makes a repeat call a no-op, so two jobs are never started together.
        if (((Boolean) isLoading.getValue()).booleanValue()) {
            return;
        }
        isLoading.setValue(Boolean.TRUE);
        // Clears any previous error before the new attempt runs.
        errorMessage.setValue(null);
        String extension = plan.extension;
        // The launched job handle is stored so other code can reach it; the job receives the same
        // loading and error states to update when it finishes.
        isLoading2.setValue(Coroutines.launch(scope, null, null, new UnlockDocumentJob(context, unlockOwner, isComposed, onCompose, cleanupHandle, extension, archive, cacheDir, isLoading, errorMessage, stage, onComplete, isComposingDoc, tempDir, car, onDispose, null), 3));
    }

    public static final ArrayList findAllOccurrences(int matchLength, String digest, String str) {
        ArrayList arrayList = new ArrayList();
        int index = StringUtils.indexOf(digest, str, 0, false, 6);
        // Stops at the first negative result (no match) or at the first position at or past
        // matchLength.
        while (index >= 0 && index < matchLength) {
            arrayList.add(Integer.valueOf(index));
            // Resuming one past the last hit means overlapping matches are all collected.
            index = StringUtils.indexOf(digest, str, index + 1, false, 4);
        }
        return arrayList;
    }

    public static final ChunkInfo buildChunkedText(String text, ArrayList offsets, int end, String label, String source) {
        // Needs at least two ascending offsets within [0, end]; with fewer, offsets.get(1) below
        // throws.
        int firstChunk = 1;
        int limit = offsets.size() - 1;
        // Caps the search for the first chunk at offset 8 and at the last index, with a floor of
        // 1.
        if (8 <= limit) {
            limit = 8;
        }
        if (limit < 1) {
            limit = 1;
        }
        int firstOffset = ((Number) offsets.get(0)).intValue();
        // Advances while the next offset stays within 1,200,000 characters of the first; at most
        // it reads offsets[limit], which limit keeps in range.
        while (firstChunk < limit && ((Number) offsets.get(firstChunk + 1)).intValue() - firstOffset <= 1200000) {
            firstChunk++;
        }
        int chunkStart = ((Number) offsets.get(firstChunk)).intValue();
        ArrayList chunks = new ArrayList();
        int from = chunkStart;
        int index = firstChunk;
        // Each chunk spans 12 offsets and the last runs to end; for 30 offsets that all fit,
        // firstChunk reaches 8, giving chunks offsets[8]..offsets[20] and offsets[20]..end.
        while (index < offsets.size()) {
            int next = index + 12;
            if (next > offsets.size()) {
                next = offsets.size();
            }
            int to = next < offsets.size() ? ((Number) offsets.get(next)).intValue() : end;
            String chunk = text.substring(from, to);
            Intrinsics.checkNotNullExpressionValue(chunk, "substring(...)");
            chunks.add(chunk);
            from = to;
            index = next;
        }
        String prefix = text.substring(0, chunkStart);
        Intrinsics.checkNotNullExpressionValue(prefix, "substring(...)");
        String suffix = text.substring(end);
        Intrinsics.checkNotNullExpressionValue(suffix, "substring(...)");
        // The text before the chunked region and the text after end are joined into one string.
        return new ChunkInfo(prefix.concat(suffix), label, source, chunks);
    }

    public static final String createFileEntry(int fileSize, File file, String displayName, Function0 progress) {
        Intrinsics.checkNotNullParameter(file, "file");
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        // Passes the size bound and progress callback straight to the limited extraction.
        return DocumentPreviews.extractLimitedText(fileSize, file, displayName, progress);
    }

    public static String createFileSummary(File added, String displayName) {
        // A fresh CacheStrategy is built for each summary and passed to the extraction.
        CacheStrategy outputStream = new CacheStrategy(0);
        Intrinsics.checkNotNullParameter(added, "file");
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        return DocumentPreviews.extractText(added, displayName, null, outputStream);
    }

    /**
     * Re-applies the zoom when the web view's scale against the fit viewport width changed,
     * or when a zoom restore is pending.
     */
    public static final void updateWebViewZoom(WebView wv) {
        Object tag = wv.getTag();
        // Web views without an OfficeWebViewState tag are left untouched.
        OfficeWebViewState state = tag instanceof OfficeWebViewState ? (OfficeWebViewState) tag : null;
        if (state != null) {
            Integer pendingRestore = state.pendingZoomRestore;
            Float fitScale = state.fitScale;
            Float fitWidth = state.fitViewportWidthCssPx;
            if (fitWidth != null) {
                float actualFitViewportWidthCssPx = fitWidth.floatValue();
                if (fitScale != null && wv.getWidth() > 0) {
                    // The current scale is the view's pixel width over the fit viewport width in
                    // CSS pixels, for example 1080 / 360 = 3.0.
                    float currentScale = AppUtils.safeRatio(wv.getWidth(), actualFitViewportWidthCssPx);
                    // An exact float comparison, so any change in width re-applies the zoom.
                    if (!Intrinsics.areEqual(currentScale, fitScale) || pendingRestore != null) {
                        int targetZoom;
                        if (pendingRestore != null) {
                            // A pending restore wins over the stored zoom percent.
                            targetZoom = pendingRestore.intValue();
                        } else {
                            targetZoom = state.zoomPercent;
                        }
                        OfficeWebViewState updatedState = OfficeWebViewState.copy(state, 0, targetZoom, currentScale, null, 79);
                        // The tag is replaced before posting, so a repeat call with the same width
                        // sees the new scale and does not post again.
                        wv.setTag(updatedState);
                        // The adjustment is posted to the view's queue rather than run inside this
                        // call.
                        wv.post(new ZoomAdjuster(wv, updatedState, currentScale, targetZoom));
                    }
                }
            }
        }
    }
}
