/*
 * Stand-in for the Immob (Limei) SDK's AdUtilityListener (cn.immob.sdk.listener), which can't be
 * had: told the outcome of a score operation, its code (1 query, 2 reduce) and the score left.
 */
package cn.immob.sdk.listener;

public interface AdUtilityListener {
    void onReceiveScore(int code, int score);

    void onReceiveScoreFailed(int code, int score);
}
