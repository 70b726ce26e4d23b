/*
 * Exposes an object's value as a SecretKey through one method.
 */
package crypto.pem;

import javax.crypto.SecretKey;

public interface SecretKeyProvider {
  SecretKey toSecretKey();
}
