/*
 * Extends r_2 with no members of its own, giving a distinct grouping type.
 */
package app.proto.markers;

import kotlin.reflect.jvm.internal.impl.protobuf.r_2;

public interface MessageLiteMarker extends r_2 {
}
