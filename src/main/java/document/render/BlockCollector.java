/*
 * Groups layout elements into numbered or styled blocks and turns them into ContentBlock objects.
 * Callers append elements with add and call startBlock at each break, which opens a new draft only
 * when the current one already holds content. build is called at the end: it drops trailing empty
 * drafts and converts the rest. The blocks list and the overflow flag are the state shared between
 * these calls.
 */
package document.render;

import constants.CollectionUtils;
import constants.CollectionUtils2;
import constants.EmptyLists;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import navigation.Lists;

public final class BlockCollector {
    /**
     * Once set, this stays true, and build then skips numbering and drops every block style.
     */
    public boolean overflow;
    /**
     * numbered and styled can never both be true: numbered needs a number, while styled needs the
     * number to be null.
     */
    public final boolean numbered;
    public final boolean styled;
    public final ArrayList blocks;

    public BlockCollector(Integer number, BlockStyle style) {
        numbered = number != null && style != null;
        styled = number == null && style != null;
        // The list starts with one draft that carries the number and style, so add always has a
        // last block to append to.
        blocks = Lists.arrayListOf(new BlockDraft[]{new BlockDraft(false, number, style, false, false, 0, 115)});
    }

    public BlockCollector(BlockStyle style, int mask) {
        // Bit 2 of mask discards the style, and the number is always null, so this constructor
        // never makes a numbered collector; for example, mask 2 gives styled false.
        this(null, (mask & 2) != 0 ? null : style);
    }

    /**
     * The number and style are copied from the previous draft. startBlock passes mask 1, which
     * yields false for the first flag and true for the fourth.
     */
    public static BlockDraft nextBlock(BlockCollector collector, BlockDraft previous, int mask) {
        boolean z = (mask & 2) == 0;
        return new BlockDraft((mask & 1) == 0, previous.number, previous.style, z, false, 0, 97);
    }

    public final void add(LayoutElement element) {
        ((BlockDraft) CollectionUtils.last(blocks)).elements.add(element);
    }

    public final void startBlock() {
        ArrayList blocks = this.blocks;
        // A break on an empty last block is ignored, so repeated breaks do not pile up empty
        // drafts.
        if (((BlockDraft) CollectionUtils.last(blocks)).elements.isEmpty()) {
            return;
        }
        // Past the block limit further breaks are only recorded as overflow.
        if (blocks.size() < 20000) {
            blocks.add(nextBlock(this, (BlockDraft) CollectionUtils.last(blocks), 1));
            return;
        }
        // The draft count stays at 20000, and elements that follow keep going into the last draft.
        overflow = true;
    }

    public final ArrayList build() {
        ArrayList blocks = this.blocks;
        List list;
        trimmed: {
            // Drop trailing blocks that are empty and not kept.
            if (!blocks.isEmpty()) {
                // The loop scans backwards for the last draft that has elements or keepEmpty set.
                // After previous(), nextIndex() is that draft's index, so the +1 keeps it. For
                // example, drafts [A full, B empty, C empty] stop at A, giving index 0 and take 1.
                ListIterator iterator = blocks.listIterator(blocks.size());
                while (iterator.hasPrevious()) {
                    BlockDraft block = (BlockDraft) iterator.previous();
                    if (!block.elements.isEmpty() || block.keepEmpty) {
                        list = CollectionUtils.take(blocks, iterator.nextIndex() + 1);
                        break trimmed;
                    }
                }
            }
            // No draft qualified, so everything was trimmed.
            list = EmptyLists.INSTANCE;
        }
        if (list.isEmpty()) {
            // The first draft is kept on its own, so build never returns an empty list; the
            // constructor guarantees at least one draft.
            list = CollectionUtils.take(blocks, 1);
        }
        boolean numbered = this.numbered;
        boolean styled = this.styled;
        if (numbered && !this.overflow) {
            // If any draft lacks a number or a style, the whole list falls back to plain
            // conversion, and the method returns from inside the first such draft's iteration.
            if (!list.isEmpty()) {
                for (BlockDraft block : (List<BlockDraft>) list) {
                    if (block.number != null && block.style != null) {
                        continue;
                    }
                    ArrayList result = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(list, 10));
                    for (BlockDraft plainBlock : (List<BlockDraft>) list) {
                        List elements = CollectionUtils.toList(plainBlock.elements);
                        BlockStyle blockStyle = plainBlock.style;
                        // This branch is reached only when numbered is true, which forces styled
                        // to false, so style is always null here.
                        BlockStyle style = styled && !this.overflow ? blockStyle : null;
                        boolean marked = plainBlock.marked;
                        int depth = plainBlock.depth;
                        result.add(new ContentBlock(elements, null, null, null, null, null, null, null, null, marked, null, 0.0F, style,
                                null, depth, 60926));
                    }
                    return result;
                }
            }
            // Counts the blocks seen so far for each number.
            LinkedHashMap<Integer, Integer> counts = new LinkedHashMap<>();
            ArrayList result = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(list, 10));
            for (BlockDraft block : (List<BlockDraft>) list) {
                Number number = block.number;
                if (number == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                int intValue = number.intValue();
                // index counts the earlier drafts that share this number. For example, numbers 3,
                // 3, 5 get indices 0, 1, 0.
                Integer count = counts.get(intValue);
                int index;
                if (count != null) {
                    index = count;
                } else {
                    index = 0;
                }
                counts.put(intValue, index + 1);
                // Numbered blocks carry the number, its running index and the draft style, and
                // marked is forced to false.
                result.add(new ContentBlock(CollectionUtils.toList(block.elements), null, null, Integer.valueOf(intValue), Integer.valueOf(index),
                        block.style, null, null, null, false, null, 0.0F, null, null, block.depth, 65478));
            }
            return result;
        }
        // The plain path is used when the collector is not numbered or has overflowed; a block
        // keeps its style only when styled is true and there was no overflow.
        ArrayList result = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(list, 10));
        for (BlockDraft block : (List<BlockDraft>) list) {
            List elements = CollectionUtils.toList(block.elements);
            BlockStyle blockStyle = block.style;
            BlockStyle style = styled && !this.overflow ? blockStyle : null;
            boolean marked = block.marked;
            int depth = block.depth;
            result.add(new ContentBlock(elements, null, null, null, null, null, null, null, null, marked, null, 0.0F, style, null, depth,
                    60926));
        }
        return result;
    }
}
