/*
 * Decides, when run as a coroutine body, whether an open document has unsaved or pending work, and
 * reports the answer. Two variants share the class and are chosen by mode: 0 reads the session
 * state as a DocxEditSession, and any other value reads it as an OpenDocumentEditor; both are then
 * read through DraftBuffer. invoke builds a fresh copy through create and runs invokeSuspend at
 * once. That copy either passes a Boolean to onResult or calls onIdle instead.
 */
package app.viewer4;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import app.docx.DocumentEditor;
import app.docx.DocxEditSession;
import app.docx.DraftBuffer;
import app.docx.OpenDocumentEditor;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import base.Unit;
import common.ResultUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import text.TextStyle2;

public final class ActiveStateCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 selects the DocxEditSession cast; every other value behaves as 1, both in create and in
     * invokeSuspend.
     */
    public final int mode;
    public final DocumentEditor controller;
    public final Function0 onIdle;
    public final Function1 onResult;
    public final MutableState stateRef;
    /**
     * Only compared with zero: a value of 0 or below keeps onIdle from running.
     */
    public final MutableLongState timeout;

    public ActiveStateCheck(DocumentEditor docxController, Function0 noArgFunction, Function1 oneArgFunction, MutableState mutableState, MutableLongState cacheSizeSource, Continuation continuation, int i) {
        super(2, continuation);
        this.mode = i;
        this.controller = docxController;
        this.onIdle = noArgFunction;
        this.onResult = oneArgFunction;
        this.stateRef = mutableState;
        this.timeout = cacheSizeSource;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                CoroutineScope coroutineScope = (CoroutineScope) obj;
                Continuation continuation = (Continuation) obj2;
                ((ActiveStateCheck) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                CoroutineScope coroutineScope2 = (CoroutineScope) obj;
                Continuation continuation2 = (Continuation) obj2;
                ((ActiveStateCheck) create(coroutineScope2, continuation2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.mode) {
            case 0:
                return new ActiveStateCheck(this.controller, this.onIdle, this.onResult, this.stateRef, this.timeout, continuation, 0);
            default:
                // The copy keeps every captured field, and any mode other than 0 becomes 1 here.
                return new ActiveStateCheck(this.controller, this.onIdle, this.onResult, this.stateRef, this.timeout, continuation, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.Unit unit = Unit.INSTANCE;
        Function1 oneArgFunction = this.onResult;
        Function0 noArgFunction = this.onIdle;
        MutableLongState cacheSizeSource = this.timeout;
        DocumentEditor documentEditor = this.controller;
        MutableState mutableState = this.stateRef;
        boolean z = false;
        switch (this.mode) {
            case 0:
                // The resumed value goes to ResultUtils.throwOnFailure before any check is made.
                ResultUtils.throwOnFailure(obj);
                // z becomes true if any of these holds: the editor has non-default styles, the
                // session exists and is modified, or the editor reports isBusy.
                if (!documentEditor.hasNonDefaultStyles()) {
                    androidx.compose.ui.text.TextStyle textStyle = DocumentInsertKt.DefaultTextStyle;
                    DraftBuffer draftBuffer = (DocxEditSession) mutableState.getValue();
                    if ((draftBuffer != null && draftBuffer.modified) || documentEditor.isBusy()) {
                        z = true;
                    }
                } else {
                    z = true;
                }
                if (z) {
                    oneArgFunction.invoke(Boolean.TRUE);
                    return unit;
                } else if (((DocxEditSession) mutableState.getValue()) == null || cacheSizeSource.getLongValue() <= 0 || noArgFunction == null) {
                    oneArgFunction.invoke(Boolean.valueOf(z));
                    return unit;
                } else {
                    noArgFunction.invoke();
                    return unit;
                }
            default:
                ResultUtils.throwOnFailure(obj);
                if (!documentEditor.hasNonDefaultStyles()) {
                    DraftBuffer draftBuffer2 = (OpenDocumentEditor) mutableState.getValue();
                    if ((draftBuffer2 != null && draftBuffer2.modified) || documentEditor.isBusy()) {
                        z = true;
                    }
                } else {
                    z = true;
                }
                // Gives the same outcome as mode 0 in a single test: onResult gets z unless every
                // idle condition holds, in which case onIdle runs.
                if (z || ((OpenDocumentEditor) mutableState.getValue()) == null || cacheSizeSource.getLongValue() <= 0 || noArgFunction == null) {
                    oneArgFunction.invoke(Boolean.valueOf(z));
                    return unit;
                }
                noArgFunction.invoke();
                return unit;
        }
    }
}
