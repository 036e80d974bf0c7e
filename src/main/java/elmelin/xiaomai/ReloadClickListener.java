package elmelin.xiaomai;

import android.content.DialogInterface;

final class ReloadClickListener implements DialogInterface.OnClickListener {
	private ReloadDialogTask parent;

	ReloadClickListener(ReloadDialogTask parent2) {
		this.parent = parent2;
	}

	@Override
	public final void onClick(DialogInterface paramDialogInterface, int paramInt) {
		this.parent.parent.offer.webView
				.loadUrl(this.parent.parent.offer.htmlUrl);
	}

}
