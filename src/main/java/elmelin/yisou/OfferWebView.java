/*
 * A WebView set up for the offer-wall page: JavaScript is on, a Java bridge is exposed as "esofw",
 * the app cache lives in a private "database" directory, and the user agent is published to
 * AdServerSettings. Its WebViewClient replaces a failed load with a local error page whose buttons
 * call the bridge or reload. Http(s) links to any host other than the wall URL's host are handed
 * to an external ACTION_VIEW activity. Java code runs scripts by posting javascript: URLs on the
 * view's Handler. detailShowing is set from outside and read by the hosting dialog's back-key
 * handling.
 */
package elmelin.yisou;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.lang.ref.WeakReference;

import elmelin.yisou.util.ContextHolder;
import elmelin.yisou.util.Logger;

@SuppressLint({"SetJavaScriptEnabled", "ViewConstructor"})
public class OfferWebView extends WebView {

	// Held weakly so the view does not keep the activity alive; getActivity returns null once the
	// activity has been collected.
	private WeakReference<Activity> activityRef;
	// Bound to the looper of the thread that builds the view, so scripts posted through it run on
	// that thread.
	private Handler handler = new Handler();
	private boolean detailShowing = false;
	private WebViewClient client = new WebViewClient() {
		private String errorPage() {
			StringBuffer html = new StringBuffer();
			html.append("<html lang=\"en-US\"><head><meta charset=\"UTF-8\">");
			html.append("<meta name=\"viewport\" content=\"width=480,initial-scale=0.66,minimum-scale=0.66,maximum-scale=0.66\" />");
			html.append("<title>error</title>");
			html.append("<style type=\"text/css\"> *{ -webkit-tap-highlight-color: rgba(255, 255, 255, 0);} body, ul, li, p, h1, h2, div");
			html.append("{margin: 0; padding: 0;} #error{position: absolute;height: 100%;width: 100%;left: 0;padding-top: 64px;box-sizing: border-box;display: table;}");
			html.append("#error .error_cell{display: table-cell;vertical-align: middle;text-align: center;}");
			html.append("#error h2{font-size: 24px;color: #373737;margin-bottom: 15px;} #error .btn{font-size: 18px;width: 102px;height: 46px;}");
			html.append("</style></head>");
			html.append("<body><div id=\"error\"><div class=\"error_cell\">");
			html.append("<h2>加载失败，请检查您的网络环境...</h2>");
			html.append("<button class=\"btn\" onclick=\"esofw.setNetworkState();\">设置网络</button>");
			html.append("<button class=\"btn\" onclick=\"location.reload();\">重新加载</button>");
			html.append("</div></div>");
			html.append("</body></html>");
			return html.toString();

		}

		@Override
		public void onReceivedError(WebView view, int errorCode,
				String description, String failingUrl) {
			Logger.e(getClass().getSimpleName(),
					String.format("OfferWall WebView triggered an error. Error code: %d, error description: %s. Failing URL: %s", errorCode,
							description, failingUrl));
			// Uses the current page URL as the base, so the error page appears under that address
			// and its reload button targets it.
			view.loadDataWithBaseURL(view.getUrl(), errorPage(), "text/html", "UTF-8", null);
		}

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			if (url.startsWith("http") && !Uri.parse(AdServerSettings.getWallUrl()).getHost().equals(Uri.parse(url).getHost())) {
				view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
				return true;
			}
			return false;
		}

	};

	public OfferWebView(Activity activity) {
		super(activity);
		this.activityRef = new WeakReference<Activity>(activity);
		setFocusable(true);
		setClickable(true);
		setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
		setWebViewClient(client);

		Context context = activity.getApplicationContext();
		// getDir creates the directory in the app's private storage if it does not exist yet.
		String path = context.getDir("database", Context.MODE_PRIVATE).getPath();
		WebSettings webSettings = getSettings();
		webSettings.setJavaScriptEnabled(true);
		webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
		webSettings.setNeedInitialFocus(true);

		webSettings.setSupportZoom(true);
		webSettings.setBuiltInZoomControls(true);
		webSettings.setAllowFileAccess(false);
		webSettings.setAppCacheEnabled(true);
		webSettings.setAppCachePath(path);
		// 5 * 1024 * 1024 = 5,242,880 bytes.
		webSettings.setAppCacheMaxSize(5 * 1024 * 1024);

		String userAgent = webSettings.getUserAgentString();
		AdServerSettings.setUserAgent(userAgent);
		ContextHolder.setContext(activity);
		// OfferWallDialog replaces this default client right after construction with one that
		// drives its progress bar.
		setWebChromeClient(new WebChromeClient());
		// The name "esofw" must match the calls made by the page, such as the error page's
		// esofw.setNetworkState().
		addJavascriptInterface(new JavaScriptInterface(getActivity(), this), "esofw");
	}

	/**
	 * 执行脚本
	 * 
	 * @param script
	 *            待执行的脚本
	 */
	public void executeScript(final String script) {
		// A null script is ignored, while an empty one is still posted as a bare "javascript:"
		// URL.
		if (script == null) {
			return;
		}

		// Posting lets the download callbacks call this from a worker thread; the URL is then
		// loaded on the handler's thread.
		handler.post(new Runnable() {
			public void run() {
				loadUrl("javascript:" + script);
			}
		});
	}

	public void setDetailShowing(boolean detailShowing) {
		this.detailShowing = detailShowing;
	}

	/**
	 * 返回与webview关联的activity
	 */
	public Activity getActivity() {
		return this.activityRef.get();
	}

	public boolean isDetailShowing() {
		return this.detailShowing;
	}

	public Handler getHandler() {
		return this.handler;
	}
}
