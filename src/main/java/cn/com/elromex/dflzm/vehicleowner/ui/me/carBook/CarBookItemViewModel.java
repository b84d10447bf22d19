/*
 * Wraps one car guide entry for the article list. The constructor copies the entry's fields into
 * observables, using createDate when updateDate is empty, and builds the picture address from
 * fileId. A click opens CarBookDetailsActivity with title, time and content in a Bundle, but not
 * the picture.
 */
package cn.com.elromex.dflzm.vehicleowner.ui.me.carBook;

import android.os.Bundle;

import androidx.databinding.ObservableField;

import cn.com.elromex.dflzm.vehicleowner.ui.me.carBook.details.CarBookDetailsActivity;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.EmptyUtils;

public class CarBookItemViewModel extends ItemViewModel<CarBookViewModel> {

    public ObservableField<String> title = new ObservableField<>("");
    public ObservableField<String> time = new ObservableField<>("");
    public ObservableField<String> pic = new ObservableField<>("");
    public ObservableField<String> content = new ObservableField<>("");

    public BindingCommand itemClick = new BindingCommand(() -> {
        Bundle bundle = new Bundle();
        bundle.putString("title", title.get());
        bundle.putString("time", time.get());
        bundle.putString("content", content.get());
        viewModel.startActivity(CarBookDetailsActivity.class, bundle);
    });

    public CarBookItemViewModel(CarBookViewModel viewModel, TreasureCarEntity bean) {
        super(viewModel);

        if (EmptyUtils.isNotEmpty(bean.title)){
            title.set(bean.title);
        }

        // Empty fields leave the observables at "", so a missing title or date shows as blank text
        // and not as null.
        if (EmptyUtils.isNotEmpty(bean.updateDate)){
            time.set(bean.updateDate);
        }else{
            if (EmptyUtils.isNotEmpty(bean.createDate)){
                time.set(bean.createDate);
            }
        }

        // The picture address is a fixed image-read endpoint with the entry's fileId appended as
        // text, so a null fileId becomes the word null.
        pic.set("https://app.example:7601/lq/file/imgRead?id=" + bean.fileId);

        if (EmptyUtils.isNotEmpty(bean.content)){
            content.set(bean.content);
        }

    }

}
