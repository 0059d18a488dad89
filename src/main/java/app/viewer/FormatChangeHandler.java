/*
 * Turns one formatting value from the editing UI into a style edit on the previewed document. The
 * kind fixed at construction decides how the incoming object is cast (Double, String or Alignment)
 * and which edit object wraps it. Kinds 0 to 3 send that object to
 * DocumentPreviewKt.applyParaStyleEdit, while kinds 4 to 7 and every other kind send it to
 * applyRunStyleEdit. Every branch forwards the same thirteen captured objects plus scope
 * unchanged, so the edit works on the very state objects this handler was built with.
 */
package app.viewer;

import android.content.Context;
import app.document2.ByteChunkBuffer;
import ooxml.Alignment;

public final class FormatChangeHandler implements kotlin.jvm.functions.Function1 {
    // Selects which formatting edit is built from the incoming value.
    public final int kind;
    /**
     * Like every field except kind, colorTable is read here only to be passed on; it travels as
     * the eighth argument of both apply functions.
     */
    public final ByteChunkBuffer colorTable;
    public final Context context;
    /**
     * The three font MutableStates are passed as the third to fifth arguments in bold, italic,
     * underline order; swapping fields here would hand the callee the wrong state.
     */
    public final androidx.compose.runtime.MutableState boldFont;
    public final androidx.compose.runtime.MutableState italicFont;
    public final androidx.compose.runtime.MutableState underlineFont;
    /**
     * The four SnapshotStateMap fields are forwarded in fontTable, headingTable, listTable,
     * tableStyles order, with sizeTable, spacingTable and colorTable between fontTable and the
     * other three.
     */
    public final androidx.compose.runtime.snapshots.SnapshotStateMap fontTable;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap headingTable;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap listTable;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap tableStyles;
    public final androidx.compose.runtime.MutableState highlightFont;
    /**
     * layout is a MutableIntState and goes in as the thirteenth argument, just before scope.
     */
    public final androidx.compose.runtime.MutableIntState layout;
    public final androidx.compose.runtime.snapshots.SnapshotStateList sizeTable;
    public final androidx.compose.runtime.snapshots.SnapshotStateList spacingTable;
    /**
     * scope is the last shared argument before the edit object in every call, even though the
     * constructor takes it first.
     */
    public final kotlin.Pair scope;

    /**
     * The constructor order differs from the forwarding order in invoke: scope comes first and
     * kind last here, while invoke passes fontTable first and scope fourteenth. Only kind is
     * inspected; everything else is stored as given.
     */
    public FormatChangeHandler(kotlin.Pair scope, androidx.compose.runtime.snapshots.SnapshotStateMap fontTable, Context context, androidx.compose.runtime.MutableState boldFont, androidx.compose.runtime.MutableState italicFont, androidx.compose.runtime.MutableState underlineFont, androidx.compose.runtime.snapshots.SnapshotStateList sizeTable, androidx.compose.runtime.snapshots.SnapshotStateList spacingTable, ByteChunkBuffer colorTable, androidx.compose.runtime.snapshots.SnapshotStateMap headingTable, androidx.compose.runtime.snapshots.SnapshotStateMap listTable, androidx.compose.runtime.snapshots.SnapshotStateMap tableStyles, androidx.compose.runtime.MutableState highlightFont, androidx.compose.runtime.MutableIntState layout, int kind) {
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

    /**
     * Each case casts the argument to the type its kind expects, copies the fields into locals,
     * builds one edit object and hands it, after the fourteen shared values, to one of the two
     * apply functions. The cases differ only in the cast, the edit object with its variant number,
     * and which function receives it.
     */
    @Override
    public final Object invoke(Object object) {
        // scaleFunction is assigned only by kind 0, kind 7 and the default branch; kind 5 builds
        // its ScaleFunction in a local of its own.
        ScaleFunction scaleFunction;
        switch (this.kind) {
            // Kind 0 unboxes the value from Double, so a null argument throws NullPointerException
            // and an Integer such as 12 throws ClassCastException before any edit is built. The
            // value is wrapped as ScaleFunction(value, 3) and applied as a paragraph edit.
            case 0: {
                double value = (Double)object;
                androidx.compose.runtime.snapshots.SnapshotStateMap fontTable = this.fontTable;
                Context context = this.context;
                androidx.compose.runtime.MutableState boldFont = this.boldFont;
                androidx.compose.runtime.MutableState italicFont = this.italicFont;
                androidx.compose.runtime.MutableState underlineFont = this.underlineFont;
                androidx.compose.runtime.snapshots.SnapshotStateList sizeTable = this.sizeTable;
                androidx.compose.runtime.snapshots.SnapshotStateList spacingTable = this.spacingTable;
                ByteChunkBuffer colorTable = this.colorTable;
                androidx.compose.runtime.snapshots.SnapshotStateMap headingTable = this.headingTable;
                androidx.compose.runtime.snapshots.SnapshotStateMap listTable = this.listTable;
                androidx.compose.runtime.snapshots.SnapshotStateMap tableStyles = this.tableStyles;
                androidx.compose.runtime.MutableState highlightFont = this.highlightFont;
                androidx.compose.runtime.MutableIntState layout = this.layout;
                kotlin.Pair scope = this.scope;
                scaleFunction = new ScaleFunction(value, 3);
                // applyParaStyleEdit receives fontTable, context, the three font states,
                // sizeTable, spacingTable, colorTable, headingTable, listTable, tableStyles,
                // highlightFont, layout, scope and finally the edit object, an order every case
                // repeats.
                DocumentPreviewKt.applyParaStyleEdit(fontTable, context, boldFont, italicFont, underlineFont, sizeTable, spacingTable, colorTable, headingTable, listTable, tableStyles, highlightFont, layout, scope, scaleFunction);
                break;
            }
            // Kind 1 takes a String font name and wraps it as HexValueCallback variant 13 for a
            // paragraph edit; the name and the text "font" are handed to le.k_2.g before the
            // callback is built, which the Double cases skip.
            case 1: {
                String font = (String)object;
                le.k_2.g(font, "font");
                androidx.compose.runtime.snapshots.SnapshotStateMap fontTable = this.fontTable;
                Context context = this.context;
                androidx.compose.runtime.MutableState boldFont = this.boldFont;
                androidx.compose.runtime.MutableState italicFont = this.italicFont;
                androidx.compose.runtime.MutableState underlineFont = this.underlineFont;
                androidx.compose.runtime.snapshots.SnapshotStateList sizeTable = this.sizeTable;
                androidx.compose.runtime.snapshots.SnapshotStateList spacingTable = this.spacingTable;
                ByteChunkBuffer colorTable = this.colorTable;
                androidx.compose.runtime.snapshots.SnapshotStateMap headingTable = this.headingTable;
                androidx.compose.runtime.snapshots.SnapshotStateMap listTable = this.listTable;
                androidx.compose.runtime.snapshots.SnapshotStateMap tableStyles = this.tableStyles;
                androidx.compose.runtime.MutableState highlightFont = this.highlightFont;
                androidx.compose.runtime.MutableIntState layout = this.layout;
                kotlin.Pair scope = this.scope;
                HexValueCallback hexValueCallback = new HexValueCallback(font, 13);
                DocumentPreviewKt.applyParaStyleEdit(fontTable, context, boldFont, italicFont, underlineFont, sizeTable, spacingTable, colorTable, headingTable, listTable, tableStyles, highlightFont, layout, scope, hexValueCallback);
                break;
            }
            // Kinds 2 and 3 take the same String input, the same callback class and the same apply
            // function, and only the variant differs: for a string s, kind 2 builds
            // HexValueCallback(s, 12) and kind 3 builds HexValueCallback(s, 11).
            case 2: {
                String hex = (String)object;
                le.k_2.g(hex, "hex");
                androidx.compose.runtime.snapshots.SnapshotStateMap fontTable = this.fontTable;
                Context context = this.context;
                androidx.compose.runtime.MutableState boldFont = this.boldFont;
                androidx.compose.runtime.MutableState italicFont = this.italicFont;
                androidx.compose.runtime.MutableState underlineFont = this.underlineFont;
                androidx.compose.runtime.snapshots.SnapshotStateList sizeTable = this.sizeTable;
                androidx.compose.runtime.snapshots.SnapshotStateList spacingTable = this.spacingTable;
                ByteChunkBuffer colorTable = this.colorTable;
                androidx.compose.runtime.snapshots.SnapshotStateMap headingTable = this.headingTable;
                androidx.compose.runtime.snapshots.SnapshotStateMap listTable = this.listTable;
                androidx.compose.runtime.snapshots.SnapshotStateMap tableStyles = this.tableStyles;
                androidx.compose.runtime.MutableState highlightFont = this.highlightFont;
                androidx.compose.runtime.MutableIntState layout = this.layout;
                kotlin.Pair scope = this.scope;
                HexValueCallback hexValueCallback = new HexValueCallback(hex, 12);
                DocumentPreviewKt.applyParaStyleEdit(fontTable, context, boldFont, italicFont, underlineFont, sizeTable, spacingTable, colorTable, headingTable, listTable, tableStyles, highlightFont, layout, scope, hexValueCallback);
                break;
            }
            // Kind 3 is the last case routed to applyParaStyleEdit; every later case, including
            // the default, goes to applyRunStyleEdit.
            case 3: {
                String hex = (String)object;
                le.k_2.g(hex, "hex");
                androidx.compose.runtime.snapshots.SnapshotStateMap fontTable = this.fontTable;
                Context context = this.context;
                androidx.compose.runtime.MutableState boldFont = this.boldFont;
                androidx.compose.runtime.MutableState italicFont = this.italicFont;
                androidx.compose.runtime.MutableState underlineFont = this.underlineFont;
                androidx.compose.runtime.snapshots.SnapshotStateList sizeTable = this.sizeTable;
                androidx.compose.runtime.snapshots.SnapshotStateList spacingTable = this.spacingTable;
                ByteChunkBuffer colorTable = this.colorTable;
                androidx.compose.runtime.snapshots.SnapshotStateMap headingTable = this.headingTable;
                androidx.compose.runtime.snapshots.SnapshotStateMap listTable = this.listTable;
                androidx.compose.runtime.snapshots.SnapshotStateMap tableStyles = this.tableStyles;
                androidx.compose.runtime.MutableState highlightFont = this.highlightFont;
                androidx.compose.runtime.MutableIntState layout = this.layout;
                kotlin.Pair scope = this.scope;
                HexValueCallback hexValueCallback = new HexValueCallback(hex, 11);
                DocumentPreviewKt.applyParaStyleEdit(fontTable, context, boldFont, italicFont, underlineFont, sizeTable, spacingTable, colorTable, headingTable, listTable, tableStyles, highlightFont, layout, scope, hexValueCallback);
                break;
            }
            // Kind 4 casts the argument to Alignment, so a value of another type fails with
            // ClassCastException; the alignment reaches the edit through ModifierMapper variant 0
            // and is applied with applyRunStyleEdit.
            case 4: {
                Alignment alignment = (Alignment)object;
                le.k_2.g(alignment, "a");
                androidx.compose.runtime.snapshots.SnapshotStateMap fontTable = this.fontTable;
                Context context = this.context;
                androidx.compose.runtime.MutableState boldFont = this.boldFont;
                androidx.compose.runtime.MutableState italicFont = this.italicFont;
                androidx.compose.runtime.MutableState underlineFont = this.underlineFont;
                androidx.compose.runtime.snapshots.SnapshotStateList sizeTable = this.sizeTable;
                androidx.compose.runtime.snapshots.SnapshotStateList spacingTable = this.spacingTable;
                ByteChunkBuffer colorTable = this.colorTable;
                androidx.compose.runtime.snapshots.SnapshotStateMap headingTable = this.headingTable;
                androidx.compose.runtime.snapshots.SnapshotStateMap listTable = this.listTable;
                androidx.compose.runtime.snapshots.SnapshotStateMap tableStyles = this.tableStyles;
                androidx.compose.runtime.MutableState highlightFont = this.highlightFont;
                androidx.compose.runtime.MutableIntState layout = this.layout;
                kotlin.Pair scope = this.scope;
                ModifierMapper modifierMapper = new ModifierMapper(alignment, 0);
                // Same fifteen arguments in the same order as the paragraph calls, sent to
                // applyRunStyleEdit instead.
                DocumentPreviewKt.applyRunStyleEdit(fontTable, context, boldFont, italicFont, underlineFont, sizeTable, spacingTable, colorTable, headingTable, listTable, tableStyles, highlightFont, layout, scope, modifierMapper);
                break;
            }
            // Kind 5 wraps a Double as ScaleFunction(value, 2). Kinds 0, 5, 7 and the default all
            // use ScaleFunction, with variants 3, 2, 4 and 5, so within this method only the
            // variant number and the chosen apply function tell them apart.
            case 5: {
                double value = (Double)object;
                androidx.compose.runtime.snapshots.SnapshotStateMap fontTable = this.fontTable;
                Context context = this.context;
                androidx.compose.runtime.MutableState boldFont = this.boldFont;
                androidx.compose.runtime.MutableState italicFont = this.italicFont;
                androidx.compose.runtime.MutableState underlineFont = this.underlineFont;
                androidx.compose.runtime.snapshots.SnapshotStateList sizeTable = this.sizeTable;
                androidx.compose.runtime.snapshots.SnapshotStateList spacingTable = this.spacingTable;
                ByteChunkBuffer colorTable = this.colorTable;
                androidx.compose.runtime.snapshots.SnapshotStateMap headingTable = this.headingTable;
                androidx.compose.runtime.snapshots.SnapshotStateMap listTable = this.listTable;
                androidx.compose.runtime.snapshots.SnapshotStateMap tableStyles = this.tableStyles;
                androidx.compose.runtime.MutableState highlightFont = this.highlightFont;
                androidx.compose.runtime.MutableIntState layout = this.layout;
                kotlin.Pair scope = this.scope;
                ScaleFunction scale = new ScaleFunction(value, 2);
                DocumentPreviewKt.applyRunStyleEdit(fontTable, context, boldFont, italicFont, underlineFont, sizeTable, spacingTable, colorTable, headingTable, listTable, tableStyles, highlightFont, layout, scope, scale);
                break;
            }
            // Kind 6 wraps a String styleId as HexValueCallback variant 10, the only
            // HexValueCallback that goes to applyRunStyleEdit; variants 11 to 13 all go to the
            // paragraph function.
            case 6: {
                String styleId = (String)object;
                le.k_2.g(styleId, "styleId");
                androidx.compose.runtime.snapshots.SnapshotStateMap fontTable = this.fontTable;
                Context context = this.context;
                androidx.compose.runtime.MutableState boldFont = this.boldFont;
                androidx.compose.runtime.MutableState italicFont = this.italicFont;
                androidx.compose.runtime.MutableState underlineFont = this.underlineFont;
                androidx.compose.runtime.snapshots.SnapshotStateList sizeTable = this.sizeTable;
                androidx.compose.runtime.snapshots.SnapshotStateList spacingTable = this.spacingTable;
                ByteChunkBuffer colorTable = this.colorTable;
                androidx.compose.runtime.snapshots.SnapshotStateMap headingTable = this.headingTable;
                androidx.compose.runtime.snapshots.SnapshotStateMap listTable = this.listTable;
                androidx.compose.runtime.snapshots.SnapshotStateMap tableStyles = this.tableStyles;
                androidx.compose.runtime.MutableState highlightFont = this.highlightFont;
                androidx.compose.runtime.MutableIntState layout = this.layout;
                kotlin.Pair scope = this.scope;
                HexValueCallback hexValueCallback = new HexValueCallback(styleId, 10);
                DocumentPreviewKt.applyRunStyleEdit(fontTable, context, boldFont, italicFont, underlineFont, sizeTable, spacingTable, colorTable, headingTable, listTable, tableStyles, highlightFont, layout, scope, hexValueCallback);
                break;
            }
            // Kind 7 takes a Double, wraps it as ScaleFunction variant 4 and applies it as a run
            // edit.
            case 7: {
                double value = (Double)object;
                androidx.compose.runtime.snapshots.SnapshotStateMap fontTable = this.fontTable;
                Context context = this.context;
                androidx.compose.runtime.MutableState boldFont = this.boldFont;
                androidx.compose.runtime.MutableState italicFont = this.italicFont;
                androidx.compose.runtime.MutableState underlineFont = this.underlineFont;
                androidx.compose.runtime.snapshots.SnapshotStateList sizeTable = this.sizeTable;
                androidx.compose.runtime.snapshots.SnapshotStateList spacingTable = this.spacingTable;
                ByteChunkBuffer colorTable = this.colorTable;
                androidx.compose.runtime.snapshots.SnapshotStateMap headingTable = this.headingTable;
                androidx.compose.runtime.snapshots.SnapshotStateMap listTable = this.listTable;
                androidx.compose.runtime.snapshots.SnapshotStateMap tableStyles = this.tableStyles;
                androidx.compose.runtime.MutableState highlightFont = this.highlightFont;
                androidx.compose.runtime.MutableIntState layout = this.layout;
                kotlin.Pair scope = this.scope;
                scaleFunction = new ScaleFunction(value, 4);
                DocumentPreviewKt.applyRunStyleEdit(fontTable, context, boldFont, italicFont, underlineFont, sizeTable, spacingTable, colorTable, headingTable, listTable, tableStyles, highlightFont, layout, scope, scaleFunction);
                break;
            }
            // Any kind not matched above ends up here, including negative values and anything from
            // 8 up. For example, kind 8 with 1.5 builds ScaleFunction(1.5, 5) and applies it as a
            // run edit, and the argument must be a Double, as in kind 0.
            default: {
                double value = (Double)object;
                androidx.compose.runtime.snapshots.SnapshotStateMap fontTable = this.fontTable;
                Context context = this.context;
                androidx.compose.runtime.MutableState boldFont = this.boldFont;
                androidx.compose.runtime.MutableState italicFont = this.italicFont;
                androidx.compose.runtime.MutableState underlineFont = this.underlineFont;
                androidx.compose.runtime.snapshots.SnapshotStateList sizeTable = this.sizeTable;
                androidx.compose.runtime.snapshots.SnapshotStateList spacingTable = this.spacingTable;
                ByteChunkBuffer colorTable = this.colorTable;
                androidx.compose.runtime.snapshots.SnapshotStateMap headingTable = this.headingTable;
                androidx.compose.runtime.snapshots.SnapshotStateMap listTable = this.listTable;
                androidx.compose.runtime.snapshots.SnapshotStateMap tableStyles = this.tableStyles;
                androidx.compose.runtime.MutableState highlightFont = this.highlightFont;
                androidx.compose.runtime.MutableIntState layout = this.layout;
                kotlin.Pair scope = this.scope;
                scaleFunction = new ScaleFunction(value, 5);
                DocumentPreviewKt.applyRunStyleEdit(fontTable, context, boldFont, italicFont, underlineFont, sizeTable, spacingTable, colorTable, headingTable, listTable, tableStyles, highlightFont, layout, scope, scaleFunction);
                break;
            }
        }
        // The apply calls' results, if any, are not used; every kind returns this same object.
        return ud.o_2.a;
    }
}
