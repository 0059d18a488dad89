/*
 * Implements a one-argument callback whose branch is fixed by the variant given at construction,
 * and every branch acts on the same DocumentEditor. Variant 0 checks the editor state and then
 * submits a token as an inventory operation at the cursor, or sets an error message instead.
 * Variant 1 stores a Boolean in the editor's change-tracking state. Variant 2 inserts the plain
 * text of a committed AnnotatedString. Any other variant splits an UpperCaseText into per-run
 * segments with merged span styles when laid-out runs resolve to a known font, and otherwise
 * returns the input unchanged in a one-element list.
 */
package app.viewer;

import app.navigation.ComposeUtilsKt;
import app.navigation.ViewerHelpers;
import app.sequence.SequenceIterator;
import app.sequence.SequenceUtils;
import constants.CollectionUtils;
import constants.CollectionUtils2;
import document.render.ColorSettings;
import document.render.DocumentEditor;
import document.render.DocumentTextLayout;
import document.render.IssueCode;
import document.render.InventoryToken;
import document.render.StringResources;
import document.render.UpperCaseText;
import docx.model.DocxScriptRun;
import docx.model.DocxTheme;
import docx.model.FontMetricsTable;
import docx.model.RunProperties;
import docx.model.TextSegment;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;
import app.docs2.AppUtilsKt;
import text3.StringUtils;

public final class TokenSelectionHandler implements kotlin.jvm.functions.Function1 {
    public final int variant;
    public final DocumentEditor editor;

    public TokenSelectionHandler(DocumentEditor editor, int variant) {
        this.variant = variant;
        this.editor = editor;
    }

    @Override
    public final Object invoke(Object p0) {
        int mode = variant;
        kotlin.Unit unit = ud.o_2.a;
        DocumentEditor editor = this.editor;
        switch (mode) {
            case 0:
                String token = (String) p0;
                le.k_2.g(token, "token");
                // A locked editor ignores the token and sets no error message, and the branch
                // still returns unit.
                if (!editor.isLocked()) {
                    // The merge check runs before the staleness check, so when both conditions
                    // hold the user sees the Unavailable message.
                    if (!editor.canMergeParagraphs()) {
                        StringResources messages = editor.messages;
                        Object[] args = new Object[0];
                        editor.setErrorMessage(messages.getString(IssueCode.Unavailable, args));
                    } else if (StringUtils.isStale(token)) {
                        StringResources messages = editor.messages;
                        Object[] args = new Object[0];
                        editor.setErrorMessage(messages.getString(IssueCode.StaleSelection, args));
                    } else {
                        // The token is wrapped as a single-operation list and submitted at the
                        // current cursor position.
                        DocumentEditor.submitOps(editor, ComposeUtilsKt.singletonListOf(new InventoryToken(token)), editor.getCursorPosition(), false, 12);
                    }
                }
                return unit;
            case 1:
                Boolean tracking = (Boolean) p0;
                // Unboxing makes a null argument throw here, before any value reaches the tracking
                // state.
                tracking.booleanValue();
                editor.trackingChanges.setValue(tracking);
                return unit;
            case 2:
                androidx.compose.ui.text.AnnotatedString run = (androidx.compose.ui.text.AnnotatedString) p0;
                le.k_2.g(run, "committed");
                // Unlike the other branches, this returns whatever insertText returns rather than
                // unit.
                return editor.insertText(run.getText());
            default:
                UpperCaseText ic = (UpperCaseText) p0;
                le.k_2.g(ic, "it");
                Set hyperlinkTypes = DocumentTextLayout.HYPERLINK_TYPES;
                ColorSettings colors = editor.colorScheme;
                DocxTheme theme = editor.documentSettings;
                RunProperties props = ic.properties;
                le.k_2.g(colors, "colors");
                String text = ic.text;
                List list;
                // Empty text skips layout entirely and is returned as it is.
                if (text.length() == 0) {
                    list = ComposeUtilsKt.singletonListOf(ic);
                } else {
                    // The layout sequence is turned into a list because it is scanned once for a
                    // font match and then traversed again to build the segments.
                    List list1 = SequenceUtils.toList(AppUtilsKt.layoutText(text, props, theme));
                    // Splits the text into styled segments only when one of its runs has a known font
                    l1: {
                        if (!list1.isEmpty()) {
                            Iterator iterator = list1.iterator();
                            DocxScriptRun scriptRun;
                            String fontFamily;
                            Boolean bold;
                            Boolean trueValue;
                            // The loop ends at the first run whose family, bold and italic values
                            // give a non-null font lookup; if the iterator runs out first, break
                            // l1 jumps to the one-element fallback.
                            do {
                                if (!iterator.hasNext()) {
                                    break l1;
                                }
                                scriptRun = (DocxScriptRun) iterator.next();
                                kotlin.collections.builders.MapBuilder fonts = FontMetricsTable.fontsByFamily;
                                RunProperties runProps0 = scriptRun.properties;
                                fontFamily = runProps0.fontFamily;
                                bold = runProps0.bold;
                                trueValue = Boolean.TRUE;
                            } while (FontMetricsTable.lookupFont(fontFamily, le.k_2.c(bold, trueValue), le.k_2.c(scriptRun.properties.italic, trueValue)) == null);
                            // Capacity is sized from the run list, since one segment is produced
                            // per run.
                            int size = CollectionUtils2.collectionSizeOrDefault(list1, 10);
                            ArrayList list2 = new ArrayList(size);
                            for (DocxScriptRun scriptRun1 : (List<DocxScriptRun>) list1) {
                                Set set = DocumentTextLayout.HYPERLINK_TYPES;
                                // Each run's base style is resolved from its own properties, and
                                // the eastAsian flag is passed negated.
                                androidx.compose.ui.text.SpanStyle baseStyle = DocumentTextLayout.resolveRunStyleWithDefaults(scriptRun1.properties, null, colors, theme, !scriptRun1.eastAsian, scriptRun1.advanceScript, false, null, 192);
                                // The run's start and end index the original text, so a run
                                // outside its bounds makes substring throw.
                                String segment = text.substring(scriptRun1.start, scriptRun1.end);
                                le.k_2.f(segment, "substring(...)");
                                // The segment is laid out again with the original properties, and
                                // only the first resulting run's properties are kept; an empty
                                // result throws.
                                SequenceIterator matches = ViewerHelpers.createSnapshotHolder(new TextSegment(segment, props, false, null, null));
                                if (!matches.hasNext()) {
                                    throw new NoSuchElementException("Sequence is empty.");
                                }
                                RunProperties runProps = ((DocxScriptRun) matches.next()).properties;
                                androidx.compose.ui.text.SpanStyle style = ic.style;
                                androidx.compose.ui.text.font.FontFamily family = baseStyle.getFontFamily();
                                long color = e2.SpanBridge.fontSize(baseStyle);
                                androidx.compose.ui.text.font.FontWeight weight = baseStyle.getFontWeight();
                                k3.x_2 fontStyle = baseStyle.d;
                                String fontFeatures = baseStyle.g;
                                r3.q_2 shadow = baseStyle.j;
                                // The merged style starts from the input's style and takes the
                                // font family, weight, style, feature settings and shadow from the
                                // run's base style.
                                androidx.compose.ui.text.SpanStyle merged = g3.g0_2.a(style, 0L, color, weight, fontStyle, family, fontFeatures, baseStyle.h, shadow, 0L, null, 64785);
                                list2.add(new UpperCaseText(segment, runProps, merged));
                            }
                            // All runs become segments, including runs that had no known font.
                            return CollectionUtils.toImmutableList(list2);
                        }
                    }
                    // Reached when the layout produced no runs or no run matched a known font.
                    list = ComposeUtilsKt.singletonListOf(ic);
                }
                return list;
        }
    }
}
