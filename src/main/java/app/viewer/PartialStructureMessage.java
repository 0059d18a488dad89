/*
 * Composes the detail screen for a document whose structure could be read only in part. A
 * remembered Settings, built from the flags, name, page count, details and both callbacks, goes to
 * f1.r_2.j with a key array. The screen gets a structure section from treeDetails.tree and, when
 * usable, a readable-text section. It adds a missing-streams notice only when just the directory
 * was read. These parts and a PaneContent lambda go to DetailScreens.showFileDetails under
 * detailText.
 */
package app.viewer;

import com.cynevex.universalfileopener.R;

import app.document2.TreeDetails;
import app.ui2.DetailScreens;
import app.ui2.FileDetailSection;

import java.util.List;

public final class PartialStructureMessage implements kotlin.jvm.functions.Function3 {
    public final String documentName;
    public final int pageCount;
    public final boolean isEncrypted;
    public final boolean isReadOnly;
    public final kotlin.jvm.functions.Function0 onRetry;
    public final kotlin.jvm.functions.Function1 onDismiss;
    public final String detailText;

    public PartialStructureMessage(String documentName, int pageCount, boolean isEncrypted, boolean isReadOnly,
            kotlin.jvm.functions.Function0 onRetry, kotlin.jvm.functions.Function1 onDismiss, String detailText) {
        this.documentName = documentName;
        this.pageCount = pageCount;
        this.isEncrypted = isEncrypted;
        this.isReadOnly = isReadOnly;
        this.onRetry = onRetry;
        this.onDismiss = onDismiss;
        this.detailText = detailText;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // objArr holds treeDetails, documentName, the page count and the encryption flag, as the
        // keys passed along with Settings.
        Object[] objArr = new Object[4];
        TreeDetails treeDetails = (TreeDetails) obj;
        objArr[0] = treeDetails;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        ((Integer) obj3).getClass();
        le.k_2.g(treeDetails, "details");
        int pageCount = this.pageCount;
        Integer boxedPageCount = pageCount;
        boolean isEncrypted = this.isEncrypted;
        Boolean boxedEncrypted = isEncrypted;
        String documentName = this.documentName;
        objArr[1] = documentName;
        objArr[2] = boxedPageCount;
        objArr[3] = boxedEncrypted;
        boolean isReadOnly = this.isReadOnly;
        // Settings is rebuilt when any captured value changes, including isReadOnly and both
        // callbacks, which are not in the key array. treeDetails is compared by instance rather
        // than by equality.
        boolean changed = composer.changed(isReadOnly) | composer.changed(isEncrypted) | composer.changed(documentName)
                | composer.changed(pageCount) | composer.changedInstance(treeDetails);
        kotlin.jvm.functions.Function0 onRetry = this.onRetry;
        boolean changedRetry = changed | composer.changed(onRetry);
        kotlin.jvm.functions.Function1 onDismiss = this.onDismiss;
        boolean changedDismiss = changedRetry | composer.changed(onDismiss);
        Object objT = composer.rememberedValue();
        if (changedDismiss || objT == f1.l_2.a) {
            Settings settings = new Settings(isReadOnly, isEncrypted, documentName, pageCount, treeDetails, onRetry,
                    onDismiss, null);
            composer.updateRememberedValue(settings);
            objT = settings;
        }
        f1.r_2.j(objArr, (kotlin.jvm.functions.Function2) objT, composer);
        String str = null;
        FileDetailSection fileDetailSection = new FileDetailSection(10,
                ne.b_2.d0(R.string.partial_structure, composer), treeDetails.tree, null);
        String str2 = treeDetails.text;
        // When te.n_2.P0 is true for the text, no readable-text section is created.
        if (te.n_2.P0(str2)) {
            str2 = null;
        }
        FileDetailSection readableSection;
        if (str2 == null) {
            // Both branches open a replace group, even an empty one, so the composer's slots stay
            // matched whichever branch runs.
            composer.startReplaceGroup(-960601268);
            composer.endReplaceGroup();
            readableSection = null;
        } else {
            composer.startReplaceGroup(-960601267);
            readableSection = new FileDetailSection(10, ne.b_2.d0(R.string.partial_readable_text, composer), str2,
                    null);
            composer.endReplaceGroup();
        }
        List listN1 = vd.l_2.n1(new FileDetailSection[]{fileDetailSection, readableSection});
        // Only directory-only details get the streams-missing notice; otherwise str stays null and
        // showFileDetails gets no notice.
        if (treeDetails.directoryOnly) {
            str = n2.a_2.k(composer, -1416456623, R.string.partial_streams_missing, composer, false);
        } else {
            composer.startReplaceGroup(-960430148);
            composer.endReplaceGroup();
        }
        androidx.compose.runtime.internal.ComposableLambda content = p1.k_2.d(1266857733, new PaneContent(treeDetails, isReadOnly, isEncrypted, onRetry, 0),
                composer);
        DetailScreens.showFileDetails(this.detailText, listN1, null, str, null, false, null, content, composer,
                805306432, 6, 500);
        return ud.o_2.a;
    }
}
