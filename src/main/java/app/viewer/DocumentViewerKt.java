/*
 * Holds the JavaScript snippets, HTML regexes and Compose screens used by the office document
 * viewer. The script fields and builders produce source text to run inside a web page.
 * alignToPageScript and the page spy report a one-based page number through
 * window.UfoPages.onPageShown, while buildScrollScript only scrolls. parsePageNumber checks a
 * stored office-page location against a page count before it becomes a target. Each composable
 * folds its parameters' change bits into a mask, skips when nothing changed, and registers a
 * restart lambda that carries the original arguments.
 */
package app.viewer;

import android.content.Context;

import app.data.FileLocation;
import app.passwords.PasswordStore;
import app.ui.ComposeLambda;
import app.viewer2.SavedPasswordsKt;
import com.cynevex.universalfileopener.R;

import java.io.File;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/*
 * Scripts, markup patterns and composables used by the office document viewer.
 */
public abstract class DocumentViewerKt {

    // Reports the page nearest to the top of the viewport to the UfoPages bridge after scrolling settles.
    public static final String pageSpyScript =
            "(function () {\n" +
            "    if (window.__ufoPageSpy) return;\n" +
            "    window.__ufoPageSpy = true;\n" +
            "    var timer = null;\n" +
            "    function report() {\n" +
            "        if (!window.UfoPages) return;\n" +
            "        var pages = document.querySelectorAll('.doc-page,.slide');\n" +
            "        if (!pages.length) return;\n" +
            "        var best = 0;\n" +
            "        var bestDistance = Infinity;\n" +
            "        for (var i = 0; i < pages.length; i++) {\n" +
            "            var distance = Math.abs(pages[i].getBoundingClientRect().top - 80);\n" +
            "            if (distance < bestDistance) {\n" +
            "                bestDistance = distance;\n" +
            "                best = i;\n" +
            "            }\n" +
            "        }\n" +
            "        window.UfoPages.onPageShown(best + 1);\n" +
            "    }\n" +
            "    window.addEventListener('scroll', function () {\n" +
            "        window.clearTimeout(timer);\n" +
            "        timer = window.setTimeout(report, 120);\n" +
            "    }, { passive: true });\n" +
            "    report();\n" +
            "}());";

    /**
     * Entries are lowercase extensions with no leading dot, so a lookup only matches keys in that
     * same form.
     */
    public static final Set officeExtensions = vd.l_2.a2(new String[]{"doc", "xls", "ppt", "odt", "ott", "ods", "ots", "odp", "otp", "odg", "otg", "odb", "xlsb", "docx", "docm", "dotx", "dotm", "xlsx", "xlsm", "xltx", "xltm", "pptx", "pptm", "ppsx", "ppsm", "potx", "potm"});

    // Forwards taps on paragraphs and slides to the UfoPages bridge, ignoring links, headers, footers and notes.
    public static final String SaveCopyTag =
            "(function () {\n" +
            "    if (window.__ufoEditTap) return;\n" +
            "    window.__ufoEditTap = true;\n" +
            "    document.addEventListener('click', function (e) {\n" +
            "        if (!window.UfoPages) return;\n" +
            "        var n = e.target;\n" +
            "        while (n && n !== document.documentElement) {\n" +
            "            if (n.tagName === 'A') return;\n" +
            "            if (n.classList && (\n" +
            "                n.classList.contains('doc-header') || n.classList.contains('doc-footer') ||\n" +
            "                n.classList.contains('doc-footnotes') || n.classList.contains('doc-endnotes')\n" +
            "            )) return;\n" +
            "            if (n.hasAttribute && n.hasAttribute('data-para-index')) {\n" +
            "                var p = parseInt(n.getAttribute('data-para-index'), 10);\n" +
            "                if (!isNaN(p) && window.UfoPages.onParagraphTapped) window.UfoPages.onParagraphTapped(p);\n" +
            "                return;\n" +
            "            }\n" +
            "            if (n.hasAttribute && n.hasAttribute('data-slide-number')) {\n" +
            "                var s = parseInt(n.getAttribute('data-slide-number'), 10);\n" +
            "                if (!isNaN(s) && window.UfoPages.onSlideTapped) window.UfoPages.onSlideTapped(s);\n" +
            "                return;\n" +
            "            }\n" +
            "            n = n.parentNode;\n" +
            "        }\n" +
            "    }, true);\n" +
            "}());";

    /**
     * pageNumber is a zero-based index into the .doc-page/.slide nodes, and the script reports
     * pageNumber + 1 to UfoPages. For example, pageNumber 2 targets the third page, makes the
     * first two visible, and reports page 3.
     */
    public static final String alignToPageScript(int pageNumber, boolean isPdf) {
        String trueReturn;
        String falseReturn;
        // For PDF the snippet's value tells the caller whether the jump happened: 1 when the page
        // exists and was scrolled to, 0 when it does not. For other documents the script returns
        // nothing, and a missing page just ends it early.
        if (isPdf) {
            trueReturn = "return 1;";
        } else {
            trueReturn = "";
        }
        if (isPdf) {
            falseReturn = "return 0;";
        } else {
            falseReturn = "return;";
        }
        // The script first stops any alignment still running through window.__ufoAlignStop(false),
        // so two re-assert loops never compete. It forces content-visibility on every earlier page
        // and reads offsetHeight before jumping, so the heights above the target are real when its
        // offset is measured. The interval runs at most 7 times at 150 ms, about 1.05 s,
        // re-jumping whenever the page top drifts more than 2 px. It stops early on touch, wheel
        // or key input. onPageShown is sent once up front and again only if the loop finishes
        // without interruption.
        return te.o_2.R("\n        (function () {\n            if (window.__ufoAlignStop) window.__ufoAlignStop(false);\n            var pages = document.querySelectorAll('.doc-page,.slide');\n            var page = pages[" + pageNumber + "];\n            if (!page) { " + falseReturn + " }\n            for (var i = 0; i < " + pageNumber + "; i++) {\n                pages[i].style.contentVisibility = 'visible';\n            }\n            void document.body.offsetHeight;\n            function jump() {\n                window.scrollTo(0, page.getBoundingClientRect().top + window.scrollY);\n            }\n            jump();\n            // The dialog's soft keyboard dismisses right after the jump; the\n            // resulting viewport resize makes the browser re-anchor the scroll\n            // (silently, no scroll events) about a page off. With the layout\n            // above the target now final, re-asserting for ~a second converges\n            // exactly through the IME animation.\n            var fixups = 0;\n            var timer = window.setInterval(function () {\n                fixups++;\n                if (Math.abs(page.getBoundingClientRect().top) > 2) jump();\n                if (fixups >= 7) stop(true);\n            }, 150);\n            // A user scroll during the fixup window means they moved on\n            // deliberately \u2014 stop re-asserting instead of yanking the\n            // viewport back. Only input events (which this script never\n            // synthesizes) are watched, and on interrupt the spy is NOT\n            // told the target page: its debounced report will show where\n            // the user actually went.\n            function onUserInput() { stop(false); }\n            function stop(landed) {\n                window.clearInterval(timer);\n                window.removeEventListener('touchstart', onUserInput);\n                window.removeEventListener('wheel', onUserInput);\n                window.removeEventListener('keydown', onUserInput);\n                window.__ufoAlignStop = null;\n                if (landed && window.UfoPages) window.UfoPages.onPageShown(" + pageNumber + " + 1);\n            }\n            window.__ufoAlignStop = stop;\n            window.addEventListener('touchstart', onUserInput, { passive: true });\n            window.addEventListener('wheel', onUserInput, { passive: true });\n            window.addEventListener('keydown', onUserInput, { passive: true });\n            if (window.UfoPages) window.UfoPages.onPageShown(" + pageNumber + " + 1);\n            " + trueReturn + "\n        }());\n    ");
    }

    /**
     * Matches an opening section tag, with or without attributes, in either case. Only the opening
     * tag is matched, not its content.
     */
    public static final kotlin.text.Regex documentState = new kotlin.text.Regex("<section\\b[^>]*>", kotlin.text.RegexOption.IGNORE_CASE);

    /**
     * Group 1 captures the raw class attribute value between single or double quotes, which may
     * hold several class names separated by spaces.
     */
    public static final kotlin.text.Regex ViewerKeyA = new kotlin.text.Regex("\\bclass=[\"']([^\"']+)[\"']", kotlin.text.RegexOption.IGNORE_CASE);

    /**
     * Group 1 captures only the digits of a quoted data-slide-number attribute, so a non-numeric
     * value does not match at all.
     */
    public static final kotlin.text.Regex ViewerKeyB = new kotlin.text.Regex("\\bdata-slide-number=[\"'](\\d+)[\"']", kotlin.text.RegexOption.IGNORE_CASE);

    /**
     * The \1 back-reference forces the closing tag to match the opening level, and DOT_MATCHES_ALL
     * lets the lazy group 2 span line breaks. For "<h2 id=a>Intro</h2>", group 1 is "2" and group
     * 2 is "Intro". A nested h3 inside an h2 ends group 2 at the first </h2>.
     */
    public static final kotlin.text.Regex headingPattern = new kotlin.text.Regex("<h([1-3])\\b[^>]*>(.*?)</h\\1>", vd.l_2.a2(new kotlin.text.RegexOption[]{kotlin.text.RegexOption.IGNORE_CASE, kotlin.text.RegexOption.DOT_MATCHES_ALL}));

    /**
     * Matches one tag from "<" to the next ">" with no case or line options, because the character
     * class already crosses lines.
     */
    public static final kotlin.text.Regex tagPattern = new kotlin.text.Regex("<[^>]+>");

    // Only headings and slides can be scrolled to; any other selector yields an empty script.
    public static final String buildScrollScript(OfficeNavigationItem officeNavigationItem) {
        // The selector is spliced straight into a single-quoted querySelectorAll argument, so only
        // the four whitelisted values below ever reach the script text.
        String selector = officeNavigationItem.selector;
        if (selector.equals("h1") || selector.equals("h2") || selector.equals("h3") || selector.equals(".slide")) {
            // A negative index is clamped to 0, so -1 scrolls to the first match. An index past
            // the end leaves node undefined, and the script then does nothing.
            int targetIndex = officeNavigationItem.targetIndex;
            return te.o_2.R("\n        (function () {\n            var nodes = document.querySelectorAll('" + selector + "');\n            var node = nodes[" + (targetIndex < 0 ? 0 : targetIndex) + "];\n            if (node) node.scrollIntoView({ behavior: 'smooth', block: 'start' });\n        }());\n    ");
        }
        return "";
    }

    /**
     * Returns the stored page as an Integer only when the location's kind passes the office-page
     * check and its value converts to a number within 1..page count. A null location fails the
     * kind check and yields null.
     */
    public static final Integer parsePageNumber(FileLocation fileLocation, int i) {
        if (!(le.k_2.c(fileLocation != null ? fileLocation.kind : null, "office-page"))) {
            return null;
        }
        Integer integer = te.u_2.t0(fileLocation.value);
        if (integer != null) {
            int i2 = 1;
            int iIntValue = integer.intValue();
            // A page count below 1 is treated as 1, so with i = 0 only page 1 is accepted. With i
            // = 3, a stored "5" is rejected and gives null.
            if (i >= 1) {
                i2 = i;
            }
            if (1 <= iIntValue && iIntValue <= i2) {
                return integer;
            }
        }
        return null;
    }

    public static final void ShowMessage(String text, androidx.compose.runtime.Composer composer, int i) {
        composer.startRestartGroup(632207113);
        // Bit 4 marks text as changed and bit 2 as unchanged. Execution is skipped only when the
        // low bits equal 2 and shouldExecute allows it.
        int i2 = i | (composer.changed(text) ? 4 : 2);
        if (composer.shouldExecute((i2 & 3) != 2, i2 & 1)) {
            // Builds a box node around a horizontally centred column node. Each node gets its
            // measure policy, composition locals, key hash and modifier set in that order before
            // its children are emitted.
            androidx.compose.ui.Modifier modifierB = y.q2_2.c;
            t2.x0 density = y.r_2.d(v1.b_2.k, false);
            int hash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier modifierB2 = o7.s_2.B(composer, modifierB);
            v2.i_2.d.getClass();
            v2.g_2 applier = v2.h_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(applier);
            } else {
                composer.useNode();
            }
            f1.r_2.R(composer, density, v2.h_2.f);
            f1.r_2.R(composer, localMap, v2.h_2.e);
            f1.r_2.R(composer, Integer.valueOf(hash), v2.h_2.g);
            f1.r_2.N(composer, v2.h_2.h);
            f1.r_2.R(composer, modifierB2, v2.h_2.d);
            androidx.compose.ui.Alignment.Horizontal verticalAlignment = v1.b_2.t;
            androidx.compose.ui.layout.MeasurePolicy densityA = y.z_2.a(y.k_2.c, verticalAlignment, composer, 48);
            int hash2 = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier.Companion alignment2 = v1.o_2.g;
            androidx.compose.ui.Modifier modifierB3 = o7.s_2.B(composer, alignment2);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(applier);
            } else {
                composer.useNode();
            }
            f1.r_2.R(composer, densityA, v2.h_2.f);
            f1.r_2.R(composer, localMap2, v2.h_2.e);
            sb.e2_2.k(hash2, composer, v2.h_2.g, composer, v2.h_2.h);
            f1.r_2.R(composer, modifierB3, v2.h_2.d);
            // Inside the column: an element sized 28 tinted from the theme colour at a 0.4 factor,
            // a 12 spacer, then the message text tinted at a 0.62 factor.
            b1.a7_2.a(y.q2_2.o(alignment2, 28), c2.v_2.c(0.4F, ((b1.a2_2) composer.consume(b1.c2_2.a)).o), 3, 0L, 0, 0.0F, composer, 390, 56);
            y.a2_2.i(composer, y.q2_2.g(alignment2, 12));
            androidx.compose.ui.text.TextStyle textStyle2 = ((b1.oc_2) composer.consume(b1.pc_2.a)).k;
            // Only text's change bits (i2 & 0xe) are forwarded to the text call, since the other
            // arguments here are fixed.
            zc.x_2.b(text, null, c2.v_2.c(0.62F, ((b1.a2_2) composer.consume(b1.c2_2.a)).o), 0L, null, null, null, 0L, null, new r3.k_2(3), 0L, 0, false, 0, 0, null, textStyle2, composer, i2 & 0xe, 0, 65018);
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scopeUpdateW = composer.endRestartGroup();
        if (scopeUpdateW != null) {
            // The restart lambda receives the original i, not i2, so a recomposition re-derives
            // the change bits from scratch.
            scopeUpdateW.updateScope(new TextRestartLambda(text, i, 22));
        }
    }

    public static final void ShowFileContent(List files, File currentDirectory, kotlin.jvm.functions.Function0 onNavigateUp, kotlin.jvm.functions.Function1 onFileClick, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int i) {
        composer.startRestartGroup(132470587);
        // Each of the four parameters contributes one 3-bit slot, with changed as 4, 32, 256 or
        // 2048 and unchanged as 2, 16, 128 or 1024. Modifier has no slot of its own.
        int i2 = i | (composer.changedInstance(files) ? 4 : 2) | (composer.changedInstance(currentDirectory) ? 32 : 16) | (composer.changedInstance(onNavigateUp) ? 256 : 128)
                | (composer.changedInstance(onFileClick) ? 2048 : 1024);
        // 0x2493 masks the four slots plus the force bit. 9362 is the value when all four report
        // unchanged, the only case that skips.
        if (composer.shouldExecute((i2 & 0x2493) != 9362, i2 & 1)) {
            // Draws a surface filling the given modifier, tinted from the theme colour at a 0.24
            // factor. ComposeLambda10 takes onFileClick before onNavigateUp, the reverse of this
            // method's parameter order.
            b1.fa_2.a(modifier.then(y.q2_2.c), null, c2.v_2.c(0.24F, ((b1.a2_2) composer.consume(b1.c2_2.a)).r), 0L, 0.0F, 0.0F, null, p1.k_2.d(-1276539434, new ComposeLambda10(files, currentDirectory, onFileClick, onNavigateUp, 7), composer), composer, 12582912, 122);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scopeUpdateW = composer.endRestartGroup();
        if (scopeUpdateW != null) {
            // The restart lambda gets the arguments in the method's own order, including modifier,
            // plus the original flags.
            scopeUpdateW.updateScope(new ComposeLambda(files, currentDirectory, onNavigateUp, onFileClick, modifier, i, 6));
        }
    }

    public static final void ShowSheet(List sheets, kotlin.jvm.functions.Function1 onSelect, kotlin.jvm.functions.Function0 onBack, androidx.compose.runtime.Composer composer, int i) {
        composer.startRestartGroup(1929497336);
        // Three slots for sheets, onSelect and onBack. 0x93 masks them with the force bit, and 146
        // means all three are unchanged.
        int i2 = (composer.changedInstance(sheets) ? 4 : 2) | i | (composer.changedInstance(onSelect) ? 32 : 16) | (composer.changedInstance(onBack) ? 256 : 128);
        if (composer.shouldExecute((i2 & 0x93) != 146, i2 & 1)) {
            // onBack's change bits at 256/128 are shifted right by 6 into the first-argument slot
            // (4/2) of the wrapper call, and 0x180 is ORed in as a fixed flag.
            rb.k_2.d(onBack, null, p1.k_2.d(1921560129, new OutlineRailContent(sheets, onSelect, onBack, 0, (byte) 0), composer), composer, i2 >> 6 & 0xe | 0x180, 2);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scopeUpdateW = composer.endRestartGroup();
        if (scopeUpdateW != null) {
            scopeUpdateW.updateScope(new OutlineRailContent(sheets, onSelect, onBack, i));
        }
    }

    public static final void ShowProtectedDocument(OfficeUnlockOwner officeViewerHandle, String displayName, DocumentError error, boolean z, kotlin.jvm.functions.Function2 onUnlock, String documentKey, kotlin.jvm.functions.Function0 onDismiss, androidx.compose.runtime.Composer composer, int i) {
        String strI = null;
        composer.startRestartGroup(-1314008333);
        // Seven parameter slots are folded into i2. error is compared by ordinal, with -1 for
        // null, so two null errors count as unchanged.
        int i2 = i | (composer.changed(officeViewerHandle) ? 4 : 2) | (composer.changed(displayName) ? 32 : 16) | (composer.changed(error == null ? -1 : error.ordinal()) ? 256 : 128)
                | (composer.changed(z) ? 2048 : 1024) | (composer.changedInstance(onUnlock) ? 16384 : 8192) | (composer.changed(documentKey) ? 131072 : 65536)
                | (composer.changedInstance(onDismiss) ? 1048576 : 524288);
        // 0x92493 masks all seven slots and the force bit. 599186 is the value when every
        // parameter reports unchanged, the only case that skips.
        if (composer.shouldExecute((0x92493 & i2) != 599186, i2 & 1)) {
            Context context = (Context) composer.consume(w2.m0_2.b);
            boolean contextChanged = composer.changed(context);
            Object objT = composer.rememberedValue();
            Object emptyMarker = f1.l_2.a;
            // The store is rebuilt only when the Context changes. It writes to saved-passwords.bin
            // in the no-backup directory, which Android excludes from automatic backup.
            if (contextChanged || objT == emptyMarker) {
                objT = new PasswordStore(new File(context.getNoBackupFilesDir(), "saved-passwords.bin"));
                composer.updateRememberedValue(objT);
            }
            PasswordStore passwordStore = (PasswordStore) objT;
            int i3 = i2 & 0xe;
            Object objT2 = composer.rememberedValue();
            // i3 == 4 means officeViewerHandle changed. A new handle then gets a fresh
            // null-initialised state rather than one carried over from the previous document.
            if (i3 == 4 || objT2 == emptyMarker) {
                objT2 = f1.r_2.F(null);
                composer.updateRememberedValue(objT2);
            }
            androidx.compose.runtime.MutableState mutableState = (androidx.compose.runtime.MutableState) objT2;
            Object objT3 = composer.rememberedValue();
            // The typed password starts empty and is likewise reset to "" whenever the handle
            // changes.
            if (i3 == 4 || objT3 == emptyMarker) {
                objT3 = f1.r_2.F("");
                composer.updateRememberedValue(objT3);
            }
            androidx.compose.runtime.MutableState mutableState2 = (androidx.compose.runtime.MutableState) objT3;
            // Message shown below the password field for the last unlock error, if any.
            switch (error == null ? -1 : DocumentErrorMappings.cases[error.ordinal()]) {
                case -1:
                    composer.startReplaceGroup(-1289058646);
                    composer.endReplaceGroup();
                    break;
                case 1:
                    composer.startReplaceGroup(-41603419);
                    strI = ne.b_2.d0(R.string.viewer_office_read_failed, composer);
                    composer.endReplaceGroup();
                    break;
                case 2:
                    composer.startReplaceGroup(-41600408);
                    strI = ne.b_2.d0(R.string.viewer_office_prepare_failed, composer);
                    composer.endReplaceGroup();
                    break;
                case 3:
                    composer.startReplaceGroup(-41597337);
                    strI = ne.b_2.d0(R.string.viewer_office_type_mismatch, composer);
                    composer.endReplaceGroup();
                    break;
                case 4:
                    composer.startReplaceGroup(-41594264);
                    strI = ne.b_2.d0(R.string.viewer_office_wrong_password, composer);
                    composer.endReplaceGroup();
                    break;
                case 5:
                    composer.startReplaceGroup(-41591292);
                    strI = ne.b_2.d0(R.string.viewer_office_size_limit, composer);
                    composer.endReplaceGroup();
                    break;
                case 6:
                    composer.startReplaceGroup(-41587664);
                    strI = ne.b_2.d0(R.string.viewer_office_unsupported_encryption, composer);
                    composer.endReplaceGroup();
                    break;
                case 7:
                    composer.startReplaceGroup(-41584511);
                    strI = ne.b_2.d0(R.string.viewer_office_damaged, composer);
                    composer.endReplaceGroup();
                    break;
                default:
                    // Any mapped value outside 1..7 throws instead of showing no message.
                    throw a0.t_2.g(-41604510, composer, false);
            }
            // The outer box fills the screen with 24 padding. The inner column is capped at 400
            // wide, fills it, and scrolls vertically through the remembered scroll state.
            androidx.compose.ui.Modifier modifierA = y.a2_2.w(y.c_2.l(y.q2_2.c), 24);
            t2.x0 density = y.r_2.d(v1.b_2.k, false);
            int hash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier modifierB = o7.s_2.B(composer, modifierA);
            v2.i_2.d.getClass();
            v2.g_2 applier = v2.h_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(applier);
            } else {
                composer.useNode();
            }
            f1.r_2.R(composer, density, v2.h_2.f);
            f1.r_2.R(composer, localMap, v2.h_2.e);
            f1.r_2.R(composer, Integer.valueOf(hash), v2.h_2.g);
            f1.r_2.N(composer, v2.h_2.h);
            f1.r_2.R(composer, modifierB, v2.h_2.d);
            androidx.compose.ui.Modifier.Companion alignment2 = v1.o_2.g;
            androidx.compose.ui.Modifier modifierV = q.o_2.v(y.q2_2.e(y.q2_2.u(alignment2, 0.0F, 400, 1), 1.0F), q.o_2.r(composer), false, 14);
            androidx.compose.ui.Alignment.Horizontal verticalAlignment = v1.b_2.t;
            androidx.compose.ui.layout.MeasurePolicy densityA = y.z_2.a(y.k_2.c, verticalAlignment, composer, 48);
            int hash2 = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier modifierB2 = o7.s_2.B(composer, modifierV);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(applier);
            } else {
                composer.useNode();
            }
            f1.r_2.R(composer, densityA, v2.h_2.f);
            f1.r_2.R(composer, localMap2, v2.h_2.e);
            sb.e2_2.k(hash2, composer, v2.h_2.g, composer, v2.h_2.h);
            f1.r_2.R(composer, modifierB2, v2.h_2.d);
            // The title embeds displayName upper-cased with Locale.ROOT, so the result does not
            // depend on the device language.
            String sUpperCase = displayName.toUpperCase(Locale.ROOT);
            String strE0 = ne.b_2.e0(R.string.viewer_office_protected_title, new Object[]{sUpperCase}, composer);
            androidx.compose.ui.text.TextStyle textStyle2 = ((b1.oc_2) composer.consume(b1.pc_2.a)).h;
            zc.x_2.b(strE0, null, 0L, 0L, null, k3.d0_2.m, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, composer, 196608, 0, 65502);
            float fF = 6;
            y.a2_2.i(composer, y.q2_2.g(alignment2, fF));
            String strD0 = ne.b_2.d0(R.string.password_local_help, composer);
            androidx.compose.ui.text.TextStyle textStyle22 = ((b1.oc_2) composer.consume(b1.pc_2.a)).l;
            zc.x_2.b(strD0, null, c2.v_2.c(0.66F, ((b1.a2_2) composer.consume(b1.c2_2.a)).q), 0L, null, null, null, 0L, null, new r3.k_2(3), 0L, 0, false, 0, 0, null, textStyle22, composer, 0, 0, 65018);
            float fF2 = 16;
            y.a2_2.i(composer, y.q2_2.g(alignment2, fF2));
            String strC = (String) mutableState2.getValue();
            l3.t_2 visualTransformation = new l3.t_2();
            androidx.compose.foundation.text.KeyboardOptions keyboardOptions = h0.KeyboardBridge.keyboardOptions(0, null, 7, 7, 115);
            // i6 == 16384 is the check for onUnlock having changed, and (i2 & 0x1c00) == 2048 is
            // the one for z having changed.
            int i6 = i2 & 0xe000;
            boolean keyboardActionChanged = i6 == 16384 | (i2 & 0x1c00) == 2048 | composer.changed(mutableState2) | composer.changed(mutableState);
            Object objT4 = composer.rememberedValue();
            // The IME action handler captures z, onUnlock and both states, so it is rebuilt
            // whenever any of them changes, which keeps it from running with a stale z or
            // callback.
            if (keyboardActionChanged || objT4 == emptyMarker) {
                objT4 = new KeyboardActionHandler(z, onUnlock, mutableState2, mutableState, 0);
                composer.updateRememberedValue(objT4);
            }
            kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) objT4;
            h0.c1_2 keyboardActions = new h0.c1_2(function1, null, null, null, 62);
            // Any non-null error, wrong password or not, draws the field in its error style.
            boolean z2 = error != null;
            androidx.compose.ui.Modifier modifierI = sa.p_2.I(y.q2_2.e(alignment2, 0.85F));
            boolean passwordStateChanged = composer.changed(mutableState2);
            Object objT6 = composer.rememberedValue();
            if (passwordStateChanged || objT6 == emptyMarker) {
                // SaveCallback(10, …) writes edits from the field into the password state, so the
                // field shows exactly what the state holds.
                objT6 = new SaveCallback(10, mutableState2);
                composer.updateRememberedValue(objT6);
            }
            b1.p6_2.a(strC, (kotlin.jvm.functions.Function1) objT6, modifierI, false, null, BitmapCacheKt.labelContent, null, null, null, null, null, null, z2, visualTransformation, keyboardOptions, keyboardActions, true, 0, 0, null, null, composer, 1572864, 12779520, 0, 8134584);
            // z3 is passed as the enabled flag to the saved-password list, the save option and the
            // submit button, so all three are disabled while z is true.
            boolean z3 = !z;
            Object objT7 = composer.rememberedValue();
            if (i6 == 16384 || objT7 == emptyMarker) {
                // ValueCallback3 wraps onUnlock for picks from the saved list and is rebuilt only
                // when onUnlock changes.
                objT7 = new ValueCallback3(0, onUnlock);
                composer.updateRememberedValue(objT7);
            }
            // The flags repack this method's change bits into the callee's slots. documentKey's
            // 131072 shifted right by 12 lands on 32, its second slot, and onDismiss's 1048576
            // shifted right by 9 lands on 2048, its fourth.
            SavedPasswordsKt.SavedPasswordList(passwordStore, documentKey, z3, onDismiss, (kotlin.jvm.functions.Function1) objT7, composer, i2 >> 12 & 0x70 | i2 >> 9 & 0x1c00, 0);
            boolean optionStateChanged = composer.changed(mutableState);
            Object objT8 = composer.rememberedValue();
            if (optionStateChanged || objT8 == emptyMarker) {
                objT8 = new SaveCallback(11, mutableState);
                composer.updateRememberedValue(objT8);
            }
            // documentKey's bits shifted right by 15 land on 4, the first slot of
            // SavePasswordOption. SaveCallback(11, …) stores the option's value in the nullable
            // state.
            SavedPasswordsKt.SavePasswordOption(documentKey, z3, (kotlin.jvm.functions.Function1) objT8, composer, i2 >> 15 & 0xe, 0);
            // Separate replace groups for the with- and without-message cases keep the slot table
            // consistent when an error appears or clears between compositions.
            if (strI == null) {
                composer.startReplaceGroup(-184803878);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-184803877);
                y.a2_2.i(composer, y.q2_2.g(alignment2, fF));
                androidx.compose.ui.text.TextStyle textStyle23 = ((b1.oc_2) composer.consume(b1.pc_2.a)).l;
                zc.x_2.b(strI, null, ((b1.a2_2) composer.consume(b1.c2_2.a)).w, 0L, null, null, null, 0L, null, new r3.k_2(3), 0L, 0, false, 0, 0, null, textStyle23, composer, 0, 0, 65018);
                composer.endReplaceGroup();
            }
            y.a2_2.i(composer, y.q2_2.g(alignment2, fF2));
            // The submit action reads both states and onUnlock, so a change in any of them
            // replaces the remembered Function0.
            boolean submitChanged = composer.changed(mutableState2) | i6 == 16384 | composer.changed(mutableState);
            Object objT9 = composer.rememberedValue();
            if (submitChanged || objT9 == emptyMarker) {
                objT9 = new StateDispatch2(onUnlock, mutableState2, mutableState, 1);
                composer.updateRememberedValue(objT9);
            }
            // The button is enabled by z3, and ActionButtonContent5 receives z so that its label
            // can follow the same flag.
            w7.u_2.a((kotlin.jvm.functions.Function0) objT9, null, z3, null, null, null, null, null, p1.k_2.d(1601263495, new ActionButtonContent5(12, z), composer), composer, 805306368, 506);
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scopeUpdateW = composer.endRestartGroup();
        if (scopeUpdateW != null) {
            // The restart lambda receives all seven arguments and the original flags, so a
            // recomposition re-runs the whole dialog with fresh change detection.
            scopeUpdateW.updateScope(new RenderLambda(officeViewerHandle, displayName, error, z, onUnlock, documentKey, onDismiss, i));
        }
    }
}
