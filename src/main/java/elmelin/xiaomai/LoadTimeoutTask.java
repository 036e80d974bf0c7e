package elmelin.xiaomai;

import android.app.Activity;

import elmelin.xiaomai.install.OfferInstaller;
import elmelin.xiaomai.util.Logger2;

final class LoadTimeoutTask implements Runnable {
	final ShowOffer offer;

	LoadTimeoutTask(ShowOffer paramShowOffer) {
		this.offer = paramShowOffer;
	}

	@Override
	public final void run() {
		try {
			Thread.sleep(10000L);
		} catch (InterruptedException localInterruptedException) {
			Logger2.error(this.offer.getClass().getSimpleName(),
					localInterruptedException.getMessage());
		}
		Activity localActivity = (Activity) this.offer.context;

		if (!OfferInstaller.pageLoaded) {
			if (!localActivity.isFinishing()) {
				localActivity.runOnUiThread(new ReloadDialogTask(this));
				offer.log("End thread for loadurl listen ");
			}
		}
	}
}
