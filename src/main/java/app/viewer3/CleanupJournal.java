package app.viewer3;

/**
 * When the host is a media document, this clears the seven pending texts and resets the media edit
 * holders once. It changes nothing for other hosts or when all are already clear.
 */
public final class CleanupJournal extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final f1.h1_2 hostState;
    public final f1.h1_2 firstText;
    public final f1.h1_2 secondText;
    public final f1.h1_2 thirdText;
    public final f1.h1_2 fourthText;
    public final f1.h1_2 fifthText;
    public final f1.h1_2 sixthText;
    public final f1.h1_2 seventhText;
    public final f1.h1_2 activeFlag;
    public final f1.h1_2 firstEdit;
    public final f1.h1_2 secondEdit;
    public final f1.h1_2 thirdEdit;
    public final f1.h1_2 fourthEdit;
    public final f1.h1_2 fifthEdit;
    public final f1.h1_2 sixthEdit;
    public final f1.h1_2 seventhEdit;
    public final f1.h1_2 eighthEdit;
    public final f1.h1_2 ninthEdit;
    public final f1.h1_2 tenthEdit;
    public final f1.h1_2 eleventhEdit;

    public CleanupJournal(f1.h1_2 hostState, f1.h1_2 firstText, f1.h1_2 secondText, f1.h1_2 thirdText,
            f1.h1_2 fourthText, f1.h1_2 fifthText, f1.h1_2 sixthText, f1.h1_2 seventhText, f1.h1_2 activeFlag,
            f1.h1_2 firstEdit, f1.h1_2 secondEdit, f1.h1_2 thirdEdit, f1.h1_2 fourthEdit, f1.h1_2 fifthEdit,
            f1.h1_2 sixthEdit, f1.h1_2 seventhEdit, f1.h1_2 eighthEdit, f1.h1_2 ninthEdit, f1.h1_2 tenthEdit,
            f1.h1_2 eleventhEdit, kotlin.coroutines.Continuation completion) {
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
        // Always returns kd.o_2.a, whatever t returns.
        CleanupJournal cleanupJournal = (CleanupJournal) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion);
        kotlin.Unit unit = kd.o_2.a;
        cleanupJournal.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        // Value is not kept: the new instance receives the same twenty state holders and the given
        // completion.
        f1.h1_2 tenth = tenthEdit;
        f1.h1_2 eleventh = eleventhEdit;
        CleanupJournal cleanupJournal;
        cleanupJournal = new CleanupJournal(hostState, firstText, secondText, thirdText, fourthText, fifthText,
                sixthText, seventhText, activeFlag, firstEdit, secondEdit, thirdEdit, fourthEdit, fifthEdit,
                sixthEdit, seventhEdit, eighthEdit, ninthEdit, tenth, eleventh, completion);
        return cleanupJournal;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        w7.u_2.u0(outcome);
        // Any host other than ReadyState leaves readyState null, which skips the cleanup.
        EditorHost host = (EditorHost) hostState.getValue();
        ReadyState readyState;
        if (host instanceof ReadyState) {
            readyState = (ReadyState) host;
        } else {
            readyState = null;
        }
        kotlin.Unit unit = kd.o_2.a;
        // For media documents, any pending text or active selection is cleared once.
        if (readyState != null && ArtifactRecovery.isMediaKind(readyState.intent.kind)) {
            f1.h1_2 firstText = this.firstText;
            String firstValue = (String) firstText.getValue();
            f1.h1_2 seventhText = this.seventhText;
            f1.h1_2 sixthText = this.sixthText;
            f1.h1_2 fifthText = this.fifthText;
            f1.h1_2 fourthText = this.fourthText;
            f1.h1_2 thirdText = this.thirdText;
            f1.h1_2 secondText = this.secondText;
            // Cleanup runs only if any text is non-null or activeFlag is shown. Otherwise nothing
            // is written, so holders that are already clear are not set again.
            if (firstValue != null || (String) secondText.getValue() != null || (String) thirdText.getValue() != null
                    || (String) fourthText.getValue() != null || (String) fifthText.getValue() != null
                    || (String) sixthText.getValue() != null || (String) seventhText.getValue() != null
                    || SaveFlow.isShown(activeFlag)) {
                firstText.setValue(null);
                secondText.setValue(null);
                thirdText.setValue(null);
                fourthText.setValue(null);
                fifthText.setValue(null);
                sixthText.setValue(null);
                seventhText.setValue(null);
                f1.h1_2 tenth = tenthEdit;
                f1.h1_2 eleventh = eleventhEdit;
                // activeFlag is passed fifth, between fourthEdit and fifthEdit. This order must
                // match the parameter order of resetMediaEdits.
                SaveFlow.resetMediaEdits(firstEdit, secondEdit, thirdEdit, fourthEdit, activeFlag, fifthEdit,
                        sixthEdit, seventhEdit, eighthEdit, ninthEdit, tenth, eleventh);
                return unit;
            }
        }
        return unit;
    }
}
