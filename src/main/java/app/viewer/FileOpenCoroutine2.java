/*
 * A coroutine body that, when cameraEnabled is set, works out the viewer's current status from the
 * spreadsheet state and reports it once through onAction. DocumentUtils4.resolveStatus folds five
 * booleans into an enum, and the enum's ordinal picks which captured string is wrapped. The result
 * is a CheckingStatus, one of three UnavailableState messages, or a ReadyState3 carrying a
 * PartialMessage or a DetailMessage. create copies every captured field into a fresh instance, and
 * invoke runs that instance at once.
 */
package app.viewer;

import app.viewer3.CheckingStatus;
import widgets.DetailMessage;
import app.viewer.DocumentUtils4;
import app.viewer3.PartialMessage;
import app.viewer3.ReadyState3;
import app.viewer3.UnavailableState;
import app.viewer3.ViewerMarker;

public final class FileOpenCoroutine2 extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final boolean cameraEnabled;
    public final kotlin.jvm.functions.Function1 onAction;
    public final SpreadsheetViewState owner;
    public final boolean ownerState;
    public final String pathText;
    public final String phoneNumber;
    public final String rgbaBytes;
    public final String route;
    public final String width;
    public final String fileName;
    public final ViewerMarker viewerMarker;
    /**
     * Read on each run rather than stored as a value, so the check uses its current contents. Only
     * whether it holds null matters.
     */
    public final androidx.compose.runtime.State widthPx;

    public FileOpenCoroutine2(boolean z, kotlin.jvm.functions.Function1 function1, SpreadsheetViewState spreadsheetViewState, boolean z2, String str, String str2, String str3, ViewerMarker viewerMarker, String str4, String str5, String str6, androidx.compose.runtime.State state, kotlin.coroutines.Continuation continuation) {
        // The 2 is the lambda's arity: a scope plus the continuation.
        super(2, continuation);
        this.cameraEnabled = z;
        this.onAction = function1;
        this.owner = spreadsheetViewState;
        this.ownerState = z2;
        this.rgbaBytes = str;
        this.phoneNumber = str2;
        this.pathText = str3;
        this.viewerMarker = viewerMarker;
        this.route = str4;
        this.width = str5;
        this.fileName = str6;
        this.widthPx = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FileOpenCoroutine2 coroutine = (FileOpenCoroutine2) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = ud.o_2.a;
        // The body contains no suspending call, so invokeSuspend has finished by the time Unit is
        // returned.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        String str = this.fileName;
        androidx.compose.runtime.State state = this.widthPx;
        return new FileOpenCoroutine2(this.cameraEnabled, this.onAction, this.owner, this.ownerState, this.rgbaBytes, this.phoneNumber, this.pathText, this.viewerMarker, this.route, this.width, str, state, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        o7.s_2.O(obj);
        // When cameraEnabled is false, nothing is computed and onAction is never called.
        if (!this.cameraEnabled) {
            return ud.o_2.a;
        }
        SpreadsheetViewState spreadsheetViewState = this.owner;
        boolean loading = spreadsheetViewState.isLoading();
        float rowSpacing = SheetMetrics.ROW_SPACING;
        // The five inputs, in order, are: loading, whether widthPx holds a value, whether an
        // action request exists, whether there are no sheets and no sheet handle, and ownerState.
        // For example, an empty sheet list with a non-null handle makes the fourth input false.
        int ordinal = DocumentUtils4.resolveStatus(loading, (String) this.widthPx.getValue() != null, spreadsheetViewState.getActionRequest() != null, spreadsheetViewState.getSheets().isEmpty() && spreadsheetViewState.getSheetHandle() == null, this.ownerState).ordinal();
        Object status;
        // Ordinal 0 wraps rgbaBytes. Ordinals 1, 2 and 3 wrap phoneNumber, pathText and width.
        // Ordinals 4 and 5 attach viewerMarker to route or fileName.
        if (ordinal == 0) {
            status = new CheckingStatus(this.rgbaBytes);
        } else if (ordinal == 1) {
            status = new UnavailableState(this.phoneNumber);
        } else if (ordinal == 2) {
            status = new UnavailableState(this.pathText);
        } else if (ordinal == 3) {
            status = new UnavailableState(this.width);
        } else if (ordinal == 4) {
            status = new ReadyState3(this.viewerMarker, new PartialMessage(this.route));
        } else if (ordinal == 5) {
            status = new ReadyState3(this.viewerMarker, new DetailMessage(this.fileName));
        } else {
            // Any other ordinal throws b3.e_2 and nothing is reported.
            throw new b3.e_2(0);
        }
        this.onAction.invoke(status);
        return ud.o_2.a;
    }
}
