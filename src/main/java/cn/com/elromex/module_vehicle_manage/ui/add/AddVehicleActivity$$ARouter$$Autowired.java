/*
 * Copies the launching Intent's extras into an AddVehicleActivity: "source" as a string, "state"
 * as an int and "data" cast to VehicleData.
 */
package cn.com.elromex.module_vehicle_manage.ui.add;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import me.goldze.mvvmhabit.entity.VehicleData;

public class AddVehicleActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddVehicleActivity substitute = (AddVehicleActivity)target;
    substitute.source = substitute.getIntent().getStringExtra("source");
    // A missing "state" extra keeps the field's current value, which for the uninitialized int
    // field is 0, the bind mode.
    substitute.state = substitute.getIntent().getIntExtra("state", substitute.state);
    substitute.data = (VehicleData) substitute.getIntent().getSerializableExtra("data");
  }
}
