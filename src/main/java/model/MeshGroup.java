/*
 * Node of a mesh hierarchy with its depth, a nullable parent index, empty child, face and edge
 * lists, and an IntTable transform built with 1 and false.
 */
package model;

import app.document2.IntTable;

import java.util.ArrayList;

public
final
class MeshGroup
{
	public
	final
	Integer parentIndex;
	public
	final
	int depth;
	public
	final
	ArrayList children;
	public
	final
	IntTable transform;
	public
	final
	ArrayList faces;
	public
	final
	ArrayList edges;
	
	public
	MeshGroup( int depth, Integer parentIndex )
	{
		this.parentIndex = parentIndex;
		this.depth = depth;
		this.children = new ArrayList();
		this.transform = new IntTable( 1, false );
		this.faces = new ArrayList();
		this.edges = new ArrayList();
	}
}
