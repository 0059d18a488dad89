/*
 * A two-argument callback whose variant decides its job. Variant 0 takes new item properties and a
 * done callback. It records a ReaderRequest, checks the target and the extent, name and
 * description, and applies one InventoryItem operation to the editor; if it cannot, it shows a
 * toast and reports false. Variant 1 calls FastScrollWithLabel again with the arguments stored at
 * construction. Both variants share the Object-typed fields, which hold different types in each,
 * so invoke casts them by variant.
 */
package app.viewer4;

import android.content.Context;
import android.content.res.Resources;
import android.widget.Toast;

import com.cynevex.universalfileopener.R;

import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.docx.DocumentEditor;
import app.docx.DocumentIssueKind;
import app.docx.DocxEditSession;
import app.docx.InventoryItem;
import app.docx.Localizer;
import app.docx.ReadyState3;
import app.encoding.ToastHelper;
import app.opener.StringHelper;
import app.util.Intrinsics;
import core.Unit;
import docx.FileIndexKey;
import docx.InlinePictureEditor;
import docx.ItemCurrent;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import results.ResultUtils;
import text.StringUtils;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Set;

public final class UnsavedChangesGuard implements Function2 {
    /**
     * 0 for the edit-request path and 1 for the composable path; it is set only by which
     * constructor ran.
     */
    public final int variant;
    public final Object readyState;
    public final Object editor;
    public final Object context;
    /**
     * In variant 0 these two ints are forwarded into the ReaderRequest; in variant 1 they become
     * the two trailing int arguments of FastScrollWithLabel.
     */
    public final int firstInt;
    public final int secondInt;
    public final Object sessionState;
    public final Object activeState;
    public final Object requestState;
    public final Object resourcesState;

    public UnsavedChangesGuard(ReadyState3 readyState3, DocumentEditor documentEditor, Context context, int i, int i2, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4) {
        this.variant = 0;
        this.readyState = readyState3;
        this.editor = documentEditor;
        this.context = context;
        this.firstInt = i;
        this.secondInt = i2;
        this.sessionState = mutableState;
        this.activeState = mutableState2;
        this.requestState = mutableState3;
        this.resourcesState = mutableState4;
    }

    /**
     * Variant 1 stores its arguments by position. The source goes in readyState, the callback in
     * editor, the modifier in context, the string in sessionState and the flags in activeState.
     * The two Function0 values go in requestState and resourcesState. The casts in invoke rely on
     * this exact mapping.
     */
    public UnsavedChangesGuard(SeekableSource seekableSource, Function1 oneArgFunction, androidx.compose.ui.Modifier modifier2, String str, ViewerFlags viewerFlags, Function0 noArgFunction, Function0 noArgFunction2, int i, int i2) {
        this.variant = 1;
        this.readyState = seekableSource;
        this.editor = oneArgFunction;
        this.context = modifier2;
        this.sessionState = str;
        this.activeState = viewerFlags;
        this.requestState = noArgFunction;
        this.resourcesState = noArgFunction2;
        this.firstInt = i;
        this.secondInt = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        kotlin.Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0: {
                ReadyState3 readyState3 = (ReadyState3) this.readyState;
                DocumentEditor documentEditor = (DocumentEditor) this.editor;
                Context context = (Context) this.context;
                State sessionState = (MutableState) this.sessionState;
                State activeState = (MutableState) this.activeState;
                MutableState requestState = (MutableState) this.requestState;
                State resourcesState = (MutableState) this.resourcesState;
                ItemCurrent itemCurrent = (ItemCurrent) obj;
                Function1 oneArgFunction = (Function1) obj2;
                Intrinsics.checkNotNullParameter(itemCurrent, "props");
                Intrinsics.checkNotNullParameter(oneArgFunction, "done");
                DocxEditSession docxEditSession = (DocxEditSession) sessionState.getValue();
                // An edit starts only if all four checks hold: a session exists, the active state
                // is this readyState (compared by reference), no request is pending, and the
                // editor is not busy. Failing any of them leads straight to the toast and
                // done(false), and requestState is left untouched.
                if (docxEditSession != null && ((ReadyState3) activeState.getValue()) == readyState3 && ((ReaderRequest) requestState.getValue()) == null && !documentEditor.isBusy()) {
                    ReaderRequest readerRequest = new ReaderRequest(docxEditSession, documentEditor, this.firstInt, this.secondInt, readyState3, itemCurrent, oneArgFunction);
                    // Once published, the request makes later calls fail the pending-request check
                    // until it is cleared. On success it stays set here.
                    requestState.setValue(readerRequest);
                    FileIndexKey fileIndexKey = readyState3.locator;
                    String inventoryToken = readyState3.inventoryToken;
                    Intrinsics.checkNotNullParameter(inventoryToken, "inventoryToken");
                    boolean applied;
                    // applied takes the boolean from applyOperations only when every check passes;
                    // all other paths end with false.
                    apply: {
                        if (!documentEditor.isBusy()) {
                            // The target needs a non-negative index, a non-blank key and a
                            // non-blank inventory token. The item's extent, name and description
                            // must also pass InlinePictureEditor's checks.
                            if (fileIndexKey.index >= 0 && !StringUtils.isBlank(fileIndexKey.key) && !StringUtils.isBlank(inventoryToken)) {
                                Set allowedValues = InlinePictureEditor.allowedValues;
                                if (InlinePictureEditor.isValidExtent(itemCurrent.extent) && InlinePictureEditor.isValidXmlText(itemCurrent.name) && InlinePictureEditor.isValidXmlText(itemCurrent.description)) {
                                    // The single operation is applied at the editor's current
                                    // caret.
                                    applied = documentEditor.applyOperations(ResultUtils.listOf(new InventoryItem(fileIndexKey, inventoryToken, itemCurrent)), documentEditor.currentCaret(), true);
                                    break apply;
                                }
                            }
                            // Invalid input sets a StaleSelection status message. If the editor is
                            // busy at this second check, no message is set and the result is
                            // simply false.
                            Localizer messages = documentEditor.messages;
                            Object[] formatArgs = new Object[0];
                            documentEditor.setStatusMessage(messages.format(DocumentIssueKind.StaleSelection, formatArgs));
                        }
                        applied = false;
                    }
                    if (!applied) {
                        // The request is cleared only if it is still the one created above, so a
                        // request stored in the meantime is left in place.
                        if (((ReaderRequest) requestState.getValue()) == readerRequest) {
                            requestState.setValue(null);
                        }
                        String string = StringHelper.resolveString((Resources) resourcesState.getValue(), R.string.office_confirm_document_changed,
                                "getString(...)", context, "context");
                        // Replace any toast that is still showing
                        Reference lastToast = ToastHelper.lastToast;
                        if (lastToast != null) {
                            Toast previous = (Toast) lastToast.get();
                            if (previous != null) {
                                previous.cancel();
                            }
                        }
                        // Duration 0 is the short toast length. The application context is used,
                        // and ToastHelper.lastToast keeps only a weak reference, which the next
                        // toast uses to cancel this one.
                        Toast toast = Toast.makeText(context.getApplicationContext(), string, 0);
                        ToastHelper.lastToast = new WeakReference<>(toast);
                        toast.show();
                        // done receives false on every failed path. On success it is not called
                        // here; it is carried only inside the ReaderRequest.
                        oneArgFunction.invoke(Boolean.FALSE);
                    }
                } else {
                    // A rejected call shows the same message and replaces the previous toast in
                    // the same way as a failed edit.
                    String string2 = StringHelper.resolveString((Resources) resourcesState.getValue(), R.string.office_confirm_document_changed,
                            "getString(...)", context, "context");
                    Reference lastToast = ToastHelper.lastToast;
                    if (lastToast != null) {
                        Toast previous = (Toast) lastToast.get();
                        if (previous != null) {
                            previous.cancel();
                        }
                    }
                    Toast toast = Toast.makeText(context.getApplicationContext(), string2, 0);
                    ToastHelper.lastToast = new WeakReference<>(toast);
                    toast.show();
                    oneArgFunction.invoke(Boolean.FALSE);
                }
                return unit;
            }
            default: {
                // Here obj is the Composer, and the int in obj2 is unboxed but not used. The
                // stored arguments are passed on unchanged.
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The lowest bit is set on the stored flags before updateChangedFlags, and
                // secondInt is passed as it is.
                FastScrollKt.FastScrollWithLabel((SeekableSource) this.readyState, (Function1) this.editor, (androidx.compose.ui.Modifier) this.context, (String) this.sessionState, (ViewerFlags) this.activeState, (Function0) this.requestState, (Function0) this.resourcesState, composer, ComposerKt.updateChangedFlags(this.firstInt | 1), this.secondInt);
                return unit;
            }
        }
    }
}
