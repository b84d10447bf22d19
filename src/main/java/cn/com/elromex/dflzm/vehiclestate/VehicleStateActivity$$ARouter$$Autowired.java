/*
 * Copies six string extras from the activity's launch intent into its @Autowired fields, using the
 * same key names. Each missing extra leaves its field null. The target must be a
 * VehicleStateActivity, or the cast throws ClassCastException.
 */
package cn.com.elromex.dflzm.vehiclestate;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class VehicleStateActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The serialization service is looked up from ARouter on every inject call.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VehicleStateActivity substitute = (VehicleStateActivity)target;
    substitute.source = substitute.getIntent().getStringExtra("source");
    substitute.fuelType = substitute.getIntent().getStringExtra("fuelType");
    substitute.plateNo = substitute.getIntent().getStringExtra("plateNo");
    substitute.chassisNo = substitute.getIntent().getStringExtra("chassisNo");
    substitute.vin = substitute.getIntent().getStringExtra("vin");
    substitute.vehicleTypeName = substitute.getIntent().getStringExtra("vehicleTypeName");
  }
}
