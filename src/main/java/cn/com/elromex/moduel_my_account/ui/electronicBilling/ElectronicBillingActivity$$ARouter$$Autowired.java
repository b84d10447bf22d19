/*
 * Copies the "time" string extra from the launching intent into ElectronicBillingActivity.time,
 * after looking up ARouter's SerializationService.
 */
package cn.com.elromex.moduel_my_account.ui.electronicBilling;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ElectronicBillingActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ElectronicBillingActivity substitute = (ElectronicBillingActivity)target;
    // getStringExtra returns null when the extra is absent.
    substitute.time = substitute.getIntent().getStringExtra("time");
  }
}
