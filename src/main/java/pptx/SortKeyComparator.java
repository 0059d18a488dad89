/*
 * Compares two objects with one of seven orderings, chosen by the kind fixed at construction, over
 * gradient stops, rendered elements, pairs, element boxes, template stops, slide part names or
 * Node2 positions. Each case casts both arguments to its own type, so inputs that don't match the
 * kind throw ClassCastException. Each case extracts a key from both sides and returns the result
 * of sh.h_2.n on them.
 */
package pptx;

import java.util.Comparator;

public final class SortKeyComparator implements Comparator {
    // Selects which sort key this comparator compares.
    public final int kind;

    /**
     * Any int is accepted; kinds other than 0 to 5 fall to the Node2 ordering.
     */
    public SortKeyComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object left, Object right) {
        switch (this.kind) {
            case 0: {
                Integer location = ((PptxGradientStop) left).location;
                // A stop whose location is null gets key 0, so it matches a stop at location 0.
                int leftLocation = location != null ? location.intValue() : 0;
                Integer rightLocation = ((PptxGradientStop) right).location;
                return sh.h_2.n(Integer.valueOf(leftLocation), Integer.valueOf(rightLocation != null ? rightLocation.intValue() : 0));
            }
            case 1:
                return sh.h_2.n(Integer.valueOf(((RenderedElement) left).y), Integer.valueOf(((RenderedElement) right).y));
            case 2:
                // The first component must be an Integer or the cast throws.
                return sh.h_2.n((Integer) ((kotlin.Pair) left).getFirst(), (Integer) ((kotlin.Pair) right).getFirst());
            case 3: {
                // An element with no box gets key Long.MAX_VALUE, which no box y can exceed.
                long rightY = Long.MAX_VALUE;
                PptxElementBox box = ((PptxElementSource) left).getBox();
                Long leftY = box != null ? Long.valueOf(box.y) : rightY;
                PptxElementBox box2 = ((PptxElementSource) right).getBox();
                if (box2 != null) {
                    rightY = Long.valueOf(box2.y);
                }
                return sh.h_2.n(leftY, rightY);
            }
            case 4:
                return sh.h_2.n(Integer.valueOf(((PptxTemplateGradientStop) left).position), Integer.valueOf(((PptxTemplateGradientStop) right).position));
            case 5: {
                // Orders slide part names by the number between "slide" and ".xml".
                String leftName = (String) left;
                Integer leftNumber = ie.t_2.U0(ie.m_2.c2(ie.m_2.Y1(leftName, "slide", leftName), ".xml"));
                // When the extracted number comes back null, the key is 0.
                int leftSlide = leftNumber != null ? leftNumber.intValue() : 0;
                String rightName = (String) right;
                Integer rightNumber = ie.t_2.U0(ie.m_2.c2(ie.m_2.Y1(rightName, "slide", rightName), ".xml"));
                return sh.h_2.n(Integer.valueOf(leftSlide), Integer.valueOf(rightNumber != null ? rightNumber.intValue() : 0));
            }
            default:
                // Keys here are float positions.
                return sh.h_2.n(Float.valueOf(((Node2) left).position), Float.valueOf(((Node2) right).position));
        }
    }
}
