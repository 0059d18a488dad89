/*
 * Maps an opened document to a kind key. The key is a fixed label such as "pdf", "kind:word",
 * "kind:slides", "kind:markdown" or "kind:web", or else the lower-cased file extension.
 * resolveKind first settles the file kind from the ready state, then the extension. It hands the
 * choice to kindForExtension whenever the kind alone does not decide. Both methods share the
 * extension sets, which are built once.
 */
package app.viewer3;

import app.document2.ViewerIntent;
import app.document2.FileKind2;
import app.document2.FileTypeDetector2;
import app.office2.OfficeFamily;
import shared.reader.HashCombiner;

import java.util.Locale;
import java.util.Set;

public final class FileKindResolver {
    public static final FileKindResolver INSTANCE = new FileKindResolver();
    public static final Set wordExtensions = vd.l_2.a2(new String[]{"docx", "docm", "dotx", "dotm", "doc", "dot", "rtf", "odt", "ott", "fodt", "wpd", "wp"});
    public static final Set slideExtensions = vd.l_2.a2(new String[]{"pptx", "pptm", "potx", "potm", "ppsx", "ppsm", "ppt", "pps", "odp", "otp", "fodp"});
    public static final Set markdownExtensions = vd.l_2.a2(new String[]{"md", "markdown", "mdown", "mkd"});
    public static final Set webExtensions = vd.l_2.a2(new String[]{"html", "htm", "xhtml"});
    /**
     * Keys that isWordKind accepts in addition to "kind:word".
     */
    public static final Set specialKinds = vd.l_2.a2(new String[]{"kind:slides", "kind:markdown", "kind:web"});

    /**
     * True for "kind:word" and for any key in specialKinds, so slides, markdown and web keys also
     * count as word-like here.
     */
    public static boolean isWordKind(String str) {
        return specialKinds.contains(str) || str.equals("kind:word");
    }

    public static String resolveKind(ReadyState readyState) {
        String extension;
        le.k_2.g(readyState, "ready");
        ViewerIntent item = readyState.intent;
        FileKind2 fileKind2 = readyState.sourceEditorReturnKind;
        // An explicit sourceEditorReturnKind wins. Otherwise effectiveKind is used, upgraded to
        // Markdown when it is Text but the intent was opened as Markdown. For example, Text with
        // an intent kind of Markdown reaches the ordinal 9 branch and gives "kind:markdown".
        if (fileKind2 == null && (fileKind2 = readyState.effectiveKind) == FileKind2.Text && item.kind == FileKind2.Markdown) {
            fileKind2 = FileKind2.Markdown;
        }
        // officeExtension takes priority over the extension parsed from the display name. With
        // neither, an empty string is used, which kindForExtension returns unchanged.
        String str2 = readyState.officeExtension;
        if (str2 == null) {
            extension = FileTypeDetector2.getExtension(item.displayName);
            if (extension == null) {
                extension = "";
            }
        } else {
            extension = str2;
        }
        // Branches on the enum ordinal, so reordering the FileKind2 constants changes which branch
        // runs. Ordinals 0, 7, 8 and 9 get special handling and every other ordinal falls through
        // to the extension.
        switch (fileKind2.ordinal()) {
            case 0:
                return "pdf";
            case 7:
                // Ordinal 7 gives "kind:web" if the extension is in webExtensions or the display
                // name is recognised as an HTML file. Otherwise the extension decides.
                boolean lowerCaseIn = HashCombiner.lowerCaseIn(extension, Locale.ROOT, "toLowerCase(...)", webExtensions);
                boolean z = true;
                if (!lowerCaseIn && !ViewerMenus.isHtmlFile(item.displayName)) {
                    z = false;
                }
                if (z) {
                    return "kind:web";
                }
                return kindForExtension(extension);
            case 8:
                OfficeFamily officeFamily = readyState.officeFamily;
                // A null officeFamily becomes -1. A switch-map value of 1 gives word, 2 gives
                // slides, and anything else falls back to the extension.
                int familyIndex = officeFamily == null ? -1 : EnumSwitchMaps.$SwitchMap$app$office2$OfficeFamily[officeFamily.ordinal()];
                if (familyIndex == 1) {
                    return "kind:word";
                }
                if (familyIndex == 2) {
                    return "kind:slides";
                }
                return kindForExtension(extension);
            case 9:
                return "kind:markdown";
            default:
                return kindForExtension(extension);
        }
    }

    /**
     * Lower-cases with Locale.ROOT so the result does not depend on the device locale. For
     * example, "PPTX" gives "kind:slides", while "Zip" matches no set and comes back as "zip".
     */
    public static String kindForExtension(String str) {
        String lowerCase = str.toLowerCase(Locale.ROOT);
        le.k_2.f(lowerCase, "toLowerCase(...)");
        if (wordExtensions.contains(lowerCase)) {
            return "kind:word";
        }
        if (slideExtensions.contains(lowerCase)) {
            return "kind:slides";
        }
        if (markdownExtensions.contains(lowerCase)) {
            return "kind:markdown";
        }
        return webExtensions.contains(lowerCase) ? "kind:web" : lowerCase;
    }
}
