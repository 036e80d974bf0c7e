/* Stand-in for the Yinggao SDK's offer: its id, name, points and activation page. */
package com.solretix.android.offers;

class OfferInfo {
    final String id;
    final String name;
    final int points;

    OfferInfo(String id, String name, int points) {
        this.id = id;
        this.name = name;
        this.points = points;
    }

    String getId() {
        return id;
    }

    /** The page that a finished offer reaches. */
    String getParentUrl() {
        return "http://offers.solretix.example/activate/" + id;
    }
}
