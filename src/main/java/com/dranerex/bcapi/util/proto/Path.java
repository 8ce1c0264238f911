package com.dranerex.bcapi.util.proto;

/**
 * Dot-separated path whose elements are traversed through getHead and getTail.
 */
public interface Path<T> {
	
	/**
	 * The full path for this path element, i.e. 
	 * <pre>this.get(0) + '.' + ... + '.' + this.getLast()</pre>.
	 * @return The full path for this path element.
	 */
	public String getPath();
	
	/**
	 * Returns the first element of this path, or <code>null</code> if this 
	 * path has zero elements.
	 * @return The first element of this path, <code>null</code> if path empty.
	 */
	public String getHead();

	/**
	 * Returns the remainder of this path after its first element, or
	 * <code>null</code> if this path has one or fewer elements.
	 * @return The remainder of this path, <code>null</code> if path has one or fewer elements.
	 */
	public Path<T> getTail();
	
	/**
	 * Returns the formed path resulting from the extension of this path 
	 * by the given components.
	 */
	public Path<T> extend(T... components);

}
