/*
 * Turns one goods record into the display fields of a home-screen list item and opens a web page
 * when the item is tapped. The constructor fills the link, name, price label and image address
 * from the record, skipping each one whose source data is empty. It then builds a click command
 * that reads the link only when tapped.
 */
package cn.com.elromex.dflzm.vehicleowner.ui.home;

import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;

import me.goldze.mvvmhabit.WXUrls;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.CacheUtil;
import me.goldze.mvvmhabit.utils.EmptyUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class HomeGoodsItemViewModel extends ItemViewModel<HomeViewModel> {

    public ObservableField<String> url = new ObservableField<>();

    public ObservableField<String> name= new ObservableField<>("");

    public ObservableField<String> price= new ObservableField<>("0元");

    public ObservableField<String> imgUrl= new ObservableField<>();

    public BindingCommand itemClick;

    public HomeGoodsItemViewModel(HomeViewModel viewModel, HomeFindGoodsEntity.DataDTO bean) {
        super(viewModel);
        if (EmptyUtils.isNotEmpty(bean)) {
            if(EmptyUtils.isNotEmpty(bean.id)){
                // The link is built only when an id exists. Otherwise it stays null, and a tap
                // shows a toast instead of navigating.
                url.set(WXUrls.WX_HOME_RECOMMENDATION_GOODS_DATAILS + bean.id + "&openid=" + CacheUtil.getOpenId());
            }
            if(EmptyUtils.isNotEmpty(bean.goodsEntity)){
                if(EmptyUtils.isNotEmpty(bean.goodsEntity.name)){
                    this.name.set(bean.goodsEntity.name);
                }
                // The price label keeps its default "0元" unless both the price and the classify
                // value are present.
                if(EmptyUtils.isNotEmpty(bean.price) && EmptyUtils.isNotEmpty(bean.goodsEntity.classify)){
                    String priceStr = bean.price;
                    // Drops a trailing ".0" only, so "25.0" becomes "25" while "25.50" stays
                    // unchanged.
                    if(priceStr.endsWith(".0")){
                        priceStr = priceStr.substring(0,priceStr.length() -2);
                    }

                    // Only a classify equal to "1000" gets the suffix 积分. Any other value gets 元.
                    if("1000".equals(bean.goodsEntity.classify)){
                        this.price.set(priceStr + "积分");
                    }else {
                        this.price.set(priceStr + "元");
                    }
                }

                if(EmptyUtils.isNotEmpty(bean.goodsEntity.contentImage)){
                    // A comma-separated list shows only its first entry, so "a,b" yields
                    // ".../a.jpg".
                    if(bean.goodsEntity.contentImage.contains(",")){
                        String[] images = bean.goodsEntity.contentImage.split(",");
                        this.imgUrl.set("https://mall.example/api/files/image/market/goods/" + images[0]+ ".jpg");
                    }else {
                        this.imgUrl.set("https://mall.example/api/files/image/market/goods/" + bean.goodsEntity.contentImage + ".jpg");
                    }
                }
            }
        }

        //点击
        itemClick = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                // Reads the current link at tap time, so a null or empty value shows a toast.
                if (EmptyUtils.isNotEmpty(url.get())) {
                    // Opens the web-view route with an empty title and the item's link.
                    ARouter.getInstance().build("/WebView/main")
                            .withString("web_view_title", "")
                            .withString("web_view_url", url.get())
                            .navigation();
                }else {
                    ToastUtils.showShort("商品id为空");
                }

            }
        });
    }
}
