/*
 * Copies the source, plateNo and vin string extras from the launching Intent into the matching
 * package-private fields of CheckGesturePwdActivity when ARouter injection runs.
 */
package cn.com.elromex.module_remote_control.ui.checkGesturePwd;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CheckGesturePwdActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CheckGesturePwdActivity substitute = (CheckGesturePwdActivity)target;
    // getStringExtra returns null for an absent key, so a missing extra leaves the field null.
    substitute.source = substitute.getIntent().getStringExtra("source");
    substitute.plateNo = substitute.getIntent().getStringExtra("plateNo");
    substitute.vin = substitute.getIntent().getStringExtra("vin");
  }
}
