/*
 * Adds nothing to MessageLiteOrBuilder; it is a separate type that implementers can be grouped under.
 */
package app.proto.markers;

import kotlin.reflect.jvm.internal.impl.protobuf.MessageLiteOrBuilder;

public interface DescriptorLiteMarker extends MessageLiteOrBuilder {
}
