package elmelin.xiaomai;

import android.content.DialogInterface;

final class CancelClickListener implements DialogInterface.OnClickListener {

	CancelClickListener(ReloadDialogTask parent2) {
	}

	@Override
	public final void onClick(DialogInterface paramDialogInterface, int paramInt) {
	}

}
