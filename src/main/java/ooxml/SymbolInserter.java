/*
 * Appends a symbol to the text of one run in a paragraph chosen by index. RunTextEditor splits the
 * input into paragraphs and run texts and writes the edited run back. COMMON_SYMBOLS is a fixed
 * list of symbol strings.
 */
package ooxml;

import java.util.List;

import docx.RunTextEditor;
import kotlin.jvm.internal.Intrinsics;

public abstract class SymbolInserter {

    public static final List COMMON_SYMBOLS = ld.o_2.U0(w7.u_2.d0(new String[]{
            "©", "®", "™", "§", "¶", "•", "–", "—", "…", "°",
            "€", "£", "¥", "¢", "±", "×", "÷", "≤", "≥", "≠",
            "≈", "→", "←", "↑", "↓", "✓", "✗", "★", "☆", "♦",
            "→"
    }));

    public static String appendSymbol(final int startPos, final String str, final String symbol) {
        Intrinsics.checkNotNullParameter(symbol, "symbol");
        final ParagraphRuns paragraph = (ParagraphRuns) ld.o_2.c1(startPos, RunTextEditor.paragraphs(str));
        if (paragraph != null) {
            final Integer end = (Integer) ld.o_2.l1(paragraph.runIndices);
            if (end != null) {
                final String charAtPos = (String) ld.o_2.c1(end, RunTextEditor.runTexts(str));
                if (charAtPos != null) {
                    // The run's existing text is kept and the symbol goes after it.
                    final String oldChar = charAtPos.concat(symbol);
                    return RunTextEditor.replaceRunTexts(str, ld.c0_2.v0(new kotlin.Pair(end, oldChar)));
                }
            }
        }
        // Null means one of the lookups above came back null, so there is no edited text to
        // return.
        return null;
    }
}
