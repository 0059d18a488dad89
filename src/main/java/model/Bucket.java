/*
 * Pairs a fixed int index with a mutable item list that starts empty.
 */
package model;

import java.util.ArrayList;

public
final
class Bucket
{
	public
	final
	int index;
	public
	final
	ArrayList items;
	
	public
	Bucket( int index )
	{
		this.index = index;
		this.items = new ArrayList();
	}
}
