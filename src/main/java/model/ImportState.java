/*
 * Mutable collections for one import: maps of textures, materials, nodes and meshes, a list of
 * objects, and a unit that defaults to "millimeter".
 */
package model;

import java.util.ArrayList;
import java.util.HashMap;

public
final
class ImportState
{
	public
	final
	HashMap textures = new HashMap();
	public
	final
	HashMap materials = new HashMap();
	public
	final
	HashMap nodes = new HashMap();
	public
	final
	HashMap meshes = new HashMap();
	public
	final
	ArrayList objects = new ArrayList();
	public
	String units = "millimeter";
}
