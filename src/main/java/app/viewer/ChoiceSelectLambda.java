/*
 * Turns a fixed menu choice index into one constant setting value and delivers it. On invoke, the
 * value picked by choice goes to onSelect and then afterSelect runs. The values span booleans,
 * text cases, numbering kinds, position strings, alignments, text anchors and auto-fit modes.
 * onSelect therefore receives a different runtime type depending on choice, and each creator must
 * pair an index with a callback that accepts that type. Nothing changes between calls, so repeated
 * invocations repeat the same selection.
 */
package app.viewer;

import docx.model.NumberingKind;
import ooxml.Alignment;
import ooxml.TextCase;
import pptx.AutoFitMode;
import pptx.TextAnchor;

public final class ChoiceSelectLambda implements kotlin.jvm.functions.Function0 {
    /**
     * Selects the value sent. Indexes 0 to 26 have their own cases; any other value, including
     * negatives, falls to the default and sends AutoFitMode.Resize.
     */
    public final int choice;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final kotlin.jvm.functions.Function0 afterSelect;

    /**
     * afterSelect comes before onSelect in the parameter list, the reverse of the field order.
     */
    public ChoiceSelectLambda(int choice, kotlin.jvm.functions.Function0 afterSelect, kotlin.jvm.functions.Function1 onSelect) {
        this.choice = choice;
        this.onSelect = onSelect;
        this.afterSelect = afterSelect;
    }

    @Override
    public final Object invoke() {
        // Every case performs the same two steps in the same order: onSelect with the value, then
        // afterSelect. If onSelect throws, afterSelect is not run.
        switch (choice) {
            // Choices 0 and 1 send FALSE and TRUE. Choices 9, 11, 12, 13, 20 and 21 also send
            // booleans, so a Boolean alone does not tell which setting is meant; the callback
            // paired with the index decides that.
            case 0: {
                Boolean value = Boolean.FALSE;
                onSelect.invoke(value);
                afterSelect.invoke();
                break;
            }
            case 1: {
                Boolean value = Boolean.TRUE;
                onSelect.invoke(value);
                afterSelect.invoke();
                break;
            }
            // Choices 2 to 5 send a TextCase, in the order Upper, Lower, Title, Sentence.
            case 2: {
                TextCase value = TextCase.Upper;
                onSelect.invoke(value);
                afterSelect.invoke();
                break;
            }
            case 3: {
                TextCase value = TextCase.Lower;
                onSelect.invoke(value);
                afterSelect.invoke();
                break;
            }
            case 4: {
                TextCase value = TextCase.Title;
                onSelect.invoke(value);
                afterSelect.invoke();
                break;
            }
            case 5: {
                TextCase value = TextCase.Sentence;
                onSelect.invoke(value);
                afterSelect.invoke();
                break;
            }
            // Choices 6 to 8 send a NumberingKind, in the order Bullet, Numbered, None.
            case 6: {
                final NumberingKind kind = NumberingKind.Bullet;
                onSelect.invoke(kind);
                afterSelect.invoke();
                break;
            }
            case 7: {
                final NumberingKind kind = NumberingKind.Numbered;
                onSelect.invoke(kind);
                afterSelect.invoke();
                break;
            }
            case 8: {
                final NumberingKind kind = NumberingKind.None;
                onSelect.invoke(kind);
                afterSelect.invoke();
                break;
            }
            case 9: {
                final Boolean value = Boolean.TRUE;
                onSelect.invoke(value);
                afterSelect.invoke();
                break;
            }
            // Choices 10, 14 and 15 send the plain strings bottom, top and center rather than an
            // enum, unlike choices 22 to 24, which send TextAnchor values.
            case 10: {
                final String value = "bottom";
                onSelect.invoke(value);
                afterSelect.invoke();
                break;
            }
            case 11: {
                final Boolean value = Boolean.FALSE;
                onSelect.invoke(value);
                afterSelect.invoke();
                break;
            }
            case 12: {
                final Boolean value = Boolean.TRUE;
                onSelect.invoke(value);
                afterSelect.invoke();
                break;
            }
            case 13: {
                final Boolean value = Boolean.FALSE;
                onSelect.invoke(value);
                afterSelect.invoke();
                break;
            }
            case 14: {
                final String value = "top";
                onSelect.invoke(value);
                afterSelect.invoke();
                break;
            }
            case 15: {
                final String value = "center";
                onSelect.invoke(value);
                afterSelect.invoke();
                break;
            }
            // Choices 16 to 19 send an Alignment, in the order Left, Center, Right, Justify.
            case 16: {
                final Alignment alignment = Alignment.Left;
                onSelect.invoke(alignment);
                afterSelect.invoke();
                break;
            }
            case 17: {
                final Alignment alignment = Alignment.Center;
                onSelect.invoke(alignment);
                afterSelect.invoke();
                break;
            }
            case 18: {
                final Alignment alignment = Alignment.Right;
                onSelect.invoke(alignment);
                afterSelect.invoke();
                break;
            }
            case 19: {
                final Alignment alignment = Alignment.Justify;
                onSelect.invoke(alignment);
                afterSelect.invoke();
                break;
            }
            case 20: {
                final Boolean value = Boolean.FALSE;
                onSelect.invoke(value);
                afterSelect.invoke();
                break;
            }
            case 21: {
                final Boolean value = Boolean.TRUE;
                onSelect.invoke(value);
                afterSelect.invoke();
                break;
            }

            // Choices 22 to 24 send a TextAnchor, in the order Top, Middle, Bottom.
            case 22: {
                final TextAnchor textAnchor = TextAnchor.Top;
                onSelect.invoke(textAnchor);
                afterSelect.invoke();
                break;
            }
            case 23: {
                final TextAnchor textAnchor = TextAnchor.Middle;
                onSelect.invoke(textAnchor);
                afterSelect.invoke();
                break;
            }
            case 24: {
                final TextAnchor textAnchor = TextAnchor.Bottom;
                onSelect.invoke(textAnchor);
                afterSelect.invoke();
                break;
            }
            // Choices 25 and 26 send AutoFitMode None and Shrink. Resize is reached only through
            // the default branch, for example with choice 27 or -1.
            case 25: {
                final AutoFitMode shapeFit = AutoFitMode.None;
                onSelect.invoke(shapeFit);
                afterSelect.invoke();
                break;
            }
            case 26: {
                final AutoFitMode shapeFit = AutoFitMode.Shrink;
                onSelect.invoke(shapeFit);
                afterSelect.invoke();
                break;
            }
            default: {
                final AutoFitMode shapeFit = AutoFitMode.Resize;
                onSelect.invoke(shapeFit);
                afterSelect.invoke();
                break;
            }
        }
        // The same ud.o_2.a is returned for every choice, and both callback results are discarded.
        return ud.o_2.a;
    }
}
