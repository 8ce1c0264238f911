/*
 * Represents a dotted path of protobuf field names, checked against a message Descriptor, in which
 * a repeated field may carry an index or key taken from the same component list. The path is an
 * immutable chain of nodes. Each node holds a field name, its descriptor, an optional index and
 * the rest of the chain, which is resolved against that field's message type. extend and parent
 * rebuild nodes instead of changing them, and getRepeatedIndex turns a node's index into a list
 * position in a given message.
 */
package com.dranerex.bcapi.util.proto;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.Descriptors.FieldDescriptor.Type;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.dranerex.bcapi.util.Utilities;

import java.util.Arrays;
import java.util.LinkedList;

public class IndexedProtoPath implements IndexedPath<Object,Object> {
	
	/**
	 * The list is copied because the constructor consumes it from the front.
	 */
	public static IndexedProtoPath build(Descriptors.Descriptor root, Object... components) {
		if(components == null) throw new NullPointerException("components");
		return new IndexedProtoPath(root, new LinkedList<Object>(
				Arrays.asList(components)));
	}
	
	public static IndexedProtoPath build(
			IndexedProtoPath path,
			Object... components) {
		return build(path._root, components);
	}
	
	public static IndexedProtoPath build(
			Descriptor root,
			String pathString) {
		if(pathString == null) throw new NullPointerException("path");
		// Starts from the empty path, whose fields are all null, and extends it once for each
		// piece that Utilities.split returns.
		IndexedProtoPath path = build(root);
		for(String component : Utilities.split(pathString, '.')) {
			path = path.extend(component);
		}
		return path;
	}
	
	public static IndexedProtoPath build(IndexedProtoPath path, String pathString) {
		return build(path._root, pathString);
	}
	
	private final Descriptor _root;
	
	private final String _head;
	
	private final FieldDescriptor _field;
		
	/**
	 * This can be any type, and is null when the component list gives no index.
	 */
	private final Object _index;
	
	private final IndexedProtoPath _tail;
	
	/**
	 * Holds the field names only, without indices; it is null for the empty path.
	 */
	private final String _path;
	
	private IndexedProtoPath(Descriptor root, LinkedList<Object> components) {
		_root = root;
		if(components.size() > 0) {
			Object firstComponent = components.remove();
			if(firstComponent == null) {
				throw new BadPathException("components: all components must be non-null");
			}
			if(firstComponent instanceof String) {
				_head = (String)firstComponent;
				if(_head.isEmpty()) throw new BadPathException("components: path components must be non-empty");
				_field = _root.findFieldByName(_head);
				if(_field == null) {
					throw new PathNotFoundException("components: path component is invalid: component[" + _head + "]");
				}
				// Only a repeated field takes the next component as its index, whatever its type.
				// For example, ["items", 3, "name"] gives head items, index 3 and a tail built
				// from ["name"], with path "items.name". If items were not repeated, the 3 would
				// head the tail and throw BadPathException.
				if(_field.isRepeated() && components.size() > 0) {
					_index = components.remove();
				} else {
					_index = null;
				}
				_tail = components.size() == 0 ? null : 
					new IndexedProtoPath(_field.getMessageType(), components);
				_path = (_tail == null) ? _head :
					_head + "." + _tail.getPath();
			} else {
				throw new BadPathException("components: path must begin with a string path component: " +
						firstComponent.getClass());
			}
		} else {
			_head = null;
			_field = null;
			_index = null;
			_tail = null;
			_path = null;
		}
	}
	
	/**
	 * Used when rebuilding a chain. _root is taken from the message type that contains the field.
	 */
	private IndexedProtoPath(
			String head,
			Object index,
			FieldDescriptor descriptor,
			IndexedProtoPath tail) {
		// Looks nothing up and checks nothing; callers pass the parts of an already validated
		// node.
		_root = descriptor.getContainingType();
		_head = head;
		_index = index;
		_field = descriptor;
		_tail = tail;
		_path = _head + ((_tail == null) ? "" :
			"." + _tail.getPath());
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
	public Object getIndex() {
		return _index;
	}
	
	@Override
	public IndexedProtoPath getTail() {
		return _tail;
	}
	
	public FieldDescriptor getField() {
		return _field;
	}
	
	@Override
	public IndexedProtoPath extend(Object... components) {
		if(components == null) {
			throw new BadPathException("components: must not be null");
		}
		return extend(new LinkedList<Object>(Arrays.asList(components)));
	}
	
	/**
	 * Hands the components down to the last node, which builds a new tail from its field's message
	 * type, and copies every node on the way so the original path is left unchanged. The
	 * components must start with a field name, because the tail constructor rejects a leading
	 * index.
	 */
	private IndexedProtoPath extend(LinkedList<Object> components) {
		if(components.size() == 0) {
			return this;
		} else if(_head == null) {
			return new IndexedProtoPath(_root, components);
		} else {
			return new IndexedProtoPath(_head, _index, _field, 
					((_tail == null) ? new IndexedProtoPath(_field.getMessageType(), components) : _tail.extend(components)));
		}
	}
	
	/**
	 * Strips the last element, together with its index, off of the path.
	 * @return the parent path, or <code>null</code> if this path has
	 * only one element.
	 */
	public IndexedProtoPath parent() {
		// For a.b.c, the c node returns null, so b is rebuilt without a tail and a is rebuilt
		// around the new b, giving a.b.
		return (_tail == null) ? null : 
			new IndexedProtoPath(_head, _index, _field, _tail.parent());
	}
	
	@Override
	public boolean equals(Object obj) {
		if(obj == null) return false;
		if(!(obj instanceof IndexedProtoPath)) return false;
		IndexedProtoPath other = (IndexedProtoPath)obj;
		// The first test matches nodes whose parts are the same objects, and the second compares
		// them with equals, recursing down the tails. _root and _field are not compared.
		return ((_head == other._head) && (_index == other._index) && (_tail == other._tail)) ||
			   ((_head == null ? other._head == null : _head.equals(other._head)) &&
				(_index == null ? other._index == null : _index.equals(other._index)) &&
				(_tail == null ? other._tail == null : _tail.equals(other._tail)));
	}
	
	@Override
	public int hashCode() {
		// For the empty path this gives (0+13)*13 = 169, then 169*13 = 2197.
		int h = (((_head == null) ? 0 : _head.hashCode()) + 13) * 13;
		h = (h + ((_index == null) ? 0 : _index.hashCode())) * 13;
		return h + ((_tail == null) ? 0 : _tail.hashCode());
	}

	public boolean isDranerexRepeated() {
		// True only for a repeated message field whose element type has field number 2 of an enum
		// type named BCRAction.
		if (!(_field.isRepeated() && _field.getType() == Type.MESSAGE))
			return false;
		FieldDescriptor action = _field.getMessageType().findFieldByNumber(2); 	// #2 is bcapi API action field
		if (action == null)
			return false;
		if ((action.getType() != Type.ENUM) || !action.getEnumType().getName().equals("BCRAction"))
			return false;
		return true;
	}
	
	/**
	 * Throws for a field that is not repeated. Scalar elements, and messages without that action
	 * field, use _index as the position. Otherwise the method scans the elements in order and
	 * returns the first one whose field 1 equals _index, or -1 if none does. For example, field 1
	 * values k1 and k2 with _index k2 return 1.
	 */
	public int getRepeatedIndex(MessageOrBuilder msg) {
		if (_field.isRepeated() == false)
			throw new BadPathException("_field: not repeated");
		if (_field.getType() != Type.MESSAGE) {
			return getIntIndex();
		}
		
		// determine is primitive or dranerex type 
		FieldDescriptor action = _field.getMessageType().findFieldByNumber(2); 	// #2 is bcapi API action field
		if (action == null || (action.getType() != Type.ENUM) || !action.getEnumType().getName().equals("BCRAction")) {
			return getIntIndex();
		}
		FieldDescriptor fld_id = _field.getMessageType().findFieldByNumber(1);
		for (int i=0; i<msg.getRepeatedFieldCount(_field); i++) {
			Message m = (Message)msg.getRepeatedField(_field, i);
			Object val = m.getField(fld_id);
			// With equals, _index must have the same Java type as field 1's value, for example a
			// Long for an int64 field, or no element matches.
			if (val.equals(_index))
				return i;
		}
		return -1;
	}
	
	public int getIntIndex() {
		// A null index also throws here.
		if (!(_index instanceof Integer)) {
			throw new BadPathException("path: not an integer key: index[" + _index + "]");
		}
		return (Integer)_index;
	}
	
	/**
	 * For a.b.c, where a and b have message types A and B, this returns A.B.c, so the last element
	 * stays a field name.
	 */
	public String getTypePath() {
		if(_head == null) {
			return "";
		} else if(_tail == null) {
			return _head;
		} else {
			return _field.getMessageType().getName() + 
					"." + _tail.getTypePath();
		}
	}
	
	
	@SuppressWarnings("serial")
	public static class Exception extends RuntimeException {
		public Exception(String msg) {
			super(msg);
		}
	}

	@SuppressWarnings("serial")
	public static class BadPathException extends Exception {
		public BadPathException(String msg) {
			super(msg);
		}
	}
	
	@SuppressWarnings("serial")
	public static class PathNotFoundException extends Exception {
		public PathNotFoundException(String msg) {
			super(msg);
		}
	}
	
}
