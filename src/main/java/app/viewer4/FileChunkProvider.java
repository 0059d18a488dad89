/*
 * Reads spreadsheet bytes for a file and path when called with four arguments, choosing a column
 * read or a row read from the selection held in layoutState. A Selection whose kind is
 * CellType.Column uses readColumnBytes with the wide limit. A null selection, or any other kind,
 * uses readRowBytes with the size limit.
 */
package app.viewer4;

import java.io.File;

import xlsx.SheetUtils;

public final class FileChunkProvider implements kotlin.jvm.functions.Function4 {
    /**
     * 0 passes true as the last SheetUtils argument, and any other value passes false; the two
     * branches are otherwise the same.
     */
    public final int mode;
    public final androidx.compose.runtime.MutableState layoutState;

    public FileChunkProvider(int mode, androidx.compose.runtime.MutableState layoutState) {
        this.mode = mode;
        this.layoutState = layoutState;
    }

    @Override
    public final Object invoke(Object fileObj, Object pathObj, Object sizeLimitObj, Object wideLimitObj) {
        int mode = this.mode;
        CellType column = CellType.Column;
        CellType none = null;
        androidx.compose.runtime.State state = this.layoutState;
        File file = (File) fileObj;
        String path = (String) pathObj;
        // Both limits are unboxed before the branch, so each must be a non-null Integer even
        // though a call uses only one of them.
        int sizeLimit = (Integer) sizeLimitObj;
        int wideLimit = (Integer) wideLimitObj;
        switch (mode) {
            case 0: {
                ae.l_2.g(file, "f");
                ae.l_2.g(path, "p");
                // The selection is read again on each call, so a change in layoutState between
                // calls switches the next read between column and row.
                Selection selection = (Selection) state.getValue();
                byte[] bs;
                if ((selection != null ? selection.kind : none) == column) {
                    SheetUtils sheetUtils = SheetUtils.INSTANCE;
                    bs = SheetUtils.readColumnBytes(wideLimit, file, path, true);
                } else {
                    SheetUtils sheetUtils = SheetUtils.INSTANCE;
                    bs = SheetUtils.readRowBytes(sizeLimit, file, path, true);
                }
                return bs;
            }
            default: {
                ae.l_2.g(file, "f");
                ae.l_2.g(path, "p");
                Selection selection = (Selection) state.getValue();
                byte[] bs;
                if ((selection != null ? selection.kind : none) == column) {
                    SheetUtils sheetUtils = SheetUtils.INSTANCE;
                    bs = SheetUtils.readColumnBytes(wideLimit, file, path, false);
                } else {
                    SheetUtils sheetUtils = SheetUtils.INSTANCE;
                    bs = SheetUtils.readRowBytes(sizeLimit, file, path, false);
                }
                return bs;
            }
        }
    }
}
