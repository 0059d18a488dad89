/*
 * Implements List by forwarding most operations to a backing ArrayList whose elements are lists of
 * strings. Only add(Object) measures input. It adds the character lengths of the inner list's
 * strings to the running totalLength and refuses the element once the total passes 8388608. Other
 * adders, set, removals and clear reach the backing list without touching totalLength. iterator,
 * listIterator and subList return the backing list's own views.
 */
package app.document2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class SizeLimitedList implements List, me.b_2 {
	public final ArrayList items;

	/**
	 * Grows through add(Object) only; no method ever subtracts from it.
	 */
	public long totalLength;

	public SizeLimitedList() {
		ArrayList arrayList = new ArrayList();
		this.items = arrayList;
	}

	@Override
	public void add(int i, Object obj) {
		// The cast throws ClassCastException for a non-List; this path stores without counting
		// characters.
		List list = (List) obj;
		le.k_2.g(list, "element");
		this.items.add(i, list);
	}

	@Override
	public boolean add(Object obj) {
		long length;
		List list = (List) obj;
		le.k_2.g(list, "element");
		// Example: with totalLength 10, adding ["ab", "cde"] raises it to 15. A non-String inner
		// element makes the cast throw ClassCastException before anything is stored.
		long depth = this.totalLength;
		length = 0;
		for (String str : (Iterable<String>) list) {
			length = length + ((long)str.length());
		}
		
		this.totalLength = depth + length;
		boolean withinLimit = false;
		// Inclusive limit: a total of exactly 8388608 is accepted, and 8388609 throws
		// IllegalArgumentException.
		if (this.totalLength <= 8388608) {
			withinLimit = true;
		}
		if (!withinLimit) {
			throw new IllegalArgumentException("Failed requirement.".toString());
		}
		return this.items.add(list);
	}

	public boolean addAll(int i, Collection collection) {
		le.k_2.g(collection, "elements");
		return this.items.addAll(i, collection);
	}

	public boolean addAll(Collection collection) {
		le.k_2.g(collection, "elements");
		return this.items.addAll(collection);
	}

	@Override
	public void clear() {
		this.items.clear();
	}

	public boolean contains(Object obj) {
		// A non-List can never have been stored, so contains, indexOf, lastIndexOf and remove
		// answer without consulting the backing list.
		if (!(obj instanceof List)) {
			return false;
		}
		List itemsCopy = (List) obj;
		return this.items.contains(itemsCopy);
	}

	public boolean containsAll(Collection collection) {
		le.k_2.g(collection, "elements");
		return this.items.containsAll(collection);
	}

	public boolean equals(Object obj) {
		return le.k_2.c(this.items, obj);
	}

	public Object get(int i) {
		Object elementAt = this.items.get(i);
		le.k_2.f(elementAt, "get(...)");
		return (List)elementAt;
	}

	public int hashCode() {
		return this.items.hashCode();
	}

	public int indexOf(Object obj) {
		if (!(obj instanceof List)) {
			return -1;
		}
		List<?> itemsCopy = (List) obj;
		return this.items.indexOf(itemsCopy);
	}

	@Override
	public boolean isEmpty() {
		return this.items.isEmpty();
	}

	@Override
	public Iterator iterator() {
		Iterator fixedSizeListIterable = this.items.iterator();
		le.k_2.f(fixedSizeListIterable, "iterator(...)");
		return fixedSizeListIterable;
	}

	public int lastIndexOf(Object obj) {
		if (!(obj instanceof List)) {
			return -1;
		}
		List indexOfElementList = (List) obj;
		return this.items.lastIndexOf(indexOfElementList);
	}

	@Override
	public ListIterator listIterator() {
		ListIterator listIterator = this.items.listIterator();
		le.k_2.f(listIterator, "listIterator(...)");
		return listIterator;
	}

	@Override
	public ListIterator listIterator(int i) {
		ListIterator iterator = this.items.listIterator(i);
		le.k_2.f(iterator, "listIterator(...)");
		return iterator;
	}

	@Override
	public Object remove(int i) {
		Object listToRemove = this.items.remove(i);
		le.k_2.f(listToRemove, "removeAt(...)");
		return (List) listToRemove;
	}

	
	@Override
	public boolean remove(Object obj) {
		if (!(obj instanceof List)) {
			return false;
		}
		List itemsElement = (List) obj;
		return this.items.remove(itemsElement);
	}

	
	@Override
	public boolean removeAll(Collection collection) {
		le.k_2.g(collection, "elements");
		return this.items.removeAll(collection);
	}

	
	@Override
	public boolean retainAll(Collection collection) {
		le.k_2.g(collection, "elements");
		return this.items.retainAll(collection);
	}

	@Override
	public Object set(int i, Object obj) {
		List list = (List) obj;
		le.k_2.g(list, "element");
		Object elm = this.items.set(i, list);
		le.k_2.f(elm, "set(...)");
		return (List)elm;
	}

	@Override
	public int size() {
		return this.items.size();
	}

	@Override
	public List subList(int fromIndex, int toIndex) {
		// ArrayList.subList is a live view, so additions made through it reach items without
		// updating totalLength.
		List subList = this.items.subList(fromIndex, toIndex);
		le.k_2.f(subList, "subList(...)");
		return subList;
	}

	@Override
	public Object[] toArray() {
		return le.j_2.a(this);
	}

	@Override
	public Object[] toArray(Object[] array) {
		le.k_2.g(array, "array");
		return le.j_2.b(this, array);
	}

	public String toString() {
		String objectToString = this.items.toString();
		le.k_2.f(objectToString, "toString(...)");
		return objectToString;
	}
}
