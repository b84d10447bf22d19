package me.goldze.mvvmhabit.binding.command;

/**
 * Wraps the action a binding adapter runs when its view fires, e.g. a click. A command built from
 * a BindingAction answers execute(); one built from a BindingConsumer answers execute(T). Calling
 * the other form does nothing.
 *
 * @param <T> the type of the value passed by execute(T)
 */
public class BindingCommand<T> {
    private BindingAction execute;
    private BindingConsumer<T> consumer;

    /**
     * @param execute 触发的命令
     */
    public BindingCommand(BindingAction execute) {
        this.execute = execute;
    }

    /**
     * @param execute 带泛型参数的命令绑定
     */
    public BindingCommand(BindingConsumer<T> execute) {
        this.consumer = execute;
    }

    /**
     * 执行BindingAction命令
     */
    public void execute() {
        if (execute != null) {
            execute.call();
        }
    }

    /**
     * 执行带泛型参数的命令
     *
     * @param parameter 泛型参数
     */
    public void execute(T parameter) {
        if (consumer != null) {
            consumer.call(parameter);
        }
    }
}
