/* Stand-in for the Dianjoy SDK's spend listener. */
package com.fenreren;

public interface w {
    void a(long balance);

    void a(String error);
}
