/*
 * Answers one fixed question about its argument, chosen by the caseIndex given at construction.
 * Most cases take an ActionContext and return a Boolean built from its fileKind, its enabled flag
 * and, in some cases, format data looked up through OfficeFormats, AppActions, ToolActionsKt and
 * OfficeCleaner. Case 9 instead takes an AppAction and returns its id. The instance holds only the
 * index, so one object serves any number of calls.
 */
package app.document3;

import app.document2.FileKind2;

import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;
import database.ValueHelpers;
import app.inspect.OfficeCleaner;

// Predicates over an ActionContext, picked by index; case 9 maps an AppAction to its id instead.
public final class ElementPredicate implements kotlin.jvm.functions.Function1 {
    /**
     * Selects the branch in invoke; any value outside 0 to 28, negatives included, falls to the
     * default branch, which returns true. The index also fixes the argument type: 9 needs an
     * AppAction and every other index needs an ActionContext, or the cast throws
     * ClassCastException.
     */
    public final int caseIndex;

    public ElementPredicate(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object p1) {
        Object obj;
        // Stays null and stands in for the format id whenever OfficeFormats.findFormat finds
        // nothing, in cases 14, 20 and 26.
        String str = null;
        switch (this.caseIndex) {
            // Cases 0 to 5 all run the same test: an Image file that is also enabled; Image files
            // that are not enabled give false.
            case 0:
                ActionContext traits = (ActionContext) p1;
                ae.l_2.g(traits, "it");
                if (traits.fileKind == FileKind2.Image && traits.enabled) {
                    obj = true;
                    break;
                } else {
                    obj = false;
                    break;
                }
            case 1:
                ActionContext traits2 = (ActionContext) p1;
                ae.l_2.g(traits2, "it");
                if (traits2.fileKind == FileKind2.Image && traits2.enabled) {
                    obj = true;
                    break;
                } else {
                    obj = false;
                    break;
                }
            case 2:
                ActionContext traits3 = (ActionContext) p1;
                ae.l_2.g(traits3, "it");
                if (traits3.fileKind == FileKind2.Image && traits3.enabled) {
                    obj = true;
                    break;
                } else {
                    obj = false;
                    break;
                }
            case 3:
                ActionContext traits4 = (ActionContext) p1;
                ae.l_2.g(traits4, "it");
                if (traits4.fileKind == FileKind2.Image && traits4.enabled) {
                    obj = true;
                    break;
                } else {
                    obj = false;
                    break;
                }
            case 4:
                ActionContext traits5 = (ActionContext) p1;
                ae.l_2.g(traits5, "it");
                if (traits5.fileKind == FileKind2.Image && traits5.enabled) {
                    obj = true;
                    break;
                } else {
                    obj = false;
                    break;
                }
            case 5:
                ActionContext traits6 = (ActionContext) p1;
                ae.l_2.g(traits6, "it");
                if (traits6.fileKind == FileKind2.Image && traits6.enabled) {
                    obj = true;
                    break;
                } else {
                    obj = false;
                    break;
                }
            // Accepts every ActionContext; cases 18 and 23 and the default branch behave the same.
            case 6:
                ae.l_2.g((ActionContext) p1, "it");
                obj = true;
                break;
            // Cases 7, 8, 10, 11 and 12 match only Video files and ignore the enabled flag.
            case 7:
                ActionContext traits7 = (ActionContext) p1;
                ae.l_2.g(traits7, "it");
                if (traits7.fileKind == FileKind2.Video) {
                    obj = true;
                    break;
                } else {
                    obj = false;
                    break;
                }
            case 8:
                ActionContext traits8 = (ActionContext) p1;
                ae.l_2.g(traits8, "it");
                if (traits8.fileKind == FileKind2.Video) {
                    obj = true;
                    break;
                } else {
                    obj = false;
                    break;
                }
            // The one branch that maps instead of testing: it reads the id from an AppAction.
            case 9:
                AppAction action = (AppAction) p1;
                ae.l_2.g(action, "it");
                obj = action.id;
                break;
            case 10:
                ActionContext traits9 = (ActionContext) p1;
                ae.l_2.g(traits9, "it");
                if (traits9.fileKind == FileKind2.Video) {
                    obj = true;
                    break;
                } else {
                    obj = false;
                    break;
                }
            case 11:
                ActionContext traits10 = (ActionContext) p1;
                ae.l_2.g(traits10, "it");
                if (traits10.fileKind == FileKind2.Video) {
                    obj = true;
                    break;
                } else {
                    obj = false;
                    break;
                }
            case 12:
                ActionContext traits11 = (ActionContext) p1;
                ae.l_2.g(traits11, "it");
                if (traits11.fileKind == FileKind2.Video) {
                    obj = true;
                    break;
                } else {
                    obj = false;
                    break;
                }
            // True only for an enabled context whose fileKind, passed to
            // ToolActionsKt.defaultAction, yields LicenseTier.Pro; a disabled context gives false
            // without that lookup.
            case 13:
                ActionContext traits12 = (ActionContext) p1;
                ae.l_2.g(traits12, "traits");
                if (traits12.enabled) {
                    LicenseTier tier = ToolActionsKt.defaultTier;
                    if (ToolActionsKt.defaultAction(traits12.fileKind) == LicenseTier.Pro) {
                        obj = true;
                        break;
                    } else {
                        obj = false;
                        break;
                    }
                } else {
                    obj = false;
                    break;
                }
            // True for OfficeText files whose detected format id passes ld.o_2.S0 against
            // OfficeFormats.presentationFormats, or that OfficeFormats.isVisio accepts; enabled is
            // not checked, and every other kind gives false.
            case 14:
                ActionContext traits13 = (ActionContext) p1;
                ae.l_2.g(traits13, "traits");
                if (traits13.fileKind == FileKind2.OfficeText) {
                    Iterable presentationFormats = (Iterable) OfficeFormats.presentationFormats;
                    DetectedFormat format = OfficeFormats.findFormat(traits13);
                    if (ld.o_2.S0(presentationFormats, format != null ? format.id : str) || OfficeFormats.isVisio(traits13)) {
                        obj = true;
                        break;
                    } else {
                        obj = false;
                        break;
                    }
                } else {
                    obj = false;
                    break;
                }
            // Only enabled Archive files.
            case 15:
                ActionContext traits14 = (ActionContext) p1;
                ae.l_2.g(traits14, "it");
                if (traits14.fileKind == FileKind2.Archive && traits14.enabled) {
                    obj = true;
                    break;
                } else {
                    obj = false;
                    break;
                }
            // Enabled OfficeText files of any format.
            case 16:
                ActionContext traits15 = (ActionContext) p1;
                ae.l_2.g(traits15, "it");
                if (traits15.fileKind == FileKind2.OfficeText && traits15.enabled) {
                    obj = true;
                    break;
                } else {
                    obj = false;
                    break;
                }
            // Enabled OfficeText files, narrowed further by their format.
            case 17:
                ActionContext traits16 = (ActionContext) p1;
                ae.l_2.g(traits16, "it");
                if (traits16.fileKind == FileKind2.OfficeText && traits16.enabled) {
                    String str2 = traits16.format;
                    // A known format string must be exactly "word-ooxml" or "excel-ooxml"; only
                    // when format is null does the extension decide, checked against
                    // AppActions.officeExtensions. A file with some other non-null format fails
                    // even if its extension is listed.
                    if (str2 != null ? str2.equals("word-ooxml") || str2.equals("excel-ooxml") : AppActions.officeExtensions.contains(OfficeFormats.extensionOf(traits16))) {
                        obj = true;
                        break;
                    } else {
                        obj = false;
                        break;
                    }
                } else {
                    obj = false;
                    break;
                }
            case 18:
                ae.l_2.g((ActionContext) p1, "it");
                obj = true;
                break;
            // Enabled files whose kind is in AppActions.editableKinds.
            case 19:
                ActionContext traits17 = (ActionContext) p1;
                ae.l_2.g(traits17, "it");
                if (AppActions.editableKinds.contains(traits17.fileKind) && traits17.enabled) {
                    obj = true;
                    break;
                } else {
                    obj = false;
                    break;
                }
            // An inverted test: every kind other than OfficeText gives true, and an OfficeText
            // file gives false only when its format id passes ld.o_2.S0 against the set that
            // ld.h0_2.g0 builds from the spreadsheet and presentation formats.
            case 20:
                ActionContext traits18 = (ActionContext) p1;
                ae.l_2.g(traits18, "traits");
                if (traits18.fileKind == FileKind2.OfficeText) {
                    LinkedHashSet linkedHashSet = ld.h0_2.g0(OfficeFormats.spreadsheetFormats, (Iterable) OfficeFormats.presentationFormats);
                    DetectedFormat format2 = OfficeFormats.findFormat(traits18);
                    if (ld.o_2.S0(linkedHashSet, format2 != null ? format2.id : str)) {
                        obj = false;
                        break;
                    } else {
                        obj = true;
                        break;
                    }
                } else {
                    obj = true;
                    break;
                }
            // Whether fileKind is in AppActions.shareableKinds, boxed as a Boolean; the enabled
            // flag plays no part.
            case 21:
                ActionContext traits19 = (ActionContext) p1;
                ae.l_2.g(traits19, "it");
                obj = Boolean.valueOf(AppActions.shareableKinds.contains(traits19.fileKind));
                break;
            // Passes on OfficeFormats.isDangerousFile's answer unchanged.
            case 22:
                ActionContext traits20 = (ActionContext) p1;
                ae.l_2.g(traits20, "it");
                obj = OfficeFormats.isDangerousFile(traits20);
                break;
            case 23:
                ae.l_2.g((ActionContext) p1, "it");
                obj = true;
                break;
            // Whether fileKind is in AppActions.htmlExportKinds.
            case 24:
                ActionContext traits21 = (ActionContext) p1;
                ae.l_2.g(traits21, "it");
                obj = Boolean.valueOf(AppActions.htmlExportKinds.contains(traits21.fileKind));
                break;
            // Image files whether or not they are enabled, unlike cases 0 to 5.
            case 25:
                ActionContext traits22 = (ActionContext) p1;
                ae.l_2.g(traits22, "it");
                if (traits22.fileKind == FileKind2.Image) {
                    obj = true;
                    break;
                } else {
                    obj = false;
                    break;
                }
            // Font files whose detected format id equals "font-woff" under ae.l_2.c.
            case 26:
                ActionContext traits23 = (ActionContext) p1;
                ae.l_2.g(traits23, "it");
                if (traits23.fileKind == FileKind2.Font) {
                    DetectedFormat format3 = OfficeFormats.findFormat(traits23);
                    if (ae.l_2.c(format3 != null ? format3.id : str, "font-woff")) {
                        obj = true;
                        break;
                    } else {
                        obj = false;
                        break;
                    }
                } else {
                    obj = false;
                    break;
                }
            // Certificate files only, enabled or not.
            case 27:
                ActionContext traits24 = (ActionContext) p1;
                ae.l_2.g(traits24, "it");
                if (traits24.fileKind == FileKind2.Certificate) {
                    obj = true;
                    break;
                } else {
                    obj = false;
                    break;
                }
            // Pdf files are true outright; for other kinds, the extension, passed through
            // ValueHelpers.toLowerCaseChecked with Locale.ROOT, must be a key of
            // OfficeCleaner.formatsByExtension.
            case 28:
                ActionContext it = (ActionContext) p1;
                ae.l_2.g(it, "it");
                if (it.fileKind != FileKind2.Pdf) {
                    Object map = OfficeCleaner.formatsByExtension;
                    String extensionOf = OfficeFormats.extensionOf(it);
                    Object map2 = OfficeCleaner.formatsByExtension;
                    Locale locale = Locale.ROOT;
                    if (((Map) map2).containsKey(ValueHelpers.toLowerCaseChecked(locale, "ROOT", extensionOf, locale, "toLowerCase(...)"))) {
                        obj = true;
                        break;
                    } else {
                        obj = false;
                        break;
                    }
                } else {
                    obj = true;
                    break;
                }
            // Catches every unlisted index: the argument is still cast to ActionContext and passed
            // to ae.l_2.g, and then true is returned.
            default:
                ae.l_2.g((ActionContext) p1, "it");
                obj = true;
                break;
        }
        return obj;
    }
}
