/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package es;

public class j_2 extends es.i_2 {
}
