package elmelin.xiaomai;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class OfferWebClient extends WebViewClient {
	final ShowOffer offer;

	OfferWebClient(ShowOffer offer) {
		this.offer = offer;
	}

	@Override
	public final void onReceivedError(WebView view, int errorCode,
			String description, String failingUrl) {
		this.offer.jfq.reset();
		this.offer.webView.loadUrl("file:///android_asset/a.html");
		new AlertDialog.Builder(this.offer.context)
				.setTitle("网络错误")
				.setMessage("我们已尽力尝试，但还是无法成功获取到你要的内容。请检查你的网络状况是否正常并重试。")
				.setPositiveButton("关闭", new CloseClickListener(this)).show();
	}

	@Override
	public final void onReceivedSslError(WebView view,
			SslErrorHandler handler, SslError error) {
		handler.cancel();
	}

	@Override
	public final boolean shouldOverrideUrlLoading(WebView view,
			String url) {
		if (url.startsWith("http") && !Uri.parse(this.offer.htmlUrl).getHost().equals(Uri.parse(url).getHost())) {
			this.offer.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
		} else {
			this.offer.webView.loadUrl(url);
		}

		return true;
	}
}
