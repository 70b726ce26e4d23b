/*
 * Declares no members beyond MessageLiteOrBuilder; it serves only as a separate type tag.
 */
package app.proto.markers;

import kotlin.reflect.jvm.internal.impl.protobuf.MessageLiteOrBuilder;

public interface EnumLiteMarker extends MessageLiteOrBuilder {
}
