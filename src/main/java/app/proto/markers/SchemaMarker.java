/*
 * An r_2 subtype with an empty body, used as a distinct marker type.
 */
package app.proto.markers;

import kotlin.reflect.jvm.internal.impl.protobuf.r_2;

public interface SchemaMarker extends r_2 {
}
