package app.viewer;

import android.content.Context;
import app.document2.ByteChunkBuffer;
import ooxml.Alignment;

/**
 * Turns one incoming value into a formatting edit and hands it to one of two DocumentPreviewKt
 * apply functions, together with all fourteen captured tables, fonts, layout and scope. kind fixes
 * both the expected value type and which apply function is used. The handler keeps no state
 * between calls.
 */
public final class FormatChangeHandler implements ke.c_2 {
    // Selects which formatting edit is built from the incoming value.
    public final int kind;
    public final ByteChunkBuffer colorTable;
    public final Context context;
    public final f1.d1_2 boldFont;
    public final f1.d1_2 italicFont;
    public final f1.d1_2 underlineFont;
    public final t1.u_2 fontTable;
    public final t1.u_2 headingTable;
    public final t1.u_2 listTable;
    public final t1.u_2 tableStyles;
    public final f1.d1_2 highlightFont;
    public final f1.j1_2 layout;
    public final t1.r_2 sizeTable;
    public final t1.r_2 spacingTable;
    public final ud.g_2 scope;

    /**
     * The parameter order differs from the apply calls. scope comes first here but second-to-last
     * there, and kind comes last here but is never passed on. When adding a captured value, update
     * the constructor, the field and every case's argument list together.
     */
    public FormatChangeHandler(ud.g_2 scope, t1.u_2 fontTable, Context context, f1.d1_2 boldFont, f1.d1_2 italicFont, f1.d1_2 underlineFont, t1.r_2 sizeTable, t1.r_2 spacingTable, ByteChunkBuffer colorTable, t1.u_2 headingTable, t1.u_2 listTable, t1.u_2 tableStyles, f1.d1_2 highlightFont, f1.j1_2 layout, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.fontTable = fontTable;
        this.context = context;
        this.boldFont = boldFont;
        this.italicFont = italicFont;
        this.underlineFont = underlineFont;
        this.sizeTable = sizeTable;
        this.spacingTable = spacingTable;
        this.colorTable = colorTable;
        this.headingTable = headingTable;
        this.listTable = listTable;
        this.tableStyles = tableStyles;
        this.highlightFont = highlightFont;
        this.layout = layout;
    }

    @Override
    public final Object invoke(Object object) {
        // Assigned only in kind 0, kind 7 and the default. Case 5 uses its own local, so this
        // variable stays unassigned on every other path.
        ScaleFunction scaleFunction;
        // Kinds 0 to 3 go to applyParaStyleEdit, while kind 4 and above, including the default, go
        // to applyRunStyleEdit. Moving a kind across that boundary changes which apply function
        // receives the edit, even if the edit object stays the same.
        switch (this.kind) {
            case 0: {
                // This is an unboxing cast. A null value throws NullPointerException and a value
                // of any other type throws ClassCastException, both before either apply function
                // is reached.
                double value = (Double)object;
                t1.u_2 fontTable = this.fontTable;
                Context context = this.context;
                f1.d1_2 boldFont = this.boldFont;
                f1.d1_2 italicFont = this.italicFont;
                f1.d1_2 underlineFont = this.underlineFont;
                t1.r_2 sizeTable = this.sizeTable;
                t1.r_2 spacingTable = this.spacingTable;
                ByteChunkBuffer colorTable = this.colorTable;
                t1.u_2 headingTable = this.headingTable;
                t1.u_2 listTable = this.listTable;
                t1.u_2 tableStyles = this.tableStyles;
                f1.d1_2 highlightFont = this.highlightFont;
                f1.j1_2 layout = this.layout;
                ud.g_2 scope = this.scope;
                // ScaleFunction gets a different second argument in every numeric kind: 3 here,
                // then 2, 4 and 5 for kind 5, kind 7 and the default. Those numbers, not the
                // value, tell the edits apart.
                scaleFunction = new ScaleFunction(value, 3);
                DocumentPreviewKt.applyParaStyleEdit(fontTable, context, boldFont, italicFont, underlineFont, sizeTable, spacingTable, colorTable, headingTable, listTable, tableStyles, highlightFont, layout, scope, scaleFunction);
                break;
            }
            case 1: {
                // The string cases cast directly, so a non-String value throws ClassCastException
                // before anything is applied.
                String font = (String)object;
                le.k_2.g(font, "font");
                t1.u_2 fontTable = this.fontTable;
                Context context = this.context;
                f1.d1_2 boldFont = this.boldFont;
                f1.d1_2 italicFont = this.italicFont;
                f1.d1_2 underlineFont = this.underlineFont;
                t1.r_2 sizeTable = this.sizeTable;
                t1.r_2 spacingTable = this.spacingTable;
                ByteChunkBuffer colorTable = this.colorTable;
                t1.u_2 headingTable = this.headingTable;
                t1.u_2 listTable = this.listTable;
                t1.u_2 tableStyles = this.tableStyles;
                f1.d1_2 highlightFont = this.highlightFont;
                f1.j1_2 layout = this.layout;
                ud.g_2 scope = this.scope;
                // HexValueCallback is built for font names and style ids as well as hex strings.
                // Only its second argument distinguishes them: 13, 12, 11 and 10 across kinds 1,
                // 2, 3 and 6.
                HexValueCallback hexValueCallback = new HexValueCallback(font, 13);
                DocumentPreviewKt.applyParaStyleEdit(fontTable, context, boldFont, italicFont, underlineFont, sizeTable, spacingTable, colorTable, headingTable, listTable, tableStyles, highlightFont, layout, scope, hexValueCallback);
                break;
            }
            case 2: {
                String hex = (String)object;
                le.k_2.g(hex, "hex");
                t1.u_2 fontTable = this.fontTable;
                Context context = this.context;
                f1.d1_2 boldFont = this.boldFont;
                f1.d1_2 italicFont = this.italicFont;
                f1.d1_2 underlineFont = this.underlineFont;
                t1.r_2 sizeTable = this.sizeTable;
                t1.r_2 spacingTable = this.spacingTable;
                ByteChunkBuffer colorTable = this.colorTable;
                t1.u_2 headingTable = this.headingTable;
                t1.u_2 listTable = this.listTable;
                t1.u_2 tableStyles = this.tableStyles;
                f1.d1_2 highlightFont = this.highlightFont;
                f1.j1_2 layout = this.layout;
                ud.g_2 scope = this.scope;
                HexValueCallback hexValueCallback = new HexValueCallback(hex, 12);
                DocumentPreviewKt.applyParaStyleEdit(fontTable, context, boldFont, italicFont, underlineFont, sizeTable, spacingTable, colorTable, headingTable, listTable, tableStyles, highlightFont, layout, scope, hexValueCallback);
                break;
            }
            case 3: {
                String hex = (String)object;
                le.k_2.g(hex, "hex");
                t1.u_2 fontTable = this.fontTable;
                Context context = this.context;
                f1.d1_2 boldFont = this.boldFont;
                f1.d1_2 italicFont = this.italicFont;
                f1.d1_2 underlineFont = this.underlineFont;
                t1.r_2 sizeTable = this.sizeTable;
                t1.r_2 spacingTable = this.spacingTable;
                ByteChunkBuffer colorTable = this.colorTable;
                t1.u_2 headingTable = this.headingTable;
                t1.u_2 listTable = this.listTable;
                t1.u_2 tableStyles = this.tableStyles;
                f1.d1_2 highlightFont = this.highlightFont;
                f1.j1_2 layout = this.layout;
                ud.g_2 scope = this.scope;
                HexValueCallback hexValueCallback = new HexValueCallback(hex, 11);
                DocumentPreviewKt.applyParaStyleEdit(fontTable, context, boldFont, italicFont, underlineFont, sizeTable, spacingTable, colorTable, headingTable, listTable, tableStyles, highlightFont, layout, scope, hexValueCallback);
                break;
            }
            case 4: {
                // Alignment is the only kind that builds a ModifierMapper. Like every kind from 4
                // up, it goes to applyRunStyleEdit.
                Alignment alignment = (Alignment)object;
                le.k_2.g(alignment, "a");
                t1.u_2 fontTable = this.fontTable;
                Context context = this.context;
                f1.d1_2 boldFont = this.boldFont;
                f1.d1_2 italicFont = this.italicFont;
                f1.d1_2 underlineFont = this.underlineFont;
                t1.r_2 sizeTable = this.sizeTable;
                t1.r_2 spacingTable = this.spacingTable;
                ByteChunkBuffer colorTable = this.colorTable;
                t1.u_2 headingTable = this.headingTable;
                t1.u_2 listTable = this.listTable;
                t1.u_2 tableStyles = this.tableStyles;
                f1.d1_2 highlightFont = this.highlightFont;
                f1.j1_2 layout = this.layout;
                ud.g_2 scope = this.scope;
                ModifierMapper modifierMapper = new ModifierMapper(alignment, 0);
                DocumentPreviewKt.applyRunStyleEdit(fontTable, context, boldFont, italicFont, underlineFont, sizeTable, spacingTable, colorTable, headingTable, listTable, tableStyles, highlightFont, layout, scope, modifierMapper);
                break;
            }
            case 5: {
                double value = (Double)object;
                t1.u_2 fontTable = this.fontTable;
                Context context = this.context;
                f1.d1_2 boldFont = this.boldFont;
                f1.d1_2 italicFont = this.italicFont;
                f1.d1_2 underlineFont = this.underlineFont;
                t1.r_2 sizeTable = this.sizeTable;
                t1.r_2 spacingTable = this.spacingTable;
                ByteChunkBuffer colorTable = this.colorTable;
                t1.u_2 headingTable = this.headingTable;
                t1.u_2 listTable = this.listTable;
                t1.u_2 tableStyles = this.tableStyles;
                f1.d1_2 highlightFont = this.highlightFont;
                f1.j1_2 layout = this.layout;
                ud.g_2 scope = this.scope;
                ScaleFunction scale = new ScaleFunction(value, 2);
                DocumentPreviewKt.applyRunStyleEdit(fontTable, context, boldFont, italicFont, underlineFont, sizeTable, spacingTable, colorTable, headingTable, listTable, tableStyles, highlightFont, layout, scope, scale);
                break;
            }
            case 6: {
                String styleId = (String)object;
                le.k_2.g(styleId, "styleId");
                t1.u_2 fontTable = this.fontTable;
                Context context = this.context;
                f1.d1_2 boldFont = this.boldFont;
                f1.d1_2 italicFont = this.italicFont;
                f1.d1_2 underlineFont = this.underlineFont;
                t1.r_2 sizeTable = this.sizeTable;
                t1.r_2 spacingTable = this.spacingTable;
                ByteChunkBuffer colorTable = this.colorTable;
                t1.u_2 headingTable = this.headingTable;
                t1.u_2 listTable = this.listTable;
                t1.u_2 tableStyles = this.tableStyles;
                f1.d1_2 highlightFont = this.highlightFont;
                f1.j1_2 layout = this.layout;
                ud.g_2 scope = this.scope;
                HexValueCallback hexValueCallback = new HexValueCallback(styleId, 10);
                DocumentPreviewKt.applyRunStyleEdit(fontTable, context, boldFont, italicFont, underlineFont, sizeTable, spacingTable, colorTable, headingTable, listTable, tableStyles, highlightFont, layout, scope, hexValueCallback);
                break;
            }
            case 7: {
                double value = (Double)object;
                t1.u_2 fontTable = this.fontTable;
                Context context = this.context;
                f1.d1_2 boldFont = this.boldFont;
                f1.d1_2 italicFont = this.italicFont;
                f1.d1_2 underlineFont = this.underlineFont;
                t1.r_2 sizeTable = this.sizeTable;
                t1.r_2 spacingTable = this.spacingTable;
                ByteChunkBuffer colorTable = this.colorTable;
                t1.u_2 headingTable = this.headingTable;
                t1.u_2 listTable = this.listTable;
                t1.u_2 tableStyles = this.tableStyles;
                f1.d1_2 highlightFont = this.highlightFont;
                f1.j1_2 layout = this.layout;
                ud.g_2 scope = this.scope;
                scaleFunction = new ScaleFunction(value, 4);
                DocumentPreviewKt.applyRunStyleEdit(fontTable, context, boldFont, italicFont, underlineFont, sizeTable, spacingTable, colorTable, headingTable, listTable, tableStyles, highlightFont, layout, scope, scaleFunction);
                break;
            }
            // Covers kind 8 and every other unlisted value, all treated as a number. Passing a
            // string with an unlisted kind therefore throws ClassCastException.
            default: {
                double value = (Double)object;
                t1.u_2 fontTable = this.fontTable;
                Context context = this.context;
                f1.d1_2 boldFont = this.boldFont;
                f1.d1_2 italicFont = this.italicFont;
                f1.d1_2 underlineFont = this.underlineFont;
                t1.r_2 sizeTable = this.sizeTable;
                t1.r_2 spacingTable = this.spacingTable;
                ByteChunkBuffer colorTable = this.colorTable;
                t1.u_2 headingTable = this.headingTable;
                t1.u_2 listTable = this.listTable;
                t1.u_2 tableStyles = this.tableStyles;
                f1.d1_2 highlightFont = this.highlightFont;
                f1.j1_2 layout = this.layout;
                ud.g_2 scope = this.scope;
                scaleFunction = new ScaleFunction(value, 5);
                DocumentPreviewKt.applyRunStyleEdit(fontTable, context, boldFont, italicFont, underlineFont, sizeTable, spacingTable, colorTable, headingTable, listTable, tableStyles, highlightFont, layout, scope, scaleFunction);
                break;
            }
        }
        // The same value is returned for every kind, so callers cannot tell from the result which
        // edit was applied.
        return ud.o_2.a;
    }
}
