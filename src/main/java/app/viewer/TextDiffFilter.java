/*
 * A Compose visual transformation with two modes, chosen by the constructor used. Mode 0 carries
 * stored ranges from a TextChunk onto edited text: it finds the changed span between the common
 * prefix and suffix, then shifts or drops each range. Mode 1 reuses the annotated string held in a
 * MutableState when le.k_2.c accepts its text against the incoming text. Both modes pass their
 * result and index to ComposeUtils.highlightRanges.
 */
package app.viewer;

import java.util.ArrayList;

public final class TextDiffFilter implements androidx.compose.ui.text.input.VisualTransformation {
    /**
     * Selects the branch in filter. The TextChunk constructor sets 0 and the MutableState
     * constructor sets 1; source holds the matching object and is cast back to that type in
     * filter.
     */
    public final int kind;
    public final int index;
    public final Object source;

    public TextDiffFilter(TextChunk textChunk, SyntaxHighlighter syntaxHighlighter, int i) {
        this.kind = 0;

        this.source = textChunk;
        this.index = i;
    }

    public TextDiffFilter(int i, androidx.compose.runtime.MutableState mutableState) {
        this.kind = 1;

        this.index = i;
        this.source = mutableState;
    }

    @Override
    public final androidx.compose.ui.text.input.TransformedText filter(androidx.compose.ui.text.AnnotatedString textRun) {
        switch (this.kind) {
            case 0:
                TextChunk textChunk = (TextChunk) this.source;
                le.k_2.g(textRun, "source");
                String str = textRun.getText();
                ArrayList list = null;
                if (textChunk != null) {
                    // For text longer than 98304 characters no ranges are carried, so list stays
                    // null and the incoming textRun goes on unchanged.
                    if (str.length() > 98304) {
                        textChunk = null;
                    }

                    if (textChunk != null) {
                        String str2 = textChunk.text;
                        int i2 = textChunk.end;
                        ArrayList list2 = textChunk.entries;
                        list = list2;
                        // This is a reference comparison: when the chunk holds this very String,
                        // its entries are reused without scanning.
                        if (str2 != str) {
                            // Skip the common prefix and suffix of the old and new text.
                            int i3 = textChunk.start;
                            // i3 starts at textChunk.start and stops at the first differing
                            // character or at the smaller of end and the new length.
                            while (i3 < Math.min(i2, str.length()) && str2.charAt(i3) == str.charAt(i3)) {
                                i3++;
                            }

                            // Signed size change, for example 2 when a 10-character text becomes
                            // 12.
                            int length = str.length() - str2.length();
                            int i4 = i2;
                            // Example: old "abcXdef", new "abcYZdef", start 0, end 7 gives i3 = 3
                            // and length 1. i4 then falls from 7 to 4, so the edit covers old
                            // [3,4).
                            while (i4 > i3 && i4 + length > i3 && str2.charAt(i4 - 1) == str.charAt((i4 + length) - 1)) {
                                i4--;
                            }

                            // Ranges after the edit are shifted, ranges overlapping it are dropped.
                            ArrayList list3 = new ArrayList();

                            for (Object obj : list2) {
                                androidx.compose.ui.text.AnnotatedString.Range hyperlinkValue = (androidx.compose.ui.text.AnnotatedString.Range) obj;
                                // Ranges whose c is at or before i3 are kept unchanged. A later
                                // range survives only if its b is at or after i4, with b and c
                                // both moved by length.
                                if (hyperlinkValue.c > i3) {
                                    hyperlinkValue = hyperlinkValue.b >= i4 ? g3.e_2.a(hyperlinkValue, null, hyperlinkValue.b + length, hyperlinkValue.c + length, 9) : null;
                                }

                                if (hyperlinkValue != null) {
                                    list3.add(hyperlinkValue);
                                }
                            }

                            list = list3;
                        }
                    }
                }

                // With no surviving ranges, textRun stays as it came in.
                if (list != null && !list.isEmpty()) {
                    textRun = g3.AnnotatedStrings.create(0, str, list);
                }

                return ComposeUtils.highlightRanges(textRun, this.index);
            default:
                androidx.compose.runtime.MutableState mutableState = (androidx.compose.runtime.MutableState) this.source;
                le.k_2.g(textRun, "incoming");
                androidx.compose.ui.text.AnnotatedString textRun2 = (androidx.compose.ui.text.AnnotatedString) mutableState.getValue();
                androidx.compose.ui.text.AnnotatedString textRun3 = le.k_2.c(textRun2.getText(), textRun.getText()) ? textRun2 : null;
                // On a mismatch, a new string is built from the incoming plain text only.
                if (textRun3 == null) {
                    textRun3 = g3.AnnotatedStrings.create(textRun.getText());
                }

                return ComposeUtils.highlightRanges(textRun3, this.index);
        }
    }
}
