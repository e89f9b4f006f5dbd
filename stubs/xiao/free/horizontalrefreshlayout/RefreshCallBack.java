// Stand-in for xiao.free.horizontalrefreshlayout.RefreshCallBack (HorizontalRefreshLayout, not
// published on a served registry). Call HorizontalRefreshLayout.onRefreshComplete when done.
package xiao.free.horizontalrefreshlayout;

public interface RefreshCallBack {
    void onLeftRefreshing();

    void onRightRefreshing();
}
