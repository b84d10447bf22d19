package me.goldze.mvvmhabit.binding.command;

/**
 * A command action without parameters, run by BindingCommand.execute().
 */
public interface BindingAction {
    void call();
}
