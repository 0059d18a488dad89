/*
 * Collects edges in flat arrays through addEdge. mincut then repeatedly layers the graph by
 * breadth-first search and pushes flow through it with depth-first searches until the sink is
 * unreachable, and returns which nodes stay on the source side. Adjacency lists are singly linked
 * through head and edgeNext, and each edge shares its residual with a reverse twin. Work is
 * reported through budget.limit once per phase and per edge step, and more than 1024 phases raises
 * NoStackException.
 */
package app.document3;

/** Flow network over a grid of nodes plus a source and a sink, cut by Dinic's algorithm. */
public final class MinCutGraph {
    public int edgeCount;
    public final int nodeCount;
    public final WriteLimiter budget;
    public final int source;
    public final int sink;
    public final int vertexCount;
    public final int edgeCapacity;
    public final int[] head;
    public final int[] edgeTo;
    public final int[] edgeNext;
    public final int[] residual;
    public final int[] level;
    public final int[] currentEdge;
    public final int[] queue;
    public final int[] pathNodes;
    public final int[] pathEdges;
    public final int[] pathFlow;

    /**
     * Vertices 0 to nodeCount - 1 are the nodes, source is nodeCount and sink is nodeCount + 1.
     * edgeCapacity gives 2 slots to each horizontally or vertically adjacent pair in a width by
     * height grid and 4 to each node: width 3, height 2 and 6 nodes give (2*2 + 1*3)*2 + 6*4 = 38.
     */
    public MinCutGraph(int nodeCount, int width, int height, WriteLimiter budget) {
        this.nodeCount = nodeCount;
        this.budget = budget;
        source = nodeCount;
        sink = nodeCount + 1;
        this.vertexCount = nodeCount + 2;
        this.edgeCapacity = ((width - 1) * height + (height - 1) * width) * 2 + nodeCount * 4;
        int[] heads = new int[this.vertexCount];
        for (int index = 0; index < this.vertexCount; index++) {
            // -1 marks an empty adjacency list and ends every edgeNext chain.
            heads[index] = -1;
        }
        head = heads;
        int edgeCapacity = this.edgeCapacity;
        edgeTo = new int[edgeCapacity];
        this.edgeNext = new int[edgeCapacity];
        residual = new int[edgeCapacity];
        int vertexCount = this.vertexCount;
        level = new int[vertexCount];
        currentEdge = new int[vertexCount];
        queue = new int[vertexCount];
        pathNodes = new int[vertexCount];
        pathEdges = new int[vertexCount];
        pathFlow = new int[vertexCount];
    }

    /** Returns 1 for every node still reachable from the source after the maximum flow, else 0. */
    public final byte[] mincut() {
        int phases = 0;
        int[] level;
        // Each pass is one phase: a fresh level graph followed by flow pushes along it. The loop
        // ends only when breadth-first search no longer reaches the sink.
        phase: while (true) {
            long vertexBudget = vertexCount;
            WriteLimiter budget = this.budget;
            budget.limit(vertexBudget);

            // breadth-first search builds the level graph
            level = this.level;
            ld.m_2.v0(-1, level);
            int[] queue = this.queue;
            int source = this.source;
            queue[0] = source;
            level[source] = 0;
            int queueHead = 0;
            int tail = 1;
            int[] first;
            int[] next;
            int[] residual;
            int[] to;
            while (true) {
                first = this.head;
                next = this.edgeNext;
                residual = this.residual;
                to = this.edgeTo;
                if (queueHead >= tail) {
                    break;
                }
                int nextHead = queueHead + 1;
                int node = queue[queueHead];
                for (int edge = first[node]; edge != -1; edge = next[edge]) {
                    budget.limit(1L);
                    int target = to[edge];
                    // Only edges with remaining capacity count. A node takes its level the first
                    // time it is reached, which is its shortest edge distance from the source.
                    if (residual[edge] > 0 && level[target] < 0) {
                        level[target] = level[node] + 1;
                        queue[tail] = target;
                        tail++;
                    }
                }
                queueHead = nextHead;
            }
            int sink = this.sink;
            // The sink is unreachable, so the flow is maximal, and the levels from this search are
            // what the result is read from.
            if (level[sink] < 0) {
                break;
            }
            phases++;
            if (phases > 1024) {
                throw new NoStackException();
            }
            int[] current = this.currentEdge;
            ld.m_2.p0(first, current, 0, 0, 0, 14);

            // depth-first search pushes blocking flow along level-increasing paths
            while (true) {
                // The path is kept on explicit stacks. pathNodes[d] is the d-th node, pathEdges[d]
                // is the edge leaving it, and pathFlow[d] is the smallest residual so far,
                // starting at Integer.MAX_VALUE.
                int[] pathNodes = this.pathNodes;
                pathNodes[0] = source;
                int[] pathFlow = this.pathFlow;
                pathFlow[0] = Integer.MAX_VALUE;
                int depth = 0;
                while (true) {
                    if (depth >= 0) {
                        int node = pathNodes[depth];
                        int[] pathEdges = this.pathEdges;
                        if (node == sink) {
                            // Example: source to a with residual 5, then a to sink with residual
                            // 3, gives flow 3. Each forward residual drops by 3 and each twin,
                            // found by flipping the low bit, gains 3. The search then restarts
                            // from the source.
                            int flow = pathFlow[depth];
                            for (int step = 0; step < depth; step++) {
                                budget.limit(1L);
                                int pathEdge = pathEdges[step];
                                residual[pathEdge] -= flow;
                                residual[pathEdge ^ 1] += flow;
                            }
                            break;
                        }
                        int edge;
                        // current[node] keeps where scanning stopped, so edges already found
                        // useless in this phase are not scanned again.
                        for (edge = current[node]; edge != -1 && (residual[edge] == 0 || level[to[edge]] != level[node] + 1); edge = next[edge]) {
                            budget.limit(1L);
                        }
                        current[node] = edge;
                        if (edge != -1) {
                            budget.limit(1L);
                            pathEdges[depth] = edge;
                            int nextDepth = depth + 1;
                            pathNodes[nextDepth] = to[edge];
                            pathFlow[nextDepth] = Math.min(pathFlow[depth], residual[edge]);
                            depth = nextDepth;
                            continue;
                        }
                        // A node with no usable edge left is cut out of the level graph by setting
                        // its level to -1, and the parent's current edge moves past the edge that
                        // led here. Backing out of the source ends the phase.
                        level[node] = -1;
                        if (depth != 0) {
                            depth--;
                            current[pathNodes[depth]] = next[pathEdges[depth]];
                            continue;
                        }
                    }
                    continue phase;
                }
            }
        }

        int nodeCount = this.nodeCount;
        byte[] result = new byte[nodeCount];
        for (int index = 0; index < nodeCount; index++) {
            result[index] = level[index] >= 0 ? (byte) 1 : (byte) 0;
        }
        return result;
    }

    /** Adds an edge and its reverse edge; the pair sits at indices differing only in the lowest bit. */
    public final void addEdge(int from, int to, int capacity, int reverseCapacity) {
        budget.limit(2L);
        int edgeCount = this.edgeCount;
        int edgeCapacity = this.edgeCapacity;
        // Rejects the call once fewer than 2 slots remain, and rejects every call when
        // edgeCapacity exceeds 524288.
        if (edgeCount + 2 > edgeCapacity || edgeCapacity > 524288) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        int[] edgeTo = this.edgeTo;
        edgeTo[edgeCount] = to;
        int[] head = this.head;
        int firstEdge = head[from];
        int[] edgeNext = this.edgeNext;
        // Both edges are pushed on the front of their endpoint's list. edgeCount starts at 0 and
        // grows by 2, so forward edges get even indices and reverses odd ones. A nonzero
        // reverseCapacity lets flow use the edge in both directions.
        edgeNext[edgeCount] = firstEdge;
        int[] residual = this.residual;
        residual[edgeCount] = capacity;
        int reverse = edgeCount + 1;
        this.edgeCount = reverse;
        head[from] = edgeCount;
        edgeTo[reverse] = from;
        edgeNext[reverse] = head[to];
        residual[reverse] = reverseCapacity;
        edgeCount += 2;
        this.edgeCount = edgeCount;
        head[to] = reverse;
    }
}
