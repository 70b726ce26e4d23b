/*
 * Hashes the JSON form of a JWK's required parameters and encodes the digest as an e_2 value.
 * computeThumbprint does the work: it serialises the map with q_2.t, hashes that text with the
 * named digest algorithm, and encodes the bytes. computeThumbprintFor takes the map from an f_2
 * key, and sha256Thumbprint fixes the algorithm to SHA-256.
 */
package crypto.pem;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.LinkedHashMap;

import crypto.pem.f_2;

public final class JwkThumbprints {

  public static com.nimbusds.jose.util.e_2 computeThumbprint(
      final String hashAlg, final LinkedHashMap<String, ?> requiredParams)
      throws pn.m_2 {

    // Get the required params as JSON object string
    final String json = com.nimbusds.jose.util.q_2.t(requiredParams);

    // Init the Message Digest
    MessageDigest md;

    try {
      md = MessageDigest.getInstance(hashAlg);

    } catch (NoSuchAlgorithmException e) {

      // An unknown algorithm name surfaces as pn.m_2 with the original cause kept, so callers
      // handle a single exception type.
      throw new pn.m_2("Couldn't compute JWK thumbprint: Unsupported hash algorithm: " + e.getMessage(), e);
    }

    // Compute hash of JSON object string
    md.update(json.getBytes(com.nimbusds.jose.util.x_2.a));
    byte[] digest = md.digest();
    return com.nimbusds.jose.util.e_2.encode(digest);
  }


  public static com.nimbusds.jose.util.e_2 computeThumbprintFor(
      final String hashAlg, final f_2 jwk)
      throws pn.m_2 {

    return computeThumbprint(hashAlg, jwk.getRequiredParams());
  }


  public static com.nimbusds.jose.util.e_2 sha256Thumbprint(final f_2 jwk)
      throws pn.m_2 {

    return computeThumbprintFor("SHA-256", jwk);
  }
}
