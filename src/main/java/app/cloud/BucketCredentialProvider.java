/*
 * Supplies temporary session credentials for storage calls whenever the base provider asks for new
 * ones. Each call reads the secret id, key, token, start time and expiry afresh from the
 * BucketBean singleton. That singleton must already hold credentials before the first fetch, and
 * the start time is passed before the expiry in the constructor call.
 */
package app.cloud;

import androidx.compose.runtime.internal.StabilityInferred;

import com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider;
import com.tencent.qcloud.core.auth.QCloudLifecycleCredentials;
import com.tencent.qcloud.core.auth.SessionQCloudCredentials;
import com.tencent.qcloud.core.common.QCloudClientException;
import com.obroria.likes.model.BucketBean;

import androidx.annotation.NonNull;

@StabilityInferred(parameters = 0)
public final class BucketCredentialProvider extends BasicLifecycleCredentialProvider {
    @Override
    @NonNull
    public QCloudLifecycleCredentials fetchNewCredentials() throws QCloudClientException {
        String tmpSecretId = BucketBean.getInstance().getCredentials().getTmpSecretId();
        String tmpSecretKey = BucketBean.getInstance().getCredentials().getTmpSecretKey();
        String sessionToken = BucketBean.getInstance().getCredentials().getSessionToken();
        long expiredTime = BucketBean.getInstance().getExpiredTime();
        long startTime = BucketBean.getInstance().getStartTime();
        return new SessionQCloudCredentials(tmpSecretId, tmpSecretKey, sessionToken, startTime, expiredTime);
    }
}
