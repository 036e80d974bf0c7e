/*
 * Logger handler that turns each logged throwable into a bug report. When DeviceUtils allows
 * reporting, it adds the stack trace to the default ad-server settings and posts them
 * asynchronously through ReportPoster; level, tag and message are not sent.
 */
package elmelin.yisou.log;

import android.content.Context;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Map;

import elmelin.yisou.AdServerSettings;
import elmelin.yisou.util.ContextHolder;
import elmelin.yisou.util.DeviceUtils;
import elmelin.yisou.util.Logger;

public class ErrorLogHandler implements Logger.LogHandler {
	private String stackTraceToString(Throwable throwable) {
		StringWriter sw = new StringWriter();
		PrintWriter pw = new PrintWriter(sw);
		Throwable cause = throwable;
		// A null throwable skips the loop and yields an empty trace; otherwise each throwable in
		// the cause chain is printed in turn.
		while (cause != null) {
			cause.printStackTrace(pw);
			cause = cause.getCause();
		}
		String result = sw.toString();
		pw.close();
		return result;
	}

	@Override
	public void log(Logger.Level level, String tag, String message, Throwable throwable) {
		Context context = ContextHolder.getApplicationContext();
		if (DeviceUtils.shouldReportErrors(context)) {
			Map<String, String> map = AdServerSettings.getDefaultSettings(context);
			map.put("stackTrace", stackTraceToString(throwable));
			new ReportPoster().execute(AdServerSettings.getBugReportUrl(), map);
		}
	}

}
