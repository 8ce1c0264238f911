package org.xbill.DNS.security;

import java.math.BigInteger;
import java.security.interfaces.DSAParams;
import java.security.interfaces.DSAPublicKey;

/**
 * DSA public key structure
 * 
 */
class DSAPubKey implements DSAPublicKey {
  /**
   * Holds P, Q and G together, and this key exposes them through getParams().
   */
  private DSAParams	params;
  private BigInteger Y;

  /**
  * Construct the DSA public key
  * @param P	p value of PQG (modulus)
  * @param Q	q value of PQG (subprime)
  * @param G	g value of PQG (generator)
  * @param Y	Public key value (generator ^ x mod p)
  */
  public DSAPubKey(BigInteger P, BigInteger Q, BigInteger G, BigInteger Y) {
    // Wraps the three values without checking them. Null or inconsistent values are stored as
    // given.
    params = new SimpleDSAParams(P,Q,G);
    // Y is expected to equal G^x mod p for the matching private x, but nothing here verifies that.
    this.Y = Y;
  }

 /*
  * Part of the DSAPublicKey java.security interface
  */
  public BigInteger getY() { return Y; }

 /*
  * Part of the DSAKey java.security interface
  */
  public DSAParams getParams() { return params; }

 /*
  * Part of the java.security.Key interface
  */
  public String getAlgorithm() { return "DSA"; }

 /*
  * Return public key in its native byte[].  Not implemented.
  */
  public byte[] getEncoded() { return null; }

  /*
   * Return the format of this key. Not implemented.
   */
  public String getFormat() { return null; }

 /**
  * Minimal internal implementation of DSAParams.
  */
  static class SimpleDSAParams implements DSAParams {
    /**
     * Values are stored as given, and BigInteger is immutable, so the getters cannot be used to
     * change them.
     */
    private BigInteger P,Q,G;

    public SimpleDSAParams(BigInteger P, BigInteger Q, BigInteger G) {
      this.P = P;
      this.Q = Q;
      this.G = G;
    }

    public BigInteger getP() { return P; }
    public BigInteger getQ() { return Q; }
    public BigInteger getG() { return G; }
  }
}
