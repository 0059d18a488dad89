/*
 * Holds a fixed, unmodifiable list of symbol strings, and a helper that appends a symbol to the
 * text of a paragraph's first run.
 */
package ooxml;

import app.media5.MediaUtils;
import app.navigation.ComposeUtilsKt;
import constants.CollectionUtils;
import constants.MapUtils2;
import geom.Intrinsics;
import kotlin.Pair;
import java.util.List;

public abstract class Symbols {
    public static final List symbolChars;

    static {
        List listOf = ComposeUtilsKt.listOfElements(new String[]{"©", "®", "™", "§", "¶", "•", "–", "—", "…", "°", "€", "£", "¥", "¢", "±", "×", "÷", "≤", "≥", "≠", "≈", "→", "←", "↑", "↓", "✓", "✗", "★", "☆", "♦", "→"});
        symbolChars = CollectionUtils.toUnmodifiableList(listOf);
    }

    /**
     * Returns null when paragraph i is not found, has no run indices, or has no text at its first
     * run index. Otherwise the edit replaces that run's text with the text followed by str2, so
     * "Total" with "≈" becomes "Total≈".
     */
    public static String withSymbol(int i, String str, String str2) {
        Intrinsics.checkNotNullParameter(str2, "symbol");
        NodeGroup nodeGroup = (NodeGroup) CollectionUtils.getOrNull(i, MediaUtils.getParagraphs(str));
        if (nodeGroup == null) {
            return null;
        }
        Integer num = (Integer) CollectionUtils.firstOrNull(nodeGroup.runIndices);
        if (num == null) {
            return null;
        }
        String str3 = (String) CollectionUtils.getOrNull(num.intValue(), MediaUtils.extractParagraphTexts(str));
        if (str3 == null) {
            return null;
        }
        return MediaUtils.applyTextEdits(str, MapUtils2.pairToMap(new kotlin.Pair(num, str3.concat(str2))));
    }
}
