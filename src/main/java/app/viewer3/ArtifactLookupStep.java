/*
 * Coroutine body that looks up the latest saved copy of a ready artifact's file for one session
 * id, using FileUtils.findLatestSavedCopy with the owning view model's app context. One class
 * serves two behaviours chosen by mode. Mode 0 returns the lookup result itself, and any other
 * mode returns only whether a copy was found. invoke builds a fresh instance through create and
 * runs it at once, so each call starts clean with the same captured owner, artifact and session
 * id.
 */
package app.viewer3;

import app.document2.FileUtils;
import app.navigation.ComposeUtilsKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ArtifactLookupStep extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the result shape: 0 yields the found copy and any other value yields a Boolean.
     * create copies it into each new instance, turning any nonzero value into 1.
     */
    public final int mode;
    public final ViewerViewModel owner;
    public final ReadyState artifact;
    public final String sessionId;

    public ArtifactLookupStep(ViewerViewModel appContainer, ReadyState readyState, String str, Continuation continuation, int i) {
        super(2, continuation);
        this.mode = i;
        this.owner = appContainer;
        this.artifact = readyState;
        this.sessionId = str;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (i) {
            case 0:
                // Both branches do the same thing: a new instance bound to the caller's
                // continuation runs its body with Unit as the resume value.
                return ((ArtifactLookupStep) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ArtifactLookupStep) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.mode) {
            case 0:
                ViewerViewModel appContainer = this.owner;
                ReadyState readyState = this.artifact;
                String str = this.sessionId;
                return new ArtifactLookupStep(appContainer, readyState, str, continuation, 0);
            default:
                ViewerViewModel appContainer2 = this.owner;
                ReadyState readyState2 = this.artifact;
                String str2 = this.sessionId;
                return new ArtifactLookupStep(appContainer2, readyState2, str2, continuation, 1);
        }
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        int i = this.mode;
        String str = this.sessionId;
        ReadyState readyState = this.artifact;
        ViewerViewModel appContainer = this.owner;
        switch (i) {
            case 0:
                // Rethrows if the resume value carries a failure, so a failed resume never reaches
                // the file lookup.
                ComposeUtilsKt.throwIfFailure(obj);
                FileUtils fileUtils = FileUtils.INSTANCE;
                return FileUtils.findLatestSavedCopy(appContainer.appContext, readyState.file, str);
            default:
                ComposeUtilsKt.throwIfFailure(obj);
                FileUtils fileUtils2 = FileUtils.INSTANCE;
                // Reduces the lookup to found or not found; a null result becomes false.
                return Boolean.valueOf(FileUtils.findLatestSavedCopy(appContainer.appContext, readyState.file, str) != null);
        }
    }
}
