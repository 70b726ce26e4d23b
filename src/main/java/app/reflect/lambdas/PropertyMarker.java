/*
 * Adds no members to PropertyBase; it serves only as a narrower type.
 */
package app.reflect.lambdas;

import descriptors.PropertyBase;

public interface PropertyMarker extends PropertyBase {
}
