/* Stand-in for the Dianjoy SDK's balance-query listener. */
package com.fenreren;

public interface t {
    void a(String currency, long balance);

    void a(String error);
}
