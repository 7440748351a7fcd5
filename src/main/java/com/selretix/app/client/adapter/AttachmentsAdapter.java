/*
 * Lists an order form's attachments and opens the one tapped. A tap builds a download URL from the
 * item's stored path. Image types (png, jpg, jpeg, gif, bmp) open in PhotoViewActivity_. Any other
 * type is downloaded into the app folder behind a progress HUD and then opened through IntentUtil,
 * or opened at once if it is already on disk. downloadFile saves the type in the fileType field,
 * and the shared downloadListener reads that field when the download finishes.
 */
package com.selretix.app.client.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.apkfuns.logutils.LogUtils;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.selretix.app.client.R;
import com.selretix.app.client.activity.PhotoViewActivity_;
import com.selretix.app.client.base.HttpCallServer;
import com.selretix.app.client.config.AppCommon;
import com.selretix.app.client.config.MyAPI;
import com.selretix.app.client.model.OrderFormAttachments;
import com.selretix.app.client.utils.FileUtils;
import com.selretix.app.client.utils.IntentUtil;
import com.selretix.app.client.utils.SDUtil;
import com.yanzhenjie.nohttp.Headers;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.download.DownloadListener;
import com.yanzhenjie.nohttp.download.DownloadRequest;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.util.List;
import java.util.concurrent.Future;

public class AttachmentsAdapter extends RecyclerView.Adapter<AttachmentsAdapter.ViewHolder> {
    private List<OrderFormAttachments> list;
    private Context mContext;
    private KProgressHUD hud;
    Future<File> downloading;

    public AttachmentsAdapter(List<OrderFormAttachments> list, Context mContext) {
        this.list = list;
        this.mContext = mContext;
        // One HUD serves the whole adapter and is reused for every download. It is a determinate
        // bar capped at 100, labelled "Downloading...", which the listener shows, updates and
        // dismisses.
        hud = KProgressHUD.create(mContext)
                .setStyle(KProgressHUD.Style.BAR_DETERMINATE)
                .setLabel("正在下载...")
                .setMaxProgress(100);

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public AttachmentsAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_orderform_details_attachments, viewGroup, false);
        return new ViewHolder(view);
    }

    /**
     * 下载文件
     */
    public void downloadFile(String url, String fileName, String fileType) {//下载后的文件名
        // The local copy is found by file name alone inside the app path, so two attachments with
        // the same name map to one file.
        final String filePath = SDUtil.getAppPath(mContext) + File.separator + fileName;
        // Saved here because downloadListener.onFinish has no access to this argument.
        this.fileType = fileType;

        if (!FileUtils.isFileExists(filePath)) {
            // Saves into the same folder and name that filePath points to, so a finished download
            // is found by the check above on the next tap.
            DownloadRequest request = new DownloadRequest(url, RequestMethod.GET, SDUtil.getAppPath(mContext), fileName, true, true);
            HttpCallServer.getInstance().download(AppCommon.REQUEST_WHAT_ZERO, request, downloadListener);
        } else {
            openFile(fileType, filePath);
        }
    }

    private void openFile(String fileType, String filePath) {
        // Turns the path into a Uri with FileUtils.file2Uri and passes it, with the extension as
        // the type, to IntentUtil.OpenFile.
        IntentUtil.OpenFile(mContext,fileType, FileUtils.file2Uri(mContext,FileUtils.getFileByPath(filePath)));
    }

    private DownloadListener downloadListener = new DownloadListener() {
        @Override
        public void onStart(int what, boolean isResume, long rangeSize, Headers responseHeaders, long allCount) {
            LogUtils.w(isResume + ":" + allCount);
            // Each start shows the HUD, and each of error, finish and cancel dismisses it.
            hud.show();
        }

        @Override
        public void onDownloadError(int what, Exception exception) {
            hud.dismiss();
            LogUtils.w(exception.getMessage());
            Toasty.error(mContext, "下载失败.").show();
        }

        @Override
        public void onProgress(int what, int progress, long fileCount, long speed) {

            LogUtils.w(progress + ":" + speed + "::" + fileCount);
            // Progress is set directly on the HUD, whose maximum is 100.
            hud.setProgress(progress);
        }

        @Override
        public void onFinish(int what, String filePath) {
            hud.dismiss();
            LogUtils.w(filePath);
            // Opens the path reported by the downloader, using the fileType saved by the most
            // recent downloadFile call.
            openFile(fileType, filePath);
        }

        @Override
        public void onCancel(int what) {
            hud.dismiss();
            LogUtils.w("onCancel");
        }
    };

    private String fileType;

    /**
     * 开图片
     */
    private void checkFile(String url) {
        LogUtils.i("查看图片-URL:" + url);
        // Images are not downloaded here; the URL goes to PhotoViewActivity_ as the REQUEST_API
        // extra.
        PhotoViewActivity_.intent(mContext).extra(AppCommon.REQUEST_API,url).start();

    }

    @Override
    public void onBindViewHolder(AttachmentsAdapter.ViewHolder holder, int position) {
        // Binding only sets text. The click handler is attached once per holder and reads its item
        // at tap time.
        OrderFormAttachments item = list.get(position);
        holder.tv_attachmentName.setText(item.getAttachmentName());
        holder.tv_fileName.setText(item.getFileName());
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout ll;
        public TextView tv_attachmentName, tv_fileName;

        public ViewHolder(View itemView) {
            super(itemView);
            ll = itemView.findViewById(R.id.ll);
            tv_attachmentName = itemView.findViewById(R.id.tv_chmentName);
            tv_fileName = itemView.findViewById(R.id.tv_fileName);

            ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getLayoutPosition is read at tap time, so the item matches what the recycled
                    // holder currently shows.
                    String fileName = list.get(getLayoutPosition()).getFileName();
                    // Each backslash becomes a forward slash before encoding, e.g. docs\x.pdf
                    // becomes docs/x.pdf.
                    String path = list.get(getLayoutPosition()).getFilePath()
                            .replaceAll("\\\\", "/");
                    // Takes the text after the last dot, e.g. report.PDF gives PDF. A name with no
                    // dot yields the whole name, since lastIndexOf returns -1 and substring starts
                    // at 0.
                    String suffix = fileName.substring(fileName.lastIndexOf(".") + 1);
                    // The path is a query value, so spaces, '&' and other characters are encoded.
                    String url = MyAPI.getFileUrl() + "/core/downloadFile/down?fileName=" + Uri.encode(path);
                    if (suffix != null) {
                        // The match ignores case, so JPG and jpg both open in the image viewer.
                        // Every other suffix is downloaded and opened by type.
                        if (suffix.equalsIgnoreCase("png")
                                || suffix.equalsIgnoreCase("jpg")
                                || suffix.equalsIgnoreCase("jpeg")
                                || suffix.equalsIgnoreCase("gif") || suffix.equalsIgnoreCase("bmp")) {
                            checkFile(url);
                        } else {
                            downloadFile(url, fileName, suffix);
                        }
                    } else {
                        Toasty.error(mContext, "文件格式不支持打开").show();
                    }

                }
            });
        }
    }
}
