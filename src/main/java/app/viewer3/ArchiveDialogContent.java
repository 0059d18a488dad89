/*
 * A composable body shared by two dialog screens and chosen by mode. Mode 0 draws the document
 * viewer for a ReadyState2 through PreviewUtils.renderDocumentViewer. Mode 1 draws a file's
 * content through DimenUtils.renderFileContent, with a certificate text, a failure text and a
 * nested PartialStructureContent lambda. Each constructor fixes the mode and fills the shared
 * fields, and invoke later casts them back by mode, so source, title and onDismiss hold different
 * types depending on which constructor ran. Compose calls invoke with a Composer and a changed bit
 * mask, and the body either draws or skips its group.
 */
package app.viewer3;

import com.cynevex.universalfileopener.R;

import java.io.File;

import app.document2.ViewerIntent;
import app.viewer4.DimenUtils;
import app.viewer4.PartialStructureContent;
import app.viewer4.PreviewTransform;
import app.viewer4.PreviewUtils;

public final class ArchiveDialogContent implements kotlin.jvm.functions.Function2 {
    public final int mode;
    /**
     * Holds a ReadyState2 in mode 0 and a File in mode 1, and invoke casts it by mode. Pairing a
     * constructor with the wrong mode would throw ClassCastException.
     */
    public final Object source;
    public final kotlin.jvm.functions.Function0 onResult;
    public final boolean isEncrypted;
    public final long size;
    public final kotlin.jvm.functions.Function0 onCancel;
    public final String password;
    public final int flags;
    public final boolean allowSkip;
    public final kotlin.jvm.functions.Function1 onConfirm;
    public final kotlin.Function onDismiss;
    public final Object title;

    public ArchiveDialogContent(ReadyState2 state, kotlin.jvm.functions.Function1 onConfirm, kotlin.jvm.functions.Function0 onResult, kotlin.jvm.functions.Function2 onDismiss, boolean isEncrypted, boolean allowSkip, long size, kotlin.jvm.functions.Function0 onCancel, String password, int flags, kotlin.jvm.functions.Function1 title) {
        this.mode = 0;
        this.source = state;
        this.onConfirm = onConfirm;
        this.onResult = onResult;
        this.title = onDismiss;
        this.isEncrypted = isEncrypted;
        this.allowSkip = allowSkip;
        this.size = size;
        this.onCancel = onCancel;
        this.password = password;
        this.flags = flags;
        this.onDismiss = title;
    }

    public ArchiveDialogContent(File file, kotlin.jvm.functions.Function0 onResult, boolean isEncrypted, long size, kotlin.jvm.functions.Function0 noArgFunction, String message, int i, boolean z, kotlin.jvm.functions.Function0 fileName, kotlin.jvm.functions.Function1 onConfirm, String title) {
        this.mode = 1;
        this.source = file;
        this.onResult = onResult;
        this.isEncrypted = isEncrypted;
        this.size = size;
        this.onCancel = noArgFunction;
        this.password = message;
        this.flags = i;
        this.allowSkip = z;
        // In mode 1, onDismiss holds a Function0, which is used as the cancel callback, and title
        // holds the file name String.
        this.onDismiss = fileName;
        this.onConfirm = onConfirm;
        this.title = title;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch ( this.mode) {
            case 0:
                ReadyState2 readyState = (ReadyState2) this.source;
                kotlin.jvm.functions.Function1 confirmCallback = this.onConfirm;
                kotlin.jvm.functions.Function0 resultCallback = this.onResult;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changed = ((Integer) obj2).intValue();
                // When the low two bits of changed are exactly 2, the first argument is false and
                // the composer may skip. For example, changed = 2 gives (2 & 3) == 2, and the else
                // branch skips the whole group.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    File file = readyState.file;
                    ViewerIntent intent = readyState.intent;
                    boolean encrypted = this.isEncrypted;
                    // The viewer may open unless the file is encrypted and skipping is not
                    // allowed. For example, encrypted = true and allowSkip = false give canOpen =
                    // false, while encrypted = false always gives true.
                    boolean canOpen = !encrypted || this.allowSkip;
                    PreviewUtils.renderDocumentViewer(file, intent, confirmCallback, resultCallback, (kotlin.jvm.functions.Function2) this.title, canOpen, encrypted, this.size, this.onCancel, this.password, this.flags, (kotlin.jvm.functions.Function1) this.onDismiss, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return kd.o_2.a;
            default:
                File file2 = (File) this.source;
                kotlin.jvm.functions.Function0 cancelCallback = (kotlin.jvm.functions.Function0) this.onDismiss;
                String fileName = (String) this.title;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    String certificateText = b4.d_2.k0(R.string.certificate_reading, composer2);
                    String failText = b4.d_2.k0(R.string.archive_fail_read, composer2);
                    // Remembered callbacks are created once and cached in the composition.
                    Object cached = composer2.rememberedValue();
                    Object empty = f1.m_2.a;
                    // On the first composition the slot holds the value in empty, so a
                    // PreviewTransform(3) is created and stored. Later recompositions reuse the
                    // stored instance.
                    if (cached == empty) {
                        cached = new PreviewTransform(3);
                        composer2.updateRememberedValue(cached);
                    }
                    kotlin.jvm.functions.Function1 toggleRefresh = (kotlin.jvm.functions.Function1) cached;
                    // Remembered slots are read in call order, so these two blocks must keep their
                    // order. Swapping them would hand each one the other's cached transform.
                    Object cached2 = composer2.rememberedValue();
                    if (cached2 == empty) {
                        cached2 = new PreviewTransform(4);
                        composer2.updateRememberedValue(cached2);
                    }
                    kotlin.jvm.functions.Function1 focusStyleContent = (kotlin.jvm.functions.Function1) cached2;
                    androidx.compose.runtime.internal.ComposableLambda content = p1.l_2.d(1062212001, new PartialStructureContent(this.password, this.flags, this.allowSkip, this.isEncrypted, cancelCallback, this.onConfirm, fileName), composer2);
                    // onResult here is the field set by the mode 1 constructor. The same
                    // isEncrypted, size and onCancel values also reach PartialStructureContent
                    // through the password, flags and allowSkip fields.
                    DimenUtils.renderFileContent(file2, 1, certificateText, failText, onResult, toggleRefresh, this.isEncrypted, this.size, this.onCancel, focusStyleContent, null, content, composer2, 805503024, 1024);
                } else {
                    composer2.skipToGroupEnd();
                }
                return kd.o_2.a;
        }
    }
}
