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

/**
 * Kinds 0 and 1 draw a retry or dismiss button and return Unit. Any other classId returns an
 * AppleAlert, so callers get a different result type depending on classId.
 */
public final class ChipHistoryContent implements ke.e_2 {
    public final int classId;
    public final HomeRepository history;

    public ChipHistoryContent(HomeRepository repository, int type) {
        this.classId = type;
        this.history = repository;
    }

    @Override
    public final Object m(Object first, Object second) {
        switch (this.classId) {
            case 0:
                f1.i0_2 composer = (f1.i0_2) first;
                int intValue = (Integer) second;
                if (!composer.W(intValue & 1, (intValue & 3) != 2)) {
                    composer.Z();
                } else {
                    HomeRepository repository = this.history;
                    boolean changedRepo = composer.j(repository);
                    Object retryRef = composer.T();
                    // A new retryHistory reference is built only when j reports a different
                    // repository or T yields the f1.l_2.a sentinel. Otherwise the stored one is
                    // reused, so the button keeps the same callback object across passes.
                    if (changedRepo || retryRef == f1.l_2.a) {
                        ActionRef ref = new ActionRef(0, repository, HomeRepository.class, "retryHistory", "retryHistory()V", 0, 0, 4);
                        composer.q0(ref);
                        retryRef = ref;
                    }
                    ButtonKt.PlainButton((ke.a_2) (le.i_2) retryRef, null, false, null, null, null, NamespaceUtils.RETRY_ICON, composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            case 1:
                f1.i0_2 composer2 = (f1.i0_2) first;
                int intValue2 = (Integer) second;
                if (!composer2.W(intValue2 & 1, (intValue2 & 3) != 2)) {
                    composer2.Z();
                } else {
                    HomeRepository repository2 = this.history;
                    boolean changedRepo2 = composer2.j(repository2);
                    Object dismissRef = composer2.T();
                    // Same reuse rule as the retry button, applied to dismissHistoryFailure.
                    if (changedRepo2 || dismissRef == f1.l_2.a) {
                        dismissRef = new ActionRef(0, repository2, HomeRepository.class, "dismissHistoryFailure", "dismissHistoryFailure()V", 0, 0, 5);
                        composer2.q0(dismissRef);
                    }
                    ButtonKt.PlainButton((ke.a_2) (le.i_2) dismissRef, null, false, null, null, null, NamespaceUtils.DISMISS_ICON, composer2, 805306368, 510);
                }
                return Unit.INSTANCE;
            default:
                // second is never read here, but the cast below still fails with
                // ClassCastException if it is not an Integer, or NullPointerException if it is
                // null.
                f1.i0_2 composer3 = (f1.i0_2) first;
                ((Integer) second).getClass();
                composer3.f0(-1345618569);
                // All four string lookups share one empty argument array; none of them take format
                // arguments.
                Object[] objArr = new Object[0];
                String title = LocalizedStrings.getString(MiscStrings.HISTORY_LOAD_FAILED_TITLE, objArr, composer3);
                String helpText = LocalizedStrings.getString(MiscStrings.HISTORY_LOAD_FAILED_HELP, objArr, composer3);
                String actionTitle = LocalizedStrings.getString(StringKeys.commonRetry, objArr, composer3);
                HomeRepository repository3 = this.history;
                boolean changedRepo3 = composer3.j(repository3);
                Object retryRef2 = composer3.T();
                f1.w0_2 empty1 = f1.l_2.a;
                if (changedRepo3 || retryRef2 == empty1) {
                    ActionRef ref2 = new ActionRef(0, repository3, HomeRepository.class, "retryHistory", "retryHistory()V", 0, 0, 6);
                    composer3.q0(ref2);
                    retryRef2 = ref2;
                }
                ke.a_2 retryHistory = (ke.a_2) (le.i_2) retryRef2;
                // Retry is first in the list and close second. Only the close action passes true
                // as its third argument.
                AppleAlertAction primaryAction = new AppleAlertAction(actionTitle, retryHistory, false, false, true, false, 96);
                String actionTitle2 = LocalizedStrings.getString(StringKeys.commonClose, objArr, composer3);
                boolean changedRepo4 = composer3.j(repository3);
                Object closeRef = composer3.T();
                if (changedRepo4 || closeRef == empty1) {
                    ActionRef ref3 = new ActionRef(0, repository3, HomeRepository.class, "dismissHistoryFailure", "dismissHistoryFailure()V", 0, 0, 7);
                    composer3.q0(ref3);
                    closeRef = ref3;
                }
                AppleAlertAction primaryAction2 = new AppleAlertAction(actionTitle2, (ke.a_2) (le.i_2) closeRef, true, false, true, false, 96);
                List list = o7.s_2.x(new AppleAlertAction[]{primaryAction, primaryAction2});
                AppleAlert alert = new AppleAlert(title, helpText, list);
                // Pairs with the f0 call at the start of this case and must run before the alert
                // is returned.
                composer3.r(false);
                return alert;
        }
    }
}
