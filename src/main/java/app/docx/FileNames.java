/*
 * Measures a table in mode 0, and in any other mode only hands a layout direction to the owner and
 * reports a 0 by 0 size. For a table, column widths are shares of the available width set by the
 * owner's weights, and row heights come from its rows. Cells spanning several rows then enlarge
 * the last row they span until they fit. Every cell and then every row is measured to its computed
 * size, and the placeables and running row sums go to RowLayoutLambda for placement.
 */
package app.docx;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.util.Intrinsics;

import ce.MathKt__MathJVMKt;


import kotlin.ranges.IntProgression;

import kotlin.Triple;

import app.kotlin.collections.CollectionsKt__IterablesKt;
import app.kotlin.collections.CollectionsKt___CollectionsKt;
import app.kotlin.collections.EmptyMap;
import kotlin.collections.IntIterator;

import app.motion.Constraints;
import androidx.compose.ui.unit.LayoutDirection;

import androidx.compose.ui.layout.MeasurePolicy;
import t2.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Measurable;

import w7.ResultUtils;

public final class FileNames implements MeasurePolicy {
	/**
	 * Chooses the branch in a: 0 builds the table, and any other value takes the layout-direction
	 * branch.
	 */
	public final int mode;
	/**
	 * Cast to ColumnLayoutData in mode 0 and to w3.y_2 otherwise, so its type must match the mode.
	 */
	public final Object owner;
	/**
	 * In mode 0 an ArrayList of Triple(row, first column, TextLineStyle), otherwise the
	 * LayoutDirection handed to the owner.
	 */
	public final Serializable argument;

	/**
	 * Arguments arrive as owner, argument, mode, which is not the field order.
	 */
	public FileNames(Object obj, Serializable obj2, int i) {
		this.mode = i;
		this.owner = obj;
		this.argument = obj2;
	}

	// Offset of the boundary before column i2: the share of the weights of the first i2 columns in width i.
	public static final int roundingDivide(int i, ArrayList list, float f, int i2) {
		// Sums the first i2 weights, scales by i / f, rounds and clamps to 0..i; weights [2, 1, 1]
		// with f 4, i 400 and i2 1 give round(2 * 400 / 4) = 200.
		return ResultUtils.coerceIn(MathKt__MathJVMKt.roundToInt(CollectionsKt___CollectionsKt.sumOfFloat(CollectionsKt___CollectionsKt.take(list, i2)) * i / f), 0, i);
	}

	@Override
	public final MeasureResult a(final MeasureScope measureScope, final List list, final long j) {
		switch (this.mode) {
			case 0: {
				final ArrayList arrayList = (ArrayList) this.argument;
				Intrinsics.checkNotNullParameter(measureScope, "$this$Layout");
				Intrinsics.checkNotNullParameter(list, "measurables");
				// All column widths are shares of this one width, which is also the reported
				// layout width and the width each row is measured at.
				int maxWidth = Constraints.i(j);
				final ColumnLayoutData columnLayoutData = (ColumnLayoutData) this.owner;
				final Iterable columnWeights = columnLayoutData.columnWeights;
				final Object rows = columnLayoutData.rows;
				final ArrayList arrayList2 = new ArrayList<>(CollectionsKt__IterablesKt.collectionSizeOrDefault(columnWeights, 10));
				final Iterator it = columnWeights.iterator();
				float floatValue;
				// Invalid or non-positive weights count as 1.
				while (true) {
					boolean hasNext = it.hasNext();
					// Reset on each pass, so after the loop floatValue holds 1 as the fallback
					// total.
					floatValue = 1.0F;
					if (!hasNext) {
						break;
					}
					float weight = ((Number) it.next()).floatValue();
					Float valueOf3 = weight;
					// The abs test fails for NaN and both infinities, so those weights also fall
					// back to 1.
					if (!(Math.abs(weight) <= Float.MAX_VALUE) || !(weight > 0.0F)) {
						valueOf3 = null;
					}
					if (valueOf3 != null) {
						floatValue = valueOf3;
					}
					arrayList2.add(Float.valueOf(floatValue));
				}
				final float sum = CollectionsKt___CollectionsKt.sumOfFloat(arrayList2);
				Float valueOf8 = sum;
				// With no columns or no positive total the divisor stays 1, so roundingDivide
				// never divides by zero.
				if (!(sum > 0.0F)) {
					valueOf8 = null;
				}
				if (valueOf8 != null) {
					floatValue = valueOf8;
				}
				final ArrayList arrayList3 = new ArrayList<>(CollectionsKt__IterablesKt.collectionSizeOrDefault(arrayList, 10));
				for (Triple triple : (ArrayList<Triple>) arrayList) {
					final int intValue = ((Number) triple.second).intValue();
					// Width is the difference of two boundaries, so neighbouring cells share edges
					// with no rounding gaps; with columns 200 | 100 | 100 of 400, a cell at column
					// 1 spanning 2 gets 400 - 200 = 200.
					final int n3 = roundingDivide(maxWidth, arrayList2, floatValue, ((TextLineStyle) triple.third).start + intValue) - roundingDivide(maxWidth, arrayList2, floatValue, intValue);
					arrayList3.add(Integer.valueOf(n3 < 0 ? 0 : n3));
				}
				final ArrayList arrayList4 = new ArrayList<>(CollectionsKt__IterablesKt.collectionSizeOrDefault((Iterable) rows, 10));
				final Iterator iterator5 = ((Iterable) rows).iterator();
				while (iterator5.hasNext()) {
					// Row heights are converted to whole pixels through the measure scope's
					// density.
					arrayList4.add(Integer.valueOf(e2.DensityBridge.roundToPx(measureScope, ((TableRow) iterator5.next()).height)));
				}
				final ArrayList list2 = new ArrayList<>(CollectionsKt__IterablesKt.collectionSizeOrDefault(arrayList, 10));
				int n5 = 0;
				for (Object o : arrayList) {
					final int n6 = n5 + 1;
					// The index only goes negative after the int counter overflows, and the helper
					// then throws.
					if (n5 < 0) {
						ResultUtils.throwIndexOverflow();
						throw null;
					}
					final Triple triple2 = (Triple) o;
					final int row = ((Number) triple2.getFirst()).intValue();
					final TextLineStyle style = (TextLineStyle) triple2.getThird();
					// Cells and measurables are paired by position, so list must hold one
					// measurable per cell triple, in the same order.
					list2.add(new MeasuredTableCell(row, style.end, ((Measurable) list.get(n5)).O(((Number) arrayList3.get(n5)).intValue())));
					n5 = n6;
				}
				final ArrayList arrayList5 = new ArrayList<>(CollectionsKt__IterablesKt.collectionSizeOrDefault(arrayList4, 10));
				for (Number number : (ArrayList<Number>) arrayList4) {
					int intValue = number.intValue();
					// Negative row heights become 0 before any cell can enlarge them.
					if (intValue < 0) {
						intValue = 0;
					}
					arrayList5.add(Integer.valueOf(intValue));
				}
				final ArrayList arrayList6 = CollectionsKt___CollectionsKt.toMutableList(arrayList5);
				// Grows the last row a cell spans until the spanned rows fit the cell's height.
				final Iterator iterator4 = CollectionsKt___CollectionsKt.sortedWith(list2, new SortComparator(14)).iterator();
				while (true) {
					boolean hasNext = iterator4.hasNext();
					int span = 1;
					if (!hasNext) {
						break;
					}
					final MeasuredTableCell sizeSet = (MeasuredTableCell) iterator4.next();
					int size = arrayList6.size();
					int row = sizeSet.row;
					// A cell whose row lies outside the table is skipped and leaves the heights
					// unchanged.
					if (row >= 0 && row < size) {
						int cellSpan = sizeSet.span;
						// A row span below 1 counts as 1, and the end row is clipped to the row
						// count.
						if (cellSpan >= 1) {
							span = cellSpan;
						}
						int endRow = row + span;
						int size1 = arrayList6.size();
						if (endRow > size1) {
							endRow = size1;
						}
						Iterator iterator7 = ResultUtils.until(sizeSet.row, endRow).iterator();
						long n7 = 0L;
						while (((kotlin.ranges.IntProgressionIterator) iterator7).hasNext()) {
							// Summed as a long so that many tall rows cannot overflow before the
							// comparison.
							n7 += (long) ((Number) arrayList6.get(((IntIterator) iterator7).nextInt())).intValue();
						}
						// Only the shortfall is added, clamped to 0..Int.MAX_VALUE: rows [30, 20]
						// and a cell at row 0 spanning 2 with size 70 give 70 - 50 = 20, so the
						// rows become [30, 40].
						long n8 = sizeSet.size - n7;
						if (n8 < 0L) {
							n8 = 0L;
						}
						if (n8 > 2147483647L) {
							n8 = 2147483647L;
						}
						int n9 = (int) n8;
						endRow--;
						// Heights change in place, so cells handled later in the sorted order see
						// the growth added by earlier ones.
						arrayList6.set(endRow, ((Number) arrayList6.get(endRow)).intValue() + n9);
					}
				}
				// Running sums of the row heights, starting at 0.
				Number number = 0;
				int capacity = CollectionsKt__IterablesKt.collectionSizeOrDefault(arrayList6, 9);
				List runningReduce;
				// Heights [30, 40] give [0, 30, 70], and with no rows the list is just [0], so
				// index 0 always exists.
				if (capacity == 0) {
					runningReduce = ResultUtils.listOf(number);
				} else {
					ArrayList sums = new ArrayList<>(capacity + 1);
					sums.add(number);
					for (Number height : (ArrayList<Number>) arrayList6) {
						int intValue = height.intValue();
						number = number.intValue() + intValue;
						sums.add(number);
					}
					runningReduce = sums;
				}
				final ArrayList arrayList7 = new ArrayList<>(CollectionsKt__IterablesKt.collectionSizeOrDefault(arrayList, 10));
				int n10 = 0;
				for (Object o : arrayList) {
					final int n11 = n10 + 1;
					if (n10 < 0) {
						ResultUtils.throwIndexOverflow();
						throw null;
					}
					final Triple triple3 = (Triple) o;
					final int intValue4 = ((Number) triple3.getFirst()).intValue();
					int rowSpan = ((TextLineStyle) triple3.getThird()).end;
					if (rowSpan < 1) {
						rowSpan = 1;
					}
					// Uses the same span rule as the growth pass, so a cell's height covers
					// exactly the rows it was fitted into.
					int endRow = rowSpan + intValue4;
					int size = arrayList6.size();
					if (endRow > size) {
						endRow = size;
					}
					final Measurable measurable = (Measurable) list.get(n10);
					final int intValue6 = ((Number) arrayList3.get(n10)).intValue();
					// Height is a difference of running sums: rows 0 up to 2 of [0, 30, 70] give
					// 70 - 0 = 70.
					final int n12 = ((Number) runningReduce.get(endRow)).intValue() - ((Number) runningReduce.get(intValue4)).intValue();
					if (((intValue6 >= 0 ? 1 : 0) & (n12 >= 0 ? 1 : 0)) == 0) {
						s3.i_2.a("width and height must be >= 0");
					}
					// Each cell is measured with its width and its height each passed as both
					// lower and upper bound.
					arrayList7.add(e2.DensityBridge.measure(measurable, s3.b_2.h(intValue6, intValue6, n12, n12)));
					n10 = n11;
				}
				final IntProgression indices = ResultUtils.indices((Collection) rows);
				final ArrayList arrayList8 = new ArrayList<>(CollectionsKt__IterablesKt.collectionSizeOrDefault(indices, 10));
				final Iterator iterator10 = indices.iterator();
				while (((kotlin.ranges.IntProgressionIterator) iterator10).hasNext()) {
					final int index = ((IntIterator) iterator10).nextInt();
					// Row measurables follow all cell measurables in list, one per row, so list
					// needs one entry per cell plus one per row.
					final Measurable measurable2 = (Measurable) list.get(arrayList.size() + index);
					final int intValue7 = ((Number) arrayList6.get(index)).intValue();
					if (((maxWidth >= 0 ? 1 : 0) & (intValue7 >= 0 ? 1 : 0)) == 0) {
						s3.i_2.a("width and height must be >= 0");
					}
					// Each row is measured across the full width at its final, possibly enlarged,
					// height.
					arrayList8.add(e2.DensityBridge.measure(measurable2, s3.b_2.h(maxWidth, maxWidth, intValue7, intValue7)));
				}
				final Integer n13 = (Integer) CollectionsKt___CollectionsKt.lastOrNull(runningReduce);
				// The total height is the last running sum; that list always holds at least one
				// entry, so the 0 fallback is not reached.
				final int intValue8 = n13 != null ? n13.intValue() : 0;
				final ColumnLayoutData columnLayoutData2 = (ColumnLayoutData) this.owner;
				// Placement is deferred to RowLayoutLambda, which receives both placeable lists,
				// the cell triples, the running sums, the weights and their total.
				final RowLayoutLambda rowLayoutLambda = new RowLayoutLambda(arrayList7, arrayList8, arrayList, columnLayoutData2, maxWidth, runningReduce, arrayList2, floatValue);
				return measureScope.layout(maxWidth, intValue8, EmptyMap.INSTANCE, rowLayoutLambda);
			}
			default: {
				((w3.y_2) this.owner).setParentLayoutDirection((LayoutDirection) this.argument);
				w3.d_2 placement = w3.d_2.k;
				return measureScope.layout(0, 0, EmptyMap.INSTANCE, placement);
			}
		}
	}
}
