/*
 * Holds the vehicle control-status detail response: plate number, per-command states, control
 * states and untyped messages.
 */
package me.goldze.mvvmhabit.entity;

import java.util.List;

public class CarStatusDetailEntity {

    public String plateNo;
    public CommandStatusBean commandStatus;
    public ControlStatusBean controlStatus;
    public List<?> messages;
}
