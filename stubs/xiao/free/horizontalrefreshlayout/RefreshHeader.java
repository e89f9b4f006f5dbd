// Stand-in for xiao.free.horizontalrefreshlayout.RefreshHeader (HorizontalRefreshLayout, not
// published on a served registry): the view shown at the left or right edge while pulling.
package xiao.free.horizontalrefreshlayout;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

public interface RefreshHeader {
    /** While dragging: percent = offset / header width (may pass 1), offset in pixels. */
    void onDragging(float percent, float offset, View refreshHead);

    /** Released past the header width: refreshing starts. */
    void onRefreshing(View refreshHead);

    /** The drag passed the header width: releasing now refreshes. */
    void onReadyToRelease(View refreshHead);

    /** Creates the header view; called once, when the header is set. */
    @NonNull
    View getView(ViewGroup container);

    /** A drag starts on dragPosition (HorizontalRefreshLayout.LEFT or RIGHT). */
    void onStart(int dragPosition, View refreshHead);
}
