package com.nj.baijiayun.refresh.constant;

/**
 * How a header or footer follows the drag: Translate slides it in at its own height with the
 * content, Scale lays it out at the dragged height.
 */
public enum SpinnerStyle {
    Translate, Scale
}
