/*
 * One-argument test whose rule is picked by kind and measured against source. Kinds 0 and 2 accept
 * any TextLine2 other than source itself; kind 1 accepts a Rect3 whose top is below
 * source.style.bottom plus 0.5.
 */
package app.document2;

import kotlin.jvm.functions.Function1;

public final class NeighborPredicate implements Function1 {
	public final int kind;
	public final TextLine2 source;

	public NeighborPredicate(TextLine2 source, int kind) {
		this.kind = kind;
		this.source = source;
	}

	@Override
	public final Object invoke(Object p1) {
		switch (kind) {
			case 0: {
				TextLine2 it = (TextLine2) p1;
				return it != source;
			}
			case 1: {
				Rect3 it = (Rect3) p1;
				return it.top < source.style.bottom + 0.5F;
			}
			case 2: {
				TextLine2 it = (TextLine2) p1;
				return it != source;
			}
			default: {
				// Accepts a rectangle starting at or right of the boundary's right edge (less 0.5)
				// whose top and bottom fall strictly inside the boundary's bottom and top with 0.5
				// slack.
				Rect3 neighbor = (Rect3) p1;
				float left = neighbor.left;
				Rect3 boundary = source.style;
				return left >= boundary.right - 0.5F && neighbor.top > boundary.bottom + 0.5F && neighbor.bottom < boundary.top - 0.5F;
			}
		}
	}

}
