/*
 * Exposes the app's custom push-message permission name as a compile-time string constant.
 */
package cn.com.elromex.dflzm.vehicleowner;

public final class Manifest {
  public static final class permission {

    public static final java.lang.String JPUSH_MESSAGE = "cn.com.elromex.dflzm.vehicleowner.permission.JPUSH_MESSAGE";
  }
}
