/*
 * Adapts single-argument callbacks to calls on a receiver object given to the le.i_2 super
 * constructor, with the case index choosing which call invoke makes. Some cases forward the
 * argument directly, such as a string lookup on Resources, text cleaning, ODF nested content and
 * license-tier updates. The ViewerViewModel cases read its stateFlow, act only when it holds a
 * ReadyState or CachedReopen, publish modified copies and hand coroutines to we.z_2.w with the
 * view model scope. The dirty-flag case also advances the view model's revision counter and
 * records pendingRevision, reading pendingCommit to decide.
 */
package support;

import android.content.res.Resources;
import android.net.Uri;

import androidx.lifecycle.ViewModelKt;

import app.data.FileBookmark;
import app.data.FileLocation;
import app.document2.ActionId;
import app.document2.FileKind2;
import app.document2.LicenseTier;
import app.rtf.Producer;
import app.rtf.TextScanner;
import app.viewer.ResumableTask2;
import app.viewer3.ViewerViewModel;
import app.viewer3.CachedReopen;
import app.viewer3.ReadyState;
import app.viewer3.RecoveryCoroutine;
import app.viewer3.SafeTaskRunner;
import app.viewer3.StagingCoroutine;
import app.viewer3.ViewerMarker2;
import app.viewer3.ZoomApplier;
import billing2.SaveRecoveryJob;
import odf.OdfPackage;

public final class ViewModelCallbackAdapter extends le.i_2 implements kotlin.jvm.functions.Function1 {
    /**
     * The case index is fixed by the constructor; each case casts this.h to the type it expects,
     * so an index that does not match the receiver fails with a ClassCastException.
     */
    public final int $r8$classId;

    /**
     * General constructor: the first seven arguments go to le.i_2 unchanged and the last one picks
     * the case.
     */
    public ViewModelCallbackAdapter(int i, Object obj, Class cls, String str, String str2, int i2, int i3, int i4) {
        super(i, obj, cls, str, str2, i2, i3);
        this.$r8$classId = i4;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                Uri uri = (Uri) obj;
                SupportViewModel supportViewModel = (SupportViewModel) this.h;
                supportViewModel.getClass();
                // A null Uri is ignored; otherwise a ResumableTask2 for it goes to launchTracked,
                // and ud.o_2.a is returned either way.
                if (uri != null) {
                    supportViewModel.launchTracked(new ResumableTask2(supportViewModel, uri, null, 25));
                }
                return ud.o_2.a;
            case 1:
                ((we.e1_2) this.h).l((Throwable) obj);
                return ud.o_2.a;
            case 2:
                String str = (String) obj;
                le.k_2.g(str, "p0");
                return ((OdfPackage) this.h).getNestedContent(str);
            case 3:
                // The Number is narrowed with intValue before retainText, so a fractional value is
                // truncated.
                int intValue = ((Number) obj).intValue();
                ((Producer) this.h).retainText(intValue);
                return ud.o_2.a;
            case 4:
                String str2 = (String) obj;
                le.k_2.g(str2, "p0");
                ((TextScanner) this.h).getClass();
                return TextScanner.cleanText(str2);
            case 5:
                ActionId actionId = (ActionId) obj;
                le.k_2.g(actionId, "p0");
                ViewerViewModel appContainer = (ViewerViewModel) this.h;
                appContainer.getClass();
                // The action id is wrapped in a SafeTaskRunner and passed with the view model
                // scope to we.z_2.w.
                we.z_2.w(ViewModelKt.getViewModelScope(appContainer), null, null, new SafeTaskRunner(appContainer, actionId, null, 1), 3);
                return ud.o_2.a;
            case 6:
                LicenseTier licenseTier = (LicenseTier) obj;
                le.k_2.g(licenseTier, "p0");
                // Cases 6, 7 and 11 all forward to applyLicenseTier and return its result.
                return ((ViewerViewModel) this.h).applyLicenseTier(licenseTier);
            case 7:
                LicenseTier licenseTier2 = (LicenseTier) obj;
                le.k_2.g(licenseTier2, "p0");
                return ((ViewerViewModel) this.h).applyLicenseTier(licenseTier2);
            case 8:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                ViewerViewModel appContainer2 = (ViewerViewModel) this.h;
                kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow = appContainer2.stateFlow;
                ViewerMarker2 viewerMarker2 = (ViewerMarker2) mutableStateFlow.getValue();
                // Only a ReadyState reacts; with any other state the dirty signal is ignored.
                if (viewerMarker2 instanceof ReadyState) {
                    ReadyState readyState = (ReadyState) viewerMarker2;
                    // A read-only snapshot never becomes dirty: a true signal only publishes a
                    // copy carrying the read-only notice, and a false signal does nothing.
                    if (readyState.intent.readOnlySnapshot) {
                        if (booleanValue) {
                            mutableStateFlow.setValue(ReadyState.copy$default(readyState, null, null, null, false, false, null, null, null, false, false, false, 0.0f, 0.0f, false, null, null, false, false, false, 0, 0, "This verified cached snapshot is read-only. Save a copy to keep changes.", false, false, false, false, null, null, null, false, false, false, null, false, false, false, false, null, null, null, null, null, null, null, null, false, false, false, null, null, false, false, 0, null, null, null, null, false, false, 0L, 0L, false, null, false, -2097153, -1, 1));
                        }
                    } else if (!readyState.saving && !readyState.checkingSourceVersion && (!readyState.recoveredDraftActive || booleanValue)) {
                        // A clean signal is ignored while a save for an earlier revision is still pending
                        if (!booleanValue && appContainer2.pendingRevision != null) {
                            return ud.o_2.a;
                        }
                        boolean z = readyState.isDirty;
                        // An unchanged flag only advances the revision when it is true and a save
                        // or commit is pending; for example revision 7 becomes 8 while
                        // pendingRevision keeps its value.
                        if (z == booleanValue) {
                            if (booleanValue && (appContainer2.pendingRevision != null || appContainer2.pendingCommit != null)) {
                                appContainer2.revision++;
                            }
                        } else {
                            long j = appContainer2.revision + 1;
                            appContainer2.revision = j;
                            // The flag has changed here, so this test holds exactly when the state
                            // was dirty and the signal is clean. Example: revision 5, dirty state,
                            // false signal: revision and pendingRevision both become 6 and a
                            // SaveRecoveryJob for 6 is passed on; a later false signal is dropped
                            // while pendingRevision is still set.
                            if (z || !booleanValue) {
                                appContainer2.pendingRevision = j;
                                we.z_2.w(ViewModelKt.getViewModelScope(appContainer2), null, null, new SaveRecoveryJob(appContainer2, j, readyState, null, 5), 3);
                            } else {
                                // From clean to dirty, the new ReadyState copy is published before
                                // the StagingCoroutine, which holds the previous state, is passed
                                // to we.z_2.w.
                                mutableStateFlow.setValue(ReadyState.copy$default(readyState, null, null, null, false, false, null, null, null, false, false, false, 0.0f, 0.0f, false, null, null, false, true, false, 0, 0, null, false, false, false, false, null, null, null, false, false, false, null, false, false, false, false, null, null, null, null, null, null, null, null, false, false, false, null, null, false, false, 0, null, null, null, null, false, false, 0L, 0L, false, null, false, -131073, -1, 1));
                                we.z_2.w(ViewModelKt.getViewModelScope(appContainer2), null, null, new StagingCoroutine(4, readyState, appContainer2, null), 3);
                            }
                        }
                    }
                }
                return ud.o_2.a;
            case 9:
                float floatValue = ((Number) obj).floatValue();
                ViewerViewModel appContainer3 = (ViewerViewModel) this.h;
                kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow2 = appContainer3.stateFlow;
                ViewerMarker2 viewerMarker22 = (ViewerMarker2) mutableStateFlow2.getValue();
                if (viewerMarker22 instanceof ReadyState) {
                    ReadyState readyState2 = (ReadyState) viewerMarker22;
                    // A scale equal to the current one is ignored, so repeating the same zoom
                    // value creates no state copy and no ZoomApplier.
                    if (readyState2.textFontScale != floatValue) {
                        mutableStateFlow2.setValue(ReadyState.copy$default(readyState2, null, null, null, false, false, null, null, null, false, false, false, floatValue, 0.0f, false, null, null, false, false, false, 0, 0, null, false, false, false, false, null, null, null, false, false, false, null, false, false, false, false, null, null, null, null, null, null, null, null, false, false, false, null, null, false, false, 0, null, null, null, null, false, false, 0L, 0L, false, null, false, -2049, -1, 1));
                        we.z_2.w(ViewModelKt.getViewModelScope(appContainer3), null, null, new ZoomApplier(appContainer3, floatValue, null, 1), 3);
                    }
                }
                return ud.o_2.a;
            case 10:
                LicenseTier licenseTier3 = (LicenseTier) obj;
                le.k_2.g(licenseTier3, "p0");
                ViewerViewModel appContainer4 = (ViewerViewModel) this.h;
                appContainer4.getClass();
                kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow3 = appContainer4.stateFlow;
                Object value = mutableStateFlow3.getValue();
                ReadyState readyState3 = value instanceof ReadyState ? (ReadyState) value : null;
                // The state is replaced only when it is a ReadyState whose editorCommitTier
                // differs from the new tier; otherwise nothing is published.
                if (readyState3 != null && readyState3.editorCommitTier != licenseTier3) {
                    mutableStateFlow3.setValue(ReadyState.copy$default(readyState3, null, null, null, false, false, null, null, null, false, false, false, 0.0f, 0.0f, false, null, null, false, false, false, 0, 0, null, false, false, false, false, null, null, null, false, false, false, null, false, false, false, false, licenseTier3, null, null, null, null, null, null, null, false, false, false, null, null, false, false, 0, null, null, null, null, false, false, 0L, 0L, false, null, false, -1, -33, 1));
                }
                return ud.o_2.a;
            case 11:
                LicenseTier licenseTier4 = (LicenseTier) obj;
                le.k_2.g(licenseTier4, "p0");
                return ((ViewerViewModel) this.h).applyLicenseTier(licenseTier4);
            case 12:
                FileLocation fileLocation = (FileLocation) obj;
                ViewerViewModel appContainer5 = (ViewerViewModel) this.h;
                kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow4 = appContainer5.stateFlow;
                Object value2 = mutableStateFlow4.getValue();
                CachedReopen cachedReopen = value2 instanceof CachedReopen ? (CachedReopen) value2 : null;
                // Acts only on a CachedReopen for a PDF whose pdfLocation le.k_2.c does not match
                // to the new one; the location is stored in provisionalPdfLocation before the copy
                // is published.
                if (cachedReopen != null && cachedReopen.intent.kind == FileKind2.Pdf && !le.k_2.c(cachedReopen.pdfLocation, fileLocation)) {
                    appContainer5.provisionalPdfLocation = fileLocation;
                    mutableStateFlow4.setValue(CachedReopen.copy$default(cachedReopen, null, fileLocation, 127));
                }
                return ud.o_2.a;
            case 13:
                FileBookmark fileBookmark = (FileBookmark) obj;
                le.k_2.g(fileBookmark, "p0");
                ViewerViewModel appContainer6 = (ViewerViewModel) this.h;
                appContainer6.getClass();
                Object value3 = appContainer6.stateFlow.getValue();
                ReadyState readyState4 = value3 instanceof ReadyState ? (ReadyState) value3 : null;
                // Without a ReadyState the bookmark is dropped; otherwise a RecoveryCoroutine
                // holding the current state and the bookmark is passed to we.z_2.w.
                if (readyState4 != null) {
                    we.z_2.w(ViewModelKt.getViewModelScope(appContainer6), null, null, new RecoveryCoroutine(appContainer6, readyState4, fileBookmark, null, 5), 3);
                }
                return ud.o_2.a;
            default:
                // Index 14 and any other unmatched index end here and look up the string resource
                // with the given id.
                int intValue2 = ((Number) obj).intValue();
                return ((Resources) this.h).getString(intValue2);
        }
    }

    /**
     * Fixes case 14; the name and signature passed up describe Resources.getString(int).
     */
    public ViewModelCallbackAdapter(Resources resources) {
        super(1, resources, Resources.class, "getString", "getString(I)Ljava/lang/String;", 0, 0);
        this.$r8$classId = 14;
    }

    /**
     * Fixes case 1, which passes each throwable to the handler's l method.
     */
    public ViewModelCallbackAdapter(we.e1_2 handler) {
        super(1, handler, we.e1_2.class, "invoke", "invoke(Ljava/lang/Throwable;)V", 0, 0);
        this.$r8$classId = 1;
    }

    /**
     * Fixes case 3, which forwards integer values to Producer.retainText.
     */
    public ViewModelCallbackAdapter(Producer producer) {
        super(1, producer, Producer.class, "retainText", "retainText(I)V", 0, 0);
        this.$r8$classId = 3;
    }

    /**
     * Fixes case 12, the callback that records a provisional PDF location on the view model.
     */
    public ViewModelCallbackAdapter(ViewerViewModel appContainer) {
        super(1, appContainer, ViewerViewModel.class, "recordProvisionalPdfLocation", "recordProvisionalPdfLocation(Lcom/example/universalfileopener/data/FileLocation;)V", 0, 0);
        this.$r8$classId = 12;
    }
}
