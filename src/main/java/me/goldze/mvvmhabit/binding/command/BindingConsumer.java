package me.goldze.mvvmhabit.binding.command;

/**
 * A command action that receives one value, run by BindingCommand.execute(T).
 *
 * @param <T> the type of the value passed in by the view
 */
public interface BindingConsumer<T> {
    void call(T t);
}
