/*
 * Represents a dotted path of names, with no schema behind it, in which any name may be followed
 * by a non-negative Integer index. Nodes form an immutable chain of name, optional index and tail.
 * The constructor parses a component list from the front, and extend copies nodes down to the last
 * one before attaching new components. Equality and hashing cover the name and index of every
 * node.
 */
package com.dranerex.bcapi.util.proto;

import java.util.Arrays;
import java.util.LinkedList;

public class IntegerIndexedPath implements IndexedPath<Object,Integer> {
	
	/**
	 * The copy is consumed by the constructor. An empty argument list throws
	 * IllegalArgumentException.
	 */
	public static IntegerIndexedPath build(Object... components) {
		if(components == null) {
			throw new NullPointerException("components");
		}
		LinkedList<Object> cs = new LinkedList<Object>();
		cs.addAll(Arrays.asList(components));
		return new IntegerIndexedPath(cs);
	}
	
	private final String _head;
	
	private final Integer _index;
	
	private final IntegerIndexedPath _tail;
	
	private final String _path;
	
	/**
	 * For example, ("a", 0, "b", "c") gives a with index 0, then b, then c, and its path is
	 * "a.b.c" with the index left out.
	 */
	private IntegerIndexedPath(LinkedList<Object> components) {
		if(components.size() == 0) {
			throw new IllegalArgumentException("components: path must be non-empty");
		}
		Object firstComponent = components.remove();
		if(firstComponent == null) {
			throw new NullPointerException("components: all components must be non-null");
		}
		if(firstComponent instanceof String) {
			_head = (String)firstComponent;
			if(_head.isEmpty()) throw new IllegalArgumentException("components: path components must be non-empty");
			if(components.size() > 0) {
				Object nextComponent = components.getFirst();
				if(nextComponent == null) {
					throw new NullPointerException("components: all components must be non-null");
				}
				// Only an Integer directly after a name becomes its index. Any other non-null
				// value heads the next node, whose constructor throws unless that value is a
				// String.
				if(nextComponent instanceof Integer) {
					_index = (Integer)components.remove();
					if(_index < 0) throw new IllegalArgumentException("components: path indices must not be negative");
					if(components.size() > 0) {
						_tail = new IntegerIndexedPath(components);
						_path = _head + "." + _tail.getPath();
					} else {
						_tail = null;
						_path = _head;
					}
				} else {
					_index = null;
					_tail = new IntegerIndexedPath(components);
					_path = _head + "." + _tail.getPath();
				}
			} else {
				_index = null;
				_tail = null;
				_path = _head;
			}
		} else {
			throw new IllegalArgumentException("components: path must begin with a string path component: " +
					firstComponent.getClass());
		}
	}
	
	/**
	 * Checks nothing; callers pass parts that are already validated.
	 */
	private IntegerIndexedPath(
			String head,
			Integer index,
			IntegerIndexedPath tail) {
		_head = head;
		_index = index;
		_tail = tail;
		_path = (_tail == null) ? head :
				_head + "." + _tail.getPath();
	}
	
	@Override
	public String getPath() {
		return _path;
	}
	
	@Override
	public String getHead() {
		return _head;
	}
	
	@Override
	public Integer getIndex() {
		return _index;
	}
	
	@Override
	public IntegerIndexedPath getTail() {
		return _tail;
	}
	
	@Override
	public IntegerIndexedPath extend(Object... components) {
		if(components == null) {
			throw new NullPointerException("components");
		}
		LinkedList<Object> cs = new LinkedList<Object>();
		cs.addAll(Arrays.asList(components));
		return extend(cs);
	}
	
	private IntegerIndexedPath extend(LinkedList<Object> components) {
		if(components.size() == 0) {
			return this;
		} else if(_tail == null && _index == null && components.getFirst() instanceof Integer) {
			Integer index = (Integer)components.remove();
			if(index < 0) throw new IllegalArgumentException("components: path indices must not be negative");
			return new IntegerIndexedPath(_head, index, null).extend(components);
		} else {
			return new IntegerIndexedPath(
					_head,
					_index,
					((_tail == null) ? new IntegerIndexedPath(components) :
										_tail.extend(components)));
		}
	}
	
	@Override
	public boolean equals(Object obj) {
		if(obj == null) return false;
		if(!(obj instanceof IntegerIndexedPath)) return false;
		IntegerIndexedPath other = (IntegerIndexedPath)obj;
		
		// Compares each part with null checks, recursing down the tails.
		return ((_head == other._head) || (_head != null && _head.equals(other._head))) &&
			   ((_index == other._index) || (_index != null && _index.equals(other._index))) &&
			   ((_tail == other._tail) || (_tail != null && _tail.equals(other._tail)));
	}
	
	@Override
	public int hashCode() {
		// For a single node "a" with index 2: ((97+13)*13 + 2)*13 = 18616.
		int h = (((_head == null) ? 0 : _head.hashCode()) + 13) * 13;
		h = (h + ((_index == null) ? 0 : _index.hashCode())) * 13;
		return h + ((_tail == null) ? 0 : _tail.hashCode());
	}

}
