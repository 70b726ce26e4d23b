/*
 * Declares one no-argument close operation for implementers to supply.
 */
package com.stripe.android.paymentelement.embedded.content;

public interface Closeable2 {

    void close();
}
