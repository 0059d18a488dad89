package app.viewer3;

import com.cynevex.universalfileopener.R;

import java.io.File;

import app.document3.ViewerIntent;
import app.viewer4.DimenUtils;
import app.viewer4.PartialStructureContent;
import app.viewer4.PreviewTransform;
import app.viewer4.PreviewUtils;

/**
 * Composable content with two layouts chosen by mode. Mode 0 renders a ready document through
 * PreviewUtils, and mode 1 renders a file through DimenUtils. The fields hold different things per
 * mode: in mode 0, title holds a zd.e_2 and onDismiss a zd.c_2; in mode 1, onDismiss holds the
 * cancel callback and title the file name.
 */
public final class ArchiveDialogContent implements zd.e_2 {
    public final int mode;
    public final Object source;
    public final zd.a_2 onResult;
    public final boolean isEncrypted;
    public final long size;
    public final zd.a_2 onCancel;
    public final String password;
    public final int flags;
    public final boolean allowSkip;
    public final zd.c_2 onConfirm;
    public final kd.c_2 onDismiss;
    public final Object title;

    /**
     * Sets mode 0, where source must be a ReadyState2.
     */
    public ArchiveDialogContent(ReadyState2 state, zd.c_2 onConfirm, zd.a_2 onResult, zd.e_2 onDismiss, boolean isEncrypted, boolean allowSkip, long size, zd.a_2 onCancel, String password, int flags, zd.c_2 title) {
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

    /**
     * Sets mode 1, where source must be a File.
     */
    public ArchiveDialogContent(File file, zd.a_2 onResult, boolean isEncrypted, long size, zd.a_2 noArgFunction, String message, int i, boolean z, zd.a_2 fileName, zd.c_2 onConfirm, String title) {
        this.mode = 1;
        this.source = file;
        this.onResult = onResult;
        this.isEncrypted = isEncrypted;
        this.size = size;
        this.onCancel = noArgFunction;
        this.password = message;
        this.flags = i;
        this.allowSkip = z;
        this.onDismiss = fileName;
        this.onConfirm = onConfirm;
        this.title = title;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        switch ( this.mode) {
            case 0:
                ReadyState2 readyState = (ReadyState2) this.source;
                zd.c_2 confirmCallback = this.onConfirm;
                zd.a_2 resultCallback = this.onResult;
                f1.l0_2 composer = (f1.l0_2) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer.W(changed & 1, (changed & 3) != 2)) {
                    File file = readyState.file;
                    ViewerIntent intent = readyState.intent;
                    boolean encrypted = this.isEncrypted;
                    // Opening is allowed when the content is not encrypted, or when allowSkip is
                    // set. For example, encrypted=true with allowSkip=false gives false.
                    boolean canOpen = !encrypted || this.allowSkip;
                    PreviewUtils.renderDocumentViewer(file, intent, confirmCallback, resultCallback, (zd.e_2) this.title, canOpen, encrypted, this.size, this.onCancel, this.password, this.flags, (zd.c_2) this.onDismiss, composer, 0);
                } else {
                    // When the W check fails, nothing is rendered for this pass.
                    composer.Z();
                }
                return kd.o_2.a;
            default:
                File file2 = (File) this.source;
                zd.a_2 cancelCallback = (zd.a_2) this.onDismiss;
                String fileName = (String) this.title;
                f1.l0_2 composer2 = (f1.l0_2) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer2.W(intValue & 1, (intValue & 3) != 2)) {
                    String certificateText = b4.d_2.k0(R.string.certificate_reading, composer2);
                    String failText = b4.d_2.k0(R.string.archive_fail_read, composer2);
                    // Remembered callbacks are created once and cached in the composition.
                    Object cached = composer2.T();
                    f1.z0_2 empty = f1.m_2.a;
                    // f1.m_2.a marks an empty slot. Only then is a new PreviewTransform created
                    // and stored, so later passes reuse the same instance.
                    if (cached == empty) {
                        cached = new PreviewTransform(3);
                        composer2.q0(cached);
                    }
                    zd.c_2 toggleRefresh = (zd.c_2) cached;
                    Object cached2 = composer2.T();
                    if (cached2 == empty) {
                        cached2 = new PreviewTransform(4);
                        composer2.q0(cached2);
                    }
                    zd.c_2 focusStyleContent = (zd.c_2) cached2;
                    // The nested content receives the mode-1 cancel callback and the file name
                    // from the shared fields.
                    p1.g_2 content = p1.l_2.d(1062212001, new PartialStructureContent(this.password, this.flags, this.allowSkip, this.isEncrypted, cancelCallback, this.onConfirm, fileName), composer2);
                    DimenUtils.renderFileContent(file2, 1, certificateText, failText, onResult, toggleRefresh, this.isEncrypted, this.size, this.onCancel, focusStyleContent, null, content, composer2, 805503024, 1024);
                } else {
                    composer2.Z();
                }
                return kd.o_2.a;
        }
    }
}
