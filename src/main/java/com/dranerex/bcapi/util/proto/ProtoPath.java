/*
 * Represents a dotted path of protobuf field names, without indices, checked against a root
 * Descriptor, and uses it to copy only the data along that path from a message into a builder.
 * Nodes form an immutable chain in which each tail is resolved against the message type of its
 * node's field, and extend copies nodes down to the last one. reduce walks the chain in step with
 * the input, visits every element of a repeated field and drops sub-results that
 * ProtoUtils.isEmpty reports as empty.
 */
package com.dranerex.bcapi.util.proto;

import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.dranerex.bcapi.util.Utilities;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.Map;

public class ProtoPath implements Path<String> {
	
	/**
	 * The list is copied because the constructor consumes it from the front.
	 */
	public static ProtoPath build(
			Descriptor root,
			String... components) {
		if(components == null) throw new NullPointerException("components");
		return new ProtoPath(root, 
				new LinkedList<String>(Arrays.<String>asList(components)));
	}
	
	public static ProtoPath build(
			ProtoPath path,
			String... components) {
		return build(path._root, components);
	}
	
	public static ProtoPath build(
			Descriptor root,
			String pathString) {
		if(pathString == null) throw new NullPointerException("path");
		return new ProtoPath(root, 
				new LinkedList<String>(Utilities.split(pathString, '.')));
	}
	
	public static ProtoPath build(
			ProtoPath path,
			String pathString) {
		return build(path._root, pathString);
	}
	
	private final Descriptor _root;
	
	private final String _head;
	
	private final FieldDescriptor _field;
		
	private final ProtoPath _tail;
	
	private final String _path;
	
	private ProtoPath(Descriptor root, LinkedList<String> components) {
		_root = root;
		// Null or empty components are dropped before each name at every level of recursion, so
		// ["", "a", null, "b"] builds the same path as ["a", "b"], and a list with nothing else
		// gives the empty path.
		while(!components.isEmpty() &&
				(components.getFirst() == null || components.getFirst().isEmpty())) {
			components.removeFirst();
		}
		if(components.size() > 0) {
			_head = components.removeFirst();
			if(_head == null) {
				throw new BadPathException("components: all components must be non-null");
			} else if(_head.isEmpty()) {
				throw new BadPathException("components: path components must be non-empty");
			}
			
			// The name is looked up in _root. An unknown name throws PathNotFoundException, which
			// names the descriptor.
			_field = _root.findFieldByName(_head);
			if(_field == null) {
				throw new PathNotFoundException("components: path component is invalid: component[" + _head + "] descriptor[" + root.getFullName() + "]");
			}
			_tail = components.size() == 0 ? null : 
					new ProtoPath(_field.getMessageType(), components);
			_path = (_tail == null) ? _head :
				_head + "." + _tail.getPath();
		} else {
			_head = null;
			_field = null;
			_tail = null;
			_path = null;
		}
	}
	
	private ProtoPath(
			String head,
			FieldDescriptor descriptor,
			ProtoPath tail) {
		_root = descriptor.getContainingType();
		_head = head;
		_field = descriptor;
		_tail = tail;
		// tail must be non-null; extend always supplies one.
		_path = _head + "." + _tail.getPath();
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
	public ProtoPath getTail() {
		return _tail;
	}
	
	public FieldDescriptor getField() {
		return _field;
	}
	
	@Override
	public ProtoPath extend(String... components) {
		if(components == null) {
			throw new BadPathException("components: must not be null");
		}
		return extend(new LinkedList<String>(Arrays.<String>asList(components)));
	}
	
	/**
	 * Hands the components down to the last node, which resolves them against its field's message
	 * type, and copies every node on the way.
	 */
	private ProtoPath extend(LinkedList<String> components) {
		if(components.size() == 0) {
			return this;
		} else if(_head == null) {
			return new ProtoPath(_root, components);
		} else {
			return new ProtoPath(
					_head,
					_field,
					((_tail == null) ? new ProtoPath(_field.getMessageType(), components) : _tail.extend(components)));
		}
	}
	
	@Override
	public boolean equals(Object obj) {
		if(obj == null) return false;
		if(!(obj instanceof ProtoPath)) return false;
		ProtoPath other = (ProtoPath)obj;
		
		// Unlike IndexedProtoPath, _root takes part in equality. Nodes made by extend take their
		// root from the field's containing type, so they match the same path built directly.
		return (Utilities.equals(_root, other._root)) &&
			   (Utilities.equals(_head, other._head)) &&
			   (Utilities.equals(_tail, other._tail));
	}
	
	@Override
	public int hashCode() {
		return Utilities.hash(_root, _head, _tail);
	}
	
	/**
	 * For a.b.c, where a and b have message types A and B, this returns A.B.c.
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
	
	
	public void reduce(MessageOrBuilder input, Message.Builder output) {
		// Descriptors are compared by identity, so input and output must both have exactly _root
		// as their type.
		if(input.getDescriptorForType() != _root) {
			throw new IllegalArgumentException("input: wrong type");
		}
		if(output.getDescriptorForType() != _root) {
			throw new IllegalArgumentException("output: wrong type");
		}
		if(_field == null) {
			// The empty path copies every field that getAllFields lists.
			for(Map.Entry<FieldDescriptor, Object> entry : 
				input.getAllFields().entrySet()) {
				output.setField(entry.getKey(), entry.getValue());
			}
			return;
		} else if(_field.isRepeated()) {
			// Each element is reduced into its own new builder, and only a result that is not
			// reported empty is appended. Elements are added to whatever the output already holds.
			int count = input.getRepeatedFieldCount(_field);
			for(int i = 0; i < count; ++i) {
				if(_tail != null) {
					Message.Builder tail = output.newBuilderForField(_field);
					_tail.reduce((MessageOrBuilder)input.getRepeatedField(_field, i), tail);
					if(!ProtoUtils.isEmpty(tail)) {
						output.addRepeatedField(_field, tail.buildPartial());
					}
				} else {
					output.addRepeatedField(_field, input.getRepeatedField(_field, i));
				}
			}
		} else {
			// Only a set field is visited. getFieldBuilder edits the output's nested builder in
			// place, so an empty result clears the field rather than leaving it set but empty.
			if(input.hasField(_field)) {
				if(_tail != null) {
					Message.Builder tail = output.getFieldBuilder(_field);
					_tail.reduce((MessageOrBuilder)input.getField(_field), tail);
					if(ProtoUtils.isEmpty(tail)) {
						output.clearField(_field);
					}
				} else {
					output.setField(_field, input.getField(_field));
				}
			}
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
