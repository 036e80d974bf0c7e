/*
 * Stand-in for a listener of the Domob offer-wall SDK (cn.domob.b, obfuscated names), which can't
 * be had: a(points, lastValue) answers a points query with the balance and the balance that the
 * app last knew of (the one before, less what it consumed since).
 */
package cn.domob.b;

public interface aa {
    void a(int points, int lastValue);

    void a(int code, int value, ac detail);
}
