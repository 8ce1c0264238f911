package com.dranerex.bcapi.util.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.ByteString.Output;
import com.google.protobuf.DescriptorProtos.FileDescriptorProto;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.DescriptorValidationException;
import com.google.protobuf.Descriptors.EnumDescriptor;
import com.google.protobuf.Descriptors.EnumValueDescriptor;
import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.Descriptors.FieldDescriptor.Type;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.DynamicMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.dranerex.bcapi.protos.CommonProtos.BCRAction;
import com.dranerex.bcapi.protos.RuleProtos.Rule;
import com.dranerex.bcapi.protos.RuleProtos.RuleSet;
import com.dranerex.bcapi.util.QuaternaryFunction;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.TreeMap;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;

/**
 * Contains various protobuf related utility functions.
 */
public class ProtoUtils {

    /**
     * These are cached value descriptors. They are compared and set on dynamic messages, which
     * hold enum values as EnumValueDescriptor rather than as the generated enum.
     */
    private static final EnumValueDescriptor BCRACTION_ADD        = BCRAction.ADD       .getValueDescriptor();
    private static final EnumValueDescriptor BCRACTION_DELETE     = BCRAction.DELETE    .getValueDescriptor();
    private static final EnumValueDescriptor BCRACTION_DELETE_ALL = BCRAction.DELETE_ALL.getValueDescriptor();

    /**
     * Detects if a given field is a Repeated Message field, and includes the BCRAction enum type.
     * @param msg the base instance.
     * @param fld the field descriptor.
     * @return if detected as a special repeated field, returns the key field, otherwise returns null.
     */
    public static FieldDescriptor getRajantbufKey(final MessageOrBuilder msg, final FieldDescriptor fld) {
        if (!fld.isRepeated()) {
            return null;
        }

        if (fld.getType() != FieldDescriptor.Type.MESSAGE) {
            return null;
        }

        // Field 2 is the action slot by convention. The type name, not the field name, decides
        // whether the convention applies.
        final FieldDescriptor action = fld.getMessageType().findFieldByNumber(2);
        if (action == null) {
            return null;
        }

        if (action.getType() != FieldDescriptor.Type.ENUM) {
            return null;
        }

        if (!"BCRAction".equals(action.getEnumType().getName())) {
            return null;
        }

        // The key is whatever field 1 is. Its type is not checked, so callers must not assume it
        // is a string or an integer.
        return fld.getMessageType().findFieldByNumber(1);
    }

    /**
     * Adds a repeated field for a particular message.  If this field is tagged for special handling (per the bcapi.proto)
     * this method will modify the message to include the correct marking (bcraction=ADD) and index
     * The source field into the target message, if it has a key and repeated.
     * @param out the target message builder.
     * @param fld the repeated field.
     * @param value the message to insert at the end of the list.
     */
    public static void addRepeatedMessage(final Message.Builder out, final IndexedProtoPath fld, final DynamicMessage.Builder value) {
        // Throws IllegalArgumentException when the field is not repeated. Non-message repeated
        // fields are appended unchanged.
        final FieldDescriptor fd = fld.getField();
        if (!fd.isRepeated()) { throw new IllegalArgumentException("fd: not repeated"); }
        if (fd.getType() == FieldDescriptor.Type.MESSAGE) {
            final FieldDescriptor id  = value.getDescriptorForType().findFieldByNumber(1);
            final FieldDescriptor act = value.getDescriptorForType().findFieldByNumber(2);
            // For keyed element types, field 1 is overwritten with the path's index, so any key
            // already set in value is lost. The type of field 1 must accept the value returned by
            // getIndex(), or setField will throw.
            if (      (id  != null)
                   && (act != null)
                   && (act.getType() == FieldDescriptor.Type.ENUM)
                   && (act.getEnumType().getName().equals("BCRAction"))) {
                // NOTE: we force insertion of the proper index when adding to repeated message fields.
                value.setField(id, fld.getIndex());
                // buildPartial is used so that elements missing required fields can still be
                // appended.
                out.addRepeatedField(fd, value.buildPartial());
            } else {
                out.addRepeatedField(fd, value.buildPartial());
            }
        } else {
            out.addRepeatedField(fd, value.buildPartial());
        }
    }

    /** Removes an element from a repeated field.
     *
     * @param out The message to modify.
     * @param fld The repeated field descriptor to modify.
     * @param idx The index to remove.
     * @return true if the repeated field is empty afterwards.
     */
    public static boolean removeRepeatedField(final Message.Builder out, final FieldDescriptor fld, final int idx) {
        // The builder has no way to remove an element by position, so the kept elements are
        // copied, the field is cleared, and the copies are re-added in their original order. An
        // idx that is negative or past the end removes nothing.
        final LinkedList<Object> data = new LinkedList<Object>();
        for (int ii = 0; ii < out.getRepeatedFieldCount(fld); ++ii) {
            if (idx != ii) {
                data.add(out.getRepeatedField(fld, ii));
            }
        }
        out.clearField(fld);
        for (final Object obj : data) {
            out.addRepeatedField(fld, obj);
        }
        // The return value reports emptiness after removal, not whether anything was removed. For
        // example, removing index 0 from a one-element list returns true.
        return out.getRepeatedFieldCount(fld) == 0;
    }

    /**
     * Determines if a message is empty.
     * @param input the input to be checked for had method invocations.
     * @return true if the input has had no specific data set.
     */
    public static boolean isEmpty(final MessageOrBuilder input) {
        // A message that has only unset or default-valued proto3 scalar fields counts as empty.
        // Callers use this to decide whether a computed diff carries anything.
        return input.getAllFields().isEmpty();
    }

    /**
     * Builds a suitable deletion type form the descriptor as per the Dranerex pattern.
     * @param type the descriptor.
     * @return a message with RAction as DELETE_ALL.
     */
    public static Message buildDeleteMessage(final Descriptor type) {
        // Only field 2 is set, to DELETE_ALL; the key is left unset. The element type must have a
        // field 2 that accepts a BCRAction value descriptor, or setField fails. build() is used,
        // so required fields in the type would make this throw.
        return DynamicMessage.newBuilder(type).setField(type.findFieldByNumber(2), BCRAction.DELETE_ALL.getValueDescriptor()).build();
    }

    /**
     * Marks the input as add for dranerex.
     * @param msg the message to be marked as add.
     * @return the modified input.
     */
    public static Message.Builder markAsAdd(final Message.Builder msg) {
        // The message is changed in place and also returned for chaining. Field 2 must exist and
        // be the BCRAction enum.
        return msg.setField(msg.getDescriptorForType().findFieldByNumber(2), BCRACTION_ADD);
    }

    /**
     * Generates a string of the type for representation purposes.
     * @param dynamic the exemplar input.
     * @return the string representation of the type.
     */
    public static String typeToString(final Message dynamic) {
        // The output starts with the type name, then one indented line per field, recursing into
        // message and enum types. Repeated fields are shown in brackets, for example "  ports :
        // [INT32]".
        final StringBuilder buffer = new StringBuilder();
        final Descriptor desc = dynamic.getDescriptorForType();
        buffer.append(desc.getName());
        buffer.append("\n");
        descToString(desc, buffer, "  ");
        return buffer.toString();
    }

    /**
     * Each nesting level adds two spaces. A message type that contains itself would recurse
     * without end here.
     */
    private static void descToString(final Descriptor desc, final StringBuilder buff, final String prefix) {
        for (final FieldDescriptor fld : desc.getFields()) {
            buff.append(prefix);
            buff.append(fld.getName());
            buff.append(" : ");
            switch (fld.getType()) {

                case BOOL:
                case BYTES:
                case DOUBLE:
                case FIXED32:
                case FIXED64:
                case FLOAT:
                // GROUP is printed as a plain type name. It is not expanded like MESSAGE.
                case GROUP:
                case INT32:
                case INT64:
                case SFIXED32:
                case SFIXED64:
                case SINT32:
                case SINT64:
                case STRING:
                case UINT32:
                case UINT64: {
                    if (fld.isRepeated()) {
                        buff.append("[");
                    }
                    buff.append(fld.getType().toString());
                    if (fld.isRepeated()) {
                        buff.append("]");
                    }
                    buff.append("\n");
                    break;
                }

                case MESSAGE: {
                    if (fld.isRepeated()) {
                        buff.append("[");
                    }
                    buff.append(fld.getMessageType().getName());
                    if (fld.isRepeated()) {
                        buff.append("]");
                    }
                    buff.append("\n");
                    descToString(fld.getMessageType(), buff, prefix + "  ");
                    break;
                }

                case ENUM: {
                    if (fld.isRepeated()) {
                        buff.append("[");
                    }
                    buff.append(fld.getType().toString());
                    if (fld.isRepeated()) {
                        buff.append("]");
                    }
                    buff.append("\n");
                    // Enum values are printed two spaces deeper than the prefix passed in, so they
                    // sit under the enum field line.
                    enumDescToString(fld.getEnumType(), buff, prefix + "  ");
                    break;
                }

            } // switch
        } // for
    }

    private static void enumDescToString(final EnumDescriptor desc, final StringBuilder buff, final String prefix) {
        for (final EnumValueDescriptor val : desc.getValues()) {
            buff.append(prefix);
            buff.append("  ");
            buff.append(val.getName());
            buff.append("\n");
        }
    }

    /** Returns a diff string suitable for visual inspection, with defaults.
     *
     * @param left Left input.
     * @param right Right input.
     */
    public static String diffToString(final MessageOrBuilder left, final MessageOrBuilder right, final RuleSet rules) {
        // The rules decide which primitive values appear in clear text and which appear as "***".
        return diffToString(left, right, rules, "");
    }

    /** Returns a diff string suitable for visual inspection.
     *
     * @param left Left input.
     * @param right Right input.
     * @param indent indentation prefix to prepend.
     */
    public static String diffToString(final MessageOrBuilder left, final MessageOrBuilder right, final RuleSet rules, final String indent) {
        final StringBuilder buffer = new StringBuilder();
        // The path starts at the left input's type, so left must not be null here, even though the
        // recursive helpers accept a null left.
        final IndexedProtoPath          path = IndexedProtoPath.build(left.getDescriptorForType());
        final WriteOnlyFilter           writeOnlyFilter = new WriteOnlyFilter(rules);
        diffToString(left, right, buffer, path, writeOnlyFilter, indent);
        return buffer.toString();
    }

    /** Returns a diff string suitable for visual inspection.
     *
     * @param left Left input.
     * @param right Right input.
     * @param output The output buffer to append to.
     * @param indent The indentation prefix.
     */
    private static void diffToString(final MessageOrBuilder left, final MessageOrBuilder right, final StringBuilder output, final IndexedProtoPath path, final WriteOnlyFilter writeOnlyFilter, final String indent) {

        // Fields are taken from the right input's descriptor because left may be null, meaning
        // "nothing before". Right must never be null.
        for (final FieldDescriptor fld : right.getDescriptorForType().getFields()) {

            if (fld.isRepeated()) {
                if (fld.getType() == FieldDescriptor.Type.MESSAGE) {
                    diffToStringRepeatedMessage(left, right, fld, output, path.extend(fld.getName()), writeOnlyFilter, indent);
                } else {
                    // Repeated primitive fields are not compared. Only a marker line is written
                    // for them, whether or not they changed.
                    output.append(indent).append(fld.getName()).append(" [repeated primitive]\n");
                }
            } else if (fld.getType() == FieldDescriptor.Type.MESSAGE) {
                    diffToStringMessage(left, right, fld, output, path.extend(fld.getName()), writeOnlyFilter, indent);
            } else {
                diffToStringPrimitive(left, right, fld, output, path.extend(fld.getName()), writeOnlyFilter, indent);
            }

        } // for each field...

    } // method

    /** Differences in repeated message fields.
    *
    * @param left The left input.
    * @param right The right input.
    * @param fld The repeated field.
    * @param output The output buffer to append to.
    * @param indent The indentation prefix.
    */
    private static void diffToStringRepeatedMessage(final MessageOrBuilder left, final MessageOrBuilder right, final FieldDescriptor fld, final StringBuilder output, final IndexedProtoPath path, final WriteOnlyFilter writeOnlyFilter, final String indent) {
        // Elements are matched by the value of field 1, not by position. If two left elements
        // share a key, the later one wins and the earlier one is neither diffed nor reported as
        // removed.
        final HashMap<Object, Message> mapping = new HashMap<Object, Message>();
        if (left != null) {
            for (int ii = 0; ii < left.getRepeatedFieldCount(fld); ++ii) {
                final Message input = (Message)left.getRepeatedField(fld, ii);
                final Object key = input.getField(input.getDescriptorForType().findFieldByNumber(1));  // key field always #1
                mapping.put(key, input);
            }
        }

        for (int ii = 0; ii < right.getRepeatedFieldCount(fld); ++ii) {
            final Message value = (Message)right.getRepeatedField(fld, ii);
            final Object key = value.getField(value.getDescriptorForType().findFieldByNumber(1));
            // remove() both pairs the elements and marks them as seen. Whatever remains in mapping
            // after this loop existed only on the left.
            final Message pair = mapping.remove(key);
            final StringBuilder nested = new StringBuilder();
            // The same path is passed down without an element index, so rule lookups for nested
            // fields do not depend on the element's position.
            diffToString(pair,
                         value,
                         nested,
                         path,
                         writeOnlyFilter,
                         indent + "  ");
            // A matched element with no nested differences produces no output at all.
            if (nested.length() > 0) {
                output.append(indent).append(fld.getName()).append("[").append(key.toString()).append("]").append(": [").append((pair == null) ? "added" : "changed").append("]\n");
                output.append(nested);
            }
        }

        // Removal order follows HashMap iteration and is unspecified.
        for (final Object key : mapping.keySet()) {
            output.append(indent).append(fld.getName()).append("[").append(key.toString()).append("]").append(": [removed]\n");
        }
    }

    /** Differences involving option nested message fields.
    *
    * @param left The left input.
    * @param right The right input.
    * @param fld The message field.
    * @param output The output buffer to append to.
    * @param indent The indentation prefix.
    */
    private static void diffToStringMessage(final MessageOrBuilder left, final MessageOrBuilder right, final FieldDescriptor fld, final StringBuilder output, final IndexedProtoPath path, final WriteOnlyFilter writeOnlyFilter, final String indent) {
        // A null left, or an unset field on the left, is reported as "added" only if the nested
        // diff against null is non-empty.
        if ((left != null) && (left.hasField(fld))) {
            if (right.hasField(fld)) {
                final Message lhs = (Message)left.getField(fld);
                final Message rhs = (Message)right.getField(fld);

                final StringBuilder nested = new StringBuilder();
                diffToString(lhs,
                             rhs,
                             nested,
                             path,
                             writeOnlyFilter,
                             indent + "  ");
                if (nested.length() > 0) {
                    output.append(indent).append(fld.getName()).append(": [changed]\n");
                    output.append(nested);
                }
            } else {
                final Message lhs = (Message)left.getField(fld);
                output.append(indent).append(fld.getName()).append(": [removed]\n");
            }
        } else if (right.hasField(fld)) {
            final Message rhs = (Message)right.getField(fld);
            final StringBuilder nested = new StringBuilder();
            diffToString(null,
                         rhs,
                         nested,
                         path,
                         writeOnlyFilter,
                         indent + "  ");
            if (nested.length() > 0) {
                output.append(indent).append(fld.getName()).append(": [added]\n");
                output.append(nested);
            }
        }
    }

    /**
     * Differences in primitive fields.
     * @param left the left input.
     * @param right the right input.
     * @param fld the field.
     * @param output the output buffer to append to.
     * @param indent the indentation prefix.
     */
    private static void diffToStringPrimitive(final MessageOrBuilder left, final MessageOrBuilder right, final FieldDescriptor fld, final StringBuilder output, final IndexedProtoPath path, final WriteOnlyFilter writeOnlyFilter, final String indent) {
        // The rule is looked up once per field path. When the path's rule marks it write-only,
        // both the old and the new values are masked, but the line still shows that something
        // changed.
        final boolean allow = writeOnlyFilter.allow(path);
        final String HIDDEN = "***";
        if ((left != null) && (left.hasField(fld))) {
            if (right.hasField(fld)) {
                final Object lhs = left.getField(fld);
                final Object rhs = right.getField(fld);
                // Comparison uses equals on the boxed values, so enum values compare as
                // descriptors and bytes as ByteString.
                if (!lhs.equals(rhs)) {
                    output.append(indent).append(fld.getName()).append(": [").append(allow ? lhs.toString() : HIDDEN).append("] -> [").append(allow ? rhs.toString() : HIDDEN).append("]\n");
                }
            } else {
                final Object lhs = left.getField(fld);
                output.append(indent).append(fld.getName()).append(": [").append(allow ? lhs.toString() : HIDDEN).append("] -> []\n");
            }
        } else if (right.hasField(fld)) {
            final Object rhs = right.getField(fld);
            output.append(indent).append(fld.getName()).append(": [] -> [").append(allow ? rhs.toString() : HIDDEN).append("]\n");
        }
    }

    /**
     * A function for filtering data.
     */
    public interface FilterFunction extends QuaternaryFunction<MessageOrBuilder, FieldDescriptor, Integer, IndexedProtoPath, Boolean> {}

    /** Remove stuff from a proto buffer.
     *
     * This keeps the entries that pass the filter function.
     *
     * @param input The input buffer.
     * @param output The output buffer.
     * @param permit A function to determine whether to permit the data to pass through.
     */
    public static void filter(final MessageOrBuilder input, final Message.Builder output, final FilterFunction permit) {
        // The filter keeps only the entries the function approves. Output should be a fresh
        // builder, because fields are added or set into it rather than replaced wholesale.
        filter(input, output, IndexedProtoPath.build(input.getDescriptorForType()), permit);
    }

    private static void filter(final MessageOrBuilder input, final Message.Builder output, final IndexedProtoPath path, final FilterFunction permit) {
        for (final FieldDescriptor fld : input.getDescriptorForType().getFields()) {

            if (fld.isRepeated()) {
                if (fld.getType() == FieldDescriptor.Type.MESSAGE) {
                    filterRepeatedMessage(input, output, fld, path,  permit);
                } else {
                    filterRepeatedPrimitive(input, output, fld, path, permit);
                }
            } else if (fld.getType() == FieldDescriptor.Type.MESSAGE) {
                filterMessage(input, output, fld, path, permit);
            } else {
                filterPrimitive(input, output, fld, path, permit);
            }

        } // for each field...
    } // method

    /** Remove stuff from a repeated message field.
    *
    * @param input The input buffer.
    * @param output The output buffer.
    * @param fld The message field.
    * @param permit A function to determine whether to permit the data to pass through.
    */
    public static void filterRepeatedMessage(final MessageOrBuilder input, final Message.Builder output, final FieldDescriptor fld, final IndexedProtoPath path, final FilterFunction permit) {
        // Each element gets an indexed path such as name[ii]. The function is called with ii and
        // decides per element. Rejected elements are dropped, so the indices of later kept
        // elements shift down in the output.
        for (int ii = 0; ii < input.getRepeatedFieldCount(fld); ++ii) {
            final IndexedProtoPath          value = path.extend(fld.getName(), ii);
            if (permit.call(input, fld, ii, value)) {
                final Message                  left = (Message)input.getRepeatedField(fld, ii);
                // Approval of the element does not copy it whole. Its fields are filtered again
                // inside a fresh builder, so a nested rejection still removes data.
                final DynamicMessage.Builder   copy = DynamicMessage.newBuilder(fld.getMessageType());
                filter(left,
                       copy,
                       value,
                       permit);
                output.addRepeatedField(fld, copy.buildPartial());
            }
        } // for each repeated item...

    } // method

    /** Remove stuff from a repeated primitive field.
    *
    * @param input The input buffer.
    * @param output The output buffer.
    * @param fld The message field.
    * @param permit A function to determine whether to permit the data to pass through.
    */
    public static void filterRepeatedPrimitive(final MessageOrBuilder input, final Message.Builder output, final FieldDescriptor fld, final IndexedProtoPath path, final FilterFunction permit) {
        for (int ii = 0; ii < input.getRepeatedFieldCount(fld); ++ii) {
            final IndexedProtoPath          value = path.extend(fld.getName(), ii);
            if (permit.call(input, fld, ii, value)) {
                output.addRepeatedField(fld, input.getRepeatedField(fld, ii));
            }
        }

    }

    /** Remove stuff from a nested message field.
    *
    * @param input The input buffer.
    * @param output The output buffer.
    * @param fld The message field.
    * @param permit A function to determine whether to permit the data to pass through.
    */
    public static void filterMessage(final MessageOrBuilder input, final Message.Builder output, final FieldDescriptor fld, final IndexedProtoPath path, final FilterFunction permit) {
        if (!input.hasField(fld)) { return; }

        final IndexedProtoPath      value = path.extend(fld.getName());
        // A null index tells the filter function that the field is not repeated. A rejected
        // message is dropped together with everything under it.
        if (permit.call(input, fld, null, value)) {
            final Message               left = (Message)input.getField(fld);
            final DynamicMessage.Builder copy = DynamicMessage.newBuilder(fld.getMessageType());
            filter(left, copy, value, permit);
            output.setField(fld, copy.buildPartial());
        }
    }

    /** Remove stuff from a primitive field.
    *
    * @param input The input buffer.
    * @param output The output buffer.
    * @param fld The message field.
    * @param permit A function to determine whether to permit the data to pass through.
    */
    public static void filterPrimitive(final MessageOrBuilder input, final Message.Builder output, final FieldDescriptor fld, final IndexedProtoPath path, final FilterFunction permit) {
        // Unset fields are skipped before the filter function is consulted, so it never sees
        // absent values.
        if (!input.hasField(fld)) { return; }
        if (permit.call(input, fld, null, path.extend(fld.getName()))) {
            output.setField(fld, input.getField(fld));
        }
    }

    /** Complete diff.
     *
     * @param left Left.
     * @param right Right.
     * @param output receives right with all shared values removed.
     */
    public static void diff(final MessageOrBuilder left, final MessageOrBuilder right, final Message.Builder output) {
        // The output holds right minus values equal in left; unchanged fields are left unset.
        diff(left, right, output, false);
    }

    /** Complete diff.
     *
     * @param left Left.
     * @param right Right.
     * @param output the output buffer to write too.
     * @param delta true if this is a delta specific diff, false if not.
     */
    public static void diff(final MessageOrBuilder left, final MessageOrBuilder right, final Message.Builder output, final boolean delta) {

        // Repeated primitive fields are ignored by diff, so changes to them never reach the
        // output.
        for (final FieldDescriptor fld : right.getDescriptorForType().getFields()) {

            if (fld.isRepeated()) {
                if (fld.getType() == FieldDescriptor.Type.MESSAGE) {
                    diffRepeatedMessage(left, right, fld, output, delta);
                }
            } else if (fld.getType() == FieldDescriptor.Type.MESSAGE) {
                diffMessage(left, right, fld, output, delta);
            } else {
                diffPrimitive(left, right, fld, output);
            }

        } // for each field...

    } // method

    private static void diffRepeatedMessage(final MessageOrBuilder left, final MessageOrBuilder right, final FieldDescriptor fld, final Message.Builder output, final boolean delta) {
        // Replacing the whole list with DELETE_ALL plus ADDs is allowed only in delta mode and
        // only when the element type, at any depth, has no repeated fields.
        final boolean deleteAll = delta && !containsRepeatedFields(fld.getMessageType());

        boolean fallback = false;
        final HashMap<Object, Message> mapping = new HashMap<Object, Message>();
        final HashMap<Object, Integer> indexes = new HashMap<Object, Integer>();
        if (left != null) {
            // When the left list has elements and the right list is empty, a single DELETE_ALL
            // element expresses the change. Nothing else is emitted for this field.
            if ((left.getRepeatedFieldCount(fld) != 0) && (right.getRepeatedFieldCount(fld) == 0)) {
                final Message delete = buildDeleteMessage(fld.getMessageType());
                output.addRepeatedField(fld, delete);
                return;
            }

            for (int ii = 0; ii < left.getRepeatedFieldCount(fld); ++ii) {
                final Message input = (Message)left.getRepeatedField(fld, ii);
                // Each key remembers its left position so that a reorder can be detected below.
                // Duplicate keys keep the last position.
                final Object key = input.getField(input.getDescriptorForType().findFieldByNumber(1));  // key field always #1
                mapping.put(key, input);
                indexes.put(key, ii);
            }
        }

        for (int ii = 0; ii < right.getRepeatedFieldCount(fld); ++ii) {
            final Message value = (Message)right.getRepeatedField(fld, ii);
            final Object key = value.getField(value.getDescriptorForType().findFieldByNumber(1));
            final Message pair = mapping.remove(key);

            final Integer index = indexes.get(key);
            // a moved element cannot be expressed without a full rewrite
            if (deleteAll
                    && (index != null)
                    && (index != ii)) {
                // Once fallback is set, the partial per-element output already added stays in
                // output. diffRepeatedMessageViaDeleteAll then appends after it.
                fallback = true;
                break;
            }

            final DynamicMessage.Builder compute = DynamicMessage.newBuilder(fld.getMessageType());
            // Recursing with pair equal to null makes a brand-new element diff against nothing, so
            // all its set fields count as changes.
            diff(pair, value, compute, delta);
            if (!isEmpty(compute)) {
                if (deleteAll) {
                    fallback = true;
                    break;
                } else {
                    // The key and ADD are set after the emptiness check so that they do not make
                    // an unchanged element look changed.
                    compute.setField(fld.getMessageType().findFieldByNumber(1), key);
                    compute.setField(fld.getMessageType().findFieldByNumber(2), BCRACTION_ADD);
                    output.addRepeatedField(fld, compute.build());
                }
            }
        }

        // Keys that are still unmatched existed only on the left. Each becomes a DELETE element
        // that carries just the key.
        if (!fallback) {
            for (final Object key : mapping.keySet()) {
                if (deleteAll) {
                    fallback = true;
                    break;
                }
                final DynamicMessage.Builder compute = DynamicMessage.newBuilder(fld.getMessageType());
                compute.setField(fld.getMessageType().findFieldByNumber(1), key);
                compute.setField(fld.getMessageType().findFieldByNumber(2), BCRACTION_DELETE);
                output.addRepeatedField(fld, compute.build());
            }
        }

        // The fallback output is a DELETE_ALL (when the left list was non-empty) followed by every
        // right element marked ADD.
        if (deleteAll && fallback) {
            diffRepeatedMessageViaDeleteAll(left, right, fld, output);
        }
    }

    private static void diffRepeatedMessageViaDeleteAll(final MessageOrBuilder left, final MessageOrBuilder right, final FieldDescriptor fld, final Message.Builder output) {
        if ((left != null) && (left.getRepeatedFieldCount(fld) > 0)) {
            output.addRepeatedField(fld, buildDeleteMessage(fld.getMessageType()));
        }
        for (int ii = 0; ii < right.getRepeatedFieldCount(fld); ++ii) {
            final Message val = (Message)right.getRepeatedField(fld, ii);
            // Elements without a key are dropped, because a receiver could not address them.
            if (!val.hasField(val.getDescriptorForType().findFieldByNumber(1))) { continue; }
            // The element's own data is kept and only the action is set to ADD, so a right element
            // carrying DELETE is re-sent as ADD.
            output.addRepeatedField(fld, val.toBuilder().setField(val.getDescriptorForType().findFieldByNumber(2), BCRAction.ADD.getValueDescriptor()).buildPartial());
        }
    }

    private static void diffMessage(final MessageOrBuilder left, final MessageOrBuilder right, final FieldDescriptor fld, final Message.Builder output, final boolean delta) {
        if ((left != null) && (left.hasField(fld))) {
            final Message lhs = (Message)left.getField(fld);
            // getField returns the default instance when right lacks the field. In that case the
            // diff against the default yields only what differs from defaults, and usually nothing
            // is output.
            final Message rhs = (Message)right.getField(fld);
            final DynamicMessage.Builder compute = DynamicMessage.newBuilder(fld.getMessageType());
            diff(lhs, rhs, compute, delta);
            if (!isEmpty(compute)) {
                output.setField(fld, compute.build());
            }
        } else if (right.hasField(fld)) {
            final DynamicMessage.Builder compute = DynamicMessage.newBuilder(fld.getMessageType());
            diff(null, (Message)right.getField(fld), compute, delta);
            if (!isEmpty(compute)) {
                output.setField(fld, compute.build());
            }
        }
    }

    private static void diffPrimitive(final MessageOrBuilder left, final MessageOrBuilder right, final FieldDescriptor fld, final Message.Builder output) {
        if ((left != null) && (left.hasField(fld))) {
            final Object lhs = left .getField(fld);
            final Object rhs = right.getField(fld);
            // A field set on the left but unset on the right compares against right's default. The
            // default is written only when it differs, so clearing to the default is expressed as
            // an explicit value.
            if (!lhs.equals(rhs)) {
                output.setField(fld, rhs);
            }
        } else if (right.hasField(fld)) {
            // Even a value equal to the field's default is copied when left did not have it.
            output.setField(fld, right.getField(fld));
        }
    }

    /** Complete merge.
     *
     * @param left Target.  Will contain changed data on exit.
     * @param right Right input used to sparsely updated the left.
     */
    public static void merge(final Message.Builder left, final MessageOrBuilder right) {

        // merge walks the left descriptor, so right must share that type or use compatible field
        // descriptors.
        for (final FieldDescriptor fld : left.getDescriptorForType().getFields()) {

            if (fld.isRepeated()) {
                if (fld.getType() == FieldDescriptor.Type.MESSAGE) {
                    mergeRepeatedMessage(left, right, fld);
                } else {
                    mergeNormalRepeated(left, right, fld);
                }
            } else if (fld.getType() == FieldDescriptor.Type.MESSAGE) {
                mergeMessage(left, right, fld);
            } else {
                mergePrimitive(left, right, fld);
            }

        } // for each field...

    } // method

    private static void mergeRepeatedMessage(final Message.Builder left, final MessageOrBuilder right, final FieldDescriptor fld) {
            // Field 2 must exist for every repeated message type merged here; a null action would
            // throw before the type test.
            final FieldDescriptor action = fld.getMessageType().findFieldByNumber(2);
            if (       (action.getType()          == Type.ENUM)
                    && (action.getEnumType().getName().equals("BCRAction"))) {
                mergeDranerexRepeated(left, right, fld, action);
            } else {
                mergeNormalRepeated(left, right, fld);
            }
    }

    private static void mergeDranerexRepeated(final Message.Builder left, final MessageOrBuilder right, final FieldDescriptor fld, final FieldDescriptor action) {
        if (right.getRepeatedFieldCount(fld) > 0) {
            final FieldDescriptor primary = fld.getMessageType().findFieldByNumber(1);

            final HashMap<Object, Integer>   smap = new HashMap<Object, Integer>(); // secondary map
            // Positions come from a running counter, so the TreeMap keeps left order and then
            // appends new keys in arrival order. Deleted positions simply leave gaps that values()
            // skips.
            final TreeMap<Integer, Message>  imap = new TreeMap<Integer, Message>(); // index map

            int next = 0;
            for (int ii = 0; ii < left.getRepeatedFieldCount(fld); ++ii) {
                final Message value = (Message)left.getRepeatedField(fld, ii);
                final Object key = value.getField(primary);    // the primary key.
                smap.put(key, next);
                imap.put(next, value);
                ++next;
            }
            for (int jj = 0; jj < right.getRepeatedFieldCount(fld); ++jj) {

                final Message value = (Message)right.getRepeatedField(fld, jj);
                // Keys come from field 1 of each element, and left keys are assumed unique. For
                // duplicate keys, only the last left element can be matched.
                final Object key = value.getField(primary);    // the primary key.
                final Integer index = smap.get(key);
                final Message match = (index == null) ? null : imap.get(index);
                final EnumValueDescriptor act = (EnumValueDescriptor)value.getField(action);
                // The cases follow the action's enum number: 0 is add, 1 is delete, 2 is delete
                // all. Any other number throws.
                switch (act.getNumber()) {

                    case 0: {   // add
                        if (match == null) {
                            smap.put(key, next);
                            imap.put(next, value);
                            ++next;
                        } else {
                            // Adding an existing key merges field by field into the old element
                            // instead of replacing it, and the element keeps its position.
                            final DynamicMessage.Builder source = DynamicMessage.newBuilder(match);
                            merge(source, value);
                            imap.put(index, source.build());
                        }
                        break;
                    }

                    case 1: {   // delete
                        if (match != null) {
                            smap.remove(key);
                            imap.remove(index);
                        }
                        break;
                    }

                    case 2: {     // delete all
                        // DELETE_ALL wipes both what was on the left and what earlier right
                        // elements added. Only right elements after it survive.
                        smap.clear();
                        imap.clear();
                        break;
                    }

                    default: throw new IllegalArgumentException("delta: bad bcraction constant");
                }
            }

            // The field is rebuilt from imap only when right had elements; an empty right leaves
            // left untouched. Merged elements keep whatever action value they carried.
            left.clearField(fld);
            for (final Message value : imap.values()) {
                left.addRepeatedField(fld, value);
            }
        }
    }

    private static void mergeNormalRepeated(final Message.Builder left, final MessageOrBuilder right, final FieldDescriptor fld) {
        if (right.getRepeatedFieldCount(fld) > 0) {
            for (int ii = 0; ii < right.getRepeatedFieldCount(fld); ++ii) {
                // Plain repeated fields are appended, never replaced or de-duplicated.
                left.addRepeatedField(fld, right.getRepeatedField(fld, ii));
            }
        }

    }

    private static void mergeMessage(final Message.Builder left, final MessageOrBuilder right, final FieldDescriptor fld) {
        if (right.hasField(fld)) {
            if (left.hasField(fld)) {
                // A new builder is made from the existing value, because the field value held by
                // left is an immutable message.
                final DynamicMessage.Builder source = DynamicMessage.newBuilder( (Message)left.getField(fld));
                merge(source, (Message)right.getField(fld));
                left.setField(fld, source.build());
            } else {
                // The whole right value is copied when left lacks the field, with no nested merge.
                left.setField(fld, right.getField(fld));
            }
        }
    }

    private static void mergePrimitive(final Message.Builder left, final MessageOrBuilder right, final FieldDescriptor fld) {
        if (right.hasField(fld)) {
            left.setField(fld, right.getField(fld));
        }
    }

    /** Complete deltaMerge.
     *
     * @param left Target.  Will contain changed data on exit.
     * @param right Right input used to delta update the left.
     */
    public static void mergeDelta(final Message.Builder left, final MessageOrBuilder right) {

        // mergeDelta composes two deltas into one delta rather than applying a delta to full data.
        // Action markers are kept in the result so it can still be sent as a delta.
        for (final FieldDescriptor fld : left.getDescriptorForType().getFields()) {

            if (fld.isRepeated()) {
                if (fld.getType() == FieldDescriptor.Type.MESSAGE) {
                    mergeDeltaRepeatedMessage(left, right, fld);
                } else {
                    mergeDeltaNormalRepeated(left, right, fld);
                }
            } else if (fld.getType() == FieldDescriptor.Type.MESSAGE) {
                mergeDeltaMessage(left, right, fld);
            } else {
                mergeDeltaPrimitive(left, right, fld);
            }

        } // for each field...

    } // method

    private static void mergeDeltaRepeatedMessage(final Message.Builder left, final MessageOrBuilder right, final FieldDescriptor fld) {
            final FieldDescriptor action = fld.getMessageType().findFieldByNumber(2);
            if (       (action.getType()          == Type.ENUM)
                    && (action.getEnumType().getName().equals("BCRAction"))) {
                mergeDeltaDranerexRepeated(left, right, fld, action);
            } else {
                mergeDeltaNormalRepeated(left, right, fld);
            }
    }

    private static void mergeDeltaDranerexRepeated(final Message.Builder left, final MessageOrBuilder right, final FieldDescriptor fld, final FieldDescriptor action) {
        if (right.getRepeatedFieldCount(fld) > 0) {
            final FieldDescriptor primary = fld.getMessageType().findFieldByNumber(1);

            // Results are rebuilt from a HashMap, so the order of elements after this merge is
            // unspecified.
            final Map<Object, Message>  map = new HashMap<Object, Message>(); // secondary map

            for (int ii = 0; ii < left.getRepeatedFieldCount(fld); ++ii) {
                final Message value = (Message)left.getRepeatedField(fld, ii);
                final Object key = value.getField(primary);    // the primary key.
                map.put(key, value);
            }

            for (int jj = 0; jj < right.getRepeatedFieldCount(fld); ++jj) {

                final Message value = (Message)right.getRepeatedField(fld, jj);
                final Object key = value.getField(primary);    // the primary key.
                final Message match = map.get(key);
                final EnumValueDescriptor act = (EnumValueDescriptor)value.getField(action);
                switch (act.getNumber()) {

                    case 2: {     // delete all overrides all
                        // The DELETE_ALL element itself is kept as the only entry, so the combined
                        // delta still clears the receiver before any later entries are applied.
                        map.clear();
                        map.put(key, value);
                        break;
                    }

                    case 0: {   // add
                        if (match == null) {
                            map.put(key, value); // just add it...
                        } else {
                            final EnumValueDescriptor origAction = (EnumValueDescriptor)match.getField(action);
                            // A later ADD replaces an earlier DELETE with the same key outright.
                            // Only ADD followed by ADD is merged field by field.
                            if (origAction.getNumber() == 1) {
                                // DELETE then ADD -> ADD
                                map.put(key, value);
                            } else {
                                // ADD then ADD
                                final DynamicMessage.Builder source = DynamicMessage.newBuilder(match);
                                mergeDelta(source, value);
                                // If the merged element came out empty, the old entry is kept
                                // unchanged.
                                if (!isEmpty(source)) {
                                    map.put(key, source.buildPartial()); // merge them
                                }
                            }
                        }
                        break;
                    }

                    // Action 1 lands here, and so does any unknown action number; unknown numbers
                    // are not rejected.
                    default: {   // delete
                        if (match == null) {
                            map.put(key, value);
                        } else {
                            final EnumValueDescriptor origAction = (EnumValueDescriptor)match.getField(action);
                            // When the earlier entry was a DELETE, it is replaced only by an
                            // action other than 1.
                            if (origAction.getNumber() == 1) {
                                // DEL then DEL keeps the earlier entry
                                if (act.getNumber() != 1) {
                                    map.put(key, value);
                                }
                            } else if (act.getNumber() == 1) {
                                // ADD then DEL -> DEL
                                map.put(key, value);
                            } else {
                                final DynamicMessage.Builder source = DynamicMessage.newBuilder(match);
                                mergeDelta(source, value);
                                if (!isEmpty(source)) {
                                    map.put(key, source.buildPartial());
                                }
                            }
                        }
                        break;
                    }

                }
            }

            // The field is replaced only when right had elements; an empty right leaves left as it
            // was.
            left.clearField(fld);
            for (final Message value : map.values()) {
                left.addRepeatedField(fld, value);
            }
        }
    }

    private static void mergeDeltaNormalRepeated(final Message.Builder left, final MessageOrBuilder right, final FieldDescriptor fld) {
        if (right.getRepeatedFieldCount(fld) > 0) {
            for (int ii = 0; ii < right.getRepeatedFieldCount(fld); ++ii) {
                left.addRepeatedField(fld, right.getRepeatedField(fld, ii));
            }
        }

    }

    private static void mergeDeltaMessage(final Message.Builder left, final MessageOrBuilder right, final FieldDescriptor fld) {
        if (right.hasField(fld)) {
            if (left.hasField(fld)) {
                final DynamicMessage.Builder source = DynamicMessage.newBuilder( (Message)left.getField(fld));
                mergeDelta(source, (Message)right.getField(fld));
                if (!isEmpty(source)) {
                    left.setField(fld, source.build());
                }
            } else {
                // The value is copied as is, without a nested delta merge.
                left.setField(fld, right.getField(fld));
            }
        }
    }

    private static void mergeDeltaPrimitive(final Message.Builder left, final MessageOrBuilder right, final FieldDescriptor fld) {
        if (right.hasField(fld)) {
            left.setField(fld, right.getField(fld));
        }
    }

    /**
     * The search is depth-first through singular and repeated message fields. A self-referencing
     * type that has no repeated field would recurse without end.
     */
    private static boolean containsRepeatedFields(final Descriptor desc) {
        boolean result = false;
        for (final FieldDescriptor fld : desc.getFields()) {
            if (fld.isRepeated()) {
                result = true;
                break;
            }
            if (fld.getType() == FieldDescriptor.Type.MESSAGE) {
                if (containsRepeatedFields(fld.getMessageType())) {
                    result = true;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Each proto may depend only on protos that come before it in the collection. Dependencies are
     * matched by file name, and a dependency that is missing from the earlier entries makes
     * buildFrom fail.
     */
    public static FileDescriptor buildFileDescriptor(final Collection<FileDescriptorProto> protos) {
        FileDescriptor result = null;
        try {
            final LinkedList<FileDescriptor> seen = new LinkedList<FileDescriptor>();

            // Assumes protos have forward ordering dependencies.
            for (final FileDescriptorProto proto : protos) {
                final LinkedList<FileDescriptor> required = new LinkedList<FileDescriptor>();
                for (final FileDescriptor dep : seen) {
                    if (proto.getDependencyList().contains(dep.getName())) {
                        required.add(dep);
                    }
                }
                // addFirst puts the newest descriptor at the front. The result is therefore the
                // last proto in the collection, and an empty collection makes getFirst throw.
                seen.addFirst(FileDescriptor.buildFrom(proto, required.toArray(new FileDescriptor[0])));
            }
            result = seen.getFirst();
        }
        catch (final DescriptorValidationException ex) {
            // A validation failure is rethrown unchecked, so callers have no checked exception to
            // handle.
            throw new RuntimeException(ex);
        }
        return result;
    }

    /** Returns true if all of the fields in m are defined in type t1 and t2.
     *
     * @param m  message instance to check
     * @param f1 file descriptor of the proto (must be the set associated with m).
     * @param f2 file descriptor of the replacement proto.
     * @param typeName simple name of the type to check
     * @return true if the message is compatible, false if not.
     */
    public static boolean isMsgSubsetOf(final MessageOrBuilder m, final FileDescriptor f1, final FileDescriptor f2, final String typeName) {
        // The type is looked up by simple name among the file's top-level messages only. Nested
        // types are not found.
        final Descriptor d1 = f1.findMessageTypeByName(typeName);
        if (d1 == null) {
            throw new IllegalArgumentException("f1: missing Config type");
        }
        final Descriptor d2 = f2.findMessageTypeByName(typeName);
        if (d2 == null) {
            throw new IllegalArgumentException("f2: missing Config type");
        }

        return isMsgSubsetOf(m, d1, d2);
    }

    /** Returns true if the fields of a message are a subset of types t1 and t2.
     *
     * @param m message containing data
     * @param t1 type descriptor from &lt;IMessageLite&gt; that is a superset of the data.
     * @param t2 type descriptor from another version of &lt;IMessageLite&gt; that is a superset of the data.
     * @return true if data in message are compatible.
     */
    public static boolean isMsgSubsetOf(final MessageOrBuilder m, final Descriptor t1, final Descriptor t2) {
        // Fields are matched across types by number and wire type, not by name, so renamed fields
        // still count as compatible.
        for (final FieldDescriptor mf : m.getDescriptorForType().getFields()) {
            // visit only fields that contain data
            if (  mf.isRepeated()
                ? m.getRepeatedFieldCount(mf) == 0
                : !m.hasField(mf)) {
                continue;
            }

            // check type 1
            final FieldDescriptor fd1 = t1.findFieldByNumber(mf.getNumber());
            if (null == fd1) {
                return false;
            }

            // check type 2
            final FieldDescriptor fd2 = t2.findFieldByNumber(mf.getNumber());
            if (null == fd2) {
                return false;
            }

           // check field types
           if (!mf.getType().equals(fd1.getType())) {
               return false;
           }
           if (!mf.getType().equals(fd2.getType())) {
               return false;
           }

           // check fields within messages
           if (mf.getType() == FieldDescriptor.Type.MESSAGE) {
                if (mf.isRepeated()) {
                    for (int ii = 0; ii < m.getRepeatedFieldCount(mf); ++ii) {
                        final MessageOrBuilder value = (MessageOrBuilder)m.getRepeatedField(mf, ii);
                        // For message fields the check recurses on the data actually present, so
                        // unused nested fields in the types never cause a false result.
                        if (!isMsgSubsetOf(value, fd1.getMessageType(), fd2.getMessageType())) {
                            return false;
                        }
                    }
                } else {
                  if (!isMsgSubsetOf((MessageOrBuilder)m.getField(mf), fd1.getMessageType(), fd2.getMessageType())) {
                      return false;
                  }
                }
            }
        }

        return true;
    }

    /**
     * Ensures that messages return non-null results for getField and setField.
     * This method applies repeatedly down the message hierarchy.
     * @param msg the message to populate.
     */
    public static <T extends Message.Builder> T populateMessages(final T msg) {

        // Afterwards, every singular message field reads as set, including in proto3. Empty
        // messages are created all the way down.
        for (final FieldDescriptor fld : msg.getDescriptorForType().getFields()) {
            if (      fld.isRepeated()  ) {
                if (fld.getType() == Type.MESSAGE) {
                    for (int ii = 0; ii < msg.getRepeatedFieldCount(fld); ++ii) {
                        final Message value = (Message)msg.getRepeatedField(fld, ii);
                        // Each element is rebuilt from its own builder and put back at the same
                        // index.
                        msg.setRepeatedField(fld, ii, populateMessages(value.toBuilder()).buildPartial());
                    }
                }
            } else {
                if (fld.getType() == Type.MESSAGE) {
                    if (msg.hasField(fld)) {
                        msg.setField(fld, populateMessages(((Message)msg.getField(fld)).toBuilder()).buildPartial());
                    } else {
                        final DynamicMessage.Builder value = DynamicMessage.newBuilder(fld.getMessageType());
                        // A self-referencing message type would recurse here without end.
                        populateMessages(value);
                        msg.setField(fld, value.buildPartial());
                    }
                }
            }
        }

        return msg;
    }

    public static void paranoidWrite(final File file, final Message msg) throws IOException {
        byte[] raw = null;
        try {
           // Serializing into memory first means the same bytes are hashed, written, and compared.
           final Output temp = ByteString.newOutput();
           try {
               msg.writeTo(temp);
           } finally {
               temp.close();
           }
           // raw is reused later as the read-back buffer, so after verification it holds the
           // file's contents, not the serialized message.
           raw = temp.toByteString().toByteArray();

           final MessageDigest writeDigest = MessageDigest.getInstance("MD5");
           writeDigest.update(raw);
           final byte[] writeHash = writeDigest.digest();

           // The existing file is truncated and overwritten directly. A failure partway through
           // can leave a partial file.
           final FileOutputStream fos = new FileOutputStream(file);
           try {
               fos.write(raw);
           } finally {
               fos.close();
           }

           final FileInputStream fis = new FileInputStream(file);
           try {
               int cursor = 0;
               // read may return fewer bytes than asked, so the loop repeats until the buffer is
               // full. A premature end of file is an error. Extra bytes beyond raw.length are not
               // detected.
               while (cursor < raw.length) {
                   final int len = fis.read(raw, cursor, raw.length - cursor);
                   if (len < 0) {
                       throw new IOException("unexpected eof during verification: file[" + file + "]");
                   }
                   cursor += len;
               }
           } finally {
               fis.close();
           }

           final MessageDigest readDigest = MessageDigest.getInstance("MD5");
           readDigest.update(raw);
           final byte[] readHash = readDigest.digest();

           // Both digests come from the same algorithm and so have equal length, which makes the
           // index loop safe.
           for (int ii = 0; ii < writeHash.length; ++ii) {
               if (writeHash[ii] != readHash[ii]) {
                   throw new IOException("failed to verify digest: file[" + file + "]");
               }
           }

           try {
               final DynamicMessage.Builder test = DynamicMessage.newBuilder(msg.getDescriptorForType());
               // Parsing the bytes read back confirms they decode as the message's type. The
               // parsed result is discarded.
               test.mergeFrom(raw);
           }
           catch (final InvalidProtocolBufferException ex) {
               throw new IOException("failed to verify contents via parse: file[" + file + "]", ex);
           }
        }
        catch (final NoSuchAlgorithmException nsah) {
            // This wraps the case where the MD5 algorithm is not available, so callers only need
            // to handle IOException.
            throw new IOException("failed to compute hash: file[" + file + "]", nsah);
        }
    }

    /**
     * Only top-level keyed repeated fields are changed. Nested messages are not visited.
     */
    public static void deleteAllify(final Message.Builder wip) {
        for (final FieldDescriptor fld : wip.getDescriptorForType().getFields()) {
            if (!fld.isRepeated()) { continue; }
            if (fld.getType() != Type.MESSAGE) { continue; }
            final FieldDescriptor action = fld.getMessageType().findFieldByNumber(2);
            if ((action == null) || (action.getType() != Type.ENUM) || (!action.getEnumType().getName().equals("BCRAction"))) { continue; }

            final List<Object> tmp = new LinkedList<Object>();
            for (int ii = 0; ii < wip.getRepeatedFieldCount(fld); ++ii) {
                tmp.add(wip.getRepeatedField(fld, ii));
            }
            wip.clearField(fld);
            // DELETE_ALL is placed first so that a receiver clears the list before re-adding the
            // existing elements. Those elements keep their own action values.
            wip.addRepeatedField(fld, buildDeleteMessage(fld.getMessageType()));
            for (final Object aa : tmp) {
                wip.addRepeatedField(fld, aa);
            }
        }
    }

    /**
     * Converts a protobuf message to a map of strings.
     *
     * @param name a name prefix.
     * @param value the value to be expanded and returned.
     * @return the map containing naive path information and string data.
     */
    public static Map<String, String> flattenMessage(final String name, final Message value) {
        return flattenMessage(name, value, null);
    }

    /**
     * Converts a protobuf message to a map of strings.
     * @param name a name prefix.
     * @param value the value to be expanded and returned.
     * @param filter a regular expression.
     * @return the map containing naive path information and string data.
     */
    public static Map<String, String> flattenMessage(final String name, final Message value, final String filter) {
        // A null or empty filter disables filtering. Field names that match the pattern in full
        // are excluded, together with everything below them.
        final Pattern p = (!StringUtils.isEmpty(filter)) ? Pattern.compile(filter) : null;
        final TreeMap<String, String> result = new TreeMap<String, String>();
        // An index of -1 means "not inside a repeated element". The index only flows down and does
        // not affect the keys.
        flattenMessage(name, value, -1, result, p);
        return result;
    }

    private static void flattenMessage(final String name, final Message value, final int idx, final Map<String, String> result, final Pattern p) {
        if (value == null) { return; }

        String fullname = "";
        if (!StringUtils.isEmpty(name)) {
            fullname = name + ".";
        }

        // getAllFields lists only set fields, so defaults and unset fields never appear in the
        // map.
        for (final Entry<FieldDescriptor, Object> fld : value.getAllFields().entrySet()) {
            final FieldDescriptor fd = fld.getKey();
            final String comp = fd.getName();
            if ((p != null) && (p.matcher(comp).matches())) {
                continue;
            }

            final Object raw = fld.getValue();
            String sval = null;
            if (fd.getType() == Type.MESSAGE) {
                if (!fd.isRepeated()) {
                    // A singular nested message adds no entry of its own; only its leaves do,
                    // under dotted names such as "a.b.c".
                    flattenMessage((StringUtils.isEmpty(fullname) ? comp : fullname + comp), (Message)raw, idx, result, p);
                    continue;
                } else {
                    int index = 0;
                    for (final Object iter : (List<?>)raw) {
                        // Each element is flattened under an indexed name such as "list[0]".
                        // Control then falls through, so a key for the list name itself is also
                        // stored, with a null value.
                        flattenMessage(fullname + comp + "[" + index + "]", (Message)iter, index, result, p);
                        index++;
                    }
                }
            } else {
                // Bytes are decoded as UTF-8, and other values use toString. A repeated primitive
                // therefore becomes a single string of its list form.
                sval = (raw instanceof ByteString)
                     ? sval = ((ByteString)raw).toStringUtf8()
                     : raw.toString();
            }
            result.put(fullname + comp, sval);
        }
    }

    /**
     * Maps rule paths to rules so that diff output can hide values marked write-only.
     */
    private static class WriteOnlyFilter {
        private final Map<String, Rule> _rules = new HashMap<String, Rule>();

        public WriteOnlyFilter(final RuleSet rules) {
            // A later rule with the same path replaces an earlier one.
            for (final Rule rule : rules.getRulesList()) {
                _rules.put(rule.getPath(), rule);
            }
        }

        /**
         * Lookup is exact on the path string. A path that has no rule is allowed.
         */
        public boolean allow(final IndexedProtoPath ipp) {
            final Rule rule = _rules.get(ipp.getPath());
            return (rule == null) ? true : !rule.getIsWriteOnly();
        }
    }

}
