/*
 * Turns an option index into one fixed value for an untyped onSelect callback and then calls
 * onDone. The values come in groups: booleans, CaseMode, ListKind, the strings "top", "center" and
 * "bottom", ParagraphAlignment, TextAnchor and AutoFitMode. Each branch calls onSelect before
 * onDone, so the chosen value is handed over before the done callback runs.
 */
package app.viewer4;

import docx.ListKind;
import ooxml.CaseMode;
import ooxml.ParagraphAlignment;
import pptx.AutoFitMode;
import pptx.TextAnchor;

public final class OptionSelectAction implements kotlin.jvm.functions.Function0 {
    /**
     * Selects the branch in invoke; the index both picks the value and implies its type, so it
     * must be paired with an onSelect that accepts that type.
     */
    public final int optionIndex;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final kotlin.jvm.functions.Function0 onDone;

    /**
     * The no-argument callback comes before the one-argument callback in the parameter list, the
     * reverse of the field order.
     */
    public OptionSelectAction(int i, kotlin.jvm.functions.Function0 noArgFunction, kotlin.jvm.functions.Function1 oneArgFunction) {
        this.optionIndex = i;
        this.onSelect = oneArgFunction;
        this.onDone = noArgFunction;
    }

    @Override
    public final Object invoke() {
        switch (this.optionIndex) {
            case 0:
                // Indices 0 and 1 send FALSE and TRUE; the same boolean values recur at 9, 11, 12,
                // 13, 20 and 21, so what a boolean means rests entirely on the onSelect it is
                // paired with.
                Boolean boolValueOf = Boolean.FALSE;
                this.onSelect.invoke(boolValueOf);
                this.onDone.invoke();
                return kd.o_2.a;
            case 1:
                Boolean boolValueOf2 = Boolean.TRUE;
                this.onSelect.invoke(boolValueOf2);
                this.onDone.invoke();
                return kd.o_2.a;
            case 2:
                // Indices 2 to 5 map to CaseMode Upper, Lower, Title and Sentence in that order.
                CaseMode caseMode = CaseMode.Upper;
                this.onSelect.invoke(caseMode);
                this.onDone.invoke();
                return kd.o_2.a;
            case 3:
                CaseMode caseMode2 = CaseMode.Lower;
                this.onSelect.invoke(caseMode2);
                this.onDone.invoke();
                return kd.o_2.a;
            case 4:
                CaseMode caseMode3 = CaseMode.Title;
                this.onSelect.invoke(caseMode3);
                this.onDone.invoke();
                return kd.o_2.a;
            case 5:
                CaseMode caseMode4 = CaseMode.Sentence;
                this.onSelect.invoke(caseMode4);
                this.onDone.invoke();
                return kd.o_2.a;
            case 6:
                // Indices 6 to 8 map to ListKind Bullet, Numbered and None.
                ListKind listKind = ListKind.Bullet;
                this.onSelect.invoke(listKind);
                this.onDone.invoke();
                return kd.o_2.a;
            case 7:
                ListKind listKind2 = ListKind.Numbered;
                this.onSelect.invoke(listKind2);
                this.onDone.invoke();
                return kd.o_2.a;
            case 8:
                ListKind listKind3 = ListKind.None;
                this.onSelect.invoke(listKind3);
                this.onDone.invoke();
                return kd.o_2.a;
            case 9:
                Boolean boolValueOf3 = Boolean.TRUE;
                this.onSelect.invoke(boolValueOf3);
                this.onDone.invoke();
                return kd.o_2.a;
            case 10:
                // Index 10 sends the plain string "bottom", not a TextAnchor; indices 14 and 15
                // send "top" and "center" the same way, so their receiver must accept strings.
                this.onSelect.invoke("bottom");
                this.onDone.invoke();
                return kd.o_2.a;
            case 11:
                Boolean boolValueOf4 = Boolean.FALSE;
                this.onSelect.invoke(boolValueOf4);
                this.onDone.invoke();
                return kd.o_2.a;
            case 12:
                Boolean boolValueOf5 = Boolean.TRUE;
                this.onSelect.invoke(boolValueOf5);
                this.onDone.invoke();
                return kd.o_2.a;
            case 13:
                Boolean boolValueOf6 = Boolean.FALSE;
                this.onSelect.invoke(boolValueOf6);
                this.onDone.invoke();
                return kd.o_2.a;
            case 14:
                this.onSelect.invoke("top");
                this.onDone.invoke();
                return kd.o_2.a;
            case 15:
                this.onSelect.invoke("center");
                this.onDone.invoke();
                return kd.o_2.a;
            case 16:
                // Indices 16 to 19 map to ParagraphAlignment Left, Center, Right and Justify; for
                // example index 17 hands over ParagraphAlignment.Center and then calls onDone.
                ParagraphAlignment paragraphAlignment = ParagraphAlignment.Left;
                this.onSelect.invoke(paragraphAlignment);
                this.onDone.invoke();
                return kd.o_2.a;
            case 17:
                ParagraphAlignment paragraphAlignment2 = ParagraphAlignment.Center;
                this.onSelect.invoke(paragraphAlignment2);
                this.onDone.invoke();
                return kd.o_2.a;
            case 18:
                ParagraphAlignment paragraphAlignment3 = ParagraphAlignment.Right;
                this.onSelect.invoke(paragraphAlignment3);
                this.onDone.invoke();
                return kd.o_2.a;
            case 19:
                ParagraphAlignment paragraphAlignment4 = ParagraphAlignment.Justify;
                this.onSelect.invoke(paragraphAlignment4);
                this.onDone.invoke();
                return kd.o_2.a;
            case 20:
                Boolean boolValueOf7 = Boolean.FALSE;
                this.onSelect.invoke(boolValueOf7);
                this.onDone.invoke();
                return kd.o_2.a;
            case 21:
                Boolean boolValueOf8 = Boolean.TRUE;
                this.onSelect.invoke(boolValueOf8);
                this.onDone.invoke();
                return kd.o_2.a;
            case 22:
                // Indices 22 to 24 map to TextAnchor Top, Middle and Bottom, distinct from the
                // string values sent at 10, 14 and 15.
                TextAnchor textAnchor = TextAnchor.Top;
                this.onSelect.invoke(textAnchor);
                this.onDone.invoke();
                return kd.o_2.a;
            case 23:
                TextAnchor textAnchor2 = TextAnchor.Middle;
                this.onSelect.invoke(textAnchor2);
                this.onDone.invoke();
                return kd.o_2.a;
            case 24:
                TextAnchor textAnchor3 = TextAnchor.Bottom;
                this.onSelect.invoke(textAnchor3);
                this.onDone.invoke();
                return kd.o_2.a;
            case 25:
                // Indices 25 and 26 give AutoFitMode None and Shrink.
                AutoFitMode autoFitMode = AutoFitMode.None;
                this.onSelect.invoke(autoFitMode);
                this.onDone.invoke();
                return kd.o_2.a;
            case 26:
                AutoFitMode autoFitMode2 = AutoFitMode.Shrink;
                this.onSelect.invoke(autoFitMode2);
                this.onDone.invoke();
                return kd.o_2.a;
            // Every index not matched above, including 27, any larger value and any negative one,
            // lands here and selects AutoFitMode.Resize, so an out-of-range index yields Resize
            // instead of an error.
            default:
                AutoFitMode autoFitMode3 = AutoFitMode.Resize;
                this.onSelect.invoke(autoFitMode3);
                this.onDone.invoke();
                return kd.o_2.a;
        }
    }
}
