/*
 * Holds one parsed COLLADA element as a tree node: its tag, attribute map, child elements and
 * accumulated text, with lookups that search only direct children by tag.
 */
package app.model;

import app.opener.StringHelper;

import java.util.ArrayList;
import java.util.HashMap;

public final class ColladaElement {
	public final String tag;
	public final HashMap attributes;
	public final ArrayList children;
	public final StringBuilder text;

	public ColladaElement(String tag, HashMap attributes) {
		this.tag = tag;
		this.attributes = attributes;
		this.children = new ArrayList();
		this.text = new StringBuilder();
	}

	/**
	 * Throws DecodeException instead of returning null when the attribute is absent, so callers
	 * need no null check.
	 */
	public final String getAttribute(String name) {
		String value = (String) attributes.get(name);
		if (value == null) {
			throw new DecodeException("Missing COLLADA attribute.", 0);
		}
		return value;
	}

	/**
	 * Returns matches in child order, or an empty list when none match; a child that is not a
	 * ColladaElement makes the cast throw.
	 */
	public final ArrayList findChildren(String name) {
		ArrayList result = new ArrayList();
		for (Object child : children) {
			ColladaElement element = (ColladaElement) child;
			if (!element.tag.equals(name)) {
				continue;
			}
			result.add(element);
		}
		return result;
	}

	/**
	 * Returns only the first match, or null.
	 */
	public final ColladaElement findChild(String name) {
		for (Object child : children) {
			ColladaElement element = (ColladaElement) child;
			if (!element.tag.equals(name)) {
				continue;
			}
			return element;
		}
		return null;
	}

	public final String getText() {
		return StringHelper.trimBuilder(text, "toString(...)");
	}
}
