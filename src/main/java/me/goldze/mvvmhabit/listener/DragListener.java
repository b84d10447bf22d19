/*
 * Callback interface with two boolean notifications: drag state and delete state.
 */
package me.goldze.mvvmhabit.listener;

public interface DragListener {

    void dragState(boolean isInitiate);
    void deleteState(boolean isDelete);

}
