/*
 * Declares no members beyond r_2; it serves only as a separate type tag.
 */
package app.proto.markers;

import kotlin.reflect.jvm.internal.impl.protobuf.r_2;

public interface EnumLiteMarker extends r_2 {
}
