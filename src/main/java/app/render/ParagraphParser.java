/*
 * Handles two leaf blocks: a heading whose content is given up front and parsed into inline nodes,
 * and a code block that gathers raw lines until closed. A heading never continues past its line
 * and ignores addLine. A code block joins its lines into the node's literal in closeBlock.
 */
package app.render;

import app.node.BlockNode;
import app.node.CodeBlockNode;
import app.node.HeadingNode;
import app.source.InputLine;
import app.tree.BaseHandler;
import app.util.StringBuilderList;
import docx.OfficeUtil;

import java.util.ArrayList;

public final class ParagraphParser extends BaseHandler {
    // 0 for a heading with ready content, 1 for a code block collected line by line
    public final int kind;
    public final Object content;
    public final BlockNode block;

    public ParagraphParser() {
        this.kind = 1;
        this.block = new CodeBlockNode();
        this.content = new ArrayList();
    }

    public ParagraphParser(int i, StringBuilderList stringBuilderList) {
        this.kind = 0;
        this.block = new HeadingNode();
        ((HeadingNode) this.block).level = i;
        this.content = stringBuilderList;
    }

    @Override
    public final BlockNode getBlock() {
        switch (this.kind) {
            case 0:
                return (HeadingNode) this.block;
            default:
                return (CodeBlockNode) this.block;
        }
    }

    @Override
    public void parseInlines(AboutContentKt webViewContainer) {
        switch (this.kind) {
            case 0:
                // The heading's text is handed with its node to the inline parser.
                webViewContainer.parse((StringBuilderList) this.content, (HeadingNode) this.block);
                return;
            default:
                return;
        }
    }

    @Override
    public void addLine(InputLine line) {
        switch (this.kind) {
            case 1:
                ((ArrayList) this.content).add(line.content);
                return;
            default:
                return;
        }
    }

    @Override
    public void closeBlock() {
        switch (this.kind) {
            case 1:
                ArrayList arrayList = (ArrayList) this.content;
                // drop trailing blank lines
                int last = arrayList.size() - 1;
                while (last >= 0) {
                    CharSequence charSequence = (CharSequence) arrayList.get(last);
                    // A line counts as blank when skipping blanks from 0 reaches its end.
                    if (OfficeUtil.skipBlanksForward(charSequence, 0, charSequence.length()) != charSequence.length()) {
                        break;
                    }
                    last--;
                }
                StringBuilder sb = new StringBuilder();
                // Each kept line ends in '\n'. For example, lines a, b and two spaces give a\nb\n,
                // and all-blank input gives an empty literal.
                for (int i = 0; i < last + 1; i++) {
                    sb.append((CharSequence) arrayList.get(i));
                    sb.append('\n');
                }
                String text = sb.toString();
                ((CodeBlockNode) this.block).literal = text;
                return;
            default:
                return;
        }
    }

    @Override
    public final ActionDuration tryContinue(ChipState state) {
        switch (this.kind) {
            case 0:
                return null;
            default:
                int i = state.indent;
                // Four or more columns of indent continue the block and consume exactly four, so
                // deeper indent stays in the line.
                if (i >= 4) {
                    return new ActionDuration(-1, state.column + 4, false);
                }
                // Blank lines continue the block at the first non-space; the trailing ones are
                // trimmed in closeBlock.
                if (state.blank) {
                    return ActionDuration.atIndex(state.nextNonSpace);
                }
                // Any other line, indented fewer than four columns, ends the code block.
                return null;
        }
    }
}
