/*
 * Static helpers for table rows held as lists of strings, plus compiled regexes for formatted
 * values: grouped numbers, hex, currency, percentages, byte sizes, durations, dotted quads,
 * versions and times of day. filterRows keeps the rows that have a cell matching a query.
 * groupRows orders rows by a DbSort; before sorting, rows with the same key in the sort column are
 * given one shared CellValue.
 */
package app.document3;

import cells.CellFlow;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public abstract class TableRows {

  /**
   * At least one comma group is required, so "1,234.5" matches but plain "1234" does not.
   */
  public static final kotlin.text.Regex GROUPED_NUMBER = new kotlin.text.Regex("[-+]?\\d{1,3}(?:,\\d{3})+(?:\\.\\d+)?(?:[eE][-+]?\\d+)?");
  /**
   * Group 1 is the optional sign and group 2 the hex digits; for example "-0x1F" gives "-" and
   * "1F".
   */
  public static final kotlin.text.Regex HEX_NUMBER = new kotlin.text.Regex("([-+]?)0[xX]([0-9A-Fa-f]+)");
  /**
   * The sign may come before the dollar sign with spaces between them; for example "- $ 1,200.50"
   * captures "-" and "1,200.50".
   */
  public static final kotlin.text.Regex CURRENCY_NUMBER = new kotlin.text.Regex("([-+])?\\s*\\$\\s*((?:\\d+|\\d{1,3}(?:,\\d{3})+)(?:\\.\\d+)?(?:[eE][-+]?\\d+)?)");
  public static final kotlin.text.Regex PERCENT_NUMBER = new kotlin.text.Regex("([-+])?\\s*((?:\\d+|\\d{1,3}(?:,\\d{3})+)(?:\\.\\d+)?(?:[eE][-+]?\\d+)?)\\s*%");
  /**
   * Group 1 is the number and group 2 the unit, matched without case; for example "1.5 KiB" gives
   * "1.5" and "KiB".
   */
  public static final kotlin.text.Regex BYTE_SIZE = new kotlin.text.Regex("\\+?\\s*((?:\\d+|\\d{1,3}(?:,\\d{3})+)(?:\\.\\d+)?(?:[eE][-+]?\\d+)?)\\s*(b|bytes?|kb|kib|mb|mib|gb|gib|tb|tib|pb|pib)", kotlin.text.RegexOption.IGNORE_CASE);
  /**
   * Single-letter units such as m and d are alternatives too; for example "90 min" gives "90" and
   * "min".
   */
  public static final kotlin.text.Regex DURATION = new kotlin.text.Regex("\\+?\\s*((?:\\d+|\\d{1,3}(?:,\\d{3})+)(?:\\.\\d+)?(?:[eE][-+]?\\d+)?)\\s*(ms|msec|milliseconds?|s|sec|seconds?|m|min|minutes?|h|hr|hours?|d|days?)", kotlin.text.RegexOption.IGNORE_CASE);
  public static final kotlin.text.Regex IPV4_ADDRESS = new kotlin.text.Regex("\\d{1,3}(?:\\.\\d{1,3}){3}");
  /**
   * The groups are major, minor, patch and an optional pre-release. Build metadata after "+" is
   * matched but not captured, so "v1.2.3-rc.1+b5" gives 1, 2, 3 and "rc.1".
   */
  public static final kotlin.text.Regex SEMVER = new kotlin.text.Regex("v?(\\d+)\\.(\\d+)\\.(\\d+)(?:-([0-9A-Za-z.-]+))?(?:\\+[0-9A-Za-z.-]+)?", kotlin.text.RegexOption.IGNORE_CASE);
  /**
   * Seconds, fraction and am/pm are optional; for example "9:05 pm" gives 9, 05, no seconds, no
   * fraction and "pm".
   */
  public static final kotlin.text.Regex TIME_OF_DAY = new kotlin.text.Regex("(\\d{1,2}):(\\d{2})(?::(\\d{2})(?:\\.(\\d{1,9}))?)?\\s*([ap]m)?", kotlin.text.RegexOption.IGNORE_CASE);

  /** Keeps the rows that have a cell containing the trimmed query, ignoring case. */
  public static final List<List<String>> filterRows(String query, List<List<String>> rows) {
    List<List<String>> result;
    CharSequence  trimmed = ie.m_2.l2(query);
    String needle = trimmed.toString();

    // When this holds, the input list itself is returned, not a copy.
    if (ie.m_2.q1(needle)) {
      result = rows;
    } else {
      ArrayList<List<String>> acc = new ArrayList<List<String>>();
      for (List<String> row : rows) {
        // An empty row has no cell that could match, so it is skipped.
        if (row != null && row.isEmpty()) {
          continue;
        }
        Iterator<String> it = row.iterator();
        while (it.hasNext()) {
          // Each cell is passed through FormatUtils.normalize before it is compared with the
          // needle.
          String raw = FormatUtils.normalize((String) it.next());
          if (ie.m_2.Y0(raw, needle, true)) {
            acc.add(row);
            // Stops at the first matching cell so a row is added at most once, keeping the input
            // order.
            break;
          }
        }
      }
      result = acc;
    }
    return result;
  }

  /**
   * Orders the rows for the current sort. Rows with the same value in the sort column share one
   * CellValue.
   */
  public static final List<List<String>> groupRows(
          List<List<String>> rows,
          DbSort sort
  ) {

    List<List<String>> result;
    // Without a sort, the input list itself is returned unchanged.
    if (sort == null) {
      result = rows;
    } else {
      HashMap<Object, Object> groupByKey = new HashMap<Object, Object>();

      Iterable<List<String>> source = (Iterable<List<String>>) rows;
      Collection<kotlin.Pair> pairs = new ArrayList<kotlin.Pair>(ld.p_2.y0(source, 10));
      for (Object item : source) {
        List<String> row = (List<String>) item;
        String key = "";
        // The cell at sort.col gives the key. When that lookup yields null, the key stays the
        // empty string, so those rows group together.
        String s = (String) ld.o_2.c1(sort.col, row);
        if (s != null) {
          key = s;
        }
        Object group = groupByKey.get(key);
        // The first row with a key creates its CellValue, and later rows reuse that instance. For
        // example, keys "a", "b", "a" make two CellValues, and the first and third rows share one.
        if (group == null) {
          Object newGroup = new CellValue(key);
          groupByKey.put(key, newGroup);
          group = newGroup;
          pairs.add(new kotlin.Pair(group, row));
        } else {
          pairs.add(new kotlin.Pair(group, row));
        }
      }


      // The (group, row) pairs are ordered with a CellFlow built from sort. Afterwards only the
      // rows are kept, so the CellValues never leave this method.
      Iterable sorted = ld.o_2.J1(pairs, new CellFlow(9, sort));
      Collection<List<String>> ordered = new ArrayList<List<String>>(ld.p_2.y0(sorted, 10));
      for (Object sortedItem : sorted) {
        kotlin.Pair pair = (kotlin.Pair) sortedItem;
        ordered.add((List) pair.getSecond());
      }
      result = (List<List<String>>) ordered;
    }

    return result;
  }
}
