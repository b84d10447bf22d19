/*
 * Copies the string extras "title", "time", "type" and "content" from the launching Intent into
 * the same-named fields of the RichTextWebViewActivity passed to inject; a missing extra leaves
 * its field null.
 */
package me.goldze.mvvmhabit.widget.richtext;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RichTextWebViewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if target is any other type.
    RichTextWebViewActivity substitute = (RichTextWebViewActivity)target;
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.time = substitute.getIntent().getStringExtra("time");
    substitute.type = substitute.getIntent().getStringExtra("type");
    substitute.content = substitute.getIntent().getStringExtra("content");
  }
}
