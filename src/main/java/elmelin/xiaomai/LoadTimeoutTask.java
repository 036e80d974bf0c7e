package elmelin.xiaomai;

import android.app.Activity;

import elmelin.xiaomai.install.OfferInstaller;
import elmelin.xiaomai.util.Logger2;

final class LoadTimeoutTask implements Runnable {
	final ShowOffer offer;

	LoadTimeoutTask(ShowOffer offer) {
		this.offer = offer;
	}

	@Override
	public final void run() {
		try {
			Thread.sleep(10000L);
		} catch (InterruptedException e) {
			Logger2.error(this.offer.getClass().getSimpleName(),
					e.getMessage());
		}
		Activity activity = (Activity) this.offer.context;

		if (!OfferInstaller.pageLoaded) {
			if (!activity.isFinishing()) {
				activity.runOnUiThread(new ReloadDialogTask(this));
				offer.log("End thread for loadurl listen ");
			}
		}
	}
}
