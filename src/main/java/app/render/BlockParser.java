/*
 * Serves as the block handler for two block kinds picked by the constructor argument: 1 builds a
 * horizontal rule, any other value a Document2 root. Kind 0 is a container that accepts any child,
 * while other kinds defer containment and container status to BaseHandler. Lines given to addLine
 * are dropped.
 */
package app.render;

import app.node.BlockNode;
import app.node.Document2;
import app.node.HorizontalRule;
import app.source.InputLine;
import app.tree.BaseHandler;

public final class BlockParser extends BaseHandler {
    public final int kind;
    public final BlockNode block;

    public BlockParser(int i) {
        this.kind = i;
        switch (i) {
            case 1:
                this.block = new HorizontalRule();
                return;
            default:
                this.block = new Document2();
                return;
        }
    }

    private void ignoreLine(InputLine line) {
    }

    @Override
    public void addLine(InputLine line) {
    }

    @Override
    public boolean canContain(BlockNode node) {
        switch (this.kind) {
            case 0:
                return true;
            default:
                return super.canContain(node);
        }
    }

    @Override
    public final BlockNode getBlock() {
        switch (this.kind) {
            case 0:
                return (Document2) this.block;
            default:
                return (HorizontalRule) this.block;
        }
    }

    @Override
    public boolean isContainer() {
        switch (this.kind) {
            case 0:
                return true;
            default:
                return super.isContainer();
        }
    }

    @Override
    public final ActionDuration tryContinue(ChipState state) {
        switch (this.kind) {
            case 0:
                // The root continues on every line and consumes nothing, staying at the current
                // index.
                return ActionDuration.atIndex(state.index);
            default:
                // Null ends the block, so a horizontal rule spans only the line that opened it.
                return null;
        }
    }
}
