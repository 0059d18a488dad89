/*
 * A coroutine body that clears media-editing state for the current editor host. It acts only when
 * hostState holds a ReadyState whose intent kind passes ArtifactRecovery.isMediaKind, and when at
 * least one of the seven text states is non-null or SaveFlow.isShown reports activeFlag as shown.
 * In that case it nulls all seven text states and hands the edit states and activeFlag to
 * SaveFlow.resetMediaEdits. invoke gets a fresh copy from create and runs its body at once. create
 * passes the same twenty MutableState references to the copy, so every run reads and writes the
 * same shared state. The body returns unit on every path and never suspends.
 */
package app.viewer3;

public final class CleanupJournal extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Read once per run. Only a ReadyState value allows the cleanup; any other EditorHost skips
     * it.
     */
    public final androidx.compose.runtime.MutableState hostState;
    public final androidx.compose.runtime.MutableState firstText;
    public final androidx.compose.runtime.MutableState secondText;
    public final androidx.compose.runtime.MutableState thirdText;
    public final androidx.compose.runtime.MutableState fourthText;
    public final androidx.compose.runtime.MutableState fifthText;
    public final androidx.compose.runtime.MutableState sixthText;
    public final androidx.compose.runtime.MutableState seventhText;
    /**
     * Read through SaveFlow.isShown as one trigger for the cleanup. It is also forwarded to
     * SaveFlow.resetMediaEdits between fourthEdit and fifthEdit, in that method's argument order.
     */
    public final androidx.compose.runtime.MutableState activeFlag;
    /**
     * The eleven edit states are never read here; they are only passed on to
     * SaveFlow.resetMediaEdits.
     */
    public final androidx.compose.runtime.MutableState firstEdit;
    public final androidx.compose.runtime.MutableState secondEdit;
    public final androidx.compose.runtime.MutableState thirdEdit;
    public final androidx.compose.runtime.MutableState fourthEdit;
    public final androidx.compose.runtime.MutableState fifthEdit;
    public final androidx.compose.runtime.MutableState sixthEdit;
    public final androidx.compose.runtime.MutableState seventhEdit;
    public final androidx.compose.runtime.MutableState eighthEdit;
    public final androidx.compose.runtime.MutableState ninthEdit;
    public final androidx.compose.runtime.MutableState tenthEdit;
    public final androidx.compose.runtime.MutableState eleventhEdit;

    /**
     * Keeps the twenty state references as given, so an instance built by create shares every
     * state with the instance it came from.
     */
    public CleanupJournal(androidx.compose.runtime.MutableState hostState, androidx.compose.runtime.MutableState firstText, androidx.compose.runtime.MutableState secondText, androidx.compose.runtime.MutableState thirdText,
            androidx.compose.runtime.MutableState fourthText, androidx.compose.runtime.MutableState fifthText, androidx.compose.runtime.MutableState sixthText, androidx.compose.runtime.MutableState seventhText, androidx.compose.runtime.MutableState activeFlag,
            androidx.compose.runtime.MutableState firstEdit, androidx.compose.runtime.MutableState secondEdit, androidx.compose.runtime.MutableState thirdEdit, androidx.compose.runtime.MutableState fourthEdit, androidx.compose.runtime.MutableState fifthEdit,
            androidx.compose.runtime.MutableState sixthEdit, androidx.compose.runtime.MutableState seventhEdit, androidx.compose.runtime.MutableState eighthEdit, androidx.compose.runtime.MutableState ninthEdit, androidx.compose.runtime.MutableState tenthEdit,
            androidx.compose.runtime.MutableState eleventhEdit, kotlin.coroutines.Continuation completion) {
        // Arity 2 matches the (scope, continuation) pair that invoke receives.
        super(2, completion);
        this.hostState = hostState;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.seventhText = seventhText;
        this.activeFlag = activeFlag;
        this.firstEdit = firstEdit;
        this.secondEdit = secondEdit;
        this.thirdEdit = thirdEdit;
        this.fourthEdit = fourthEdit;
        this.fifthEdit = fifthEdit;
        this.sixthEdit = sixthEdit;
        this.seventhEdit = seventhEdit;
        this.eighthEdit = eighthEdit;
        this.ninthEdit = ninthEdit;
        this.tenthEdit = tenthEdit;
        this.eleventhEdit = eleventhEdit;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // A new instance is made for every call, so the lambda can run more than once. Whatever
        // invokeSuspend returns is dropped, and unit is returned instead.
        CleanupJournal cleanupJournal = (CleanupJournal) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion);
        kotlin.Unit unit = kd.o_2.a;
        cleanupJournal.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        // The value argument is not stored, because the body never refers to the scope.
        androidx.compose.runtime.MutableState tenth = tenthEdit;
        androidx.compose.runtime.MutableState eleventh = eleventhEdit;
        CleanupJournal cleanupJournal;
        cleanupJournal = new CleanupJournal(hostState, firstText, secondText, thirdText, fourthText, fifthText,
                sixthText, seventhText, activeFlag, firstEdit, secondEdit, thirdEdit, fourthEdit, fifthEdit,
                sixthEdit, seventhEdit, eighthEdit, ninthEdit, tenth, eleventh, completion);
        return cleanupJournal;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        w7.u_2.u0(outcome);
        EditorHost host = (EditorHost) hostState.getValue();
        ReadyState readyState;
        // instanceof is also false for a null host, so an unset host leaves readyState null and
        // the run returns without writing any state.
        if (host instanceof ReadyState) {
            readyState = (ReadyState) host;
        } else {
            readyState = null;
        }
        kotlin.Unit unit = kd.o_2.a;
        // For media documents, any pending text or active selection is cleared once.
        if (readyState != null && ArtifactRecovery.isMediaKind(readyState.intent.kind)) {
            androidx.compose.runtime.MutableState firstText = this.firstText;
            String firstValue = (String) firstText.getValue();
            androidx.compose.runtime.MutableState seventhText = this.seventhText;
            androidx.compose.runtime.MutableState sixthText = this.sixthText;
            androidx.compose.runtime.MutableState fifthText = this.fifthText;
            androidx.compose.runtime.MutableState fourthText = this.fourthText;
            androidx.compose.runtime.MutableState thirdText = this.thirdText;
            androidx.compose.runtime.MutableState secondText = this.secondText;
            // The || chain stops at the first true test. For example, a non-null thirdText skips
            // the reads of fourthText through seventhText and the isShown check. When all seven
            // texts are null and the flag is not shown, nothing is written, so a run on
            // already-cleared state changes nothing.
            if (firstValue != null || (String) secondText.getValue() != null || (String) thirdText.getValue() != null
                    || (String) fourthText.getValue() != null || (String) fifthText.getValue() != null
                    || (String) sixthText.getValue() != null || (String) seventhText.getValue() != null
                    || SaveFlow.isShown(activeFlag)) {
                // All seven texts are nulled first, and only then are the edit states reset,
                // within the same run.
                firstText.setValue(null);
                secondText.setValue(null);
                thirdText.setValue(null);
                fourthText.setValue(null);
                fifthText.setValue(null);
                sixthText.setValue(null);
                seventhText.setValue(null);
                androidx.compose.runtime.MutableState tenth = tenthEdit;
                androidx.compose.runtime.MutableState eleventh = eleventhEdit;
                SaveFlow.resetMediaEdits(firstEdit, secondEdit, thirdEdit, fourthEdit, activeFlag, fifthEdit,
                        sixthEdit, seventhEdit, eighthEdit, ninthEdit, tenth, eleventh);
                return unit;
            }
        }
        return unit;
    }
}
