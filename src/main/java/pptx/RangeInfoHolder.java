/*
 * Holds a single mutable value, with a factory that wraps an Android accessibility RangeInfo built
 * from min, max and current.
 */
package pptx;

import android.view.accessibility.AccessibilityNodeInfo;

import app.document2.ColorSpace2;

import java.util.HashMap;

import app.office.OfficeDocumentUtils;
import support.Resolved;

public final class RangeInfoHolder {
	public Object value;
	public RangeInfoHolder(Object value) {
		this.value = value;
	}
	/**
	 * The first argument is discarded; only the second is stored.
	 */
	public RangeInfoHolder(Object ignored, Object value) {
		this.value = value;
	}
	public static RangeInfoHolder create(float min, float max, float current) {
		// Range type 1 is a float range
		return new RangeInfoHolder(AccessibilityNodeInfo.RangeInfo.obtain(1, min, max, current));
	}
	public static Resolved resolve(OfficeDocumentUtils willOpenOfficeDocument) {
		new ColorSpace2(29);
		willOpenOfficeDocument.getClass();
		new HashMap<>();
		throw null;
	}
	public RangeInfoHolder() {
	}
}
