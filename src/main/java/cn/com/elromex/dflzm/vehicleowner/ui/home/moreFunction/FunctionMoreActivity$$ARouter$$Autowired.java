/*
 * Copies the launching intent's int extra "vehicleIdStatus" into
 * FunctionMoreActivity.vehicleIdStatus when inject is called.
 */
package cn.com.elromex.dflzm.vehicleowner.ui.home.moreFunction;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FunctionMoreActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FunctionMoreActivity substitute = (FunctionMoreActivity)target;
    // The field's current value is the default, so a missing extra leaves it unchanged, which is 0
    // for a fresh activity.
    substitute.vehicleIdStatus = substitute.getIntent().getIntExtra("vehicleIdStatus", substitute.vehicleIdStatus);
  }
}
