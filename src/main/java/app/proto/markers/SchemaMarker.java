/*
 * A MessageLiteOrBuilder subtype with an empty body, used as a distinct marker type.
 */
package app.proto.markers;

import kotlin.reflect.jvm.internal.impl.protobuf.MessageLiteOrBuilder;

public interface SchemaMarker extends MessageLiteOrBuilder {
}
