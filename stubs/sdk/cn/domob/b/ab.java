/*
 * Stand-in for a listener of the Domob offer-wall SDK (cn.domob.b, obfuscated names), which can't
 * be had: wall events that this stand-in never raises.
 */
package cn.domob.b;

public interface ab {
    void a(v event);

    void b(v event);

    void c(v event);
}
