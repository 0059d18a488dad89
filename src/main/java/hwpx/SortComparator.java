/*
 * Comparator with two modes. Mode 0 orders StreamInfo entries by the class
 * OfficeTextExtractor.classifyStreamName gives each name for the key set. Any other mode orders
 * Item entries by whether their id is in the key set.
 */
package hwpx;

import app.document3.Item;
import java.nio.charset.Charset;
import java.util.Comparator;
import java.util.Set;
import sh.h_2;

public final class SortComparator implements Comparator {
	public final int mode;  // 0 compares StreamInfo entries, otherwise Item entries
	public final Set keys;

	public SortComparator(int mode, Set keys) {
		this.mode = mode;
		this.keys = keys;
	}

	@Override
	public int compare(Object firstObj, Object secondObj) {
		int mode = this.mode;
		Set keys = this.keys;
		switch (mode) {
			case 0: {
				StreamInfo str1 = (StreamInfo) firstObj;
				Charset charset1 = OfficeTextExtractor.UTF_16LE_CHARSET;
				// Both names are classified against the same key set, and h_2.n receives the first
				// entry's class before the second's.
				return h_2.n(OfficeTextExtractor.classifyStreamName(str1.name, keys), OfficeTextExtractor.classifyStreamName(((StreamInfo) secondObj).name, keys));
			}
			default:
				// Here the second item's membership goes to h_2.n first, the reverse of the
				// argument order in mode 0.
				return h_2.n(keys.contains(((Item) secondObj).id), keys.contains(((Item) firstObj).id));
		}
	}
}
