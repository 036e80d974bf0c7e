/*
 * Stand-in for the Waps offer-wall SDK (obfuscated names), which can't be had: the answer to a
 * balance query or a spend.
 */
package android.a.a;

public interface d {
    void a(String message, int points);

    void a(String error);
}
