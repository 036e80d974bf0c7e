/*
 * Uncaught-exception handler that logs the throwable through Logger at error level, then passes it
 * on to the handler given at construction, if there is one.
 */
package elmelin.yisou.log;

import elmelin.yisou.util.Logger;

public class CrashHandler implements Thread.UncaughtExceptionHandler {
	private Thread.UncaughtExceptionHandler handler;

	public CrashHandler(Thread.UncaughtExceptionHandler defaultHandler) {
		handler = defaultHandler;
	}

	@Override
	public void uncaughtException(Thread thread, Throwable ex) {
		Logger.e("UncaughtExceptionHandlerImpl", "uncaughtException", ex);
		if (handler != null) {
			handler.uncaughtException(thread, ex);
		}
	}

}
