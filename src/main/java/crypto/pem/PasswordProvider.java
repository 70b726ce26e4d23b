/*
 * Supplies a password as a char array for a given alias string.
 */
package crypto.pem;

public interface PasswordProvider {
  char[] getPassword(String alias);
}
