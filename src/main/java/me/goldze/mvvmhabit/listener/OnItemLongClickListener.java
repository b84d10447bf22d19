/*
 * Callback for a long click on a RecyclerView item, given its holder, an int and the view.
 */
package me.goldze.mvvmhabit.listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public interface OnItemLongClickListener {

    void onItemLongClick(RecyclerView.ViewHolder viewHolder, int drugId, View view);

}
