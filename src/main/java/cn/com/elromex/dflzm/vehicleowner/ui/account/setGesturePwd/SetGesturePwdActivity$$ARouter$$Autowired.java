/*
 * Copies the "source" string extra from the launch intent into a SetGesturePwdActivity's source
 * field. The target passed to inject must be that activity, or the cast throws ClassCastException.
 */
package cn.com.elromex.dflzm.vehicleowner.ui.account.setGesturePwd;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SetGesturePwdActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SetGesturePwdActivity substitute = (SetGesturePwdActivity)target;
    substitute.source = substitute.getIntent().getStringExtra("source");
  }
}
