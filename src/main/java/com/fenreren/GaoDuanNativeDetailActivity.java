/*
 * Shows a detail page for one app offer, built entirely in code from the launching Intent's
 * extras. onCreate reads the extras and checks for a Wi-Fi connection first, because buildLayout
 * branches on hasVideo and autoPlayEnabled: with both true it puts a video player where the
 * thumbnail row would be, otherwise it builds a scrolling page with two images. After the views
 * exist, onCreate fills the text fields, turns the tips and tasks extras into a numbered HTML step
 * list, and wires the bottom download button to open DownloadActivity after setting static fields
 * on WebViewActivity. Video playback runs from SurfaceHolderCallback to startVideo to the prepared
 * and completion listeners, which all share the mediaPlayer, loadingBar and playButton fields.
 */
package com.fenreren;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.media.MediaPlayer.OnPreparedListener;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.Html;
import android.view.Display;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("NewApi")
public class GaoDuanNativeDetailActivity extends Activity implements OnTouchListener{

	private RelativeLayout rootLayout;
	private ImageView iconView;
	private ImageView imageLeft;
	private ImageView imageRight;
	/**
	 * Created fresh by each startVideo call, which releases the previous one; onDestroy stops and
	 * releases whatever is left.
	 */
	MediaPlayer mediaPlayer;
	private SurfaceView videoSurface;
	private SurfaceHolder surfaceHolder;
	private TextView nameView;
	private TextView versionView;
	private TextView sizeView;
	private TextView descriptionView;
	private Button downloadButton;
	/**
	 * Transparent layer stacked over the video surface inside videoContainer.
	 */
	RelativeLayout videoOverlay;
	private RelativeLayout videoContentLayout;
	private ScrollView scrollView;
	private LinearLayout imageRow;
	private TextView downloadText;
	private Bitmap iconBitmap;
	private RelativeLayout downloadBox;
	private RelativeLayout tipsBox;
	private ImageView backButton;
	private TextView tipsView;
	private RelativeLayout videoContainer;
	ProgressBar loadingBar;
	ImageView playButton;
	
	private String iconUrl;
	/**
	 * Filled from the "thumbnail" extra; entries may still carry double quotes and backslashes,
	 * which are removed when each one is passed to loadImage.
	 */
	private String[] thumbnails;
	private String appName;
	private String version;
	private String size;
	private String description;
	private String adVideoUrl;
	private String tasks;
	private String money;
	private String number;
	private String category;
	private String tips;
	/**
	 * Set to 640 by 360 only when a video URL exists; buildVideoView uses the ratio for the player
	 * height and falls back to 480 pixels while either is 0.
	 */
	private int videoWidth;
	private int videoHeight;
	private int screenWidth;
	/**
	 * Defaults to 48 when the extra is absent; only used to size the scroll view in the non-video
	 * layout.
	 */
	private int statusBarHeight;
	private ScrollView descriptionScroll;

	public final float[] tintMatrix = new float[] { 1, 0, 0, 0, 100, 0, 1, 0,
			0, 100, 0, 0, 1, 0, 100, 0, 0, 0, 1, 0 };
	public final float[] identityMatrix = new float[] { 1, 0, 0, 0, 0, 0, 1, 0,
			0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 1, 0 };

	/**
	 * hasVideo is true when ad_video is non-blank, and autoPlayEnabled only when Wi-Fi is the
	 * active network; the video layout is built only when both are true.
	 */
	private boolean hasVideo = false;
	private boolean autoPlayEnabled = false;
	private boolean wifiConnected = false;

	/**
	 * Reads every extra and the Wi-Fi state before buildLayout, since buildLayout reads hasVideo,
	 * autoPlayEnabled and statusBarHeight; the views it creates must exist before the setText and
	 * listener calls below.
	 */
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Intent intent = this.getIntent();
		if (intent != null) {
			iconUrl = intent.getStringExtra("icon");
			appName = intent.getStringExtra("name");
			version = intent.getStringExtra("ver");
			size = intent.getStringExtra("size");
			description = intent.getStringExtra("description");
			statusBarHeight = intent.getIntExtra("status_height", 48);
			tasks = intent.getStringExtra("tasks");
			money = intent.getStringExtra("money");
			number = intent.getStringExtra("number");
			category = intent.getStringExtra("cate");
			tips = intent.getStringExtra("tips");
			// The extra is treated as array text: brackets are stripped and the rest split on
			// commas, so ["a","b"] becomes the two entries "a" and "b" with their quotes still
			// attached.
			String thumbsString = intent.getStringExtra("thumbnail");
			thumbsString = thumbsString.replace("[", "");
			thumbsString = thumbsString.replace("]", "");
			thumbnails = thumbsString.split(",");
			adVideoUrl = intent.getStringExtra("ad_video");
			if (adVideoUrl != null && !adVideoUrl.trim().equals("")) {
				hasVideo = true;
			}
			// A fixed 16:9 size, not read from the video itself.
			if (hasVideo) {
				videoWidth = 640;
				videoHeight = 360;
			}
		}
		wifiConnected = isWifiConnected(this);
		if (wifiConnected) {
			autoPlayEnabled = true;
		}
		buildLayout(this);
		setContentView(rootLayout);
		if (hasText(iconUrl)) {
			// Decodes the icon from the local file path IconCacheHelper derives from the URL; if
			// nothing can be decoded there, setImageBitmap receives null and the icon stays empty.
			iconBitmap = BitmapFactory.decodeFile(IconCacheHelper.getIconPath(
					GaoDuanNativeDetailActivity.this, iconUrl));
			iconView.setImageBitmap(iconBitmap);
		}
		if (hasText(appName)) {
			nameView.setText(appName);
		}
		if (hasText(version)) {
			versionView.setText("版本号:" + version);
		}
		if (hasText(size)) {
			sizeView.setText("大小:" + size);
		}
		if (hasText(description)) {
			// The description is rendered as HTML, so tags in the extra become styling.
			descriptionView.setText(Html.fromHtml(description));
		}

		// Collects the HTML for the tips box; its length later tells whether the tips line was
		// added as step 1.
		StringBuffer formatTasks = new StringBuffer();
		if(hasText(tips) && hasText(category)) {
			// Drop a leading "请" and cut the tip at the first full-width comma
			if(tips.length() > 5 || tips.contains("，")){
				int begin = 0;
				if(tips.indexOf("请") == 0) {
					begin = 1;
				}
				int end = tips.length();
				if(tips.indexOf("，") >= 0){
					end = tips.indexOf("，");
				}
				tips = tips.substring(begin, end);
			}
			// Step 1 is the trimmed tip, followed by the number extra in red and then the money
			// extra, ending with a line break.
			formatTasks.append("1、"+tips+"即可得<font color='red'>"+number+"</font>"+money+"<br>");
		}
		// The tasks extra must be a JSON array of objects, each with a "name" and a "step_rmb"
		// string.
		if (hasText(tasks)) {		
			try {
				JSONArray array = new JSONArray(tasks);
				// Steps count up from 1, or from 2 when the tips line is step 1.
				int first = 2;
				if(formatTasks.length() == 0) {
					first = 1;
				}
				for(int i = 0;i<array.length();i++) {
					JSONObject task = array.getJSONObject(i);
					// Example: with a tips line and three tasks, the tasks are numbered 2, 3 and
					// 4, and only after the last one is the red warning not to uninstall before
					// all steps are done appended.
					int step = first + i;
					formatTasks.append(step+"、"+task.getString("name")+"<font color='red'>"+task.getString("step_rmb")+"</font>"+money);
					if(i != array.length()-1) {
						formatTasks.append("<br>");
					} else {
						formatTasks.append("<br><font color='red'>在所有步骤未完成之前请勿卸载程序</font>");
					}
				}
				// The box is shown only after the whole loop succeeds; any parse error or a task
				// missing a key throws into the empty catch, leaving the box hidden even when a
				// tips line was built.
				tipsBox.setVisibility(View.VISIBLE);
				tipsView.setVisibility(View.VISIBLE);
				tipsView.setText(Html.fromHtml(formatTasks.toString()));
			} catch (Exception e) {
			}
		} else {
			// With no tasks, the tips line already ends in a break, so only the warning is
			// appended before showing the box.
			if(formatTasks.length() > 0) {
				formatTasks.append("<font color='red'>在所有步骤未完成之前请勿卸载程序</font>");
				tipsBox.setVisibility(View.VISIBLE);
				tipsView.setVisibility(View.VISIBLE);
				tipsView.setText(Html.fromHtml(formatTasks.toString()));
			}
		}

		
		downloadButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// taskNum is the number of entries in the tasks array, staying 0 when tasks is
				// null or not valid JSON, and then gains one, so three tasks give 4 and no tasks
				// give 1.
				int taskNum = 0;
				JSONArray array;
				try {
					array = new JSONArray(tasks);
					taskNum = array.length();
				} catch (JSONException e) {
					try {
						array = new JSONArray("");
					} catch (JSONException e1) {
					}
				} catch (NullPointerException n) {
					try {
						array = new JSONArray("");
					} catch (JSONException e) {
					}
				}
				taskNum += 1;
				
				try {
					// These static fields on WebViewActivity are set before the download screen
					// opens.
					WebViewActivity.startTime = System.currentTimeMillis();
					// The app id is the last path segment of the cached icon file with ".jpg"
					// removed, so a path ending in "/123.jpg" yields "123".
					WebViewActivity.appId = IconCacheHelper.getIconPath(
							GaoDuanNativeDetailActivity.this, iconUrl).split("/")[IconCacheHelper
							.getIconPath(GaoDuanNativeDetailActivity.this,
									iconUrl).split("/").length - 1].replace(
							".jpg", "");
					WebViewActivity.tasksNum = taskNum;
					final Activity act = GaoDuanNativeDetailActivity.this;
					// The target class is loaded by name, so ClassNotFoundException is the only
					// failure caught here; adId and url are sent empty and feature carries
					// taskNum, with DLAdApp.REQUEST_DOWNLOAD as the request code.
					Intent intent = new Intent(act,
							Class.forName("com.fenreren.DownloadActivity"));
					intent.putExtra("adId", "");
					intent.putExtra("url", "");
					intent.putExtra("feature", taskNum);
					act.startActivityForResult(intent,
							DLAdApp.REQUEST_DOWNLOAD);
					//每次点开下载页面时播放广告
					DLAdApp.getInstance(GaoDuanNativeDetailActivity.this).showBannerAd(2, "246", GaoDuanNativeDetailActivity.this);
				} catch (ClassNotFoundException e) {
					e.printStackTrace();
				}
			}
		});

		// Both image views first get the bundled image.jpg as a placeholder, then loadImage
		// requests the remote thumbnails. In the video layout these views are never attached to
		// the row, but they are still filled.
		imageRow.setVisibility(View.VISIBLE);
		try {
			InputStream is = this.getAssets().open("image.jpg");
			Bitmap image = BitmapFactory.decodeStream(is);
			is.close();
			imageLeft.setImageBitmap(image);
			imageRight.setImageBitmap(image);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// String.split always returns at least one element, so thumbnails[0] exists; with a single
		// thumbnail, the right view keeps the placeholder.
		if (thumbnails.length > 1) {			
			loadImage(imageLeft, thumbnails[0].replace("\"", ""), wifiConnected);
			loadImage(imageRight, thumbnails[1].replace("\"", ""),wifiConnected);
		} else {
			loadImage(imageLeft, thumbnails[0].replace("\"", ""), wifiConnected);
		}

	}

	/**
	 * Stops the player only when it is playing, then always releases it and clears the field so no
	 * later call reuses a released player.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (mediaPlayer != null) {
			if (mediaPlayer.isPlaying()) {
				mediaPlayer.stop();
			}
			mediaPlayer.release();
			mediaPlayer = null;
		}
	}

	@SuppressLint("NewApi")
	public void buildLayout(Context context) {
		rootLayout = new RelativeLayout(context);
		LayoutParams rootLp = new LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.MATCH_PARENT);
		rootLayout.setLayoutParams(rootLp);

		RelativeLayout frameLayout = new RelativeLayout(context);
		frameLayout.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.MATCH_PARENT));

		rootLayout.addView(frameLayout);

		RelativeLayout titleBar = new RelativeLayout(context);
		// The id is needed because the content container is placed BELOW the title bar by id.
		titleBar.setId(8766760);
		titleBar.setBackgroundColor(0xFFff8c00);
		titleBar.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,
				DisplayUtil.dpToPx(context, 50)));

		RelativeLayout backView = new RelativeLayout(context);
		LayoutParams backLp = new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		backLp.addRule(RelativeLayout.CENTER_VERTICAL);
		backLp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		backView.setLayoutParams(backLp);
		titleBar.addView(backView);

		backButton = new ImageView(context);
		backButton.setPadding(DisplayUtil.dpToPx(context, 2), DisplayUtil
				.dpToPx(context, 7), DisplayUtil.dpToPx(context, 7), DisplayUtil
				.dpToPx(context, 7));
		// The touch listener only swaps the arrow image; onTouch returns false, so the click
		// listener below still finishes the activity.
		backButton.setOnTouchListener(this);
		backButton.setId(8766761);
		try {
			InputStream in = context.getAssets().open("return.png");
			backButton.setImageBitmap(BitmapFactory.decodeStream(in));
			in.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		backButton.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				GaoDuanNativeDetailActivity.this.finish();
			}
		});
		LayoutParams backImageParams = new LayoutParams(DisplayUtil.dpToPx(
				context, 60), DisplayUtil.dpToPx(context, 60));
		// These margins are raw pixels, unlike the dp-converted sizes around them.
		backImageParams.leftMargin = 5;
		backImageParams.topMargin = 5;
		backImageParams.bottomMargin = 5;
		backImageParams.addRule(RelativeLayout.CENTER_IN_PARENT);
		backButton.setLayoutParams(backImageParams);
		backView.addView(backButton);

		TextView titleView = new TextView(context);
		titleView.setText("软件详情");
		titleView.setTextColor(Color.WHITE);
		LayoutParams titleLp = new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		titleLp.addRule(RelativeLayout.CENTER_HORIZONTAL);
		titleLp.addRule(RelativeLayout.CENTER_VERTICAL);
		titleView.setLayoutParams(titleLp);
		titleBar.addView(titleView);
		titleView.setTextSize(20);

		frameLayout.addView(titleBar);

		// The video layout fills everything below the title bar without scrolling. The scroll view
		// is the screen height minus statusBarHeight and dpToPx(this, 100), roughly the 50 passed
		// to dpToPx for the title bar plus the 50 passed for the download button, so its content
		// is not hidden behind the button.
		if (hasVideo && autoPlayEnabled) {
			videoContentLayout = new RelativeLayout(context);
			LayoutParams videoContentLp = new LayoutParams(
					LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
			videoContentLp.addRule(RelativeLayout.BELOW, titleBar.getId());
			videoContentLayout.setLayoutParams(videoContentLp);
			frameLayout.addView(videoContentLayout);
		} else {
			scrollView = new ScrollView(context);
			LayoutParams scrollLp = new LayoutParams(LayoutParams.MATCH_PARENT,
					DisplayUtil.getScreenHeight(GaoDuanNativeDetailActivity.this)
							- statusBarHeight - DisplayUtil.dpToPx(this, 100));
			scrollLp.addRule(RelativeLayout.BELOW, titleBar.getId());
			scrollView.setLayoutParams(scrollLp);
			frameLayout.addView(scrollView);
		}

		// contentLayout holds the icon, text, tips, separators, image row and description,
		// whichever of the two containers it ends up in.
		RelativeLayout contentLayout = new RelativeLayout(context);
		LayoutParams contentLp = new LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT);
		contentLp.topMargin = 15;
		contentLayout.setLayoutParams(contentLp);
		contentLayout.setId(8766766);
		if (hasVideo && autoPlayEnabled) {
			videoContentLayout.addView(contentLayout);
		} else {
			scrollView.addView(contentLayout);
		}

		iconView = new ImageView(context);
		LayoutParams iconLp = new LayoutParams(DisplayUtil.dpToPx(context, 80),
				DisplayUtil.dpToPx(context, 80));
		iconLp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		iconLp.topMargin = 15;
		iconLp.leftMargin = 15;
		iconView.setId(8766762);
		iconView.setScaleType(ScaleType.FIT_XY);
		iconView.setLayoutParams(iconLp);

		contentLayout.addView(iconView);

		RelativeLayout describeLayout = new RelativeLayout(context);
		LayoutParams describeLp = new LayoutParams(LayoutParams.WRAP_CONTENT,
				DisplayUtil.dpToPx(context, 80));
		// The text block sits right of the icon at the same 80 dp height, so the name aligns with
		// the icon's top and the version and size lines with its bottom.
		describeLp.addRule(RelativeLayout.RIGHT_OF, iconView.getId());
		describeLp.topMargin = 15;
		describeLp.leftMargin = 15;
		describeLayout.setLayoutParams(describeLp);
		contentLayout.addView(describeLayout);

		nameView = new TextView(context);
		LayoutParams nameLp = new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		// Small negative margins pull the name up and the version/size block down to the edges of
		// that 80 dp block.
		nameLp.topMargin = -3;
		nameLp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		nameView.setLayoutParams(nameLp);
		nameView.getPaint().setFakeBoldText(true);
		nameView.setTextSize(18);
		nameView.setId(8766763);
		describeLayout.addView(nameView);

		LinearLayout extraLayout = new LinearLayout(context);
		LayoutParams extraLp = new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		extraLp.bottomMargin = -3;
		extraLp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		extraLayout.setLayoutParams(extraLp);
		extraLayout.setOrientation(LinearLayout.VERTICAL);
		describeLayout.addView(extraLayout);

		versionView = new TextView(context);
		LinearLayout.LayoutParams versionLp = new LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		versionView.setLayoutParams(versionLp);
		versionView.setTextSize(15);
		versionView.setId(8766764);
		extraLayout.addView(versionView);

		sizeView = new TextView(context);
		LinearLayout.LayoutParams sizeLp = new LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		sizeView.setLayoutParams(sizeLp);
		sizeView.setTextSize(15);
		sizeView.setId(8766765);
		extraLayout.addView(sizeView);

		// The orange box sits at the right, vertically centered; its only child, downloadText,
		// starts GONE and nothing in this class makes it visible.
		downloadBox = new RelativeLayout(context);
		LayoutParams downLp = new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		downLp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		downLp.addRule(RelativeLayout.CENTER_VERTICAL);
		downLp.rightMargin = DisplayUtil.dpToPx(context, 20);
		downloadBox.setBackgroundColor(0xffff8c00);
		downloadBox.setId(8766767);
		downloadBox.setLayoutParams(downLp);
		contentLayout.addView(downloadBox);

		downloadText = new TextView(context);
		LayoutParams textLp = new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		textLp.addRule(RelativeLayout.CENTER_IN_PARENT);
		downloadText.setId(8766768);
		downloadText.setTextSize(30);
		downloadText.setTextColor(0xff888888);
		downloadText.setText("下载");
		downloadText.setVisibility(View.GONE);
		downloadText.setLayoutParams(textLp);
		downloadBox.addView(downloadText);

		// Hidden until onCreate has built step text for it; placed BELOW the icon by the icon's
		// id.
		tipsBox = new RelativeLayout(context);
		LayoutParams tipsBoxLp = new LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT);
		tipsBoxLp.topMargin = 15;
		tipsBoxLp.leftMargin = 15;
		tipsBoxLp.rightMargin = 15;
		tipsBoxLp.addRule(RelativeLayout.BELOW,8766762);
		tipsBox.setBackgroundColor(0xffe9e7ef);
		tipsBox.setVisibility(View.GONE);
		tipsBox.setId(8766770);
		tipsBox.setLayoutParams(tipsBoxLp);
		contentLayout.addView(tipsBox);

		tipsView = new TextView(context);
		LayoutParams tipsViewLp = new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		tipsViewLp.addRule(RelativeLayout.CENTER_VERTICAL);
		tipsViewLp.leftMargin = 5;
		tipsViewLp.topMargin = 10;
		tipsView.setId(8766769);
		tipsView.setVisibility(View.GONE);
		tipsView.setTextSize(13);
		tipsView.setLineSpacing(5, 1.0f);
		tipsView.setLayoutParams(tipsViewLp);
		tipsBox.addView(tipsView);
		
		// A 2-pixel grey separator under the tips box, which the image row in turn is placed
		// below.
		View line = new View(context);
		LayoutParams lineLp = new LayoutParams(LayoutParams.MATCH_PARENT,
				2);
		lineLp.addRule(RelativeLayout.BELOW,8766770);
		lineLp.leftMargin = 15;
		lineLp.rightMargin = 15;
		lineLp.topMargin = 15;
		line.setLayoutParams(lineLp);
		line.setBackgroundColor(0xff888888);
		line.setId(8766772);
		contentLayout.addView(line);
		
		// Holds either the two thumbnail images or, in the video layout, the video container; it
		// starts GONE and onCreate makes it visible.
		imageRow = new LinearLayout(context);
		LayoutParams imageRowLp = new LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT);
		imageRowLp.topMargin = 15;
		imageRowLp.leftMargin = 15;
		imageRowLp.rightMargin = 15;
		imageRowLp.addRule(RelativeLayout.BELOW,8766772);
		imageRow.setOrientation(LinearLayout.HORIZONTAL);
		imageRow.setLayoutParams(imageRowLp);
		imageRow.setVisibility(View.GONE);
		imageRow.setId(8766771);
		contentLayout.addView(imageRow);

		WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		Display display = windowManager.getDefaultDisplay();
		// Screen width in pixels, used to size each thumbnail at half the screen.
		screenWidth = display.getWidth();

		float imageHeight = 0;
		float imageWidth = 0;
		float factor = 0;
		// The image views take their aspect ratio from the bundled image.jpg: a 400 by 300 image
		// gives factor 0.75, so on a 1080-pixel screen each view asks for 540 by 405. If the asset
		// cannot be read, factor stays 0 and both views wrap their content.
		try {
			InputStream in = getAssets().open("image.jpg");
			Bitmap bitmap = BitmapFactory.decodeStream(in);
			in.close();
			imageHeight = bitmap.getHeight();
			imageWidth = bitmap.getWidth();
			factor = imageHeight / imageWidth;
		} catch (Exception e) {
			e.printStackTrace();
		}

		LinearLayout.LayoutParams leftLp = null;
		if (factor == 0) {
			leftLp = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
					LayoutParams.WRAP_CONTENT);
		} else {
			leftLp = new LinearLayout.LayoutParams(screenWidth / 2,
					(int) (screenWidth / 2 * factor));
		}

		imageLeft = new ImageView(context);
		// Equal weights let the row share its width between the two images after the margins are
		// subtracted.
		leftLp.weight = 1.0f;
		leftLp.rightMargin = 7;
		imageLeft.setLayoutParams(leftLp);
		imageLeft.setScaleType(ImageView.ScaleType.FIT_XY);

		imageRight = new ImageView(context);
		LinearLayout.LayoutParams rightLp = null;
		if (factor == 0) {
			rightLp = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
					LayoutParams.WRAP_CONTENT);
		} else {
			rightLp = new LinearLayout.LayoutParams(screenWidth / 2,
					(int) (screenWidth / 2 * factor));
		}
		rightLp.weight = 1.0f;
		rightLp.leftMargin = 8;
		imageRight.setLayoutParams(rightLp);
		imageRight.setScaleType(ImageView.ScaleType.FIT_XY);

		// In the video layout the video container takes the image row's place, and the two image
		// views are never added.
		if (hasVideo && autoPlayEnabled) {
			buildVideoView(context);
		} else {
			imageRow.addView(imageLeft);
			imageRow.addView(imageRight);
		}
		
		// A second separator below the image row (or video), which the description is placed
		// below.
		View line2 = new View(context);
		LayoutParams line2Lp = new LayoutParams(LayoutParams.MATCH_PARENT,
				2);
		line2Lp.addRule(RelativeLayout.BELOW,8766771);
		line2Lp.topMargin = 15;
		line2Lp.leftMargin = 15;
		line2Lp.rightMargin = 15;
		line2.setLayoutParams(line2Lp);
		line2.setBackgroundColor(0xff888888);
		line2.setId(8766773);
		contentLayout.addView(line2);
		
		// The video layout's outer container does not scroll, so the description gets its own
		// ScrollView, kept 50 dp above the bottom so the download button does not cover it. In the
		// scrolling layout the text sits directly in the content, with an 80 dp bottom margin for
		// the same purpose.
		if (hasVideo && autoPlayEnabled) {
			descriptionScroll = new ScrollView(GaoDuanNativeDetailActivity.this);
			LayoutParams descriptionScrollLp = new LayoutParams(LayoutParams.MATCH_PARENT,
					LayoutParams.WRAP_CONTENT);
			descriptionScrollLp.addRule(RelativeLayout.BELOW, 8766773);
			descriptionScrollLp.topMargin = 10;
			descriptionScrollLp.leftMargin = 15;
			descriptionScrollLp.rightMargin = 15;
			descriptionScrollLp.bottomMargin = DisplayUtil.dpToPx(context, 50);
			descriptionScroll.setLayoutParams(descriptionScrollLp);
			descriptionScroll.setVisibility(View.VISIBLE);
			contentLayout.addView(descriptionScroll);

			descriptionView = new TextView(context);
			LayoutParams descriptionLp = new LayoutParams(LayoutParams.WRAP_CONTENT,
					LayoutParams.WRAP_CONTENT);
			descriptionView.setTextSize(15);
			 descriptionView.setLineSpacing(5, 1.0f);
			descriptionView.setLayoutParams(descriptionLp);
			descriptionScroll.addView(descriptionView);
		} else {
			descriptionView = new TextView(context);
			LayoutParams descriptionLp = new LayoutParams(LayoutParams.WRAP_CONTENT,
					LayoutParams.WRAP_CONTENT);
			descriptionLp.addRule(RelativeLayout.BELOW, 8766773);
			descriptionLp.topMargin = 10;
			descriptionLp.bottomMargin = DisplayUtil.dpToPx(context, 80);
			descriptionLp.rightMargin = 15;
			descriptionLp.leftMargin = 15;
			descriptionView.setTextSize(15);
			 descriptionView.setLineSpacing(5, 1.0f);
			descriptionView.setLayoutParams(descriptionLp);
			contentLayout.addView(descriptionView);
		}

		// Added to rootLayout, not to the scrolling content, so it stays fixed at the bottom over
		// the page.
		downloadButton = new Button(context);
		LayoutParams downloadButtonLayoutParams = new LayoutParams(
				LayoutParams.MATCH_PARENT, DisplayUtil.dpToPx(context, 50));
		downloadButtonLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		downloadButtonLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		downloadButton.setLayoutParams(downloadButtonLayoutParams);
		downloadButton.setGravity(Gravity.CENTER);
		downloadButton.setText("下载");
		downloadButton.setTextColor(Color.WHITE);
		downloadButton.setTextSize(20);
		downloadButton.setBackgroundColor(0xffff8c00);
		downloadButton.setOnTouchListener(this);
		rootLayout.addView(downloadButton);
	}

	/**
	 * Returns true only when an active network exists and its type is Wi-Fi; no active network
	 * yields false.
	 */
	public boolean isWifiConnected(Context context) {
		ConnectivityManager connectivityManager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
		if (activeNetwork != null && activeNetwork.getType() == ConnectivityManager.TYPE_WIFI) {
			return true;
		}
		return false;
	}

	public void loadImage(ImageView imageView, String url, boolean wifiConnected) {
		new ImageLoadTask(imageView, wifiConnected).execute(url.replace("\\",""),
				url.substring(url.lastIndexOf("/") + 1, url.length()));
	}

	/**
	 * False for null, empty or whitespace-only strings.
	 */
	public boolean hasText(String text) {
		return text != null && !text.trim().equals("");
	}

	/**
	 * The container height keeps the video's ratio at full screen width: 1080 pixels wide with 640
	 * by 360 gives 1080 * 360 / 640 = 607 after integer division. The surface, transparent
	 * overlay, spinner and hidden play button are stacked in that order, so later children draw on
	 * top.
	 */
	public void buildVideoView(Context context) {

		int width = DisplayUtil.getScreenWidth(GaoDuanNativeDetailActivity.this);
		int height = 480;
		if (videoWidth > 0 && videoHeight > 0) {
			height = width * videoHeight / videoWidth;
		}
		videoContainer = new RelativeLayout(context);
		LayoutParams containerLp = new LayoutParams(LayoutParams.MATCH_PARENT, height);
		videoContainer.setLayoutParams(containerLp);
		videoContainer.setId(8766774);
		imageRow.addView(videoContainer);

		videoSurface = new SurfaceView(context);
		LayoutParams surfaceLp = new LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.MATCH_PARENT);
		surfaceLp.addRule(RelativeLayout.CENTER_HORIZONTAL);
		videoSurface.setLayoutParams(surfaceLp);
		videoContainer.addView(videoSurface);

		videoOverlay = new RelativeLayout(context);
		LayoutParams overlayLp = new LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.MATCH_PARENT);
		videoOverlay.setLayoutParams(overlayLp);
		videoOverlay.setBackgroundColor(Color.TRANSPARENT);
		videoContainer.addView(videoOverlay);

		loadingBar = new ProgressBar(context);
		LayoutParams loadingLp = new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		loadingLp.addRule(RelativeLayout.CENTER_IN_PARENT);
		loadingBar.setLayoutParams(loadingLp);
		videoContainer.addView(loadingBar);

		playButton = new ImageView(context);
		LayoutParams playLp = new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		playLp.addRule(RelativeLayout.CENTER_IN_PARENT);
		playButton.setLayoutParams(playLp);
		playButton.setVisibility(View.INVISIBLE);
		try {
			InputStream is = getAssets().open("play.png");
			playButton.setImageBitmap(BitmapFactory.decodeStream(is));
			is.close();
		} catch (IOException e) {
		}
		videoContainer.addView(playButton);
		// Tapping play starts a new player, hides the button and shows the spinner until
		// onPrepared.
		playButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				startVideo();
				playButton.setVisibility(View.INVISIBLE);
				loadingBar.setVisibility(View.VISIBLE);
			}
		});
		// Playback is not started here; it waits for surfaceCreated, so setDisplay in startVideo
		// receives a surface that already exists.
		surfaceHolder = videoSurface.getHolder();
        surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        surfaceHolder.addCallback(new SurfaceHolderCallback());
	}

	/**
	 * Releases the previous player and creates a new one on each call, uses the video URL as its
	 * source, and prepares it asynchronously. Playback starts in VideoPreparedListener.
	 */
	public void startVideo() {
		// A player left from an earlier run is released before being replaced, so restarting from
		// the play button does not leave an old player holding resources.
		if (mediaPlayer != null) {
			mediaPlayer.release();
		}
		mediaPlayer = new MediaPlayer();
		mediaPlayer.setDisplay(surfaceHolder);
		mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
		try {
			mediaPlayer.setDataSource(adVideoUrl);
			mediaPlayer.prepareAsync();
			// Listen for when the video is done loading.
			mediaPlayer
					.setOnPreparedListener(new VideoPreparedListener());
			mediaPlayer
					.setOnCompletionListener(new VideoCompletionListener());
		} catch (Exception e) {
			e.printStackTrace();
			loadingBar.setVisibility(View.INVISIBLE);
			playButton.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Hides the spinner once preparation finishes and starts playback when autoPlayEnabled is set;
	 * the field is read through the activity, not the callback argument.
	 */
	class VideoPreparedListener implements OnPreparedListener {

		public void onPrepared(MediaPlayer player) {
			loadingBar.setVisibility(View.INVISIBLE);
			if (autoPlayEnabled) {
				mediaPlayer.start();
			}
		}
	}

	/**
	 * Shows the play button again at the end so the video can be replayed.
	 */
	class VideoCompletionListener implements OnCompletionListener {

		public void onCompletion(MediaPlayer player) {
			playButton.setVisibility(View.VISIBLE);
		}

	}

	/**
	 * Each time the surface is created, playback restarts through startVideo in auto-play mode, or
	 * the play button is shown otherwise. The changed and destroyed callbacks do nothing; the
	 * player is only released in onDestroy or at the next startVideo.
	 */
	class SurfaceHolderCallback implements SurfaceHolder.Callback {

		public void surfaceChanged(SurfaceHolder holder, int format, int width,
				int height) {
		}

		public void surfaceCreated(SurfaceHolder holder) {
			if (autoPlayEnabled) {
				startVideo();
			} else {
				playButton.setVisibility(View.VISIBLE);
			}
		}

		public void surfaceDestroyed(SurfaceHolder holder) {
		}

	}

	/**
	 * Gives the back and download buttons a pressed look: the back arrow swaps to returnselect.png
	 * on press and back to return.png on release, and the download button darkens while pressed.
	 * It returns false, so the normal click handling still runs.
	 */
	public boolean onTouch(View v, MotionEvent event) {
		if (v == backButton) {
			try {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					InputStream is = getAssets().open("returnselect.png");
					backButton.setImageDrawable(Drawable.createFromStream(is,
							null));
					is.close();
				}
				if (event.getAction() == MotionEvent.ACTION_UP) {
					InputStream is = getAssets().open("return.png");
					backButton.setImageDrawable(Drawable.createFromStream(is,
							null));
					is.close();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		
		if(v == downloadButton) {
			if(event.getAction() == MotionEvent.ACTION_DOWN) {
				v.setBackgroundColor(0xffba760c);
			}
			if(event.getAction() == MotionEvent.ACTION_UP) {
				v.setBackgroundColor(0xffff8c00);
			}
		}

		return false;
	}
}
