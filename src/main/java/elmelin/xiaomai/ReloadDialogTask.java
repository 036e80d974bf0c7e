package elmelin.xiaomai;

import android.app.AlertDialog;

final class ReloadDialogTask implements Runnable {
	ReloadDialogTask(LoadTimeoutTask timeoutTask) {
		this.timeoutTask = timeoutTask;
	}

	@Override
	public final void run() {
		new AlertDialog.Builder(timeoutTask.offer.context)
				.setTitle("是否重新加载")
				.setMessage("网络延迟较高，是否重新加载该网页?\n确定重新加载？")
				.setPositiveButton("是", new ReloadClickListener(this))
				.setNegativeButton("否", new CancelClickListener(this)).show();
	}

	final LoadTimeoutTask timeoutTask;
}
