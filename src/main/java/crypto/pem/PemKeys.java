/*
 * Reads every object from a PEM text and turns each recognised one into a KeyPair, collecting them
 * in reading order. Public keys and certificates give pairs whose private half is null. A bare
 * private key gives a pair with a null public half, unless it is an RSA CRT key, whose public key
 * is rebuilt from its own fields. All conversions go through the one shared converter, and any
 * failure ends the parse by rethrowing it as JOSEException.
 */
package crypto.pem;

import java.io.StringReader;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.interfaces.RSAPrivateCrtKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.RSAPublicKeySpec;
import java.util.ArrayList;
import java.util.List;

import org.bouncycastle.asn1.pkcs.PrivateKeyInfo;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.cert.X509CertificateHolder;
import org.bouncycastle.openssl.PEMException;
import org.bouncycastle.openssl.PEMKeyPair;
import org.bouncycastle.openssl.PEMParser;
import org.bouncycastle.openssl.jcajce.JcaPEMKeyConverter;

public class PemKeys {
  /**
   * Static and shared by every method, so every key in a parse is converted with the same
   * converter settings.
   */
  public static final JcaPEMKeyConverter converter = new JcaPEMKeyConverter();

  public static List<KeyPair> parseKeys(String pem) throws com.nimbusds.jose.JOSEException {
    var reader = new StringReader(pem);
    var pemParser = new PEMParser(reader);
    var keys = new ArrayList<KeyPair>();
    try {
      Object object;
      // The loop ends when readObject returns null; that last null matches no branch, so nothing
      // is added for it, and objects of any other type are skipped without notice.
      do {
        object = pemParser.readObject();
        if (object instanceof SubjectPublicKeyInfo)
          keys.add(publicKeyPair((SubjectPublicKeyInfo) object));
        else if (object instanceof X509CertificateHolder)
          keys.add(certificatePublicKey((X509CertificateHolder) object));
        else if (object instanceof PEMKeyPair)
          keys.add(keyPairFromPem((PEMKeyPair) object));
        else if (object instanceof PrivateKeyInfo)
          keys.add(privateKeyPair((PrivateKeyInfo) object));
      } while (object != null);
    } catch (Exception e) {
      // Keys gathered before the failure are dropped, so the caller gets only the exception and
      // never a partial list.
      throw new com.nimbusds.jose.JOSEException(e.getMessage(), e);
    }
    return keys;
  }

  public static KeyPair privateKeyPair(PrivateKeyInfo object) throws PEMException, NoSuchAlgorithmException, InvalidKeySpecException {
    var privateKey = converter.getPrivateKey(object);
    // An RSA CRT private key carries the modulus and public exponent, so the public key can be
    // rebuilt from it; every other key type leaves the public half null.
    if (privateKey instanceof RSAPrivateCrtKey) {
      var privateKey1 = ((RSAPrivateCrtKey) privateKey);
      var publicKeySpec = new RSAPublicKeySpec(privateKey1.getModulus(), privateKey1.getPublicExponent());
      var publicKey = KeyFactory.getInstance("RSA").generatePublic(publicKeySpec);
      return new KeyPair(publicKey, privateKey);
    } else
      return new KeyPair(null, privateKey);
  }

  public static KeyPair publicKeyPair(SubjectPublicKeyInfo publicKeyInfo) throws PEMException {
    return new KeyPair(converter.getPublicKey(publicKeyInfo), null);
  }

  public static KeyPair certificatePublicKey(X509CertificateHolder certificateHolder) throws PEMException {
    var publicKeyInfo = certificateHolder.getSubjectPublicKeyInfo();
    return new KeyPair(converter.getPublicKey(publicKeyInfo), null);
  }

  public static KeyPair keyPairFromPem(PEMKeyPair object) throws PEMException {
    return converter.getKeyPair(object);
  }
}
