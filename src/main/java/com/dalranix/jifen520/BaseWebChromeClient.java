/*
 * Empty WebChromeClient subclass that CustomWebChromeClient extends, keeping the default behavior
 * for anything it does not override.
 */
package com.dalranix.jifen520;

import android.webkit.WebChromeClient;

class BaseWebChromeClient extends WebChromeClient {

}
