/*
 * Orders pairs of elements of one type, with the constructor's kind choosing one of ten rules. The
 * rules put directories first, UnknownCrs first, sort map entries by Integer key or by the sheet
 * of an OdsCellKey key, sort OCR words by top or left, and sort int ranges by start. Any other
 * kind sorts xlsx ranges by start row, descending. Both arguments are cast to the chosen kind's
 * type, so a comparator may only sort elements of that type.
 */
package app.viewer4;

import geo.CrsType;
import java.util.Comparator;
import java.util.Map;
import ordering.ComparisonUtils;
import kotlin.ranges.IntRange;
import xlsx.XlsxCellRange;

public final class SortComparator implements Comparator {
	/**
	 * Fixed at construction, so a single instance always applies the same rule.
	 */
	public final int kind;

	public SortComparator(int kind) {
		this.kind = kind;
	}

	@Override
	public final int compare(Object obj, Object obj2) {
		// Any kind outside 0 to 8, including a negative one, falls through to the default xlsx
		// rule.
		switch (kind) {
			// Negating isDir makes a directory false and a file true, so an ascending comparison
			// of these keys puts directories first.
			case 0: return ComparisonUtils.compareNullable(!((ArchiveNode) obj).isDir, !((ArchiveNode) obj2).isDir);
			case 1: CrsType crsType = (CrsType) obj;
				CrsType crsType2 = CrsType.UnknownCrs;
				// UnknownCrs maps to 0 and every other CRS to 1, so unknown values come first and
				// all known values tie with each other.
				return ComparisonUtils.compareNullable((crsType == crsType2 ? 0 : 1), (((CrsType) obj2) == crsType2 ? 0 : 1));
			case 2: return ComparisonUtils.compareNullable((Integer) ((Map.Entry) obj).getKey(), (Integer) ((Map.Entry) obj2).getKey());
			// Cases 3, 4 and 5 all compare only the sheet field of the key, so entries from the
			// same sheet tie.
			case 3: return ComparisonUtils.compareNullable(((OdsCellKey) ((Map.Entry) obj).getKey()).sheet,
					((OdsCellKey) ((Map.Entry) obj2).getKey()).sheet);
			case 4: return ComparisonUtils.compareNullable(((OdsCellKey) ((Map.Entry) obj).getKey()).sheet,
					((OdsCellKey) ((Map.Entry) obj2).getKey()).sheet);
			case 5: return ComparisonUtils.compareNullable(((OdsCellKey) ((Map.Entry) obj).getKey()).sheet,
					((OdsCellKey) ((Map.Entry) obj2).getKey()).sheet);
			case 6: return ComparisonUtils.compareNullable(((OcrPlacedWord) obj).top, ((OcrPlacedWord) obj2).top);
			case 7: return ComparisonUtils.compareNullable(((OcrPlacedWord) obj).left, ((OcrPlacedWord) obj2).left);
			// Ranges that start at the same value tie, whatever their ends.
			case 8: return ComparisonUtils.compareNullable(((IntRange) obj).start, ((IntRange) obj2).start);
			// Descending order
			default: return ComparisonUtils.compareNullable(((XlsxCellRange) obj2).start.row, ((XlsxCellRange) obj).start.row);
		}
	}
}
