/*
 * Lets the user choose a province, city and district for their profile address. On start it asks
 * the view model to load and parse the region list. When the view model's picker event fires, it
 * builds a three-column picker over the view model's parallel name lists. It then writes the
 * chosen indices, ids and joined address text back into the view model, which submits them.
 */
package cn.com.elromex.dflzm.vehicleowner.ui.me.updateAddress;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import cn.com.elromex.dflzm.vehicleowner.R;
import cn.com.elromex.dflzm.vehicleowner.databinding.AcUpdateAddressBinding;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.CommonUtils;
import me.goldze.mvvmhabit.utils.KeyBoardUtils;

public class UpdateAddressActivity extends BaseActivity<AcUpdateAddressBinding, UpdateAddressViewModel> {


    @Override
    public void initParam() {
        super.initParam();
        statusBarStatus = 1;
    }

    @Override
    public void initData() {
        super.initData();
        //读取数据，展示
        viewModel.getProvinceCityArea();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Only the view model's pickerClick fires this event, and only after parsing is done, so
        // the lists are complete when the picker reads them.
        viewModel.uc.showPickerDialog.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                showPickerView();
            }
        });
    }

    private void showPickerView() {// 弹出选择器

        // A new picker is built on each opening, preselected at the indices stored by the previous
        // selection.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = "";
                String pickerProvince ="";
                String pickerCity = "";
                String pickerDistrict = "";
                // Names and ids come from parallel lists at the same index, so province.get(i) and
                // provinceCode.get(i) describe one region.
                if (viewModel.province.size() > 0) {
                    pickerProvince = viewModel.province.get(options1);
                    viewModel.provinceId = viewModel.provinceCode.get(options1);
                }
                // The parser pads every empty city or district list with one empty string, so
                // these checks pass for a province with no cities; such a province yields empty
                // city and district names and ids, and an address of just its own name.
                if (viewModel.city.size() > 0 && viewModel.city.get(options1).size() > 0) {
                    pickerCity = viewModel.city.get(options1).get(option2);
                    viewModel.cityId = viewModel.cityCode.get(options1).get(option2);
                }
                if (viewModel.city.size() > 0 && viewModel.city.get(options1).size() > 0 &&
                        viewModel.area.get(options1).get(option2).size() > 0) {
                    pickerDistrict = viewModel.area.get(options1).get(option2).get(options3);
                    viewModel.districtId = viewModel.areaCode.get(options1).get(option2).get(options3);
                }

                // Stored so the next opening starts at this selection.
                viewModel.options1 = options1;
                viewModel.options2 = option2;
                viewModel.options3 = options3;
                tx = pickerProvince + pickerCity + pickerDistrict;
                // If all three parts are empty, the address stays empty and the confirm button
                // refuses to submit.
                viewModel.address.set(tx.trim());
            }
        }).setTitleText("城市选择")
                .setCancelColor(CommonUtils.getColor(R.color.red_orange_2))
                .setSubmitColor(CommonUtils.getColor(R.color.red_orange_2))
                .setDividerColor(CommonUtils.getColor(R.color.red_orange_2))
                .setTextColorCenter(CommonUtils.getColor(R.color.red_orange_2))
                .setContentTextSize(20)
                .setSelectOptions(viewModel.options1, viewModel.options2, viewModel.options3)
                .build();

        // The nested lists must stay index-aligned: city.get(i) holds the cities of province i,
        // and area.get(i).get(j) holds the districts of city j.
        pvOptions.setPicker(viewModel.province, viewModel.city, viewModel.area);//三级选择器
        pvOptions.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The soft keyboard is hidden both when the page comes back and when it leaves.
        KeyBoardUtils.hideSoftInput(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        KeyBoardUtils.hideSoftInput(this);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.ac_update_address;
    }

    @Override
    public int initVariableId() {
        return 2;
    }
}
