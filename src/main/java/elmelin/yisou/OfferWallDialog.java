/*
 * Shows the given URL in an OfferWebView inside a full-screen, dimmed dialog. The page sits in a
 * rounded, translucent gray frame, with a thin horizontal progress bar and a close button that
 * overhangs the frame's top-left corner. The web view's chrome client passes page-load progress to
 * the bar. Window size and dim amount are applied in show() after super.show(). The back key is
 * sent to the page first: while the web view reports a detail view as showing, the key is consumed
 * and a script hides that view instead of closing the dialog.
 */
package elmelin.yisou;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import elmelin.yisou.util.CloseButton;
import elmelin.yisou.util.DeviceUtils;

public class OfferWallDialog extends Dialog implements View.OnClickListener {
	/**
	 * Assigned before loadUrl is called, so the progress callback installed on the web view can
	 * reach it.
	 */
	ProgressBar progressBar;

	private OfferWebView webView;
	private CloseButton closeButton;
	private Window window;

	/**
	 * Stays 1.0 until the constructor reads the device density; every pixel size below is a dp
	 * value times this factor.
	 */
	private float density = 1.0F;

	public OfferWallDialog(Context context, String url) {
		super(context);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		window = getWindow();

		window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

		View decorView = window.getDecorView();
		decorView.setBackgroundResource(android.R.color.transparent);
		decorView.setPadding(0, 0, 0, 0);

		setCanceledOnTouchOutside(true);

		RelativeLayout rootLayout = new RelativeLayout(context);

		RelativeLayout contentLayout = new RelativeLayout(context);
		density = DeviceUtils.getDensity(context);
		// At density 2.0 the corners get a 16 px radius, and the padding below becomes 16 px.
		float cornerRadius = 8.0F * density;

		// RoundRectShape takes an x and a y radius for each of the four corners, so eight equal
		// values give evenly rounded corners.
		float[] corner = new float[] { cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius };
		RoundRectShape roundRectShape = new RoundRectShape(corner, null, null);

		ShapeDrawable shapeDrawable = new ShapeDrawable(roundRectShape);

		Paint paint = shapeDrawable.getPaint();
		// The 0xcc alpha makes the frame translucent, so the dimmed screen shows through it.
		paint.setColor(Color.parseColor("#cc999999"));

		contentLayout.setBackgroundDrawable(shapeDrawable);

		int padding = Math.round(8.0F * density);
		contentLayout.setPadding(padding, padding, padding, padding);

		// The root padding leaves room for the close button's negative margins. With clipping
		// turned off further down, the button can draw outside the content frame.
		rootLayout.setPadding(padding, padding, padding, padding);

		setContentView(rootLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		
		// The cast requires the dialog's context to be an Activity; any other Context throws
		// ClassCastException here.
		this.webView = new OfferWebView((Activity) context);
		this.webView.setWebChromeClient(new WebChromeClient() {
			public void onProgressChanged(WebView view, int newProgress) {
				OfferWallDialog.this.progressBar.setProgress(newProgress);
			}

		});
		this.progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
		// Height is 2 dp, truncated by the int cast: density 1.5 gives 3 px, and 0.75 gives 1 px.
		this.progressBar.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (2.0F * density)));
		
		contentLayout.addView(this.progressBar);
		contentLayout.addView(this.webView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		this.closeButton = new CloseButton(context);
		this.closeButton.setOnClickListener(this);

		RelativeLayout.LayoutParams closeParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		closeParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		// The negative margins pull the button 9 dp left and 8 dp up, cancelling the root padding
		// so it sits on the frame's corner.
		closeParams.leftMargin = (int) (-9.0F * density);
		closeParams.topMargin = (int) (-8.0F * density);

		this.closeButton.bringToFront();
		// Both clipping flags must be off, or the part of the button inside the padding area would
		// be cut off.
		rootLayout.setClipChildren(false);
		rootLayout.setClipToPadding(false);
		rootLayout.addView(contentLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		// Added after the content layout, so the button is drawn on top of it.
		rootLayout.addView(this.closeButton, closeParams);
		this.webView.loadUrl(url);
	}

	/**
	 * Fills the screen and sets the dim behind it to 70%. Attributes are copied first so that
	 * other window settings stay unchanged.
	 */
	private void applyWindowParams() {
		WindowManager.LayoutParams windowParams = new WindowManager.LayoutParams();
		windowParams.copyFrom(this.window.getAttributes());
		windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
		windowParams.height = WindowManager.LayoutParams.MATCH_PARENT;
		windowParams.dimAmount = 0.7F;
		this.window.setAttributes(windowParams);
	}

	public boolean dispatchKeyEvent(KeyEvent event) {
		// Only the ACTION_DOWN of Back is consumed. Every other key, and Back while no detail is
		// showing, reaches the normal dialog handling, which cancels the dialog.
		if ((event.getAction() == KeyEvent.ACTION_DOWN) && (event.getKeyCode() == KeyEvent.KEYCODE_BACK) && (this.webView.isDetailShowing())) {
			this.webView.executeScript("Easou.util.hideDetail()");
			return true;
		}
		return super.dispatchKeyEvent(event);
	}

	/**
	 * The close button is the only view that registers this listener.
	 */
	public void onClick(View view) {
		dismiss();
	}

	public void show() {
		super.show();
		applyWindowParams();
	}
}
