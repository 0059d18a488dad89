package app.viewer4;

import java.io.File;

import app.document3.ViewerIntent;

/**
 * Holds every argument of one CellRangeUtils.SpreadsheetScreen call. The same call can then be
 * repeated with whatever composer is passed to n.
 */
public final class DocumentSaveHandler implements zd.e_2 {
    public final File file;
    public final ViewerIntent documentType;
    public final String name;
    public final boolean flagA;
    public final int widthValue;
    public final int heightValue;
    public final zd.c_2 firstContent;
    public final zd.a_2 firstAction;
    public final zd.c_2 secondContent;
    public final zd.a_2 secondAction;
    public final zd.e_2 rowRenderer;
    public final String title;
    public final int maxLines;
    public final zd.c_2 headerContent;
    public final zd.c_2 bodyContent;
    public final zd.c_2 footerContent;
    public final zd.c_2 extraContent;
    public final zd.a_2 extraAction;
    public final zd.c_2 trailingContent;
    public final boolean enabled;
    public final zd.a_2 cancelAction;
    public final zd.a_2 dismissAction;
    public final int indexA;
    public final int indexB;

    public DocumentSaveHandler(File file, ViewerIntent documentType, String name, boolean flagA, int widthValue, int heightValue, zd.c_2 firstContent, zd.a_2 firstAction, zd.c_2 secondContent, zd.a_2 secondAction, zd.e_2 rowRenderer, String title, int maxLines, zd.c_2 headerContent, zd.c_2 bodyContent, zd.c_2 footerContent, zd.c_2 extraContent, zd.a_2 extraAction, zd.c_2 trailingContent, boolean enabled, zd.a_2 cancelAction, zd.a_2 dismissAction, int indexA, int indexB) {
        this.file = file;
        this.documentType = documentType;
        this.name = name;
        this.flagA = flagA;
        this.widthValue = widthValue;
        this.heightValue = heightValue;
        this.firstContent = firstContent;
        this.firstAction = firstAction;
        this.secondContent = secondContent;
        this.secondAction = secondAction;
        this.rowRenderer = rowRenderer;
        this.title = title;
        this.maxLines = maxLines;
        this.headerContent = headerContent;
        this.bodyContent = bodyContent;
        this.footerContent = footerContent;
        this.extraContent = extraContent;
        this.extraAction = extraAction;
        this.trailingContent = trailingContent;
        this.enabled = enabled;
        this.cancelAction = cancelAction;
        this.dismissAction = dismissAction;
        this.indexA = indexA;
        this.indexB = indexB;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        // Only the first argument is used, as the composer. The second argument is ignored.
        f1.l0_2 composer = (f1.l0_2) obj;
        // The lowest bit of indexA is always set before conversion, while indexB is converted as
        // is. Both results become the last two arguments of SpreadsheetScreen.
        int i = f1.t_2.T(this.indexA | 1);
        int i2 = f1.t_2.T(this.indexB);
        // The argument order must match SpreadsheetScreen's parameter list exactly. Many
        // neighbours share a type (zd.c_2, zd.a_2, int, boolean), so a swapped pair would still
        // compile.
        CellRangeUtils.SpreadsheetScreen(this.file, this.documentType, this.name, this.flagA, this.widthValue, this.heightValue, this.firstContent, this.firstAction, this.secondContent, this.secondAction, this.rowRenderer, this.title, this.maxLines, this.headerContent, this.bodyContent, this.footerContent, this.extraContent, this.extraAction, this.trailingContent, this.enabled, this.cancelAction, this.dismissAction, composer, i, i2);
        return kd.o_2.a;
    }
}
