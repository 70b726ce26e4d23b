/*
 * Extends MessageLiteOrBuilder with no members of its own, giving a distinct grouping type.
 */
package app.proto.markers;

import kotlin.reflect.jvm.internal.impl.protobuf.MessageLiteOrBuilder;

public interface MessageLiteMarker extends MessageLiteOrBuilder {
}
