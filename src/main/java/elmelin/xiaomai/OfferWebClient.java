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

	OfferWebClient(ShowOffer offer2) {
		this.offer = offer2;
	}

	@Override
	public final void onReceivedError(WebView paramWebView, int paramInt,
			String paramString1, String paramString2) {
		this.offer.jfq.reset();
		this.offer.webView.loadUrl("file:///android_asset/a.html");
		new AlertDialog.Builder(this.offer.context)
				.setTitle("网络错误")
				.setMessage("我们已尽力尝试，但还是无法成功获取到你要的内容。请检查你的网络状况是否正常并重试。")
				.setPositiveButton("关闭", new CloseClickListener(this)).show();
	}

	@Override
	public final void onReceivedSslError(WebView paramWebView,
			SslErrorHandler paramSslErrorHandler, SslError paramSslError) {
		paramSslErrorHandler.cancel();
	}

	@Override
	public final boolean shouldOverrideUrlLoading(WebView paramWebView,
			String paramString) {
		if (paramString.startsWith("http") && !Uri.parse(this.offer.htmlUrl).getHost().equals(Uri.parse(paramString).getHost())) {
			this.offer.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(paramString)));
		} else {
			this.offer.webView.loadUrl(paramString);
		}

		return true;
	}
}
