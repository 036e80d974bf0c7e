package elmelin.xiaomai;

import android.util.Log;

import java.text.DecimalFormat;
import java.util.HashMap;

public final class PerfTimer
{
  private static HashMap<String, Long> startTimes = new HashMap<String, Long>();

  private static String formatMillis(Double millis) {
    DecimalFormat df = new DecimalFormat(",##0.00");
    return df.format(millis);
  }

  public static void start(String point) {
    long start = System.nanoTime();
    startTimes.put(point, Long.valueOf(start));
    if (startTimes.get("*") == null)
      startTimes.put("*", Long.valueOf(start));
  }

  public static void stop(String point)
  {
    long stop = System.nanoTime();
    long start = startTimes.get(point).longValue();
    long startAll = startTimes.get("*").longValue();
    double cost = (stop - start) * 1.0E-006D;
    String costStr = formatMillis(Double.valueOf(cost));
    double costAll = (stop - startAll) * 1.0E-006D;
    String costAllStr = formatMillis(Double.valueOf(costAll));

    Log.d("Timer", "[" + point + "] cost: " + costStr + ", cost_all: " + costAllStr + ", start: " + start + ", end: " + stop);
  }
}
