/*
 * Adapts wall object w to the Plugin contract through the listener interfaces aa, ab and y, which
 * init registers before calling wall.b(). Point updates arrive in a(int, int), and the positive
 * difference between the two values is passed to consumePoints. After the first update the
 * difference is also reported to ChannelManager and toasted on the UI thread. resume calls
 * wall.b() again only once that first update has arrived.
 */
package com.dalranix.jifen520.sdk;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import cn.domob.b.aa;
import cn.domob.b.ab;
import cn.domob.b.ac;
import cn.domob.b.v;
import cn.domob.b.w;
import cn.domob.b.y;

import com.dalranix.jifen520.R;
import com.dalranix.jifen520.activity.MainActivity;
import com.dalranix.jifen520.utils.ChannelManager;
import com.dalranix.jifen520.utils.Plugin;

public class Duomeng implements aa,ab,y
,Plugin {
	
	private w wall;
	private boolean firstQuery = true;
	Context context = MainActivity.getInstance();
	private int lastPoints = -1;
	
	@Override
	public String getName() {
		return "duomeng";
	}

	public void consumePoints(int points) {
		if(points > 0) {
			wall.a(points);
		}
	}

	@Override
	public void a(int points, int lastValue) {
		// Example: points 120 and lastValue 100 give a delta of 20. On the first call it is only
		// consumed; on later calls it is reported, consumed and toasted.
		final int delta = points - lastValue;
		if (delta > 0) {
			if (firstQuery) {
				consumePoints(delta);
			} else {
				ChannelManager.getInstance(context).submitBalance(getName(), 0.0, 
						delta, this);
				consumePoints(delta);
				((Activity) context).runOnUiThread(new Runnable() {
					
					@Override
					public void run() {
						Toast.makeText(context, context.getResources().getString(R.string.award_prompt_head) + delta 
						+ context.getResources().getString(R.string.award_prompt_tail), 
						Toast.LENGTH_SHORT).show();
					}
				});
			}
		}
		// Cleared after every call, including calls with no increase, so only the very first
		// update goes uncredited.
		firstQuery = false;
	}

	@Override
	public void init() {
		wall = new w(context, "YOUR_DOMOB_PUBLISHER_ID");
        wall.a((aa) this);
        wall.a((ab) this);
        wall.a((y) this);
        wall.b();
	}

	@Override
	public void destroy() {
	}

	@Override
	public void resume() {
		if (!firstQuery) {
			wall.b();
		}
	}

	@Override
	public void launch() {
        wall.a();
	}

	@Override
	public void a(v arg0) {
	}

	@Override
	public void a(int arg0, int arg1, ac arg2) {
	}

	@Override
	public void a_() {
	}

	@Override
	public void b(v arg0) {
	}

	@Override
	public void b_() {
	}

	@Override
	public void c(v arg0) {
	}

}
