/*
 * Captures a large set of Compose state holders, snapshot collections, callbacks and services so
 * that one of eight document actions can be started later with no arguments. A constructor stores
 * everything plus a mode. invoke switches on that mode, builds a small action object from the
 * listener Pair, and for some modes also a localized string or a state action. It then hands the
 * captured fields to DocumentPreviewKt.runDocumentAction. The fields are final and only read, so
 * one instance repeats the same action, using whatever the shared holders contain at call time.
 * invoke returns ud.o_2.a in every mode.
 */
package app.viewer;

import android.content.Context;
import android.content.res.Resources;

import app.document2.ByteChunkBuffer;
import mail.PrefsStore;
import mail.XmlRepository;
import np.NPFog;

/**
 * Implements Function0 so the whole action can be stored and called later with no arguments. The
 * mode is fixed for the life of the instance.
 */
public final class MailActionLambda implements kotlin.jvm.functions.Function0 {
    /**
     * account and listener feed the action objects built in invoke, and account is also forwarded
     * in the long argument list. listener may be null, but only mode 6 and the default case check
     * for that before using it.
     */
    public final lb.b_2 account;
    public final Context context;
    public final kotlin.Pair listener;
    /**
     * navigator is the CoroutineScope. Every runDocumentAction call passes it second, right after
     * context.
     */
    public final kotlinx.coroutines.CoroutineScope navigator;
    /**
     * resourcesState must hold an android Resources value in modes 1 to 3, where invoke casts its
     * value to read a string. Other modes pass the holder itself on without reading it.
     */
    public final androidx.compose.runtime.MutableState resourcesState;
    /**
     * The three snapshot maps and the two snapshot lists are forwarded as the same instances the
     * caller supplied, not as copies of their contents.
     */
    public final androidx.compose.runtime.snapshots.SnapshotStateMap folderState;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap labelState;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap scopeState;
    public final androidx.compose.runtime.MutableState contentState;
    public final ByteChunkBuffer sessionState;
    /**
     * onSendCallback and onDeleteCallback are single-argument functions that are passed through
     * unchanged in every mode. This class never calls them itself.
     */
    public final kotlin.jvm.functions.Function1 onSendCallback;
    public final PrefsStore prefsState;
    public final androidx.compose.runtime.snapshots.SnapshotStateList syncState;
    public final androidx.compose.runtime.snapshots.SnapshotStateList refreshState;
    public final kotlin.jvm.functions.Function1 onDeleteCallback;
    /**
     * repository, prefsState, sessionState and threadState are plain objects rather than state
     * holders, and they are likewise only forwarded.
     */
    public final XmlRepository repository;
    /**
     * Apart from resourcesState in modes 1 to 3, no MutableState or MutableIntState field is read
     * in this class. They are all passed on unchanged.
     */
    public final androidx.compose.runtime.MutableState draftState;
    public final androidx.compose.runtime.MutableState searchState;
    public final androidx.compose.runtime.MutableIntState pagerState;
    public final ThreadCache threadState;
    public final androidx.compose.runtime.MutableState attachmentState;
    public final androidx.compose.runtime.MutableState signatureState;
    public final androidx.compose.runtime.MutableState filterState;
    public final androidx.compose.runtime.MutableState sortState;
    public final androidx.compose.runtime.MutableState densityState;
    public final androidx.compose.runtime.MutableState themeState;
    public final androidx.compose.runtime.MutableState accountListState;
    public final androidx.compose.runtime.MutableState unreadState;
    public final androidx.compose.runtime.MutableState starState;
    public final androidx.compose.runtime.MutableState archiveState;
    public final androidx.compose.runtime.MutableState spamState;
    public final androidx.compose.runtime.MutableState trashState;
    public final androidx.compose.runtime.MutableState snoozeState;
    public final androidx.compose.runtime.MutableState reminderState;
    public final androidx.compose.runtime.MutableState notifyState;
    /**
     * mode selects the branch in invoke. Values 0 to 6 have their own cases, and any other value,
     * including a negative one, falls to the default case. The first constructor fixes mode at 0,
     * and the other three take it from their last parameter.
     */
    public final int mode;

    /**
     * Builds a mode 0 instance. Most parameters share the type MutableState, so the compiler
     * cannot catch two state arguments passed in swapped positions. Callers must follow this exact
     * order, which differs from every other constructor.
     */
    public MailActionLambda(Context context, ThreadCache threadState, ByteChunkBuffer sessionState,
                            XmlRepository repository, PrefsStore prefsState, androidx.compose.runtime.MutableState resourcesState,
                            androidx.compose.runtime.MutableState contentState, androidx.compose.runtime.MutableState draftState, androidx.compose.runtime.MutableState searchState,
                            androidx.compose.runtime.MutableState attachmentState, androidx.compose.runtime.MutableState signatureState, androidx.compose.runtime.MutableState filterState,
                            androidx.compose.runtime.MutableState sortState, androidx.compose.runtime.MutableState densityState, androidx.compose.runtime.MutableState themeState,
                            androidx.compose.runtime.MutableState accountListState, androidx.compose.runtime.MutableState unreadState, androidx.compose.runtime.MutableState starState,
                            androidx.compose.runtime.MutableState archiveState, androidx.compose.runtime.MutableState spamState, androidx.compose.runtime.MutableState trashState,
                            androidx.compose.runtime.MutableState snoozeState, androidx.compose.runtime.MutableState reminderState, androidx.compose.runtime.MutableState notifyState,
                            androidx.compose.runtime.MutableIntState pagerState, kotlin.jvm.functions.Function1 onSendCallback, kotlin.jvm.functions.Function1 onDeleteCallback,
                            lb.b_2 account, androidx.compose.runtime.snapshots.SnapshotStateList syncState, androidx.compose.runtime.snapshots.SnapshotStateList refreshState, androidx.compose.runtime.snapshots.SnapshotStateMap folderState,
                            androidx.compose.runtime.snapshots.SnapshotStateMap labelState, androidx.compose.runtime.snapshots.SnapshotStateMap scopeState, kotlin.Pair listener, kotlinx.coroutines.CoroutineScope navigator) {
        this.mode = 0;
        this.account = account;
        this.listener = listener;
        this.context = context;
        this.navigator = navigator;
        this.resourcesState = resourcesState;
        this.folderState = folderState;
        this.labelState = labelState;
        this.scopeState = scopeState;
        this.contentState = contentState;
        this.sessionState = sessionState;
        this.onSendCallback = onSendCallback;
        this.prefsState = prefsState;
        this.syncState = syncState;
        this.refreshState = refreshState;
        this.onDeleteCallback = onDeleteCallback;
        this.repository = repository;
        this.draftState = draftState;
        this.searchState = searchState;
        this.pagerState = pagerState;
        this.threadState = threadState;
        this.attachmentState = attachmentState;
        this.signatureState = signatureState;
        this.filterState = filterState;
        this.sortState = sortState;
        this.densityState = densityState;
        this.themeState = themeState;
        this.accountListState = accountListState;
        this.unreadState = unreadState;
        this.starState = starState;
        this.archiveState = archiveState;
        this.spamState = spamState;
        this.trashState = trashState;
        this.snoozeState = snoozeState;
        this.reminderState = reminderState;
        this.notifyState = notifyState;
    }

    /**
     * Takes the same fields as the first constructor plus a caller-chosen mode. Its parameters
     * start with resourcesState, listener and context, an order unlike any other constructor.
     */
    public MailActionLambda(androidx.compose.runtime.MutableState resourcesState, kotlin.Pair listener, Context context, kotlinx.coroutines.CoroutineScope navigator,
                            androidx.compose.runtime.snapshots.SnapshotStateMap folderState, androidx.compose.runtime.snapshots.SnapshotStateMap labelState, androidx.compose.runtime.snapshots.SnapshotStateMap scopeState, androidx.compose.runtime.MutableState contentState,
                            ByteChunkBuffer sessionState, kotlin.jvm.functions.Function1 onSendCallback, PrefsStore prefsState,
                            androidx.compose.runtime.snapshots.SnapshotStateList syncState, androidx.compose.runtime.snapshots.SnapshotStateList refreshState, kotlin.jvm.functions.Function1 onDeleteCallback,
                            XmlRepository repository, androidx.compose.runtime.MutableState draftState, androidx.compose.runtime.MutableState searchState,
                            androidx.compose.runtime.MutableIntState pagerState, lb.b_2 account, ThreadCache threadState,
                            androidx.compose.runtime.MutableState attachmentState, androidx.compose.runtime.MutableState signatureState, androidx.compose.runtime.MutableState filterState,
                            androidx.compose.runtime.MutableState sortState, androidx.compose.runtime.MutableState densityState, androidx.compose.runtime.MutableState themeState,
                            androidx.compose.runtime.MutableState accountListState, androidx.compose.runtime.MutableState unreadState, androidx.compose.runtime.MutableState starState,
                            androidx.compose.runtime.MutableState archiveState, androidx.compose.runtime.MutableState spamState, androidx.compose.runtime.MutableState trashState,
                            androidx.compose.runtime.MutableState snoozeState, androidx.compose.runtime.MutableState reminderState, androidx.compose.runtime.MutableState notifyState, int i) {
        this.mode = i;
        this.resourcesState = resourcesState;
        this.listener = listener;
        this.context = context;
        this.navigator = navigator;
        this.folderState = folderState;
        this.labelState = labelState;
        this.scopeState = scopeState;
        this.contentState = contentState;
        this.sessionState = sessionState;
        this.onSendCallback = onSendCallback;
        this.prefsState = prefsState;
        this.syncState = syncState;
        this.refreshState = refreshState;
        this.onDeleteCallback = onDeleteCallback;
        this.repository = repository;
        this.draftState = draftState;
        this.searchState = searchState;
        this.pagerState = pagerState;
        this.account = account;
        this.threadState = threadState;
        this.attachmentState = attachmentState;
        this.signatureState = signatureState;
        this.filterState = filterState;
        this.sortState = sortState;
        this.densityState = densityState;
        this.themeState = themeState;
        this.accountListState = accountListState;
        this.unreadState = unreadState;
        this.starState = starState;
        this.archiveState = archiveState;
        this.spamState = spamState;
        this.trashState = trashState;
        this.snoozeState = snoozeState;
        this.reminderState = reminderState;
        this.notifyState = notifyState;
    }

    /**
     * A mode-taking overload that starts with listener, context and navigator and puts
     * resourcesState fourth. Fields are assigned by name, so the same arguments yield the same
     * fields as with the overload above.
     */
    public MailActionLambda(kotlin.Pair listener, Context context, kotlinx.coroutines.CoroutineScope navigator, androidx.compose.runtime.MutableState resourcesState,
                            androidx.compose.runtime.snapshots.SnapshotStateMap folderState, androidx.compose.runtime.snapshots.SnapshotStateMap labelState, androidx.compose.runtime.snapshots.SnapshotStateMap scopeState, androidx.compose.runtime.MutableState contentState,
                            ByteChunkBuffer sessionState, kotlin.jvm.functions.Function1 onSendCallback, PrefsStore prefsState,
                            androidx.compose.runtime.snapshots.SnapshotStateList syncState, androidx.compose.runtime.snapshots.SnapshotStateList refreshState, kotlin.jvm.functions.Function1 onDeleteCallback,
                            XmlRepository repository, androidx.compose.runtime.MutableState draftState, androidx.compose.runtime.MutableState searchState,
                            androidx.compose.runtime.MutableIntState pagerState, lb.b_2 account, ThreadCache threadState,
                            androidx.compose.runtime.MutableState attachmentState, androidx.compose.runtime.MutableState signatureState, androidx.compose.runtime.MutableState filterState,
                            androidx.compose.runtime.MutableState sortState, androidx.compose.runtime.MutableState densityState, androidx.compose.runtime.MutableState themeState,
                            androidx.compose.runtime.MutableState accountListState, androidx.compose.runtime.MutableState unreadState, androidx.compose.runtime.MutableState starState,
                            androidx.compose.runtime.MutableState archiveState, androidx.compose.runtime.MutableState spamState, androidx.compose.runtime.MutableState trashState,
                            androidx.compose.runtime.MutableState snoozeState, androidx.compose.runtime.MutableState reminderState, androidx.compose.runtime.MutableState notifyState, int i) {
        this.mode = i;
        this.listener = listener;
        this.context = context;
        this.navigator = navigator;
        this.resourcesState = resourcesState;
        this.folderState = folderState;
        this.labelState = labelState;
        this.scopeState = scopeState;
        this.contentState = contentState;
        this.sessionState = sessionState;
        this.onSendCallback = onSendCallback;
        this.prefsState = prefsState;
        this.syncState = syncState;
        this.refreshState = refreshState;
        this.onDeleteCallback = onDeleteCallback;
        this.repository = repository;
        this.draftState = draftState;
        this.searchState = searchState;
        this.pagerState = pagerState;
        this.account = account;
        this.threadState = threadState;
        this.attachmentState = attachmentState;
        this.signatureState = signatureState;
        this.filterState = filterState;
        this.sortState = sortState;
        this.densityState = densityState;
        this.themeState = themeState;
        this.accountListState = accountListState;
        this.unreadState = unreadState;
        this.starState = starState;
        this.archiveState = archiveState;
        this.spamState = spamState;
        this.trashState = trashState;
        this.snoozeState = snoozeState;
        this.reminderState = reminderState;
        this.notifyState = notifyState;
    }

    /**
     * A mode-taking overload that moves contentState ahead of the maps, draftState ahead of
     * sessionState and attachmentState ahead of pagerState. As with the others, swapping two
     * MutableState arguments would compile and silently store the wrong holder in a field.
     */
    public MailActionLambda(kotlin.Pair listener, androidx.compose.runtime.MutableState resourcesState, Context context, kotlinx.coroutines.CoroutineScope navigator,
                            androidx.compose.runtime.MutableState contentState, androidx.compose.runtime.snapshots.SnapshotStateMap folderState, androidx.compose.runtime.snapshots.SnapshotStateMap labelState, androidx.compose.runtime.snapshots.SnapshotStateMap scopeState,
                            androidx.compose.runtime.MutableState draftState, ByteChunkBuffer sessionState, kotlin.jvm.functions.Function1 onSendCallback,
                            PrefsStore prefsState, androidx.compose.runtime.snapshots.SnapshotStateList syncState, androidx.compose.runtime.snapshots.SnapshotStateList refreshState,
                            kotlin.jvm.functions.Function1 onDeleteCallback, XmlRepository repository, androidx.compose.runtime.MutableState searchState,
                            androidx.compose.runtime.MutableState attachmentState, androidx.compose.runtime.MutableIntState pagerState, lb.b_2 account,
                            ThreadCache threadState, androidx.compose.runtime.MutableState signatureState, androidx.compose.runtime.MutableState filterState,
                            androidx.compose.runtime.MutableState sortState, androidx.compose.runtime.MutableState densityState, androidx.compose.runtime.MutableState themeState,
                            androidx.compose.runtime.MutableState accountListState, androidx.compose.runtime.MutableState unreadState, androidx.compose.runtime.MutableState starState,
                            androidx.compose.runtime.MutableState archiveState, androidx.compose.runtime.MutableState spamState, androidx.compose.runtime.MutableState trashState,
                            androidx.compose.runtime.MutableState snoozeState, androidx.compose.runtime.MutableState reminderState, androidx.compose.runtime.MutableState notifyState, int i) {
        this.mode = i;
        this.listener = listener;
        this.resourcesState = resourcesState;
        this.context = context;
        this.navigator = navigator;
        this.contentState = contentState;
        this.folderState = folderState;
        this.labelState = labelState;
        this.scopeState = scopeState;
        this.draftState = draftState;
        this.sessionState = sessionState;
        this.onSendCallback = onSendCallback;
        this.prefsState = prefsState;
        this.syncState = syncState;
        this.refreshState = refreshState;
        this.onDeleteCallback = onDeleteCallback;
        this.repository = repository;
        this.searchState = searchState;
        this.attachmentState = attachmentState;
        this.pagerState = pagerState;
        this.account = account;
        this.threadState = threadState;
        this.signatureState = signatureState;
        this.filterState = filterState;
        this.sortState = sortState;
        this.densityState = densityState;
        this.themeState = themeState;
        this.accountListState = accountListState;
        this.unreadState = unreadState;
        this.starState = starState;
        this.archiveState = archiveState;
        this.spamState = spamState;
        this.trashState = trashState;
        this.snoozeState = snoozeState;
        this.reminderState = reminderState;
        this.notifyState = notifyState;
    }

    /**
     * Runs the action for this.mode, building fresh action objects on every call. Each case ends
     * in at most one call to runDocumentAction. That call passes the captured fields, then three
     * extras: an optional string, an optional state action, and an action object that every case
     * builds. A trailing int follows, and it differs between groups of cases.
     */
    @Override
    public final Object invoke() {
        // The modes fall into four groups by their extra arguments. Mode 0 stands alone. Modes 1
        // to 3 carry a resource string. Modes 4 and 5 carry neither a string nor a state action.
        // Mode 6 and the default case carry a state action and check listener for null.
        switch (this.mode) {
            case 0:
                // Mode 0 is the only case that wraps account together with listener, here in a
                // LambdaDispatch whose first argument is 8. Every other case builds its action
                // object from listener alone.
                LambdaDispatch lambdaDispatch = new LambdaDispatch(8, this.account, this.listener);
                // The argument order here, shared by cases 0 to 5, follows the third constructor's
                // parameter order without listener. The string and state-action slots are both
                // null, and the trailing int is 52.
                DocumentPreviewKt.runDocumentAction(this.context, this.navigator, this.resourcesState,
                        this.folderState, this.labelState, this.scopeState, this.contentState, this.sessionState,
                        this.onSendCallback, this.prefsState, this.syncState, this.refreshState,
                        this.onDeleteCallback, this.repository, this.draftState, this.searchState,
                        this.pagerState, this.account, this.threadState, this.attachmentState,
                        this.signatureState, this.filterState, this.sortState, this.densityState,
                        this.themeState, this.accountListState, this.unreadState, this.starState,
                        this.archiveState, this.spamState, this.trashState, this.snoozeState,
                        this.reminderState, this.notifyState, null, null, lambdaDispatch, 52);
                break;
            // Cases 1 to 3 share one shape. A string read from Resources goes into the first extra
            // slot and the state-action slot is null. A FileExportFunction over listener fills the
            // action slot, and the trailing int is 44. In this case the FileExportFunction's first
            // argument is 11.
            case 1:
                // resourcesState is read at call time, so a Resources value placed in the holder
                // after construction is the one used. If the holder contains anything other than
                // Resources, the cast throws ClassCastException.
                String string = ((Resources)resourcesState.getValue()).getString(
                        NPFog.d(2132453280));
                le.k_2.f(string, "getString(...)");
                FileExportFunction fileExportFunction = new FileExportFunction(11, listener);
                DocumentPreviewKt.runDocumentAction(context, navigator, resourcesState, folderState, labelState, scopeState,
                        contentState, sessionState, onSendCallback, prefsState, syncState, refreshState,
                        onDeleteCallback, repository, draftState, searchState, pagerState, account,
                        threadState, attachmentState, signatureState, filterState, sortState, densityState, themeState,
                        accountListState, unreadState, starState, archiveState, spamState,
                        trashState, snoozeState, reminderState, notifyState, string, null, fileExportFunction, 44);
                break;
            // Case 2 repeats case 1 with its own string id and a FileExportFunction whose first
            // argument is 6.
            case 2:
                String moveTo = ((Resources)resourcesState.getValue()).getString(
                        NPFog.d(2132453281));
                le.k_2.f(moveTo, "getString(...)");
                FileExportFunction moveToFunction = new FileExportFunction(6, listener);
                DocumentPreviewKt.runDocumentAction(context, navigator, resourcesState, folderState, labelState, scopeState,
                        contentState, sessionState, onSendCallback, prefsState, syncState, refreshState,
                        onDeleteCallback, repository, draftState, searchState, pagerState, account,
                        threadState, attachmentState, signatureState, filterState, sortState, densityState, themeState,
                        accountListState, unreadState, starState, archiveState, spamState,
                        trashState, snoozeState, reminderState, notifyState, moveTo, null, moveToFunction, 44);
                break;
            // Case 3 repeats the same pattern, with FileExportFunction first argument 5.
            case 3:
                String string2 = ((Resources)resourcesState.getValue()).getString(
                        NPFog.d(2132453287));
                le.k_2.f(string2, "getString(...)");
                FileExportFunction fileExportFunction2 = new FileExportFunction(5, listener);
                DocumentPreviewKt.runDocumentAction(context, navigator, resourcesState, folderState, labelState, scopeState,
                        contentState, sessionState, onSendCallback, prefsState, syncState, refreshState,
                        onDeleteCallback, repository, draftState, searchState, pagerState, account,
                        threadState, attachmentState, signatureState, filterState, sortState, densityState, themeState,
                        accountListState, unreadState, starState, archiveState, spamState,
                        trashState, snoozeState, reminderState, notifyState, string2, null, fileExportFunction2, 44);
                break;
            // Modes 4 and 5 pass neither a string nor a state action, only a FileExportFunction
            // over listener, with 60 as the trailing int. This case uses first argument 8.
            case 4:
                FileExportFunction permanentFunction = new FileExportFunction(8, listener);
                DocumentPreviewKt.runDocumentAction(context, navigator, resourcesState, folderState, labelState, scopeState,
                        contentState, sessionState, onSendCallback, prefsState, syncState, refreshState,
                        onDeleteCallback, repository, draftState, searchState, pagerState, account,
                        threadState, attachmentState, signatureState, filterState, sortState, densityState, themeState,
                        accountListState, unreadState, starState, archiveState, spamState,
                        trashState, snoozeState, reminderState, notifyState, null, null, permanentFunction, 60);
                break;
            // This case is identical to case 4 apart from the FileExportFunction's first argument,
            // which is 3.
            case 5:
                FileExportFunction purgeFunction = new FileExportFunction(3, listener);
                DocumentPreviewKt.runDocumentAction(context, navigator, resourcesState, folderState, labelState, scopeState,
                        contentState, sessionState, onSendCallback, prefsState, syncState, refreshState,
                        onDeleteCallback, repository, draftState, searchState, pagerState, account,
                        threadState, attachmentState, signatureState, filterState, sortState, densityState, themeState,
                        accountListState, unreadState, starState, archiveState, spamState,
                        trashState, snoozeState, reminderState, notifyState, null, null, purgeFunction, 60);
                break;
            case 6:
                // Mode 6 and the default case copy listener to a local and skip the whole action
                // when it is null. invoke still returns normally, so the caller cannot tell that
                // nothing ran.
                kotlin.Pair pair = this.listener;
                if (pair != null) {
                    // Here resourcesState is not read as Resources. The holder itself goes to a
                    // BooleanStateAction with first argument 29, which fills the state-action
                    // slot.
                    BooleanStateAction booleanStateAction = new BooleanStateAction(29, this.resourcesState);
                    FileExportFunction exportFunction = new FileExportFunction(2, pair);
                    // This call orders its arguments differently from cases 0 to 5. contentState
                    // takes the third slot, and draftState, searchState and attachmentState move
                    // forward, matching the fourth constructor's order. resourcesState is passed
                    // again, between spamState and trashState. The string slot is null and the
                    // trailing int is 28.
                    DocumentPreviewKt.runDocumentAction(this.context, this.navigator, this.contentState,
                            this.folderState, this.labelState, this.scopeState, this.draftState,
                            this.sessionState, this.onSendCallback, this.prefsState,
                            this.syncState, this.refreshState, this.onDeleteCallback,
                            this.repository, this.searchState, this.attachmentState,
                            this.pagerState, this.account, this.threadState,
                            this.signatureState, this.filterState, this.sortState,
                            this.densityState, this.themeState, this.accountListState,
                            this.unreadState, this.starState, this.archiveState,
                            this.spamState, this.resourcesState, this.trashState, this.snoozeState,
                            this.reminderState, this.notifyState, null, booleanStateAction,
                            exportFunction, 28);
                }
                break;
            default:
                // The default case mirrors case 6 but uses a FlagUpdateAction with first argument
                // 2 over resourcesState, and a FileExportFunction with first argument 10. Every
                // mode outside 0 to 6 lands here.
                kotlin.Pair pair2 = this.listener;
                if (pair2 != null) {
                    FlagUpdateAction flagUpdateAction = new FlagUpdateAction(2, this.resourcesState);
                    FileExportFunction moveFunction = new FileExportFunction(10, pair2);
                    // The order matches case 6 except that resourcesState now sits before
                    // spamState instead of after it.
                    DocumentPreviewKt.runDocumentAction(this.context, this.navigator, this.contentState,
                            this.folderState, this.labelState, this.scopeState, this.draftState,
                            this.sessionState, this.onSendCallback, this.prefsState,
                            this.syncState, this.refreshState, this.onDeleteCallback,
                            this.repository, this.searchState, this.attachmentState,
                            this.pagerState, this.account, this.threadState,
                            this.signatureState, this.filterState, this.sortState,
                            this.densityState, this.themeState, this.accountListState,
                            this.unreadState, this.starState, this.archiveState,
                            this.resourcesState, this.spamState, this.trashState, this.snoozeState,
                            this.reminderState, this.notifyState, null,
                            flagUpdateAction, moveFunction, 28);
                }
                break;
        }
        return ud.o_2.a;
    }
}
