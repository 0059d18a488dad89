/*
 * Holds viewer helpers: three composables that show a repair notice, a file listing viewer and a
 * pager, plus two plain handlers for save requests and for exporting raw bytes. Each composable
 * folds its parameters into change bits, skips its body when every compared parameter reports
 * unchanged, and on every exit registers a lambda that recomposes it with the original arguments.
 * The handlers share state through caller-owned MutableState holders, read strings from a
 * Resources instance held in one of them, and cancel the previous toast through the shared
 * ToastHelper.currentToast reference.
 */
package app.viewer;

import android.content.Context;
import android.content.res.Resources;
import android.widget.Toast;

import app.document2.Document2;
import app.document2.Listing;
import app.document2.LicenseTier;
import app.document2.ToolRouter;
import app.document2.ViewerIntent;
import app.input.InputUtilsKt;
import app.media4.ToastHelper;
import com.cynevex.universalfileopener.R;
import androidx.compose.runtime.internal.ComposableLambda;
import compose.util.ComposeUtils;
import document.render.DocxXmlUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import geom.Intrinsics;
import java.io.File;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import layout.SizeModifiers;
import kotlinx.coroutines.CoroutineScope;
import model2.Coroutines;
import androidx.compose.ui.Modifier;
import np.NPFog;
import office.repair.Assessment;
import office.repair.AssessmentReason;
import office.repair.OfficeRepair;
import pager.Assertions;
import progress.StringResources;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import runtime.ComposerKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import text3.StringUtils;
import viewer.layout.PagerScrollController;
import app.viewer3.RecorderHandle;
import app.viewer3.SafExportRequest;

public abstract class Colors {
    // Shared composable lambda instances.
    public static final ComposableLambda sharedLambda;
    public static final ComposableLambda cachedLambda;
    public static final ComposableLambda staticLambda;
    public static final ComposableLambda defaultLambda;
    public static final ComposableLambda fixedLambda;
    public static final ComposableLambda constantLambda;
    public static final ComposableLambda presetLambda;
    public static final ComposableLambda reusedLambda;

    public static final void showRepairDialog(File file, String str, Function0 function0, Composer composer, int i) {
        final File file2;
        Intrinsics.checkNotNullParameter(file, "file");
        Intrinsics.checkNotNullParameter(function0, "onSave");
        composer.startRestartGroup(926711866);
        // Each parameter adds one bit pair: 4/2 for file, 32/16 for str and 256/128 for onSave,
        // set to the higher value when it changed. With nothing changed and i = 0 the result is
        // 146.
        final int changed = (composer.changedInstance(file) ? 4 : 2) | i | (composer.changed(str) ? 32 : 16) | (composer.changedInstance(function0) ? 256 : 128);
        // 147 keeps the three unchanged bits plus bit 0, so the test fails only when all three
        // report unchanged and bit 0 is clear.
        if (!composer.shouldExecute((changed & 147) != 146, changed & 1)) {
            composer.skipToGroupEnd();
            file2 = file;
        } else if (!OfficeRepair.supportedExtensions.contains(str)) {
            ScopeUpdateScope scope = composer.endRestartGroup();
            if (scope == null) {
                return;
            }
            final File file3 = file;
            scope.updateScope(new FileContentComposable(file3, str, function0, i, 0));
            return;
        } else {
            file2 = file;
            // The loader is rebuilt when the file instance changes or when str's bits equal 32,
            // meaning str changed.
            boolean stateLoader = composer.changedInstance(file2) | (changed & 112) == 32;
            Object obj = composer.rememberedValue();
            if (stateLoader || obj == ComposerCompanion.Empty) {
                obj = new FileStateLoader(file2, str, null, 2);
                composer.updateRememberedValue(obj);
            }
            // produceState starts at null until the loader supplies an Assessment. Shifting by 3
            // moves file's bits from 2/4 to 16/32 and str's bits from 16/32 to 128/256, one slot
            // up, because the null initial value takes the first slot.
            Assessment assessment = (Assessment) ComposerKt.produceState(null, file2, str, (Function2) obj, composer, ((changed << 3) & 112) | 6 | ((changed << 3) & 896)).getValue();
            // While the assessment is still null the method returns without drawing, and the
            // registered restart runs it again after the value arrives.
            if (assessment == null) {
                ScopeUpdateScope scope2 = composer.endRestartGroup();
                if (scope2 == null) {
                    return;
                }
                final File file4 = file2;
                scope2.updateScope(new FileContentComposable(file4, str, function0, i, 1));
                return;
            }
            boolean partial = assessment.partial;
            boolean older = assessment.reason == AssessmentReason.OlderFormat;
            // Picks one of four notices from two flags: an older format or not, and a partial
            // repair or not. For example, an older format with partial true gives
            // repair_older_notice_partial.
            int resId = older
                    ? (partial ? R.string.repair_older_notice_partial : R.string.repair_older_notice)
                    : (partial ? R.string.repair_notice_partial : R.string.repair_notice);
            String notice = StringResources.stringResource(resId, composer);
            if (older) {
                composer.startReplaceGroup(1511899551);
                // Only the older-format branch names the detected format, passing
                // assessment.formatName into the save-as-copy caption.
                String caption = StringResources.stringResource(R.string.repair_save_format_copy, new Object[]{assessment.formatName}, composer);
                composer.endReplaceGroup();
                // Only onSave's bits (mask 896) are forwarded, since Caption takes the callback in
                // the same third slot.
                EditorKt.Caption(notice, caption, function0, composer, (changed & 896), 0);
            } else {
                String caption2 = DocxXmlUtils.formatWithIndent(composer, 1511901923, R.string.repair_save_copy, composer, false);
                EditorKt.Caption(notice, caption2, function0, composer, (changed & 896), 0);
            }
        }
        ScopeUpdateScope scope3 = composer.endRestartGroup();
        if (scope3 == null) {
            return;
        }
        final File file5 = file2;
        scope3.updateScope(new FileContentComposable(file5, str, function0, i, 2));
    }

    public static final void showFileViewer(Listing listing, final String str, String str2, final File invisibleFile, final ViewerIntent intentWithChosenPage, final boolean readOnly, Function1 function1, Composer composer, int i) {
        Listing it = listing;
        Function1 onCloseStickyMarkup = function1;
        composer.startRestartGroup(-686253412);
        // Seven parameters each add a bit pair. 599187 covers all seven unchanged bits plus bit 0,
        // so the body is skipped only when every parameter reports unchanged.
        int changed = i | (composer.changedInstance(it) ? 4 : 2) | (composer.changed(str) ? 32 : 16) | (composer.changed(str2) ? 256 : 128) | (composer.changedInstance(invisibleFile) ? 2048 : 1024) | (composer.changed(intentWithChosenPage) ? 16384 : 8192) | (composer.changed(readOnly) ? 131072 : 65536) | (composer.changedInstance(onCloseStickyMarkup) ? 1048576 : 524288);
        if (composer.shouldExecute((599187 & changed) != 599186, changed & 1)) {
            // The content lambda is remembered under a fixed key and captures the values
            // ListingItem does not take itself. Shifting right by 6 moves readOnly's bits into
            // ListingItem's fourth slot: 131072 >> 6 = 2048, inside mask 7168.
            FileUris.ListingItem(it, str, str2, readOnly, ComposeUtils.rememberKeyedState(-171306499, new ComposeBlockLambda(str, str2, invisibleFile, intentWithChosenPage, readOnly, onCloseStickyMarkup), composer), composer, (changed & 14) | 196608 | (changed & 112) | (changed & 896) | ((changed >> 6) & 7168));
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            final Listing listing2 = it;
            final String str3 = str2;
            // The restart passes the caller's original i, not the computed bits, so the next pass
            // compares the parameters again.
            scope.updateScope(new RenderLambda(listing2, str, str3, invisibleFile, intentWithChosenPage, readOnly, onCloseStickyMarkup, i));
        }
    }

    public static final void showPager(PagerScrollController pagerScrollController, boolean z, float f, Modifier modifier, ComposableLambda composableLambda, Composer composer, int i) {
        int i2;
        Intrinsics.checkNotNullParameter(pagerScrollController, "pager");
        composer.startRestartGroup(2062884351);
        int changed = (composer.changed(pagerScrollController) ? 4 : 2) | i | (composer.changed(z) ? 32 : 16) | (composer.changed(f) ? 256 : 128);
        // The modifier is compared only when the caller's bits do not already describe it (no bits
        // in 3072).
        if ((i & 3072) == 0) {
            if (composer.changed(modifier)) {
                i2 = 2048;
            } else {
                i2 = 1024;
            }
            changed |= i2;
        }
        // 9363 also includes 8192, the unchanged bit of the lambda slot. The lambda is never
        // compared here, so that bit can only come from the caller's i.
        if (composer.shouldExecute((changed & 9363) != 9362, changed & 1)) {
            Modifier cursorSetter = modifier.then(SizeModifiers.LayoutModifierDefaults);
            // Shifting by 21 moves z's bits into the pager's high slot: 32 << 21 = 67108864,
            // inside mask 234881024. The pager's own bits stay in the low slot (mask 14). z is
            // passed both as the last argument and inside the page lambda.
            Assertions.Pager(0.0F, 0, ((changed << 21) & 234881024) | (changed & 14), 16124, null, pagerScrollController, composer, null, null, ComposeUtils.rememberKeyedState(-26431522, new PagerPageLambda(f, z, composableLambda), composer), null, null, null, null, cursorSetter, null, z);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            final boolean z2 = z;
            final float f2 = f;
            final Modifier modifier2 = modifier;
            final int i3 = i;
            scope.updateScope(new OverlayContent(pagerScrollController, z2, f2, modifier2, composableLambda, i3));
        }
    }

    public static final void handleSaveRequest(RecorderHandle recorderHandle, boolean z, CoroutineScope coroutineScope, 
            MutableState mutableState, MutableState mutableState2, 
            ViewerIntent viewerIntent, Resources resources, String displayName, 
            MutableState mutableState3, MutableState progressMessage, 
            MutableState mutableState5, File file, String str, 
            Context context, MutableState mutableState6, MutableState mutableState7) {
        // Nothing happens unless the flag in mutableState is true and the recorder is idle.
        if (!((Boolean) mutableState.getValue()).booleanValue() || recorderHandle.active) {
            return;
        }
        
        // mutableState2 is cleared on both paths, before either export starts.
        mutableState2.setValue(null);
        
        if (!z) {
            // When z is false the work goes to submitArchiveExport and the coroutine path is not
            // used.
            submitArchiveExport(context, resources, viewerIntent, mutableState, mutableState3, 
                progressMessage, mutableState5, mutableState6, file, displayName, str, recorderHandle, z);
            return;
        }
        
        // The coroutine path sets mutableState7 to true and clears mutableState3 and mutableState5
        // before launching. mutableState5 is not handed to the coroutine; mutableState7 is.
        mutableState7.setValue(Boolean.TRUE);
        mutableState3.setValue(null);
        mutableState5.setValue(null);
        Coroutines.launch(coroutineScope, null, null, new ImportCoroutine2(displayName, file, mutableState, mutableState7, mutableState2, 
            progressMessage, mutableState3, mutableState6, null, 0), 3);
    }

    public static final void exportBytesOrShowError(byte[] bytes, String name, Context context, Document2 document, RecorderHandle recorderHandle, MutableState mutableState) {
        // A missing byte array or missing name is reported as a CMS error. The message depends on
        // whether the document is signed without content (cms_detached) or encrypted
        // (cms_encrypted).
        if (bytes == null || name == null) {
            String cmsMessage = InputUtilsKt.getStringChecked((Resources) mutableState.getValue(), document.isSignedWithoutContent() ? R.string.cms_detached : R.string.cms_encrypted, "getString(...)", context, "context");
            // Any toast still held from an earlier call is cancelled first, so only one message
            // stays on screen.
            Reference<Toast> reference = ToastHelper.currentToast;
            if (reference != null) {
                Toast toast = reference.get();
                if (toast != null) {
                    toast.cancel();
                }
            }
            // Duration 1 is Toast.LENGTH_LONG. The application context keeps the toast from tying
            // itself to a short-lived context.
            Toast newToast = Toast.makeText(context.getApplicationContext(), cmsMessage, 1);
            // A weak reference lets a later call cancel this toast without keeping it alive.
            ToastHelper.currentToast = new WeakReference<>(newToast);
            newToast.show();
            return;
        }
        // With valid bytes but a null handle the method does nothing.
        if (recorderHandle != null) {
            // Takes the text after the last dot, so "report.pdf" gives "pdf"; "bin" is passed as
            // the fallback value.
            String extension = StringUtils.substringAfterLast(name, '.', "bin");
            Resources resources = (Resources) mutableState.getValue();
            int resId = NPFog.d(2132452536);
            String str = resources.getString(resId);
            Intrinsics.checkNotNullExpressionValue(str, "getString(...)");
            
            LicenseTier licenseTier = ToolRouter.extractTier;
            Resources resources2 = (Resources) mutableState.getValue();
            int resId2 = NPFog.d(2132453349);
            String str2 = resources2.getString(resId2);
            Intrinsics.checkNotNullExpressionValue(str2, "getString(...)");
            
            Resources resources3 = (Resources) mutableState.getValue();
            int resId3 = NPFog.d(2132453355);
            String str3 = resources3.getString(resId3);
            Intrinsics.checkNotNullExpressionValue(str3, "getString(...)");
            
            // The request gets the dotted extension, a generic binary MIME type, the original
            // name, the three resolved strings and the current license tier. The other arguments
            // are nulls and the constant 960.
            SafExportRequest exportRequest = new SafExportRequest(
                ".".concat(extension),
                "application/octet-stream",
                name,
                str,
                str2,
                str3,
                null,
                null,
                null,
                null,
                licenseTier,
                960
            );
            // The byte array goes to the handle inside a write lambda along with the request, and
            // the handle is left to perform the write.
            recorderHandle.prepareRequest(exportRequest, new ByteWriteLambda(0, bytes));
        }
    }
}
