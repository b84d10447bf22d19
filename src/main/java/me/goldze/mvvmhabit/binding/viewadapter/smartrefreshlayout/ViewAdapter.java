/*
 * Binds pull-to-refresh and load-more on a SmartRefreshLayout to BindingCommands given in the
 * layout XML; each command runs with no argument when its gesture fires.
 */
package me.goldze.mvvmhabit.binding.viewadapter.smartrefreshlayout;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ViewAdapter {
    /**
     * 下拉刷新、上拉加载更多
     * @param layout SmartRefreshLayout
     * @param onRefreshCommand 下拉刷新时执行的命令
     * @param onLoadMoreCommand 上拉加载更多时执行的命令，为null时立即结束加载状态
     */
    @BindingAdapter(value = {"onRefreshCommand", "onLoadMoreCommand"}, requireAll = false)
    public static void onRefreshLoadMore(final SmartRefreshLayout layout, final BindingCommand onRefreshCommand, final BindingCommand onLoadMoreCommand) {
        // requireAll is false, so either attribute may be left out and then arrives as null. A
        // single listener handles both gestures.
        layout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (onRefreshCommand != null) {
                    onRefreshCommand.execute();
                } else {
                    // With no refresh command the header is closed at once, just as the load-more
                    // branch closes the footer.
                    layout.finishRefresh();
                }
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Without a command there is nothing to load, so the footer is closed again at
                // once instead of spinning.
                if (onLoadMoreCommand != null) {
                    onLoadMoreCommand.execute();
                } else {
                    layout.finishLoadMore();
                }
            }
        });
    }
}
