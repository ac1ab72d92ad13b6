/*
 * Performs the actual uploads with the COS SDK. upload2 checks its paths, passes through inputs
 * that are already URLs, then builds a new CosXmlService and TransferManager for every call and
 * attaches state, progress and result listeners. Success reports a full https URL through
 * onPartFinish; every failure path, including a null result URL, reports once through onPartStart,
 * with the caller's argument.
 */
package app.cloud

import android.content.Context
import android.util.Log
import com.tencent.cos.xml.CosXmlService
import com.tencent.cos.xml.CosXmlServiceConfig
import com.tencent.cos.xml.exception.CosXmlClientException
import com.tencent.cos.xml.exception.CosXmlServiceException
import com.tencent.cos.xml.listener.CosXmlResultListener
import com.tencent.cos.xml.model.CosXmlRequest
import com.tencent.cos.xml.model.CosXmlResult
import com.tencent.cos.xml.transfer.TransferConfig
import com.tencent.cos.xml.transfer.TransferManager
import com.tencent.cos.xml.transfer.TransferState
import java.lang.ref.WeakReference

class  CosBucketManager(var context: Context):TransferOperations{
    companion object{
        const val TAG="CosBucketManager";
    }
    /**
     * Set anew from context each time createCosXmlService runs.
     */
    var contextRef:WeakReference<Context> ? =null
    /**
     * Target bucket for every upload.
     */
    var bucketName:String="dating-0000000000"
    override fun downLoad(url: String?, callback: StatusCallback?) {
    }

    override fun upload2(
        inputUrl: String?,
        outPutUrl: String?,
        successCallBack: PartCallback?,
        progressCallBack: ProgressCallback?,
        argument: Int?
    ) {
        val errorMsg:String
        // A null or empty path ends the call after logging, and no callback fires, so the caller
        // never hears about this upload.
        if(inputUrl.isNullOrEmpty()){
            errorMsg="bucket upload error=========>inputUrl is null or empty"
            Log.e(TAG,errorMsg)
            return;
        }
        if(outPutUrl.isNullOrEmpty()){
            errorMsg="bucket upload error=========>outPutUrl is null or empty"
            Log.e(TAG,errorMsg)
            return;
        }
        Log.e(TAG, "bucket upload inputUrl:${inputUrl}")
        Log.e(TAG, "bucket upload outPutUrl:${outPutUrl}")
        // An input that already starts with http, such as a previously uploaded URL, goes straight
        // to onPartFinish with no transfer.
        if(inputUrl?.startsWith("http")==true){
            successCallBack?.onPartFinish(inputUrl,argument)
            return
        }
        //创建CosXmlService 和TransferManager；
        val cosXmlService = createCosXmlService()

        //使用默认配置
        val transferConfig = TransferConfig.Builder().build()
        // A new service and manager are built per upload, so no transfer state is kept in this
        // object between uploads.
        val transferManager = TransferManager(cosXmlService,transferConfig)

        val cosxmlTask = transferManager.upload(bucketName, outPutUrl, inputUrl,null)
        // If the SDK returns no task, no listener is attached and the callback is never invoked.
        cosxmlTask?.let {
            // A FAILED state is only logged here; onFail below reports the failure to the callback.
            it.setTransferStateListener { state ->
                onTransferState(state,successCallBack,argument)

            }
            // Progress goes only to progressCallBack, tagged with argument.
            it.setCosXmlProgressListener { complete, target ->
                progressCallBack?.onProgress(complete,target,argument)

            }
            it.setCosXmlResultListener(object : CosXmlResultListener {
                override fun onFail(
                    request: CosXmlRequest?,
                    clientException: CosXmlClientException?,
                    serviceException: CosXmlServiceException?
                ) {
                    handleFailure(request,clientException,serviceException,successCallBack,argument)

                }

                override fun onSuccess(request: CosXmlRequest?, result: CosXmlResult?) {
                    handleSuccess(request,result,successCallBack,argument)

                }
            })
        }

    }
    /**
     * Builds the client for a fixed region over HTTPS, with credentials supplied by
     * BucketCredentialProvider.
     */
    fun createCosXmlService(): CosXmlService{
        contextRef= WeakReference(context);
        val serviceConfig = CosXmlServiceConfig.Builder()
            .setRegion("ap-shanghai")
            .isHttps(true)
            .builder()
        return CosXmlService(contextRef?.get(),serviceConfig, BucketCredentialProvider())
    }

    /**
     * TransferStateListener,用来查看本次上传的state。
     * 详见 {@link TransferState}
     */
    fun onTransferState(state: TransferState, partCallback: PartCallback?, argument: Int?){
        Log.e(TAG, "bucket transfreState :======>${state}")
        // States are only logged; a failure reaches the callback through onFail.
    }
    /**
     * CosXmlResultListener， 上传成功使用onSuccess接口回调。
     * 如需处理返回的云端地址，详见 {@link CosXmlResult}
     */
    private fun handleSuccess(
        request: CosXmlRequest?,
        result: CosXmlResult?,
        partCallback: PartCallback?,argument: Int?
    ){
        // A success without an accessUrl is reported as a failure through onPartStart.
        if(result?.accessUrl ==null){
            partCallback?.onPartStart(argument)
            return
        }
        val accessUrl=result.accessUrl
        if(!accessUrl.startsWith("http://")&&!accessUrl.startsWith("https://")){
            partCallback?.onPartFinish("https://${result.accessUrl}",argument)

        }else {
            partCallback?.onPartFinish(accessUrl, argument)
        }


        Log.e(TAG, "bucket uploadSuc=========>${result?.accessUrl}")
    }
    /**
     * CosXmlResultListener， 上传失败使用onFail接口回调。
     * 对于失败的请求，您可以获取相应的 CosXmlClientException 或 CosXmlServiceException 来获取失败的具体信息。
     */
    private fun handleFailure(
        request: CosXmlRequest?,
        clientException: CosXmlClientException?,
        serviceException: CosXmlServiceException?,
        partCallback: PartCallback?,
        argument: Int?){
        // Both exception messages are logged, and either may print as null; the caller is then
        // told through onPartStart.
        Log.e(TAG,"bucket uploadFail=========>${serviceException?.message}--${clientException?.message}")
        partCallback?.onPartStart(argument)
    }

}
