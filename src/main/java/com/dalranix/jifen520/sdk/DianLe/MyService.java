/*
 * Declares a service that inherits all behaviour from GaoDuanOfferHelpService unchanged.
 */
package com.dalranix.jifen520.sdk.DianLe;

import com.fenreren.GaoDuanOfferHelpService;

public class MyService extends GaoDuanOfferHelpService {
	

}
