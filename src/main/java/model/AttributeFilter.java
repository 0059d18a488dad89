/*
 * Holds a map from each attribute name to an inner map, and filter projects it onto a collection
 * of keys by collecting, per attribute, the inner values whose keys are in that collection. The
 * no-argument constructor starts from a synchronized BoundedMap built with 0, and the other two
 * keep the map they are given.
 */
package model;

import collection.BoundedMap;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public
final
class AttributeFilter
{
	public
	final
	Map attributes;

	public
	AttributeFilter()
	{
		this.attributes = Collections.synchronizedMap( new BoundedMap(0) );
	}

	public
	AttributeFilter( int flags, HashMap attributes )
	{
		this.attributes = attributes;
	}

	public
	AttributeFilter( Map attributes )
	{
		this.attributes = attributes;
	}

	/**
	 * Returns a map from each attribute to the values of its entries
	 * whose keys are contained in the given collection.
	 */
	public
	HashMap filter( Collection capabilities )
	{
		HashMap result = new HashMap();
		Map attributes = this.attributes;

		for (String attr: (Set<String>) attributes.keySet())
		{
			Set includes;
			if ( !attributes.containsKey( attr ) )
			{
				includes = Collections.EMPTY_SET;
			}
			else
			{
				HashSet includeSet = new HashSet();

				// Inner values are cast to String and collected in a set, so equal values merge;
				// for {"color": {"x": "red", "y": "blue"}} and keys ["x"] the result maps "color"
				// to {"red"}.
				for (Map.Entry attribute: (Set<Map.Entry>) ((Map) attributes.get(attr)).entrySet())
				{
					if (capabilities.contains(attribute.getKey()))
					{
						includeSet.add((String) attribute.getValue());
					}
				}

				includes = Collections.unmodifiableSet(includeSet);
			}
			result.put(attr, includes);
		}

		return result;
	}
}
