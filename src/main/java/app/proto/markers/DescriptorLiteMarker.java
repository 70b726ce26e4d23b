/*
 * Adds nothing to r_2; it is a separate type that implementers can be grouped under.
 */
package app.proto.markers;

import kotlin.reflect.jvm.internal.impl.protobuf.r_2;

public interface DescriptorLiteMarker extends r_2 {
}
