/*
 * Tests whether an elliptic-curve point satisfies y^2 = x^3 + ax + b modulo a prime p. The two
 * key-based methods pull the affine point and the curve parameters out of keys and funnel into
 * isPointOnCurve, which does all the arithmetic.
 */
package app.crypto;

import java.math.BigInteger;
import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECFieldFp;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.EllipticCurve;

/**
 * Utility helpers to validate EC public points and keys.
 */
public class EcPointValidator
{

    /**
     * Checks whether point (x,y) lies on the curve defined by ECParameterSpec.
     *
     * @param x    affine x
     * @param y    affine y
     * @param spec curve parameters
     * @return true if the point satisfies the curve equation
     */
    public static boolean isPointOnCurve(BigInteger x, BigInteger y, ECParameterSpec spec)
    {
        EllipticCurve curve = spec.getCurve();
        BigInteger a = curve.getA();
        BigInteger b = curve.getB();
        // The cast assumes a prime field; a spec whose field is not ECFieldFp throws
        // ClassCastException here.
        BigInteger p = ((ECFieldFp) curve.getField()).getP();

        // Coordinates are not range-checked before reduction, and mod always yields a value in [0,
        // p). Example with p=5, a=1, b=1: point (0,1) gives lhs 1 and rhs 1, so it is on the
        // curve; point (0,2) gives lhs 4 and rhs 1, so it is not.
        BigInteger lhs = y.pow(2).mod(p);
        BigInteger rhs = x.pow(3).add(a.multiply(x)).add(b).mod(p);
        return lhs.equals(rhs);
    }

    /**
     * Checks whether a public key's point is on the same curve as the provided private key.
     *
     * @param publicKey  the public key
     * @param privateKey the private key providing curve parameters
     * @return true if public key point belongs to same curve
     */
    public static boolean isOnCurveOfPrivateKey(ECPublicKey publicKey, ECPrivateKey privateKey)
    {
        // Only the public point is tested, against the private key's curve; publicKey.getParams()
        // is never consulted.
        return isPublicKeyOnCurve(publicKey, privateKey.getParams());
    }

    /**
     * Checks whether a public key's point is on the specified curve parameters.
     *
     * @param publicKey the public key
     * @param spec      curve parameters
     * @return true if public key point belongs to the EC curve in spec
     */
    public static boolean isPublicKeyOnCurve(ECPublicKey publicKey, ECParameterSpec spec)
    {
        ECPoint w = publicKey.getW();
        return isPointOnCurve(w.getAffineX(), w.getAffineY(), spec);
    }

}
