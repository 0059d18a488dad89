/*
 * Supplies the composable pieces shown when history loading fails, choosing one of three
 * behaviours by the classId fixed at construction. Modes 0 and 1 each compose a PlainButton bound
 * to a function reference on the held HomeRepository: retryHistory for mode 0 and
 * dismissHistoryFailure for mode 1. Both return Unit. Any other classId builds and returns an
 * AppleAlert with a localized title and help text and two actions, retry then close, wired to the
 * same two repository methods.
 */
package app.home;

import app.alert.AppleAlert;
import app.alert.AppleAlertAction;
import app.alert.ButtonKt;
import dataset.ActionRef;
import kotlin.Unit;
import app.strings.LocalizedStrings;
import app.strings.MiscStrings;
import app.strings.StringKeys;

import java.util.List;

public final class ChipHistoryContent implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the branch in invoke: 0 and 1 produce buttons, and every other value produces the
     * alert.
     */
    public final int classId;
    /**
     * Receiver of every function reference created in invoke. If a different instance arrives on a
     * later composition, changedInstance reports it and the remembered references are rebuilt
     * against it.
     */
    public final HomeRepository history;

    public ChipHistoryContent(HomeRepository repository, int type) {
        this.classId = type;
        this.history = repository;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.classId) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                int intValue = (Integer) second;
                // The body is skipped when the low two change bits of the second argument equal 2
                // and the composer permits skipping. In that case skipToGroupEnd keeps the slot
                // table in step.
                if (!composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    HomeRepository repository = this.history;
                    boolean changedRepo = composer.changedInstance(repository);
                    Object retryRef = composer.rememberedValue();
                    // The reference is recreated only when the repository instance changed or the
                    // slot still holds f1.l_2.a. Recompositions with the same repository therefore
                    // reuse one object.
                    if (changedRepo || retryRef == f1.l_2.a) {
                        ActionRef ref = new ActionRef(0, repository, HomeRepository.class, "retryHistory", "retryHistory()V", 0, 0, 4);
                        composer.updateRememberedValue(ref);
                        retryRef = ref;
                    }
                    ButtonKt.PlainButton((kotlin.jvm.functions.Function0) (kotlin.jvm.internal.FunctionReferenceImpl) retryRef, null, false, null, null, null, NamespaceUtils.RETRY_ICON, composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) first;
                int intValue2 = (Integer) second;
                if (!composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    composer2.skipToGroupEnd();
                } else {
                    HomeRepository repository2 = this.history;
                    boolean changedRepo2 = composer2.changedInstance(repository2);
                    Object dismissRef = composer2.rememberedValue();
                    if (changedRepo2 || dismissRef == f1.l_2.a) {
                        dismissRef = new ActionRef(0, repository2, HomeRepository.class, "dismissHistoryFailure", "dismissHistoryFailure()V", 0, 0, 5);
                        composer2.updateRememberedValue(dismissRef);
                    }
                    ButtonKt.PlainButton((kotlin.jvm.functions.Function0) (kotlin.jvm.internal.FunctionReferenceImpl) dismissRef, null, false, null, null, null, NamespaceUtils.DISMISS_ICON, composer2, 805306368, 510);
                }
                return Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) first;
                ((Integer) second).getClass();
                composer3.startReplaceGroup(-1345618569);
                // One empty argument array serves every lookup, so none of these strings receives
                // format arguments.
                Object[] objArr = new Object[0];
                String title = LocalizedStrings.getString(MiscStrings.HISTORY_LOAD_FAILED_TITLE, objArr, composer3);
                String helpText = LocalizedStrings.getString(MiscStrings.HISTORY_LOAD_FAILED_HELP, objArr, composer3);
                String actionTitle = LocalizedStrings.getString(StringKeys.commonRetry, objArr, composer3);
                HomeRepository repository3 = this.history;
                boolean changedRepo3 = composer3.changedInstance(repository3);
                // Each rememberedValue call reads the next slot in order, so the retry reference
                // must stay remembered before the close reference. If the order changed while the
                // repository stayed the same, each check would find the other's cached reference
                // and keep it.
                Object retryRef2 = composer3.rememberedValue();
                Object empty1 = f1.l_2.a;
                if (changedRepo3 || retryRef2 == empty1) {
                    ActionRef ref2 = new ActionRef(0, repository3, HomeRepository.class, "retryHistory", "retryHistory()V", 0, 0, 6);
                    composer3.updateRememberedValue(ref2);
                    retryRef2 = ref2;
                }
                kotlin.jvm.functions.Function0 retryHistory = (kotlin.jvm.functions.Function0) (kotlin.jvm.internal.FunctionReferenceImpl) retryRef2;
                AppleAlertAction primaryAction = new AppleAlertAction(actionTitle, retryHistory, false, false, true, false, 96);
                String actionTitle2 = LocalizedStrings.getString(StringKeys.commonClose, objArr, composer3);
                boolean changedRepo4 = composer3.changedInstance(repository3);
                Object closeRef = composer3.rememberedValue();
                if (changedRepo4 || closeRef == empty1) {
                    ActionRef ref3 = new ActionRef(0, repository3, HomeRepository.class, "dismissHistoryFailure", "dismissHistoryFailure()V", 0, 0, 7);
                    composer3.updateRememberedValue(ref3);
                    closeRef = ref3;
                }
                // The close action differs from the retry action only in its third flag: true here
                // and false for retry.
                AppleAlertAction primaryAction2 = new AppleAlertAction(actionTitle2, (kotlin.jvm.functions.Function0) (kotlin.jvm.internal.FunctionReferenceImpl) closeRef, true, false, true, false, 96);
                // The two actions go through o7.s_2.x in order, retry first, and the result
                // becomes the alert's action list.
                List list = o7.s_2.x(new AppleAlertAction[]{primaryAction, primaryAction2});
                AppleAlert alert = new AppleAlert(title, helpText, list);
                // The replace group opened before the string lookups is closed before returning,
                // so all remembered slots above sit inside the group keyed -1345618569.
                composer3.endReplaceGroup();
                return alert;
        }
    }
}
