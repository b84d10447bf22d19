/*
 * When ARouter injection runs for FaultRepairActivity, this fills the activity's entity field from
 * the launching intent's Parcelable extra named "entity".
 */
package cn.com.elromex.module_car_examination.ui.details;

import cn.com.elromex.module_car_examination.ui.faultList.DiagnosisEntity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FaultRepairActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FaultRepairActivity substitute = (FaultRepairActivity)target;
    // FaultRepairActivity.initData reads entity fields directly, so the activity must be opened
    // with this extra present.
    substitute.entity = substitute.getIntent().getParcelableExtra("entity");
  }
}
