/*
 * Wraps one bound callable behind a single-argument Function1, so a method reference to any of
 * several receivers can be passed around as one type. Each constructor gives FunctionReference the
 * receiver, its class, and the member's name and signature, and stores a classId. invoke switches
 * on that classId, casts the argument and the stored receiver to the types that branch expects,
 * and calls the member. classId and receiver must agree, because a receiver of another type makes
 * the cast in invoke throw ClassCastException.
 */
package app.viewer4;

import android.content.res.Resources;
import android.graphics.Paint;

import app.document3.ActionContext;
import app.document3.ArchiveEntryProvenanceBinding;
import app.document3.ArchiveEntryResolver;
import app.document2.FileKind2;
import app.document3.MailboxPaths;
import app.document3.MessageEntry;
import app.document3.PdfUtils;
import app.document3.SalvageRecovery;
import kotlin.jvm.functions.Function1;
import app.kotlin.collections.EmptyList;
import app.pages.PageSource;
import app.util.FunctionReference;
import app.util.Intrinsics;
import hwpx.TextExtractor;
import hwpx.TextRetainer;
import java.io.File;
import java.util.List;
import java.util.Locale;
import kotlin.Unit;
import odf.ChildDocumentLoader;
import odf.OdfPackage;
import xlsx.LinkItem;

public final class DelegatingFunction extends FunctionReference implements Function1 {
    // Selects which bound member this reference forwards to
    public final int classId;

    /**
     * Binds SalvageRecovery.instance with classId 28. invoke then runs the file-support test
     * written out in that branch instead of calling a member on the receiver.
     */
    public DelegatingFunction() {
        super(1, SalvageRecovery.instance, SalvageRecovery.class, "supports", "supports(Lcom/example/universalfileopener/viewer/FileTraits;)Z", 0, 0);
        this.classId = 28;
    }

    /**
     * The first seven arguments go to FunctionReference unchanged and the last becomes classId, so
     * the caller must pass a receiver whose type matches the branch that classId selects.
     */
    public DelegatingFunction(int i, Object obj, Class cls, String str, String str2, int i2, int i3, int i4) {
        super(i, obj, cls, str, str2, i2, i3);
        this.classId = i4;
    }

    /**
     * classId 5 is one of the ten branches 4 to 13, which all call getString with the argument's
     * int value, so any of those ids behaves the same.
     */
    public DelegatingFunction(Resources resources) {
        super(1, resources, Resources.class, "getString", "getString(I)Ljava/lang/String;", 0, 0);
        this.classId = 5;
    }

    /**
     * classId 19 is one of the five branches 16 to 20, which all return worksheetRow of the
     * argument's int value boxed as an Integer.
     */
    public DelegatingFunction(LinkItem linkItem) {
        super(1, linkItem, LinkItem.class, "worksheetRow", "worksheetRow(I)I", 0, 0);
        this.classId = 19;
    }

    /**
     * classId 22 calls retainText only for its effect and returns Unit.
     */
    public DelegatingFunction(TextRetainer textRetainer) {
        super(1, textRetainer, TextRetainer.class, "retainText", "retainText(I)V", 0, 0);
        this.classId = 22;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Numeric arguments are read through Number.intValue, so any boxed Number is accepted.
        // Other branches cast the argument directly and throw ClassCastException on any other
        // type.
        switch (this.classId) {
            case 0:
                MessageEntry messageEntry = (MessageEntry) obj;
                Intrinsics.checkNotNullParameter(messageEntry, "p0");
                ((MailboxPaths) this.receiver).getClass();
                return MailboxPaths.entryPath(messageEntry);
            case 1:
                return ((PageSource) this.receiver).pageAt(((Number) obj).intValue());
            case 2:
                File file = (File) obj;
                ((FileCleaner) this.receiver).getClass();
                FileCleaner.delete(file);
                return Unit.INSTANCE;
            case 3:
                byte[] bArr = (byte[]) obj;
                Intrinsics.checkNotNullParameter(bArr, "p0");
                PdfUtils pdfUtils = (PdfUtils) this.receiver;
                pdfUtils.getClass();
                List listFormFields = pdfUtils.getFormFields(bArr);
                // A null list from getFormFields is replaced by the shared EmptyList, so callers
                // of this branch always receive a list.
                return listFormFields == null ? EmptyList.INSTANCE : listFormFields;
            case 4:
                return ((Resources) this.receiver).getString(((Number) obj).intValue());
            case 5:
                return ((Resources) this.receiver).getString(((Number) obj).intValue());
            case 6:
                return ((Resources) this.receiver).getString(((Number) obj).intValue());
            case 7:
                return ((Resources) this.receiver).getString(((Number) obj).intValue());
            case 8:
                return ((Resources) this.receiver).getString(((Number) obj).intValue());
            case 9:
                return ((Resources) this.receiver).getString(((Number) obj).intValue());
            case 10:
                return ((Resources) this.receiver).getString(((Number) obj).intValue());
            case 11:
                return ((Resources) this.receiver).getString(((Number) obj).intValue());
            case 12:
                return ((Resources) this.receiver).getString(((Number) obj).intValue());
            case 13:
                return ((Resources) this.receiver).getString(((Number) obj).intValue());
            case 14:
                // Returns the width the receiver Paint measures for the string, boxed as a Float.
                // Branches 14 and 15 are identical.
                return Float.valueOf(((Paint) this.receiver).measureText((String) obj));
            case 15:
                return Float.valueOf(((Paint) this.receiver).measureText((String) obj));
            case 16:
                return Integer.valueOf(((LinkItem) this.receiver).worksheetRow(((Number) obj).intValue()));
            case 17:
                return Integer.valueOf(((LinkItem) this.receiver).worksheetRow(((Number) obj).intValue()));
            case 18:
                return Integer.valueOf(((LinkItem) this.receiver).worksheetRow(((Number) obj).intValue()));
            case 19:
                return Integer.valueOf(((LinkItem) this.receiver).worksheetRow(((Number) obj).intValue()));
            case 20:
                return Integer.valueOf(((LinkItem) this.receiver).worksheetRow(((Number) obj).intValue()));
            case 21:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "p0");
                // Branches 21, 24, 25 and 26 all reject a null string and then call
                // loadLinkedContent on the OdfPackage receiver.
                return ((OdfPackage) this.receiver).loadLinkedContent(str);
            case 22:
                ((TextRetainer) this.receiver).retainText(((Number) obj).intValue());
                return Unit.INSTANCE;
            case 23:
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter(str2, "p0");
                ((TextExtractor) this.receiver).getClass();
                // The receiver is only null-checked through getClass, and cleanText is called
                // statically on the checked string.
                return TextExtractor.cleanText(str2);
            case 24:
                String str3 = (String) obj;
                Intrinsics.checkNotNullParameter(str3, "p0");
                return ((OdfPackage) this.receiver).loadLinkedContent(str3);
            case 25:
                String str4 = (String) obj;
                Intrinsics.checkNotNullParameter(str4, "p0");
                return ((OdfPackage) this.receiver).loadLinkedContent(str4);
            case 26:
                String str5 = (String) obj;
                Intrinsics.checkNotNullParameter(str5, "p0");
                return ((OdfPackage) this.receiver).loadLinkedContent(str5);
            case 27:
                String str6 = (String) obj;
                Intrinsics.checkNotNullParameter(str6, "p0");
                return ((ChildDocumentLoader) this.receiver).loadChildDocument(str6);
            case 28:
                ActionContext actionContext = (ActionContext) obj;
                Intrinsics.checkNotNullParameter(actionContext, "p0");
                ((SalvageRecovery) this.receiver).getClass();
                // The result is true when the kind is Pdf or Archive, when the lowercased name is
                // pdf, when an Audio kind has the name mp3, or when archiveExtensions contains the
                // lowercased name.
                FileKind2 kind = actionContext.kind;
                String lowerCase = actionContext.name.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                // For example, kind Audio with name "MP3" lowercases to "mp3" and gives true,
                // while kind Audio with name "wav" gives true only if archiveExtensions contains
                // "wav". Locale.ROOT keeps the lowercasing the same whatever the device locale is.
                return Boolean.valueOf(kind == FileKind2.Pdf || lowerCase.equals("pdf") || (kind == FileKind2.Audio && lowerCase.equals("mp3")) || kind == FileKind2.Archive || SalvageRecovery.archiveExtensions.contains(lowerCase));
            default:
                // Any classId outside 0 to 28, including negative ones, reaches this branch and
                // resolves an ArchiveEntryProvenanceBinding through the ArchiveEntryResolver
                // receiver.
                ArchiveEntryProvenanceBinding archiveEntryProvenanceBinding = (ArchiveEntryProvenanceBinding) obj;
                Intrinsics.checkNotNullParameter(archiveEntryProvenanceBinding, "p0");
                return ((ArchiveEntryResolver) this.receiver).resolve(archiveEntryProvenanceBinding);
        }
    }
}
