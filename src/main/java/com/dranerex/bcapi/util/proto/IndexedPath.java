package com.dranerex.bcapi.util.proto;

/**
 * Path whose elements may each carry an index, of type I, into a repeated field.
 */
public interface IndexedPath<T, I> extends Path<T>{

	@Override
	public IndexedPath<T,I> extend(T... components);
	
	/**
	 * Returns the index associated with this path element for repeated 
	 * fields, <code>null</code> otherwise.  The type must be specified 
	 * when a {@link #extend(Object[])} occurs for the caller to specify the correct 
	 * return type.
	 * @return the index associated with this element.
	 */
	public I getIndex();
	
	public IndexedPath<T,I> getTail();
	
}
