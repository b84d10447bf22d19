/*
 * A feedback form: the user picks a feedback type from a bottom dialog and writes content of at
 * most 200 characters, with no emoji-range characters. initData logs the visit and fetches the
 * types. Each chooseEvent from the view model opens the picker if the types are loaded, or fetches
 * them again if not. Picking a type writes its name and id, plus a red text color, into view model
 * fields for the layout to show and for submit to check. TypeAdapter is abstract so that showType
 * can supply a click handler that can reach the dialog it belongs to.
 */
package cn.com.elromex.dflzm.vehicleowner.ui.me.feedback;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.elromex.dflzm.vehicleowner.R;
import cn.com.elromex.dflzm.vehicleowner.databinding.AcFeedbackBinding;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.EmptyUtils;
import me.goldze.mvvmhabit.utils.KeyBoardUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class FeedbackActivity extends BaseActivity<AcFeedbackBinding, FeedbackViewModel> {

    @Override
    public void initData() {
        super.initData();
        viewModel.addLog("意见反馈");
        viewModel.getType();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.chooseEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                //弹出框
                if (EmptyUtils.isNotEmpty(viewModel.types.get()) && viewModel.types.get().size() > 0) {
                    showType();
                } else {
                    viewModel.getType();
                }

            }
        });

        EditText et = binding.et;
        TextView tv = binding.tv;

        // setFilters replaces the field's filter array with just the emoji filter. The
        // 200-character limit is enforced by the watcher below instead.
        binding.et.setFilters(new InputFilter[]{inputFilter});
        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int length = s.length();
                // Example: pasting until the text holds 230 characters keeps only the first 200
                // and moves the cursor to the end. setText re-enters this watcher with exactly 200
                // characters, which is not over the limit, so the nested call does not cut the
                // text again.
                if (length > 200) {
                    tv.setTextColor(
                            getResources().getColor(R.color.red)
                    );
                    et.setText(s.toString().substring(0, 200));
                    et.setSelection(200);
                    length = 200;
                } else {
                    tv.setTextColor(
                            getResources().getColor(R.color.text_9)
                    );
                }
                // The counter shows the current length over the limit, for example "57/200".
                tv.setText(length + "/200");
            }
        });
    }

    // 表情输入限制
    InputFilter inputFilter = new InputFilter() {
        // Matches characters in fixed code point ranges: two ranges made of surrogate pairs and
        // one range in the basic plane.
        Pattern emoji = Pattern.compile("[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]",
                Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // find() scans the whole inserted chunk, and a single match rejects all of it.
            Matcher emojiMatcher = emoji.matcher(source);
            if (emojiMatcher.find()) {
                ToastUtils.showShort("不支持输入表情");
                return "";
            }
            return null;
        }
    };


    private void showType() {
        ViewHolder viewHolder = new ViewHolder(R.layout.dialog_feedback_type);

        // A new dialog and adapter are built on every call. The dialog sits at the bottom with
        // 15dp side and bottom margins and a transparent background.
        DialogPlus dialog = DialogPlus.newDialog(FeedbackActivity.this)
                .setContentHolder(viewHolder)
                .setContentBackgroundResource(R.color.transparent)
                .setMargin(DensityUtil.dp2px(15), 0, DensityUtil.dp2px(15), DensityUtil.dp2px(15))
                .setGravity(Gravity.BOTTOM)
                .setCancelable(true)
                .create();

        RecyclerView recyclerView = (RecyclerView) dialog.getHolderView().findViewById(R.id.rv);
        // The adapter holds the same list object that is stored in viewModel.types.
        recyclerView.setAdapter(new TypeAdapter(viewModel.types.get()) {
            @Override
            void onItemClick(FeedbackTypeBean bean, int position) {
                dialog.dismiss();
                viewModel.chooseString.set(bean.name);
                viewModel.chooseId.set(bean.id);
                // After a choice, chooseId is no longer "-1", so submit's type check passes.
                viewModel.chooseStringColor.set(Color.parseColor("#F92A26"));
            }
        });

        dialog.getHolderView().findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses only if the dialog is still showing.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });

        dialog.show();
    }

    /**
     * Caches the single TextView of a type row.
     */
    class VH extends RecyclerView.ViewHolder {
        TextView tv;

        public VH(View itemView) {
            super(itemView);
            tv = itemView.findViewById(R.id.tv);
        }
    }

    abstract class TypeAdapter extends RecyclerView.Adapter<VH> {

        List<FeedbackTypeBean> list;

        public TypeAdapter(List<FeedbackTypeBean> list) {
            this.list = list;
        }

        @Override
        public VH onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            return new VH(LayoutInflater.from(FeedbackActivity.this).inflate(R.layout.item_feedback_type, null, false));
        }

        @Override
        public void onBindViewHolder(VH vh, int position) {
            vh.tv.setText(list.get(position).name);


            vh.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the position captured when the row was bound to look up the item and
                    // pass it to the click handler.
                    onItemClick(list.get(position), position);
                }
            });
        }

        /**
         * Supplied by the caller; it receives the tapped type and its row index.
         */
        abstract void onItemClick(FeedbackTypeBean bean, int position);

        @Override
        public int getItemCount() {
            return list.size();
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.ac_feedback;
    }


    @Override
    public int initVariableId() {
        return 2;
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Hides the soft keyboard whenever the screen pauses.
        KeyBoardUtils.hideSoftInput(this);
    }
}
