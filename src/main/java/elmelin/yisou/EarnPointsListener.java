/*
 * Callback interface for a count of earned points; OfferWalls stores one instance.
 */
package elmelin.yisou;

public interface EarnPointsListener {
   void onEarnPoints(int points);
 }
