/* Stand-in for the Yisou (esow) SDK's close button, which can't be had: a plain button with a word on it. */
package elmelin.yisou.util;

import android.content.Context;
import android.widget.Button;

public class CloseButton extends Button {
    public CloseButton(Context context) {
        super(context);
        setText("关闭");
    }
}
