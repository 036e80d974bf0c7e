package elmelin.xiaomai;

import android.content.DialogInterface;

final class CancelClickListener implements DialogInterface.OnClickListener {

	CancelClickListener(ReloadDialogTask dialogTask) {
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
	}

}
