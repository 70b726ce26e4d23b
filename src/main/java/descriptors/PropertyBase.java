package descriptors;

/**
 * The common type of property descriptions.
 */
public interface PropertyBase {
}
