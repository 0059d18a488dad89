/*
 * One Function1 whose test is chosen by the variant passed to the constructor. invoke switches on
 * it: most variants cast the argument to FileTraits and test its kind, editable flag, extension or
 * matched FormatProfile, and 15, 25 and 26 cast it to AppAction instead. An argument of the wrong
 * class fails with ClassCastException. Variants 3, 9, 17 and 27 return true for every argument,
 * and any value outside 0..28 falls to the default PDF test.
 */
package app.document2;

import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;

public final class FileTypePredicate implements kotlin.jvm.functions.Function1 {
    public final int variant;

    public FileTypePredicate(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            // True for OfficeText files whose matched profile id passes the presentationTypes
            // test, or that isVisioFile accepts. A file with no matched profile passes null as its
            // id.
            case 0: {
                FileTraits it = (FileTraits) obj;
                le.k_2.g(it, "traits");
                boolean result = false;
                if (it.kind == FileKind2.OfficeText) {
                    Iterable presentationTypes = (Iterable) FileClassifier.presentationTypes;
                    FormatProfile fileTypeById = FileClassifier.findType(it);
                    if (vd.o_2.l0(presentationTypes, fileTypeById != null ? fileTypeById.id : null) || FileClassifier.isVisioFile(it)) {
                        result = true;
                    }
                }
                return Boolean.valueOf(result);
            }
            // Variants 1 and 2 need both a specific kind and the editable flag.
            case 1:
                FileTraits it2 = (FileTraits) obj;
                le.k_2.g(it2, "it");
                return Boolean.valueOf(it2.kind == FileKind2.Archive && it2.editable);
            case 2:
                FileTraits it3 = (FileTraits) obj;
                le.k_2.g(it3, "it");
                return Boolean.valueOf(it3.kind == FileKind2.OfficeText && it3.editable);
            case 3:
                le.k_2.g((FileTraits) obj, "it");
                return Boolean.valueOf(true);
            // Only editable OfficeText files qualify. When a resolved profile id exists, it
            // decides alone and only "word-ooxml" or "excel-ooxml" pass. Without one, the
            // extension is looked up in spreadsheetExtensions as returned, without lowercasing.
            case 4: {
                FileTraits it4 = (FileTraits) obj;
                le.k_2.g(it4, "it");
                boolean result = false;
                if (it4.kind == FileKind2.OfficeText && it4.editable) {
                    String str = it4.resolvedFormatProfileId;
                    if (str != null) {
                        result = str.equals("word-ooxml") || str.equals("excel-ooxml");
                    } else {
                        result = ActionRegistry.spreadsheetExtensions.contains(FileClassifier.getExtension(it4));
                    }
                }
                return Boolean.valueOf(result);
            }
            case 5:
                FileTraits it5 = (FileTraits) obj;
                le.k_2.g(it5, "it");
                return Boolean.valueOf(ActionRegistry.spreadsheetKinds.contains(it5.kind) && it5.editable);
            // Files that are not OfficeText always pass. OfficeText files pass only when their
            // profile id fails the test against the set built from spreadsheetTypes and
            // presentationTypes.
            case 6: {
                FileTraits it6 = (FileTraits) obj;
                le.k_2.g(it6, "traits");
                boolean result = false;
                if (it6.kind == FileKind2.OfficeText) {
                    LinkedHashSet unionOf = vd.g0_2.S0(FileClassifier.spreadsheetTypes, (Iterable) FileClassifier.presentationTypes);
                    FormatProfile fileTypeById3 = FileClassifier.findType(it6);
                    if (!vd.o_2.l0(unionOf, fileTypeById3 != null ? fileTypeById3.id : null)) {
                        result = true;
                    }
                } else {
                    result = true;
                }
                return Boolean.valueOf(result);
            }
            case 7:
                FileTraits it7 = (FileTraits) obj;
                le.k_2.g(it7, "it");
                return Boolean.valueOf(ActionRegistry.shareableKinds.contains(it7.kind));
            case 8:
                FileTraits it8 = (FileTraits) obj;
                le.k_2.g(it8, "it");
                return Boolean.valueOf(FileClassifier.isExecutable(it8));
            case 9:
                le.k_2.g((FileTraits) obj, "it");
                return Boolean.valueOf(true);
            case 10:
                FileTraits it9 = (FileTraits) obj;
                le.k_2.g(it9, "it");
                return Boolean.valueOf(ActionRegistry.sendableKinds.contains(it9.kind));
            case 11:
                FileTraits it10 = (FileTraits) obj;
                le.k_2.g(it10, "it");
                return Boolean.valueOf(it10.kind == FileKind2.Image);
            // True only for Font files whose matched profile id passes the check against
            // "font-woff".
            case 12: {
                FileTraits it11 = (FileTraits) obj;
                le.k_2.g(it11, "it");
                boolean result = false;
                if (it11.kind == FileKind2.Font) {
                    FormatProfile fileTypeById = FileClassifier.findType(it11);
                    if (le.k_2.c(fileTypeById != null ? fileTypeById.id : null, "font-woff")) {
                        result = true;
                    }
                }
                return Boolean.valueOf(result);
            }
            case 13:
                FileTraits it12 = (FileTraits) obj;
                le.k_2.g(it12, "it");
                return Boolean.valueOf(it12.kind == FileKind2.Certificate);
            // PDFs always pass. Other files pass when their extension, lowercased with Locale.ROOT
            // so the result does not depend on the device locale, passes the
            // TextExtensions.extensions test.
            case 14: {
                FileTraits it13 = (FileTraits) obj;
                le.k_2.g(it13, "it");
                boolean result = false;
                if (it13.kind != FileKind2.Pdf) {
                    Set textExtensions = TextExtensions.extensions;
                    String extension = FileClassifier.getExtension(it13);
                    Iterable iterable = (Iterable) TextExtensions.extensions;
                    String strLowercase = extension.toLowerCase(Locale.ROOT);
                    le.k_2.f(strLowercase, "toLowerCase(...)");
                    if (vd.o_2.l0(iterable, strLowercase)) {
                        result = true;
                    }
                } else {
                    result = true;
                }
                return Boolean.valueOf(result);
            }
            // Returns the action's enabled value itself instead of wrapping a new Boolean; variant
            // 26 does the same.
            case 15:
                AppAction it14 = (AppAction) obj;
                le.k_2.g(it14, "it");
                return it14.enabled;
            // True for the Pdf kind, any "pdf" extension, mp3 files of the Audio kind, the Archive
            // kind, or a lowercased extension found in documentExtensions.
            case 16:
                FileTraits it15 = (FileTraits) obj;
                le.k_2.g(it15, "it");
                Set documentTypes = DocumentExtensions.documentTypes;
                FileKind2 kind = it15.kind;
                String extension2 = it15.extension;
                le.k_2.g(kind, "kind");
                String strLowercase2 = extension2.toLowerCase(Locale.ROOT);
                le.k_2.f(strLowercase2, "toLowerCase(...)");
                return Boolean.valueOf(kind == FileKind2.Pdf || strLowercase2.equals("pdf")
                        || (kind == FileKind2.Audio && strLowercase2.equals("mp3")) || kind == FileKind2.Archive
                        || DocumentExtensions.documentExtensions.contains(strLowercase2));
            case 17:
                le.k_2.g((FileTraits) obj, "it");
                return Boolean.valueOf(true);
            case 18: {
                FileTraits it16 = (FileTraits) obj;
                le.k_2.g(it16, "it");
                FileKind2 kind2 = it16.kind;
                le.k_2.g(kind2, "kind");
                boolean result;
                // The switch goes by declaration position, so reordering or inserting FileKind2
                // constants changes the results. Positions 0, 2, 8-10 and 17-19 pass, 1, 3-7 and
                // 11-16 fail, and any other position throws.
                switch (kind2.ordinal()) {
                    case 0:
                    case 2:
                    case 8:
                    case 9:
                    case 10:
                    case 17:
                    case 18:
                    case 19:
                        result = true;
                        break;
                    case 1:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                    case 11:
                    case 12:
                    case 13:
                    case 14:
                    case 15:
                    case 16:
                        result = false;
                        break;
                    default:
                        throw new b3.e_2(0);
                }
                return Boolean.valueOf(result);
            }
            case 19:
                FileTraits it17 = (FileTraits) obj;
                le.k_2.g(it17, "it");
                Set viewableKinds = ActionRegistry.viewableKinds;
                FileKind2 kind3 = it17.kind;
                le.k_2.g(kind3, "kind");
                return Boolean.valueOf(ActionRegistry.readAloudKinds.contains(kind3));
            // The Spreadsheet kind always passes; other kinds pass when their matched profile id
            // passes the spreadsheetTypes test.
            case 20: {
                FileTraits traits = (FileTraits) obj;
                le.k_2.g(traits, "traits");
                boolean result = false;
                if (traits.kind != FileKind2.Spreadsheet) {
                    Iterable iterable2 = (Iterable) FileClassifier.spreadsheetTypes;
                    FormatProfile fileTypeById4 = FileClassifier.findType(traits);
                    if (vd.o_2.l0(iterable2, fileTypeById4 != null ? fileTypeById4.id : null)) {
                        result = true;
                    }
                } else {
                    result = true;
                }
                return Boolean.valueOf(result);
            }
            // Web files also pass when their extension is in SUPPORTED_FORMATS; the extension is
            // used as stored, with no lowercasing.
            case 21:
                FileTraits traits2 = (FileTraits) obj;
                le.k_2.g(traits2, "traits");
                Set set = vd.l_2.a2(new FileKind2[]{FileKind2.Pdf, FileKind2.Text, FileKind2.Markdown});
                FileKind2 kind4 = traits2.kind;
                return Boolean.valueOf(set.contains(kind4)
                        || (kind4 == FileKind2.Web && SupportedFormats.SUPPORTED_FORMATS.contains(traits2.extension)));
            case 22:
                FileTraits it18 = (FileTraits) obj;
                le.k_2.g(it18, "it");
                FileKind2 kind5 = it18.kind;
                return Boolean.valueOf(kind5 == FileKind2.Audio || kind5 == FileKind2.Video);
            case 23:
                FileTraits it19 = (FileTraits) obj;
                le.k_2.g(it19, "it");
                return Boolean.valueOf(it19.kind == FileKind2.Pdf);
            case 24:
                FileTraits it20 = (FileTraits) obj;
                le.k_2.g(it20, "it");
                return Boolean.valueOf(it20.kind == FileKind2.Image);
            // Passes the action's enabled value to recoverOrPrintActions.contains and wraps the
            // result.
            case 25:
                AppAction action = (AppAction) obj;
                le.k_2.g(action, "it");
                return Boolean.valueOf(ActionRegistry.recoverOrPrintActions.contains(action.enabled));
            case 26:
                AppAction it21 = (AppAction) obj;
                le.k_2.g(it21, "it");
                return it21.enabled;
            case 27:
                le.k_2.g((FileTraits) obj, "it");
                return Boolean.valueOf(true);
            // Passes either on the "microsoft-onenote" profile check, or for Web files whose
            // extension, as returned by getExtension, is "mht" or "mhtml".
            case 28:
                FileTraits it22 = (FileTraits) obj;
                le.k_2.g(it22, "it");
                FormatProfile fileTypeById5 = FileClassifier.findType(it22);
                return Boolean.valueOf(le.k_2.c(fileTypeById5 != null ? fileTypeById5.id : null, "microsoft-onenote")
                        || (it22.kind == FileKind2.Web && vd.l_2.a2(new String[]{"mht", "mhtml"}).contains(FileClassifier.getExtension(it22))));
            // Variant 23 and every unlisted variant test for the Pdf kind.
            default:
                FileTraits it23 = (FileTraits) obj;
                le.k_2.g(it23, "it");
                return Boolean.valueOf(it23.kind == FileKind2.Pdf);
        }
    }
}
