/* Stand-in for the Xiaomai (JFQ) SDK's wait dialog, which can't be had: a plain dialog with a line of text, shown while the wall's page loads. */
package elmelin.xiaomai.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import elmelin.xiaomai.JFQ;

public class WaitDialog extends Dialog {
    public WaitDialog(Context context, JFQ jfq) {
        super(context);
        TextView text = new TextView(context);
        text.setText("正在加载…");
        text.setPadding(40, 40, 40, 40);
        setContentView(text);
    }
}
