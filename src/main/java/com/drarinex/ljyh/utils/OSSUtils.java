/*
 * Uploads local files, given as URIs, to an object storage bucket and reports their public URLs.
 * config must run first: it builds the shared client from STS credentials and stores the context
 * used to read file names. The two callback-based upload methods queue work on a shared pool. Each
 * task calls the private blocking uploadFile, which names the object and does the put, then turns
 * the object key into a public URL. For batches, a per-call map tracks pending items, and
 * sortAndGet restores input order once the last one lands, while asyncUploadFile hands the put to
 * the client's own async task and only logs the outcome.
 */
package com.drarinex.ljyh.utils;

import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.util.Pair;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.drarinex.core.utils.LogUtils;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.Comparator;
import java.util.LinkedList;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * OSS上传工具
 */
public class OSSUtils {

    private static final String TAG = "OSSUtils";

    /**
     * Volatile so the double-checked locking in getInstance never hands out a reference to a
     * partly constructed object.
     */
    private volatile static OSSUtils instance;

    private OSSUtils() {}

    /**
     * The unlocked check keeps later calls cheap, and the second check inside the lock stops two
     * threads that both saw null from each creating an instance.
     */
    public static OSSUtils getInstance() {
        if (instance == null) {
            synchronized (OSSUtils.class) {
                if (instance == null) {
                    instance = new OSSUtils();
                }
            }
        }
        return instance;
    }

    /**
     * Set only by the first config call; uploadFile needs it to look up the file name and falls
     * back to a suffix-less object name if that lookup fails.
     */
    private Context mContext;
    // The system property wp.server points uploads at another server, such as the backend stand-in.
    private final String endpoint = System.getProperty("wp.server", "oss-cn-beijing.aliyuncs.com");
    /**
     * Used both to store objects and to build the returned public URLs, so uploads and links
     * always point at the same bucket.
     */
    private final String bucketName = "tupian-new-beijng";
    private OSSCredentialProvider credentialProvider = null;
    private OSSClient ossClient = null;
    /**
     * The pool keeps 3 threads. Further tasks wait in an unbounded queue, so execute does not
     * reject them, and the pool does not grow past its 3 core threads.
     */
    private ExecutorService mThreadPool = new ThreadPoolExecutor(3, 9, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>());
    /**
     * Only ever set to true in this class, so once a client exists it stays true.
     */
    private boolean isInit = false;

    public boolean isInit() {
        return isInit;
    }

    /**
     * Only the first call builds the client. Later calls replace the STS credentials on the
     * existing client. isInit becomes true only after the client is built.
     */
    public void config(Context mContext, String accessKeyId, String accessKeySecret, String securityToken) {
        if (ossClient == null) {
            this.mContext = mContext;
            credentialProvider = new OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken);
            ossClient = new OSSClient(this.mContext, endpoint, credentialProvider);
            isInit = true;
        } else {
            credentialProvider = new OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken);
            ossClient.updateCredentialProvider(credentialProvider);
        }
    }

    /**
     * onFinish gets one URL per input URI, in input order; both methods are called on a pool
     * thread.
     */
    public interface UploadCallBack {
        void onFinish(LinkedList<String> onlineUrls);
        void onError(Exception e);
    }

    public interface UploadSingleCallBack {
        void onFinish(String onlineUrl);
        void onError(Exception e);
    }

    /**
     * 批量上传文件并返回在线链接请求列表
     */
    public void uploadMultiFile(long userId, LinkedList<Uri> filePathList, UploadCallBack callBack) {

        // Returns at once and results arrive on a pool thread; an empty list starts no tasks, so
        // neither callback is ever called.
        LogUtils.d("需要上传的文件数量: " + filePathList.size());

        // Each batch has its own pending map, so a batch still running keeps its entries when
        // another one starts.
        Map<String, String> concurrentHashMap = new ConcurrentHashMap<>();

        // i numbers items from 1 in list order, and that number prefixes each key so sortAndGet
        // can put URLs back in input order although uploads finish in any order; for example the
        // third URI gets key 3_ plus the URI string, so two identical URIs still get separate
        // entries.
        int i = 0;
        for (Uri uriItem : filePathList) {
            String key = String.format("%d_%s", ++i, uriItem.toString());
            // An empty string marks the item as pending until its task stores the URL.
            concurrentHashMap.put(key, "");
            mThreadPool.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        LogUtils.d("添加到上传队列: " + uriItem);
                        // Blocks this pool thread until the put completes or throws.
                        Pair<PutObjectRequest, PutObjectResult> putObjectRequestPutObjectResultPair = uploadFile(userId, uriItem);
                        PutObjectResult r = putObjectRequestPutObjectResultPair.second;
                        String objectKey = putObjectRequestPutObjectResultPair.first.getObjectKey();
                        // Builds an unsigned public URL for the object from the bucket and the key
                        // chosen in uploadFile.
                        String onlineUrl = ossClient.presignPublicObjectURL(bucketName, objectKey);
                        LogUtils.d(uriItem.toString() + " (" + objectKey + ") 上传成功: " + onlineUrl);
                        boolean done;
                        // The store and the pending check run under one lock so two tasks
                        // finishing together cannot both see the batch as complete and call
                        // onFinish twice.
                        synchronized (concurrentHashMap) {
                            concurrentHashMap.put(key, onlineUrl);
                            done = !concurrentHashMap.containsValue("");
                        }
                        if (done && (callBack != null)) {
                            LinkedList<String> onlineUrls = sortAndGet(concurrentHashMap);
                            callBack.onFinish(onlineUrls);
                        }
                    } catch (Exception e) {
                        // Attention: 如果是客户端异常, 则e是ClientException; 如果是服务端异常, 则是ServiceException
                        if (e instanceof ClientException) {
                            // 客户端异常，例如网络异常等
                            LogUtils.e("本地处理异常：" + Log.getStackTraceString(e));
                        } else if (e instanceof ServiceException){
                            // 服务端异常
                            ServiceException serviceException = (ServiceException) e;
                            // 错误码，例如：NoSuchBucket
                            LogUtils.e("OSS Server处理异常：" + serviceException.getErrorCode());
                            // 请求ID，例如：0001-00000000
                            LogUtils.e("OSS Server处理异常：" + serviceException.getRequestId());
                            // 主机ID
                            LogUtils.e("OSS Server处理异常：" + serviceException.getHostId());
                            // 原始信息
                            LogUtils.e("OSS Server处理异常：" + serviceException.getRawMessage());
                        } else {
                            LogUtils.e("上传处理失败\n" + Log.getStackTraceString(e));
                        }
                        // onError is called once for each failed file, and that file's entry stays
                        // empty, so onFinish is never called for this batch and URLs already
                        // stored are not reported.
                        if (callBack != null) {
                            callBack.onError(e);
                        }
                    }
                }
            });
        }
    }

    /**
     * 上传文件
     */
    public void uploadFile(long userId, Uri uri, UploadSingleCallBack callBack) {
        // Runs the blocking upload on the shared pool and calls back from that pool thread, not
        // the main thread.
        mThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    LogUtils.d("添加到上传队列: " + uri);
                    Pair<PutObjectRequest, PutObjectResult> putObjectRequestPutObjectResultPair = uploadFile(userId, uri);
                    PutObjectResult r = putObjectRequestPutObjectResultPair.second;
                    String objectKey = putObjectRequestPutObjectResultPair.first.getObjectKey();
                    String onlineUrl = ossClient.presignPublicObjectURL(bucketName, objectKey);
                    LogUtils.d(uri.toString() + " (" + objectKey + ") 上传成功: " + onlineUrl);
                    callBack.onFinish(onlineUrl);
                } catch (Exception e) {
                    // Attention: 如果是客户端异常, 则e是ClientException; 如果是服务端异常, 则是ServiceException
                    if (e instanceof ClientException) {
                        // 客户端异常，例如网络异常等
                        LogUtils.e("本地处理异常：" + Log.getStackTraceString(e));
                    } else if (e instanceof ServiceException){
                        // 服务端异常
                        ServiceException serviceException = (ServiceException) e;
                        // 错误码，例如：NoSuchBucket
                        LogUtils.e("OSS Server处理异常：" + serviceException.getErrorCode());
                        // 请求ID，例如：0001-00000000
                        LogUtils.e("OSS Server处理异常：" + serviceException.getRequestId());
                        // 主机ID
                        LogUtils.e("OSS Server处理异常：" + serviceException.getHostId());
                        // 原始信息
                        LogUtils.e("OSS Server处理异常：" + serviceException.getRawMessage());
                    } else {
                        LogUtils.e("上传处理失败\n" + Log.getStackTraceString(e));
                    }
                    // Any error before or during the put ends up here, including a missing client
                    // when config has not run yet.
                    if (callBack != null) {
                        callBack.onError(e);
                    }
                }
            }
        });
    }

    /**
     * Blocking put of one URI; it returns the request together with the result so callers can read
     * the object key chosen here.
     */
    private Pair<PutObjectRequest, PutObjectResult> uploadFile(long userId, Uri path) throws ServiceException, ClientException {

        // The object key is a digest plus the original suffix or, if any step fails, userId_millis
        // with no suffix; for example user 42 at millis 1000 gives 42_1000.
        String ossCloudName;

        // 获取文件名称
        try {
            // MD5(用户id、当前时间、文件Uri) + 原始后缀
            LocalMedia generateLocalMedia = LocalMedia.generateLocalMedia(mContext, path.toString());
            String fileName = generateLocalMedia.getFileName();
            // lastIndexOf returns -1 when the name has no dot, and substring(-1) then throws,
            // which drops to the fallback name; a null name or a failed lookup ends the same way,
            // while photo.jpg gives the suffix .jpg.
            String suffix = fileName.substring(fileName.lastIndexOf("."));
            LogUtils.i(String.format("准备上传至OSS,文件原名：%s 文件格式: %s", fileName, suffix));
            // Hashing user id, time in milliseconds and the URI makes keys for the same user
            // differ across files and calls, and the suffix keeps the file type in the key.
            ossCloudName = MD5Utils.digest(String.format("%d_%d_%s", userId, System.currentTimeMillis(), path)) + suffix;
        } catch (Exception e) {
            // userId_当前时间
            ossCloudName = String.format("%d_%d", userId, System.currentTimeMillis());
        }

        // 构造上传请求
        PutObjectRequest put = new PutObjectRequest(bucketName, ossCloudName, path);

        LogUtils.i(String.format("准备上传至OSS, 文件名称: %s", ossCloudName));

        // 上传Object
        PutObjectResult putResult = ossClient.putObject(put);
        Pair<PutObjectRequest, PutObjectResult> pair = new Pair<>(put, putResult);
        return pair;
    }

    /**
     * Starts the put on the client's own async task and returns that task at once so the caller
     * can wait on it or cancel it; the key has no file suffix, and the callbacks below only log,
     * so this method gives the caller neither the URL nor the outcome.
     */
    public OSSAsyncTask asyncUploadFile(long userId, Uri path) throws ServiceException, ClientException {
        String ossCloudName;
        // 获取文件名称
        try {
            // MD5(用户id、当前时间、文件Uri)
            ossCloudName = MD5Utils.digest(String.format("%d_%d_%s", userId, System.currentTimeMillis(), path.toString()));
        } catch (Exception e) {
            // userId_当前时间
            ossCloudName = String.format("%d_%d", userId, System.currentTimeMillis());
        }
        // 构造上传请求
        PutObjectRequest put = new PutObjectRequest(bucketName, ossCloudName, path);

        LogUtils.i(String.format("准备上传至OSS, 文件名称: %s", ossCloudName));

        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                // Progress is only logged, with sizes in bytes.
                LogUtils.d(String.format("上传进度 currentSize: %d  totalSize: %d", currentSize, totalSize));
            }
        });

        // 上传Object
        OSSAsyncTask task = ossClient.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                LogUtils.d("上传成功: "+result.getRequestId()
                    +", "+result.getETag()+", "+result.getRequestId());

            }

            @Override
            // 如果是客户端异常, 则serviceException为null; 如果是服务端异常, 则clientException为null
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // 请求异常
                if (clientException != null) {
                    // 本地异常, 例如网络异常等
                    LogUtils.e("本地处理异常："+ Log.getStackTraceString(clientException));
                }
                if (serviceException != null) {
                    // 服务异常
                    LogUtils.e("OSS Server处理异常："+serviceException.getErrorCode());
                    LogUtils.e("OSS Server处理异常："+serviceException.getRequestId());
                    LogUtils.e("OSS Server处理异常："+serviceException.getHostId());
                    LogUtils.e("OSS Server处理异常："+serviceException.getRawMessage());
                }
            }
        });
        return task;
    }

    /**
     * 对批量任务进行排序
     */
    private LinkedList<String> sortAndGet(Map<String, String> concurrentHashMap) {
        // Returns the URLs in upload-list order by re-sorting the keys on their numeric prefix.
        LinkedList<String> onlineUrls = new LinkedList<>();
        Map<String, String> sorted = new TreeMap<String, String>(new Comparator<String>() {
                /**
                 *排序:升序
                 */
                @Override
                public int compare(String obj1, String obj2) {
                    // Compares the number before the first underscore as an int, because plain
                    // string order would put 10_ before 2_; the URI part may contain underscores,
                    // but indexOf stops at the first one, which always ends the number, and each
                    // batch numbers its items uniquely, so no two keys collapse into one entry.
                    return Integer.compare(Integer.parseInt(obj1.substring(0, obj1.indexOf('_'))),
                            Integer.parseInt(obj2.substring(0, obj2.indexOf('_'))));
                }
        });
        sorted.putAll(concurrentHashMap);
        for (String key : sorted.keySet()) {
            onlineUrls.add(sorted.get(key));
        }
        return onlineUrls;
    }

}
