/*
 * Empty extension of r_2 that only gives implementers another type to share.
 */
package app.proto.markers;

import kotlin.reflect.jvm.internal.impl.protobuf.r_2;

public interface LiteMarker extends r_2 {
}
