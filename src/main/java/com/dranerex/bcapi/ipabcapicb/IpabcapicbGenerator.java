/*
 * Fills a protobuf message builder with random values, driven by per-type rules that are looked up
 * in the structures map by the message's full name. Each rule field is matched to a descriptor
 * field by number, and its spec picks the value: enum constants first, then a min/max range, then
 * a regex or a list of allowed lengths. Nested and repeated message fields are filled by recursion
 * into populateMessage. A non-required field is filled only with the given probability, and all
 * randomness comes from the shared static generator or Math.random().
 */
package com.dranerex.bcapi.ipabcapicb;

import com.google.protobuf.ByteString;
import com.google.protobuf.Descriptors;
import com.google.protobuf.DynamicMessage;
import com.google.protobuf.Message;
import com.dranerex.bcapi.protos.IpabcapicbProtos;
import com.dranerex.bcapi.util.proto.ProtoUtils;

import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class IpabcapicbGenerator {
  private static final Random RANDOM = new Random();
  
  /**
   * Does nothing when the builder's type has no entry in structures. Fields of the message that
   * have no rule are left untouched.
   */
  public static void populateMessage(IpabcapicbEncoder.Structures structures, float probabilityToFillFieldNotRequired, Message.Builder builder) {
    Descriptors.Descriptor descriptor = builder.getDescriptorForType();
    
    IpabcapicbEncoder.Structure structure = structures.get(descriptor.getFullName());
    if (structure == null) {
      return;
    }
    for (IpabcapicbEncoder.Field field : structure.getFields()) {
      Descriptors.FieldDescriptor fieldDescriptor = descriptor.findFieldByNumber(field.spec().getId());
      // Math.random() returns a value in [0,1), so a probability of 0.3 keeps a non-required field
      // about 30% of the time, and 1.0 keeps every one.
      if (!fieldDescriptor.isRequired() && Math.random() > probabilityToFillFieldNotRequired) {
        continue;
      }
      
      // Each repeated message field gets exactly one message element, built by recursing with the
      // same fill probability.
      if (fieldDescriptor.isRepeated() && fieldDescriptor.getJavaType() == Descriptors.FieldDescriptor.JavaType.MESSAGE) { // A repeated field will always contain one element.
        DynamicMessage.Builder repeatedBuilder = DynamicMessage.newBuilder(fieldDescriptor.getMessageType());
        populateMessage(structures, probabilityToFillFieldNotRequired, repeatedBuilder);
        builder.addRepeatedField(fieldDescriptor, repeatedBuilder.buildPartial());
      } else {
        switch (field.spec().getType()) {
          case BOOL:
            setValue(builder, fieldDescriptor, RANDOM.nextBoolean());
            break;
          case INT32:
            setValue(builder, fieldDescriptor, generateNumeric(field.spec(), Integer.MIN_VALUE, Integer.MAX_VALUE).intValue());
            break;
          case UINT32:
            // Draws from [0, 2^32) and narrows through long to int, so values above
            // Integer.MAX_VALUE become negative ints, which is how protobuf's Java API holds
            // uint32 bits.
            setValue(builder, fieldDescriptor, (int) generateNumeric(field.spec(), 0, (double) (1L << 32)).longValue());
            break;
          case INT64:
            setValue(builder, fieldDescriptor, generateNumeric(field.spec(), Long.MIN_VALUE, Long.MAX_VALUE).longValue());
            break;
          case UINT64:
            setValue(builder, fieldDescriptor, generateNumeric(field.spec(), 0, Long.MAX_VALUE).longValue());
            break;
          case FLOAT:
            setValue(builder, fieldDescriptor, generateNumeric(field.spec(), -Float.MAX_VALUE, Float.MAX_VALUE).floatValue());
            break;
          case DOUBLE:
            setValue(builder, fieldDescriptor, generateNumeric(field.spec(), -Double.MAX_VALUE, Double.MAX_VALUE));
            break;
          case BYTES:
            setValue(builder, fieldDescriptor, ByteString.copyFrom(generateBytes(field.spec())));
            break;
          case STRING:
            setValue(builder, fieldDescriptor, generateString(field.spec()));
            break;
          case ENUM:
            // Enum constants are stored as strings holding the enum value's number. One is picked
            // uniformly, parsed, and looked up by number on the field's enum type.
            String enumConstant = field.spec().getEnumConstant(RANDOM.nextInt(field.spec().getEnumConstantCount()));
            setValue(builder, fieldDescriptor, fieldDescriptor.getEnumType().findValueByNumber(Integer.parseInt(enumConstant)));
            break;
          case MESSAGE:
            // Starts from the field's current value, which is the default instance when unset, so
            // the recursion fills a builder of the right nested type.
            Message.Builder messageBuilder = ((Message) builder.getField(fieldDescriptor)).toBuilder();
            populateMessage(structures, probabilityToFillFieldNotRequired, messageBuilder);
            // A nested message that came back with nothing set is kept only when a second draw
            // passes the fill probability; otherwise the field is left unset.
            if (ProtoUtils.isEmpty(messageBuilder) && Math.random() > probabilityToFillFieldNotRequired) {
              continue;
            }
            builder.setField(fieldDescriptor, messageBuilder.buildPartial());
            break;
        }
      }
    }
  }
  
  /**
   * Grows a prefix one random printable character at a time. A full match that also meets min and
   * an allowed length is returned at once. When the matcher hit the end of the input, a longer
   * string could still match, so the candidate becomes the new prefix, or the prefix is reset to
   * empty once it reaches max. Any other candidate is dropped and a new character is tried. After
   * the timeout a RuntimeException reports the last prefix.
   */
  public static String generateRegexString(Pattern pattern, int min, int max, List<Integer> length, long timeout, TimeUnit unit) {
    long timeBegin = System.currentTimeMillis();
    String best = "";
    
    while (true) {
      while (System.currentTimeMillis() - timeBegin < unit.toMillis(timeout)) {
        String candidate = best + generateChar();
        Matcher matcher = pattern.matcher(candidate);
        if (matcher.matches() && candidate.length() >= min && isValidLength(candidate, length)) {
          return candidate;
        } else if (matcher.hitEnd()) {
          // Extend the prefix while it can still match; start over once it is too long.
          if (candidate.length() < max) {
            best = candidate;
          } else {
            best = "";
          }
        }
      }
      throw new RuntimeException("timeout: pattern[" + pattern + "] min[" + min + "] max[" + max + "] best[" + best + "]");
    }
  }
  
  /**
   * A non-empty enum-constant list overrides the range, and its text is parsed as a double.
   * Otherwise the result interpolates linearly between min and max: for min 10, max 20 and r 0.25
   * it gives 20*0.25 + 10*0.75 = 12.5.
   */
  private static Double generateNumeric(IpabcapicbProtos.Field fieldSpec, double minLimitDefault, double maxLimitDefault) {
    if (fieldSpec.getEnumConstantCount() > 0) {
      return Double.valueOf(fieldSpec.getEnumConstant(RANDOM.nextInt(fieldSpec.getEnumConstantCount())));
    }
    
    double min = fieldSpec.hasMin()
        ? Double.valueOf(fieldSpec.getMin())
        : minLimitDefault;
    double max = fieldSpec.hasMax()
        ? Double.valueOf(fieldSpec.getMax())
        : maxLimitDefault;
    double r = RANDOM.nextDouble();
    return r * max + (1 - r) * min;
  }
  
  /**
   * The length is uniform in [min, max], where max is the smaller of the spec max (default 65536)
   * and the spec length. For min 2 and max 5, nextInt(4)+2 gives 2 to 5.
   */
  private static byte[] generateBytes(IpabcapicbProtos.Field fieldSpec) {
    int min = fieldSpec.hasMin()
        ? parseNumeric(fieldSpec.getMin(), Integer.class)
        : 0;
    int max = Math.min(fieldSpec.hasMax()
            ? parseNumeric(fieldSpec.getMax(), Integer.class)
            : 64 * 1024,
        fieldSpec.getLength());
    // A zero limit, from either the spec max or the length, yields an empty array.
    if (max == 0) {
      return new byte[0];
    }
    
    byte[] bytes = new byte[RANDOM.nextInt(max - min + 1) + min];
    RANDOM.nextBytes(bytes);
    return bytes;
  }
  
  /**
   * Choices are tried in order: an empty string when the limit is 0, then an enum constant, then
   * the first regex with a 10-second budget, then plain random characters.
   */
  private static String generateString(IpabcapicbProtos.Field fieldSpec) {
    int min = fieldSpec.hasMin()
        ? parseNumeric(fieldSpec.getMin(), Integer.class)
        : 0;
    int max = Math.min(fieldSpec.hasMax()
                ? parseNumeric(fieldSpec.getMax(), Integer.class)
                : 64 * 1024,
            fieldSpec.getLength());
    if (max == 0) {
      return "";
    }
    
    if (fieldSpec.getEnumConstantCount() > 0) {
      return fieldSpec.getEnumConstant(RANDOM.nextInt(fieldSpec.getEnumConstantCount()));
    }
    
    if (fieldSpec.getRegexCount() > 0) {
      return generateRegexString(Pattern.compile(fieldSpec.getRegex(0)), min, max, fieldSpec.getValidLengthList(), 10, TimeUnit.SECONDS);
    }
    
    return generateString(min, max, fieldSpec.getValidLengthList());
  }
  
  /**
   * A non-empty length list fixes the length to one of its entries and ignores min and max.
   * Otherwise the length is uniform in [min, max].
   */
  private static String generateString(int min, int max, List<Integer> length) {
    StringBuilder builder = new StringBuilder();
    int counter = length.isEmpty()
        ? RANDOM.nextInt(max - min + 1) + min
        : length.get(RANDOM.nextInt(length.size()));
    for (int i = 0; i < counter; i++) {
      builder.append(generateChar());
    }
    return builder.toString();
  }
  
  /**
   * Repeated scalar fields get one appended element per call instead of a replaced value.
   */
  private static void setValue(Message.Builder builder, Descriptors.FieldDescriptor fieldDescriptor, Object value) {
    if (fieldDescriptor.isRepeated()) {
      builder.addRepeatedField(fieldDescriptor, value);
    } else {
      builder.setField(fieldDescriptor, value);
    }
  }
  
  /**
   * A null or empty list accepts any length.
   */
  private static boolean isValidLength(String word, List<Integer> length) {
    return length == null || length.isEmpty() || length.contains(word.length());
  }
  
  /**
   * Calls the type's static valueOf(String) by reflection and returns null on any failure.
   */
  private static <T> T parseNumeric(String string, Class<T> clazz) {
    try {
      return (T) clazz.getMethod("valueOf", String.class).invoke(clazz, string);
    } catch (Exception e) {
      return null;
    }
  }
  
  /**
   * nextInt(0x5f) + 0x20 spans 0x20 through 0x7e, the printable ASCII range from space to tilde.
   */
  private static char generateChar() {
    return (char)(RANDOM.nextInt(0x7f - 0x20) + 0x20);
  }
}
