package elmelin.xiaomai;

import android.content.DialogInterface;

final class ReloadClickListener implements DialogInterface.OnClickListener {
	private ReloadDialogTask dialogTask;

	ReloadClickListener(ReloadDialogTask dialogTask) {
		this.dialogTask = dialogTask;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		this.dialogTask.timeoutTask.offer.webView
				.loadUrl(this.dialogTask.timeoutTask.offer.htmlUrl);
	}

}
