// Stand-in for the live UI SDK's dialog base (com.baijiayun.live.ui.base.BaseDialogFragment): same frame as the
// live-class UI base dialog.
package com.baijiayun.live.ui.base;

public abstract class BaseDialogFragment extends com.baijiayun.liveuibase.base.BaseDialogFragment {
}
