/*
 * Two-argument callback whose variant picks one of three jobs: applying a proofing replacement
 * through DocumentEditor, composing a headers and footers toggle, or handing editor content to
 * CacheCandidate.apply. Every variant shares the editor and onDone captured at construction.
 * Variant 0 calls onDone after its attempt whether or not the text was replaced, while variant 1
 * only wires onDone into the toggle's click action.
 */
package app.viewer;

import app.docs.FootnoteReader;
import app.media5.MediaUtils;
import app.strings.LocalizedStrings;
import app.strings.OfficeStrings;
import document.render.DocumentEditor;
import document.render.LazyCacheKey;
import document.render.ProofingTarget;
import java.util.ArrayList;
import java.util.regex.Pattern;
import odf.DeferredTask;
import text.grapheme.GraphemeUtils;
import text2.HashUtils;

/**
 * Variant 0 applies a proofing replacement, variant 1 draws the headers and footers
 * button, any other variant hosts the editor content.
 */
public final class RibbonActionHandler implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final DocumentEditor document;
    public final kotlin.jvm.functions.Function0 onDone;

    /**
     * Builds the editor-content variant (2).
     */
    public RibbonActionHandler(DocumentEditor pptxDocument, kotlin.jvm.functions.Function0 refreshProperties, int flags) {
        this.variant = 2;
        this.document = pptxDocument;
        this.onDone = refreshProperties;
    }

    /**
     * Takes the variant directly; any value other than 0 or 1 behaves like variant 2.
     */
    public RibbonActionHandler(DocumentEditor document, kotlin.jvm.functions.Function0 onDone, int variant, byte b) {
        this.variant = variant;
        this.document = document;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int i = 0;
        kotlin.Unit unit = ud.o_2.a;
        kotlin.jvm.functions.Function0 function0 = this.onDone;
        DocumentEditor documentEditor = this.document;
        switch (this.variant) {
            case 0: {
                LazyCacheKey lazyCacheKey = (LazyCacheKey) p1;
                String replacement = (String) p2;
                le.k_2.g(lazyCacheKey, "issue");
                le.k_2.g(replacement, "replacement");
                documentEditor.getClass();
                // When te.n_2.P0 returns true for the replacement, nothing is checked or applied,
                // but onDone still runs below.
                if (!te.n_2.P0(replacement)) {
                    int cuCount = 0;
                    // The replacement is applied only when every code point passes the checks below.
                    while (true) {
                        // Reaching the end of the string means every code point passed. The lock
                        // is checked both before and after beginEdit, and the edit is dropped if
                        // tryMergeTyping yields no target.
                        if (i >= replacement.length()) {
                            if (documentEditor.isLocked()) {
                                break;
                            }
                            documentEditor.beginEdit();
                            if (documentEditor.isLocked()) {
                                break;
                            }
                            ProofingTarget binding = documentEditor.tryMergeTyping(lazyCacheKey);
                            if (binding == null) {
                                break;
                            }
                            // The segment id comes from the binding, while the position and length
                            // come from the issue's height and count fields.
                            documentEditor.replaceText(binding.segment.id, lazyCacheKey.height, lazyCacheKey.count, replacement);
                            break;
                        }
                        char c = replacement.charAt(i);
                        // A high surrogate must be followed by a low surrogate, and a lone low
                        // surrogate also stops the loop, so malformed UTF-16 is never applied.
                        if (Character.isHighSurrogate(c)) {
                            int i2 = i + 1;
                            if (i2 >= replacement.length() || !Character.isLowSurrogate(replacement.charAt(i2))) {
                                break;
                            }
                        } else if (Character.isLowSurrogate(c)) {
                            break;
                        }
                        Pattern pattern = GraphemeUtils.graphemePattern;
                        int codePointAt = Character.codePointAt(replacement, i);
                        // Rejects C0 controls (0–31), DEL and C1 controls (127–159), and
                        // Character.FORMAT (type 16) code points. It also caps the length at 96
                        // code points: cuCount counts code points, not chars, so 96 surrogate-pair
                        // characters (192 chars) pass while a 97th code point fails.
                        if ((codePointAt >= 0 && codePointAt < 32) || (127 <= codePointAt && codePointAt < 160) || Character.getType(codePointAt) == 16 || (cuCount = cuCount + 1) > 96) {
                            break;
                        }
                        // MediaUtils.charCount must return at least 1 here, or the loop would
                        // never reach the end of the string.
                        i += MediaUtils.charCount(codePointAt);
                    }
                }
                // Runs on every path of this variant, including rejected input and a locked
                // editor.
                function0.invoke();
                return unit;
            }
            case 1: {
                androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) p1;
                int $changed = (Integer) p2;
                if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    androidx.compose.ui.graphics.vector.ImageVector iconSpec = FootnoteReader.cachedIcon;
                    // The icon is built once and stored in the static FootnoteReader.cachedIcon,
                    // so later compositions reuse the same ImageVector.
                    if (iconSpec == null) {
                        i2.e_2 iconBuilder = new i2.e_2("Filled.WebAsset", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int w = i2.h0_2.a;
                        c2.w0_2 pathBuilder = new c2.w0_2(c2.v_2.b);
                        // The path commands below trace the icon outline inside the 24-unit
                        // viewport declared above.
                        androidx.lifecycle.b_2 nodes = HashUtils.startPath(19.0f, 4.0f, 5.0f, 4.0f);
                        nodes.s(-1.11f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        nodes.R(12.0f);
                        nodes.s(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f);
                        nodes.z(14.0f);
                        nodes.s(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        nodes.B(21.0f, 6.0f);
                        nodes.s(0.0f, -1.1f, -0.89f, -2.0f, -2.0f, -2.0f);
                        HashUtils.closeAndLine(nodes, 19.0f, 18.0f, 5.0f, 18.0f);
                        HashUtils.lineAndClose(nodes, 5.0f, 8.0f, 14.0f, 10.0f);
                        i2.e_2.a(iconBuilder, (ArrayList) nodes.h, 0, pathBuilder, 1.0f, 2, 1.0f);
                        iconSpec = iconBuilder.b();
                        FootnoteReader.cachedIcon = iconSpec;
                    }
                    androidx.compose.ui.graphics.vector.ImageVector iconSpec2 = iconSpec;
                    String name = LocalizedStrings.getString(OfficeStrings.OFFICE_RIBBON_HEADERS_FOOTERS, new Object[0], $composer);
                    // The toggle is disabled while the document is locked.
                    boolean z = !documentEditor.isLocked();
                    boolean invalid = $composer.changed(function0);
                    Object rememberedValue = $composer.rememberedValue();
                    // The click action that wraps onDone is rebuilt only when onDone changes or
                    // the remembered value is f1.l_2.a.
                    if (invalid || rememberedValue == f1.l_2.a) {
                        DeferredTask deferredTask = new DeferredTask(17, function0);
                        $composer.updateRememberedValue(deferredTask);
                        rememberedValue = deferredTask;
                    }
                    EventSectionKt.toggleItem(iconSpec2, name, z, false, (kotlin.jvm.functions.Function0) rememberedValue, $composer, 0, 8);
                } else {
                    $composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                androidx.compose.runtime.Composer $composer2 = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).getClass();
                // The cast on the previous line makes a non-Integer second argument fail with
                // ClassCastException. The editor and onDone then go to CacheCandidate.apply with
                // f1.r_2.T(9) as the last argument.
                CacheCandidate.apply(documentEditor, function0, $composer2, f1.r_2.T(9));
                return unit;
            }
        }
    }
}
