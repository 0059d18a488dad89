/*
 * Packs one of several deferred UI actions into a single no-argument callable. Each constructor
 * records a stateIndex and spreads its captured values across six untyped slots (arg1–arg6) and
 * four MutableState slots (flow1–flow4). invoke switches on that index, casts the slots back and
 * runs the matching action. The actions include handing a FileOpenCoroutine or FileOpenerCoroutine
 * to ke.a0_2.w with a scope, packing form fields into FieldValues for a callback, applying a table
 * edit or an insert, and preparing an Office export request. Which slot holds which value differs
 * per constructor, so each constructor and its case in invoke must agree on the layout.
 */
package app.viewer2;

import android.content.Context;
import android.content.res.Resources;

import app.ui.oa_2;

import database.FileOpenCoroutine;
import database.FileOpenerCoroutine;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;

import app.opener.OpenFileViewModel;
import app.opener.Ready;

import java.util.List;
import java.util.Set;

import n7.FileOpenRequest;

import np.NPFog;

import app.viewer3.h2_2;
import app.viewer3.w3_2;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.snapshots.SnapshotStateMap;

import app.viewer4.DocumentHandle;
import app.viewer4.DocumentPartBuilder;
import app.viewer4.ImageInsertionActions;
import app.viewer4.InsertOperation;
import app.viewer4.PdfSource;
import app.viewer4.ViewerComposablesKt;

import app.document3.ActionId;
import app.document3.AppActions;
import app.document3.ConversionResult;
import app.document3.DocumentSource;
import app.document3.FieldValues;
import app.document3.LicenseTier;
import app.document3.SourceDescriptor;
import app.document3.SourceReport;
import app.document2.ViewerIntent;

public final class EditorActionJob implements kotlin.jvm.functions.Function0 {
    /**
     * Chooses the branch of invoke. The constructors set 0 through 7, and 0–6 each have a case.
     * Index 7, set by the constructor taking two MutableIntState sizes and a Function4, falls
     * through to default.
     */
    public final int stateIndex;
    /**
     * arg1–arg6 hold constructor values as Object, and their real types depend on stateIndex.
     * invoke recovers them with casts, so a value stored in the wrong slot only fails, with a
     * ClassCastException, when invoke runs.
     */
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final Object arg5;
    public final Object arg6;
    /**
     * flow1–flow4 are typed as MutableState, so invoke can read or write them without casting;
     * what each one holds again depends on stateIndex.
     */
    public final MutableState flow1;
    public final MutableState flow2;
    public final MutableState flow3;
    public final MutableState flow4;

    /**
     * Layout for case 0: scope, context, loader and errorCallback go in arg1–arg4, and the
     * accuracy and brightness strings go in arg5 and arg6. The four states fill flow1–flow4 in
     * parameter order.
     */
    public EditorActionJob(kotlinx.coroutines.CoroutineScope scope, MutableState resultFlow, Context context, kotlin.jvm.functions.Function2 loader, MutableState dataFlow, kotlin.jvm.functions.Function0 errorCallback, String accuracy, MutableState serverFlag, String brightness, MutableState slowFlag) {
        this.stateIndex = 0;
        this.arg1 = scope;
        this.flow1 = resultFlow;
        this.arg2 = context;
        this.arg3 = loader;
        this.flow2 = dataFlow;
        this.arg4 = errorCallback;
        this.arg5 = accuracy;
        this.flow3 = serverFlag;
        this.arg6 = brightness;
        this.flow4 = slowFlag;
    }

    /**
     * Layout for case 1: sessionState, viewerUtils, openRequest and onBack go in arg1–arg4, and
     * state and isUnprotected go in arg5 and arg6. fileUri, fileType, loading and error go in
     * flow1–flow4.
     */
    public EditorActionJob(MutableState fileUri, MutableState fileType, MutableState loading, MutableState error, MutableState state, MutableState isUnprotected, Ready sessionState, OpenFileViewModel viewerUtils, FileOpenRequest openRequest, kotlin.jvm.functions.Function1 onBack) {
        this.stateIndex = 1;
        this.arg1 = sessionState;
        this.flow1 = fileUri;
        this.arg2 = viewerUtils;
        this.flow2 = fileType;
        this.flow3 = loading;
        this.flow4 = error;
        this.arg3 = openRequest;
        this.arg4 = onBack;
        this.arg5 = state;
        this.arg6 = isUnprotected;
    }

    /**
     * Layout for case 2: scope, context, source, state, uri and isUnprotected go in arg1–arg6 in
     * that order. The four MutableState flows hold fileUri, fileType, loading and error.
     */
    public EditorActionJob(String uri, DocumentSource source, kotlinx.coroutines.CoroutineScope scope, MutableState fileUri, Context context, MutableState fileType, MutableState loading, MutableState error, MutableState state, MutableState isUnprotected) {
        this.stateIndex = 2;
        this.arg5 = uri;
        this.arg3 = source;
        this.arg1 = scope;
        this.flow1 = fileUri;
        this.arg2 = context;
        this.flow2 = fileType;
        this.flow3 = loading;
        this.flow4 = error;
        this.arg4 = state;
        this.arg6 = isUnprotected;
    }

    /**
     * This layout does not follow parameter order. The first four text states go to flow1–flow4.
     * fileType, loading, error and result go to arg1, arg2, arg4 and arg5, the Function2 goes to
     * arg3, and isCompleted goes to arg6, which invoke reads as a Set.
     */
    public EditorActionJob(kotlin.jvm.functions.Function2 analytics, MutableState password, MutableState sourceLang, MutableState targetLang, MutableState fileUri, MutableState fileType, MutableState loading, MutableState error, MutableState result, MutableState isCompleted) {
        this.stateIndex = 3;
        this.arg3 = analytics;
        this.flow1 = password;
        this.flow2 = sourceLang;
        this.flow3 = targetLang;
        this.flow4 = fileUri;
        this.arg1 = fileType;
        this.arg2 = loading;
        this.arg4 = error;
        this.arg5 = result;
        this.arg6 = isCompleted;
    }

    /**
     * Layout for case 4: the request map goes in arg1, context in arg2, and the row and col states
     * in arg3 and arg4. The two SnapshotStateLists go in arg5 and arg6, and fileUri, page,
     * isLoading and error in flow1–flow4.
     */
    public EditorActionJob(Context context, SnapshotStateMap request, MutableState fileUri, MutableState page, MutableState isLoading, MutableState error, MutableState row, MutableState col, SnapshotStateList newRows, SnapshotStateList newCols) {
        this.stateIndex = 4;
        this.arg2 = context;
        this.arg1 = request;
        this.flow1 = fileUri;
        this.flow2 = page;
        this.flow3 = isLoading;
        this.flow4 = error;
        this.arg3 = row;
        this.arg4 = col;
        this.arg5 = newRows;
        this.arg6 = newCols;
    }

    /**
     * Only constructor that sets stateIndex 7. invoke has no case 7, so the default branch reads
     * this layout: scope, width, height, Function4, timeout and step in arg1–arg6, plus four
     * states in flow1–flow4.
     */
    public EditorActionJob(kotlinx.coroutines.CoroutineScope scope, MutableState resultFlow, MutableIntState curWidth, MutableIntState curHeight, kotlin.jvm.functions.Function4 loader, Long timeout, MutableIntState step, MutableState refreshFlag, MutableState dataFlow, MutableState errorCallback) {
        this.stateIndex = 7;
        this.arg1 = scope;
        this.flow1 = resultFlow;
        this.arg2 = curWidth;
        this.arg3 = curHeight;
        this.arg4 = loader;
        this.arg5 = timeout;
        this.arg6 = step;
        this.flow2 = refreshFlag;
        this.flow3 = dataFlow;
        this.flow4 = errorCallback;
    }

    /**
     * Layout for case 5: the Pair goes in arg1, context in arg2 and the ImageInsertionActions in
     * arg3. The three SnapshotStateMaps go in arg4–arg6, and fileType, col, tableFlow and rowsFlow
     * in flow1–flow4.
     */
    public EditorActionJob(kotlin.Pair options, ImageInsertionActions actions, Context context, MutableState fileType, SnapshotStateMap loading, SnapshotStateMap error, SnapshotStateMap row, MutableState col, MutableState tableFlow, MutableState rowsFlow) {
        this.stateIndex = 5;
        this.arg1 = options;
        this.arg3 = actions;
        this.arg2 = context;
        this.flow1 = fileType;
        this.arg4 = loading;
        this.arg5 = error;
        this.arg6 = row;
        this.flow2 = col;
        this.flow3 = tableFlow;
        this.flow4 = rowsFlow;
    }

    /**
     * Whatever the parameter names say, the case-6 branch reads flow1 as a PdfSource and flow2 as
     * a Boolean-returning Function0. It reads flow3 and flow4 as a ConversionResult and a
     * SourceDescriptor, arg5 as a SourceReport, arg6 as Resources, and arg2 as the Context.
     */
    public EditorActionJob(ActionId operation, h2_2 sessionState, ViewerIntent viewerUtils, MutableState openRequest, MutableState onBack, MutableState openPrint, MutableState state, MutableState isUnprotected, MutableState loading, Context uri) {
        this.stateIndex = 6;
        this.arg1 = operation;
        this.arg3 = sessionState;
        this.arg4 = viewerUtils;
        this.flow1 = openRequest;
        this.flow2 = onBack;
        this.flow3 = openPrint;
        this.flow4 = state;
        this.arg5 = isUnprotected;
        this.arg6 = loading;
        this.arg2 = uri;
    }

    @Override
    public final Object invoke() {
        // Each slot is copied to a local once. flow1 and flow3 are also viewed as State, which the
        // read-only branches use for getValue.
        int i = stateIndex;
        State flow3State = flow3;
        State flow1State = flow1;
        MutableState flow4Mut = flow4;
        // Every branch of the switch returns this same value as the result of invoke.
        kotlin.Unit unit = kd.o_2.a;
        Object obj6 = arg6;
        Object obj5 = arg5;
        Object obj4 = arg4;
        Object obj3 = arg3;
        Object obj2 = arg2;
        Object obj1 = arg1;
        switch (i) {
            case 0: {
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) obj1;
                Context context = (Context) obj2;
                kotlin.jvm.functions.Function2 loader = (kotlin.jvm.functions.Function2) obj3;
                kotlin.jvm.functions.Function0 errorCallback = (kotlin.jvm.functions.Function0) obj4;
                String accuracy = (String) obj5;
                String brightness = (String) obj6;
                // flow1 is set to true before the FileOpenCoroutine is built and handed to
                // ke.a0_2.w, so observers of that state see the change first.
                Boolean loading = Boolean.TRUE;
                MutableState loadingMut = flow1;
                loadingMut.setValue(loading);
                MutableState serverFlagMut = flow2;
                MutableState accuracyMut = flow3;
                MutableState brightnessMut = flow4;
                // FileOpenCoroutine takes flow2 third and flow1 sixth. The local names here follow
                // argument positions, not the constructor's parameter names.
                ke.a0_2.w(scope, null, null, new FileOpenCoroutine(context, loader, serverFlagMut, errorCallback, accuracy, loadingMut, accuracyMut, brightness, brightnessMut, null), 3);
                return unit;
            }

            case 1: {
                Ready sessionState = (Ready) obj1;
                OpenFileViewModel viewModel = (OpenFileViewModel) obj2;
                FileOpenRequest openRequest = (FileOpenRequest) obj3;
                kotlin.jvm.functions.Function1 onBack = (kotlin.jvm.functions.Function1) obj4;
                MutableState state = (MutableState) obj5;
                MutableState isUnprotected = (MutableState) obj6;
                MutableState openPrint = flow1;
                // flow1 is cleared to null and then passed to b4.d_2.g as its second argument, so
                // the callee receives the already-cleared state.
                openPrint.setValue(null);
                b4.d_2.g(flow2, openPrint, flow3, flow4, state, isUnprotected, sessionState, viewModel, openRequest, onBack);
                return unit;
            }

            case 2: {
                String uri = (String) obj5;
                DocumentSource source = (DocumentSource) obj3;
                kotlinx.coroutines.CoroutineScope scope2 = (kotlinx.coroutines.CoroutineScope) obj1;
                Context context2 = (Context) obj2;
                MutableState state2 = (MutableState) obj4;
                MutableState unprotected = (MutableState) obj6;
                // Only the list currently held by flow1 is passed to FileOpenerCoroutine, not the
                // state itself, so a later replacement of flow1's value is not seen by it.
                DocumentHandle documentHandle = new DocumentHandle(uri, source);
                List fallbackFiles = (List) flow1State.getValue();
                MutableState fileUrisPage = flow2;
                MutableState viewModelHost = flow3;
                MutableState context3 = flow4;
                ke.a0_2.w(scope2, null, null, new FileOpenerCoroutine(documentHandle, context2, fallbackFiles, fileUrisPage, viewModelHost, context3, state2, unprotected, null), 3);
                return unit;
            }

            case 3: {
                kotlin.jvm.functions.Function2 analytics = (kotlin.jvm.functions.Function2) obj3;
                // These casts give State locals whose names come from a different slot order. The
                // eight texts actually used are flow1–flow4 followed by arg1, arg2, arg4 and arg5.
                State password = (MutableState) obj1;
                State sourceLang = (MutableState) obj2;
                State targetLang = (MutableState) obj4;
                State fileUri = (MutableState) obj5;
                State fileType = (MutableState) obj6;
                // Each text field is trimmed; a blank field is passed on as null.
                String pwStr = (String) flow1State.getValue();
                String passwordVal = ie.m_2.l2(pwStr).toString();
                if (passwordVal.length() == 0) {
                    passwordVal = null;
                }

                String srcLangStr = (String) flow2.getValue();
                String srcLangVal = ie.m_2.l2(srcLangStr).toString();
                if (srcLangVal.length() == 0) {
                    srcLangVal = null;
                }

                String tgtLangStr = (String) flow3State.getValue();
                String tgtLangVal = ie.m_2.l2(tgtLangStr).toString();
                if (tgtLangVal.length() == 0) {
                    tgtLangVal = null;
                }

                String fileUriStr = (String) flow4.getValue();
                String fileUriVal = ie.m_2.l2(fileUriStr).toString();
                if (fileUriVal.length() == 0) {
                    fileUriVal = null;
                }

                String fileTypeStr = (String) password.getValue();
                String fileTypeVal = ie.m_2.l2(fileTypeStr).toString();
                if (fileTypeVal.length() == 0) {
                    fileTypeVal = null;
                }

                String imageDescStr = (String) sourceLang.getValue();
                String imageDescVal = ie.m_2.l2(imageDescStr).toString();
                if (imageDescVal.length() == 0) {
                    imageDescVal = null;
                }

                String cropDescStr = (String) targetLang.getValue();
                String cropDescVal = ie.m_2.l2(cropDescStr).toString();
                if (cropDescVal.length() == 0) {
                    cropDescVal = null;
                }

                String brightnessStr = (String) fileUri.getValue();
                String brightnessVal = ie.m_2.l2(brightnessStr).toString();
                if (brightnessVal.length() == 0) {
                    brightnessVal = null;
                }

                // The eight values go to FieldValues in this fixed order. For example, if the text
                // from flow1 comes back empty from ie.m_2.l2, the first field is null while the
                // other seven keep their own values.
                FieldValues query = new FieldValues(
                        passwordVal,
                        srcLangVal,
                        tgtLangVal,
                        fileUriVal,
                        fileTypeVal,
                        imageDescVal,
                        cropDescVal,
                        brightnessVal
                );
                // arg6 is read as a Set and passed alongside the query to the Function2 from arg3;
                // that function's return value is discarded.
                Set roles = (Set) fileType.getValue();
                analytics.invoke(query, roles);
                return unit;
            }

            case 4: {
                Context context4 = (Context) obj2;
                SnapshotStateMap request = (SnapshotStateMap) obj1;
                MutableState state3 = (MutableState) obj3;
                MutableState state4 = (MutableState) obj4;
                SnapshotStateList rows = (SnapshotStateList) obj5;
                SnapshotStateList cols = (SnapshotStateList) obj6;
                MutableState fileUri2 = flow1;
                // The trailing true is passed to applyTableEdit. flow1 is cleared to null only
                // when it reports success, so a failed edit leaves flow1 as it was.
                boolean success = ViewerComposablesKt.applyTableEdit(context4, request, fileUri2, flow2, flow3, flow4, state3, state4, rows, cols, true);
                if (success) {
                    fileUri2.setValue(null);
                }
                return unit;
            }

            case 5: {
                kotlin.Pair options = (kotlin.Pair) obj1;
                ImageInsertionActions actions = (ImageInsertionActions) obj3;
                Context context5 = (Context) obj2;
                SnapshotStateMap insertFuncRows = (SnapshotStateMap) obj4;
                SnapshotStateMap insertFuncCols = (SnapshotStateMap) obj5;
                SnapshotStateMap operation = (SnapshotStateMap) obj6;
                // The options Pair is wrapped in an InsertOperation, which is passed last. In the
                // call, flow1 comes before the three SnapshotStateMaps (arg4, arg5, arg6), and
                // flow2–flow4 come after them.
                InsertOperation insertOp = new InsertOperation(options);
                MutableState fileUri3 = flow1;
                MutableState fileType3 = flow2;
                MutableState loading3 = flow3;
                MutableState error3 = flow4;
                DocumentPartBuilder.applyInsert(actions, context5, fileUri3, insertFuncRows, insertFuncCols, operation, fileType3, loading3, error3, insertOp);
                return unit;
            }

            case 6: {
                ActionId operation2 = (ActionId) obj1;
                h2_2 prepareGate = (h2_2) obj3;
                ViewerIntent sessionState3 = (ViewerIntent) obj4;
                State fileType5 = (MutableState) obj5;
                State state5 = (MutableState) obj6;
                Context context6 = (Context) obj2;
                PdfSource source2 = (PdfSource) flow1State.getValue();
                MutableState bucket2 = flow2;
                // Nothing happens unless the PdfSource is non-null and the Function0 held in flow2
                // returns true. Because of the &&, that function is not called at all when the
                // source is null.
                if (source2 != null && (Boolean) ((kotlin.jvm.functions.Function0) bucket2.getValue()).invoke()) {
                    String extension;
                    // Ordinals 20 and 21 pick .docx and .xlsx, and every other ordinal falls to
                    // .pptx; for example, ordinal 22 or 0 gives .pptx.
                    switch (operation2.ordinal()) {
                        case 20:
                            extension = ".docx";
                            break;
                        case 21:
                            extension = ".xlsx";
                            break;
                        default:
                            extension = ".pptx";
                            break;
                    }
                    String mimeType;
                    // Uses the same ordinals as the extension switch, so the MIME type always
                    // matches the extension; for example, ordinal 21 gives .xlsx with the
                    // spreadsheetml type.
                    switch (operation2.ordinal()) {
                        case 20:
                            mimeType = "application/vnd.openxmlformats-officedocument.wordprocessingml.document";
                            break;
                        case 21:
                            mimeType = "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet";
                            break;
                        default:
                            mimeType = "application/vnd.openxmlformats-officedocument.presentationml.presentation";
                            break;
                    }

                    ConversionResult conversionResult = (ConversionResult) flow3.getValue();
                    SourceDescriptor sourceDescriptor = (SourceDescriptor) flow4.getValue();
                    SourceReport pdfSource = (SourceReport) fileType5.getValue();
                    // The suggested file name is derived from the ViewerIntent's displayName and
                    // ends with the extension chosen above.
                    String suggestedBase = sessionState3.displayName;
                    String suggestedName = ie.m_2.d2(suggestedBase, '.', suggestedBase).concat(extension);

                    // The three labels come from the Resources held in arg6, and getValue is
                    // called again for each lookup.
                    String chooserTitle = ((Resources) state5.getValue()).getString(NPFog.d(2143491156));
                    String cancelLabel = ((Resources) state5.getValue()).getString(NPFog.d(2143491157));
                    String noAppErrorMessage = ((Resources) state5.getValue()).getString(NPFog.d(2143491165));

                    // The ViewerIntent's sourceUri and saveTargetUri are turned into the list held
                    // in excludeSources, which is the tenth argument of w3_2.
                    String[] sourceUris = new String[]{sessionState3.sourceUri, sessionState3.saveTargetUri};
                    List excludeSources = ld.o_2.U0(ld.m_2.B0(sourceUris));
                    Set kinds = AppActions.readableKinds;
                    // The LicenseTier is looked up with the same ActionId, so the request and the
                    // later dialog refer to one operation.
                    LicenseTier intentAction = AppActions.intentFor(operation2);

                    w3_2 request2 = new w3_2(
                            extension,
                            mimeType,
                            suggestedName,
                            chooserTitle,
                            cancelLabel,
                            noAppErrorMessage,
                            null, null, null,
                            excludeSources,
                            intentAction,
                            448
                    );

                    // DialogContent captures the values read above, plus the flow2 state object
                    // itself rather than its current function. It is wrapped in an oa_2 and passed
                    // with the request to the h2_2's d.n.
                    DialogContent dialogContent = new DialogContent(
                            operation2,
                            source2,
                            context6,
                            conversionResult,
                            sourceDescriptor,
                            pdfSource,
                            bucket2
                    );
                    oa_2 borderSide = new oa_2(dialogContent, 2, (byte) 0);
                    prepareGate.d.n(request2, borderSide);
                }
                return unit;
            }

            default: {
                kotlinx.coroutines.CoroutineScope scope3 = (kotlinx.coroutines.CoroutineScope) obj1;
                MutableIntState curWidth = (MutableIntState) obj2;
                MutableIntState curHeight = (MutableIntState) obj3;
                kotlin.jvm.functions.Function4 loader = (kotlin.jvm.functions.Function4) obj4;
                Long timeout = (Long) obj5;
                MutableIntState step = (MutableIntState) obj6;
                Boolean busy = Boolean.TRUE;
                MutableState boltProgress = flow1;
                // flow1 is set to true and both size counters are reset to 0 before the
                // FileOpenerCoroutine is built, so it starts from zero width and height.
                boltProgress.setValue(busy);
                curWidth.setIntValue(0);
                curHeight.setIntValue(0);
                MutableState errorMessage2 = flow2;
                MutableState isImageLoading2 = flow3;
                Object bitmap = ke.a0_2.w(scope3, null, null, new FileOpenerCoroutine(loader, timeout, step, curWidth, curHeight, errorMessage2, boltProgress, isImageLoading2, null), 3);
                // The value returned by ke.a0_2.w is stored in flow4, so holders of that state can
                // reach it after invoke returns.
                flow4Mut.setValue(bitmap);
                return unit;
            }
        }
    }
}
