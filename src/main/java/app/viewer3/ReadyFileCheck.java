/*
 * A suspend lambda of three inputs (a flag, an editor host and a page ref) that answers TRUE,
 * FALSE or null. invoke copies the inputs into a fresh instance and runs invokeSuspend on it.
 * invokeSuspend checks whether the host is a ViewerUiStateReady that matches the captured expected
 * page and key and is not busy.
 */
package app.viewer3;

public final class ReadyFileCheck extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    public boolean flag;
    public EditorHost source;
    public PageRef filter;
    public final PageRef expected;
    public final ViewerCommitRetryOwner key;

    public ReadyFileCheck(PageRef pageRef, ViewerCommitRetryOwner viewerCommitRetryOwner, kotlin.coroutines.Continuation continuation) {
        super(4, continuation);
        this.expected = pageRef;
        this.key = viewerCommitRetryOwner;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2, Object arg3) {
        boolean booleanValue = (Boolean) arg0;
        EditorHost editorHost = (EditorHost) arg1;
        PageRef pageRef = (PageRef) arg2;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) arg3;
        // Each call builds a new instance, so the inputs of one invocation never leak into
        // another; only expected and key are shared.
        ReadyFileCheck check = new ReadyFileCheck(expected, key, continuation);
        check.flag = booleanValue;
        check.source = editorHost;
        check.filter = pageRef;
        return check.invokeSuspend(kd.o_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        boolean flag = this.flag;
        EditorHost editorHost = this.source;
        PageRef pageRef = this.filter;
        w7.u_2.u0(result);
        ViewerUiStateReady ready = editorHost instanceof ViewerUiStateReady ? (ViewerUiStateReady) editorHost : null;
        // Every condition must hold: the same PageRef object (identity, not equals), a ready state
        // whose commit retry owner equals key, not saving, and either not ledger-managed or with
        // content admission granted. Any miss returns FALSE.
        if (pageRef == expected && ready != null && SaveFlow.commitRetryOwner(ready).equals(key) && !ready.saving && (!ready.ledgerManaged || ready.contentAdmissionGranted)) {
            // Within a match, no pro commit required gives FALSE; a required commit gives TRUE
            // when flag is set and null when it is not.
            if (!ready.proCommitRequired) {
                return Boolean.FALSE;
            }
            if (flag) {
                return Boolean.TRUE;
            }
            return null;
        }
        return Boolean.FALSE;
    }
}
