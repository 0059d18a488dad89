/*
 * Pairs a block handler with an index that can be updated after creation.
 */
package app.render;

import app.tree.BaseHandler;

public final class OpenBlock {
    public final BaseHandler parser;
    public int index;

    public OpenBlock(BaseHandler baseHandler, int index) {
        this.parser = baseHandler;
        this.index = index;
    }
}
