package lanvora.sdk.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * ActionButton and its Builder both implement this, so text and action can be read from either.
 * The has methods tell an unset field from one set to the empty string, since both getters return
 * an empty string when unset.
 */
public interface ActionButtonOrBuilder extends
    MessageLiteOrBuilder {

  @Override
  MessageLite getDefaultInstanceForType();

  @Override
  boolean isInitialized();

  /**
   * <code>optional string text = 1;</code>
   */
  boolean hasText();
  /**
   * <code>optional string text = 1;</code>
   */
  String getText();
  /**
   * <code>optional string text = 1;</code>
   */
  ByteString
      getTextBytes();

  /**
   * <code>optional string action = 2;</code>
   */
  boolean hasAction();
  /**
   * <code>optional string action = 2;</code>
   */
  String getAction();
  /**
   * <code>optional string action = 2;</code>
   */
  ByteString
      getActionBytes();
}
