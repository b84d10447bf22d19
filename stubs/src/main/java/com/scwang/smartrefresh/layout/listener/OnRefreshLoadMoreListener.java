/*
 * Stand-in for SmartRefreshLayout 1.x's OnRefreshLoadMoreListener: one listener for both the
 * refresh and the load-more events.
 */
package com.scwang.smartrefresh.layout.listener;

public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {
}
