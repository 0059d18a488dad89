/*
 * Routes several unrelated viewer callbacks through one Function1, with the branch chosen by an
 * integer kind fixed when the object is built. Up to eleven captured values sit in generic slots
 * that invoke casts back according to that kind. Kinds 0 and 5 build a FrameBitmapTask inside a
 * DisposableEffect, 1 reports a save outcome, 2 fills a lazy-column group, and 3 hands an indexed
 * image task to a PdfBuilder. Kind 4 reacts to a boolean result, 6 starts a comparison from a
 * picked Uri, and any other kind combines picked image Uris into a PDF. For every kind, the slot
 * order a constructor writes must match the casts in invoke, or a ClassCastException follows.
 */
package app.viewer;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.widget.Toast;

import androidx.navigation.NavHostController;
import app.input.InputUtilsKt;
import app.media4.ToastHelper;
import app.navigation.ViewerHelpers;
import app.document2.ActionCatalog2;
import app.document2.ActionId;
import app.document2.CopyResult;
import app.document2.FileKind2;
import app.document2.LicenseTier;
import app.document2.ProbeReady;
import app.document2.TargetPlatform;
import app.document2.ViewerIntent;
import app.document2.FileFormatUtils;
import app.photo.PhotoPdfStore;
import app.scan2.PdfBuilder;
import app.strings.StreamReadyState;
import app.strings.StreamViewModel;
import app.async.GroupBuilder;
import app.viewer3.ViewerViewModel;
import app.viewer3.CacheUtils;
import app.viewer3.DocumentShareKt;
import app.viewer3.ImagesSavedAsPdf;
import app.viewer3.ReadyState;
import app.viewer3.RecorderHandle;
import app.viewer3.SafExportRequest;
import app.viewer3.StateMatcher;
import app.viewer3.StateOwner;
import app.viewer3.StateOwnerRegistry;
import app.viewer3.ViewerActionSupport;
import app.viewer3.ViewerMessagesKt;
import app.viewer3.ViewerReadyFileHandoffEpoch;
import app.viewer3.VersionHistoryOwner;
import androidx.compose.runtime.internal.ComposableLambda;
import constants.ArrayUtils;
import constants.CollectionUtils;
import constants.CollectionUtils2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import geom.Intrinsics;
import geom2.Unit;
import model.ImageLoadTask;
import kotlinx.coroutines.CoroutineScope;
import model2.Coroutines;
import kotlinx.coroutines.Job;
import model2.ViewModelState;
import np.NPFog;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import snapshot.PageList;
import text2.HashUtils;
import text3.StringUtils;

import java.io.File;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ViewStateAction implements Function1 {
    /**
     * Selects the branch in invoke. Values 0 through 6 have their own cases, and every other
     * value, including the 7 set by one typed constructor, falls to the default branch that
     * expects a List of Uri.
     */
    public final int kind;
    /**
     * The meaning of each slot differs per kind, and the typed constructors do not fill the slots
     * in index order, so check the constructor for a kind before reading or reusing a slot.
     */
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final Object arg5;
    public final Object arg6;
    public final Object arg7;
    public final Object arg8;
    public final Object arg9;
    public final Object arg10;

    /**
     * Stores values in order into arg0 through arg10 with the kind the caller gives. The typed
     * constructors fix kinds 1, 2, 4, 5, 6 and 7, so kinds 0 and 3 can only come from this one,
     * and their casts in invoke assume this plain positional layout.
     */
    public ViewStateAction(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, 
                           Object obj6, Object obj7, Object obj8, Object obj9, 
                           Object obj10, Object arg10, int i) {
        this.kind = i;
        this.arg0 = obj;
        this.arg1 = obj2;
        this.arg2 = obj3;
        this.arg3 = obj4;
        this.arg4 = obj5;
        this.arg5 = obj6;
        this.arg6 = obj7;
        this.arg7 = obj8;
        this.arg8 = obj9;
        this.arg9 = obj10;
        this.arg10 = arg10;
    }

    /**
     * Kind 2 layout: the MutableState goes to arg3 while the SnapshotStateLists fill arg2, arg4 to
     * arg6, arg8 and arg10. This matches case 2, which passes arg3 to KeyedLambda44 as the
     * MutableState argument.
     */
    public ViewStateAction(List obj, Map obj2, SnapshotStateList obj3, SnapshotStateList obj4, SnapshotStateList obj5, 
                           SnapshotStateList obj6, Map obj7, SnapshotStateList obj8, MutableState obj9, 
                           String obj10, SnapshotStateList arg10) {
        this.kind = 2;
        this.arg0 = obj;
        this.arg1 = obj2;
        this.arg2 = obj3;
        this.arg4 = obj4;
        this.arg5 = obj5;
        this.arg6 = obj6;
        this.arg7 = obj7;
        this.arg8 = obj8;
        this.arg3 = obj9;
        this.arg9 = obj10;
        this.arg10 = arg10;
    }

    /**
     * Kind 1 layout: the last parameter lands in arg2 and the next-to-last in arg10. Case 1 reads
     * the Resources state from arg3, clears arg4 to arg10 to false after a successful save, and
     * resets arg2 to null.
     */
    public ViewStateAction(Function2 obj, Context obj2, MutableState obj3, MutableState obj4, MutableState obj5, 
                           MutableState obj6, MutableState obj7, MutableState obj8, MutableState obj9,
                           MutableState obj10, MutableState arg10) {
        this.kind = 1;
        this.arg0 = obj;
        this.arg1 = obj2;
        this.arg3 = obj3;
        this.arg4 = obj4;
        this.arg5 = obj5;
        this.arg6 = obj6;
        this.arg7 = obj7;
        this.arg8 = obj8;
        this.arg9 = obj9;
        this.arg10 = obj10;
        this.arg2 = arg10;
    }

    /**
     * Kind 4 layout: the Function1 callback is stored in arg10 and the NavHostController in arg2.
     * Case 4 reads them back from those slots when it calls navigateIfPending.
     */
    public ViewStateAction(StreamReadyState obj, MutableState obj2, MutableState obj3, StreamViewModel obj4,
                           MutableState obj5, MutableState obj6, MutableState obj7, NavHostController obj8,
                           Function1 obj9, MutableState obj10, MutableState arg10) {
        this.kind = 4;
        this.arg0 = obj;
        this.arg3 = obj2;
        this.arg4 = obj3;
        this.arg1 = obj4;
        this.arg5 = obj5;
        this.arg6 = obj6;
        this.arg7 = obj7;
        this.arg2 = obj8;
        this.arg10 = obj9;
        this.arg8 = obj10;
        this.arg9 = arg10;
    }

    /**
     * Kind 7 layout, used by the default branch: the File goes to arg1, the Context to arg2, the
     * RecorderHandle to arg9 and the CoroutineScope to arg10, while arg3 holds the pending handoff
     * epoch.
     */
    public ViewStateAction(ViewerViewModel obj, MutableState obj2, MutableState obj3, MutableState obj4, File obj5, 
                           Context obj6, MutableState obj7, RecorderHandle obj8, MutableState obj9, 
                           CoroutineScope obj10, MutableState arg10) {
        this.kind = 7;
        this.arg0 = obj;
        this.arg3 = obj2;
        this.arg4 = obj3;
        this.arg5 = obj4;
        this.arg1 = obj5;
        this.arg2 = obj6;
        this.arg6 = obj7;
        this.arg9 = obj8;
        this.arg7 = obj9;
        this.arg10 = obj10;
        this.arg8 = arg10;
    }

    /**
     * Kind 6 layout: the scope goes to arg1, the Context to arg2, and arg3 holds the pending
     * VersionHistoryOwner that case 6 consumes.
     */
    public ViewStateAction(ViewerViewModel obj, CoroutineScope obj2, MutableState obj3, MutableState obj4, 
                           MutableState obj5, MutableState obj6, Context obj7, 
                           MutableState obj8, MutableState obj9, MutableState obj10, MutableState arg10) {
        this.kind = 6;
        this.arg0 = obj;
        this.arg1 = obj2;
        this.arg3 = obj3;
        this.arg4 = obj4;
        this.arg5 = obj5;
        this.arg6 = obj6;
        this.arg2 = obj7;
        this.arg7 = obj8;
        this.arg8 = obj9;
        this.arg9 = obj10;
        this.arg10 = arg10;
    }

    /**
     * Kind 5 layout: the AtomicBoolean goes to arg8, the Context to arg9 and the File to arg10,
     * with the five MutableStates in arg3 to arg7.
     */
    public ViewStateAction(StateOwnerRegistry obj, StateOwner obj2, ViewModelState obj3, AtomicBoolean obj4, 
                           MutableState obj5, MutableState obj6, MutableState obj7, 
                           MutableState obj8, MutableState obj9, Context obj10, File arg10) {
        this.kind = 5;
        this.arg0 = obj;
        this.arg1 = obj2;
        this.arg2 = obj3;
        this.arg8 = obj4;
        this.arg3 = obj5;
        this.arg4 = obj6;
        this.arg5 = obj7;
        this.arg6 = obj8;
        this.arg7 = obj9;
        this.arg9 = obj10;
        this.arg10 = arg10;
    }

    /**
     * The argument type depends on kind: a DisposableEffectScope for 0 and 5, a SaveOutcome2 for 1, a
     * GroupBuilder for 2, an Integer for 3, a Boolean for 4, a nullable Uri for 6, and a List of
     * Uri otherwise. Only 0, 3 and 5 return something other than Unit.
     */
    @Override
    public final Object invoke(Object obj) {
        // All eleven slots are read up front, even though each case casts only the ones its
        // constructor filled, so unused slots may be null.
        int k = this.kind;
        kotlin.Unit unit = Unit.INSTANCE;
        Object a0 = this.arg0;
        Object a1 = this.arg1;
        Object a2 = this.arg2;
        Object a3 = this.arg3;
        Object a4 = this.arg4;
        Object a5 = this.arg5;
        Object a6 = this.arg6;
        Object a7 = this.arg7;
        Object a8 = this.arg8;
        Object a9 = this.arg9;
        Object a10 = this.arg10;

        switch (k) {
            case 0:
                // The receiver scope is only null-checked. The task is built from the positional
                // slots and returned as the result of the call.
                Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
                return new FrameBitmapTask(
                    (BitmapRefCounter) a0, (PageList) a1, (PageList) a2, 
                    (MutableState) a3, (MutableState) a4, (MutableState) a5, (MutableState) a6, 
                    (MutableState) a7, (MutableState) a8, (MutableState) a9, (MutableState) a10
                );

            case 1:
                Function2 function2 = (Function2) a0;
                Context context = (Context) a1;
                State resourcesS = (MutableState) a3;
                MutableState mS1 = (MutableState) a4;
                MutableState mS2 = (MutableState) a5;
                MutableState mS3 = (MutableState) a6;
                MutableState mS4 = (MutableState) a7;
                MutableState mS5 = (MutableState) a8;
                MutableState mS6 = (MutableState) a9;
                MutableState mS7 = (MutableState) a10;
                MutableState mS8 = (MutableState) a2;
                SaveOutcome2 res = (SaveOutcome2) obj;

                // A non-null completedGrant means the save succeeded. The message is picked by
                // priority: the video edit summary first, then the MP3 trim summary, then a plain
                // fallback string.
                if (res.completedGrant != null) {
                    ProbeReady vEdit = res.videoEdit;
                    String msg2;
                    if (vEdit != null) {
                        List el1 = StateHelpers.EMPTY_LIST;
                        Resources res3 = (Resources) resourcesS.getValue();
                        Intrinsics.checkNotNullParameter(res3, "resources");
                        Configuration configuration = res3.getConfiguration();
                        Intrinsics.checkNotNullExpressionValue(configuration, "getConfiguration(...)");
                        Locale loc = ViewerHelpers.getPrimaryLocale(configuration);
                        
                        // The first line of the video summary uses the same NPFog.d argument as
                        // the fallback message further down, so the video text extends the
                        // fallback with range details.
                        String summaryFmt = res3.getString(NPFog.d(2132454303));
                        
                        // start and end are stored in microseconds and shown in seconds
                        String v1 = String.format(loc, "%.3f", Double.valueOf((double) vEdit.startUs / 1_000_000.0));
                        // For example, startUs 1_250_000 becomes "1.250", using the decimal
                        // separator of the configuration's primary locale.
                        String v2 = String.format(loc, "%.3f", Double.valueOf((double) vEdit.endUs / 1_000_000.0));

                        // The result joins the summary line, a newline and the formatted range
                        // line. When warningCount is positive, it also adds the joinWith result of
                        // a newline and a warning string; otherwise it adds an empty string.
                        msg2 = InputUtilsKt.concatFour(
                            summaryFmt, "\n", 
                            res3.getString(NPFog.d(2132455994), v1, v2),
                            (vEdit.warningCount > 0L)
                                ? HashUtils.joinWith("\n", res3.getString(NPFog.d(2132455995)))
                                : ""
                        );
                    } else {
                        msg2 = null;
                    }
                    // The MP3 branch is reached only when there was no video edit, because msg2 is
                    // non-null after the video branch.
                    if (msg2 == null) {
                        CopyResult mp3R = res.mp3Trim;
                        if (mp3R != null) {
                            List el2 = StateHelpers.EMPTY_LIST;
                            Resources res2 = (Resources) resourcesS.getValue();
                            // The second value formatted is copiedDurationMs, a length rather than
                            // an end position, so the message shows a start and a duration.
                            String s = FileFormatUtils.formatDuration(mp3R.actualStartMs);
                            String e = FileFormatUtils.formatDuration(mp3R.copiedDurationMs);
                            msg2 = res2.getString(NPFog.d(2132454321), s, e);
                        } else {
                            msg2 = null;
                        }
                        // If neither edit result is present, the generic string is used and
                        // checked for null, so the callback always receives a message.
                        if (msg2 == null) {
                            List el3 = StateHelpers.EMPTY_LIST;
                            msg2 = ((Resources) resourcesS.getValue()).getString(NPFog.d(2132454303));
                            Intrinsics.checkNotNullExpressionValue(msg2, "getString(...)");
                        }
                    }

                    // The callback runs before the UI states are cleared, so it still sees the
                    // pre-reset values if it reads them.
                    function2.invoke(res.completedGrant, msg2);
                    
                    // Clears the seven flags in arg4 through arg10 to false, with arg9 going
                    // through StateHelpers.setBoolean, then resets arg2 to null.
                    List el = StateHelpers.EMPTY_LIST;
                    Boolean bF = Boolean.FALSE;
                    mS1.setValue(bF);
                    mS2.setValue(bF);
                    mS3.setValue(bF);
                    mS4.setValue(bF);
                    mS5.setValue(bF);
                    StateHelpers.setBoolean(mS6, false);
                    mS7.setValue(bF);
                    mS8.setValue(null);

                } else {
                    // On failure, the error text from the outcome is shown; if it is null, a
                    // fallback resource string is used instead.
                    String err = res.error;
                    if (err == null) {
                        List el4 = StateHelpers.EMPTY_LIST;
                        err = ((Resources) resourcesS.getValue()).getString(NPFog.d(2132453295));
                        Intrinsics.checkNotNullExpressionValue(err, "getString(...)");
                    }
                    Intrinsics.checkNotNullParameter(context, "context");
                    // only one toast is shown at a time
                    Reference prevRef = ToastHelper.currentToast;
                    // The previous toast is held only weakly, so if it has already been collected,
                    // get returns null and there is nothing to cancel.
                    if (prevRef != null) {
                        Toast prevToast = (Toast) prevRef.get();
                        if (prevToast != null) {
                            prevToast.cancel();
                        }
                    }
                    // The application context is used to create the toast, and a weak reference to
                    // it is stored so the next call can cancel it.
                    Toast toast = Toast.makeText(context.getApplicationContext(), err, Toast.LENGTH_LONG);
                    ToastHelper.currentToast = new WeakReference<>(toast);
                    toast.show();
                }
                return unit;

            case 2:
                List il = (List) a0;
                Map tl = (Map) a1;
                SnapshotStateList inl = (SnapshotStateList) a2;
                SnapshotStateList del = (SnapshotStateList) a4;
                SnapshotStateList aml = (SnapshotStateList) a10;
                GroupBuilder builder = (GroupBuilder) obj;
                Intrinsics.checkNotNullParameter(builder, "$this$LazyColumn");
                // Passes il.size() as the item count, keys built from ItemKeySelector through
                // IndexedLambda, content types from RowAccessor, and KeyedLambda44 as the item
                // content. KeyedLambda44 captures the same lists and maps, so items read live
                // snapshot state.
                ItemKeySelector keySel = new ItemKeySelector(8);
                int count = il.size();
                IndexedLambda keyFn = new IndexedLambda(9, keySel, il);
                RowAccessor typeFn = new RowAccessor(il, 13);
                KeyedLambda44 kc = new KeyedLambda44(il, tl, inl, del, 
                    (SnapshotStateList) a5, (SnapshotStateList) a6, (Map) a7, 
                    (SnapshotStateList) a8, (MutableState) a3, (String) a9, aml);
                builder.insertGroup(count, keyFn, typeFn, p1.ComposableLambdas.of(kc, true, 2039820996));
                return unit;

            case 3:
                File root = (File) a1;
                // The argument is the Integer index. ImageLoadTask receives it together with the
                // captured root directory, job, dispatcher, strings, matcher, context and lists,
                // and whatever addBitmap returns is passed back unchanged.
                return ((PdfBuilder) a0).addBitmap(
                    new ImageLoadTask((Integer) obj, root, (Job) a2, 
                        (ActionDispatcher4) a3, (String) a4, (Long) a5, (StateMatcher) a6, 
                        (Context) a7, (List) a8, (PhotoPdfStore) a9, (List) a10));

            case 4:
                Function1 cb1 = (Function1) a10;
                boolean b1 = ((Boolean) obj).booleanValue();
                
                MutableState sS = (MutableState) a3;
                MutableState srcS = (MutableState) a4;
                // The arg3 flag is cleared whatever the result. Only a true result clears the
                // source state in arg4 to null and then asks navigateIfPending to act on the
                // remaining states.
                sS.setValue(Boolean.FALSE);
                
                if (b1) {
                    srcS.setValue(null);
                    ViewerHelpers.navigateIfPending(
                        (MutableState) a5, srcS, (MutableState) a6, (MutableState) a7, 
                        (MutableState) a8, (MutableState) a9, cb1, 
                        (NavHostController) a2, (StreamReadyState) a0, (StreamViewModel) a1);
                }
                return unit;

            case 5:
                StateOwnerRegistry sOR = (StateOwnerRegistry) a0;
                StateOwner sO = (StateOwner) a1;
                
                MutableState s2 = (MutableState) a3;
                MutableState s3 = (MutableState) a4;
                MutableState s4 = (MutableState) a5;
                MutableState s5 = (MutableState) a6;
                MutableState s6 = (MutableState) a7;
                Context ctx5 = (Context) a9;
                File f2 = (File) a10;
                // Does the same job as kind 0 but with the kind 5 slot layout. The AtomicBoolean
                // comes from arg8, and the Context and File come from arg9 and arg10.
                Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
                return new FrameBitmapTask(sOR, sO, (ViewModelState) a2, 
                    (AtomicBoolean) a8, s2, s3, s4, s5, s6, ctx5, f2);

            case 6:
                MutableState copyS = (MutableState) a3;
                MutableState s8_2 = (MutableState) a4;
                MutableState s9 = (MutableState) a5;
                MutableState s10 = (MutableState) a6;
                MutableState s11 = (MutableState) a7;
                MutableState s12 = (MutableState) a8;
                MutableState s13 = (MutableState) a9;
                MutableState s14 = (MutableState) a10;
                ViewerViewModel acc = (ViewerViewModel) a0;
                CoroutineScope scp = (CoroutineScope) a1;
                Context dCtx = (Context) a2;

                Uri dUri = (Uri) obj;
                // The pending origin is read and cleared before any checks, so a pick that is
                // rejected still consumes it, and a later call with no new origin does nothing.
                VersionHistoryOwner origin = (VersionHistoryOwner) copyS.getValue();
                copyS.setValue(null);

                if (dUri != null && origin != null) {
                    // Only a ReadyState viewer state can go on to a comparison; any other state
                    // leaves readyS null and ends the branch.
                    Object state = acc.viewerState.state.getValue();
                    ReadyState readyS = state instanceof ReadyState ? (ReadyState) state : null;

                    VersionHistoryOwner recentOrigin = (readyS != null) ? ViewerActionSupport.originOf(readyS) : null;
                    
                    boolean isMatching;
                    // Matching is true only when the arg4 flag is set and implies(ledgerManaged,
                    // contentAdmissionGranted) holds for the ready state.
                    if (((Boolean) s8_2.getValue()).booleanValue() && readyS != null) {
                        isMatching = ViewerActionSupport.implies(readyS.ledgerManaged, readyS.contentAdmissionGranted);
                    } else {
                        isMatching = false;
                    }

                    if (readyS != null) {
                        boolean isNotDirty = readyS.isDirty;
                        boolean isSaving = readyS.saving;
                        
                        Set comAct = ViewerActionSupport.commonActions;
                        ActionId compareAction = ActionId.Compare;
                        
                        // Both conditions must hold: Compare must be enabled for the dirty and
                        // saving flags, and the picked origin must match the ready state's origin
                        // under the matching rule. Otherwise no state changes beyond clearing the
                        // pending origin.
                        if (ViewerActionSupport.isActionEnabled(compareAction, isNotDirty, isSaving) &&
                            ViewerActionSupport.matchesSelection(origin, recentOrigin, isMatching)) {
                            
                            CacheUtils.setBooleanState(s9, true);
                            s10.setValue(origin);
                            
                            // The launched Job is stored in arg8 so it can be tracked through that
                            // state. DocumentLoader receives the same state holders, including the
                            // one the Job is written to.
                            s12.setValue(Coroutines.launch(scp, null, null, 
                                new DocumentLoader(acc, origin, dCtx, readyS, dUri, s11, s8_2, s10, s9, s12, s13, s14, null), 3));
                        }
                    }
                }
                return unit;

            default:
                ViewerViewModel acc2 = (ViewerViewModel) a0;
                MutableState ms1 = (MutableState) a3;
                MutableState ms2 = (MutableState) a4;
                State resS = (MutableState) a5;
                
                File targetF = (File) a1;
                Context csCtx = (Context) a2;
                MutableState ms3 = (MutableState) a6;
                RecorderHandle recorder = (RecorderHandle) a9;
                MutableState ms5 = (MutableState) a7;
                
                CoroutineScope shareScp = (CoroutineScope) a10;
                MutableState ms6 = (MutableState) a8;

                List rUris = (List) obj;
                Intrinsics.checkNotNullParameter(rUris, "uris");

                // Uses the same consume-then-validate pattern as kind 6: the pending epoch is
                // cleared before validation, so a stale or rejected pick is dropped for good.
                ViewerReadyFileHandoffEpoch iOrigin = (ViewerReadyFileHandoffEpoch) ms1.getValue();
                ms1.setValue(null);

                Object vState = acc2.viewerState.state.getValue();
                ReadyState targetRS = vState instanceof ReadyState ? (ReadyState) vState : null;

                // The combination is valid only when the ready state's handoff epoch equals the
                // captured one, the file is an Image, it is neither locked nor saving, and the
                // ledger implication holds. A pick made for a different file therefore produces no
                // output.
                boolean valid = (targetRS != null && iOrigin != null) &&
                    DocumentShareKt.handoffEpochOf(targetRS).equals(iOrigin) &&
                        targetRS.fileKind == FileKind2.Image && !targetRS.locked && !targetRS.saving &&
                            ViewerActionSupport.implies(targetRS.ledgerManaged, targetRS.contentAdmissionGranted);

                File destF = valid ? targetRS.file : null;

                // An empty Uri list, an invalid state or a missing epoch makes the call a no-op
                // apart from clearing arg3.
                if (!rUris.isEmpty() && destF != null && iOrigin != null) {
                    ViewerIntent vIntent = targetRS.intent;
                    
                    String rawName = vIntent.displayName;
                    // The output name is the substringAfterLast result for the display name, with
                    // "-combined.pdf" appended.
                    String targetName = StringUtils.substringAfterLast(rawName, '.', rawName) + "-combined.pdf";
                    
                    // The count includes the image already open: three picked Uris describe a
                    // result of four images.
                    int subCount = rUris.size() + 1;
                    String resultLabel = ViewerMessagesKt.describeResult(new ImagesSavedAsPdf(subCount));
                    
                    Object catMap = ActionCatalog2.actionsByKey;
                    LicenseTier catDef = ActionCatalog2.tierOf("pdf.fromimages", TargetPlatform.AndroidApp);
                    
                    String shareTitle = ((Resources) ms2.getValue()).getString(NPFog.d(2132453338));
                    Intrinsics.checkNotNullExpressionValue(shareTitle, "getString(...)");
                    
                    // The file labels list the current document's source Uri and path first, then
                    // each picked Uri as a string. The joined list is copied into an unmodifiable
                    // list.
                    List exts = ArrayUtils.toMutableList(new String[]{vIntent.sourceUri, vIntent.sourcePath});
                    
                    List imgList = new ArrayList(CollectionUtils2.sizeOrDefault(rUris, 10));
                    Iterator iterator = rUris.iterator();
                    while (iterator.hasNext()) {
                        imgList.add(((Uri) iterator.next()).toString());
                    }
                    
                    List fLabels = CollectionUtils.unmodifiableCopy(
                        CollectionUtils.concatLists(exts, imgList));

                    String shareMessage = ((Resources) ms2.getValue()).getString(NPFog.d(2132453374));
                    Intrinsics.checkNotNullExpressionValue(shareMessage, "getString(...)");

                    // Describes a PDF export with its extension, MIME type, target name, result
                    // label, share title, message, labels and the licence tier looked up for
                    // "pdf.fromimages" on the Android app.
                    SafExportRequest saf3 = new SafExportRequest(
                        ".pdf", 
                        "application/pdf", 
                        targetName, 
                        resultLabel, 
                        shareTitle,
                        shareMessage, 
                        null, null, null, fLabels, 
                        catDef, 448);

                    String warnTxt = ((Resources) resS.getValue()).getString(NPFog.d(2132455743));
                    Intrinsics.checkNotNullExpressionValue(warnTxt, "getString(...)");

                    // No file is written here. Both actions are built and handed to
                    // showWithConfirm along with the scope, two states and the warning text.
                    FileOpenCoroutine taskAction = new FileOpenCoroutine(
                        acc2, saf3, null, 26);

                    // The combine task gets the current image file, the picked Uris, the validated
                    // ready state and epoch, and the same export request the open task uses.
                    ImagesToPdfTask combAction = new ImagesToPdfTask(
                        targetF, acc2, iOrigin, destF, csCtx, rUris, 
                        targetRS, ms3, recorder, saf3, ms2, ms5, null);

                    CacheUtils.showWithConfirm(
                        shareScp, ms6, ms3, warnTxt, taskAction, combAction);
                }
                return unit;
        }
    }
}
