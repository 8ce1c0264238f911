/*
 * Checks IpabcapicbEncoder and IpabcapicbGenerator against one text spec that gives each structure
 * an id and each field an id, a type and optional bounds. The first test round-trips a hand-built
 * BCMessage through fragments, checks the rendered first fragment and drives the Bypass streams
 * over a scripted byte stream. The second test fills messages at random from the spec and checks
 * that each value stays within its bounds.
 */
package com.dranerex.bcapi.ipabcapicb;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dranerex.bcapi.protos.BCAPIProtos.BCMessage;
import com.dranerex.bcapi.protos.CommonProtos.Role;
import com.dranerex.bcapi.session.BcapiEncoding;
import com.dranerex.bcapi.session.BypassBcapiEncoding;
import com.dranerex.bcapi.session.MutableBreadCrumbSessionStats;
import com.google.protobuf.DescriptorProtos;
import com.google.protobuf.Descriptors;
import com.google.protobuf.DynamicMessage;
import com.google.protobuf.TextFormat;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Collection;

import org.junit.Test;

public class IpabcapicbTest {
	/**
	 * As the second test shows, min is inclusive and max exclusive, so sequenceNumber lands in
	 * 0..999. length caps the size of a STRING or BYTES value, and enumConstant fixes the enum
	 * value, which the test expects to be VIEW for role ('2') and WARNING for status ('1').
	 */
	private static final String SPEC = "structure { name: 'dranerex.bc.proto.BCMessage' id: 1"
		+ " field { id: 1 name: 'sequenceNumber' type: INT64 min: '0' max: '1000' } field { id: 2 name: 'ack' type: BOOL }"
		+ " field { id: 3 name: 'auth' type: MESSAGE } field { id: 7 name: 'configResult' type: MESSAGE repeated: true }"
		+ " field { id: 16 name: 'watchResponse' type: MESSAGE } }"
		+ " structure { name: 'dranerex.bc.proto.BCMessage.Auth' id: 2 field { id: 2 name: 'role' type: ENUM enumConstant: '2' }"
		+ " field { id: 3 name: 'challengeOrResponse' type: BYTES length: 8 } field { id: 8 name: 'compressionMask' type: INT32 min: '1' max: '7' } }"
		+ " structure { name: 'dranerex.bc.proto.BCMessage.Result' id: 3 field { id: 1 name: 'status' type: ENUM enumConstant: '1' }"
		+ " field { id: 2 name: 'description' type: STRING min: '3' length: 12 regex: '[a-z]+' } }";

	private final IpabcapicbEncoder encoder = new IpabcapicbEncoder(SPEC);

	@Test
	public void encodesToFragmentsDecodesRendersAndSendsOnAck() throws Exception {
		BCMessage.Builder builder = BCMessage.newBuilder();
		TextFormat.merge("sequenceNumber: 5 ack: true auth { role: CO challengeOrResponse: 'nonce' }"
			+ " configResult { status: FAILURE description: 'bad' } configResult { status: SUCCESS }", builder);
		BCMessage msg = builder.build();
		// Four is the fragment count this particular message yields, and decode must be given the
		// whole collection to rebuild an equal message.
		Collection<IpabcapicbEncoder.Encoded> fragments = encoder.encode(msg);
		assertEquals(4, fragments.size());
		assertEquals(msg, encoder.decode(fragments));
		String rendered = encoder.render(fragments.iterator().next());
		// The render gives the structure id and whether this is the first fragment, then one line
		// per field with its spec id and flags. The boolean ack renders as 1, and the nested auth
		// message renders empty after the colon, with the wire flag.
		assertTrue(rendered, rendered.startsWith("message 1 (first): dranerex.bc.proto.BCMessage\n"
			+ "  field 1 (presence): sequenceNumber: 5\n  field 2 (presence): ack: 1\n  field 3 (presence,wire): auth: \n"));

		// The device's ack, a frame of an unknown type (dropped), then a reply.
		BCMessage reply = BCMessage.newBuilder().setSequenceNumber(6).build();
		// Holds what the device sends: header bytes written by hand, with the reply's size cast to
		// a single byte, followed by the reply's serialized bytes.
		ByteArrayOutputStream wire = new ByteArrayOutputStream();
		wire.write(new byte[] {0, 0, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 0, 0, 9, 0, 0, 0, (byte) reply.getSerializedSize(), 0, 0, 0, 0});
		reply.writeTo(wire);
		ByteArrayOutputStream sent = new ByteArrayOutputStream();
		BcapiEncoding.Streams streams = new BypassBcapiEncoding.Factory(encoder)
			.createStreams(new ByteArrayInputStream(wire.toByteArray()), sent, new MutableBreadCrumbSessionStats());
		assertEquals(reply, streams.in.readMessage());
		streams.out.writeMessage(reply); // one fragment, let through by the ack read above
		// The bytes written to sent must equal the encoder's own first fragment of reply, so the
		// out stream adds no framing of its own around it.
		assertArrayEquals(encoder.encode(reply).iterator().next().buffer, sent.toByteArray());
	}

	@Test
	public void populatesWithinTheSpecsRangesAndRoundTrips() throws Exception {
		BCMessage.Builder builder = BCMessage.newBuilder();
		IpabcapicbGenerator.populateMessage(encoder.getSpec(), 1, builder);
		BCMessage msg = builder.build();
		assertTrue(msg.getSequenceNumber() >= 0 && msg.getSequenceNumber() < 1000);
		assertTrue(msg.getAuth().getCompressionMask() >= 1 && msg.getAuth().getCompressionMask() < 7);
		assertTrue(msg.getAuth().getChallengeOrResponse().size() <= 8);
		assertEquals(Role.VIEW, msg.getAuth().getRole());
		assertEquals(BCMessage.Result.Status.WARNING, msg.getConfigResult(0).getStatus());
		assertTrue(msg.getConfigResult(0).getDescription().matches("[a-z]{3,12}"));
		// With probability 1 every field is filled, and an empty nested message is still attached.
		assertTrue(msg.hasAck() && msg.hasWatchResponse());
		assertEquals(msg, encoder.decode(encoder.encode(msg)));

		// A double with no bounds stays finite; a uint32 keeps its low 32 bits in the int.
		DescriptorProtos.DescriptorProto.Builder type = DescriptorProtos.DescriptorProto.newBuilder().setName("Numbers");
		type.addFieldBuilder().setName("d").setNumber(1).setType(DescriptorProtos.FieldDescriptorProto.Type.TYPE_DOUBLE);
		type.addFieldBuilder().setName("u").setNumber(2).setType(DescriptorProtos.FieldDescriptorProto.Type.TYPE_UINT32);
		Descriptors.Descriptor numbers = Descriptors.FileDescriptor.buildFrom(DescriptorProtos.FileDescriptorProto.newBuilder()
			.setName("numbers.proto").setPackage("t").addMessageType(type).build(), new Descriptors.FileDescriptor[0])
			.findMessageTypeByName("Numbers");
		// The UINT32 bounds lie above Integer.MAX_VALUE (2147483647), so the generator has to
		// store each value as a signed int. For example, 3000000000 is held as -1294967296, and
		// Integer.toUnsignedLong turns it back into 3000000000.
		IpabcapicbEncoder.Structures spec = new IpabcapicbEncoder("structure { name: 't.Numbers' id: 1 field { id: 1 name: 'd'"
			+ " type: DOUBLE } field { id: 2 name: 'u' type: UINT32 min: '3000000000' max: '4000000000' } }").getSpec();
		// The values are random, so 100 draws give the bounds and finiteness checks many chances
		// to catch a bad value.
		for (int i = 0; i < 100; i++) {
			DynamicMessage.Builder numbersBuilder = DynamicMessage.newBuilder(numbers);
			IpabcapicbGenerator.populateMessage(spec, 1, numbersBuilder);
			assertTrue(Double.isFinite((Double) numbersBuilder.getField(numbers.findFieldByName("d"))));
			long u = Integer.toUnsignedLong((Integer) numbersBuilder.getField(numbers.findFieldByName("u")));
			assertTrue(u + "", u >= 3000000000L && u < 4000000000L);
		}
	}
}
