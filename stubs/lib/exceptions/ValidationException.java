/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package exceptions;

public class ValidationException extends Exception {
}
