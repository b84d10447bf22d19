/*
 * Carries state codes for a vehicle's lights, wiper, window, door, horn, startup and remote
 * search, plus ids and a time string. It serves both as CarStatusDetailEntity.controlStatus and as
 * the result of the car-control send call. The Short wrappers stay null when a value is never set,
 * whereas a primitive would read as 0.
 */
package me.goldze.mvvmhabit.entity;

public class ControlStatusBean {

    public String id;
    public Short leftAndRightDaylight;
    public Short dippedLight;
    public Short distantLight;
    public Short leftTurnSignal;
    public Short rightTurnSignal;
    public Short wiper;
    public Short rearFogLamps;
    public Short carWindow;
    public Short frontFogLights;
    public Short hazardWarningLights;
    public Short carDoor;
    public Short speaker;
    public Short trumpetWhistled;
    public Short reversingLights;
    public Short brakeLight;
    public Short startupStatus;
    public Short remoteCarSearch;
    public String time;
    public String vin;
    public String uuid;
}
