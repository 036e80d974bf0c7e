/*
 * Callback interface that receives the new offer-wall points total.
 */
package elmelin.yisou.currency;

public interface PointsChangeListener {
	public void onPointsChanged(int offerWallPoints);
}
