/*
 * Runs as a coroutine body that stores a password for a document and reports success as a Boolean.
 * invoke builds a fresh instance through create with the given continuation, then resumes it with
 * Unit; the new instance keeps the context, password, key, intent and variant. The save writes
 * through a PasswordStore backed by saved-passwords.bin in the app's no-backup files directory,
 * with the intent's display name as its label. Both variants do the same work and differ only in
 * how the context is null-checked.
 */
package app.viewer4;

import android.content.Context;

import kotlinx.coroutines.CoroutineScope;
import app.savedpassword.PasswordStore;
import app.util.Intrinsics;
import app.document2.ViewerIntent;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import lang.Unit;
import results.ResultUtils;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.io.File;

public final class PasswordSaver extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int variant;
    public final Context context;
    public final String password;
    public final String documentKey;
    public final ViewerIntent viewerIntent;

    /**
     * The int is the variant: 0 takes the first branch of create and invokeSuspend, and any other
     * value takes the second.
     */
    public PasswordSaver(Context context, String str, String str2, ViewerIntent viewerIntent, Continuation continuation, int i) {
        super(2, continuation);
        this.variant = i;
        this.context = context;
        this.password = str;
        this.documentKey = str2;
        this.viewerIntent = viewerIntent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        return ((PasswordSaver) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        switch (this.variant) {
            case 0:
                return new PasswordSaver(this.context, this.password, this.documentKey, this.viewerIntent, completion, 0);
            default:
                return new PasswordSaver(this.context, this.password, this.documentKey, this.viewerIntent, completion, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0: {
                // The resume value goes to throwOnFailure before any work starts.
                ResultUtils.throwOnFailure(obj);
                Context ctx = this.context;
                Intrinsics.checkNotNull(ctx);
                String label = this.viewerIntent.displayName;
                String password = this.password;
                Intrinsics.checkNotNullParameter(password, "password");
                String key = this.documentKey;
                boolean saved;
                // A null document key skips storage entirely and still returns true.
                if (key != null) {
                    saved = false;
                    try {
                        // A new PasswordStore is built on every save, so nothing is cached between
                        // calls.
                        new PasswordStore(new File(ctx.getNoBackupFilesDir(), "saved-passwords.bin")).save(password, key, label);
                        saved = true;
                    } catch (Exception e) {
                        // A failed save is reported as false.
                    }
                } else {
                    saved = true;
                }
                return Boolean.valueOf(saved);
            }
            default: {
                ResultUtils.throwOnFailure(obj);
                String label = this.viewerIntent.displayName;
                Context ctx = this.context;
                Intrinsics.checkNotNullParameter(ctx, "context");
                String password = this.password;
                Intrinsics.checkNotNullParameter(password, "password");
                String key = this.documentKey;
                boolean saved;
                if (key != null) {
                    saved = false;
                    try {
                        new PasswordStore(new File(ctx.getNoBackupFilesDir(), "saved-passwords.bin")).save(password, key, label);
                        saved = true;
                    } catch (Exception e) {
                        // A failed save is reported as false.
                    }
                } else {
                    saved = true;
                }
                return Boolean.valueOf(saved);
            }
        }
    }
}
