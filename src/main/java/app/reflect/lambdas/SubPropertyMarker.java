package app.reflect.lambdas;

/**
 * Narrows PropertyMarker further without adding members, giving a second tagging level.
 */
public interface SubPropertyMarker extends PropertyMarker {
}
