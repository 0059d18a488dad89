/*
 * Handles the result of a save-as step as a one-argument function whose behaviour is fixed by the
 * constructor that built it. Variant 0 takes a chosen file name, updates three states, derives a
 * display name and starts a save-as through DocumentSupport.startSaveAs with nine mutable states.
 * Variant 1 takes a possibly null Uri and consumes a pending marker and key held in two states.
 * Only when both are present and the key matches its own does it launch a PdfFolderSaveTask
 * through ScopeDelegate. Fields typed Object hold different kinds of value per variant, and invoke
 * casts them back to match.
 */
package app.viewer3;

import android.content.Context;
import android.net.Uri;

import app.viewer4.ActionMarker;
import app.viewer4.PdfFolderSaveTask;
import app.viewer4.ScopeDelegate;
import app.document2.ViewerIntent;

public final class SaveAsHandler implements kotlin.jvm.functions.Function1 {
    /**
     * This is 0 for the first constructor and 1 for the second; invoke takes any value other than
     * 0 down the Uri path.
     */
    public final int variant;
    public final String key;
    public final androidx.compose.runtime.MutableState firstState;
    public final androidx.compose.runtime.MutableState secondState;
    public final androidx.compose.runtime.MutableState thirdState;
    /**
     * This holds a ViewerViewModel in variant 0 and a Context in variant 1; like the four extras,
     * its runtime type must match the variant or the casts in invoke throw ClassCastException.
     */
    public final Object subject;
    public final androidx.compose.runtime.MutableState fourthState;
    public final androidx.compose.runtime.MutableState fifthState;
    public final androidx.compose.runtime.MutableState sixthState;
    public final androidx.compose.runtime.MutableState seventhState;
    public final androidx.compose.runtime.MutableState eighthState;
    public final Object firstExtra;
    public final Object secondExtra;
    public final Object thirdExtra;
    public final Object fourthExtra;

    /**
     * Variant 0 stores twelve states, with the last four placed in the extras slots, plus the view
     * model as subject.
     */
    public SaveAsHandler(String key, androidx.compose.runtime.MutableState firstState, androidx.compose.runtime.MutableState secondState, androidx.compose.runtime.MutableState thirdState, ViewerViewModel subject,
            androidx.compose.runtime.MutableState fourthState, androidx.compose.runtime.MutableState fifthState, androidx.compose.runtime.MutableState sixthState, androidx.compose.runtime.MutableState seventhState, androidx.compose.runtime.MutableState eighthState,
            androidx.compose.runtime.MutableState firstExtra, androidx.compose.runtime.MutableState secondExtra, androidx.compose.runtime.MutableState thirdExtra, androidx.compose.runtime.MutableState fourthExtra) {
        this.variant = 0;
        this.key = key;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.subject = subject;
        this.fourthState = fourthState;
        this.fifthState = fifthState;
        this.sixthState = sixthState;
        this.seventhState = seventhState;
        this.eighthState = eighthState;
        this.firstExtra = firstExtra;
        this.secondExtra = secondExtra;
        this.thirdExtra = thirdExtra;
        this.fourthExtra = fourthExtra;
    }

    /**
     * Variant 1 keeps the Function1, document source, viewer intent and scope delegate in the
     * extras slots, and the Context as subject.
     */
    public SaveAsHandler(String key, kotlin.jvm.functions.Function1 firstExtra, codec.DocumentSource secondExtra, ViewerIntent thirdExtra,
            ScopeDelegate fourthExtra, androidx.compose.runtime.MutableState firstState, androidx.compose.runtime.MutableState secondState, androidx.compose.runtime.MutableState thirdState,
            androidx.compose.runtime.MutableState fourthState, Context subject, androidx.compose.runtime.MutableState fifthState, androidx.compose.runtime.MutableState sixthState, androidx.compose.runtime.MutableState seventhState,
            androidx.compose.runtime.MutableState eighthState) {
        this.variant = 1;
        this.key = key;
        this.firstExtra = firstExtra;
        this.secondExtra = secondExtra;
        this.thirdExtra = thirdExtra;
        this.fourthExtra = fourthExtra;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
        this.subject = subject;
        this.fifthState = fifthState;
        this.sixthState = sixthState;
        this.seventhState = seventhState;
        this.eighthState = eighthState;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.variant) {
            case 0:
                {
                    ViewerViewModel source = (ViewerViewModel) this.subject;
                    androidx.compose.runtime.MutableState ninthState = (androidx.compose.runtime.MutableState) this.firstExtra;
                    androidx.compose.runtime.MutableState tenthState = (androidx.compose.runtime.MutableState) this.secondExtra;
                    androidx.compose.runtime.MutableState eleventhState = (androidx.compose.runtime.MutableState) this.thirdExtra;
                    androidx.compose.runtime.MutableState twelfthState = (androidx.compose.runtime.MutableState) this.fourthExtra;
                    // A non-String argument fails this cast, so variant 0 must be called with the
                    // chosen file name.
                    String selectedDocument = (String) argument;
                    ae.l_2.g(selectedDocument, "fileName");
                    // All three state updates finish before startSaveAs is called, so it runs with
                    // firstState cleared and thirdState set to SaveAsEdits.
                    DocumentSupport.setFlag(this.firstState, false);
                    Boolean off = Boolean.FALSE;
                    this.secondState.setValue(off);
                    this.thirdState.setValue("SaveAsEdits");
                    String fileName = DjvuPageDecoder.displayNameFor(selectedDocument, this.key);
                    DocumentSupport.startSaveAs(source, this.fourthState, this.fifthState, this.sixthState,
                            this.seventhState, this.eighthState, ninthState, tenthState, eleventhState, twelfthState,
                            selectedDocument, fileName);
                    return kd.o_2.a;
                }
            default:
                {
                    kotlin.jvm.functions.Function1 onUnlockRequested = (kotlin.jvm.functions.Function1) this.firstExtra;
                    codec.DocumentSource document = (codec.DocumentSource) this.secondExtra;
                    ViewerIntent intent = (ViewerIntent) this.thirdExtra;
                    ScopeDelegate scope = (ScopeDelegate) this.fourthExtra;
                    Context context = (Context) this.subject;
                    Uri uri = (Uri) argument;
                    androidx.compose.runtime.MutableState markerState = this.firstState;
                    ActionMarker marker = (ActionMarker) markerState.getValue();
                    androidx.compose.runtime.MutableState keyState = this.secondState;
                    String targetKey = (String) keyState.getValue();
                    // Both pending values are cleared before the checks, so every call consumes
                    // the request: a null Uri, a missing marker or a key mismatch leaves nothing
                    // pending and launches no task.
                    markerState.setValue(null);
                    keyState.setValue(null);
                    // Example: with key "doc-1", a stored key "doc-2" clears both states and
                    // returns without saving; only a stored "doc-1" with a non-null marker and a
                    // non-null Uri reaches the launch.
                    if (uri != null && marker != null && targetKey != null && targetKey.equals(this.key)) {
                        // The byte array is read at call time, so the task gets whatever
                        // thirdState holds when the Uri arrives.
                        byte[] bytes = (byte[]) this.thirdState.getValue();
                        String displayName = intent.displayName;
                        ScopeDelegate.launchDelegate(scope, new PdfFolderSaveTask(this.fourthState, targetKey,
                                displayName, marker, context, uri, this.fifthState, this.sixthState, this.seventhState,
                                this.eighthState, bytes, document, onUnlockRequested, null), 1);
                    }
                    return kd.o_2.a;
                }
        }
    }
}
