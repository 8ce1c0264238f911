/*
 * Converts protobuf messages to and from a fixed-width, big-endian binary layout described by a
 * text-format spec of structures and fields, and also maps a fixed 152-byte header record to and
 * from a SupMessage. Each encoded message is one fragment: a 4-byte magic, a flag byte plus 24-bit
 * structure id, then every spec field in ascending id order, each with its own flag byte, 24-bit
 * id and a value of fixed width. Nested messages are not inlined; encode emits a parent fragment
 * followed by its sub-message fragments in depth-first order, and decode consumes a queue of
 * fragments in that same order, recursing whenever a field header says a sub-message follows. The
 * Structures lookup built once from the spec is shared by all encode, decode and render calls.
 */
package com.dranerex.bcapi.ipabcapicb;

import com.google.protobuf.ByteString;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.EnumValueDescriptor;
import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.DynamicMessage;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.TextFormat;
import com.dranerex.bcapi.protos.BCAPIProtos.BCMessage;
import com.dranerex.bcapi.protos.IpabcapicbProtos;
import com.dranerex.bcapi.util.Utilities;
import com.dranerex.sup.SupProtos.SupMessage;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Collection;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Queue;
import java.util.Set;
import java.util.TreeMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class IpabcapicbEncoder {
	private static final Logger log = LoggerFactory.getLogger(IpabcapicbEncoder.class);

	public static final int BYPASS_PORT = 55555;
	/**
	 * Leads every fragment and every SupMessage record; each decoder rejects input whose first int
	 * differs.
	 */
	public static final int MAGIC = 0xf7345985;
	/**
	 * Eight bytes: the magic int plus the int holding message flags and structure id.
	 */
	public static final int HEADER_LENGTH = Integer.SIZE / 8 * 2;
	/**
	 * FLAG_FIRST and FLAG_LAST are ORed into the message header's flag byte, at offset 4, to mark
	 * the first and last fragment of a sequence; a lone fragment carries both, giving 0xC0.
	 */
	public static final int FLAG_FIRST = 0x80;
	public static final int FLAG_LAST = (byte)0x40;
	/**
	 * FLAG_PRESENT and FLAG_ON_THE_WIRE live in the top byte of each field header; the wire flag
	 * is set only on present, non-repeated message fields whose sub-message follows as its own
	 * fragment.
	 */
	public static final int FLAG_PRESENT = 0x80;
	public static final int FLAG_ON_THE_WIRE = (byte)0x40;

	public static class Encoded {
		public final byte[] buffer;

		public Encoded (byte[] buffer) {
			this.buffer = buffer;
		}
	}

	/**
	 * Cursor over a byte array for big-endian reads and writes; every call advances the offset by
	 * the bytes it consumes, with no bounds checks beyond Java's array index checks.
	 */
	private static class BypassBuffer {
		private int _offset;
		private byte[] _bytes;

		public BypassBuffer(int length) {
			_bytes = new byte[length];
			_offset = 0;
		}

		public BypassBuffer(byte[] bytes) {
			_bytes = bytes;
			_offset = 0;
		}

		public int offset() {
			return _offset;
		}

		public byte[] bytes() {
			return _bytes;
		}

		public boolean hasRemaining() {
			return _bytes.length - _offset > 0;
		}

		public void skip(int length) {
			_offset += length;
		}

		/**
		 * Advances over padding and fails on the first non-zero byte, leaving the offset just past
		 * that byte.
		 */
		public void readZeros(int length) throws IOException {
			final int limit = _offset + length;

			for (int i = _offset; i < limit; ++i) {
				if (_bytes[_offset++] != 0) {
					throw new IOException("zeros expected: non-zero data encountered");
				}
			}
		}

		public byte readByte() {
			return _bytes[_offset++];
		}

		/**
		 * Returns the two bytes as an unsigned value from 0 to 65535.
		 */
		public int readShort() {
			return ((_bytes[_offset++] & 0xff) << 8)
				| (_bytes[_offset++] & 0xff);
		}

		public int readInt() {
			return ((_bytes[_offset++] & 0xff) << 24)
				| ((_bytes[_offset++] & 0xff) << 16)
				| ((_bytes[_offset++] & 0xff) << 8)
				| (_bytes[_offset++] & 0xff);
		}

		/**
		 * Reads length bytes as a big-endian unsigned value; decode uses it with length 3 for
		 * 24-bit ids, so bytes 00 00 2A give 42, and with length 1 for a flag byte.
		 */
		public int readPartialInt(int length) {
			int result = 0;

			for (int shift = (length - 1) * Byte.SIZE; shift >= 0; shift -= Byte.SIZE) {
				result |= (_bytes[_offset++] & 0xff) << shift;
			}

			return result;
		}

		public long readLong() {
			return ((_bytes[_offset++] & 0xffL) << 56)
				| ((_bytes[_offset++] & 0xffL) << 48)
				| ((_bytes[_offset++] & 0xffL) << 40)
				| ((_bytes[_offset++] & 0xffL) << 32)
				| ((_bytes[_offset++] & 0xffL) << 24)
				| ((_bytes[_offset++] & 0xffL) << 16)
				| ((_bytes[_offset++] & 0xffL) << 8)
				| (_bytes[_offset++] & 0xffL);
		}

		/**
		 * Reads a 4-byte length prefix, capped at the slot width length, then that many bytes; a
		 * negative prefix is rejected.
		 */
		public byte[] readBytes(int length) throws IOException {
			final int actualLength = Math.min(length, readInt());

			if (actualLength < 0) {
				throw new IOException("invalid byte array length: " + actualLength);
			}

			byte[] result = new byte[actualLength];

			int i;

			for (i = 0; i < actualLength; ++i) {
				result[i] = _bytes[_offset++];
			}

			// Skips the unused rest of the fixed slot so the next field starts at a constant
			// offset: with length 8 and prefix 3, five padding bytes are passed over.
			_offset += length - i;

			return result;
		}

		/**
		 * Reads a fixed-width, zero-terminated UTF-8 string with no length prefix; copying stops
		 * at the first zero byte but the whole width is always consumed.
		 */
		public String readRawBytes(int length) throws IOException {
			final int actualLength = length;

			byte[] rawResult = new byte[length];

			int i;

			for (i = 0; i < actualLength; ++i) {
				if (_bytes[_offset] == 0) {
					break;
				}

				rawResult[i] = _bytes[_offset++];
			}

			_offset += length - i;

			try {
				return new String(rawResult, 0, i, "UTF-8");
			} catch (UnsupportedEncodingException e) {
				throw new IOException(e);
			}
		}

		/**
		 * Relies on the caller knowing the width; each absent value is written as this many zero
		 * bytes so slot sizes never vary.
		 */
		public void writeZeros(int length) {
			for (int i = 0; i < length; ++i) {
				_bytes[_offset++] = 0x0;
			}
		}

		public void writeByte(byte value) {
			_bytes[_offset++] = value;
		}

		public void writeShort(int value) {
			_bytes[_offset++] = (byte)((value >>> 8) & 0xff);
			_bytes[_offset++] = (byte)(value & 0xff);
		}

		public void writeInt(int value) {
			_bytes[_offset++] = (byte)((value >>> 24) & 0xff);
			_bytes[_offset++] = (byte)((value >>> 16) & 0xff);
			_bytes[_offset++] = (byte)((value >>> 8) & 0xff);
			_bytes[_offset++] = (byte)(value & 0xff);
		}

		public void writeLong(long value) {
			_bytes[_offset++] = (byte)((value >>> 56) & 0xffL);
			_bytes[_offset++] = (byte)((value >>> 48) & 0xffL);
			_bytes[_offset++] = (byte)((value >>> 40) & 0xffL);
			_bytes[_offset++] = (byte)((value >>> 32) & 0xffL);
			_bytes[_offset++] = (byte)((value >>> 24) & 0xffL);
			_bytes[_offset++] = (byte)((value >>> 16) & 0xffL);
			_bytes[_offset++] = (byte)((value >>> 8) & 0xffL);
			_bytes[_offset++] = (byte)(value & 0xffL);
		}

		/**
		 * Writes a 4-byte length prefix and then the bytes into a slot of fixed width length; the
		 * padding is skipped rather than written, so it stays zero only because a new byte array
		 * is zero-filled.
		 */
		public void writeBytes(byte[] bytes, int length) {
			final int actualLength = Math.min(length, bytes.length);

			writeInt(actualLength);

			int i;

			for (i = 0; i < actualLength; ++i) {
				_bytes[_offset++] = bytes[i];
			}

			_offset += length - i;
		}

		/**
		 * Counterpart of readRawBytes: writes up to length UTF-8 bytes without a prefix,
		 * truncating longer strings, and leaves the rest of the slot zero so a reader stops at the
		 * first zero.
		 */
		public void writeRawBytes(String string, int length) throws IOException {
			try {
				final byte[] bytes = string.getBytes("UTF-8");

				final int actualLength = Math.min(length, bytes.length);

				for (int i = 0; i < actualLength; ++i) {
					_bytes[_offset++] = bytes[i];
				}

				_offset += length - actualLength;
			} catch (UnsupportedEncodingException e) {
				throw new IOException(e);
			}
		}
	}

	// ----------------------------------------------------------------
	// definitions of protocol
	//

	public static class Field {
		private final IpabcapicbProtos.Field _spec;

		public Field(IpabcapicbProtos.Field spec) {
			_spec = spec;
		}

		public IpabcapicbProtos.Field spec() {
			return _spec;
		}

		/*
		 * Length of the field header plus its value.
		 */
		public int getEncodedLength() {
			// Widths include the 4-byte field header: BOOL 4+1, four-byte scalars 4+4, eight-byte
			// scalars 4+8 (written as 4*3), and BYTES or STRING header plus length prefix plus the
			// spec length, so a length of 16 gives 24.
			switch (_spec.getType()){
			case BOOL:
				return Byte.SIZE / Byte.SIZE + Integer.SIZE / Byte.SIZE;
			case INT32:
			case UINT32:
			case FLOAT:
			case ENUM:
				return Integer.SIZE / Byte.SIZE * 2;
			case INT64:
			case UINT64:
			case DOUBLE:
				return Integer.SIZE / Byte.SIZE * 3;
			case BYTES:
			case STRING:
				return Integer.SIZE / Byte.SIZE + _spec.getLength() + Integer.SIZE / Byte.SIZE;
			case MESSAGE:
				// A message field carries no inline value; only a repeated one adds a 4-byte
				// element count after the header.
				return Integer.SIZE / Byte.SIZE
					+ (_spec.getRepeated()
						? Integer.SIZE / Byte.SIZE
						: 0);
			}

			return Integer.SIZE / Byte.SIZE;
		}

		/**
		 * Repeated fields are never flagged present, so their headers carry only the id and, for
		 * messages, the count.
		 */
		private boolean getPresence(MessageOrBuilder msg, FieldDescriptor field) {
			return ! field.isRepeated() && msg.hasField(field);
		}

		/*
		 * DATA is accepted, or decoded, but values which are complex objects, like
		 * message fields or repeated elements are omitted.
		 */
		public int decode(BypassBuffer buffer, Message.Builder msg, FieldDescriptor field, int flags) throws IOException {
			// Reads the value that follows the header, whose flag byte the caller has already
			// split off. It returns the number of sub-message fragments the caller must consume
			// next: the count for a repeated message, 1 for a present message with the wire flag,
			// otherwise 0.
			boolean presence = (flags & FLAG_PRESENT) != 0;
			boolean wire = (flags & FLAG_ON_THE_WIRE) != 0;

			switch (_spec.getType()){
			case INT32:
			case UINT32:
				if (presence) {
					msg.setField(field, buffer.readInt());
				} else {
					buffer.readZeros(Integer.SIZE / Byte.SIZE);
				}
				break;
			case INT64:
			case UINT64:
				if (presence) {
					msg.setField(field, buffer.readLong());
				} else {
					buffer.readZeros(Integer.SIZE / Byte.SIZE * 2);
				}
				break;
			case FLOAT:
				if (presence) {
					msg.setField(field, Float.intBitsToFloat(buffer.readInt()));
				} else {
					buffer.readZeros(Integer.SIZE / Byte.SIZE);
				}
				break;
			case DOUBLE:
				if (presence) {
					msg.setField(field, Double.longBitsToDouble(buffer.readLong()));
				} else {
					buffer.readZeros(Integer.SIZE / Byte.SIZE * 2);
				}
				break;
			case STRING:
				try {
					if (presence) {
						final byte []bytes = buffer.readBytes(_spec.getLength());
						msg.setField(field, new String(bytes, "UTF-8"));
					} else {
						// An absent string or byte array occupies its length prefix plus full slot
						// width, all of which must be zero.
						buffer.readZeros(_spec.getLength() + Integer.SIZE / Byte.SIZE);
					}
				} catch (UnsupportedEncodingException e) {
					throw new IOException("failed to decode string bytes", e);
				}
				break;
			case BYTES:
				if (presence) {
					msg.setField(field, ByteString.copyFrom(buffer.readBytes(_spec.getLength())));
				} else {
					buffer.readZeros(_spec.getLength() + Integer.SIZE / Byte.SIZE);
				}
				break;
			case BOOL:
				if (presence) {
					msg.setField(field, buffer.readByte() != 0 ? true : false);
				} else {
					buffer.readZeros(Byte.SIZE / Byte.SIZE);
				}
				break;
			case MESSAGE:
				// Repeated message fields are read before presence is checked because they never
				// carry the presence flag; the count decides how many fragments follow.
				if (field.isRepeated()) {
					return buffer.readInt();
				}

				if (presence) {
					if (wire) {
						// Caller is given responsibility to obtain sub-message.
						return 1;
					}

					// Present without the wire flag means the sub-message was set but had no
					// fields of its own to send, so an empty instance restores its presence.
					msg.setField(field, DynamicMessage.getDefaultInstance(field.getMessageType()));
				}
				break;
			case ENUM:
				if (presence) {
					msg.setField(field, field.getEnumType().findValueByNumber(buffer.readInt()));
				} else {
					buffer.readZeros(Integer.SIZE / Byte.SIZE);
				}
			}

			return 0;
		}

		/*
		 * Writes the field header and value. Message fields carry only presence, plus
		 * the "on the wire" flag when their sub-message follows as a separate fragment;
		 * encoding the sub-messages themselves is left up to the caller.
		 */
		public int encode(BypassBuffer buffer, MessageOrBuilder msg, FieldDescriptor field, int flags) throws IOException {
			// Writes one field header and its fixed-width value at the buffer's current offset.
			// For message fields flags is the number of sub-message fragments the caller produced;
			// the return value is that count for repeated messages, otherwise 1 when the field is
			// present and 0 when not.
			if (_spec.getRepeated() != field.isRepeated()) {
				throw new IOException(String.format("spec doesn't match field: repeated mismatch: name[%s] spec[%b] field[%b]",
						_spec.getName(),
						_spec.getRepeated(),
						field.isRepeated()));
			}

			final int initialOffset = buffer.offset();

			boolean presence = getPresence(msg, field);

			// The id is masked to 24 bits because the top byte of the header is reserved for
			// flags; presence sets 0x80000000.
			int header = _spec.getId() & 0xffffff;

			if (presence) {
				header |= FLAG_PRESENT << Byte.SIZE * 3;
			}

			buffer.writeInt(header);

			switch (_spec.getType()){
			case INT32:
			case UINT32:
				if (presence) {
					buffer.writeInt((Integer)msg.getField(field));
				} else {
					buffer.writeZeros(Integer.SIZE / Byte.SIZE);
				}
				break;
			case INT64:
			case UINT64:
				if (presence) {
					buffer.writeLong((Long)msg.getField(field));
				} else {
					buffer.writeZeros(Integer.SIZE / Byte.SIZE * 2);
				}
				break;
			case FLOAT:
				if (presence) {
					buffer.writeInt(Float.floatToRawIntBits((Float)msg.getField(field)));
				} else {
					buffer.writeZeros(Integer.SIZE / Byte.SIZE);
				}
				break;
			case DOUBLE:
				if (presence) {
					buffer.writeLong(Double.doubleToRawLongBits((Double)msg.getField(field)));
				} else {
					buffer.writeZeros(Integer.SIZE / Byte.SIZE * 2);
				}
				break;
			case BOOL:
				if (presence) {
					buffer.writeByte((byte)((Boolean)msg.getField(field) ? 0x1 : 0x0));
				} else {
					buffer.writeZeros(Byte.SIZE / Byte.SIZE);
				}
				break;
			case STRING:
				if (presence) {
					// Strings are measured in UTF-8 bytes, so a limit of 8 rejects a 3-character
					// string whose characters need 3 bytes each.
					final byte [] bytes = ByteString.copyFromUtf8((String)msg.getField(field)).toByteArray();

					if (bytes.length > _spec.getLength()) {
						throw new IOException(String.format("byte array too long: name[%s] expected[%d] actual[%d]",
								_spec.getName(),
								_spec.getLength(),
								bytes.length));
					}

					buffer.writeBytes(bytes, _spec.getLength());
				} else {
					buffer.writeZeros(_spec.getLength() + Integer.SIZE / Byte.SIZE);
				}
				break;
			case BYTES:
				if (presence) {
					final byte [] bytes = ((ByteString)msg.getField(field)).toByteArray();

					if (bytes.length > _spec.getLength()) {
						throw new IOException(String.format("byte array too long: name[%s] expected[%d] actual[%d]",
								_spec.getName(),
								_spec.getLength(),
								bytes.length));
					}

					buffer.writeBytes(bytes, _spec.getLength());
				} else {
					buffer.writeZeros(_spec.getLength() + Integer.SIZE / Byte.SIZE);
				}
				break;
			case MESSAGE:
				// For repeated messages flags holds the element count, written as the value and
				// returned.
				if (field.isRepeated()) {
					buffer.writeInt(flags);
					return flags;
				}

				if (presence) {
					// The flag byte is patched afterwards because the header was already written;
					// big-endian order puts the flag byte at the header's first byte.
					if (flags > 0) {
						buffer.bytes()[initialOffset] |= FLAG_ON_THE_WIRE;
					}

					return 1;
				}
				break;
			case ENUM:
				if (presence) {
					buffer.writeInt(((EnumValueDescriptor)msg.getField(field)).getNumber());
				} else {
					buffer.writeZeros(Integer.SIZE / Byte.SIZE);
				}
			}

			// Scalars report presence so the caller can tell whether the structure had any set
			// field at all.
			return presence ? 1 : 0;
		}

		/*
		 * Debugging interface.
		 */
		public String render(BypassBuffer buffer) {
			int header = buffer.readInt();

			// Splits the header the same way the encoder builds it: top byte flags, low 24 bits
			// id.
			int flags = (header >> (Byte.SIZE * 3)) & 0xff;
			int id = header & 0xffffff;

			boolean presence = (flags & FLAG_PRESENT) > 0;
			boolean wire = (flags & FLAG_ON_THE_WIRE) > 0;

			log.trace("field: " + _spec.getName());

			// Fields must appear in the spec's ascending id order; a different id means the
			// fragment and spec disagree.
			if (id != _spec.getId()) {
				throw new RuntimeException(String.format("spec doesn't match field: id mismatch: name[%s] actualId[%d] observedId[%d]",
						_spec.getName(),
						_spec.getId(),
						id));
			}

			String value = "";
			Integer repeatCount = null;

			switch (_spec.getType()){
			case INT32:
			case UINT32:
				value = Integer.toString(buffer.readInt());
				break;
			case INT64:
			case UINT64:
				value = Long.toString(buffer.readLong());
				break;
			case FLOAT:
				value = Float.toString(Float.intBitsToFloat(buffer.readInt()));
				break;
			case DOUBLE:
				value = Double.toString(Double.longBitsToDouble(buffer.readLong()));
				break;
			case BOOL:
				value = Byte.toString(buffer.readByte());
				break;
			case STRING:
				try {
					value = new String(buffer.readBytes(_spec.getLength()), "UTF-8");
				} catch (IOException e) {
					throw new RuntimeException(e);
				}
				break;
			case BYTES:
				try {
					value = Utilities.bytesToHex(buffer.readBytes(_spec.getLength()));
				} catch (IOException e) {
					throw new RuntimeException(e);
				}
				break;
			case MESSAGE:
				// Values are read even for absent fields because absent slots are zero-filled with
				// the same width, keeping the cursor aligned.
				if (_spec.getRepeated()) {
					repeatCount = buffer.readInt();
				}
				break;
			case ENUM:
				value = Integer.toString(buffer.readInt());
			}

			return String.format("  field %d%s: %s: %s%s\n",
					id,
					Utilities.combineAndWrapIntelligently(",", " (", ")",
							presence ? "presence" : null,
							wire ? "wire" : null),
					_spec.getName(),
					value,
					Utilities.combineAndWrapIntelligently("", " (length: ", ")",
							repeatCount != null ? repeatCount.toString() : null));
		}
	}

	public static class Structure {
		private final IpabcapicbProtos.Structure _spec;
		/**
		 * A TreeMap keyed by field id makes getFields return fields in ascending id order, which
		 * is the order encode writes them and render reads them.
		 */
		private final Map<Integer, Field> _fields;

		public Structure(IpabcapicbProtos.Structure spec, Map<String, IpabcapicbProtos.Field> fields) {
			_fields = new TreeMap<Integer, Field>();
			_spec = spec;

			for (Entry<String, IpabcapicbProtos.Field> field : fields.entrySet()) {
				_fields.put(field.getValue().getId(), new Field(field.getValue()));
			}
		}

		public Field get(Integer id) {
			return _fields.get(id);
		}

		public List<Field> getFields() {
			List<Field> fields = new LinkedList<Field>();
			fields.addAll(_fields.values());
			return fields;
		}

		public IpabcapicbProtos.Structure spec() {
			return _spec;
		}

		/*
		 * Length of the message header plus all of its fields.
		 */
		public int getEncodedLength() {
			// Example: one INT32 and one STRING of length 16 give 8 + 8 + 24 = 40 bytes, the exact
			// buffer size encode allocates.
			int len = HEADER_LENGTH;

			for (Field field : _fields.values()) {
				len += field.getEncodedLength();
			}

			return len;
		}
	}

	/**
	 * Indexes structures both by numeric id, used when decoding a fragment header, and by name,
	 * used when encoding by descriptor full name, so spec names must match proto full names.
	 */
	public static class Structures {
		private final Map<Integer, Structure> _structuresById;
		private final Map<String, Structure> _structuresByName;

		public Structures(Map<String, IpabcapicbProtos.Structure> msgs) {
			_structuresById = new HashMap<Integer, Structure>();
			_structuresByName = new HashMap<String, Structure>();

			for (Map.Entry<String, IpabcapicbProtos.Structure> msg : msgs.entrySet()) {
				Map<String, IpabcapicbProtos.Field> fields = new HashMap<String, IpabcapicbProtos.Field>();

				for (IpabcapicbProtos.Field field : msg.getValue().getFieldList()) {
					fields.put(field.getName(), field);
				}

				_structuresById.put(msg.getValue().getId(), new Structure(msg.getValue(), fields));
				_structuresByName.put(msg.getKey(), new Structure(msg.getValue(), fields));
			}
		}

		public Structure get(int id) {
			return _structuresById.get(id);
		}

		public Structure get(String name) {
			return _structuresByName.get(name);
		}

		public Collection<Structure> get() {
			return new LinkedList<Structure>(_structuresById.values());
		}
	}

	/**
	 * Parses the text-format spec and indexes it by structure name; on a parse failure it logs and
	 * returns null, leaving the encoder without a spec.
	 */
	private static Structures initSpec(String db) {
		try {
			IpabcapicbProtos.Spec.Builder spec = IpabcapicbProtos.Spec.newBuilder();

			TextFormat.merge(db, spec);

			Map<String, IpabcapicbProtos.Structure> structures = new HashMap<String, IpabcapicbProtos.Structure>();

			for (IpabcapicbProtos.Structure struct : spec.getStructureList()) {
				log.trace("structure: name[{}]", struct.getName());
				structures.put(struct.getName(), struct);
			}

			return new Structures(structures);
		} catch (IOException e) {
			log.error("failed to load ipabcapicb spec", e);
		}

		return null;
	}

	private final Structures _spec;

	public IpabcapicbEncoder(String db) {
		_spec = initSpec(db);
	}

	public Structures getSpec() {
		return _spec;
	}

	/**
	 * Reads the fixed 152-byte record: magic, 4 ignored bytes, qid, max wait, ten node ids, port,
	 * 6 ignored bytes, a 36-byte instance id and a 48-byte address. The result is always built
	 * with a fixed header, REQUEST type and a fixed service name, changed to RESPONSE if the qid's
	 * top bit is set.
	 */
	public SupMessage decodeSup(byte[] encoded) throws IOException {
		BypassBuffer buffer = new BypassBuffer(encoded);

		SupMessage.Builder sup = SupMessage.newBuilder()
			.setHeader(SupMessage.Header.HEADER_VALUE)
			.setMessageType(SupMessage.MessageType.REQUEST)
			.setService("com.dranerex.breadcrumb.v11");

		int magic = buffer.readInt();

		if (magic != MAGIC) {
			throw new IOException("invalid magic: " + magic);
		}

		// These four bytes are written as zeros by encodeSup and ignored here.
		buffer.skip(Integer.SIZE / Byte.SIZE);

		long qid = buffer.readLong();

		// The top bit of the qid marks a response and is cleared before storing, so
		// 0x800000000000002A becomes a RESPONSE with qid 42.
		if ((qid & 0x8000000000000000L) != 0) {
			sup.setMessageType(SupMessage.MessageType.RESPONSE);
			sup.setQid(Long.toString(qid & 0x7fffffffffffffffL));
		} else {
			sup.setQid(Long.toString(qid));
		}

		sup.setMaxWait(buffer.readInt());

		// All ten node id slots are read; only non-zero ones become ENCAPID properties, so zero
		// ids are dropped on the way in.
		for (int i = 0; i < 10; ++i) {
			int nodeId = buffer.readInt();

			if (nodeId != 0) {
				sup.addProperties(SupMessage.Properties.newBuilder()
					.setKey(SUP_KEY_ENCAPID)
					.setValue(Integer.toString(nodeId))
					.buildPartial());
			}
		}

		sup.setOtherPort(buffer.readShort());

		// Skips the 6 bytes that encodeSup fills with zeros after the port.
		buffer.skip(Integer.SIZE / Byte.SIZE + Short.SIZE / Byte.SIZE);

		// An instance id whose first byte is zero reads as empty and adds no property.
		String instanceId = buffer.readRawBytes(36);

		if (! instanceId.isEmpty()) {
			sup.addProperties(SupMessage.Properties.newBuilder()
				.setKey(SUP_KEY_INSTANCEID)
				.setValue(instanceId)
				.buildPartial());
		}

		sup.setOtherAddress(buffer.readRawBytes(48));

		return sup.buildPartial();
	}

	public byte[] encodeSup(SupMessage sup) throws IOException {
		// Sizes the record at 4+4+8+4+40+2+4+2+36+48 = 152 bytes, matching the layout decodeSup
		// reads.
		BypassBuffer buffer = new BypassBuffer(
				Integer.SIZE / Byte.SIZE + Integer.SIZE / Byte.SIZE
				+ Long.SIZE / Byte.SIZE
				+ Integer.SIZE / Byte.SIZE
				+ Integer.SIZE / Byte.SIZE * 10
				+ Short.SIZE / Byte.SIZE + Integer.SIZE / Byte.SIZE + Short.SIZE / Byte.SIZE
				+ 36
				+ 48);

		List<Integer> encapIds = new LinkedList<Integer>();
		String instanceId = null;

		// Properties are collected first because the record stores them at fixed positions; for
		// INSTANCEID the last occurrence wins.
		for (SupMessage.Properties properties : sup.getPropertiesList()) {
			if (SUP_KEY_ENCAPID.equals(properties.getKey())) {
				try {
					encapIds.add(Integer.valueOf(properties.getValue()));
				} catch (NumberFormatException e) {
					// A non-numeric ENCAPID still takes a slot, written as 0, which decodeSup then
					// drops.
					encapIds.add(0);
				}
			} else if (SUP_KEY_INSTANCEID.equals(properties.getKey())) {
				instanceId = properties.getValue();
			}
		}

		buffer.writeInt(MAGIC);
		buffer.writeZeros(Integer.SIZE / Byte.SIZE);

		try {
			// A qid that does not parse as a long fails the whole encode instead of writing a
			// partial record.
			buffer.writeLong(Long.valueOf(sup.getQid())
				| (sup.getMessageType() == SupMessage.MessageType.RESPONSE ? 0x8000000000000000L : 0));
		} catch (NumberFormatException e) {
			throw new IOException("invalid qid", e);
		}

		buffer.writeInt(sup.getMaxWait());

		int encapidCount = 0;

		for (Integer encapId : encapIds) {
			buffer.writeInt(encapId);

			++encapidCount;

			// at most ten encapids are sent, in list order
			if (encapidCount >= 10) {
				break;
			}
		}

		// Unused slots are padded with zeros so the port always lands at the same offset.
		while (encapidCount < 10) {
			buffer.writeInt(0);
			++encapidCount;
		}

		buffer.writeShort(sup.getOtherPort());

		buffer.writeZeros(
				Integer.SIZE / Byte.SIZE
				+ Short.SIZE / Byte.SIZE
				);

		if (instanceId != null) {
			buffer.writeRawBytes(instanceId, 36);
		} else {
			buffer.writeZeros(36); // InstanceId
		}

		// The address is truncated to 48 UTF-8 bytes; a shorter one leaves zeros, which decodeSup
		// reads as its end.
		buffer.writeRawBytes(sup.getOtherAddress(), 48); // address

		// The array is returned as built; every byte was written or left zero, so its length is
		// always 152.
		return buffer.bytes();
	}

	/*
	 * Decodes a message from the sequence of fragments of it and all of its nested
	 * messages.
	 */
	public BCMessage decode(Collection<Encoded> payload) throws IOException {
		// Decodes the fragment sequence produced by encode; the first fragment must be a message
		// of the structure the BCMessage descriptor names.
		BCMessage.Builder msg = BCMessage.newBuilder();
		LinkedList<Integer> path = new LinkedList<Integer>();

		path.addFirst(_spec.get(BCMessage.getDescriptor().getFullName()).spec().getId());

		Queue<Encoded> encoded = new LinkedList<Encoded>(payload);

		decode(encoded, msg);

		// Extra fragments after the root and its nested messages are consumed mean the stream and
		// spec disagree.
		if (! encoded.isEmpty()) {
			throw new IOException("invalid message stream");
		}

		return msg.buildPartial();
	}

	public void decodeSingle(Encoded encoded, Message.Builder msg) throws IOException {
		Queue<Encoded> payload = new LinkedList<Encoded>();
		payload.add(encoded);

		decode(payload, msg);
	}

	private void decode(Queue<Encoded> encoded, Message.Builder msg) throws IOException {
		// Each call takes exactly one fragment from the shared queue and recursion takes one per
		// nested message, so fragments must arrive in the depth-first order encode produced.
		final Encoded payload = encoded.poll();
		final Descriptor msgDesc = msg.getDescriptorForType();

		if (payload == null) {
			throw new IOException("invalid message stream: missing fragment"
					+ ": msg " + msgDesc.getFullName());
		}

		BypassBuffer buffer = new BypassBuffer(payload.buffer);

		int magic = buffer.readInt();

		if (magic != MAGIC) {
			throw new IOException("invalid magic: " + magic
					+ ": msg " + msg.getDescriptorForType().getFullName());
		}

		// message flags
		buffer.skip(Byte.SIZE / Byte.SIZE);

		// The flag byte was skipped, so only the 24-bit structure id is read.
		int id = buffer.readPartialInt(Integer.SIZE / Byte.SIZE - Byte.SIZE / Byte.SIZE);

		Structure msgSpec = _spec.get(id);

		if (msgSpec == null) {
			throw new IOException("invalid message id: " + id
					+ ": msg " + msg.getDescriptorForType().getFullName());
		}

		// Fields are read until the fragment ends; each header is split into a 1-byte flag and a
		// 24-bit id that must exist both in the spec and in the target descriptor.
		while (buffer.hasRemaining()) {
			int fieldFlags = buffer.readPartialInt(Byte.SIZE / Byte.SIZE);

			int fieldId = buffer.readPartialInt(Integer.SIZE / Byte.SIZE - Byte.SIZE / Byte.SIZE);

			Field fieldSpec = msgSpec.get(fieldId);

			if (fieldSpec == null) {
				throw new IOException("invalid field id: not found in spec: " + fieldId
						+ ": msg "
						+ msg.getDescriptorForType().getFullName());
			}

			FieldDescriptor field = msgDesc.findFieldByNumber(fieldId);

			if (field == null) {
				throw new IOException("invalid field id: not found in proto: " + fieldId
						+ ": msg "
						+ msg.getDescriptorForType().getFullName());
			}

			// Sets scalar values on msg directly; for message fields the returned count tells how
			// many following fragments belong to this field.
			int fieldCount = fieldSpec.decode(buffer, msg, field, fieldFlags);

			if (field.getType() == FieldDescriptor.Type.MESSAGE) {
				if (field.isRepeated()) {
					for (int i = 0; i < fieldCount; ++i) {
						DynamicMessage.Builder fieldMsg = DynamicMessage.newBuilder(field.getMessageType());

						decode(encoded, fieldMsg);

						msg.addRepeatedField(field, fieldMsg.buildPartial());
					}
				} else if (fieldCount == 1){
					DynamicMessage.Builder fieldMsg = DynamicMessage.newBuilder(field.getMessageType());

					decode(encoded, fieldMsg);

					msg.setField(field, fieldMsg.buildPartial());
				}
			}
		}
	}

	/*
	 * Sequence of resulting fields will be for a message, followed by all of its
	 * nested messages. Message fields which are not set will also be emitted, so
	 * as to allow deterministic reconstruction of a message.
	 */
	public Collection<Encoded> encode(BCMessage msg) throws IOException {
		// Order of the result is the parent fragment, then each nested fragment in depth-first
		// field order.
		Deque<Encoded> encoded = new LinkedList<Encoded>();

		// Passing false means an empty root, one with no present fields, yields no fragments at
		// all, and then nothing is marked.
		encode(msg, false, encoded);

		if (! encoded.isEmpty()) {
			// first fragment is marked
			encoded.getFirst().buffer[Integer.SIZE / Byte.SIZE] |= FLAG_FIRST;
			// last fragment is marked
			encoded.getLast().buffer[Integer.SIZE / Byte.SIZE] |= FLAG_LAST;
		}

		return encoded;
	}

	/**
	 * Encodes one message into one fragment; passing true forces a fragment even when no field is
	 * set, and the first fragment is returned with both first and last flags.
	 */
	public Encoded encodeSingle(MessageOrBuilder msg) throws IOException {
		Deque<Encoded> encoded = new LinkedList<Encoded>();

		encode(msg, true, encoded);

		if (encoded.isEmpty()) {
			throw new IOException("failed to encode proto to bypass: message not found in spec: "
					+ msg.getDescriptorForType().getFullName());
		}

		// first fragment is marked
		encoded.getFirst().buffer[Integer.SIZE / Byte.SIZE] |= FLAG_FIRST;
		// last fragment is marked
		encoded.getFirst().buffer[Integer.SIZE / Byte.SIZE] |= FLAG_LAST;

		return encoded.getFirst();
	}

	/**
	 * Builds one fragment for msg and appends it, followed by its sub-message fragments, to
	 * encoded. It returns false without appending when the structure or any spec field is missing
	 * from the descriptor; otherwise it returns whether any field was present. The fragment is
	 * appended only when wire is true or a field was present.
	 */
	private boolean encode(MessageOrBuilder msg, boolean wire, Deque<Encoded> encoded) throws IOException {
		Structure msgSpec = _spec.get(msg.getDescriptorForType().getFullName());

		if (msgSpec == null) {
			log.trace("not found: msg[{}]", msg.getDescriptorForType().getFullName());
			return false;
		}

		// The buffer is sized exactly from the spec, so the fixed-width writes that follow fill it
		// completely.
		BypassBuffer buffer = new BypassBuffer(msgSpec.getEncodedLength());

		buffer.writeInt(MAGIC);

		int id = msgSpec.spec().getId();

		// The id is written with a zero flag byte; first and last flags are ORed in later by the
		// public encode methods.
		buffer.writeInt(id);

		// Tracks fields set on the proto; each spec field removes its own, so any left over have
		// no place in the layout.
		Set<FieldDescriptor> unencodedFields = new HashSet<FieldDescriptor>();

		for (FieldDescriptor field : msg.getAllFields().keySet()) {
			if ((field.isRepeated() && msg.getRepeatedFieldCount(field) > 0) || msg.hasField(field)) {
				unencodedFields.add(field);
			}
		}

		LinkedList<Encoded> subMsgs = new LinkedList<Encoded>();

		boolean present = false;

		// Sub-messages are encoded before their parent's field header because the header needs
		// their count or wire flag; their fragments are held in subMsgs until the parent's own
		// fragment is added.
		for (Field fieldSpec : msgSpec.getFields()) {
			FieldDescriptor field = msg.getDescriptorForType().findFieldByNumber(fieldSpec.spec().getId());

			if (field == null) {
				log.trace("not found: msg[{}] fieldId[{}] fieldName[{}]",
						msg.getDescriptorForType().getFullName(),
						fieldSpec.spec().getId(),
						fieldSpec.spec().getName());
				return false;
			}

			unencodedFields.remove(field);

			int flags = 0;

			if (field.getType() == FieldDescriptor.Type.MESSAGE) {
				if (field.isRepeated()) {
					// Repeated elements pass wire true so each one yields a fragment even when
					// empty, keeping the count written in the header equal to the fragments that
					// follow.
					for (int i = 0; i < msg.getRepeatedFieldCount(field); ++i) {
						encode((MessageOrBuilder)msg.getRepeatedField(field, i), true, subMsgs);
						flags += 1;
					}
				} else if (msg.hasField(field)) {
					if (encode((MessageOrBuilder)msg.getField(field), false, subMsgs)) {
						flags = 1;
					}
				}
			}

			if (fieldSpec.encode(buffer, msg, field, flags) > 0) {
				present = true;
			}
		}

		// Checked after the loop so every spec field has had a chance to claim its proto field.
		if (! unencodedFields.isEmpty()) {
			throw new IOException("failed to encode proto to bypass: the proto has unencodeable fields set");
		}

		// Parent first, then its sub-messages, gives the depth-first order that decode consumes.
		if (wire || present) {
			encoded.add(new Encoded(buffer.bytes()));
			encoded.addAll(subMsgs);
		}

		return present;
	}

	/**
	 * Encodes msg and appends each fragment as one hex line to a log file named after key; the
	 * writer is closed even if encoding fails.
	 */
	public void dumpEncoding(String key, BCMessage msg) throws IOException {
		FileWriter writer = null;

		try {
			writer = new FileWriter(new File("/tmp/ipabcapicb-" + key + ".log"), true);

			Collection<Encoded> encoded = encode(msg);

			for (Encoded fragment : encoded) {
				writer.append(Utilities.bytesToHex(fragment.buffer));
				writer.append('\n');
			}
		} finally {
			if (writer != null) {
				writer.close();
			}
		}
	}

	/**
	 * Produces a readable dump of one fragment for debugging, returning null instead of throwing
	 * on a bad magic or unknown structure id.
	 */
	public String render(Encoded fragment) {
		BypassBuffer buffer = new BypassBuffer(fragment.buffer);

		int magic = buffer.readInt();

		if (magic != MAGIC) {
			log.error("render: invalid magic: magic[{}]", Integer.toHexString(magic));
			return null;
		}

		int id = buffer.readInt();
		// The message header's top byte holds FLAG_FIRST and FLAG_LAST; the low 24 bits are the
		// structure id.
		int flags = (id >> Byte.SIZE * 3) & 0xff;

		id &= 0xffffff;

		boolean first = (flags & FLAG_FIRST) > 0;
		boolean last = (flags & FLAG_LAST) > 0;

		Structure spec = _spec.get(id);

		if (spec == null) {
			log.error("render: structure doesn't exist: id[{}]", id);
			return null;
		}

		StringBuilder builder = new StringBuilder();

		builder.append(String.format("message %d%s: %s\n",
				id,
				Utilities.combineAndWrapIntelligently(",", " (", ")",
					first ? "first" : null,
					last ? "last" : null),
				spec.spec().getName()));

		// Each field render reads its own header and value, so fields must be walked in spec order
		// to keep the cursor aligned.
		for (Field fieldSpec : spec.getFields()) {
			builder.append(fieldSpec.render(buffer));
		}

		return builder.toString();
	}

	/**
	 * Property keys used by decodeSup and encodeSup to carry node ids and the instance id.
	 */
	private static final String SUP_KEY_ENCAPID = "ENCAPID";
	private static final String SUP_KEY_INSTANCEID = "INSTANCEID";
}
