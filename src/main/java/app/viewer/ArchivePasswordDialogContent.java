/*
 * Draws the body of an archive password dialog as a composable lambda that takes a ColumnScope
 * receiver, a setRememberLabel callback, the Composer and change flags. It remembers a
 * PasswordStore backed by a file in the app's no-backup directory, plus a confirm action and a
 * password-entry handler, all built from captured states. It then shows the saved-passwords
 * section followed by the remember-password checkbox. The remember blocks must keep their order,
 * because the Composer hands back remembered slots in the order rememberedValue is called.
 */
package app.viewer;

import android.content.Context;
import app.async.StateWork;
import app.document2.EditOperation;
import app.document2.ViewerIntent;
import app.passwords.PasswordStore;
import app.ui.HotkeyExecutor;
import app.ui.UiActionLambda;
import app.viewer2.SavedPasswordsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import geom.Intrinsics;
import geom2.Unit;
import java.io.File;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import runtime.EmptyMarker;
import androidx.compose.runtime.MutableState;

public final class ArchivePasswordDialogContent implements Function4 {
    public final Context $context;
    public final ViewerIntent $archive;
    public final MutableState $dialogOpen;
    public final EditOperation $operation;
    public final MutableState $passwordText;
    public final MutableState $promptVisible;
    public final MutableState $passwordError;
    public final MutableState $passwordBusy;
    public final MutableState $rememberLabel;
    public final MutableState $rememberDismissed;
    public final MutableState $passwordVisible;

    public ArchivePasswordDialogContent(Context context, ViewerIntent viewerIntent, MutableState mutableState, EditOperation editOperation, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, MutableState mutableState8) {
        this.$context = context;
        this.$archive = viewerIntent;
        this.$dialogOpen = mutableState;
        this.$operation = editOperation;
        this.$passwordText = mutableState2;
        this.$promptVisible = mutableState3;
        this.$passwordError = mutableState4;
        this.$passwordBusy = mutableState5;
        this.$rememberLabel = mutableState6;
        this.$rememberDismissed = mutableState7;
        this.$passwordVisible = mutableState8;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ColumnScope archivePasswordDialog = (ColumnScope) obj;
        Function1 setRememberLabel = (Function1) obj2;
        Composer $composer = (Composer) obj3;
        int intValue = (Integer) obj4;
        Intrinsics.checkNotNullParameter(archivePasswordDialog, "$this$ArchivePasswordDialog");
        Intrinsics.checkNotNullParameter(setRememberLabel, "setRememberLabel");
        // If bits 48 of the incoming flags are unset, the state of setRememberLabel is worked out
        // here: 32 if the Composer reports a new instance, otherwise 16.
        int i2 = (intValue & 48) == 0 ? intValue | ($composer.changedInstance(setRememberLabel) ? 32 : 16) : intValue;
        // The body is skipped only when bits 145 of i2 equal exactly 144. For example, i2 = 16
        // (callback unchanged, no other bits) gives 16, which is not 144, so the body runs; i2 =
        // 144 gives 144, so the group is skipped.
        if ($composer.shouldExecute((i2 & 145) != 144, i2 & 1)) {
            Context context = this.$context;
            boolean $dirty = $composer.changed(context);
            Object it$iv = $composer.rememberedValue();
            Object empty = ComposerCompanion.empty;
            // A new store is built only when the Context changed or the slot is still empty;
            // otherwise the remembered PasswordStore is reused, so the file is not reopened on
            // each recomposition.
            if ($dirty || it$iv == empty) {
                Intrinsics.checkNotNullParameter(context, "context");
                it$iv = new PasswordStore(new File(context.getNoBackupFilesDir(), "saved-passwords.bin"));
                $composer.updateRememberedValue(it$iv);
            }
            PasswordStore savedStore = (PasswordStore) it$iv;
            ViewerIntent viewerIntent = this.$archive;
            String str = viewerIntent.displayName;
            MutableState dialogOpen = this.$dialogOpen;
            boolean $dirty2 = $composer.changed(dialogOpen);
            EditOperation editOperation = this.$operation;
            // The confirm action is rebuilt when the dialog-open state, the edit operation or the
            // intent changes, so it never runs against a stale operation.
            $dirty2 = $dirty2 | $composer.changedInstance(editOperation) | $composer.changed(viewerIntent);
            Object it$iv2 = $composer.rememberedValue();
            if ($dirty2 || it$iv2 == empty) {
                it$iv2 = new StateWork(viewerIntent, editOperation, dialogOpen, 7);
                $composer.updateRememberedValue(it$iv2);
            }
            Function0 confirm = (Function0) it$iv2;
            MutableState passwordText = this.$passwordText;
            boolean $dirty3 = $composer.changed(passwordText);
            MutableState promptVisible = this.$promptVisible;
            $dirty3 = $dirty3 | $composer.changed(promptVisible);
            MutableState passwordError = this.$passwordError;
            $dirty3 = $dirty3 | $composer.changed(passwordError);
            MutableState passwordBusy = this.$passwordBusy;
            $dirty3 = $dirty3 | $composer.changed(passwordBusy);
            MutableState rememberLabel = this.$rememberLabel;
            $dirty3 = $dirty3 | $composer.changed(rememberLabel);
            MutableState rememberDismissed = this.$rememberDismissed;
            // The handler captures seven states and the Context. A change in any of them yields a
            // new UiActionLambda, and the Context is compared by instance here rather than by
            // equality.
            $dirty3 = $dirty3 | $composer.changed(rememberDismissed) | $composer.changedInstance(context);
            MutableState passwordVisible = this.$passwordVisible;
            $dirty3 = $dirty3 | $composer.changed(passwordVisible);
            Object it$iv3 = $composer.rememberedValue();
            if ($dirty3 || it$iv3 == empty) {
                UiActionLambda uiActionLambda = new UiActionLambda(context, passwordText, promptVisible, passwordError, passwordBusy, rememberLabel, rememberDismissed, passwordVisible, 2);
                $composer.updateRememberedValue(uiActionLambda);
                it$iv3 = uiActionLambda;
            }
            // Receives the saved store, the archive display name, false, the confirm action and
            // the remembered handler.
            SavedPasswordsKt.TryPasswordsSection(savedStore, str, false, confirm, (Function1) it$iv3, $composer, 0, 4);
            String archiveName = viewerIntent.displayName;
            // Only a 32 in bits 112 (callback reported as a new instance) forces a rebuild. A 16
            // (unchanged) keeps the remembered HotkeyExecutor unless its slot is empty.
            int labelChanged = (i2 & 112) == 32 ? 1 : 0;
            Object it$iv4 = $composer.rememberedValue();
            if (labelChanged != 0 || it$iv4 == empty) {
                it$iv4 = new HotkeyExecutor(2, setRememberLabel);
                $composer.updateRememberedValue(it$iv4);
            }
            SavedPasswordsKt.RememberPasswordCheckbox(archiveName, false, (Function1) it$iv4, $composer, 0, 2);
        } else {
            // When skipped, the Composer jumps past this group and keeps everything drawn before.
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
