/*
 * Declares an activity that inherits all behaviour from GaoDuanOfferActivity unchanged.
 */
package com.dalranix.jifen520.sdk.DianLe;

import com.fenreren.GaoDuanOfferActivity;

public class MyView extends GaoDuanOfferActivity {

}
