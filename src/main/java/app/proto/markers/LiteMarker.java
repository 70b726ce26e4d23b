/*
 * Empty extension of MessageLiteOrBuilder that only gives implementers another type to share.
 */
package app.proto.markers;

import kotlin.reflect.jvm.internal.impl.protobuf.MessageLiteOrBuilder;

public interface LiteMarker extends MessageLiteOrBuilder {
}
