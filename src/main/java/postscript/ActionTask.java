/*
 * Implements a no-argument function whose invoke branches on kind among four unrelated actions,
 * each reading its inputs from the three untyped fields plus index. Kind 0 cuts a byte range out
 * of a lexer's input, ending either at a delimiter or after a fixed length, and returns a new
 * lexer over a copy. It also moves the source lexer past the data and the delimiter. Kind 1 walks
 * a JSON node's parent chain to build a path starting with "$" and hands it to a copy-with-toast
 * action. Kind 2 runs a selection sequence, and any other kind collects the unchecked indices
 * below index.
 */
package postscript;

import android.content.Context;

import app.document3.JsonNode;
import app.document3.JsonTreeState;
import codec.NodeType;
import app.kotlin.collections.ArrayUtils;
import app.kotlin.collections.ChangeStack;
import kotlin.collections.IntIterator;
import app.kotlin.collections.ListUtils;
import concat.StringConcat;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import errors.Checks;
import format.StringWrap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import intervals.ResultUtils;
import lang.Unit;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntRange;
import androidx.compose.runtime.MutableState;
import app.viewer4.ComposeActions;
import text.StringUtils;
import text.StringUtils2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

// A function object whose behaviour is selected by kind; its data lives in shared fields.
public final class ActionTask implements Function0 {
  // LazyValue / Context / OneArgFunction
  public final Object first;
  // ByteSlice / String / OneArgFunction / MutableState
  public final Object second;
  // PsOperators / JsonTreeState / MutableState / SnapshotStateMap
  public final Object third;
  /**
   * For kind 0 this is a fixed byte length, and 0 means up to the end of input. For kind 1 it is
   * the starting node, for kind 2 the value passed to the select callback, and otherwise the
   * exclusive upper bound of the collected indices.
   */
  public final int index;
  // 0: SubFileDecode slice, 1: copy JSON path, 2: select and confirm, other: collect unchecked indices
  public final int kind;

  /**
   * The lexer is not read here; getValue is called only when invoke runs, so the position it uses
   * is the one at that moment.
   */
  public ActionTask(LazyValue lexer, ByteSlice delimiter, int length, PsOperators operators) {
    first = lexer;
    second = delimiter;
    index = length;
    third = operators;
    kind = 0;
  }

  public ActionTask(android.content.Context context, String title, JsonTreeState tree, int nodeIndex) {
    first = context;
    second = title;
    third = tree;
    index = nodeIndex;
    kind = 1;
  }

  public ActionTask(Function1 callback, int index, Object second, Object third, int kind) {
    first = callback;
    this.index = index;
    this.second = second;
    this.third = third;
    this.kind = kind;
  }

  @Override
  public final Object invoke() {
    int kind = this.kind;
    if (kind == 0) {
      LazyValue lazyLexer = (LazyValue) first;
      ByteSlice delimiter = (ByteSlice) second;
      PsOperators operators = (PsOperators) third;
      PostScriptInterpreter interpreter = operators.interpreter;
      PostScriptLexer lexer = lazyLexer.getValue();
      int start = lexer.pos;
      byte[] bytes = lexer.bytes;
      int delimiterLength = delimiter.length;
      int length;
      // A non-empty delimiter takes precedence over index; the length becomes the distance from
      // the current position to the first occurrence.
      if (delimiterLength != 0) {
        int candidate = start;
        int match;

        // Search for the delimiter from the current position
        while (true) {
          // Candidates stop where the delimiter no longer fits, so 10 bytes and a 3-byte delimiter
          // give candidates 0 through 7.
          if (candidate > bytes.length - delimiterLength) {
            match = -1;
            break;
          }

          // One operation is charged per candidate and one per compared byte, so the search costs
          // up to about positions times delimiter length against the budget.
          interpreter.limits.chargeOperations(1);

          match = -1;
          int offset = 0;
          while (true) {
            if (offset >= delimiterLength) {
              match = candidate;
              break;
            }

            interpreter.limits.chargeOperations(1);
            // On a mismatch the candidate moves on by one, and match is still -1, so the outer
            // loop tries the next position.
            if ((bytes[candidate + offset] & 255) != delimiter.getUnsignedByte(offset)) {
              ++candidate;
              break;
            }

            ++offset;
          }

          if (match >= 0) {
            break;
          }
        }

        if (match < 0) {
          Checks.fail("Truncated SubFileDecode");
          throw null;
        }

        length = match - start;
      } else {
        // With no delimiter, index 0 takes everything up to the end. Any other index is first
        // range-checked to fit from start.
        length = this.index;
        if (length == 0) {
          length = bytes.length - start;
        } else {
          Checks.checkRange(start, length, bytes.length);
        }
      }

      PsContext limits = interpreter.limits;
      // The range is checked against the composite length limit and charged as memory before any
      // copy is made.
      limits.checkCompositeLength(length);
      limits.chargeMemory((long) length);
      int end = length + start;
      // The skipped value is the number of delimiter bytes consumed after the data. For example,
      // start 5 with "EOD" found at 20 gives length 15, copies bytes 5 to 20 and leaves pos at 23.
      int skipped = delimiterLength;
      if (skipped <= 0) {
        skipped = 0;
      }

      lexer.pos = skipped + end;
      // The new lexer shares the same limits, so its work counts against the parent's budget; it
      // starts at 0 on its own copy.
      return new PostScriptLexer(ArrayUtils.copyOfRange(bytes, start, end), limits, 0);
    } else if (kind == 1) {
      Context context = (Context) first;
      String title = (String) second;
      ArrayList nodes = ((JsonTreeState) third).nodes;
      ChangeStack path = new ChangeStack();
      JsonNode node;

      // Stops at index 0, the root, which contributes no segment. Because addFirst is used while
      // climbing, the segments end up in root-to-leaf order.
      for (int nodeIndex = index; nodeIndex > 0; nodeIndex = node.parent) {
        node = (JsonNode) nodes.get(nodeIndex);
        int parent = node.parent;
        String key = node.key;
        String segment;
        build: {
          // Children of arrays use the node's text in brackets, such as "[2]".
          if (((JsonNode) nodes.get(parent)).type == NodeType.ARRAY) {
            segment = StringWrap.surround(node.text, "[", "]");
          } else {
            // Plain identifiers use dot notation, anything else a quoted bracket
            if (key != null) {
              // Dot form is used only for a non-empty key made of letters, digits or underscores
              // that does not start with a digit. So "name" gives ".name", while "2x" or "a-b"
              // fall through to the quoted form.
              int position = 0;
              while (true) {
                if (position >= key.length()) {
                  if (key.length() > 0 && !Character.isDigit(StringUtils.first(key))) {
                    segment = ".".concat(key);
                    break build;
                  }
                  break;
                }

                char current = key.charAt(position);
                if (!Character.isLetterOrDigit(current) && current != '_') {
                  break;
                }

                ++position;
              }
            }

            if (key == null) {
              key = "";
            }

            // Backslashes are escaped before quotes so the newly added escapes are not doubled.
            // For example, a"b becomes ["a\"b"], and a null key becomes [""].
            segment = StringConcat.of("[\"", StringUtils2.replace(StringUtils2.replace(key, "\\", "\\\\", false), "\"", "\\\"", false), "\"]");
          }
        }

        path.addFirst(segment);
      }

      // Segments are joined with no separator after "$", giving for example $.items[0]["a b"];
      // title is passed twice.
      ComposeActions.copyWithConfirmToast(context, title, "$" + ListUtils.joinToString(path, "", null, null, null, 62), title);
      return Unit.INSTANCE;
    } else if (kind == 2) {
      Function1 onSelect = (Function1) first;
      Function1 onDone = (Function1) second;
      MutableState state = (MutableState) third;
      // The order is fixed: select with index, then set the state to true, then call onDone with
      // that same true.
      onSelect.invoke(index);
      Boolean value = Boolean.TRUE;
      state.setValue(value);
      onDone.invoke(value);
      return Unit.INSTANCE;
    } else {
      Function1 callback = (Function1) first;
      MutableState visible = (MutableState) second;
      SnapshotStateMap checked = (SnapshotStateMap) third;
      // The visible state is set to false before the indices are gathered.
      visible.setValue(Boolean.FALSE);
      // Indices 0 to index-1 whose map value is not exactly TRUE (absent, FALSE or null) are
      // passed in ascending order as a list of Integers.
      IntRange range = ResultUtils.until(0, index);
      ArrayList list = new ArrayList<>();
      Iterator iterator = range.iterator();

      while (((IntProgressionIterator) iterator).hasNext()) {
        Object item = ((IntIterator) iterator).next();
        if (!Objects.equals(checked.get(((Number) item).intValue()), Boolean.TRUE)) {
          list.add(item);
        }
      }

      callback.invoke(list);
      return Unit.INSTANCE;
    }
  }
}
