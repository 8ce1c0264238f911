/*
 * Checks the ProtoUtils diff tools on a message type built at run time from a text
 * FileDescriptorProto: a keyed list L whose items carry an int key, a BCRAction and a string. One
 * test builds two lists and checks, in turn, the diff, the merge of that diff back into the left
 * list, the masked text report, the flattened map and the path reduction. The shared type field is
 * set first, and the msg helper depends on it.
 */
package com.dranerex.bcapi.util.proto;

import static org.junit.Assert.assertEquals;

import com.dranerex.bcapi.protos.CommonProtos;
import com.dranerex.bcapi.protos.RuleProtos.RuleSet;
import com.google.protobuf.DescriptorProtos.FileDescriptorProto;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.DynamicMessage;
import com.google.protobuf.TextFormat;

import org.junit.Test;

public class ProtoUtilsTest {
	// A keyed list: field 1 of each item is its key, field 2 its BCRAction.
	private static final String PROTO = "name: 'k.proto' dependency: 'Common.proto' message_type { name: 'L'"
		+ " field { name: 'items' number: 1 label: LABEL_REPEATED type: TYPE_MESSAGE type_name: '.L.Item' }"
		+ " nested_type { name: 'Item' field { name: 'k' number: 1 label: LABEL_OPTIONAL type: TYPE_INT32 }"
		+ " field { name: 'act' number: 2 label: LABEL_OPTIONAL type: TYPE_ENUM type_name: '.dranerex.bc.proto.BCRAction' }"
		+ " field { name: 'w' number: 3 label: LABEL_OPTIONAL type: TYPE_STRING } } }";

	private Descriptor type;

	/**
	 * Parses text format into a message of type, so it works only after the test has set type.
	 */
	private DynamicMessage msg(String text) throws Exception {
		DynamicMessage.Builder builder = DynamicMessage.newBuilder(type);
		TextFormat.merge(text, builder);
		return builder.build();
	}

	@Test
	public void diffMergeDiffToStringFlattenAndReduce() throws Exception {
		FileDescriptorProto.Builder proto = FileDescriptorProto.newBuilder();
		TextFormat.merge(PROTO, proto);
		// CommonProtos' descriptor is passed as a dependency so that the BCRAction enum named in
		// PROTO resolves; buildFrom would reject the file otherwise.
		type = FileDescriptor.buildFrom(proto.build(), new FileDescriptor[] {CommonProtos.getDescriptor()}).findMessageTypeByName("L");
		DynamicMessage left = msg("items { k: 1 act: ADD w: 'x' } items { k: 2 act: ADD w: 'y' }");
		DynamicMessage right = msg("items { k: 1 act: ADD w: 'z' } items { k: 3 act: ADD w: 'q' }");

		DynamicMessage.Builder diff = DynamicMessage.newBuilder(type);
		ProtoUtils.diff(left, right, diff);
		// Key 1 is in both lists with w changed, so the diff carries right's whole item. Key 3 is
		// only on the right and is added. Key 2 is only on the left and comes back, after the
		// others, as its key with act DELETE.
		assertEquals(msg("items { k: 1 act: ADD w: 'z' } items { k: 3 act: ADD w: 'q' } items { k: 2 act: DELETE }"), diff.build());
		DynamicMessage.Builder merged = left.toBuilder();
		ProtoUtils.merge(merged, diff.build());
		// Applying the diff to a copy of left must give exactly right, so the DELETE item removes
		// key 2 rather than being copied in.
		assertEquals(right, merged.build());

		RuleSet rules = RuleSet.newBuilder().addRules(RuleSet.newBuilder().addRulesBuilder().setPath("items.w").setIsWriteOnly(true)).build();
		// Because items.w is write-only, its values print as *** on both sides of item 1's change.
		// Items are labelled by their key, added item 3 lists each field from empty, and removed
		// item 2 lists none.
		assertEquals("items[1]: [changed]\n  w: [***] -> [***]\nitems[3]: [added]\n  k: [] -> [3]\n  act: [] -> [ADD]\n"
			+ "  w: [] -> [***]\nitems[2]: [removed]\n", ProtoUtils.diffToString(left, right, rules));
		// Entries are keyed by list position, not by the item key. The repeated field itself maps
		// to null, and the act field named in the third argument is left out.
		assertEquals("{items=null, items[0].k=1, items[0].w=z, items[1].k=3, items[1].w=q}",
			ProtoUtils.flattenMessage("", right, "act").toString());

		DynamicMessage.Builder reduced = DynamicMessage.newBuilder(type);
		// Reducing right to the path items.w keeps each item but only its w field.
		ProtoPath.build(type, "items.w").reduce(right, reduced);
		assertEquals(msg("items { w: 'z' } items { w: 'q' }"), reduced.build());
		// A path from a string holds field names alone: no name is taken as an index.
		assertEquals("items.w", IndexedProtoPath.build(type, "items.w").getPath());
	}
}
