/*
 * Saves a password for an account as a coroutine body: invoke builds a fresh copy through create
 * and runs invokeSuspend on it, which adds an entry to a PasswordStore kept in saved-passwords.bin
 * under the app's no-backup files directory. The result is a Boolean, true when nothing needed
 * saving or the entry was added, and false when any exception was thrown during the save. Both
 * values of stateIndex run the same save; only branch 0 also passes the context to le.k_2.d first.
 */
package app.viewer;

import android.content.Context;

import app.document2.ViewerIntent;
import app.navigation.ComposeUtilsKt;
import app.passwords.PasswordStore;

import java.io.File;

public final class SavePasswordCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    /**
     * Chooses the branch in invoke, create and invokeSuspend; create passes 0 on as 0 and maps
     * every other value to 1.
     */
    public final int stateIndex;

    public final Context context;
    public final String password;
    public final String keyName;
    public final ViewerIntent account;

    public SavePasswordCoroutine(
        Context context, String password, String keyName, ViewerIntent account, kotlin.coroutines.Continuation continuation, int stateIndex
    ) {
        super(2, continuation);
        this.stateIndex = stateIndex;
        this.context = context;
        this.password = password;
        this.keyName = keyName;
        this.account = account;
    }

    @Override
    public final Object invoke(Object key, Object continuation) {
        // Both cases cast the arguments alike and start a new instance, so each call runs on its
        // own copy of the captured values.
        switch (this.stateIndex) {
            case 0:
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) key;
                kotlin.coroutines.Continuation continuation1 = (kotlin.coroutines.Continuation) continuation;
                return ((SavePasswordCoroutine) this.create(scope, continuation1)).invokeSuspend(ud.o_2.a);
            default:
                kotlinx.coroutines.CoroutineScope scope1 = (kotlinx.coroutines.CoroutineScope) key;
                kotlin.coroutines.Continuation continuation2 = (kotlin.coroutines.Continuation) continuation;
                return ((SavePasswordCoroutine) this.create(scope1, continuation2)).invokeSuspend(ud.o_2.a);
        }
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object key, kotlin.coroutines.Continuation continuation) {
        switch (this.stateIndex) {
            case 0: {
                ViewerIntent account = this.account;
                return new SavePasswordCoroutine(
                        this.context, this.password, this.keyName, account, continuation, 0
                );
            }
            default:
                ViewerIntent account1 = this.account;
                return new SavePasswordCoroutine(
                        this.context, this.password, this.keyName, account1, continuation, 1
                );
        }
    }

    @Override
    public final Object invokeSuspend(Object key) {
        switch (this.stateIndex) {
            case 0: {
                ComposeUtilsKt.throwIfFailure(key);
                Context context = this.context;
                le.k_2.d(context);

                String accountLabel = this.account.displayName;
                String password = this.password;
                le.k_2.g(password, "password");

                Object result;
                // A null keyName skips the store entirely and still reports true, so the result
                // cannot tell a skipped save from a successful one.
                if (this.keyName != null) {
                    try {
                        // The file lives in the no-backup directory, which Android leaves out of
                        // automatic backups.
                        File file = new File(context.getNoBackupFilesDir(), "saved-passwords.bin");
                        PasswordStore store = new PasswordStore(file);
                        store.addEntry(password, (String) this.keyName, accountLabel);
                        result = true;
                    } catch (Exception ex) {
                        result = false;
                    }
                } else {
                    result = true;
                }
                return result;
            }
            // Same save as branch 0 minus the le.k_2.d call on the context; changes to the save
            // must be made in both branches.
            default: {
                ComposeUtilsKt.throwIfFailure(key);
                Context context = this.context;

                String accountLabel = this.account.displayName;
                String password = this.password;
                le.k_2.g(password, "password");

                Object result;
                if (this.keyName != null) {
                    try {
                        File file = new File(context.getNoBackupFilesDir(), "saved-passwords.bin");
                        PasswordStore store = new PasswordStore(file);
                        store.addEntry(password, (String) this.keyName, accountLabel);
                        result = true;
                    } catch (Exception ex) {
                        result = false;
                    }
                } else {
                    result = true;
                }
                return result;
            }
        }
    }
}
