/*
 * Growable int stack with a hard element limit. Each push reports 1 to the counter function before
 * the value is stored, and get, pop and set check their index against the current size.
 */
package model;

import app.document6.FileOpenerFunctions;
import util.Assertions;

import java.util.Arrays;

public
final
class IntStack
{
	public
	int[] stack;
	public
	int size;
	public
	final
	int limit;
	public
	final
	kotlin.jvm.functions.Function1 counter;

	// Bit 0 of defaultMask selects the default limit.
	public
	IntStack( int limit, int defaultMask )
	{
		// The limit argument is then ignored, and the counter is FileOpenerFunctions(7).
		this( (defaultMask & 1) != 0 ? 16000000 : limit, new FileOpenerFunctions(7) );
	}

	public
	IntStack( int limit, kotlin.jvm.functions.Function1 counter )
	{
		this.limit = limit;
		this.counter = counter;
		this.stack = new int[ 64 ];
	}

	public
	final
	void push( int value )
	{
		Assertions.ensure( "Draco symbol or output limit exceeded.", this.size < this.limit );
		this.counter.invoke( 1 );

		// Capacity starts at 64 and doubles but never goes past limit: with limit 100 the array
		// grows from 64 to 100, and the size check above stops the 101st push.
		if (this.size == this.stack.length)
		{
			int[] copy = Arrays.copyOf( this.stack, Math.min(this.limit, this.stack.length * 2) );
			this.stack = copy;
		}

		this.stack[ this.size++ ] = value;
	}

	public
	final
	int get( int index )
	{
		Assertions.ensure( "Draco index is out of range.", index >= 0 && index < this.size );
		return this.stack[ index ];
	}

	public
	final
	int pop()
	{
		Assertions.ensure( "Draco traversal stack is empty.", this.size > 0 );
		return this.stack[ --this.size ];
	}

	public
	final
	void set( int index, int value )
	{
		Assertions.require( index >= 0 && index < this.size );
		this.stack[ index ] = value;
	}
}
