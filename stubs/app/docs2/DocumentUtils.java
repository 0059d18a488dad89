package app.docs2;

import androidx.compose.material.icons.Icons;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * The material icons the document screens show, by the names they use, and a random UUID.
 */
public final class DocumentUtils {
    private DocumentUtils() {
    }

    public static java.util.UUID randomUuid() {
        return java.util.UUID.randomUUID();
    }

    public static ImageVector getAddIcon() {
        return androidx.compose.material.icons.filled.AddKt.getAdd(Icons.Filled.INSTANCE);
    }

    public static ImageVector getCheckIcon() {
        return androidx.compose.material.icons.filled.CheckKt.getCheck(Icons.Filled.INSTANCE);
    }

    public static ImageVector getContentCopyIcon() {
        return androidx.compose.material.icons.filled.ContentCopyKt.getContentCopy(Icons.Filled.INSTANCE);
    }

    public static ImageVector getDarkModeIcon() {
        return androidx.compose.material.icons.filled.DarkModeKt.getDarkMode(Icons.Filled.INSTANCE);
    }

    public static ImageVector getDeleteIcon() {
        return androidx.compose.material.icons.filled.DeleteKt.getDelete(Icons.Filled.INSTANCE);
    }

    public static ImageVector getDriveFileMoveIcon() {
        return androidx.compose.material.icons.filled.DriveFileMoveKt.getDriveFileMove(Icons.Filled.INSTANCE);
    }

    public static ImageVector getEditIcon() {
        return androidx.compose.material.icons.filled.EditKt.getEdit(Icons.Filled.INSTANCE);
    }

    public static ImageVector getFolderIcon() {
        return androidx.compose.material.icons.filled.FolderKt.getFolder(Icons.Filled.INSTANCE);
    }

    public static ImageVector getFormatAlignLeftIcon() {
        return androidx.compose.material.icons.filled.FormatAlignLeftKt.getFormatAlignLeft(Icons.Filled.INSTANCE);
    }

    public static ImageVector getFormatBoldIcon() {
        return androidx.compose.material.icons.filled.FormatBoldKt.getFormatBold(Icons.Filled.INSTANCE);
    }

    public static ImageVector getFormatUnderlinedIcon() {
        return androidx.compose.material.icons.filled.FormatUnderlinedKt.getFormatUnderlined(Icons.Filled.INSTANCE);
    }

    public static ImageVector getKeyboardArrowLeftIcon() {
        return androidx.compose.material.icons.filled.KeyboardArrowLeftKt.getKeyboardArrowLeft(Icons.Filled.INSTANCE);
    }

    public static ImageVector getKeyboardArrowUpIcon() {
        return androidx.compose.material.icons.filled.KeyboardArrowUpKt.getKeyboardArrowUp(Icons.Filled.INSTANCE);
    }

    public static ImageVector getOpenInNewIcon() {
        return androidx.compose.material.icons.filled.OpenInNewKt.getOpenInNew(Icons.Filled.INSTANCE);
    }

    public static ImageVector getPushPinIcon() {
        return androidx.compose.material.icons.filled.PushPinKt.getPushPin(Icons.Filled.INSTANCE);
    }

    public static ImageVector getRemoveIcon() {
        return androidx.compose.material.icons.filled.RemoveKt.getRemove(Icons.Filled.INSTANCE);
    }

    public static ImageVector getRestartAltIcon() {
        return androidx.compose.material.icons.filled.RestartAltKt.getRestartAlt(Icons.Filled.INSTANCE);
    }

    public static ImageVector getRotateRightIcon() {
        return androidx.compose.material.icons.filled.RotateRightKt.getRotateRight(Icons.Filled.INSTANCE);
    }

    public static ImageVector getSuperscriptIcon() {
        return androidx.compose.material.icons.filled.SuperscriptKt.getSuperscript(Icons.Filled.INSTANCE);
    }

    public static ImageVector getTextFieldsIcon() {
        return androidx.compose.material.icons.filled.TextFieldsKt.getTextFields(Icons.Filled.INSTANCE);
    }

    public static ImageVector getUndoIcon() {
        return androidx.compose.material.icons.filled.UndoKt.getUndo(Icons.Filled.INSTANCE);
    }

    public static ImageVector getLockIcon() {
        return androidx.compose.material.icons.filled.LockKt.getLock(Icons.Filled.INSTANCE);
    }
}
