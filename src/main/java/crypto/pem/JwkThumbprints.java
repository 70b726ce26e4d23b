/*
 * Hashes the JSON form of a JWK's required parameters and encodes the digest as a Base64URL value.
 * computeThumbprint does the work: it serialises the map with JSONObjectUtils.toJSONString, hashes that text with the
 * named digest algorithm, and encodes the bytes. computeThumbprintFor takes the map from a JWK
 * key, and sha256Thumbprint fixes the algorithm to SHA-256.
 */
package crypto.pem;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.LinkedHashMap;

import com.nimbusds.jose.jwk.JWK;

public final class JwkThumbprints {

  public static com.nimbusds.jose.util.Base64URL computeThumbprint(
      final String hashAlg, final LinkedHashMap<String, ?> requiredParams)
      throws com.nimbusds.jose.JOSEException {

    // Get the required params as JSON object string
    final String json = com.nimbusds.jose.util.JSONObjectUtils.toJSONString(requiredParams);

    // Init the Message Digest
    MessageDigest md;

    try {
      md = MessageDigest.getInstance(hashAlg);

    } catch (NoSuchAlgorithmException e) {

      // An unknown algorithm name surfaces as JOSEException with the original cause kept, so callers
      // handle a single exception type.
      throw new com.nimbusds.jose.JOSEException("Couldn't compute JWK thumbprint: Unsupported hash algorithm: " + e.getMessage(), e);
    }

    // Compute hash of JSON object string
    md.update(json.getBytes(com.nimbusds.jose.util.StandardCharset.UTF_8));
    byte[] digest = md.digest();
    return com.nimbusds.jose.util.Base64URL.encode(digest);
  }


  public static com.nimbusds.jose.util.Base64URL computeThumbprintFor(
      final String hashAlg, final JWK jwk)
      throws com.nimbusds.jose.JOSEException {

    return computeThumbprint(hashAlg, jwk.getRequiredParams());
  }


  public static com.nimbusds.jose.util.Base64URL sha256Thumbprint(final JWK jwk)
      throws com.nimbusds.jose.JOSEException {

    return computeThumbprintFor("SHA-256", jwk);
  }
}
