/*
 * Shows message-center entries in a list and opens each one in a dialog. Binding renders the HTML
 * content and formats the send date. It then colors the row gray with a read icon, or in highlight
 * colors with a new icon, according to the read flag. Tapping a row builds a dialog whose text has
 * digit runs matching phone- or order-number patterns marked with clickable spans. For an unread
 * message it also queues a GET for that message, flips the local flag and refreshes the adapter so
 * the row redraws as read.
 */
package com.selretix.app.client.ViewBinder;

import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.apkfuns.logutils.LogUtils;
import com.selretix.app.client.R;
import com.selretix.app.client.base.HttpCallServer;
import com.selretix.app.client.config.AppCommon;
import com.selretix.app.client.config.MyAPI;
import com.selretix.app.client.model.Message;
import com.selretix.app.client.utils.ResourceUtil;
import com.selretix.app.client.utils.SPHelper;
import com.selretix.app.client.utils.StringUtil;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.OnResponseListener;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.drakeet.multitype.ItemViewBinder;

import org.json.JSONObject;

public class MessageViewBinder extends ItemViewBinder<Message, MessageViewBinder.ViewHolder> {
    /**
     * Used for color lookups and as the context the AlertDialog is built from.
     */
    private Context mContext;


    static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_title;
        public TextView tv_content;
        public TextView tv_sendDate;
        public TextView tv_creatorName;
        public ImageView img_message;


        ViewHolder(View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_content = itemView.findViewById(R.id.tv_content);
            tv_sendDate = itemView.findViewById(R.id.tv_sendDate);
            tv_creatorName = itemView.findViewById(R.id.tv_creatorName);
            img_message = itemView.findViewById(R.id.img_message);
        }
    }

    /**
     * The two compiled patterns are instance-field initializers, which Java runs before the
     * constructor body wherever they appear in the class, so both are non-null here. The phone
     * pattern is added first and the order pattern second.
     */
    public MessageViewBinder(Context context) {
        mPatterns.add(mCompiledPatternNumber);
        mPatterns.add(mCompiledPatternOrderNumber);
        mContext = context;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_message_center_recyclerview, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull final Message entity) {
        // The content is parsed as HTML so its tags render as styled text in the list row.
        holder.tv_content.setText(Html.fromHtml(entity.getContent()));
        holder.tv_title.setText(entity.getTitle());
        holder.tv_sendDate.setText(StringUtil.dateRemoveT(entity.getSendDate()));
        holder.tv_creatorName.setText(entity.getCreatorName());
        // Both branches set the icon and every colored view, so a recycled row never keeps the
        // previous item's read styling.
        if (entity.isReaded()) {
            holder.img_message.setImageResource(R.mipmap.ic_message_read);
            // 已读
            holder.tv_title.setTextColor(ResourceUtil.getColors(mContext, R.color.readed_gray));
            holder.tv_creatorName.setTextColor(ResourceUtil.getColors(mContext, R.color.readed_gray));
            holder.tv_content.setTextColor(ResourceUtil.getColors(mContext, R.color.readed_gray));
            holder.tv_sendDate.setTextColor(ResourceUtil.getColors(mContext, R.color.readed_gray));
        } else {
            // 未读
            holder.img_message.setImageResource(R.mipmap.ic_message_new);
            holder.tv_title.setTextColor(ResourceUtil.getColors(mContext, R.color.red));
            holder.tv_creatorName.setTextColor(ResourceUtil.getColors(mContext, R.color.new_message));
            holder.tv_content.setTextColor(ResourceUtil.getColors(mContext, R.color.new_message));
            holder.tv_sendDate.setTextColor(ResourceUtil.getColors(mContext, R.color.new_message));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The HTML is converted to a Spanned and then to a plain String, dropping its
                // formatting, before the number highlighting is applied.
                SpannableString spannableString = changeToLight(Html.fromHtml(entity.getContent()).toString());
                // 打开系统消息
                AlertDialog dialog = new AlertDialog.Builder(mContext)
                        .setTitle(entity.getTypeName())
                        .setMessage(spannableString)
                        .setNegativeButton("关闭", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                            }
                        })
                        .create();
                dialog.show();

                // The request is sent only while the flag is false. Later taps just show the
                // dialog. The flag is set right after the request is queued, without waiting for a
                // reply, and notifyDataSetChanged rebinds the rows so this one repaints in read
                // colors.
                if (!entity.isReaded()) {
                    // 设置已读
                    MessageReaded(entity.getId());
                    // 更改本地记录
                    entity.setReaded(true);
                    getAdapter().notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Queues a GET to the message endpoint, passing the id as a query parameter and the saved
     * login name as a header, on HttpCallServer with REQUEST_WHAT_ONE. All four listener callbacks
     * are empty, so neither a response nor a failure changes anything on the client.
     */
    private void MessageReaded(int id) {
        String url = MyAPI.getBaseUrl() + "/api/Messages/Message/GetMessageById?id=" + id;
        LogUtils.e("消息中心阅读" + url);
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(url, RequestMethod.GET);
        request.addHeader(AppCommon.QS_LOGIN, SPHelper.getLoginName());
        OnResponseListener<JSONObject> listener = new OnResponseListener<JSONObject>() {

            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<JSONObject> response) {

            }

            @Override
            public void onFailed(int what, Response<JSONObject> response) {


            }

            @Override
            public void onFinish(int what) {

            }
        };
        HttpCallServer.getInstance().add(AppCommon.REQUEST_WHAT_ONE, request, listener);
    }


    //正则匹配电话 或其他信息
    private static final String P_PHONE_NUMBER =
            "((\\(\\d{3,4}\\)|\\d{3,4}-|\\s)?\\d{7,14}|10086|10010|10000)";
    // 订单号信息
    private static final String P_ORDER_NUMBER =
            "((\\(\\d{3,4}\\)|\\d{3,4}-|\\s)?\\d{7,18})";

    /**
     * The order of this list is the order in which changeToLight applies the patterns; the
     * constructor fills it.
     */
    private List<Pattern> mPatterns = new ArrayList<>();
    /**
     * Phone pattern: 7 to 14 digits, optionally led by a 3-4 digit code in parentheses, a 3-4
     * digit code with a hyphen, or one whitespace character. It also accepts one of three fixed
     * five-digit numbers.
     */
    private Pattern mCompiledPatternNumber = Pattern.compile(P_PHONE_NUMBER);
    /**
     * Order-number pattern: the same optional prefixes followed by 7 to 18 digits. Runs of 7 to 14
     * digits match both patterns, so "12345678" gets one span from each.
     */
    private Pattern mCompiledPatternOrderNumber = Pattern.compile(P_ORDER_NUMBER);

    // 高亮文字信息
    private SpannableString changeToLight(String resource) {
        // 对每个正则匹配到的字符串设置可点击样式
        SpannableString result = new SpannableString(resource);
        // Each pattern scans the whole text on its own. Spans do not affect matching, so
        // overlapping matches from the two patterns each receive a span.
        for (Pattern pattern : mPatterns) {
            Matcher matcher = pattern.matcher(result);
            while (matcher.find()) {
                int start = matcher.start();
                int end = matcher.end();
                // updateDrawState defers to ClickableSpan's default, which draws the match in the
                // link color with an underline. onClick does nothing.
                ClickableSpan lightSpan = new ClickableSpan() {
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                    }
                    @Override
                    public void onClick(View widget) {

                    }
                };
                // SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from growing when text is inserted at
                // either edge of the match.
                result.setSpan(lightSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            }
            // Returns the spanned text for the dialog message. Text with no matches comes back
            // with no spans added.
            return result;
        }
    }
