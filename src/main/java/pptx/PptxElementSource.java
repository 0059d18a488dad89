/*
 * Abstract base for slide elements: each subclass supplies its PptxElementBox placement and an
 * integer order.
 */
package pptx;

public abstract class PptxElementSource {
    public abstract PptxElementBox getBox();

    public abstract int getOrder();
}
