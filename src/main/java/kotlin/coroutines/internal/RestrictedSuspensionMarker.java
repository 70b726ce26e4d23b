/*
 * Declares no members, so implementing it only tags a type.
 */
package kotlin.coroutines.internal;

import kotlin.SinceKotlin;

@SinceKotlin(
   version = "1.3"
)
public interface RestrictedSuspensionMarker {
}
