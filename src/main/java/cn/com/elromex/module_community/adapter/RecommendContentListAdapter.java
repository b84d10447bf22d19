/*
 * Fills each recommended-post row from a BBSEntity: author avatar, name and relative post time,
 * follow state, post text with a pinned marker, a three-column photo grid, a topic label, and
 * comment, like and favourite counts. Each section sets its views in both the filled and the empty
 * branch, because rows are recycled and any view left untouched would keep the previous post's
 * state. Every bind gives the nested photo grid a fresh RecommendContentPhotoListAdapter. Taps on
 * like and favourite only flip the icon's selected state locally.
 */
package cn.com.elromex.module_community.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.elromex.module_community.R;
import cn.com.elromex.module_community.entity.BBSEntity;
import cn.com.elromex.module_community.utils.GridSpacingItemDecoration;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

import me.goldze.mvvmhabit.utils.CommonUtils;
import me.goldze.mvvmhabit.utils.DateTimeUtil;
import me.goldze.mvvmhabit.utils.EmptyUtils;

/**
 * 推荐帖子列表
 */
public class RecommendContentListAdapter extends BaseQuickAdapter<BBSEntity, BaseViewHolder> {
    private Context context;

    public RecommendContentListAdapter(Context context, List<BBSEntity> data) {
        super(R.layout.item_recommend_content, data);
        this.context = context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final BBSEntity item) {
        ImageView iv_touxiang = helper.getView(R.id.iv_touxiang);
        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_time = helper.getView(R.id.tv_time);

        TextView tv_follow_add = helper.getView(R.id.tv_follow_add);
        LinearLayout ll_follow = helper.getView(R.id.ll_follow);
        TextView tv_follow = helper.getView(R.id.tv_follow);

        TextView tv_title = helper.getView(R.id.tv_title);
        RecyclerView rv_photo = helper.getView(R.id.rv_photo);

        TextView tv_type = helper.getView(R.id.tv_type);
        TextView tv_topic = helper.getView(R.id.tv_topic);

        //头像
        if (EmptyUtils.isNotEmpty(item.creatorPhoto)) {
            // The avatar is circle-cropped and loaded by photo id from the image service. The
            // default portrait is used both as the placeholder and on error.
            RequestOptions options = new RequestOptions();
            options = options.circleCrop()
                    .placeholder(CommonUtils.getDrawable(R.drawable.img_head_portrait))
                    .error(CommonUtils.getDrawable(R.drawable.img_head_portrait));
            Glide.with(context)
                    .load("https://images.example:7601/lq/file/imgRead?id=" + item.creatorPhoto)
                    .apply(options)
                    .into(iv_touxiang);
        } else {
            // Clearing first cancels any load still pending for this recycled view, so that load
            // cannot later overwrite the default portrait.
            Glide.with(context).clear(iv_touxiang);
            iv_touxiang.setImageResource(R.drawable.img_head_portrait);
        }
        tv_name.setText(EmptyUtils.isEmpty(item.creatorName) ? "" : item.creatorName);
        // createTime is parsed and then formatted as a friendly relative string. An empty value
        // shows blank text.
        tv_time.setText(EmptyUtils.isEmpty(item.createTime) ? "" : DateTimeUtil.formatFriendly(DateTimeUtil.parseDate(item.createTime)));

        //关注
        if (item.followed) {
            // The plus sign is hidden once the author is followed, and the selected state of both
            // the container and the label mirrors the followed flag.
            tv_follow_add.setVisibility(View.GONE);
            tv_follow.setText("已关注");
            ll_follow.setSelected(true);
            tv_follow.setSelected(true);
        } else {
            tv_follow_add.setVisibility(View.VISIBLE);
            tv_follow.setText("关注");
            ll_follow.setSelected(false);
            tv_follow.setSelected(false);
        }

        //置顶
        if (item.top == 1) {
            // The two leading spaces give the span a character to cover. The pin tag replaces
            // index 0 only, leaving one space before the text, so content "Hi" is shown as tag,
            // space, "Hi".
            SpannableString ss = new SpannableString("  " + item.content);
            ImageSpan imageSpan =
                    new ImageSpan(mContext, R.drawable.tag_roof_placement, ImageSpan.ALIGN_BASELINE);
            ss.setSpan(imageSpan, 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            tv_title.setText(ss);
        } else {
            // Posts that are not pinned show their content as plain text, or blank text when it is
            // empty.
            if (EmptyUtils.isNotEmpty(item.content)) {
                tv_title.setText(item.content);
            } else {
                tv_title.setText("");
            }
        }

        //图片
        if (EmptyUtils.isNotEmpty(item.photoIds)) {
            rv_photo.setVisibility(View.VISIBLE);
            // photoIds is a comma-separated list; for example, "a,b,c" becomes three grid cells.
            List<String> splitList = Arrays.asList(item.photoIds.split(","));
            RecommendContentPhotoListAdapter adapter =
                    new RecommendContentPhotoListAdapter(context, splitList);
            // The layout manager is replaced on every bind, while the spacing decoration is added
            // only once per view. Its column count of 3 matches the grid.
            rv_photo.setLayoutManager(new GridLayoutManager(mContext, 3));
            // 复用的列表项已带有间距装饰，不再重复添加
            if (rv_photo.getItemDecorationCount() == 0) {
                rv_photo.addItemDecoration(new GridSpacingItemDecoration(3, 20, false));
            }
            rv_photo.setAdapter(adapter);
        } else {
            // Posts without photos hide the grid entirely rather than showing an empty one.
            rv_photo.setVisibility(View.GONE);
        }

        //话题
        if (EmptyUtils.isNotEmpty(item.topicTitle)) {
            tv_topic.setVisibility(View.VISIBLE);
            tv_topic.setText(item.topicTitle);
        } else {
            // The topic label is hidden when there is no topic title.
            tv_topic.setVisibility(View.GONE);
        }

        //评论点赞收藏
        final ImageView iv_pinglun = helper.getView(R.id.iv_pinglun);
        final ImageView iv_zan = helper.getView(R.id.iv_zan);
        final ImageView iv_collection = helper.getView(R.id.iv_collection);
        TextView tv_pinglun_num = helper.getView(R.id.tv_pinglun_num);
        TextView tv_zan_num = helper.getView(R.id.tv_zan_num);
        TextView tv_collection_num = helper.getView(R.id.tv_collection_num);

        // Counts come from the entity's getters. The like and favourite icons start from the
        // entity's liked and collected flags.
        tv_pinglun_num.setText(item.getCommentNum());
        tv_zan_num.setText(item.getLikesNum());
        tv_collection_num.setText(item.getCollectNum());
        iv_zan.setSelected(item.liked);
        iv_collection.setSelected(item.collected);

        iv_pinglun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        iv_zan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tap changes only the icon. The count and the entity stay as they were, so
                // the next bind of this row resets the icon to item.liked.
                iv_zan.setSelected(!iv_zan.isSelected());
            }
        });

        iv_collection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same local-only toggle as the like icon; a rebind restores item.collected.
                iv_collection.setSelected(!iv_collection.isSelected());

            }
        });

    }

    /**
     * The length must be a multiple of 4, and the whole string may contain only letters, digits,
     * '/' and '+', with at most two trailing '=' characters. For example, "QQ==" passes, while
     * "QQ=" fails the length check.
     */
    public boolean isBase64Encode(String str) {
        if ((str.length() % 4) != 0) {
            return false;
        }
        return Pattern.matches("^[a-zA-Z0-9/+]*={0,2}$", str);
    }
}
