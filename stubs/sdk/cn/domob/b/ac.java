/*
 * Stand-in for a class of the Domob offer-wall SDK (cn.domob.b, obfuscated names), which can't be
 * had: only a parameter type of the wall's event callbacks.
 */
package cn.domob.b;

public class ac {
}
