/* Stand-in for the Xiaomai (JFQ) SDK's points listener, which can't be had: told by JFQManager of each change of the wall's points. */
package elmelin.xiaomai.manager;

public interface PointListen {
    boolean doActionAddPoint(int points);

    boolean doActionReducePoint(int points);

    boolean doActionUpdatePoint(int points);
}
