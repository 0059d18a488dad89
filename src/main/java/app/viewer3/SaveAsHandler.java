package app.viewer3;

import android.content.Context;
import android.net.Uri;

import app.viewer4.ActionMarker;
import app.viewer4.PdfFolderSaveTask;
import app.viewer4.ScopeDelegate;
import app.document2.ViewerIntent;

/**
 * One class serves two callbacks, chosen by variant: the first constructor sets 0 and the second
 * sets 1. Field names do not follow their roles. invoke casts each field back to the type its
 * constructor stored, so the constructors and the casts must change together.
 */
public final class SaveAsHandler implements kotlin.jvm.functions.Function1 {
    public final int variant;
    public final String key;
    public final f1.h1_2 firstState;
    public final f1.h1_2 secondState;
    public final f1.h1_2 thirdState;
    public final Object subject;
    public final f1.h1_2 fourthState;
    public final f1.h1_2 fifthState;
    public final f1.h1_2 sixthState;
    public final f1.h1_2 seventhState;
    public final f1.h1_2 eighthState;
    public final Object firstExtra;
    public final Object secondExtra;
    public final Object thirdExtra;
    public final Object fourthExtra;

    public SaveAsHandler(String key, f1.h1_2 firstState, f1.h1_2 secondState, f1.h1_2 thirdState, DocumentSource subject,
            f1.h1_2 fourthState, f1.h1_2 fifthState, f1.h1_2 sixthState, f1.h1_2 seventhState, f1.h1_2 eighthState,
            f1.h1_2 firstExtra, f1.h1_2 secondExtra, f1.h1_2 thirdExtra, f1.h1_2 fourthExtra) {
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

    public SaveAsHandler(String key, kotlin.jvm.functions.Function1 firstExtra, codec.DocumentSource secondExtra, ViewerIntent thirdExtra,
            ScopeDelegate fourthExtra, f1.h1_2 firstState, f1.h1_2 secondState, f1.h1_2 thirdState,
            f1.h1_2 fourthState, Context subject, f1.h1_2 fifthState, f1.h1_2 sixthState, f1.h1_2 seventhState,
            f1.h1_2 eighthState) {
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
                    // In variant 0 the argument is the chosen file name as a String. The flag,
                    // secondState and the "SaveAsEdits" value are all set before startSaveAs runs.
                    DocumentSource source = (DocumentSource) this.subject;
                    f1.h1_2 ninthState = (f1.h1_2) this.firstExtra;
                    f1.h1_2 tenthState = (f1.h1_2) this.secondExtra;
                    f1.h1_2 eleventhState = (f1.h1_2) this.thirdExtra;
                    f1.h1_2 twelfthState = (f1.h1_2) this.fourthExtra;
                    String selectedDocument = (String) argument;
                    ae.l_2.g(selectedDocument, "fileName");
                    DocumentSupport.setFlag(this.firstState, false);
                    Boolean off = Boolean.FALSE;
                    this.secondState.setValue(off);
                    this.thirdState.setValue("SaveAsEdits");
                    // The display name is derived from the chosen name together with this.key.
                    String fileName = DjvuPageDecoder.displayNameFor(selectedDocument, this.key);
                    DocumentSupport.startSaveAs(source, this.fourthState, this.fifthState, this.sixthState,
                            this.seventhState, this.eighthState, ninthState, tenthState, eleventhState, twelfthState,
                            selectedDocument, fileName);
                    return kd.o_2.a;
                }
            default:
                {
                    // In variant 1 the argument is the picked Uri, which may be null.
                    kotlin.jvm.functions.Function1 onUnlockRequested = (kotlin.jvm.functions.Function1) this.firstExtra;
                    codec.DocumentSource document = (codec.DocumentSource) this.secondExtra;
                    ViewerIntent intent = (ViewerIntent) this.thirdExtra;
                    ScopeDelegate scope = (ScopeDelegate) this.fourthExtra;
                    Context context = (Context) this.subject;
                    Uri uri = (Uri) argument;
                    f1.h1_2 markerState = this.firstState;
                    ActionMarker marker = (ActionMarker) markerState.getValue();
                    f1.h1_2 keyState = this.secondState;
                    String targetKey = (String) keyState.getValue();
                    // Marker and target key are cleared before the checks below. Each pending
                    // request is therefore consumed once, even when it is then dropped.
                    markerState.setValue(null);
                    keyState.setValue(null);
                    // Nothing is launched for a null Uri, a missing marker or key, or a target key
                    // other than this.key.
                    if (uri != null && marker != null && targetKey != null && targetKey.equals(this.key)) {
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
