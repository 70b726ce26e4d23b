/*
 * Declares no members, so implementing it only tags a type.
 */
package kotlin.coroutines.internal;

import meta.SinceVersion;

@SinceVersion(
   version = "1.3"
)
public interface RestrictedSuspensionMarker {
}
