// Stands in for the ad SDK's base of ad view factories: a slot with no width or height has no
// room for an ad.
package com.appbrain.support;

abstract class BaseAdViewFactory {

    enum SizeType { NONE, ALTERNATE, STANDARD }

    abstract CreatedView createView(int width, int height);

    final SizeType getSizeType(int width, int height) {
        return width <= 0 || height <= 0 ? SizeType.NONE : SizeType.STANDARD;
    }
}
