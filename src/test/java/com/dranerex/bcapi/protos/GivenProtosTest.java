/*
 * Loads the generated descriptors of three proto files, checks their package names, and
 * round-trips one message of each through bytes.
 */
package com.dranerex.bcapi.protos;

import static org.junit.Assert.assertEquals;

import com.google.protobuf.Message;
import com.google.protobuf.TextFormat;

import org.junit.Test;

public class GivenProtosTest {

	/**
	 * Merges the text into the given builder, so each call needs a fresh builder. The built
	 * message is serialized and reparsed with its own parser, and equality fails if any field set
	 * in the text is lost on the wire.
	 */
	private static void roundTrip(Message.Builder builder, String text) throws Exception {
		TextFormat.merge(text, builder);
		Message msg = builder.build();
		assertEquals(msg, msg.getParserForType().parseFrom(msg.toByteArray()));
	}

	@Test
	public void descriptorsLoadAndMessagesRoundTrip() throws Exception {
		assertEquals("dranerex.bc.proto", ConfigMetaProtos.getDescriptor().getPackage());
		assertEquals("dranerex.bc.proto", ImageProtos.getDescriptor().getPackage());
		assertEquals("com.dranerex.bcapi.protos", GpsProtos.getDescriptor().getOptions().getJavaPackage());
		roundTrip(ConfigMetaProtos.ConfigMetaSet.newBuilder(), "configMetas { path: 'a.b' name: 'b' enumText: 'x' }");
		roundTrip(GpsProtos.GPS.newBuilder(), "gpsSwitch { enabled: true } gpsPos { gpsLat: '51.5' gpsAlt: 12.5 }");
		roundTrip(ImageProtos.BreadCrumbImageContainer.newBuilder(),
			"image { filename: 'f' size: 3 v10factory { name: 'n' blob: 'b' } modeldb { md5: 'm' } }");
	}
}
