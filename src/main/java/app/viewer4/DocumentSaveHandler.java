/*
 * Re-runs CellRangeUtils.SpreadsheetScreen when called with a Composer. The file, viewer intent,
 * sizes, titles, content lambdas, actions and flags captured at construction are passed back
 * unchanged on every call. The last two arguments come from indexA and indexB, each sent through
 * f1.t_2.T. Because nothing is mutated, repeated invocations render with the same inputs, and only
 * the Composer supplied per call differs.
 */
package app.viewer4;

import java.io.File;

import app.document2.ViewerIntent;

public final class DocumentSaveHandler implements kotlin.jvm.functions.Function2 {
    public final File file;
    public final ViewerIntent documentType;
    public final String name;
    public final boolean flagA;
    public final int widthValue;
    public final int heightValue;
    public final kotlin.jvm.functions.Function1 firstContent;
    public final kotlin.jvm.functions.Function0 firstAction;
    public final kotlin.jvm.functions.Function1 secondContent;
    public final kotlin.jvm.functions.Function0 secondAction;
    public final kotlin.jvm.functions.Function2 rowRenderer;
    public final String title;
    public final int maxLines;
    public final kotlin.jvm.functions.Function1 headerContent;
    public final kotlin.jvm.functions.Function1 bodyContent;
    public final kotlin.jvm.functions.Function1 footerContent;
    public final kotlin.jvm.functions.Function1 extraContent;
    public final kotlin.jvm.functions.Function0 extraAction;
    public final kotlin.jvm.functions.Function1 trailingContent;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function0 cancelAction;
    public final kotlin.jvm.functions.Function0 dismissAction;
    /**
     * indexA and indexB are read only in invoke, where they form the final two arguments of
     * SpreadsheetScreen.
     */
    public final int indexA;
    public final int indexB;

    public DocumentSaveHandler(File file, ViewerIntent documentType, String name, boolean flagA, int widthValue, int heightValue, kotlin.jvm.functions.Function1 firstContent, kotlin.jvm.functions.Function0 firstAction, kotlin.jvm.functions.Function1 secondContent, kotlin.jvm.functions.Function0 secondAction, kotlin.jvm.functions.Function2 rowRenderer, String title, int maxLines, kotlin.jvm.functions.Function1 headerContent, kotlin.jvm.functions.Function1 bodyContent, kotlin.jvm.functions.Function1 footerContent, kotlin.jvm.functions.Function1 extraContent, kotlin.jvm.functions.Function0 extraAction, kotlin.jvm.functions.Function1 trailingContent, boolean enabled, kotlin.jvm.functions.Function0 cancelAction, kotlin.jvm.functions.Function0 dismissAction, int indexA, int indexB) {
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

    /**
     * The second argument is ignored. Only the Composer is used, and each call rebuilds the screen
     * from the same captured values.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // indexA has its lowest bit forced on before conversion, so 6 becomes 7 and 7 stays 7.
        // indexB is converted without that change.
        int i = f1.t_2.T(this.indexA | 1);
        int i2 = f1.t_2.T(this.indexB);
        CellRangeUtils.SpreadsheetScreen(this.file, this.documentType, this.name, this.flagA, this.widthValue, this.heightValue, this.firstContent, this.firstAction, this.secondContent, this.secondAction, this.rowRenderer, this.title, this.maxLines, this.headerContent, this.bodyContent, this.footerContent, this.extraContent, this.extraAction, this.trailingContent, this.enabled, this.cancelAction, this.dismissAction, composer, i, i2);
        return kd.o_2.a;
    }
}
