/*
 * Computes a minimum s-t cut over a grid of cells by repeated breadth-first leveling and
 * depth-first blocking flow (Dinic's method), then marks which cells stay on the source side. The
 * constructor sizes every array once; addEdge fills the adjacency lists as linked slots (head,
 * next, to, residual); minCut then changes residual capacities in place and reuses level, iter and
 * the stacks across phases. Every edge or node visit is charged to the shared ByteBudget, and
 * edges must all be added before minCut runs.
 */
package app.document2;

import constants.ArrayUtils;

/* Max-flow graph over a grid of cells plus a source and a sink node; after the flow is
   saturated, the cells still reachable from the source form the minimum cut. */
public final class MaxFlowGraph {
    public final ByteBudget budget;
    public int edgeCount;
    public final int edgeCapacity;
    public final int[] head;
    public final int[] iter;
    public final int[] level;
    public final int cellCount;
    public final int nodeCount;
    public final int[] next;
    public final int[] queue;
    public final int[] residual;
    public final int sink;
    public final int[] stackEdges;
    public final int[] stackFlow;
    public final int[] stackNodes;
    public final int[] to;
    public final int source;

    public MaxFlowGraph(int cellCount, int rows, int columns, ByteBudget budget) {
        this.cellCount = cellCount;
        this.budget = budget;
        this.source = cellCount;
        this.sink = cellCount + 1;
        int nodes = cellCount + 2;
        this.nodeCount = nodes;
        // Counts rows*(columns-1) horizontal plus (rows-1)*columns vertical adjacent pairs, two
        // slots each, plus four slots per cell for two edge pairs per cell. For example, rows 2,
        // columns 3, cellCount 6 gives (4+3)*2 + 24 = 38.
        this.edgeCapacity = ((rows * (columns - 1)) + ((rows - 1) * columns)) * 2 + (cellCount * 4);
        int[] heads = new int[nodes];
        // A head of -1 marks an empty list, which is also how every list walk in minCut ends.
        for (int k = 0; k < nodes; k++) {
            heads[k] = -1;
        }
        this.head = heads;
        this.to = new int[this.edgeCapacity];
        this.next = new int[this.edgeCapacity];
        this.residual = new int[this.edgeCapacity];
        int count = this.nodeCount;
        this.level = new int[count];
        this.iter = new int[count];
        this.queue = new int[count];
        this.stackNodes = new int[count];
        this.stackEdges = new int[count];
        this.stackFlow = new int[count];
    }

    // Adds an edge and its reverse edge; the pair occupies two adjacent slots (edge ^ 1 is the partner).
    public final void addEdge(int from, int target, int capacity, int reverseCapacity) {
        this.budget.addBytes(2L);
        int edge = this.edgeCount;
        // Rejects both overflow of the preallocated slots and a total capacity above 524288,
        // before anything is written.
        if (edge + 2 > this.edgeCapacity || this.edgeCapacity > 524288) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        this.to[edge] = target;
        this.next[edge] = this.head[from];
        this.residual[edge] = capacity;
        this.edgeCount = edge + 1;
        this.head[from] = edge;
        // The reverse slot is edge+1, so its partner is found with ^1 because edge is always even.
        this.to[this.edgeCount] = from;
        this.next[this.edgeCount] = this.head[target];
        this.residual[this.edgeCount] = reverseCapacity;
        this.edgeCount = edge + 2;
        this.head[target] = this.edgeCount - 1;
    }

    public final byte[] minCut() {
        int phases = 0;
        phase:
        while (true) {
            // Breadth-first search builds the level graph from the source.
            this.budget.addBytes(this.nodeCount);
            // Level -1 means not reached; only edges with positive residual capacity extend the
            // search.
            ArrayUtils.fill(-1, this.level);
            this.queue[0] = this.source;
            this.level[this.source] = 0;
            int queueHead = 0;
            int queueTail = 1;
            while (queueHead < queueTail) {
                int node = this.queue[queueHead];
                queueHead++;
                for (int edge = this.head[node]; edge != -1; edge = this.next[edge]) {
                    this.budget.addBytes(1L);
                    int target = this.to[edge];
                    if (this.residual[edge] > 0 && this.level[target] < 0) {
                        this.level[target] = this.level[node] + 1;
                        this.queue[queueTail] = target;
                        queueTail++;
                    }
                }
            }
            // When the sink is unreachable, the flow is maximal and level holds the final residual
            // reachability used for the result.
            if (this.level[this.sink] < 0) {
                break;
            }
            phases++;
            // More than 1024 augmenting phases aborts with ComplexityError.
            if (phases > 1024) {
                throw new ComplexityError();
            }
            ArrayUtils.copyInto(this.head, this.iter, 0, 0, 0, 14);
            // Depth-first search pushes blocking flow along the level graph.
            while (true) {
                // Each attempt restarts from the source but keeps iter, so edges already found
                // useless in this phase are not scanned again.
                this.stackNodes[0] = this.source;
                // The bottleneck starts unbounded and shrinks along the path. For example,
                // residuals 5 then 3 give min(MAX, 5) = 5, then min(5, 3) = 3.
                this.stackFlow[0] = Integer.MAX_VALUE;
                int depth = 0;
                while (true) {
                    if (depth < 0) {
                        continue phase;
                    }
                    int node = this.stackNodes[depth];
                    if (node == this.sink) {
                        int flow = this.stackFlow[depth];
                        for (int k = 0; k < depth; k++) {
                            this.budget.addBytes(1L);
                            int pathEdge = this.stackEdges[k];
                            this.residual[pathEdge] -= flow;
                            // Adding to the partner slot lets later phases cancel flow pushed
                            // here.
                            this.residual[pathEdge ^ 1] += flow;
                        }
                        break;
                    }
                    int edge = this.iter[node];
                    // Only edges with remaining capacity that lead exactly one level deeper belong
                    // to the level graph.
                    while (edge != -1 && (this.residual[edge] == 0 || this.level[this.to[edge]] != this.level[node] + 1)) {
                        this.budget.addBytes(1L);
                        edge = this.next[edge];
                    }
                    // Saving the scan position makes later attempts in this phase resume here
                    // instead of at the list head.
                    this.iter[node] = edge;
                    if (edge != -1) {
                        this.budget.addBytes(1L);
                        this.stackEdges[depth] = edge;
                        int nextDepth = depth + 1;
                        this.stackNodes[nextDepth] = this.to[edge];
                        this.stackFlow[nextDepth] = Math.min(this.stackFlow[depth], this.residual[edge]);
                        depth = nextDepth;
                        continue;
                    }
                    // A dead end is removed from the level graph so no other path in this phase
                    // enters it.
                    this.level[node] = -1;
                    if (depth == 0) {
                        // When the source itself has no usable edge, the phase is finished and the
                        // leveling is rebuilt.
                        continue phase;
                    }
                    depth--;
                    // Moves the parent past the edge that led into the dead end.
                    this.iter[this.stackNodes[depth]] = this.next[this.stackEdges[depth]];
                }
            }
        }
        byte[] result = new byte[this.cellCount];
        for (int k = 0; k < this.cellCount; k++) {
            // Cells with level 0 or more were reachable from the source in the last search and
            // form the source side of the cut (1); all others get 0.
            result[k] = this.level[k] >= 0 ? (byte) 1 : (byte) 0;
        }
        return result;
    }
}
