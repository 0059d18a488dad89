/*
 * Base handler whose hooks do nothing by default, except visitChunk, which forwards each chunk to
 * the subclass's Writer. The type queries test the handler's own class with instanceof.
 */
package visit;

import java.util.Collections;
import java.util.List;

import layout.Block;

import model.Node;

import output.Chunk;
import output.Writer;

import tree.ContainerNode;
import tree.LeafNode;
import tree.NodeInfo;
import tree.SpecialNode;

public abstract class NodeHandler {

    public void onEnd() {
    }

    public void visitBlock(Block block) {
    }

    public void visitChunk(Chunk chunk) {
        getWriter().write(chunk);
    }

    public boolean isRootNode(Writer w) {
        // The Writer argument is ignored, so this gives the same answer as isContainer.
        return this instanceof ContainerNode;
    }

    public boolean isLeaf() {
        return this instanceof LeafNode;
    }

    public boolean isContainer() {
        return this instanceof ContainerNode;
    }

    public abstract Node createNode(NodeInfo nodeInfo);

    public abstract Writer getWriter();

    public List getChildren() {
        // A handler has no children unless a subclass overrides this; the shared empty list is
        // immutable.
        return Collections.emptyList();
    }

    public void handleSpecial(SpecialNode specialNode) {}
}
